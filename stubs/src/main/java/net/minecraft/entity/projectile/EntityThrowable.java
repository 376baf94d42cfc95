// Stand-in for the host's net.minecraft.entity.projectile.EntityThrowable: only what this mod calls, doing its plain work.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;

public abstract class EntityThrowable extends Entity implements IProjectile
{
}
