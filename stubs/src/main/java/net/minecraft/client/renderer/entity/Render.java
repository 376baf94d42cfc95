// Stand-in for the host's net.minecraft.client.renderer.entity.Render: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity. */
public abstract class Render
{
	/** The manager that hands entities to this renderer. */
	protected RenderManager field_76990_c = RenderManager.field_78727_a;
	/** Radius of the shadow under the entity. */
	protected float field_76989_e;

	/** Draws the entity at the place relative to the camera. */
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	/** The texture the entity is drawn with. */
	protected abstract ResourceLocation func_110775_a(Entity entity);

	/** Binds the entity's texture. */
	protected void func_110777_b(Entity entity)
	{
		func_110776_a(func_110775_a(entity));
	}

	/** Binds the texture. */
	protected void func_110776_a(ResourceLocation location)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}
}
