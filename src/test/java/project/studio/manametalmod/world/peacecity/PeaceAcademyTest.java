/*
 * Covers three PeaceCityCore blocks with StandInServer ticks and right clicks. A tutorial tile set
 * to Chat_KnowLoot opens the PeaceAcademy_KnowLoot dialogue for a player close to it and records
 * that type on the player's data. Once an Items.field_151153_ao is in the inventory, it turns the
 * light wall to air and drops its own type to None. A decorate block with meta 4 refuses a player
 * without ItemKeyDungeon, and with the key moves the player and consumes it. One with meta 7 sets
 * the healthy green heart to its max.
 */
package project.studio.manametalmod.world.peacecity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.npc.DialogueScriptM3;
import project.studio.manametalmod.npc.DialogueScriptType;
import standin.StandInServer;

public class PeaceAcademyTest
{
	@Test
	public void aTutorialTileTalksToAPlayerWithin5AndTakesTheLightWallAwayOnceTheStageIsMet()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		player.field_71075_bZ.field_75098_d = false;
		world.func_147449_b(40, 4, 40, PeaceCityCore.BlockPeaceAcademyTutorials);
		// The tile is fetched from the world after the block is set, so it is the tile that the
		// block created and that ticks.
		TileEntityPeaceAcademyTutorial tile = (TileEntityPeaceAcademyTutorial) world.func_147438_o(40, 4, 40);
		tile.type = PeaceAcademyTutorialType.Chat_KnowLoot;
		world.func_147449_b(45, 6, 38, PeaceCityCore.BlockPeaceAcademyLightWall);
		// This puts the player about 2.7 blocks from (40, 4, 40), the root of 0.25 + 1 + 6.25,
		// which is inside the 5 of the test's name.
		player.func_70107_b(40.5D, 5.0D, 42.5D);

		// Four ticks are enough for the dialogue to open, while the wall stays because the stage
		// is not met yet.
		StandInServer.tick(4);
		assertSame(DialogueScriptType.PeaceAcademy_KnowLoot, DialogueScriptM3.lastscrip);
		assertSame(PeaceAcademyTutorialType.Chat_KnowLoot, MMM.getEntityNBT(player).mana.PeaceAcademytype);
		assertSame(PeaceCityCore.BlockPeaceAcademyLightWall, world.func_147439_a(45, 6, 38));

		// The stage is met by carrying a golden apple.
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151153_ao));
		// Four more ticks with the item carried let the tile see it, clear the wall and reset its
		// type.
		StandInServer.tick(4);
		assertSame(Blocks.field_150350_a, world.func_147439_a(45, 6, 38));
		assertSame(PeaceAcademyTutorialType.None, tile.type);
	}

	@Test
	public void thePortalWithTheDungeonKeyAt200_64_100SendsThePlayerTo67_65_132()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		world.func_147465_d(200, 64, 100, PeaceCityCore.BlockPeaceAcademyDecorates, 4, 3);
		// Emptying the held slot makes the first click run with no key at all.
		int slot = player.field_71071_by.field_70461_c;
		player.field_71071_by.func_70299_a(slot, null);

		// The keyless click still returns true; the refusal shows only as the last chat line.
		assertTrue(player.rightClickBlock(200, 64, 100, 1, 0.5F, 0.5F, 0.5F));
		assertEquals("MMM.info.PeaceAcademy.needkey", player.chatLog.get(player.chatLog.size() - 1));

		// The key goes into the same held slot the first click found empty.
		player.field_71071_by.func_70299_a(slot, new ItemStack(InstanceDungeonCore.ItemKeyDungeon));
		assertTrue(player.rightClickBlock(200, 64, 100, 1, 0.5F, 0.5F, 0.5F));
		// A delta of 0 means the move must land on these exact whole coordinates.
		assertEquals(67.0D, player.field_70165_t, 0.0D);
		assertEquals(65.0D, player.field_70163_u, 0.0D);
		assertEquals(132.0D, player.field_70161_v, 0.0D);
		// The slot ends up null, so the single key is used up by the trip.
		assertNull(player.field_71071_by.func_70301_a(slot));
	}

	@Test
	public void theExitWithTheKeyRestoresThePlayersHealthToItsMax()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		world.func_147465_d(210, 64, 100, PeaceCityCore.BlockPeaceAcademyDecorates, 7, 3);
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// The heart is set to 500 first so that the check afterwards reflects the click.
		root.mana.setHealthyGreenHeart(500);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(InstanceDungeonCore.ItemKeyDungeon));

		assertTrue(player.rightClickBlock(210, 64, 100, 1, 0.5F, 0.5F, 0.5F));
		assertEquals(root.mana.getHealthyGreenHeartMax(), root.mana.getHealthyGreenHeart());
	}
}
