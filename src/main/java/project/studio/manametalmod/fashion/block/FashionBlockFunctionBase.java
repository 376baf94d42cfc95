package project.studio.manametalmod.fashion.block;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

/**
 * What a block fashion does beyond swapping the block, when the player places a block it stands
 * in for (see EventMana's place rule).
 */
public abstract class FashionBlockFunctionBase
{
	/**
	 * Gets the placement event, the position, oldBlock, and the player's item and metadata. The
	 * FashionBlockResult it returns says whether to place, cancel and set a tile.
	 */
	public abstract FashionBlockResult placeEvent(BlockEvent.PlaceEvent event, int x, int y, int z, Block oldBlock, World world, EntityPlayer player,
			ItemStack item, int metadata);
}
