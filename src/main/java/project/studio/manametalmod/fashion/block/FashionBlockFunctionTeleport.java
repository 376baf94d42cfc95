/*
 * A placement hook for fashion teleport blocks. It builds a teleport tile entity aimed two blocks
 * above the placed position and returns it in the result along with the stored data value.
 */
package project.studio.manametalmod.fashion.block;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

import project.studio.manametalmod.tileentity.TileEntityManaTeleport;

public class FashionBlockFunctionTeleport extends FashionBlockFunctionBase
{
	/**
	 * Passed on as the result's data value; the block table gives 1 for the golden variant and 2
	 * for the gear variant.
	 */
	public int data;

	public FashionBlockFunctionTeleport(int data)
	{
		this.data = data;
	}

	@Override
	public FashionBlockResult placeEvent(BlockEvent.PlaceEvent event, int x, int y, int z,
			Block oldBlock, World world, EntityPlayer player, ItemStack item,
			int metadata)
	{
		TileEntityManaTeleport tile = new TileEntityManaTeleport();
		tile.TeleportX = x;
		// Two above the block, so placing at y=64 targets y=66.
		tile.TeleportY = y + 2;
		tile.TeleportZ = z;

		return new FashionBlockResult(true, false, true, data, tile);
	}

}
