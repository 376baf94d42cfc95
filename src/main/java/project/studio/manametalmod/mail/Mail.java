package project.studio.manametalmod.mail;

import net.minecraft.item.ItemStack;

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
		return this.money > 0;
	}
}
