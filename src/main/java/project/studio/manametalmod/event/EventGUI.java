package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.MouseEvent;

import project.studio.manametalmod.ClientProxy;
import project.studio.manametalmod.client.GuiTerms;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.hudgui.GuiHUD;
import project.studio.manametalmod.hudgui.HUDFXScript;
import project.studio.manametalmod.manor.GuiManorPhotoCapture;
import project.studio.manametalmod.network.MessageKey;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * Client: how far the frame being drawn is between two ticks, for smooth movement; the HUD
 * effects ticked and drawn; the menu key and the keys that send MessageKey; the network terms shown before the main menu and the
 * server list until they are answered; the manor photo's frame, click and capture countdown.
 */
public class EventGUI
{
	public static float renderTickTime;

	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{
		// Stored in both phases, even with no player, so it always holds the latest frame's value.
		renderTickTime = event.renderTickTime;
		Minecraft mc = Minecraft.func_71410_x();
		// The HUD is drawn after the frame, and only in a world with a player.
		if (event.phase == TickEvent.Phase.END && mc.field_71439_g != null)
		{
			HUDFXScript.render();
			// The scaled size is taken every frame, so a change of GUI scale applies at once.
			ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
			GuiHUD.render(resolution.func_78326_a(), resolution.func_78328_b());
			if (GuiManorPhotoCapture.shouldRenderPhotoFrame())
				drawPhotoFrame(resolution.func_78326_a(), resolution.func_78328_b());
		}
		// The capture countdown runs whether or not a player is present.
		if (event.phase == TickEvent.Phase.END)
			GuiManorPhotoCapture.renderPhotoCaptureTick();
	}

	/** Outlines the centred 256 square that the manor photo is cut from. */
	private static void drawPhotoFrame(int width, int height)
	{
		// On a 480 by 270 scaled screen: left 112, top 7.
		int left = (width - 256) / 2;
		int top = (height - 256) / 2;
		// The four bars form a one-pixel border just outside the 256 square, so the frame does not
		// cover the captured area.
		Gui.func_73734_a(left - 1, top - 1, left + 257, top, 0xFFFFFFFF);
		Gui.func_73734_a(left - 1, top + 256, left + 257, top + 257, 0xFFFFFFFF);
		Gui.func_73734_a(left - 1, top, left, top + 256, 0xFFFFFFFF);
		Gui.func_73734_a(left + 256, top, left + 257, top + 256, 0xFFFFFFFF);
	}

	@SubscribeEvent
	public void onMouse(MouseEvent event)
	{
		// A click in photo mode takes the shot, with the GUI hidden until it is taken.
		if (event.buttonstate && GuiManorPhotoCapture.shouldRenderPhotoFrame())
		{
			Minecraft.func_71410_x().field_71474_y.field_74319_N = true;
			GuiManorPhotoCapture.requestPhotoCapture();
		}
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END)
			return;
		HUDFXScript.tick();
		GuiHUD.tick();
		Minecraft mc = Minecraft.func_71410_x();
		// Keys act only with no screen open and a player present.
		if (ClientProxy.keyMenu.func_151468_f() && mc.field_71462_r == null && mc.field_71439_g != null)
			mc.func_147108_a(new GuiMenu());
		// keyMessage and keyMessageType are paired by index and must be the same length.
		for (int i = 0; i < ClientProxy.keyMessage.length; i++)
			if (ClientProxy.keyMessage[i].func_151468_f() && mc.field_71462_r == null && mc.field_71439_g != null)
				PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(ClientProxy.keyMessageType[i]));
	}

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event)
	{
		// Replaces the screen being opened: 2 for the server list, 1 for the main menu.
		if (M3Config.NetworkFunctionTerms && (event.gui instanceof GuiMainMenu || event.gui instanceof GuiMultiplayer))
			event.gui = new GuiTerms(event.gui instanceof GuiMultiplayer ? 2 : 1);
	}
}
