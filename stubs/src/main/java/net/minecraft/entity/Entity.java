// Stand-in for the host's net.minecraft.entity.Entity: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public abstract class Entity
{
}
