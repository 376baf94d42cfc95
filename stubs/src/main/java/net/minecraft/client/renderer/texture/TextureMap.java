// Stand-in for the host's net.minecraft.client.renderer.texture.TextureMap: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** A sheet of icons, kept by name. */
public class TextureMap extends AbstractTexture implements IIconRegister
{
	/** The sheet of the item icons. */
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
	private final Map<String, TextureAtlasSprite> mapRegisteredSprites = new HashMap<String, TextureAtlasSprite>();

	@Override
	public IIcon func_94245_a(String name)
	{
		// A null name is kept here; the host's throws IllegalArgumentException.
		TextureAtlasSprite sprite = mapRegisteredSprites.get(name);
		if (sprite == null)
		{
			sprite = new TextureAtlasSprite(name);
			mapRegisteredSprites.put(name, sprite);
		}
		return sprite;
	}

	/** The icons are separate pictures here; there is no sheet to build. */
	@Override
	public void func_110551_a(IResourceManager resources)
	{
	}
}
