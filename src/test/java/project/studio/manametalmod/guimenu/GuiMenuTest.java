/*
 * Exercises the main menu and its layout editor on the client. startClient is shared with other
 * test classes to get a client with the proxy's init done. Tests open screens, click at computed
 * positions and read GuiMenuLayout, the store of quick-slot and category entries. An entry of -1
 * marks an empty slot, as the editor tests rely on. Pixel positions are offsets from the centred
 * panel's corner.
 */
package project.studio.manametalmod.guimenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.settings.KeyBinding;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.client.MouseHelperM3;
import project.studio.manametalmod.mail.GuiMailWait;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.mail.MailCore;
import project.studio.manametalmod.mail.Stationery;
import standin.StandInServer;

public class GuiMenuTest
{
	/** A client with the client proxy's joins made once. */
	public static Minecraft startClient()
	{
		StandInServer.start(true);
		Minecraft mc = Minecraft.func_71410_x();
		// The mouse helper's type is the mark that init has already run, so repeated calls across
		// tests skip it.
		if (!(mc.field_71417_B instanceof MouseHelperM3))
			ManaMetalMod.proxy.init();
		return mc;
	}

	@Test
	public void theMenuKeyOpensTheMenuAndTheMailQuickSlotFetchesTheMailAndWaits()
	{
		Minecraft mc = startClient();
		// A mail named "Alex" is queued for the player first, so the quick slot has something to
		// fetch; it must come out as the newest entry.
		MailCore.sendMail(new Mail("Hi", "Hello", StandInServer.PLAYER_NAME, "Alex", 5, null, Stationery.Normal), mc.field_71441_e);

		KeyBinding.func_74507_a(Keyboard.KEY_M);
		StandInServer.tick(1);
		assertTrue(mc.field_71462_r instanceof GuiMenu);

		GuiMenu menu = (GuiMenu) mc.field_71462_r;
		GuiMenuLayout.setMainQuick(0, GuiMenuSub.mail.ID);
		// quick slot 0 is the menu's seventh cell: column 0, row 2
		menu.func_73864_a((menu.field_146294_l - 256) / 2 + 24, (menu.field_146295_m - 256) / 2 + 94 + 46 + 10, 0);
		assertTrue(mc.field_71462_r instanceof GuiMailWait);
		List<Mail> mails = MMM.getEntityNBT(StandInServer.getPlayer()).carrer.mails;
		assertEquals("Alex", mails.get(mails.size() - 1).name);
	}

	@Test
	public void theLayoutEditorSavesAnEntryDraggedOntoAQuickSlotAndReadsItBack()
	{
		Minecraft mc = startClient();
		// Opening the settings entry with mode 1 makes the current screen the layout editor.
		GuiMenu.openUI(GuiMenuSub.menuset.ID, 1, null);
		GuiMenuSetting editor = (GuiMenuSetting) mc.field_71462_r;
		// Slot 0 starts empty, so only the drag can fill it.
		GuiMenuLayout.setMainQuick(0, -1);
		int row = editor.allItems.indexOf(GuiMenuSub.mail);

		// Each list row is 22 pixels high, starting 25 below the top. For row 2 the press lands at
		// guiTop + 69; the release at (97, 76) is quick slot 0.
		editor.func_73864_a(editor.guiLeft + 20, editor.guiTop + 25 + row * 22, 0);
		editor.func_146286_b(editor.guiLeft + 97, editor.guiTop + 76, 0);
		editor.func_146284_a(new GuiButton(1, 0, 0, 0, 0, ""));
		// Emptying slot 0 in memory before load means the assert can pass only if button 1 wrote
		// the layout to storage.
		GuiMenuLayout.setMainQuick(0, -1);
		GuiMenuLayout.load();

		assertEquals(GuiMenuSub.mail.ID, GuiMenuLayout.getMainQuick(0));
	}

	@Test
	public void rightClickingTheEditorsOwnEntryAwayPutsItBackInTheFirstEmptyQuickSlot()
	{
		Minecraft mc = startClient();
		GuiMenu.openUI(GuiMenuSub.menuset.ID, 1, null);
		GuiMenuSetting editor = (GuiMenuSetting) mc.field_71462_r;
		GuiMenuLayout.resetToDefault();
		// The editor's own entry is removed from every category so its only place is quick slot 4.
		// Every other quick slot holds 0, except slot 2, which is the one empty slot.
		for (int c = 0; c < GuiMenuLayout.CATEGORIES; c++)
			for (int i = 0; i < GuiMenuLayout.CATEGORY_SIZE; i++)
				if (GuiMenuLayout.getCategoryItem(c, i) == GuiMenuLayout.MENU_SETTING_ID)
					GuiMenuLayout.setCategoryItem(c, i, -1);
		for (int i = 0; i < GuiMenuLayout.MAIN_QUICK; i++)
			GuiMenuLayout.setMainQuick(i, i == 4 ? GuiMenuLayout.MENU_SETTING_ID : 0);
		GuiMenuLayout.setMainQuick(2, -1);

		// quick slot 4 is the editor's main slot 10: column 1, row 3
		editor.func_73864_a(editor.guiLeft + 92 + 24 + 5, editor.guiTop + 20 + 72 + 3 + 5, 1);

		assertEquals(-1, GuiMenuLayout.getMainQuick(4));
		assertEquals(GuiMenuLayout.MENU_SETTING_ID, GuiMenuLayout.getMainQuick(2));
	}
}
