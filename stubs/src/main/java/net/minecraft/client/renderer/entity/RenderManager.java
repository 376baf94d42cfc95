// Stand-in for the host's net.minecraft.client.renderer.entity.RenderManager: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Hands each entity to the renderer bound to its class, and holds the camera's place and angles. */
public class RenderManager
{
	/** The shared instance. */
	public static RenderManager field_78727_a = new RenderManager();
	/** The camera's place. */
	public static double field_78725_b;
	public static double field_78726_c;
	public static double field_78723_d;
	/** The camera's yaw. */
	public float field_78735_i;
	/** The camera's pitch. */
	public float field_78732_j;
	/** Stand-in internal: the renderers by entity class. */
	public final Map<Class<? extends Entity>, Render> entityRenderMap = new HashMap<Class<? extends Entity>, Render>();

	/** Stand-in internal: the renderer of the class, or of its nearest superclass that has one; null when none. */
	public Render getEntityClassRenderObject(Class<?> entityClass)
	{
		for (Class<?> c = entityClass; c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass())
		{
			Render render = entityRenderMap.get(c);
			if (render != null)
			{
				return render;
			}
		}
		return null;
	}

	/** Draws the entity with its renderer; returns whether it has one. */
	public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		Render render = getEntityClassRenderObject(entity.getClass());
		if (render == null)
		{
			return false;
		}
		render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		return true;
	}
}
