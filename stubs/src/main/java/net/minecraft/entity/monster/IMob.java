// Stand-in for the host's net.minecraft.entity.monster.IMob: only what this mod calls, doing its plain work.
package net.minecraft.entity.monster;

public interface IMob
{
}
