// Stand-in for the host's net.minecraft.entity.EntityList: only what this mod calls, doing its plain work.
package net.minecraft.entity;

public class EntityList
{
}
