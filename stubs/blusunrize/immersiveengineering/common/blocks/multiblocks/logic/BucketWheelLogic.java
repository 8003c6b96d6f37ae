/* Stand-in for IE's bucket wheel: its state holds a bucket's dig, an item's name or "" for none. */
package blusunrize.immersiveengineering.common.blocks.multiblocks.logic;

import java.util.*;

public class BucketWheelLogic {
  public static class State {
    public final List<String> digStacks = Arrays.asList("");
  }
}
