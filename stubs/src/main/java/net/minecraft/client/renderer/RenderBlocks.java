// Stand-in for the host's net.minecraft.client.renderer.RenderBlocks: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

/** Draws blocks of a world: the world read, the box bounds and whether all faces are drawn. */
public class RenderBlocks
{
	/** The world the blocks are read from. */
	public IBlockAccess field_147845_a;
	/** Whether faces hidden by neighbours are drawn too. */
	public boolean field_147837_f;
	public double renderMinX;
	public double renderMinY;
	public double renderMinZ;
	public double renderMaxX = 1.0D;
	public double renderMaxY = 1.0D;
	public double renderMaxZ = 1.0D;

	public RenderBlocks(IBlockAccess world)
	{
		this.field_147845_a = world;
	}

	/** Sets the bounds of the box the next block is drawn as. */
	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.renderMinX = minX;
		this.renderMinY = minY;
		this.renderMinZ = minZ;
		this.renderMaxX = maxX;
		this.renderMaxY = maxY;
		this.renderMaxZ = maxZ;
	}

	/** Draws the block as a box; returns whether it drew. */
	public boolean func_147784_q(Block block, int x, int y, int z)
	{
		// This is always true here; Minecraft returns whether any face was drawn.
		return true;
	}
}
