// Stand-in for the host's net.minecraftforge.common.IExtendedEntityProperties: only what this mod calls, doing its plain work.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A mod's extra data attached to an entity: saved into and loaded from the entity's compound. */
public interface IExtendedEntityProperties
{
	void saveNBTData(NBTTagCompound compound);

	void loadNBTData(NBTTagCompound compound);

	void init(Entity entity, World world);
}
