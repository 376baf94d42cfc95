// Stand-in for the host's net.minecraft.client.renderer.texture.TextureUtil: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/**
 * Gives out texture ids and keeps the pixels sent to each one (ARGB, row by row); there is no
 * graphics card, so the pixels stay here.
 */
public class TextureUtil
{
	private static int nextTextureId = 1;
	private static final Map<Integer, int[]> uploaded = new HashMap<Integer, int[]>();

	/** A new texture id. */
	public static synchronized int func_110996_a()
	{
		return nextTextureId++;
	}

	/** Frees the texture id and its pixels. */
	public static synchronized void func_147942_a(int textureId)
	{
		uploaded.remove(textureId);
	}

	/** Sends the picture to the texture; returns the texture id. */
	public static synchronized int func_110987_a(int textureId, BufferedImage image)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		int[] pixels = new int[width * height];
		image.getRGB(0, 0, width, height, pixels, 0, width);
		uploaded.put(textureId, pixels);
		return textureId;
	}

	/** Stand-in internal: sends the pixels to the texture. */
	static synchronized void storePixels(int textureId, int[] pixels)
	{
		uploaded.put(textureId, pixels.clone());
	}
}
