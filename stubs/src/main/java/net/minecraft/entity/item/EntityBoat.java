// Stand-in for the host's net.minecraft.entity.item.EntityBoat: only what this mod calls, doing its plain work.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityBoat extends Entity
{
}
