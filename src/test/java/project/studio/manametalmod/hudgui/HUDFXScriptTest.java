/*
 * Checks one HUD script effect from the network message to its end. The server sends
 * MessageHUDFXScript to the player, which appends an effect to HUDFXScript.list. Client ticks then
 * age it until it is removed, while it holds the camera setting and the player's yaw. The setting
 * starts at 1 before the send, so the test can see it change and be restored.
 */
package project.studio.manametalmod.hudgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

import project.studio.manametalmod.guimenu.GuiMenuTest;
import project.studio.manametalmod.network.MessageHUDFXScript;
import project.studio.manametalmod.network.PacketHandlerMana;
import standin.StandInServer;

public class HUDFXScriptTest
{
	@Test
	public void aHudEffectMessageStartsTheEffectWhichTheClientTicksUntilItsLifeEnds()
	{
		Minecraft mc = GuiMenuTest.startClient();
		EntityPlayerMP player = StandInServer.getPlayer();
		mc.field_71474_y.field_74320_O = 1;
		player.field_70177_z = 30F;

		PacketHandlerMana.INSTANCE.sendTo(new MessageHUDFXScript(HUDFXScriptType.Skill_IaijutsuInstantSeverance.ordinal(), 0F, 0F, 0F), player);
		// The newest effect is the one at the end of the list.
		HUDScriptFX fx = HUDFXScript.list.get(HUDFXScript.list.size() - 1);
		assertEquals(HUDFXScriptType.Skill_IaijutsuInstantSeverance, fx.type);
		// the cut holds the view in first person, facing where it was
		assertEquals(0, mc.field_71474_y.field_74320_O);
		StandInServer.tick(10);
		player.field_70177_z = 90F;
		StandInServer.tick(1);
		// Yaw is set to 90 during the effect, and the next tick puts back the 30 it had when the
		// effect began.
		assertEquals(30F, player.field_70177_z, 0F);

		// The loop stops when the effect leaves the list, capped at 200 ticks so a stuck effect
		// fails the assert rather than hanging.
		for (int tick = 0; tick < 200 && HUDFXScript.list.contains(fx); tick++)
			StandInServer.tick(1);
		assertFalse(HUDFXScript.list.contains(fx));
		assertEquals(fx.life, fx.age);
		assertEquals(1, mc.field_71474_y.field_74320_O);
	}
}
