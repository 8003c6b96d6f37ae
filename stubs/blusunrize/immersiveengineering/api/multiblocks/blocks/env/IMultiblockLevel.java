/* Stand-in for IE's multiblock level. */
package blusunrize.immersiveengineering.api.multiblocks.blocks.env;

public interface IMultiblockLevel {
}
