/*
 * Posts 201 entries through the bulletin board's screen. It checks that the newest comes first,
 * that the posting player is the author and that only 200 are kept.
 */
package project.studio.manametalmod.bulletinboard;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.manor.ManorCore;
import standin.StandInServer;

public class BulletinBoardTest
{
	@Test
	public void postsFromTheBoardsScreenAreKeptNewestFirstAndThe201stDropsTheOldest()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		player.func_70107_b(4.5D, 4D, 2.5D);
		world.func_147449_b(4, 4, 4, ManorCore.BlockBulletinBoard);
		// The right-click on the board's top face opens GuiBulletinBoard as the current screen.
		// The loop drives that screen by typing into its input and pressing button 0.
		player.rightClickBlock(4, 4, 4, 1, 0.5F, 0.5F, 0.5F);
		GuiBulletinBoard gui = (GuiBulletinBoard) Minecraft.func_71410_x().field_71462_r;
		for (int i = 0; i < 201; i++)
		{
			gui.input.func_146180_a("post " + i);
			gui.func_146284_a(new GuiButton(0, 0, 0, 0, 0, ""));
		}

		assertEquals("post 200", gui.entries.get(0).text);
		assertEquals("Player", gui.entries.get(0).author);
		// The 200 kept posts at 10 per page make 20 pages. Post 1, the oldest one left, sits in
		// the last slot (9) of the last page (19), and post 0 has been dropped.
		assertEquals(20, gui.pageCount);
		TileEntityBulletinBoard board = (TileEntityBulletinBoard) world.func_147438_o(4, 4, 4);
		assertEquals("post 1", board.getPage(19).get(9).text);
	}
}
