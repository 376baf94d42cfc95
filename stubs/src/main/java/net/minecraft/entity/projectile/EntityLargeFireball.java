// Stand-in for the host's net.minecraft.entity.projectile.EntityLargeFireball: only what this mod calls, doing its plain work.
package net.minecraft.entity.projectile;

public class EntityLargeFireball extends EntityFireball
{
}
