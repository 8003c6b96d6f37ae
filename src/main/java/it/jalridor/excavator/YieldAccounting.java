/*
 * Carries one flag per thread from a bucket fill to the vein depletion after it. record stores
 * whether the fill produced an item, and consume reads and clears that flag.
 */
package it.jalridor.excavator;

import blusunrize.immersiveengineering.api.excavator.MineralVein;

public final class YieldAccounting {
  // Whether the last bucket fill on this thread produced an item
  private static final ThreadLocal<Boolean> PRODUCT = new ThreadLocal<>();

  private YieldAccounting() {
  }

  public static void record(boolean product) {
    PRODUCT.set(product);
  }

  // Depletes the vein unless the last recorded fill yielded nothing
  public static void consume(MineralVein vein) {
    Boolean recorded = PRODUCT.get();
    // The flag is cleared before the check, so each record affects at most one consume. A consume
    // with no earlier record sees null and depletes.
    PRODUCT.remove();
    if (recorded == null || recorded) {
      vein.deplete();
    }
  }
}
