// Stand-in for the host's net.minecraft.entity.monster.EntityBlaze: only what this mod calls, doing its plain work.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** A fire monster; it does not burn. */
public class EntityBlaze extends EntityMob
{
	public EntityBlaze(World world)
	{
		super(world);
		this.field_70178_ae = true;
	}
}
