/*
 * Makes the dungeon dimension a world of one biome. Its flat chunks come from
 * ChunkProviderFlatInstanceDungeon, seeded with the world's seed.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.world.core.ChunkProviderFlatInstanceDungeon;

/**
 * The instance dungeons' dimension (M3Config.WorldInstanceDungeonID): empty land the dungeons are
 * built in, with no sky.
 */
public class WorldInstanceDungeon extends WorldProvider
{
	@Override
	public void func_76572_b()
	{
		// This id must match the one InstanceDungeonCore registers for this provider.
		this.field_76574_g = M3Config.WorldInstanceDungeonID;
		this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76789_p, 0.0F);
		this.field_76576_e = true;
	}

	@Override
	public IChunkProvider func_76555_c()
	{
		return new ChunkProviderFlatInstanceDungeon(this.field_76579_a, this.field_76579_a.func_72905_C(), false, "");
	}

	/**
	 * Returning false means a player who dies here respawns in another dimension.
	 */
	@Override
	public boolean func_76567_e()
	{
		return false;
	}

	@Override
	public String func_80007_l()
	{
		return "InstanceDungeon";
	}
}
