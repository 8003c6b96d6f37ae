/* Stand-in for IE's mineral vein. */
package blusunrize.immersiveengineering.api.excavator;

public class MineralVein {
  public int depletion;

  public void deplete() {
    depletion++;
  }
}
