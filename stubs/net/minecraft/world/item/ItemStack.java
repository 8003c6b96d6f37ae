/*
 * Stand-in for Minecraft's item stack: one item by name, or EMPTY.
 */
package net.minecraft.world.item;

public record ItemStack(String item) {
  public static final ItemStack EMPTY = new ItemStack(null);

  public boolean isEmpty() {
    return item == null;
  }
}
