// Stand-in for the host's net.minecraft.entity.ai.EntityAITasks: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

public class EntityAITasks
{
}
