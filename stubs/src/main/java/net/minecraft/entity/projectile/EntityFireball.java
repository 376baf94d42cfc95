// Stand-in for the host's net.minecraft.entity.projectile.EntityFireball: only what this mod calls, doing its plain work.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public abstract class EntityFireball extends Entity
{
}
