/*
 * One JUnit test that follows an NPC dialogue from a server message to the closing of its chat
 * screen, on a client started by GuiMenuTest.startClient.
 */
package project.studio.manametalmod.npc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import project.studio.manametalmod.guimenu.GuiMenuTest;
import project.studio.manametalmod.network.MessageDialogueScript;
import project.studio.manametalmod.network.PacketHandlerMana;
import standin.StandInServer;

public class DialogueTest
{
	@Test
	public void aDialogueMessageOpensTheChatWithItsLinesAnsweredOneByOne()
	{
		Minecraft mc = GuiMenuTest.startClient();

		// The script yields 2 lines, the first starting with Welcome; each accepted OK moves one
		// page, and the second closes the screen.
		PacketHandlerMana.INSTANCE.sendTo(new MessageDialogueScript(DialogueScriptType.PeaceAcademy_SpawnSnake, 0), StandInServer.getPlayer());
		GuiNpcChatEntity chat = (GuiNpcChatEntity) mc.field_71462_r;
		assertEquals(2, chat.list.size());
		assertTrue(chat.obj.text.startsWith("Welcome"));

		// OK works once the line is typed out
		okAtLineEnd(chat);
		assertEquals(1, chat.page);
		okAtLineEnd(chat);
		assertNull(mc.field_71462_r);
	}

	/**
	 * Checks that ButtonOK1's field_146124_l is false, ticks up to 100 times until DR reports
	 * finished, then checks that the flag is true and clicks the button.
	 */
	private static void okAtLineEnd(GuiNpcChatEntity chat)
	{
		assertFalse(chat.ButtonOK1.field_146124_l);
		for (int tick = 0; tick < 100 && !chat.DR.isFinished(); tick++)
			StandInServer.tick(1);
		assertTrue(chat.ButtonOK1.field_146124_l);
		chat.func_146284_a(chat.ButtonOK1);
	}
}
