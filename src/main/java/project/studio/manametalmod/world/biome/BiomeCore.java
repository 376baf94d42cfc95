package project.studio.manametalmod.world.biome;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.mob.ancient.MobBigSpiderAncient;
import project.studio.manametalmod.mob.ancient.MobFlyingSnake;
import project.studio.manametalmod.mob.ancient.MobScorpionAncient;
import project.studio.manametalmod.mob.ancient.MobWolfAncient;

/**
 * Makes the mod's overworld biomes with the ids M3Config gives them (-1: the first free id, -2: left
 * out) and adds them to the overworld's biome lists; and the ancient land's biome, which surfaces
 * only ancient stone and so is kept out of the overworld, with the creatures it spawns.
 */
public class BiomeCore
{
	public static BiomeGenBase Lavender;
	public static BiomeGenBase PinkMuhly;
	public static BiomeGenBase Barley;
	public static BiomeGenBase AppleTree;
	public static BiomeGenBase FlowerSea;
	public static BiomeGenBase BambooForest;
	public static BiomeGenBase Floodpalin;
	public static BiomeGenBase Oasis;
	public static BiomeAncient Ancient;

	/** The palm tree's blocks, which BiomeOasis looks up by name when it loads. */
	public static final Block palmLog = new BlockBase(Material.field_151575_d, "wood_log_palmtree").func_149647_a(ManaMetalMod.tab_Crop);
	public static final Block palmLeave = new BlockBase(Material.field_151584_j, "wood_leave_palmtree").func_149647_a(ManaMetalMod.tab_Crop);

	public static final void init()
	{
		// Registered before any biome is built, because BiomeOasis looks them up by name.
		GameRegistry.registerBlock(palmLog, "wood_log_palmtree");
		GameRegistry.registerBlock(palmLeave, "wood_leave_palmtree");

		int id;
		// A biome is built only for an id of 0 or more; otherwise its field stays null.
		if ((id = getID(M3Config.BiomeLavender)) >= 0)
			Lavender = add(new BiomeLavender(id), BiomeType.WARM);
		if ((id = getID(M3Config.BiomePinkMuhly)) >= 0)
			PinkMuhly = add(new BiomePinkMuhly(id), BiomeType.WARM);
		if ((id = getID(M3Config.BiomeBarley)) >= 0)
			Barley = add(new BiomeBarley(id), BiomeType.WARM);
		if ((id = getID(M3Config.BiomeAppleTree)) >= 0)
			AppleTree = add(new BiomeAppleTree(id), BiomeType.WARM);
		if ((id = getID(M3Config.BiomeFlowerSea)) >= 0)
			FlowerSea = add(new BiomeFlowerSea(id), BiomeType.WARM);
		if ((id = getID(M3Config.BiomeBambooForest)) >= 0)
			BambooForest = add(new BiomeBambooForest(id), BiomeType.COOL);
		if ((id = getID(M3Config.BiomeFloodpalin)) >= 0)
			Floodpalin = add(new BiomeFloodpalin(id), BiomeType.WARM);
		if ((id = getID(M3Config.BiomeOasis)) >= 0)
			Oasis = add(new BiomeOasis(id), BiomeType.DESERT);
		// Like the garden's biome it is not put in the biome list, so it borrows an id.
		Ancient = new BiomeAncient(BiomeGenBase.field_76772_c.field_76756_M);
		// Ids 202 to 205 must stay unique among this mod's entities. Each entity has a tracking
		// range of 64, updates every 3 ticks and sends velocity.
		EntityRegistry.registerModEntity(MobScorpionAncient.class, "MobScorpionAncient", 202, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(MobWolfAncient.class, "MobWolfAncient", 203, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(MobFlyingSnake.class, "MobFlyingSnake", 204, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(MobBigSpiderAncient.class, "MobBigSpiderAncient", 205, ManaMetalMod.instance, 64, 3, true);
	}

	/** The id a biome is made with: the configured one, for -1 the first free one from 40 up; below 0 the biome is left out. */
	public static int getID(int config)
	{
		// Any value other than -1 is used as it is; negative values leave the biome out.
		if (config != -1)
			return config;
		BiomeGenBase[] list = BiomeGenBase.func_150565_n();
		// With no free slot from 40 up, -2 is returned and the biome is left out.
		for (int id = 40; id < list.length; id++)
		{
			// A biome built earlier in init fills its slot, so two -1 configs get different ids.
			if (list[id] == null)
				return id;
		}
		return -2;
	}

	private static BiomeGenBase add(BiomeGenBase biome, BiomeType type)
	{
		// Weight 10 within the given climate's list; a higher weight is picked more often.
		BiomeManager.addBiome(type, new BiomeEntry(biome, 10));
		return biome;
	}
}
