/*
 * Sets up the client side when init is called. It registers the flag item renderer, two block
 * render handlers and four entity renderers, and puts client event handlers on the FML and Forge
 * buses. It then registers the menu key and the four message keys, assigns a MouseHelperM3 on the
 * client's Minecraft instance and loads the dialogue script. The key bindings are static fields,
 * so they exist before init registers them.
 */
package project.studio.manametalmod;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.client.MouseHelperM3;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.flag.FlagClientRegistry;
import project.studio.manametalmod.flag.FlagCore;
import project.studio.manametalmod.flag.RenderItemFlag;
import project.studio.manametalmod.magic.book.EntityMagicScrollFX;
import project.studio.manametalmod.magic.book.RenderEntityMagicScroll;
import project.studio.manametalmod.mob.EntityItemHolyDevice;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.boss.BossRescures;
import project.studio.manametalmod.npc.DialogueScriptM3;
import project.studio.manametalmod.renderer.RenderEntityItemHolyDevice;
import project.studio.manametalmod.renderer.RenderMagicBallNew;
import project.studio.manametalmod.renderer.RenderManaTeleportBlock;
import project.studio.manametalmod.renderer.RenderRescures;
import project.studio.manametalmod.renderer.RenderWaterGameFX;

/**
 * The client side's proxy: binds the renderers, the keys and the client's handlers.
 */
public class ClientProxy extends CommonProxy
{
	/** Opens the menu (GuiMenu). */
	public static final KeyBinding keyMenu = new KeyBinding("key.manametalmod.keyMenu", Keyboard.KEY_M, "key.categories.manametalmod");
	/** The keys that send MessageKey with keyMessageType: HP potion, MP potion, career skill, deputy item swap. */
	public static final KeyBinding[] keyMessage = { new KeyBinding("key.manametalmod.keyHP", Keyboard.KEY_Z, "key.categories.manametalmod"),
			new KeyBinding("key.manametalmod.keyMP", Keyboard.KEY_X, "key.categories.manametalmod"),
			new KeyBinding("key.manametalmod.keySkill", Keyboard.KEY_R, "key.categories.manametalmod"),
			new KeyBinding("key.manametalmod.keyDeputy", Keyboard.KEY_G, "key.categories.manametalmod") };
	/**
	 * Parallel to keyMessage by index: the binding at position i sends type keyMessageType[i]. A
	 * key added to one array needs a value at the same place in the other.
	 */
	public static final int[] keyMessageType = { 0, 1, 2, 3 };

	@Override
	public void init()
	{
		FlagClientRegistry.init();
		MinecraftForgeClient.registerItemRenderer(FlagCore.flagItem, new RenderItemFlag());
		RenderingRegistry.registerBlockHandler(new RenderWaterGameFX());
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicScrollFX.class, new RenderEntityMagicScroll());
		RenderingRegistry.registerBlockHandler(new RenderManaTeleportBlock());
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicBallNew.class, new RenderMagicBallNew());
		RenderingRegistry.registerEntityRenderingHandler(EntityItemHolyDevice.class, new RenderEntityItemHolyDevice());
		RenderingRegistry.registerEntityRenderingHandler(BossRescures.class, new RenderRescures("BossRescures"));
		// EventGUI is created twice. One instance listens on the FML bus and a separate one on the
		// Forge bus, so each receives only the events of its own bus.
		FMLCommonHandler.instance().bus().register(new EventGUI());
		FMLCommonHandler.instance().bus().register(new EventPlayerClient());
		MinecraftForge.EVENT_BUS.register(new EventGUI());
		ClientRegistry.registerKeyBinding(keyMenu);
		// Registered in array order, which keeps each binding's index matching its entry in
		// keyMessageType.
		for (KeyBinding key : keyMessage)
			ClientRegistry.registerKeyBinding(key);
		// Assigns a new MouseHelperM3 to this field of the client's Minecraft instance, replacing
		// the object it held before.
		Minecraft.func_71410_x().field_71417_B = new MouseHelperM3();
		DialogueScriptM3.loadDialogueScript();
	}
}
