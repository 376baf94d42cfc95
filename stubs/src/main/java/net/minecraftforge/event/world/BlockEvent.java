// Stand-in for the host's net.minecraftforge.event.world.BlockEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockEvent extends Event
{
	public final int x;
	public final int y;
	public final int z;
	public final World world;
	public final Block block;
	public final int blockMetadata;

	public BlockEvent(int x, int y, int z, World world, Block block, int blockMetadata)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
		this.block = block;
		this.blockMetadata = blockMetadata;
	}

	/** Posted before a player breaks a block (block and blockMetadata are the block there); cancelled = it stays. */
	@Cancelable
	public static class BreakEvent extends BlockEvent
	{
		private final EntityPlayer player;

		public BreakEvent(int x, int y, int z, World world, Block block, int blockMetadata, EntityPlayer player)
		{
			super(x, y, z, world, block, blockMetadata);
			this.player = player;
		}

		public EntityPlayer getPlayer()
		{
			return player;
		}
	}

	/** Posted after a player placed a block (block and blockMetadata are the placed block); cancelled = it is taken back. */
	@Cancelable
	public static class PlaceEvent extends BlockEvent
	{
		public final EntityPlayer player;
		public final ItemStack itemInHand;

		public PlaceEvent(int x, int y, int z, World world, Block block, int blockMetadata, EntityPlayer player, ItemStack itemInHand)
		{
			super(x, y, z, world, block, blockMetadata);
			this.player = player;
			this.itemInHand = itemInHand;
		}
	}
}
