// Stand-in for the host's cpw.mods.fml.common.network.NetworkRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class NetworkRegistry
{
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();

	private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public SimpleNetworkWrapper newSimpleChannel(String name)
	{
		if (channels.containsKey(name))
		{
			throw new IllegalArgumentException("Channel " + name + " already exists");
		}
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	/** Stand-in internal: the channels made so far, by name. */
	public Map<String, SimpleNetworkWrapper> getChannels()
	{
		return channels;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	/**
	 * Stand-in internal, called by EntityPlayer.openGui: on a server world the mod's server element
	 * (a Container) becomes the player's open container; when that player is the running client's,
	 * the client element (a GuiScreen) is displayed.
	 */
	public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = guiHandlers.get(mod);
		if (handler == null)
		{
			return;
		}
		// Branches on the world's remote flag; FML branches on whether the player is an
		// EntityPlayerMP.
		if (!world.field_72995_K)
		{
			Object element = handler.getServerGuiElement(id, player, world, x, y, z);
			if (!(element instanceof Container))
			{
				return;
			}
			// FML also sets a window id and sends an open-GUI packet.
			player.field_71070_bA = (Container) element;
		}
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer clientPlayer = mc.field_71439_g;
		if (clientPlayer == null || !clientPlayer.func_70005_c_().equals(player.func_70005_c_()))
		{
			return;
		}
		World clientWorld = mc.field_71441_e != null ? mc.field_71441_e : world;
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			Object gui = handler.getClientGuiElement(id, clientPlayer, clientWorld, x, y, z);
			if (gui instanceof GuiScreen)
			{
				mc.func_147108_a((GuiScreen) gui);
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}

	/** A place and a range around it, in one dimension. */
	public static class TargetPoint
	{
		public final double x;
		public final double y;
		public final double z;
		public final double range;
		public final int dimension;

		public TargetPoint(int dimension, double x, double y, double z, double range)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
			this.dimension = dimension;
		}
	}
}
