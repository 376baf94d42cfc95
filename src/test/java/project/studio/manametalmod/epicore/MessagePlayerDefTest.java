/*
 * Sends MessagePlayerDef packets from the client to a TileEntityPlayerDef at 20,64,20 whose name
 * is the owner's. Mode 1 from the owner with 100 stores a range of 64. After the client player is
 * switched to another player, mode 1 with 10 and mode 0 naming "Other" change nothing, so the
 * range stays 64 and player_list stays empty.
 */
package project.studio.manametalmod.epicore;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.network.PacketHandlerMana;
import standin.StandInServer;

public class MessagePlayerDefTest
{
	@Test
	public void onlyTheOwnerSetsTheRangeAndItIsClampedTo64()
	{
		StandInServer.start(true);
		EntityPlayerMP owner = StandInServer.getPlayer();
		TileEntityPlayerDef tile = new TileEntityPlayerDef();
		tile.name = owner.func_70005_c_();
		owner.field_70170_p.func_147465_d(20, 64, 20, FurnitureCore.BlockdrawerBoxs, 0, 2);
		// The tile is set after the block, so the tile at that spot is this one, with its name.
		owner.field_70170_p.func_147455_a(20, 64, 20, tile);

		PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerDef(1, 20, 64, 20, 100, ""));
		// 100 is over the limit and is stored as 64.
		assertEquals(64, tile.range);

		EntityPlayerMP other = StandInServer.getServer().createPlayer("Other");
		// From here on the packets are sent as Other, who is not the tile's named owner.
		Minecraft.func_71410_x().field_71439_g = other;
		PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerDef(1, 20, 64, 20, 10, ""));
		PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerDef(0, 20, 64, 20, 0, "Other"));
		assertEquals(64, tile.range);
		assertEquals(0, tile.player_list.size());
	}
}
