/*
 * Keeps a player's fashion state: an 18-slot inventory holding one item per slot, two boolean
 * flags, and a list of fashion block types each with an enabled flag. SaveNBT writes the items and
 * the flags; when the list is not empty it also writes two parallel int arrays of type ordinals
 * and 1/0 enabled values. LoadNBT clears and rebuilds all of these from the same tags. State is
 * sent by two routes: synchronous uses send2 and the player-targeted SendTo, while the open, close
 * and send methods call Send only on the server side.
 */
package project.studio.manametalmod.entity.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.fashion.block.FashionBlockType;
import project.studio.manametalmod.fashion.block.FashionBlockTypeNBT;

import tw.pearki.mcmod.muya.common.SendType;

public class NbtFashion extends EntityNBTBaseM3 implements IInventory {

    public final ManaMetalModRoot obj;
    /**
     * The array is final, so loading clears it with clearAllItems instead of replacing it.
     */
    public final ItemStack inventory[];
    boolean flag = false;
    public boolean addBlockFasgion = false;
    public boolean addMedal = false;
    public int time = 0;
    public List<FashionBlockTypeNBT> listBlock = new ArrayList<>();

    public NbtFashion(ManaMetalModRoot obj) {
        super();
        this.obj = obj;
        inventory = new ItemStack[func_70302_i_()];
    }

    @Override
    public int func_70302_i_() {
        return 18;
    }

    public void send2() {
        if (entity instanceof EntityPlayerMP) {
            SendTo((EntityPlayerMP) entity);
        }
    }

    @Override
    public Class<? extends EntityLivingBase> AddChildCondition() {
        return EntityPlayer.class;
    }

    @Override
    public void LoadNBT(NBTTagCompound nbt) {
        clearAllItems();
        NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte b0 = nbttagcompound1.func_74771_c("Slot");
            if (b0 >= 0 && b0 < inventory.length) {
                inventory[b0] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        // Both flags fall back to false when their tags are absent. The first flag's tag key is
        // addBlockFasgion2 in both load and save.
        addBlockFasgion = NBTHelp.getBooleanSafe("addBlockFasgion2", nbt, false);
        addMedal = NBTHelp.getBooleanSafe("addMedal", nbt, false);
        listBlock.clear();
        // Both tags must be present as int arrays (type 11), or the list stays empty. The two
        // arrays must have the same length, and every stored ordinal must be a valid
        // FashionBlockType index.
        if (nbt.func_150297_b("blockFashionList", 11) && nbt.func_150297_b("blockFashionEnableList", 11)) {
            int[] blockFashionList = nbt.func_74759_k("blockFashionList");
            int[] blockFashionEnableList = nbt.func_74759_k("blockFashionEnableList");
            FashionBlockType[] values = FashionBlockType.values();
            for (int s = 0; s < blockFashionList.length; s++) {
                // Entry s pairs ordinal blockFashionList[s] with enabled when
                // blockFashionEnableList[s] is 1. For example, arrays [2, 0] and [1, 0] give type
                // 2 enabled, then type 0 disabled.
                listBlock.add(new FashionBlockTypeNBT(values[blockFashionList[s]], blockFashionEnableList[s] == 1));
            }
        }
    }

    @Override
    public void SaveNBT(SendType type, NBTTagCompound nbt) {
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte) i);
                inventory[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }
        nbt.func_74782_a("Items", nbttaglist);
        nbt.func_74757_a("addBlockFasgion2", addBlockFasgion);
        nbt.func_74757_a("addMedal", addMedal);
        // An empty list writes neither array, which LoadNBT reads back as an empty list.
        if (!listBlock.isEmpty()) {
            int[] blockFashionList = new int[listBlock.size()];
            int[] blockFashionEnableList = new int[listBlock.size()];
            for (int s = 0; s < listBlock.size(); s++) {
                FashionBlockTypeNBT temp = listBlock.get(s);
                // Ordinals tie saved data to the declaration order of FashionBlockType, so
                // reordering its constants changes what old saves load as.
                blockFashionList[s] = temp.type.ordinal();
                blockFashionEnableList[s] = temp.enable?1:0;
            }
            nbt.func_74783_a("blockFashionList", blockFashionList);
            nbt.func_74783_a("blockFashionEnableList", blockFashionEnableList);
        }
    }
    

    @Override
    public void Update() {

    }

    public void clearAllItems() {
        for (int d = 0; d < this.func_70302_i_(); d++) {
            this.inventory[d] = null;
        }
    }

    @Override
    public ItemStack func_70301_a(int id) {
        return this.inventory[id];
    }

    @Override
    public ItemStack func_70298_a(int id, int f) {

        if (this.inventory[id] != null) {
            ItemStack itemstack;
            // Asking for at least the slot's count returns the whole stack and empties the slot.
            // Otherwise func_77979_a takes f from it, and the slot is cleared if nothing is left.
            if (this.inventory[id].field_77994_a <= f) {
                itemstack = this.inventory[id];
                this.inventory[id] = null;
                return itemstack;
            } else {
                itemstack = this.inventory[id].func_77979_a(f);
                if (this.inventory[id].field_77994_a == 0) {
                    this.inventory[id] = null;
                }
                return itemstack;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int id) {
        if (this.inventory[id] != null) {
            ItemStack itemstack = this.inventory[id];
            this.inventory[id] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int id, ItemStack item) {
        this.inventory[id] = item;
        // The slot limit is 1, so setting a stack of 5 leaves a stack of 1 in the slot, changed in
        // place.
        if (item != null && item.field_77994_a > this.func_70297_j_()) {
            item.field_77994_a = this.func_70297_j_();
        }
    }

    @Override
    public java.lang.String func_145825_b() {
        return "container.ManaItem";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    public void func_70295_k_() {
        // Only the server side sends; on the client these calls do nothing.
        if (this.GetSide().isServer()) {
            this.Send();
        }

    }

    public void func_70305_f() {
        if (this.GetSide().isServer()) {
            this.Send();
        }

    }

    public void send() {

        if (this.GetSide().isServer()) {
            this.Send();
        }
    }

    @Override
    public void func_70296_d() {

    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public boolean func_94041_b(int i, ItemStack itemstack) {
        return true;
    }

    @Override
    protected void Init() {

    }

    @Override
    public void synchronous() {
        // Uses the player-targeted route, unlike send, which calls Send.
        send2();
    }

}
