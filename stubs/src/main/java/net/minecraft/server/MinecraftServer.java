// Stand-in for the host's net.minecraft.server.MinecraftServer: only what this mod calls, doing its plain work.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The running game server: its worlds by dimension (every registered dimension is loaded when the
 * server starts; others are made on first use once registered), its players and the save folder,
 * whose "data" folder holds the saved data shared by all worlds.
 */
public class MinecraftServer
{
	private static MinecraftServer instance;

	private final File saveDirectory;
	private final long seed;
	private final MapStorage storage;
	private final Map<Integer, WorldServer> worlds = new LinkedHashMap<Integer, WorldServer>();
	private final ServerConfigurationManager configManager;
	private boolean dedicated = true;
	private int tickCounter;

	/** Stand-in internal: starts a server saving into the folder, with worlds made from the seed. */
	public MinecraftServer(File saveDirectory, long seed)
	{
		instance = this;
		this.saveDirectory = saveDirectory;
		this.seed = seed;
		this.storage = new MapStorage(new File(saveDirectory, "data"));
		this.configManager = new ServerConfigurationManager(this);
		for (Integer dim : DimensionManager.getStaticDimensionIDs())
		{
			this.func_71218_a(dim);
		}
	}

	/** Stand-in internal: starts a server saving into the folder, with seed 0. */
	public MinecraftServer(File saveDirectory)
	{
		this(saveDirectory, 0L);
	}

	/** The running server, null before one starts. */
	public static MinecraftServer func_71276_C()
	{
		return instance;
	}

	/** The world of the dimension, loaded on first use; null when the dimension is not registered. */
	public WorldServer func_71218_a(int dim)
	{
		WorldServer world = this.worlds.get(dim);
		if (world == null && DimensionManager.isDimensionRegistered(dim))
		{
			String name = dim == 0 ? "world" : "DIM" + dim;
			world = new WorldServer(this, name, DimensionManager.createProviderFor(dim), this.seed, this.storage);
			this.worlds.put(dim, world);
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		}
		return world;
	}

	/** Stand-in internal: the world of the dimension if it is loaded, else null. */
	public WorldServer getLoadedWorld(int dim)
	{
		return this.worlds.get(dim);
	}

	/** Stand-in internal: the loaded worlds, in the order they were loaded. */
	public List<WorldServer> getWorlds()
	{
		return new ArrayList<WorldServer>(this.worlds.values());
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return this.configManager;
	}

	/** Whether this is a dedicated server (no player runs it from a client of the same game). */
	public boolean func_71266_T()
	{
		// Settable and true by default in this stub; in Minecraft the kind of server fixes it.
		return this.dedicated;
	}

	/** Stand-in internal: says whether the server is dedicated. */
	public void setDedicated(boolean dedicated)
	{
		this.dedicated = dedicated;
	}

	/** The names of the players online. */
	public String[] func_71213_z()
	{
		return this.configManager.getAllUsernames();
	}

	/** Stand-in internal: the folder the game is saved in. */
	public File getSaveDirectory()
	{
		return this.saveDirectory;
	}

	/**
	 * Stand-in internal: makes a player of the name, stands it on the overworld's spawn point and
	 * adds it to the world and the player list.
	 */
	public EntityPlayerMP createPlayer(String name)
	{
		WorldServer overworld = this.func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(this, overworld, name);
		ChunkCoordinates spawn = overworld.func_72861_E();
		player.func_70107_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D);
		this.configManager.addPlayer(player);
		overworld.func_72838_d(player);
		return player;
	}

	/**
	 * Stand-in internal: one server tick, inside a ServerTickEvent START/END pair: each world is
	 * ticked inside its own WorldTickEvent START/END pair.
	 */
	public void tick()
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (WorldServer world : this.getWorlds())
		{
			FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
			world.tick();
			FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		this.tickCounter++;
	}

	/** Stand-in internal: posts WorldEvent.Save for each world, then writes the saved data that changed. */
	public void saveAllWorlds()
	{
		for (WorldServer world : this.getWorlds())
		{
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
		}
		this.storage.func_75744_a();
	}

	/** Stand-in internal: saves, unloads every world (posting WorldEvent.Unload) and stops being the running server. */
	public void stopServer()
	{
		this.saveAllWorlds();
		for (WorldServer world : this.getWorlds())
		{
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
		}
		this.worlds.clear();
		if (instance == this)
		{
			instance = null;
		}
	}
}
