// Stand-in for the host's net.minecraft.entity.monster.EntityBlaze: only what this mod calls, doing its plain work.
package net.minecraft.entity.monster;

public class EntityBlaze extends EntityMob
{
}
