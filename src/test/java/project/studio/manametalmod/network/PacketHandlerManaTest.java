/*
 * JUnit tests that send mod messages through PacketHandlerMana.INSTANCE and check the server and
 * client state they leave behind. Each test starts its own StandInServer with true. Every assert
 * comes right after sendToServer returns, so the tests depend on the message being handled before
 * that call returns. The tests cover a challenge-record request, a career choice, opening a screen
 * by id, and taking a mail's money and items; apples totals one item type across the inventory for
 * the mail test.
 */
package project.studio.manametalmod.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ModGuiHandler;
import project.studio.manametalmod.challenge_record.ChallengeRecordEntry;
import project.studio.manametalmod.challenge_record.ChallengeRecordServerCore;
import project.studio.manametalmod.client.ClientPacketHandle;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.mail.MailCore;
import project.studio.manametalmod.mail.Stationery;
import project.studio.manametalmod.spell.GuiSkill;
import standin.StandInServer;

public class PacketHandlerManaTest
{
	@Test
	public void theMenusChallengeRecordRequestBringsThePlayersRecordsToTheClient()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		// The first registered boss entry is used, and its count is read before 3 are added, so
		// the expected value is whatever was stored plus 3.
		ChallengeRecordEntry<? extends EntityLivingBase> boss = ChallengeRecordServerCore.registry.bossEntries.get(0);
		int count = ChallengeRecordServerCore.registry.getBossCount(ChallengeRecordServerCore.getPlayerData(player), boss) + 3;
		ChallengeRecordServerCore.registry.addBossCount(ChallengeRecordServerCore.getPlayerData(player), boss, 3);
		// The client's record is cleared first, so the record checked afterwards must come from
		// the reply to message 27.
		ClientPacketHandle.instance.challengeRecord = null;

		PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(27));

		assertEquals(count, ChallengeRecordServerCore.registry.getBossCount(ClientPacketHandle.instance.challengeRecord, boss));
	}

	@Test
	public void aCareerChoiceSetsTheCareerOfAPlayerWithoutOneAndNoOther()
	{
		StandInServer.start(true);
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		// The career is reset to Unknown first, because only a player without a career may choose
		// one.
		root.carrer.CareerID = CareerCore.Unknown.getID();

		PacketHandlerMana.INSTANCE.sendToServer(new MessageCareerSet(CareerCore.Wizard.getID(), 0));
		assertSame(CareerCore.Wizard, CareerCore.getPlayerCarrer(root));

		// A second choice, Knight, must leave Wizard in place.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageCareerSet(CareerCore.Knight.getID(), 0));
		assertSame(CareerCore.Wizard, CareerCore.getPlayerCarrer(root));
	}

	@Test
	public void theSkillScreenIdOpensItsContainerAndAnIdWithoutAScreenOpensNothing()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();

		// Id 19 must give the server a ModGuiHandler.ContainerScreen and show GuiSkill on the
		// client.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(19));
		assertTrue(player.field_71070_bA instanceof ModGuiHandler.ContainerScreen);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiSkill);

		player.func_71053_j();
		// Id 6 has no screen, so afterwards the open container must be the very object in
		// field_71069_bz, and the client shows no screen.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(6));
		assertSame(player.field_71069_bz, player.field_71070_bA);
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	public void aMailsMoneyAndItemsAreTakenOnlyOnce()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// The index is the mailbox size taken before sending, on the expectation that the new mail
		// is added after the existing ones.
		int index = MailCore.getMail(player, player.field_70170_p).size();
		// The mail carries 30 money and a stack of 2 of Items.field_151034_e, the item that apples
		// counts.
		MailCore.sendMail(new Mail("t", "x", player.func_70005_c_(), "Other", 30, new ItemStack[] { new ItemStack(Items.field_151034_e, 2) }, Stationery.values()[0]), player.field_70170_p);
		long money = root.money.getMoney();
		int apples = apples(player);

		// Actions 1 and 2 are each sent twice, yet the money and the items must each arrive
		// exactly once: plus 30 and plus 2.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageMail(1, index));
		PacketHandlerMana.INSTANCE.sendToServer(new MessageMail(1, index));
		PacketHandlerMana.INSTANCE.sendToServer(new MessageMail(2, index));
		PacketHandlerMana.INSTANCE.sendToServer(new MessageMail(2, index));

		assertEquals(money + 30, root.money.getMoney());
		assertEquals(apples + 2, apples(player));
	}

	/**
	 * Sums the stack sizes of Items.field_151034_e over every inventory slot, skipping null
	 * stacks.
	 */
	private static int apples(EntityPlayerMP player)
	{
		int n = 0;
		for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++)
		{
			ItemStack stack = player.field_71071_by.func_70301_a(s);
			if (stack != null && stack.func_77973_b() == Items.field_151034_e)
				n += stack.field_77994_a;
		}
		return n;
	}
}
