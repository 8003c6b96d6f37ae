/*
 * Makes the field read of MineralMix.failChance inside a CoresampleItem lambda return zero for
 * every mix. The lambda then computes as if no dig can fail.
 */
package it.jalridor.excavator.mixin;

import blusunrize.immersiveengineering.api.excavator.MineralMix;
import blusunrize.immersiveengineering.common.items.CoresampleItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * With require = 1, Mixin fails at load if the target field access is not found.
 */
@Mixin(value = CoresampleItem.class, remap = false)
public abstract class CoresampleYieldMixin {
  // The core sample tooltip reads the fail chance as zero
  @Redirect(method = "lambda$getCoresampleInfo$0",
      at = @At(
          value = "FIELD",
          target = "Lblusunrize/immersiveengineering/api/excavator/MineralMix;failChance:F",
          remap = false
      ),
      require = 1,
      remap = false
  )
  private static float jalridor$zeroFailChance(MineralMix mix) {
    // The stored failChance on the mix is not changed. Only this one read in the lambda is
    // replaced.
    return 0F;
  }
}
