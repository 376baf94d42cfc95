/*
 * Drives the mod's client screens with a started client and server that share the player's data
 * root. Clicks are made by calling a screen's mouse handler with offsets from guiLeft and guiTop.
 * Button presses pass throwaway buttons that carry only an id. Each test then asserts on the
 * player's data and on the screen left open. The tests cover the career picker reached from the
 * menu, the skill wheel editor, the second-transfer gate on wheel skills, and the network-function
 * terms screen with its saved config.
 */
package project.studio.manametalmod.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.guimenu.GuiMenuTest;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.spell.GuiSkill;
import standin.StandInServer;

public class ClientScreenTest
{
	@Test
	public void theMenusCareerButtonOpensThePickerWhoseOkSetsTheCareerOnTheServer()
	{
		Minecraft mc = GuiMenuTest.startClient();
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		// Starting from Unknown means the Ranger asserted later can only come from the picker.
		root.carrer.CareerID = CareerCore.Unknown.getID();
		mc.func_147108_a(new GuiMenu());
		GuiMenu menu = (GuiMenu) mc.field_71462_r;

		// The career button is hit at x offset 126 (10 + 2 * 48 + 20) and y offset 35 from the
		// menu's corner.
		menu.func_73864_a(menu.guiLeft + 10 + 2 * 48 + 20, menu.guiTop + 35, 0);
		GuiCareer picker = (GuiCareer) mc.field_71462_r;
		// Button 2 only selects Ranger in the picker; button 0 then confirms, which sets the
		// career and closes the screen.
		picker.func_146284_a(button(2));
		assertSame(CareerCore.Ranger, picker.CareerID);
		picker.func_146284_a(button(0));

		assertSame(CareerCore.Ranger, CareerCore.getPlayerCarrer(root));
		assertNull(mc.field_71462_r);
	}

	@Test
	public void theSkillWheelsConfirmStoresThePlacedSkillsOnTheServer()
	{
		Minecraft mc = GuiMenuTest.startClient();
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		root.carrer.CareerID = CareerCore.Swordsman.getID();
		// Emptying wheel slot 0 with -1 means the 102 checked later can only come from the
		// placement below.
		root.carrer.spellWheel[0] = -1;
		// Message 19 must leave a GuiSkill open, since the next line casts the current screen to
		// it; that screen's button 100 opens the wheel editor.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(19));
		((GuiSkill) mc.field_71462_r).func_146284_a(button(100));
		GuiSkillWheelSet wheel = (GuiSkillWheelSet) mc.field_71462_r;

		// Skill cells start at x 273 and y 18 and are 22 wide, so this click picks column 2 of the
		// first row; the next click drops the skill into the wheel slot at 115,36, and button 0
		// confirms.
		wheel.func_73864_a(wheel.guiLeft + 273 + 2 * 22 + 5, wheel.guiTop + 18 + 5, 0);
		wheel.func_73864_a(wheel.guiLeft + 115 + 5, wheel.guiTop + 36 + 5, 0);
		wheel.func_146284_a(button(0));

		assertEquals(102, root.carrer.spellWheel[0]);
		assertTrue(mc.field_71462_r instanceof GuiSkill);
	}

	@Test
	public void theWheelsSecondRowOfSkillsCanOnlyBePickedAfterTheSecondTransfer()
	{
		Minecraft mc = GuiMenuTest.startClient();
		ManaMetalModRoot root = MMM.getEntityNBT(StandInServer.getPlayer());
		root.carrer.CareerID = CareerCore.Swordsman.getID();
		root.carrer.isTransfer2 = false;
		mc.func_147108_a(new GuiSkillWheelSet(new GuiSkill(StandInServer.getPlayer())));
		GuiSkillWheelSet wheel = (GuiSkillWheelSet) mc.field_71462_r;

		// y 40 is the second row (18 + 22); without isTransfer2 the click picks nothing and
		// useskill stays -1, and with it the same cell gives 202.
		wheel.func_73864_a(wheel.guiLeft + 273 + 2 * 22 + 5, wheel.guiTop + 40 + 5, 0);
		assertEquals(-1, wheel.useskill);
		root.carrer.isTransfer2 = true;
		wheel.func_73864_a(wheel.guiLeft + 273 + 2 * 22 + 5, wheel.guiTop + 40 + 5, 0);
		assertEquals(202, wheel.useskill);
	}

	@Test
	public void theTermsComeBeforeTheMainMenuAndTheServerListAndEachAnswerSetsTheThreeFunctions()
	{
		Minecraft mc = GuiMenuTest.startClient();
		// With the terms flag set, opening the main menu or the server list must show GuiTerms
		// first.
		M3Config.NetworkFunctionTerms = true;

		mc.func_147108_a(new GuiMainMenu());
		((GuiTerms) mc.field_71462_r).func_146284_a(button(1));
		assertTrue(mc.field_71462_r instanceof GuiMainMenu);
		assertFalse(M3Config.NetworkFunctionTerms);
		assertFalse(M3Config.OnlineWhiteGold || M3Config.QuarkNetdisc || M3Config.OnlineActivity);
		assertEquals("false", savedFunction("OnlineActivity"));

		M3Config.NetworkFunctionTerms = true;
		mc.func_147108_a(new GuiMultiplayer(new GuiMainMenu()));
		((GuiTerms) mc.field_71462_r).func_146284_a(button(2));
		assertTrue(mc.field_71462_r instanceof GuiMultiplayer);
		assertTrue(M3Config.OnlineWhiteGold && M3Config.QuarkNetdisc && M3Config.OnlineActivity);
		assertEquals("true", savedFunction("OnlineWhiteGold"));
		assertEquals("true", savedFunction("QuarkNetdisc"));
		assertEquals("true", savedFunction("OnlineActivity"));
	}

	/** The value of the NetworkFunction key in the mod's config, which was saved since it was set. */
	private static String savedFunction(String key)
	{
		// hasChanged being false means the answer was already written to the file, so the value
		// read back is the saved one.
		assertFalse(M3Config.M3config.hasChanged());
		return M3Config.M3config.get("NetworkFunction", key, "missing").getString();
	}

	private static GuiButton button(int id)
	{
		// The button has zero size and no text because it is handed straight to a screen's button
		// handler rather than clicked.
		return new GuiButton(id, 0, 0, 0, 0, "");
	}
}
