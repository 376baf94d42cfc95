// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

/**
 * One network channel. A sent message is written to bytes (its discriminator, then toBytes), a
 * fresh instance is read from them (fromBytes) and handed to the handler registered for the
 * receiving side. The client side receives only while a client runs (Minecraft has a player).
 */
public class SimpleNetworkWrapper
{
	private final String channelName;
	private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
	private final Map<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>();
	private final Map<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>();

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
	}

	public String getChannelName()
	{
		return channelName;
	}

	/** Makes one handler of the given class for messages of the given type arriving on the given side. */
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		Class<? extends IMessage> known = messageTypes.get(discriminator);
		// A clash throws here; FML silently overwrites both mappings.
		if (known != null && known != requestMessageType)
		{
			throw new IllegalArgumentException("Discriminator " + discriminator + " of channel " + channelName + " is already used by " + known.getName());
		}
		Integer old = discriminators.get(requestMessageType);
		if (old != null && old != discriminator)
		{
			throw new IllegalArgumentException(requestMessageType.getName() + " is already registered with discriminator " + old);
		}
		messageTypes.put(discriminator, requestMessageType);
		discriminators.put(requestMessageType, discriminator);
		IMessageHandler<IMessage, IMessage> handler = (IMessageHandler<IMessage, IMessage>) instantiate(messageHandler);
		(side == Side.SERVER ? serverHandlers : clientHandlers).put(requestMessageType, handler);
	}

	/** Stand-in internal: the registered message types, by discriminator. */
	public Map<Integer, Class<? extends IMessage>> getMessageTypes()
	{
		return new TreeMap<Integer, Class<? extends IMessage>>(messageTypes);
	}

	/** Stand-in internal: the sides that have a handler for the message type. */
	public List<Side> getReceivingSides(Class<? extends IMessage> type)
	{
		List<Side> sides = new ArrayList<Side>();
		if (serverHandlers.containsKey(type))
		{
			sides.add(Side.SERVER);
		}
		if (clientHandlers.containsKey(type))
		{
			sides.add(Side.CLIENT);
		}
		return sides;
	}

	/** Client to server: the sender is the server's player of the running client. */
	public void sendToServer(IMessage message)
	{
		EntityPlayerMP sender = serverPlayerOfClient();
		// Dropped here without a matching server player.
		if (sender != null)
		{
			deliverToServer(message, sender);
		}
	}

	/** Server to one player's client. */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		// Only the running client's own player receives here; FML sends to any player.
		if (isClientPlayer(player))
		{
			deliverToClient(message, player);
		}
	}

	public void sendToAll(IMessage message)
	{
		for (EntityPlayerMP player : serverPlayers())
		{
			sendTo(message, player);
		}
	}

	/** To every player in the point's dimension closer than its range. */
	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		for (EntityPlayerMP player : serverPlayers())
		{
			if (dimensionOf(player) != point.dimension)
			{
				continue;
			}
			double dx = player.field_70165_t - point.x;
			double dy = player.field_70163_u - point.y;
			double dz = player.field_70161_v - point.z;
			if (dx * dx + dy * dy + dz * dz < point.range * point.range)
			{
				sendTo(message, player);
			}
		}
	}

	private void deliverToServer(IMessage message, EntityPlayerMP sender)
	{
		IMessage received = transmit(message);
		IMessageHandler<IMessage, IMessage> handler = serverHandlers.get(received.getClass());
		if (handler == null)
		{
			throw new IllegalStateException("No server handler for " + received.getClass().getName() + " on channel " + channelName);
		}
		// Handled at once on the caller's thread, unlike FML, which sends over the connection.
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		IMessage reply;
		try
		{
			reply = handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(sender), Side.SERVER));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
		if (reply != null)
		{
			sendTo(reply, sender);
		}
	}

	private void deliverToClient(IMessage message, EntityPlayerMP receiver)
	{
		IMessage received = transmit(message);
		IMessageHandler<IMessage, IMessage> handler = clientHandlers.get(received.getClass());
		if (handler == null)
		{
			throw new IllegalStateException("No client handler for " + received.getClass().getName() + " on channel " + channelName);
		}
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		IMessage reply;
		try
		{
			reply = handler.onMessage(received, new MessageContext(null, Side.CLIENT));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
		if (reply != null)
		{
			deliverToServer(reply, receiver);
		}
	}

	/** Writes the message to bytes and reads a fresh instance of its registered type from them. */
	private IMessage transmit(IMessage message)
	{
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null)
		{
			throw new IllegalArgumentException(message.getClass().getName() + " is not registered on channel " + channelName);
		}
		ByteBuf buf = Unpooled.buffer();
		// One byte, read back unsigned: only 0 to 255 find their type here, unlike FML's byte
		// keys.
		buf.writeByte(discriminator);
		message.toBytes(buf);
		Class<? extends IMessage> type = messageTypes.get((int) buf.readUnsignedByte());
		IMessage received = instantiate(type);
		received.fromBytes(buf);
		return received;
	}

	private static <T> T instantiate(Class<T> type)
	{
		try
		{
			Constructor<T> constructor = type.getDeclaredConstructor();
			// Allows private constructors, unlike FML's Class.newInstance.
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Unable to create " + type.getName() + " with its no-argument constructor", e);
		}
	}

	private static List<EntityPlayerMP> serverPlayers()
	{
		List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null)
		{
			for (Object player : server.func_71203_ab().field_72404_b)
			{
				players.add((EntityPlayerMP) player);
			}
		}
		return players;
	}

	private static int dimensionOf(EntityPlayer player)
	{
		return player.field_70170_p.field_73011_w.field_76574_g;
	}

	private static EntityPlayer clientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	private static boolean isClientPlayer(EntityPlayerMP player)
	{
		EntityPlayer client = clientPlayer();
		return client != null && (client == player || client.func_70005_c_().equals(player.func_70005_c_()));
	}

	/** The client player itself if it is a server player, else the server player of the same name. */
	private static EntityPlayerMP serverPlayerOfClient()
	{
		EntityPlayer client = clientPlayer();
		if (client == null)
		{
			return null;
		}
		if (client instanceof EntityPlayerMP)
		{
			return (EntityPlayerMP) client;
		}
		for (EntityPlayerMP player : serverPlayers())
		{
			if (player.func_70005_c_().equals(client.func_70005_c_()))
			{
				return player;
			}
		}
		return null;
	}
}
