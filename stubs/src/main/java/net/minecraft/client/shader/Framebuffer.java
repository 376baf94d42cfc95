// Stand-in for the host's net.minecraft.client.shader.Framebuffer: only what this mod calls, doing its plain work.
package net.minecraft.client.shader;

import net.minecraft.client.renderer.texture.TextureUtil;

/** An off-screen frame: its size and the id of its colour texture. */
public class Framebuffer
{
	/** Width in pixels. */
	public int field_147622_a;
	/** Height in pixels. */
	public int field_147620_b;
	/** Id of the colour texture. */
	public int field_147617_g;

	public Framebuffer(int width, int height, boolean useDepth)
	{
		this.field_147622_a = width;
		this.field_147620_b = height;
		this.field_147617_g = TextureUtil.func_110996_a();
	}
}
