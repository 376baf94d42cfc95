// Stand-in for the host's net.minecraft.client.renderer.OpenGlHelper: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer;

/** GL helpers; nothing is drawn, so they do nothing. */
public class OpenGlHelper
{
	/** The texture unit of the pictures (GL_TEXTURE0). */
	public static int field_77478_a = 33984;
	/** The texture unit of the light map (GL_TEXTURE1). */
	public static int field_77476_b = 33985;

	/** Makes the texture unit the active one. */
	public static void func_77473_a(int textureUnit)
	{
	}

	/** Sets the blending of colours and of alpha. */
	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha)
	{
	}
}
