/*
 * Holds 42 item slots plus one separate deputy stack for a player, serves the slots through
 * Minecraft's IInventory and saves both in NBT. Slots go out as an "Items" list of compounds, each
 * tagged with a byte "Slot", and empty slots are skipped. LoadNBT clears every slot before
 * refilling, so a slot absent from the list comes back empty. The deputy stack is stored apart
 * under "deputyItems" and left out when null. setDeputyItems and func_70305_f both call send2,
 * which acts only for a server-side player.
 */
package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * The player's extra item slots (slot 41 holds the pet) and the deputy item the deputy key swaps
 * with the held one.
 */
public class NbtItem extends EntityNBTBaseM3 implements IInventory {

	/**
	 * Last index of the array, since func_70302_i_ returns 42 (slots 0 to 41).
	 */
	public static final int petSlot = 41;

	public final ManaMetalModRoot obj;
	public final ItemStack inventory[];
	private ItemStack deputyItems;

	public NbtItem(ManaMetalModRoot obj) {
		this.obj = obj;
		// The array length follows func_70302_i_, so that count and every index check against
		// inventory.length move together.
		inventory = new ItemStack[func_70302_i_()];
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
	protected void Init() {

	}

	@Override
	public void Update() {

	}

	public ItemStack getDeputyItems() {
		return deputyItems;
	}

	public void setDeputyItems(ItemStack deputyItems) {
		this.deputyItems = deputyItems;
		send2();
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt) {
		for (int i = 0; i < inventory.length; i++) {
			inventory[i] = null;
		}
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound tag = list.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			// A stored Slot outside 0 to 41, for example 50, is skipped, not written past the
			// array.
			if (slot >= 0 && slot < inventory.length) {
				inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		// 10 is the NBT compound type, so a missing or differently typed "deputyItems" tag leaves
		// the deputy stack null.
		deputyItems = nbt.func_150297_b("deputyItems", 10) ? ItemStack.func_77949_a(nbt.func_74775_l("deputyItems")) : null;
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// The byte cast holds because indices stop at 41.
				tag.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
		if (deputyItems != null) {
			NBTTagCompound tag = new NBTTagCompound();
			deputyItems.func_77955_b(tag);
			nbt.func_74782_a("deputyItems", tag);
		}
	}

	@Override
	public int func_70302_i_() {
		return 42;
	}

	@Override
	public ItemStack func_70301_a(int id) {
		return inventory[id];
	}

	@Override
	public ItemStack func_70298_a(int id, int count) {
		if (inventory[id] == null) {
			return null;
		}
		// When count covers the whole stack, the stack object itself is handed back and the slot
		// emptied: 10 items with count 16 returns all 10. Otherwise count items are split off and
		// the rest stays: 10 items with count 4 returns 4 and leaves 6.
		if (inventory[id].field_77994_a <= count) {
			ItemStack stack = inventory[id];
			inventory[id] = null;
			return stack;
		}
		ItemStack stack = inventory[id].func_77979_a(count);
		if (inventory[id].field_77994_a == 0) {
			inventory[id] = null;
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int id) {
		ItemStack stack = inventory[id];
		inventory[id] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int id, ItemStack item) {
		inventory[id] = item;
		// The stored stack is cut in place to 64; a stack of 80 put here becomes 64.
		if (item != null && item.field_77994_a > func_70297_j_()) {
			item.field_77994_a = func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		return "container.ManaItem";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {

	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {
		send2();
	}

	@Override
	public boolean func_94041_b(int id, ItemStack item) {
		return true;
	}

	@Override
	public void synchronous() {
		send2();
	}
}
