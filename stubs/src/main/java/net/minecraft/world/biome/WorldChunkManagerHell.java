// Stand-in for the host's net.minecraft.world.biome.WorldChunkManagerHell: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

/** One biome everywhere, with a fixed rainfall. */
public class WorldChunkManagerHell extends WorldChunkManager
{
	private final BiomeGenBase biome;
	private final float rainfall;

	public WorldChunkManagerHell(BiomeGenBase biome, float rainfall)
	{
		this.biome = biome;
		this.rainfall = rainfall;
	}

	@Override
	public BiomeGenBase func_76935_a(int x, int z)
	{
		return this.biome;
	}
}
