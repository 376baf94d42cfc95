// Stand-in for the host's net.minecraft.client.renderer.texture.IIconRegister: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** Gives blocks and items their icons by name. */
public interface IIconRegister
{
	/** The icon of the name ("domain:name"), made on first request. */
	IIcon func_94245_a(String name);
}
