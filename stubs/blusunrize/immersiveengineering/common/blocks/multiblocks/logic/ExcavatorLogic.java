/*
 * Stand-in for Immersive Engineering's excavator: each tick fills a bucket, then depletes the vein.
 */
package blusunrize.immersiveengineering.common.blocks.multiblocks.logic;

import blusunrize.immersiveengineering.api.excavator.*;
import blusunrize.immersiveengineering.api.multiblocks.blocks.env.IMultiblockLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class ExcavatorLogic {
  public void tickServer(MineralVein vein, MineralMix mix, BucketWheelLogic.State state) {
    fillBucket(vein, mix, new BlockPos(), state, 0, null);
    vein.deplete();
  }

  // Digs the ore into the wheel's slot unless a roll falls under the fail chance
  boolean fillBucket(MineralVein vein, MineralMix mix, BlockPos pos, BucketWheelLogic.State state, int wheelIndex,
      IMultiblockLevel level) {
    boolean dug = Math.random() >= mix.failChance;
    state.digStacks.set(wheelIndex, dug ? new ItemStack(mix.ore) : ItemStack.EMPTY);
    return dug;
  }
}
