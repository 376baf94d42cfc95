// Stand-in for the host's net.minecraft.util.EntityDamageSourceIndirect: only what this mod calls, doing its plain work.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** A hit struck by one entity (an arrow, a fireball) that counts for another (its shooter). */
public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String type, Entity struck, Entity indirect)
	{
		super(type, struck);
		this.indirectEntity = indirect;
	}

	public Entity getSourceOfDamage()
	{
		return this.damageSourceEntity;
	}

	public Entity func_76346_g()
	{
		return this.indirectEntity;
	}
}
