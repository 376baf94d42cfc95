// Stand-in for the host's net.minecraftforge.common.IPlantable: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

/** Something that is planted: what kind of plant it is and which block and metadata it places. */
public interface IPlantable
{
	EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z);

	Block getPlant(IBlockAccess world, int x, int y, int z);

	int getPlantMetadata(IBlockAccess world, int x, int y, int z);
}
