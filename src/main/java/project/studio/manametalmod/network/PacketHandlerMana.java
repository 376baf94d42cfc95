package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.flag.MessageFlagDesigner;

/**
 * The mod's network channel. Every message is registered here with the side that receives it.
 */
public class PacketHandlerMana
{
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(MMM.getMODID());

	public static void init()
	{
		int id = 0;
		INSTANCE.registerMessage(MessageFlagDesigner.class, MessageFlagDesigner.class, id++, Side.SERVER);
	}
}
