// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.MessageContext: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

/** What a handler knows about a received message: the side it arrived on and, on the server, the sender. */
public class MessageContext
{
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler, Side side)
	{
		this.serverHandler = serverHandler;
		this.side = side;
	}

	/** The sending player's connection (server side only, null on the client). */
	public NetHandlerPlayServer getServerHandler()
	{
		return serverHandler;
	}
}
