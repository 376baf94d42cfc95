/*
 * Checks the mod's per-player root, reached through MMM.getEntityNBT. The tests cover battle card
 * levelling; fashion, battle card, mana and card XP surviving a save and a load into a new player;
 * loading data without manor keys; values reaching a client's copy of the player; and data carried
 * across a respawn while parts keep ticking.
 */
package project.studio.manametalmod.entity.nbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import standin.StandInServer;

public class PlayerDataTest
{
	@Test
	public void aBattleCardAtLV1Given300XPReachesLV2With175Left()
	{
		StandInServer.start(false);
		NbtBattleCard card = MMM.getEntityNBT(StandInServer.getPlayer()).battleCard;
		// Starting at LV1, 300 XP gives LV2 with 175 left, so 125 is spent on the level.
		card.addCardXP(300);
		assertEquals(2, card.cardLV);
		assertEquals(175, card.getCardXP());
	}

	@Test
	public void fashionManaAndCardSurviveASaveAndALoadOfThePlayer()
	{
		MinecraftServer server = StandInServer.start(false);
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		root.fashion.func_70299_a(3, new ItemStack(Items.field_151042_j, 1, 0));
		root.battleCard.func_70299_a(40, new ItemStack(Items.field_151043_k, 1, 0));
		root.mana.setPower(123);
		root.battleCard.addCardXP(50);
		// The player is written to a new compound and read into a new player of the same name, so
		// every value checked comes from that compound.
		NBTTagCompound saved = new NBTTagCompound();
		StandInServer.getPlayer().func_70109_d(saved);

		EntityPlayerMP loaded = new EntityPlayerMP(server, server.func_71218_a(0), StandInServer.PLAYER_NAME);
		loaded.func_70020_e(saved);
		ManaMetalModRoot back = MMM.getEntityNBT(loaded);
		assertEquals(Items.field_151042_j, back.fashion.func_70301_a(3).func_77973_b());
		// Both parts keep their slots under "Items", each in its own compound.
		assertEquals(Items.field_151043_k, back.battleCard.func_70301_a(40).func_77973_b());
		// Slot 3 holds an item only in fashion and slot 40 only in the battle card, so empty slots
		// here show that the two parts do not mix.
		assertNull(back.battleCard.func_70301_a(3));
		assertNull(back.fashion.func_70301_a(0));
		assertEquals(123, back.mana.getMana());
		assertEquals(50, back.battleCard.getCardXP());
	}

	@Test
	public void dataWithoutTheManorKeysLoadsAnEmptyManorCentre()
	{
		MinecraftServer server = StandInServer.start(false);
		NBTTagCompound saved = new NBTTagCompound();
		NBTTagCompound parts = new NBTTagCompound();
		// Only an empty "mana" compound is given, so the manor keys are absent; the centre must
		// then be an empty list rather than missing.
		parts.func_74782_a("mana", new NBTTagCompound());
		saved.func_74782_a(ManaMetalModRoot.NAME, parts);
		EntityPlayerMP loaded = new EntityPlayerMP(server, server.func_71218_a(0), StandInServer.PLAYER_NAME);
		loaded.func_70020_e(saved);
		assertTrue(MMM.getEntityNBT(loaded).mana.manorCenterPos.isEmpty());
	}

	@Test
	public void aPartSentToTheClientArrivesWithTheSameValues()
	{
		// true starts a client too, whose player is replaced on the next lines by a copy of the
		// same name.
		MinecraftServer server = StandInServer.start(true);
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		// The client's own copy of the player, as a client holds it.
		EntityPlayerMP client = new EntityPlayerMP(server, server.func_71218_a(0), StandInServer.PLAYER_NAME);
		Minecraft.func_71410_x().field_71439_g = client;
		ManaMetalModRoot clientRoot = MMM.getEntityNBT(client);

		root.mana.setPower(777);
		// setPower alone changes the client copy; no send call is made for mana, while fashion
		// below needs send2.
		assertEquals(777, clientRoot.mana.getMana());

		root.fashion.func_70299_a(5, new ItemStack(Items.field_151042_j, 1, 0));
		root.fashion.send2();
		assertEquals(Items.field_151042_j, clientRoot.fashion.func_70301_a(5).func_77973_b());
		// A slot emptied on the server is emptied on the client too.
		root.fashion.func_70299_a(5, null);
		root.fashion.send2();
		assertNull(clientRoot.fashion.func_70301_a(5));
	}

	@Test
	public void theDataSurvivesARespawnAndPartsTickWithThePlayer()
	{
		MinecraftServer server = StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.mana.setPower(321);
		root.carrer.manorID = 4;
		root.carrer.getSpellCD_LV1()[0] = 5;

		// A respawn builds a new player object, so the values below must have been carried over to
		// it.
		EntityPlayerMP respawned = server.func_71203_ab().respawnPlayer(player);
		assertNotSame(player, respawned);
		ManaMetalModRoot after = MMM.getEntityNBT(respawned);
		assertEquals(321, after.mana.getMana());
		assertEquals(4, after.carrer.manorID);

		StandInServer.tick(5);
		// The cooldown of 5 reaches 0 within 5 ticks, so the parts tick on the respawned player.
		assertEquals(0, after.carrer.getSpellCD_LV1()[0]);
	}
}
