// Stand-in for the host's net.minecraftforge.common.BiomeManager: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.BiomeGenBase;

/** The biomes the overworld is made of, in lists by climate, each biome with its weight. */
public class BiomeManager
{
	public enum BiomeType
	{
		DESERT, WARM, COOL, ICY
	}

	public static class BiomeEntry extends WeightedRandom.Item
	{
		public final BiomeGenBase biome;

		public BiomeEntry(BiomeGenBase biome, int weight)
		{
			super(weight);
			this.biome = biome;
		}
	}

	private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<BiomeType, List<BiomeEntry>>(BiomeType.class);

	public static void addBiome(BiomeType type, BiomeEntry entry)
	{
		getBiomes(type).add(entry);
	}

	/** Stand-in internal: the list of the climate. */
	public static List<BiomeEntry> getBiomes(BiomeType type)
	{
		List<BiomeEntry> list = BIOMES.get(type);
		if (list == null)
		{
			list = new ArrayList<BiomeEntry>();
			BIOMES.put(type, list);
		}
		return list;
	}
}
