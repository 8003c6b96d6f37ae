/* Stand-in for the game's main. */
package net.minecraft.server;

import blusunrize.immersiveengineering.api.excavator.*;
import blusunrize.immersiveengineering.common.blocks.multiblocks.logic.*;
import blusunrize.immersiveengineering.common.items.CoresampleItem;
import java.util.List;

public class Main {
  /**
   * Runs excavator ticks and prints counts, unlike the game's real main, which starts a server.
   */
  public static void main(String[] args) {
    MineralMix mix = new MineralMix();
    mix.ore = args[0];
    mix.failChance = Float.parseFloat(args[1]);
    MineralVein vein = new MineralVein();
    BucketWheelLogic.State state = new BucketWheelLogic.State();
    int dug = 0;
    for (int tick = Integer.parseInt(args[2]); tick-- > 0;) {
      new ExcavatorLogic().tickServer(vein, mix, state);
      dug += state.digStacks.get(0).isEmpty() ? 0 : 1;
    }
    System.out.println("dug " + dug + ", depleted " + vein.depletion + ", core sample "
        + CoresampleItem.getCoresampleInfo(List.of(mix)) + ", fail chance " + mix.failChance);
  }
}
