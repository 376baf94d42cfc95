// Stand-in for the host's net.minecraft.client.renderer.texture.TextureManager: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * The client's textures by location. A texture given to func_110579_a is loaded at once from the
 * resources on the class path ("domain:path" at assets/domain/path); binding only records which
 * texture is bound.
 */
public class TextureManager
{
	private final Map<ResourceLocation, AbstractTexture> mapTextureObjects = new HashMap<ResourceLocation, AbstractTexture>();
	private final Map<String, Integer> dynamicTextureCounters = new HashMap<String, Integer>();
	private final IResourceManager resourceManager = new ClasspathResources();
	/** Stand-in internal: the texture bound last. */
	public ResourceLocation boundTexture;

	/** Binds the texture for the next drawing. */
	public void func_110577_a(ResourceLocation location)
	{
		// Unlike the host's, this loads no texture that is not kept yet.
		this.boundTexture = location;
	}

	/**
	 * Loads the texture and keeps it under the location; returns false when its resources could
	 * not be read (it is kept all the same, holding what it loaded).
	 */
	public boolean func_110579_a(ResourceLocation location, AbstractTexture texture)
	{
		boolean loaded = true;
		try
		{
			texture.func_110551_a(resourceManager);
		}
		catch (IOException e)
		{
			System.err.println("Failed to load texture " + location + ": " + e);
			loaded = false;
		}
		// When loading fails, the host's keeps its missing texture in place of this one.
		mapTextureObjects.put(location, texture);
		return loaded;
	}

	/** Keeps the dynamic texture under a new location "dynamic/name_n" (n counting from 1 per name). */
	public ResourceLocation func_110578_a(String name, DynamicTexture texture)
	{
		Integer count = dynamicTextureCounters.get(name);
		int next = count == null ? 1 : count.intValue() + 1;
		dynamicTextureCounters.put(name, next);
		ResourceLocation location = new ResourceLocation(String.format("dynamic/%s_%d", name, next));
		func_110579_a(location, texture);
		return location;
	}

	/** Forgets the texture and frees its id. */
	public void func_147645_c(ResourceLocation location)
	{
		AbstractTexture texture = mapTextureObjects.remove(location);
		if (texture != null)
		{
			texture.func_147631_c();
		}
	}

	/** Stand-in internal: the texture kept under the location, or null. */
	public AbstractTexture getTexture(ResourceLocation location)
	{
		return mapTextureObjects.get(location);
	}

	/** Resources on the class path. */
	private static class ClasspathResources implements IResourceManager
	{
		@Override
		public IResource func_110536_a(ResourceLocation location) throws IOException
		{
			String name = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
			final URL url = TextureManager.class.getClassLoader().getResource(name);
			if (url == null)
			{
				throw new FileNotFoundException(location.toString());
			}
			return new IResource()
			{
				@Override
				public InputStream func_110527_b()
				{
					try
					{
						return url.openStream();
					}
					catch (IOException e)
					{
						throw new RuntimeException("Unable to read " + url, e);
					}
				}
			};
		}
	}
}
