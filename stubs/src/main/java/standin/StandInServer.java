// Stand-in for the host's start (FML's mod loader and a dedicated server): only what this mod calls, doing its plain work.
package standin;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

/**
 * Does what FML and a dedicated server do for the mod: loads the @Mod class by name, sets its
 * @Mod.Instance and @SidedProxy fields, runs pre-init (config folder run/config), init and
 * post-init, starts a server (saved in run/world) with an overworld and one operator player, runs
 * server starting, then takes lines from standard input: "/command args" runs a registered command
 * as the player (the player prints what it is told), "tick N" ticks the server N times, "stop" (or
 * the end of input) stops the server. With --client the client proxy is used and the client (the
 * Minecraft singleton) plays as that player in that world.
 *
 * Tests drive the mod through the same static methods: start, runCommand, tick, stop.
 */
public final class StandInServer
{
	public static final String MOD_CLASS = "project.studio.manametalmod.ManaMetalMod";
	public static final String PLAYER_NAME = "Player";
	public static final File CONFIG_DIR = new File("run", "config");
	public static final File SAVE_DIR = new File("run", "world");

	/** The server's command list, by name. */
	private static final Map<String, ICommand> COMMANDS = new TreeMap<String, ICommand>();

	private static Class<?> modClass;
	private static Object mod;
	private static String modId;
	private static boolean loadedAsClient;
	private static MinecraftServer server;
	private static EntityPlayerMP player;
	private static boolean client;

	private StandInServer()
	{
	}

