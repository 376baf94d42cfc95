package project.studio.manametalmod.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.client.ClientPacketHandle;
import project.studio.manametalmod.core.SP;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.mail.MailCore;
import standin.StandInServer;

public class MessageKeyTest
{
	@Test
	public void theDeputyKeySwapsTheHeldItemWithTheDeputySlot()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		player.func_70062_b(0, new ItemStack(Items.field_151034_e));
		root.item.setDeputyItems(new ItemStack(Items.field_151031_f));

		// Key 3 must move the deputy slot's item into the hand and the held item into the deputy
		// slot; both sides are checked.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(3));

		assertSame(Items.field_151031_f, player.func_71045_bC().func_77973_b());
		assertSame(Items.field_151034_e, root.item.getDeputyItems().func_77973_b());
	}

	@Test
	public void aHurtPlayerDrinksAHeldHPPotionWithTheHPKey()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		player.func_70062_b(0, new ItemStack(ManaMetalMod.ItemNewHPwater, 2));
		// At 5 health the potion key should heal to 15 and use up one of the two held potions.
		player.func_70606_j(5F);

		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(0));

		assertEquals(15F, player.func_110143_aJ(), 0F);
		assertEquals(1, player.func_71045_bC().field_77994_a);
	}

	@Test
	public void theFishSlotMovesUpToSlotEightAndTheFlyKeyTogglesFlight()
	{
		StandInServer.start(true);
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		root.produce.fishMoveSolt = 0;
		// Ten presses from slot 0 should stop at 8, so repeated presses do not carry the slot past
		// 8.
		for (int i = 0; i < 10; i++)
			PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(5));
		assertEquals(8, root.produce.fishMoveSolt);

		boolean fly = root.mana.openFly;
		// Two toggles must restore the starting flag, so the check holds whichever way flight
		// started.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(11));
		assertEquals(!fly, root.mana.openFly);
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(11));
		assertEquals(fly, root.mana.openFly);
	}

	@Test
	public void theSpellBarsRotateOneStep()
	{
		StandInServer.start(true);
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		// The three bars are filled with 1, 2 and 3 so that each bar's contents show where it
		// ended up.
		int[][] bars = new int[3][root.carrer.spellKey_1.length];
		for (int i = 0; i < 3; i++)
			Arrays.fill(bars[i], i + 1);
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKeySet(0, bars[0], bars[1], bars[2]));

		// Mode 1 rotates the stored bars and gets empty arrays. Afterwards bar 1 holds bar 2's
		// values, bar 2 holds bar 3's, and bar 3 holds bar 1's.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKeySet(1, new int[0], new int[0], new int[0]));

		assertArrayEquals(bars[1], root.carrer.spellKey_1);
		assertArrayEquals(bars[2], root.carrer.spellKey_2);
		assertArrayEquals(bars[0], root.carrer.spellKey_3);
	}

	@Test
	public void theReviveKeyEndsTheGameOutsideTheDungeonOnlyForADeadPlayer()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.carrer.isGameOver = false;
		player.func_70606_j(5F);

		// For a living player, key -1 must change neither the game-over flag nor health.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(-1));
		assertFalse(root.carrer.isGameOver);
		assertEquals(5F, player.func_110143_aJ(), 0F);

		root.carrer.setDead(true);
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(-1));
		assertTrue(root.carrer.isGameOver);
		assertFalse(root.carrer.isDead());
		// These flags are cleared so later tests start with a player that is not in game over.
		root.carrer.isGameOver = false;
		root.carrer.isKill = false;
	}

	@Test
	public void aMailWithMoneyIsPaidByTheSenderAndKeptForTheTargetWhoGetsItFromTheMenu()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Adding the difference sets the balance to exactly 100, whatever it was before.
		root.money.addMoney(100 - root.money.getMoney(), MoneySourceType.Mail);

		// Sends 30 money with the mail, so the sender's 100 should drop to 70 and the mail should
		// keep the 30.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageMailSet(0, "Hello", "Friend", player.func_70005_c_(), "For you", 30, 0));

		assertEquals(70, root.money.getMoney());
		// The target's mailbox is looked up through a new player object with the target's name.
		// The newest mail is at the end of the list.
		List<Mail> box = MailCore.getMail(new EntityPlayerMP(StandInServer.getServer(), StandInServer.getServer().func_71218_a(0), "Friend"), player.field_70170_p);
		Mail mail = box.get(box.size() - 1);
		assertEquals("Hello", mail.Title);
		assertEquals(30, mail.money);

		MailCore.sendMail(new Mail("Back", "Thanks", player.func_70005_c_(), "Friend", 0, null, mail.paper), player.field_70170_p);
		// A reply addressed to this player is mailed, and menu message 16 should then bring it
		// into the player's mail list.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(16));
		assertEquals("Back", root.carrer.mails.get(root.carrer.mails.size() - 1).Title);
	}

	@Test
	public void aMailWithMoreMoneyThanTheSenderHasIsNotSent()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.money.addMoney(100 - root.money.getMoney(), MoneySourceType.Mail);
		EntityPlayerMP nobody = new EntityPlayerMP(StandInServer.getServer(), StandInServer.getServer().func_71218_a(0), "Nobody");
		// Counting first keeps the check independent of mails already in that box.
		int before = MailCore.getMail(nobody, player.field_70170_p).size();

		// 130 is more than the 100 held, so neither the balance nor the target's box may change.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageMailSet(0, "Hello", "Nobody", player.func_70005_c_(), "", 130, 0));

		assertEquals(100, root.money.getMoney());
		assertEquals(before, MailCore.getMail(nobody, player.field_70170_p).size());
	}

	@Test
	public void withoutTheLicenceTheSponsorServiceAndTheMallAnswerEmpty() throws InterruptedException
	{
		StandInServer.start(true);
		StandInServer.getServer().setDedicated(false);
		// These values are reset to markers so the wait below can tell when the answer has
		// arrived.
		ClientPacketHandle.instance.onlineItems = null;
		ClientPacketHandle.instance.whitegold = -1;
		ClientPacketHandle.instance.mallJson = null;

		PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(23));
		PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(24));
		// The answer comes back asynchronously, so the loop polls for up to 100 × 20 ms, about two
		// seconds.
		for (int i = 0; i < 100 && ClientPacketHandle.instance.onlineItems == null; i++)
			Thread.sleep(20);

		assertEquals("NULL", ClientPacketHandle.instance.onlineItems);
		assertEquals(0, ClientPacketHandle.instance.whitegold);
		assertArrayEquals(new int[SP.SSeason.seasons.length], ClientPacketHandle.instance.seasonLV);
		assertEquals("NULL", ClientPacketHandle.instance.mallJson);
		// Restores dedicated mode for the tests that follow.
		StandInServer.getServer().setDedicated(true);
	}
}
