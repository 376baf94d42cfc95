/*
 * Provides a one-slot inventory for the flag designer, implementing the vanilla IInventory calls
 * over a single ItemStack field that is saved under the "Flag" key. Opening and closing hooks do
 * nothing.
 */
package project.studio.manametalmod.flag;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityFlagDesigner extends TileEntity implements IInventory
{
    private ItemStack flag;

    @Override
    public int func_70302_i_()
    {
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return slot == 0 ? flag : null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int count)
    {
        if (slot == 0 && flag != null)
        {
            // Asking for the whole stack or more hands over the stack object itself and empties
            // the slot. Otherwise splitStack takes count items off; for example, taking 5 from 8
            // leaves 3.
            if (flag.field_77994_a <= count)
            {
                ItemStack result = flag;
                flag = null;
                func_70296_d();
                return result;
            }

            ItemStack result = flag.func_77979_a(count);

            if (flag.field_77994_a <= 0)
            {
                flag = null;
            }

            func_70296_d();
            return result;
        }

        return null;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        ItemStack result = func_70301_a(slot);
        flag = null;
        return result;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        if (slot == 0)
        {
            // Stores the stack as given, without the flag-item check made in func_94041_b; null
            // empties the slot.
            flag = stack;
            func_70296_d();
        }
    }

    @Override
    public String func_145825_b()
    {
        // With no custom name, this string is used as the container's name.
        return "container.flagDesigner";
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // The slot is usable only while this tile is still the one at its position and the player
        // is within 8 blocks of its centre, 64 being the squared distance.
        return field_145850_b != null && field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
                        && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_()
    {
    }

    @Override
    public void func_70305_f()
    {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // Only FlagCore.flagItem is accepted, and only in slot 0.
        return slot == 0 && stack != null && stack.func_77973_b() == FlagCore.flagItem;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        // Type 10 is a compound tag; without one the slot loads empty.
        flag = tag.func_150297_b("Flag", 10) ? ItemStack.func_77949_a(tag.func_74775_l("Flag")) : null;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag)
    {
        super.func_145841_b(tag);

        // An empty slot writes no "Flag" key, which the loader reads back as empty.
        if (flag != null)
        {
            NBTTagCompound itemTag = new NBTTagCompound();
            flag.func_77955_b(itemTag);
            tag.func_74782_a("Flag", itemTag);
        }
    }
}
