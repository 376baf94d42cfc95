// Stand-in for the host's net.minecraft.entity.ai.EntityAIWander: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;

/** Now and then walks the entity to a random place within 10 blocks. */
public class EntityAIWander extends EntityAIBase
{
	private final EntityCreature entity;
	private final double speed;

	public EntityAIWander(EntityCreature entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.func_75248_a(1);
	}

	/**
	 * Unlike Minecraft, ignores how long the entity has been idle.
	 */
	public boolean func_75250_a()
	{
		return this.entity.func_70681_au().nextInt(120) == 0;
	}

	public boolean func_75253_b()
	{
		return !this.entity.func_70661_as().func_75500_f();
	}

	public void func_75249_e()
	{
		Random rand = this.entity.func_70681_au();
		double x = this.entity.field_70165_t + (double)(rand.nextInt(21) - 10);
		double y = this.entity.field_70163_u + (double)(rand.nextInt(7) - 3);
		double z = this.entity.field_70161_v + (double)(rand.nextInt(21) - 10);
		this.entity.func_70661_as().func_75492_a(x, y, z, this.speed);
	}
}
