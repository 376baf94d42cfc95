// Stand-in for the host's net.minecraft.item.ItemBlock: only what this mod calls, doing its plain work.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item
{
	private final Block block;

	public ItemBlock(Block block)
	{
		this.block = block;
	}

	/** Stand-in internal: the block this item places. */
	public Block getBlock()
	{
		return this.block;
	}

	/**
	 * Places the block against the clicked side (or in the clicked block when that one may be
	 * replaced), with the metadata of the stack's damage, where the player may edit and the block
	 * may stand. Then BlockEvent.PlaceEvent is posted: cancelled, the old block is put back and the
	 * stack is kept; else one is taken from the stack.
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j())
		{
			switch (side)
			{
				case 0: y--; break;
				case 1: y++; break;
				case 2: z--; break;
				case 3: z++; break;
				case 4: x--; break;
				case 5: x++; break;
				default: break;
			}
		}
		if (stack.field_77994_a <= 0 || !player.func_82247_a(x, y, z, side, stack) || !this.block.func_149742_c(world, x, y, z))
		{
			return false;
		}
		Block oldBlock = world.func_147439_a(x, y, z);
		int oldMeta = world.func_72805_g(x, y, z);
		int meta = this.func_77647_b(stack.func_77960_j());
		if (!world.func_147465_d(x, y, z, this.block, meta, 3))
		{
			return false;
		}
		// No place sound and no onPostBlockPlaced call in this stub, unlike the game's ItemBlock.
		this.block.func_149689_a(world, x, y, z, player, stack);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(x, y, z, world, this.block, meta, player, stack)))
		{
			world.func_147465_d(x, y, z, oldBlock, oldMeta, 3);
			return false;
		}
		stack.field_77994_a--;
		return true;
	}
}
