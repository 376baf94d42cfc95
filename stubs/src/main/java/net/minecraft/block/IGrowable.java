// Stand-in for the host's net.minecraft.block.IGrowable: only what this mod calls, doing its plain work.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.world.World;

/** A block that bone meal can make grow. */
public interface IGrowable
{
	/** Whether the block at this place can still grow. */
	boolean func_149851_a(World world, int x, int y, int z, boolean isClient);

	/** Whether this use of bone meal makes it grow. */
	boolean func_149852_a(World world, Random random, int x, int y, int z);

	/** Grows the block one step. */
	void func_149853_b(World world, Random random, int x, int y, int z);
}
