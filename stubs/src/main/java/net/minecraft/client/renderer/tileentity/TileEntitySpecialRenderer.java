// Stand-in for the host's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of tile entity. */
public abstract class TileEntitySpecialRenderer
{
	/** Draws the tile entity at the place relative to the camera. */
	public abstract void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

	/** Binds the texture. */
	protected void func_147499_a(ResourceLocation location)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}
}
