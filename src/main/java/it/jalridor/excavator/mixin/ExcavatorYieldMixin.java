/*
 * Ties vein depletion in ExcavatorLogic to real output. After each fillBucket returns, its outcome
 * is recorded in YieldAccounting. The deplete call in tickServer is redirected to
 * YieldAccounting.consume, which reads that record. A fill must be recorded on the same thread
 * before deplete is reached. Otherwise consume falls back to depleting.
 */
package it.jalridor.excavator.mixin;

import blusunrize.immersiveengineering.api.excavator.MineralMix;
import blusunrize.immersiveengineering.api.excavator.MineralVein;
import blusunrize.immersiveengineering.api.multiblocks.blocks.env.IMultiblockLevel;
import blusunrize.immersiveengineering.common.blocks.multiblocks.logic.BucketWheelLogic;
import blusunrize.immersiveengineering.common.blocks.multiblocks.logic.ExcavatorLogic;

import it.jalridor.excavator.YieldAccounting;

import net.minecraft.core.BlockPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ExcavatorLogic.class, remap = false)
public abstract class ExcavatorYieldMixin {
  @Inject(method = "fillBucket",
      at = @At("RETURN"),
      require = 1,
      remap = false
  )
  private void jalridor$recordProduct(
      MineralVein vein,
      MineralMix mix,
      BlockPos tilePos,
      BucketWheelLogic.State state,
      int wheelIndex,
      IMultiblockLevel level,
      CallbackInfoReturnable<Boolean> returnable
  ) {
    // A fill counts as a product only when fillBucket returned true and this wheel's dig slot is
    // non-empty. For example, true with an empty stack records false, so the next deplete is
    // skipped.
    boolean product = returnable.getReturnValueZ()
        && !state.digStacks.get(wheelIndex).isEmpty();
    YieldAccounting.record(product);
  }

  // Only deplete the vein when a product was actually dug
  @Redirect(method = "tickServer",
      at = @At(value = "INVOKE",
          target = "Lblusunrize/immersiveengineering/api/excavator/MineralVein;deplete()V",
          remap = false
      ),
      require = 1,
      remap = false
  )
  private void jalridor$consumeProductOnly(MineralVein vein) {
    // The vein is left untouched only when the last fill recorded on this thread was false.
    YieldAccounting.consume(vein);
  }
}
