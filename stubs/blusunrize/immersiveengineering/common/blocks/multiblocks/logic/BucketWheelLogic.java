/* Stand-in for IE's bucket wheel: a dig slot holds an item's name, or "" for none. */
package blusunrize.immersiveengineering.common.blocks.multiblocks.logic;

import java.util.*;

public class BucketWheelLogic {
  public static class State {
    public final List<String> digStacks = Arrays.asList("");
  }
}
