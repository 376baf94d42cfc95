package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.GuiOpenEvent;

import project.studio.manametalmod.ClientProxy;
import project.studio.manametalmod.client.GuiTerms;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.hudgui.GuiHUD;
import project.studio.manametalmod.hudgui.HUDFXScript;
import project.studio.manametalmod.network.MessageKey;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * Client: how far the frame being drawn is between two ticks, for smooth movement; the HUD
 * effects ticked and drawn; the menu key and the keys that send MessageKey; the network terms shown before the main menu and the
 * server list until they are answered.
 */
public class EventGUI
{
	public static float renderTickTime;

	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{
		renderTickTime = event.renderTickTime;
		Minecraft mc = Minecraft.func_71410_x();
		if (event.phase == TickEvent.Phase.END && mc.field_71439_g != null)
		{
			HUDFXScript.render();
			ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
			GuiHUD.render(resolution.func_78326_a(), resolution.func_78328_b());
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
		if (ClientProxy.keyMenu.func_151468_f() && mc.field_71462_r == null && mc.field_71439_g != null)
			mc.func_147108_a(new GuiMenu());
		for (int i = 0; i < ClientProxy.keyMessage.length; i++)
			if (ClientProxy.keyMessage[i].func_151468_f() && mc.field_71462_r == null && mc.field_71439_g != null)
				PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(ClientProxy.keyMessageType[i]));
	}

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event)
	{
		if (M3Config.NetworkFunctionTerms && (event.gui instanceof GuiMainMenu || event.gui instanceof GuiMultiplayer))
			event.gui = new GuiTerms(event.gui instanceof GuiMultiplayer ? 2 : 1);
	}
}
