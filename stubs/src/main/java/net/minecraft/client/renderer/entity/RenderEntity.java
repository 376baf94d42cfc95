// Stand-in for the host's net.minecraft.client.renderer.entity.RenderEntity: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws an entity as a plain box, with no texture. */
public class RenderEntity extends Render
{
	/**
	 * Draws nothing here; the host's draws a box.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
