// Stand-in for the host's net.minecraft.entity.ai.EntityAIWatchClosest: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Now and then looks at the closest entity of a class for a while. */
public class EntityAIWatchClosest extends EntityAIBase
{
	private final EntityLiving entity;
	private final Class<?> watchedClass;
	private final float maxDistance;
	private Entity closest;
	private int lookTime;

	public EntityAIWatchClosest(EntityLiving entity, Class<?> watchedClass, float maxDistance)
	{
		this.entity = entity;
		this.watchedClass = watchedClass;
		this.maxDistance = maxDistance;
		this.func_75248_a(2);
	}

	public boolean func_75250_a()
	{
		if (this.entity.func_70681_au().nextFloat() >= 0.02F)
		{
			return false;
		}
		if (this.entity.func_70638_az() != null)
		{
			this.closest = this.entity.func_70638_az();
			return true;
		}
		this.closest = null;
		float best = Float.MAX_VALUE;
		for (Object o : this.entity.entitiesOfClassAround(this.watchedClass, this.maxDistance, 3.0D))
		{
			Entity candidate = (Entity)o;
			float d = this.entity.func_70032_d(candidate);
			if (candidate != this.entity && d <= this.maxDistance && d < best)
			{
				best = d;
				this.closest = candidate;
			}
		}
		return this.closest != null;
	}

	public boolean func_75253_b()
	{
		return !this.closest.field_70128_L && this.entity.func_70032_d(this.closest) <= this.maxDistance && this.lookTime > 0;
	}

	public void func_75249_e()
	{
		this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
	}

	public void func_75251_c()
	{
		this.closest = null;
	}

	public void func_75246_d()
	{
		// Through func_75651_a, a non-living entity is looked at mid-box in this stub; the game's
		// class always aims at posY plus the watched entity's eye height.
		this.entity.func_70671_ap().func_75651_a(this.closest, 10.0F, (float)this.entity.func_70646_bf());
		this.lookTime--;
	}
}
