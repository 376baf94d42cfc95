// Stand-in for the host's net.minecraft.entity.ai.EntityAIBase: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
}
