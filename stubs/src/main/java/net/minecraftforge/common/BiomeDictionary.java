// Stand-in for the host's net.minecraftforge.common.BiomeDictionary: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

/** Tags biomes with types; the oceans of the game are tagged OCEAN. */
public class BiomeDictionary
{
	public enum Type
	{
		OCEAN
	}

	private static final Map<BiomeGenBase, Set<Type>> TYPES = new HashMap<BiomeGenBase, Set<Type>>();

	static
	{
		registerBiomeType(BiomeGenBase.field_76771_b, Type.OCEAN);
		registerBiomeType(BiomeGenBase.field_76776_l, Type.OCEAN);
		registerBiomeType(BiomeGenBase.field_150575_M, Type.OCEAN);
	}

	/** Adds the types to the biome's tags; false for a null biome. */
	public static boolean registerBiomeType(BiomeGenBase biome, Type... types)
	{
		if (biome == null)
		{
			return false;
		}
		Set<Type> set = TYPES.get(biome);
		if (set == null)
		{
			set = EnumSet.noneOf(Type.class);
			TYPES.put(biome, set);
		}
		for (Type type : types)
		{
			set.add(type);
		}
		return true;
	}

	public static boolean isBiomeOfType(BiomeGenBase biome, Type type)
	{
		Set<Type> set = TYPES.get(biome);
		return set != null && set.contains(type);
	}
}
