// Stand-in for the host's net.minecraft.client.renderer.texture.TextureAtlasSprite: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** An icon by name; each covers its whole picture (texture coordinates 0 to 1). */
public class TextureAtlasSprite implements IIcon
{
	private final String iconName;

	public TextureAtlasSprite(String name)
	{
		this.iconName = name;
	}

	/**
	 * These are fixed here; the host's give the icon's place on its sheet.
	 */
	@Override
	public float func_94209_e()
	{
		return 0.0F;
	}

	@Override
	public float func_94212_f()
	{
		return 1.0F;
	}

	@Override
	public float func_94206_g()
	{
		return 0.0F;
	}

	@Override
	public float func_94210_h()
	{
		return 1.0F;
	}
}
