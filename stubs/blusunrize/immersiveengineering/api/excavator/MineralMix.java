/* Stand-in for IE's mineral mix: an ore and the chance that a dig fails. */
package blusunrize.immersiveengineering.api.excavator;

public class MineralMix {
  public String ore;
  public float failChance;
}
