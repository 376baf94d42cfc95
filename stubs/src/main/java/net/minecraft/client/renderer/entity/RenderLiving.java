// Stand-in for the host's net.minecraft.client.renderer.entity.RenderLiving: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/** Draws a living entity with its model. */
public abstract class RenderLiving extends Render
{
	/** The model drawn. */
	protected ModelBase mainModel;

	public RenderLiving(ModelBase model, float shadowSize)
	{
		this.mainModel = model;
		this.field_76989_e = shadowSize;
	}

	/**
	 * Draws nothing here, unlike the host's.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
