/*
 * Stand-in for Immersive Engineering's level of a multiblock.
 */
package blusunrize.immersiveengineering.api.multiblocks.blocks.env;

public interface IMultiblockLevel {
}
