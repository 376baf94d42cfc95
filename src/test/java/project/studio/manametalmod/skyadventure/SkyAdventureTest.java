/*
 * JUnit tests for the sky adventure table game on a client from GuiMenuTest.startClient. The game
 * is reached through right-clicks on the placed block, a click on its screen and a
 * MessageSkyadventure. placeTable sets the block at (at, 4, at), stands the player beside it and
 * returns its TileEntitySkyAdventure, whose game the tests drive and inspect. Public game fields
 * are set by hand to fix the challenge, the monster's HP, the card cooldown and the cards held.
 */
package project.studio.manametalmod.skyadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.guimenu.GuiMenuTest;
import project.studio.manametalmod.network.PacketHandlerMana;
import standin.StandInServer;

public class SkyAdventureTest
{
	@Test
	public void onePlayerJoinsWithAShipStartsAndATntCardHalvesTheMonstersHp()
	{
		Minecraft mc = GuiMenuTest.startClient();
		EntityPlayerMP player = StandInServer.getPlayer();
		TileEntitySkyAdventure table = placeTable(player, 60);
		MMM.getEntityNBT(player).battleCard.setData(new BattleshipData(player));

		// Without a ship the click is still handled, but the player gets SkyAdventure.cantadd in
		// chat and is not added.
		assertTrue(player.rightClickBlock(60, 4, 60, 1, 0.5F, 1F, 0.5F));
		assertTrue(player.chatLog.contains("SkyAdventure.cantadd"));
		assertTrue(table.game.players.isEmpty());

		MMM.getEntityNBT(player).battleCard.buyShip(Battleship.Sloop);
		player.rightClickBlock(60, 4, 60, 1, 0.5F, 1F, 0.5F);
		assertEquals(Arrays.asList(StandInServer.PLAYER_NAME), table.game.players);
		// Emptying the held slot and sneaking turn the third click into an empty-handed sneaking
		// click, which the checks show starts the game with maxHP 600.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
		player.setSneaking(true);
		player.rightClickBlock(60, 4, 60, 1, 0.5F, 1F, 0.5F);
		player.setSneaking(false);
		assertTrue(table.game.isStart);
		assertEquals(600, table.game.maxHP);

		GameSkyAdventure game = table.game;
		game.Challenge = ChallengeType.Pirate;
		game.MonsterHP = 120;
		game.cardCD = 0;
		game.getPlayerCards(0)[0] = SkyCard.TNT;
		GuiSkyAdventure gui = (GuiSkyAdventure) mc.field_71462_r;
		// Subtracting 207 and 241 from the screen size and halving centres a 207 by 241 panel; the
		// point 14, 209 inside it plays the TNT card held in slot 0.
		gui.func_73864_a((gui.field_146294_l - 207) / 2 + 4 + 10, (gui.field_146295_m - 241) / 2 + 199 + 10, 0);

		// TNT halves 120 to 60, and slot 0 is empty afterwards.
		assertEquals(60, game.MonsterHP);
		assertNull(game.getSkyCard(player, 0));
	}

	@Test
	public void passingAnObstacleWithTacticsAnnouncesTheNextChallengeLikeTheFirst()
	{
		GuiMenuTest.startClient();
		EntityPlayerMP player = StandInServer.getPlayer();
		TileEntitySkyAdventure table = placeTable(player, 64);
		MMM.getEntityNBT(player).battleCard.buyShip(Battleship.Sloop);
		GameSkyAdventure game = table.game;
		game.addPlayer(player);
		game.startGame();
		// the island's third challenge (a storm) every time
		game.random = new Random()
		{
			@Override
			public int nextInt(int bound)
			{
				return 2;
			}
		};
		game.setChallenge_count(5);
		game.cardCD = 0;
		game.getPlayerCards(0)[0] = SkyCard.Tactics;

		// Action 6 at the table's position plays the Tactics card in slot 0 while the challenge
		// count is 5.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageSkyadventure(64, 4, 64, 6, 0));

		assertEquals(ChallengeType.Storm, game.Challenge);
		// The announcement must be text("Challenge0") followed by the storm's names(), the same
		// form used for the first challenge.
		assertTrue(game.chatMessages.contains(game.text("Challenge0") + ChallengeType.Storm.names()));
		assertFalse(game.landing);
	}

	private static TileEntitySkyAdventure placeTable(EntityPlayerMP player, int at)
	{
		World world = player.field_70170_p;
		world.func_147449_b(at, 4, at, SkyAdventureCore.BlockSkyAdventure);
		// The table stands at y 4, and the player is put at y 5, centred on x and two and a half
		// blocks toward +z.
		player.func_70107_b(at + 0.5D, 5D, at + 2.5D);
		return (TileEntitySkyAdventure) world.func_147438_o(at, 4, at);
	}
}
