// Stand-in for the host's net.minecraft.entity.INpc: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public interface INpc
{
}
