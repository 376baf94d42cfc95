package project.studio.manametalmod.mail;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * One mail: its title and text, who it is for (TargetName) and who wrote it (name), the money and
 * items sent with it, and whether its items were taken.
 */
public class Mail
{
	public String Title;
	public String text;
	public String TargetName;
	public String name;
	public long money;
	public ItemStack[] items;
	public Stationery paper;
	public boolean isPick = false;

	public Mail(String title, String text, String target, String name, long money, ItemStack[] items, Stationery paper)
	{
		this.Title = title;
		this.text = text;
		this.TargetName = target;
		this.name = name;
		this.money = money;
		this.items = items;
		this.paper = paper;
	}

	public boolean hasItem()
	{
		// Null items, or only empty slots, mean the mail has no items.
		if (this.items != null)
		{
			for (ItemStack item : this.items)
			{
				if (item != null)
					return true;
			}
		}
		return false;
	}

	public boolean hasMoney()
	{
		// Zero or negative money counts as none.
		return this.money > 0;
	}

	/** The mail as NBT: kept with the world by MailCore and sent to the client with the player's data. */
	public NBTTagCompound writeToNBT()
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Title", this.Title);
		tag.func_74778_a("text", this.text);
		tag.func_74778_a("TargetName", this.TargetName);
		tag.func_74778_a("name", this.name);
		tag.func_74772_a("money", this.money);
		// Paper is stored by ordinal, so reordering Stationery changes saved mails.
		tag.func_74768_a("paper", this.paper.ordinal());
		tag.func_74757_a("isPick", this.isPick);
		if (this.items != null)
		{
			// an empty compound for an empty slot reads back as null
			NBTTagList list = new NBTTagList();
			for (ItemStack item : this.items)
			{
				list.func_74742_a(item == null ? new NBTTagCompound() : item.func_77955_b(new NBTTagCompound()));
			}
			tag.func_74782_a("items", list);
		}
		return tag;
	}

	public static Mail readFromNBT(NBTTagCompound tag)
	{
		ItemStack[] items = null;
		// Type 9 is a list, 10 a compound; without an items list, items stays null.
		if (tag.func_150297_b("items", 9))
		{
			NBTTagList list = tag.func_150295_c("items", 10);
			items = new ItemStack[list.func_74745_c()];
			for (int i = 0; i < items.length; i++)
			{
				// Every slot is read back, so items keep their slot positions.
				items[i] = ItemStack.func_77949_a(list.func_150305_b(i));
			}
		}
		int paper = tag.func_74762_e("paper");
		// A paper ordinal out of range falls back to the first Stationery.
		Mail mail = new Mail(tag.func_74779_i("Title"), tag.func_74779_i("text"), tag.func_74779_i("TargetName"), tag.func_74779_i("name"), tag.func_74763_f("money"), items, Stationery.values()[paper >= 0 && paper < Stationery.values().length ? paper : 0]);
		mail.isPick = tag.func_74767_n("isPick");
		return mail;
	}
}
