// Stand-in for the host's net.minecraft.client.particle.EffectRenderer: only what this mod calls, doing its plain work.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

/** The client's particles: kept and ticked until they die. Drawing them does nothing. */
public class EffectRenderer
{
	private final List<EntityFX> effects = new ArrayList<EntityFX>();

	public EffectRenderer(World world, TextureManager textureManager)
	{
	}

	/** Adds a particle. */
	public void func_78873_a(EntityFX effect)
	{
		// There is no cap here; Minecraft drops the oldest particle past 4000 in a layer.
		this.effects.add(effect);
	}

	/** Ticks every particle; those that died leave. */
	public void func_78868_a()
	{
		for (EntityFX effect : new ArrayList<EntityFX>(this.effects))
		{
			effect.func_70071_h_();
			if (effect.field_70128_L)
			{
				this.effects.remove(effect);
			}
		}
	}

	/** Drops every particle, when the client changes worlds. */
	public void func_78870_a(World world)
	{
		this.effects.clear();
	}

	/** Stand-in internal: the particles alive. */
	public List<EntityFX> getEffects()
	{
		return new ArrayList<EntityFX>(this.effects);
	}
}
