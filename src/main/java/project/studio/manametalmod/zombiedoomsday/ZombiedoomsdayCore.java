package project.studio.manametalmod.zombiedoomsday;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * The zombie doomsday blocks the manor offers as island ground.
 */
public class ZombiedoomsdayCore
{
	/** Six kinds of grass, metadata 0 to 5. */
	public static final Block BlockGrassSubs = new BlockBaseSub(Material.field_151577_b, 6, "BlockGrassSubs");

	public static final void init()
	{
		// The count 6 must match the six kinds given to BlockBaseSub above.
		MMM.registerSubBlock(BlockGrassSubs, 6, "BlockGrassSubs", false);
	}
}
