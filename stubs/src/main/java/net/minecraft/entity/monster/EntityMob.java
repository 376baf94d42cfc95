// Stand-in for the host's net.minecraft.entity.monster.EntityMob: only what this mod calls, doing its plain work.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;

public abstract class EntityMob extends EntityCreature implements IMob
{
}
