// Stand-in for the host's net.minecraft.util.EntityDamageSource: only what this mod calls, doing its plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** A hit caused by an entity. */
public class EntityDamageSource extends DamageSource
{
	protected Entity damageSourceEntity;

	public EntityDamageSource(String type, Entity source)
	{
		super(type);
		this.damageSourceEntity = source;
	}

	public Entity func_76346_g()
	{
		return this.damageSourceEntity;
	}
}
