/*
 * Stand-in for Immersive Engineering's bucket wheel: its state holds a dig slot per bucket.
 */
package blusunrize.immersiveengineering.common.blocks.multiblocks.logic;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class BucketWheelLogic {
  public static class State {
    public final List<ItemStack> digStacks = new ArrayList<>(Collections.nCopies(8, ItemStack.EMPTY));
  }
}
