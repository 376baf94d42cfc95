package project.studio.manametalmod.auction;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.mail.MailCore;
import project.studio.manametalmod.mail.Stationery;

/**
 * The auction house: each lot is a seller's stack with its price, on sale until the overworld's
 * time reaches its end; an unsold lot goes back to its seller by mail. The lots are kept with the
 * overworld's saved data.
 */
public class Auction
{
	public static final String key = "Auction";
	/**
	 * One static list for the whole server; filled on the overworld's load and written back on its
	 * save.
	 */
	public static final List<Auction> lots = new ArrayList<Auction>();

	public String seller;
	public ItemStack item;
	public long price;
	public long end;

	public Auction(String seller, ItemStack item, long price, long end)
	{
		this.seller = seller;
		this.item = item;
		this.price = price;
		this.end = end;
	}

	/** Sends the lots whose time is over back to their sellers. */
	public static void update(World world)
	{
		for (int s = 0; s < lots.size(); s++)
		{
			Auction lot = lots.get(s);
			// func_82737_E is the world's total time, so end is an absolute tick count, not a
			// duration.
			if (world.func_82737_E() >= lot.end)
			{
				// The lot's item goes back in one mail; the price is not used here.
				MailCore.sendMail(new Mail("auction", "", lot.seller, "auction", 0, new ItemStack[] { lot.item }, Stationery.values()[0]), world);
				// s-- keeps the index on the element that moved into the removed slot.
				lots.remove(s--);
			}
		}
	}

	public static void serverStart(WorldEvent.Load event)
	{
		// Only the overworld holds the lots; a load of another dimension would otherwise clear
		// them.
		if (MMM.getDimensionID(event.world) != 0)
		{
			return;
		}
		// Cleared first so a second load does not duplicate the lots.
		lots.clear();
		// Type 10 asks for a list of compounds; a missing key gives an empty list.
		NBTTagList list = MMM.getWorldData(event.world).getData().func_150295_c(key, 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			lots.add(new Auction(tag.func_74779_i("seller"), ItemStack.func_77949_a(tag.func_74775_l("item")), tag.func_74763_f("price"), tag.func_74763_f("end")));
		}
	}

	public static void serverStop(WorldEvent.Save event)
	{
		if (MMM.getDimensionID(event.world) != 0)
		{
			return;
		}
		NBTTagList list = new NBTTagList();
		for (Auction lot : lots)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("seller", lot.seller);
			tag.func_74782_a("item", lot.item.func_77955_b(new NBTTagCompound()));
			tag.func_74772_a("price", lot.price);
			tag.func_74772_a("end", lot.end);
			list.func_74742_a(tag);
		}
		MMM.getWorldData(event.world).getData().func_74782_a(key, list);
		// Marks the data dirty so the new list is written to disk.
		MMM.getWorldData(event.world).func_76185_a();
	}
}
