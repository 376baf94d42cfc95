// Stand-in for the host's net.minecraft.entity.ai.EntityAISwimming: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps the entity afloat: it jumps while in water. */
public class EntityAISwimming extends EntityAIBase
{
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving entity)
	{
		this.entity = entity;
		this.func_75248_a(4);
	}

	public boolean func_75250_a()
	{
		// The game also counts lava.
		return this.entity.func_70090_H();
	}

	public void func_75246_d()
	{
		if (this.entity.func_70681_au().nextFloat() < 0.8F)
		{
			this.entity.field_70181_x = Math.max(this.entity.field_70181_x, 0.04D);
		}
	}
}
