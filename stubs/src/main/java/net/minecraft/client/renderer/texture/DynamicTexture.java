// Stand-in for the host's net.minecraft.client.renderer.texture.DynamicTexture: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.resources.IResourceManager;

/** A texture whose ARGB pixels the caller writes, row by row. */
public class DynamicTexture extends AbstractTexture
{
	private final int[] dynamicTextureData;

	public DynamicTexture(int width, int height)
	{
		this.dynamicTextureData = new int[width * height];
	}

	/** Nothing to read: the pixels come from the caller. */
	@Override
	public void func_110551_a(IResourceManager resources)
	{
	}

	/** Sends the pixels to the texture. */
	public void func_110564_a()
	{
		TextureUtil.storePixels(func_110552_b(), dynamicTextureData);
	}

	/** The pixels, to write into. */
	public int[] func_110565_c()
	{
		return dynamicTextureData;
	}
}
