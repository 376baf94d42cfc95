// Stand-in for the host's net.minecraft.entity.EntityCreature: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public abstract class EntityCreature extends EntityLiving
{
}
