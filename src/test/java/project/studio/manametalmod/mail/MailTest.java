/*
 * Tests mail through the client screens and the server store. A mail is written on GuiMail,
 * reached from the menu's mail slot, and sending takes the money from the sender. A restart must
 * bring the mail back from the save, and reading it with Button2 pays the reader and empties its
 * money. Balances are forced with setBalance so amounts can be asserted exactly.
 */
package project.studio.manametalmod.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.guimenu.GuiMenuSub;
import project.studio.manametalmod.guimenu.GuiMenuTest;
import project.studio.manametalmod.inventory.ContainerMail;
import standin.StandInServer;

public class MailTest
{
	@Test
	public void aMailWrittenFromTheMailSlotOutlivesARestartAndItsReaderTakesTheMoney()
	{
		Minecraft mc = GuiMenuTest.startClient();
		EntityPlayerMP alex = StandInServer.getServer().createPlayer("Alex");
		setBalance(StandInServer.getPlayer(), 100);
		GuiMailWait slot = openMailSlot(mc);
		// Button1 of the wait screen opens the writing screen GuiMail.
		slot.func_146284_a(slot.Button1);
		GuiMail gui = (GuiMail) mc.field_71462_r;
		gui.target.func_146180_a("Alex");
		gui.title.func_146180_a("Hello");
		gui.money.func_146180_a("30");
		gui.func_146284_a(gui.Button1);
		// 100 - 30 = 70: the attached money leaves the sender at send time, and the screen closes.
		assertEquals(70, MMM.getEntityNBT(StandInServer.getPlayer()).money.getMoney());
		assertNull(mc.field_71462_r);
		assertTrue(alex.chatLog.contains("MMM.info.mail.takemail"));

		// the restart saves the world and loads it again: only the save brings the mail back
		StandInServer.stop();
		MailCore.boxes.clear();
		GuiMenuTest.startClient();
		// After the restart, Alex is created again and becomes the client's player, so the mail
		// slot opens Alex's box.
		alex = StandInServer.getServer().createPlayer("Alex");
		long before = MMM.getEntityNBT(alex).money.getMoney();
		mc.field_71439_g = alex;
		slot = openMailSlot(mc);
		// The newest mail is the last button, labelled with the sender's name, ": " and the title.
		int index = slot.mailButtons.size() - 1;
		assertEquals(StandInServer.PLAYER_NAME + ": Hello", slot.mailButtons.get(index).field_146126_j);
		slot.func_146284_a(slot.mailButtons.get(index));
		GuiMailRead read = (GuiMailRead) mc.field_71462_r;
		read.func_146284_a(read.Button2);

		assertEquals(before + 30, MMM.getEntityNBT(alex).money.getMoney());
		// the screen counts the money of its own copy of the mail, the one sent to the client
		assertEquals(before + 30, read.playerMoney);
		List<Mail> mails = MailCore.getMail(alex, alex.field_70170_p);
		// The stored mail keeps its title, but its money is 0 once taken, so reading it again pays
		// nothing.
		assertEquals(0, mails.get(index).money);
		assertEquals("Hello", mails.get(index).Title);
	}

	@Test
	public void moreMoneyThanTheBalanceSendsNothingAndKeepsTheScreenOpen()
	{
		Minecraft mc = GuiMenuTest.startClient();
		// The balance is 20, so the 30 below is more than the player has.
		GuiMail gui = openMail(mc, 20);
		gui.target.func_146180_a("Alex");
		gui.money.func_146180_a("30");

		gui.func_146284_a(gui.Button1);

		assertEquals(20, MMM.getEntityNBT(StandInServer.getPlayer()).money.getMoney());
		// A refused send keeps the same screen object open and leaves the balance untouched.
		assertSame(gui, mc.field_71462_r);
	}

	private static GuiMail openMail(Minecraft mc, long balance)
	{
		setBalance(StandInServer.getPlayer(), balance);
		// The screen is shown directly, without going through the menu.
		mc.func_147108_a(new GuiMail(new ContainerMail(), StandInServer.getPlayer()));
		return (GuiMail) mc.field_71462_r;
	}

	private static void setBalance(EntityPlayer player, long balance)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Adds the difference to reach the target; from 100 to 20 that is -80. The change is
		// booked as a Mail money source.
		root.money.addMoney(balance - root.money.getMoney(), MoneySourceType.Mail);
	}

	/** The menu's mail entry, as the client's player. */
	private static GuiMailWait openMailSlot(Minecraft mc)
	{
		GuiMenu.openUI(GuiMenuSub.mail.ID, 1, MMM.getEntityNBT(mc.field_71439_g));
		return (GuiMailWait) mc.field_71462_r;
	}
}