	public static void main(String[] args) throws IOException
	{
		boolean asClient = false;
		for (String arg : args)
		{
			if ("--client".equals(arg))
			{
				asClient = true;
			}
			else
			{
				System.err.println("Unknown argument " + arg + "; usage: StandInServer [--client]");
				System.exit(2);
			}
		}
		start(asClient);
		printRegistered(System.out);
		System.out.println("Ready: type /command args, tick N or stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null)
		{
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
			{
				continue;
			}
			if (line.startsWith("/"))
			{
				runCommand(line);
			}
			else if (line.equals("tick") || line.startsWith("tick "))
			{
				String count = line.substring(4).trim();
				int n;
				try
				{
					n = count.isEmpty() ? 1 : Integer.parseInt(count);
				}
				catch (NumberFormatException e)
				{
					System.out.println("Not a number of ticks: " + count);
					continue;
				}
				tick(n);
				System.out.println("Ticked " + n + " time(s), world time " + server.func_71218_a(0).func_82737_E());
			}
			else if (line.equals("stop"))
			{
				break;
			}
			else
			{
				System.out.println("Unknown input: " + line + " (type /command args, tick N or stop)");
			}
		}
		stop();
	}

	/**
	 * Loads the mod (only the first time in this program: its registries are static), then starts
	 * a fresh server with the overworld and the player, and runs server starting. Returns the server.
	 */
	public static synchronized MinecraftServer start(boolean asClient)
	{
		if (server != null)
		{
			stop();
		}
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		if (mod == null)
		{
			loadMod(asClient);
		}
		else if (asClient != loadedAsClient)
		{
			// The lifecycle runs once a program: a later start on the other side only swaps the proxy.
			setProxies(asClient);
			loadedAsClient = asClient;
		}
		client = asClient;
		server = new MinecraftServer(SAVE_DIR);
		WorldServer overworld = server.func_71218_a(0);
		player = server.createPlayer(PLAYER_NAME);
		player.isOperator = true;
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71462_r = null;
		mc.field_71439_g = asClient ? player : null;
		mc.field_71441_e = asClient ? overworld : null;
		mc.field_71452_i.func_78870_a(mc.field_71441_e);
		COMMANDS.clear();
		// A real server start under FML also fires FMLServerAboutToStartEvent before this and
		// FMLServerStartedEvent after; here only server starting runs.
		fire(new FMLServerStartingEvent(server, COMMANDS));
		return server;
	}

	/**
	 * Runs "/name args" as the player: the command must exist and the player may use it, then
	 * CommandEvent is posted (cancelled = not run). Returns the lines the player was told meanwhile.
	 */
	public static List<String> runCommand(String line)
	{
		requireStarted();
		// follows the player through a respawn
		getPlayer();
		String text = line.trim();
		if (text.startsWith("/"))
		{
			text = text.substring(1);
		}
		String[] words = text.trim().split("\\s+");
		String name = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		int told = player.chatLog.size();
		ICommand command = findCommand(name);
		if (command == null)
		{
			player.func_145747_a(new ChatComponentText("Unknown command: /" + name));
		}
		else if (!command.func_71519_b(player))
		{
			player.func_145747_a(new ChatComponentText("You do not have permission to use this command"));
		}
		else
		{
			CommandEvent event = new CommandEvent(command, player, args);
			if (!MinecraftForge.EVENT_BUS.post(event))
			{
				try
				{
					command.func_71515_b(player, event.parameters);
				}
				catch (CommandException e)
				{
					player.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.getArgs()));
				}
				catch (RuntimeException e)
				{
					e.printStackTrace();
					player.func_145747_a(new ChatComponentText("An unknown error occurred while attempting to perform this command"));
				}
			}
		}
		return new ArrayList<String>(player.chatLog.subList(told, player.chatLog.size()));
	}

	/** Ticks the server n times (and the client after each, when one runs). */
	public static void tick(int n)
	{
		requireStarted();
		for (int i = 0; i < n; i++)
		{
			server.tick();
			if (client)
			{
				Minecraft.func_71410_x().tick();
			}
		}
	}

	/** Saves and stops the running server, if any. */
	public static synchronized void stop()
	{
		if (server != null)
		{
			// No FMLServerStoppingEvent or FMLServerStoppedEvent is fired here, unlike a real
			// server stop under FML.
			server.stopServer();
			server = null;
			player = null;
			COMMANDS.clear();
		}
	}

	public static MinecraftServer getServer()
	{
		return server;
	}

	/** The player; after it respawned, the new player of its name. */
	public static EntityPlayerMP getPlayer()
	{
		if (server != null && player != null && !server.func_71203_ab().field_72404_b.contains(player))
		{
			EntityPlayerMP current = server.func_71203_ab().func_152612_a(PLAYER_NAME);
			if (current != null)
			{
				player = current;
			}
		}
		return player;
	}

	/** The @Mod object, null before the first start. */
	public static Object getMod()
	{
		return mod;
	}

	/** Prints the blocks, items, tile entities, entities, messages and commands that were registered. */
	public static void printRegistered(PrintStream out)
	{
		printNames(out, "Blocks", GameRegistry.getBlocks().keySet());
		printNames(out, "Items", GameRegistry.getItems().keySet());
		printNames(out, "Tile entities", GameRegistry.getTileEntities().keySet());
		printNames(out, "Entities", EntityRegistry.getEntities().keySet());
		List<String> messages = new ArrayList<String>();
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.getChannels().values())
		{
			for (Map.Entry<Integer, Class<? extends IMessage>> entry : channel.getMessageTypes().entrySet())
			{
				messages.add(channel.getChannelName() + " #" + entry.getKey() + " " + entry.getValue().getSimpleName() + " -> " + channel.getReceivingSides(entry.getValue()));
			}
		}
		printNames(out, "Messages", messages);
		printNames(out, "Commands", COMMANDS.keySet());
	}

	private static void printNames(PrintStream out, String title, Collection<String> names)
	{
		out.println(title + " (" + names.size() + "):");
		for (String name : names)
		{
			out.println("  " + name);
		}
	}

	private static void loadMod(boolean asClient)
	{
		try
		{
			modClass = Class.forName(MOD_CLASS);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException("The mod class " + MOD_CLASS + " is not on the class path", e);
		}
		Mod info = modClass.getAnnotation(Mod.class);
		if (info == null)
		{
			throw new IllegalStateException(MOD_CLASS + " has no @Mod annotation");
		}
		modId = info.modid();
		Loader.instance().setActiveModId(modId);
		try
		{
			mod = construct(modClass);
			for (Field field : modClass.getDeclaredFields())
			{
				if (field.isAnnotationPresent(Mod.Instance.class))
				{
					setField(field, mod);
				}
			}
			setProxies(asClient);
			loadedAsClient = asClient;
			if (!CONFIG_DIR.isDirectory() && !CONFIG_DIR.mkdirs())
			{
				throw new IllegalStateException("Unable to create " + CONFIG_DIR);
			}
			fire(new FMLPreInitializationEvent(CONFIG_DIR, modId));
			fire(new FMLInitializationEvent());
			fire(new FMLPostInitializationEvent());
		}
		finally
		{
			Loader.instance().setActiveModId(null);
		}
	}

	/** Puts a new proxy of the side's class into each @SidedProxy field. */
	private static void setProxies(boolean asClient)
	{
		for (Field field : modClass.getDeclaredFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				String name = asClient ? proxy.clientSide() : proxy.serverSide();
				try
				{
					setField(field, construct(Class.forName(name)));
				}
				catch (ClassNotFoundException e)
				{
					throw new IllegalStateException("The proxy class " + name + " is not on the class path", e);
				}
			}
		}
	}

	/** Calls the mod's @Mod.EventHandler methods that take this kind of event. */
	private static void fire(FMLEvent event)
	{
		Loader.instance().setActiveModId(modId);
		try
		{
			for (Method method : modClass.getDeclaredMethods())
			{
				Class<?>[] params = method.getParameterTypes();
				if (method.isAnnotationPresent(Mod.EventHandler.class) && params.length == 1 && params[0].isInstance(event))
				{
					method.setAccessible(true);
					method.invoke(Modifier.isStatic(method.getModifiers()) ? null : mod, event);
				}
			}
		}
		catch (InvocationTargetException e)
		{
			throw rethrow(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			Loader.instance().setActiveModId(null);
		}
	}

	private static ICommand findCommand(String name)
	{
		ICommand command = COMMANDS.get(name);
		if (command == null)
		{
			for (Map.Entry<String, ICommand> entry : COMMANDS.entrySet())
			{
				if (entry.getKey().equalsIgnoreCase(name))
				{
					return entry.getValue();
				}
			}
		}
		return command;
	}

	private static Object construct(Class<?> type)
	{
		try
		{
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (InvocationTargetException e)
		{
			throw rethrow(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Unable to create " + type.getName() + " with its no-argument constructor", e);
		}
	}

	private static void setField(Field field, Object value)
	{
		try
		{
			field.setAccessible(true);
			field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, value);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException("Unable to set " + field, e);
		}
	}

	private static RuntimeException rethrow(Throwable cause)
	{
		if (cause instanceof RuntimeException)
		{
			return (RuntimeException) cause;
		}
		if (cause instanceof Error)
		{
			throw (Error) cause;
		}
		return new RuntimeException(cause);
	}

	private static void requireStarted()
	{
		if (server == null)
		{
			throw new IllegalStateException("The server is not started: call StandInServer.start first");
		}
	}
}
