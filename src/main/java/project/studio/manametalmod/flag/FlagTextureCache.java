/*
 * Maps each design's texture key to a registered dynamic texture, so that identical designs share
 * one GPU texture. On a miss, a FlagLayeredTexture is registered under a location derived from a
 * hash of the key. The cache holds at most 2048 entries. clear deletes every registered texture
 * and increments generation, so holders of old locations can tell that those locations are stale.
 */
package project.studio.manametalmod.flag;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public final class FlagTextureCache 
{
		private static final int MAX_TEXTURES = 2048;
		private static final FlagData DEFAULT_DATA = new FlagData();
		private static final Map<String, ResourceLocation> CACHE = new HashMap<String, ResourceLocation>(256);
		private static int generation;

		private FlagTextureCache() {}

		public static ResourceLocation get(FlagData data)
		{
				// A null design is treated as the default empty design, so it still resolves to a
				// texture.
				FlagData safeData = data != null ? data : DEFAULT_DATA;
				String key = safeData.getTextureKey();
				ResourceLocation location = CACHE.get(key);
				if (location != null) return location;
				// Once full, new designs get null rather than evicting entries; callers have to
				// handle null, as the designer preview does by skipping its draw.
				if (CACHE.size() >= MAX_TEXTURES) return null;
				location = new ResourceLocation("manametalmod",
						"flag/generated/" + Long.toHexString(hash(key)));
				TextureManager textures = Minecraft.func_71410_x().func_110434_K();
				textures.func_110579_a(location, new FlagLayeredTexture(safeData));
				CACHE.put(key, location);
				return location;
		}

		public static int getGeneration() 
		{
				return generation;
		}

		public static void clear() 
		{
				TextureManager textures = Minecraft.func_71410_x().func_110434_K();
				for (ResourceLocation location : CACHE.values()) 
				{
						textures.func_147645_c(location);
				}
				CACHE.clear();
				// Compared against earlier reads of getGeneration to detect that every previously
				// returned location has been deleted.
				generation++;
		}

		// 64-bit FNV-1a
		private static long hash(String value) 
		{
				long hash = 0xcbf29ce484222325L;
				for (int i = 0; i < value.length(); i++) 
				{
						hash ^= value.charAt(i);
						hash *= 0x100000001b3L;
				}
				return hash;
		}
}
