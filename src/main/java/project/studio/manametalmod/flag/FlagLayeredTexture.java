/*
 * Builds one client texture for a whole flag design by stacking tinted masks. The base mask is
 * tinted with the design's base colour. Each layer's pattern mask is then tinted with that layer's
 * colour and drawn over the result in layer order. The finished image is uploaded to this
 * texture's GL id whenever the texture is loaded.
 */
package project.studio.manametalmod.flag;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class FlagLayeredTexture extends AbstractTexture 
{
		private static final ResourceLocation BASE = new ResourceLocation("manametalmod","textures/model/flag/base.png");
		private final FlagData data;

		public FlagLayeredTexture(FlagData data) 
		{
				// A null design falls back to a fresh FlagData, so load never sees a null.
				this.data = data != null ? data.copy() : new FlagData();
		}

		@Override
		public void func_110551_a(IResourceManager resources) throws IOException 
		{
				func_147631_c();
				BufferedImage baseMask = readImage(resources, BASE);
				// The output takes the base mask's size, and every layer mask is rescaled to it in
				// drawTinted.
				BufferedImage result = new BufferedImage(
						baseMask.getWidth(), baseMask.getHeight(),
						BufferedImage.TYPE_INT_ARGB);
				drawTinted(result, baseMask, FlagColor.byId(data.getBaseColor()).rgb);
				// Index order matters: a higher layer index is composited later and so covers the
				// lower ones.
				for (int i = 0; i < data.getLayerCount(); i++) 
				{
						BufferedImage mask = readImage(resources, data.getPattern(i).texture);
						drawTinted(result, mask, data.getLayerColor(i).rgb);
				}
				TextureUtil.func_110987_a(func_110552_b(), result);
		}

		private BufferedImage readImage(IResourceManager resources, ResourceLocation location)
					throws IOException 
		{
				try (InputStream stream = resources.func_110536_a(location).func_110527_b()) 
				{
						BufferedImage image = ImageIO.read(stream);
						if (image != null) return image;
				}
				// Reached when ImageIO cannot decode the stream and returns null, so a bad image
				// fails the load instead of causing a null dereference later.
				throw new IOException("Invalid flag texture: " + location);
		}

		private void drawTinted(BufferedImage target, BufferedImage mask, int rgb) 
		{
				int width = target.getWidth(), height = target.getHeight();
				BufferedImage tinted = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
				int redBase = rgb >> 16 & 255, greenBase = rgb >> 8 & 255, blueBase = rgb & 255;
				for (int y = 0; y < height; y++) 
				{
						// Nearest-neighbour scaling from mask to target; for example, a 32-high
						// mask on a 64-high target gives row 5 the value 5*32/64 = 2.
						int sourceY = y * mask.getHeight() / height;
						for (int x = 0; x < width; x++)
						{
								int sourceX = x * mask.getWidth() / width;
								int pixel = mask.getRGB(sourceX, sourceY);
								// Unsigned shift keeps the mask's alpha as 0..255, and that alpha
								// is carried unchanged into the tinted pixel.
								int alpha = pixel >>> 24;
								// Each channel is multiplied by the tint, so a white mask takes
								// the full tint colour; for example, 200*128/255 = 100.
								int red = (pixel >> 16 & 255) * redBase / 255;
								int green = (pixel >> 8 & 255) * greenBase / 255;
								int blue = (pixel & 255) * blueBase / 255;
								tinted.setRGB(x, y, alpha << 24 | red << 16 | green << 8 | blue);
						}
				}
				Graphics2D graphics = target.createGraphics();
				try 
				{
						// SrcOver blending means transparent mask pixels leave the earlier layers
						// visible underneath.
						graphics.setComposite(AlphaComposite.SrcOver);
						graphics.drawImage(tinted, 0, 0, null);
				} 
				finally 
				{
						graphics.dispose();
				}
		}
}
