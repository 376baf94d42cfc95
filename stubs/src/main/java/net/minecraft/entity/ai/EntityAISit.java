// Stand-in for the host's net.minecraft.entity.ai.EntityAISit: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

/** Keeps a tamed entity sitting while it is told to sit. */
public class EntityAISit extends EntityAIBase
{
	private final EntityTameable entity;
	private boolean isSitting;

	public EntityAISit(EntityTameable entity)
	{
		this.entity = entity;
		this.func_75248_a(5);
	}

	public boolean func_75250_a()
	{
		// The game also requires ground and rises for a hurt owner.
		return this.entity.func_70909_n() && this.isSitting && !this.entity.func_70090_H();
	}

	public void func_75249_e()
	{
		this.entity.func_70661_as().func_75499_g();
		this.entity.func_70904_g(true);
	}

	public void func_75251_c()
	{
		this.entity.func_70904_g(false);
	}

	/** Tells the entity to sit (true) or to stand. */
	public void func_75270_a(boolean sitting)
	{
		this.isSitting = sitting;
	}
}
