/*
 * Block entity with no state of its own: NBT read and write only call the base class, and the
 * per-tick update does nothing.
 */
package project.studio.manametalmod.manor;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityManorCore extends TileEntity {

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
    }

    @Override
    public void func_145845_h() {
    }
}
