// Stand-in for the host's net.minecraft.world.WorldServer: only what this mod calls, doing its plain work.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.MapStorage;

/** A world run by the server, for one dimension. */
public class WorldServer extends World
{
	private final MinecraftServer server;
	public ChunkProviderServer field_73059_b = new ChunkProviderServer(this);

	/**
	 * Stand-in internal: a server world of the provider; its spawn point is put on the ground at
	 * (0, 0) when there is ground there.
	 */
	public WorldServer(MinecraftServer server, String worldName, WorldProvider provider, long seed, MapStorage storage)
	{
		super(worldName, provider, seed, storage, false);
		this.server = server;
		this.field_73059_b.func_73158_c(0, 0);
		int ground = this.func_72976_f(0, 0);
		if (ground > 0)
		{
			this.setSpawnLocation(0, ground, 0);
		}
	}
}
