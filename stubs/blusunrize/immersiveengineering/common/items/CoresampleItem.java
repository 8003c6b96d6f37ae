/* Stand-in for IE's core sample. */
package blusunrize.immersiveengineering.common.items;

import blusunrize.immersiveengineering.api.excavator.MineralMix;
import java.util.List;

public class CoresampleItem {
  public static List<String> getCoresampleInfo(List<MineralMix> mixes) {
    return mixes.stream().map(mix -> mix.ore + " " + Math.round(100 * (1 - mix.failChance)) + "%").toList();
  }
}
