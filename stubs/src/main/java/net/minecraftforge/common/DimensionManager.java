// Stand-in for the host's net.minecraftforge.common.DimensionManager: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

/**
 * The dimensions of the game: provider types (a WorldProvider class by type id) and dimensions (a
 * provider type by dimension id). The overworld, dimension 0 of provider type 0, is always there.
 */
public class DimensionManager
{
	private static final Map<Integer, Class<? extends WorldProvider>> PROVIDERS = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Boolean> KEEP_LOADED = new HashMap<Integer, Boolean>();
	private static final Map<Integer, Integer> DIMENSIONS = new LinkedHashMap<Integer, Integer>();

	static
	{
		registerProviderType(0, WorldProviderSurface.class, true);
		// Only the overworld is registered here; Forge also registers the Nether (-1) and the End
		// (1) with their providers.
		registerDimension(0, 0);
	}

	/** Registers a provider class under a type id; false when the id is taken. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		if (PROVIDERS.containsKey(id))
		{
			return false;
		}
		PROVIDERS.put(id, provider);
		KEEP_LOADED.put(id, keepLoaded);
		return true;
	}

	/** Registers a dimension id with the provider type its worlds are made with. */
	public static void registerDimension(int id, int providerType)
	{
		if (!PROVIDERS.containsKey(providerType))
		{
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", provider type " + providerType + " does not exist");
		}
		if (DIMENSIONS.containsKey(id))
		{
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		}
		DIMENSIONS.put(id, providerType);
	}

	/** Stand-in internal: whether a dimension is registered. */
	public static boolean isDimensionRegistered(int id)
	{
		return DIMENSIONS.containsKey(id);
	}

	/** Stand-in internal: the registered dimension ids, in registration order. */
	public static Integer[] getStaticDimensionIDs()
	{
		return DIMENSIONS.keySet().toArray(new Integer[DIMENSIONS.size()]);
	}

	/** Stand-in internal: a new provider for the dimension, given the dimension's id. */
	public static WorldProvider createProviderFor(int dim)
	{
		Integer type = DIMENSIONS.get(dim);
		if (type == null)
		{
			throw new IllegalArgumentException("No dimension registered for id " + dim);
		}
		try
		{
			WorldProvider provider = PROVIDERS.get(type).newInstance();
			provider.setDimension(dim);
			return provider;
		}
		catch (Exception e)
		{
			throw new RuntimeException("Could not make the provider of dimension " + dim, e);
		}
	}

	/** The loaded world of the dimension, null when it is not loaded or no server runs. */
	public static WorldServer getWorld(int id)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		return server == null ? null : server.getLoadedWorld(id);
	}

	/** The folder of the running game's save, null when no server runs. */
	public static File getCurrentSaveRootDirectory()
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		return server == null ? null : server.getSaveDirectory();
	}
}
