// Stand-in for the host's net.minecraft.entity.SharedMonsterAttributes: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public class SharedMonsterAttributes
{
}
