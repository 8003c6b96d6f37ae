/* Stand-in for IE's mineral mix. */
package blusunrize.immersiveengineering.api.excavator;

public class MineralMix {
  public String ore;
  public float failChance;
}
