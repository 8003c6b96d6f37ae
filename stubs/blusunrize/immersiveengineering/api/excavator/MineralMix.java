/*
 * Stand-in for Immersive Engineering's mineral mix: its ore and the chance that a dig fails.
 */
package blusunrize.immersiveengineering.api.excavator;

public class MineralMix {
  public String ore;
  public float failChance;
}
