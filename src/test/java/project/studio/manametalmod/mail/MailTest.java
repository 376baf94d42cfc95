package project.studio.manametalmod.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.guimenu.GuiMenuTest;
import project.studio.manametalmod.inventory.ContainerMail;
import standin.StandInServer;

public class MailTest
{
	@Test
	public void mailWith30OfABalanceOf100Leaves70AndTheTargetGetsIt()
	{
		Minecraft mc = GuiMenuTest.startClient();
		EntityPlayerMP target = StandInServer.getServer().createPlayer("Alex");
		GuiMail gui = openMail(mc, 100);

		gui.target.func_146180_a("Alex");
		gui.title.func_146180_a("Hello");
		gui.money.func_146180_a("30");
		gui.func_146284_a(gui.Button1);

		assertEquals(70, MMM.getEntityNBT(StandInServer.getPlayer()).money.getMoney());
		List<Mail> mails = MailCore.getMail(target, target.field_70170_p);
		Mail mail = mails.get(mails.size() - 1);
		assertEquals("Hello", mail.Title);
		assertEquals(30, mail.money);
		assertEquals(StandInServer.PLAYER_NAME, mail.name);
		assertTrue(target.chatLog.contains("MMM.info.mail.takemail"));
		assertNull(mc.field_71462_r);
	}

	@Test
	public void moreMoneyThanTheBalanceSendsNothingAndKeepsTheScreenOpen()
	{
		Minecraft mc = GuiMenuTest.startClient();
		GuiMail gui = openMail(mc, 20);
		gui.target.func_146180_a("Alex");
		gui.money.func_146180_a("30");

		gui.func_146284_a(gui.Button1);

		assertEquals(20, MMM.getEntityNBT(StandInServer.getPlayer()).money.getMoney());
		assertSame(gui, mc.field_71462_r);
	}

	private static GuiMail openMail(Minecraft mc, long balance)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		root.money.addMoney(balance - root.money.getMoney(), MoneySourceType.Mail);
		mc.func_147108_a(new GuiMail(new ContainerMail(), StandInServer.getPlayer()));
		return (GuiMail) mc.field_71462_r;
	}
}
