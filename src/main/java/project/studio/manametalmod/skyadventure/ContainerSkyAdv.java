package project.studio.manametalmod.skyadventure;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

/**
 * The server's side of the Sky Adventure screen: no slots, usable within 8 blocks of the table.
 */
public class ContainerSkyAdv extends Container
{
	public final TileEntitySkyAdventure tile;

	public ContainerSkyAdv(TileEntitySkyAdventure tile, InventoryPlayer inventory)
	{
		// No slots are added; the player's inventory is not used.
		this.tile = tile;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// 64 is 8 squared: distance squared from the table's centre.
		return player.func_70092_e(tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D) <= 64.0D;
	}
}
