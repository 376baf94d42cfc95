// Stand-in for the host's net.minecraft.world.biome.WorldChunkManager: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

/** Says which biome is where in a world; the plain one has plains everywhere. */
public class WorldChunkManager
{
	public WorldChunkManager()
	{
	}

	/**
	 * x and z are ignored in this stub, where Minecraft gives the generated biome there.
	 */
	public BiomeGenBase func_76935_a(int x, int z)
	{
		return BiomeGenBase.field_76772_c;
	}
}
