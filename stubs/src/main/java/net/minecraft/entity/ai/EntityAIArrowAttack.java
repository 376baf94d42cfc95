// Stand-in for the host's net.minecraft.entity.ai.EntityAIArrowAttack: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

public class EntityAIArrowAttack extends EntityAIBase
{
}
