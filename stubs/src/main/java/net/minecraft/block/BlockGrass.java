// Stand-in for the host's net.minecraft.block.BlockGrass: only what this mod calls, doing its plain work.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Grass ground; bone meal scatters tall grass on the grass around it. */
public class BlockGrass extends Block implements IGrowable
{
	public BlockGrass()
	{
		super(Material.field_151577_b);
	}

	@Override
	public boolean func_149851_a(World world, int x, int y, int z, boolean isClient)
	{
		return true;
	}

	@Override
	public boolean func_149852_a(World world, Random random, int x, int y, int z)
	{
		return true;
	}

	@Override
	public void func_149853_b(World world, Random random, int x, int y, int z)
	{
		// Minecraft tries 128 random walks and may place flowers too.
		for (int i = 0; i < 16; i++)
		{
			int gx = x + random.nextInt(7) - 3;
			int gz = z + random.nextInt(7) - 3;
			if (world.func_147439_a(gx, y, gz) == Blocks.field_150349_c && world.func_147437_c(gx, y + 1, gz))
			{
				world.func_147465_d(gx, y + 1, gz, Blocks.field_150329_H, 1, 3);
			}
		}
	}
}
