// Stand-in for the host's net.minecraft.client.renderer.entity.RenderBiped: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws a two-legged entity at a scale. */
public class RenderBiped extends RenderLiving
{
	protected ModelBiped modelBipedMain;
	/** Scale the model is drawn at. */
	protected float scale;

	public RenderBiped(ModelBiped model, float shadowSize, float scale)
	{
		super(model, shadowSize * scale);
		this.modelBipedMain = model;
		this.scale = scale;
	}

	/** No texture of its own: subclasses name theirs. */
	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
