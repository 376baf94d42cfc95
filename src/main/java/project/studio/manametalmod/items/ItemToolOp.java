package project.studio.manametalmod.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * An operator's tool: blocks broken with it are broken as they are, past every rule of EventMana.
 */
public class ItemToolOp extends Item
{
	public ItemToolOp(String name)
	{
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		// One tool per stack.
		this.func_77625_d(1);
	}

	/** True when the player breaks the block with an operator's tool, so no other rule applies. */
	public static boolean breakBlock(World world, EntityPlayer player, int x, int y, int z, Block block, int meta)
	{
		// Only the held item counts. The position, block and metadata play no part, and an empty
		// hand gives false.
		return player != null && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemToolOp;
	}
}
