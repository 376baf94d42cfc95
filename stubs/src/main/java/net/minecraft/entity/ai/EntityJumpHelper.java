// Stand-in for the host's net.minecraft.entity.ai.EntityJumpHelper: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Makes an entity jump on the tick after it was told to. */
public class EntityJumpHelper
{
	private final EntityLiving entity;
	private boolean isJumping;

	public EntityJumpHelper(EntityLiving entity)
	{
		this.entity = entity;
	}

	public void func_75660_a()
	{
		this.isJumping = true;
	}

	/** Hands the jump (or none) to the entity, then forgets it. */
	public void func_75661_b()
	{
		this.entity.func_70637_d(this.isJumping);
		this.isJumping = false;
	}
}
