package project.studio.manametalmod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.flag.FlagCore;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * The mod's start: FML calls the @EventHandler methods in order, and they call the registration
 * code of each part.
 */
@Mod(modid = MMM.MODID, name = "ManaMetalMod")
public class ManaMetalMod
{
	@Mod.Instance(MMM.MODID)
	public static ManaMetalMod instance;

	@SidedProxy(clientSide = "project.studio.manametalmod.ClientProxy", serverSide = "project.studio.manametalmod.CommonProxy")
	public static CommonProxy proxy;

	public static final CreativeTabs tab_Furniture = new CreativeTabs("tab_Furniture")
	{
		@Override
		public Item func_78016_d()
		{
			return FlagCore.flagItem;
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		M3Config.instance.load(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		FlagCore.init();
		PacketHandlerMana.init();
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new ModGuiHandler());
		proxy.init();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
	}
}
