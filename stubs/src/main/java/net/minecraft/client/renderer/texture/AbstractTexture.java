// Stand-in for the host's net.minecraft.client.renderer.texture.AbstractTexture: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

/** A texture with its id, given out on first use and freed by func_147631_c. */
public abstract class AbstractTexture
{
	protected int field_110553_a = -1;

	/** Loads the texture's picture from the resources. */
	public abstract void func_110551_a(IResourceManager resources) throws IOException;

	/** The texture's id. */
	public int func_110552_b()
	{
		if (this.field_110553_a == -1)
		{
			this.field_110553_a = TextureUtil.func_110996_a();
		}
		return this.field_110553_a;
	}

	/** Frees the texture's id. */
	public void func_147631_c()
	{
		if (this.field_110553_a != -1)
		{
			TextureUtil.func_147942_a(this.field_110553_a);
			this.field_110553_a = -1;
		}
	}
}
