// Stand-in for the host's net.minecraft.world.WorldProviderSurface: only what this mod calls, doing its plain work.
package net.minecraft.world;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/** The overworld: flat ground of bedrock, two layers of dirt and grass on top (so the surface is y 3). */
public class WorldProviderSurface extends WorldProvider
{
	@Override
	public String func_80007_l()
	{
		return "Overworld";
	}

	/**
	 * Unlike the real overworld's noise-made terrain, every chunk here is flat: bedrock, two
	 * layers of dirt and grass, and nothing else.
	 */
	@Override
	public IChunkProvider func_76555_c()
	{
		final World world = this.field_76579_a;
		return new IChunkProvider()
		{
			@Override
			public Chunk func_73154_d(int chunkX, int chunkZ)
			{
				Block[] layers = { Blocks.field_150357_h, Blocks.field_150346_d, Blocks.field_150346_d, Blocks.field_150349_c };
				Chunk chunk = new Chunk(world, chunkX, chunkZ);
				for (int x = 0; x < 16; x++)
				{
					for (int z = 0; z < 16; z++)
					{
						for (int y = 0; y < layers.length; y++)
						{
							chunk.setBlockAndMetadata(x, y, z, layers[y], 0);
						}
					}
				}
				chunk.field_76643_l = false;
				return chunk;
			}

			@Override
			public boolean func_73149_a(int chunkX, int chunkZ)
			{
				return true;
			}

			@Override
			public Chunk func_73158_c(int chunkX, int chunkZ)
			{
				return this.func_73154_d(chunkX, chunkZ);
			}

			@Override
			public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
			{
			}

			@Override
			public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
			{
				return true;
			}

			@Override
			public boolean func_73156_b()
			{
				return false;
			}

			@Override
			public boolean func_73157_c()
			{
				return true;
			}

			@Override
			public String func_73148_d()
			{
				return "FlatLevelSource";
			}

			@Override
			public List func_73155_a(EnumCreatureType type, int x, int y, int z)
			{
				return world.getBiomeGenForCoordsBody(x, z).func_76747_a(type);
			}

			@Override
			public ChunkPosition func_147416_a(World world, String structure, int x, int y, int z)
			{
				return null;
			}

			@Override
			public int func_73152_e()
			{
				return 0;
			}

			@Override
			public void func_82695_e(int chunkX, int chunkZ)
			{
			}

			@Override
			public void func_104112_b()
			{
			}
		};
	}

	/**
	 * The real overworld gives 64 unless the world type is flat; this stub always gives 4.
	 */
	@Override
	public int func_76557_i()
	{
		return 4;
	}
}
