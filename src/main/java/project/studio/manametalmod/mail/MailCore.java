package project.studio.manametalmod.mail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;

/**
 * The server's mail boxes, by the name of the player a mail is for, kept with the overworld's
 * saved data (EventMana reads them when the world loads and saves them when it saves).
 */
public class MailCore
{
	public static final String key = "Mail";
	/**
	 * Keyed by the target player's name; read clears it and fills it again.
	 */
	static final Map<String, List<Mail>> boxes = new HashMap<String, List<Mail>>();

	public static void sendMail(Mail mail, World world)
	{
		List<Mail> box = boxes.get(mail.TargetName);
		if (box == null)
		{
			box = new ArrayList<Mail>();
			// The first mail for a name makes that name's box.
			boxes.put(mail.TargetName, box);
		}
		box.add(mail);
	}

	/** The mails for the player, oldest first. */
	public static List<Mail> getMail(EntityPlayer player, World world)
	{
		List<Mail> box = boxes.get(player.func_70005_c_());
		// A copy, so changing the returned list leaves the box alone. A player with no box gets an
		// empty list.
		return box == null ? new ArrayList<Mail>() : new ArrayList<Mail>(box);
	}

	public static void read(WorldEvent.Load event)
	{
		// Only the overworld holds mail; loads in other dimensions are ignored.
		if (MMM.getDimensionID(event.world) != 0)
		{
			return;
		}
		// Cleared first so mails from an earlier load are not kept alongside the ones read now.
		boxes.clear();
		NBTTagList list = MMM.getWorldData(event.world).getData().func_150295_c(key, 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			// Goes through sendMail to sort each mail back into its box, in saved order.
			sendMail(Mail.readFromNBT(list.func_150305_b(i)), event.world);
		}
	}

	public static void save(WorldEvent.Save event)
	{
		// Only the overworld's save writes the mail.
		if (MMM.getDimensionID(event.world) != 0)
		{
			return;
		}
		NBTTagList list = new NBTTagList();
		for (List<Mail> box : boxes.values())
		{
			for (Mail mail : box)
			{
				list.func_74742_a(mail.writeToNBT());
			}
		}
		// The whole list is written again on each save, then the data is marked dirty so it is
		// stored.
		MMM.getWorldData(event.world).getData().func_74782_a(key, list);
		MMM.getWorldData(event.world).func_76185_a();
	}
}
