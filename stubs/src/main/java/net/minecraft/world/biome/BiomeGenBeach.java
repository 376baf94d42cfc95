// Stand-in for the host's net.minecraft.world.biome.BiomeGenBeach: only what this mod calls, doing its plain work.
package net.minecraft.world.biome;

import net.minecraft.init.Blocks;

/** A beach: sand ground and no trees. */
public class BiomeGenBeach extends BiomeGenBase
{
	public BiomeGenBeach(int id)
	{
		super(id);
		this.field_76752_A = Blocks.field_150354_m;
		this.field_76753_B = Blocks.field_150354_m;
		this.field_76760_I.field_76832_z = -999;
	}
}
