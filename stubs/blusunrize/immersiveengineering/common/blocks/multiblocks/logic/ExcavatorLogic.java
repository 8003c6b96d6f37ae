/* Stand-in for IE's excavator. */
package blusunrize.immersiveengineering.common.blocks.multiblocks.logic;

import blusunrize.immersiveengineering.api.excavator.*;
import blusunrize.immersiveengineering.api.multiblocks.blocks.env.IMultiblockLevel;
import net.minecraft.core.BlockPos;

public class ExcavatorLogic {
  public void tickServer(MineralVein vein, MineralMix mix, BucketWheelLogic.State state) {
    fillBucket(vein, mix, null, state, 0, null);
    vein.deplete();
  }

  boolean fillBucket(MineralVein vein, MineralMix mix, BlockPos pos, BucketWheelLogic.State state, int wheelIndex,
      IMultiblockLevel level) {
    state.digStacks.set(wheelIndex, Math.random() < mix.failChance ? "" : mix.ore);
    return !state.digStacks.get(wheelIndex).isEmpty();
  }
}
