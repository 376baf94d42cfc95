// Stand-in for the host's net.minecraft.world.biome.BiomeGenOcean: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

import net.minecraft.init.Blocks;

/** An ocean: gravel ground under deep water, no land creatures. */
public class BiomeGenOcean extends BiomeGenBase
{
	public BiomeGenOcean(int id)
	{
		super(id);
		this.field_76752_A = Blocks.field_150351_n;
		this.field_76753_B = Blocks.field_150351_n;
		this.field_76762_K.clear();
	}
}
