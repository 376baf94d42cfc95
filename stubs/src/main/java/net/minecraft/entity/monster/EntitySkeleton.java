// Stand-in for the host's net.minecraft.entity.monster.EntitySkeleton: only what this mod calls, doing its plain work.
package net.minecraft.entity.monster;

import net.minecraft.entity.IRangedAttackMob;

public class EntitySkeleton extends EntityMob implements IRangedAttackMob
{
}
