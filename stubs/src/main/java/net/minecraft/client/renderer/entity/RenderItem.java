// Stand-in for the host's net.minecraft.client.renderer.entity.RenderItem: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws item stacks, in the world and on screens. */
public class RenderItem extends Render
{
	/**
	 * Draws nothing here, and neither do the two screen methods below.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return TextureMap.field_110576_c;
	}

	/** Draws the stack's icon on a screen. */
	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
	}

	/** Draws the stack's size and damage bar on a screen. */
	public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
	}
}
