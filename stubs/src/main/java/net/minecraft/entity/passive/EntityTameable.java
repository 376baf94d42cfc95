// Stand-in for the host's net.minecraft.entity.passive.EntityTameable: only what this mod calls, doing its plain work.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;

public abstract class EntityTameable extends EntityAgeable
{
}
