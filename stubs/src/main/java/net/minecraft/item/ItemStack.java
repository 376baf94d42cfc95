// Stand-in for the host's net.minecraft.item.ItemStack: only what this mod calls, doing its plain work.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item item;
	private int itemDamage;

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	private ItemStack()
	{
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	public int func_77960_j()
	{
		return this.itemDamage;
	}

	public void func_77964_b(int damage)
	{
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	public int func_77976_d()
	{
		return this.item == null ? 64 : this.item.getItemStackLimit();
	}

	public int func_77988_m()
	{
		return this.item == null ? 0 : this.item.func_77626_a(this);
	}

	/**
	 * Stand-in internal: wears a damageable stack by an amount; when worn out the stack loses
	 * one item (a player in creative mode wears nothing).
	 */
	public void damageItem(int amount, EntityLivingBase user)
	{
		if (this.item == null || this.item.func_77612_l() <= 0 || this.item.getHasSubtypes())
		{
			return;
		}
		if (user instanceof EntityPlayer && ((EntityPlayer)user).field_71075_bZ.field_75098_d)
		{
			return;
		}
		if (this.field_77990_d != null && this.field_77990_d.func_74767_n("Unbreakable"))
		{
			return;
		}
		// Unbreaking enchantments are not applied in this stub, unlike the game, where they can
		// skip the wear.
		this.itemDamage += amount;
		if (this.itemDamage > this.item.func_77612_l())
		{
			this.field_77994_a = Math.max(0, this.field_77994_a - 1);
			this.itemDamage = 0;
		}
	}

	public void func_77972_a(int amount, EntityLivingBase user)
	{
		this.damageItem(amount, user);
	}

	// Tag.

	public boolean func_77942_o()
	{
		return this.field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	/** the name given to this stack, else the translated name of its item. */
	public String func_82833_r()
	{
		if (func_82837_s())
		{
			return this.field_77990_d.func_74775_l("display").func_74779_i("Name");
		}
		if (this.item == null)
		{
			return "";
		}
		// The item's own getItemStackDisplayName is bypassed in this stub, while the game asks the
		// item.
		return StatCollector.func_74838_a(this.item.func_77667_c(this) + ".name").trim();
	}

	public boolean func_82837_s()
	{
		return this.field_77990_d != null && this.field_77990_d.func_150297_b("display", 10)
			&& this.field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
	}

	// Copies.

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(this.item, this.field_77994_a, this.itemDamage);
		if (this.field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** takes up to an amount off this stack into a new one (with a copy of the tag). */
	public ItemStack func_77979_a(int amount)
	{
		// Takes at most what the stack holds, while the game takes the full amount even past zero.
		int taken = Math.min(amount, this.field_77994_a);
		ItemStack split = new ItemStack(this.item, taken, this.itemDamage);
		if (this.field_77990_d != null)
		{
			split.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		this.field_77994_a -= taken;
		return split;
	}

	// NBT: id (short), Count (byte), Damage (short) and the tag.

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.setShort("id", (short)Item.func_150891_b(this.item));
		nbt.func_74774_a("Count", (byte)this.field_77994_a);
		nbt.setShort("Damage", (short)this.itemDamage);
		if (this.field_77990_d != null)
		{
			nbt.func_74782_a("tag", this.field_77990_d.func_74737_b());
		}
		return nbt;
	}

	/** a stack read back from NBT, null when its item isn't known. */
	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		ItemStack stack = new ItemStack();
		stack.item = Item.func_150899_d(nbt.func_74765_d("id"));
		stack.field_77994_a = nbt.func_74771_c("Count");
		stack.itemDamage = Math.max(0, nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10))
		{
			stack.field_77990_d = (NBTTagCompound) nbt.func_74775_l("tag").func_74737_b();
		}
		return stack.item == null ? null : stack;
	}

	@Override
	public String toString()
	{
		String name = this.item == null ? "null" : Item.field_150901_e.func_148750_c(this.item);
		return this.field_77994_a + "x" + name + "@" + this.itemDamage;
	}
}
