package project.studio.manametalmod.mail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The server's mail boxes, by the name of the player a mail is for. Only what the first files
 * call; the boxes are kept while the program runs (saving them is the mail store's own work).
 */
public class MailCore
{
	private static final Map<String, List<Mail>> boxes = new HashMap<String, List<Mail>>();

	public static void sendMail(Mail mail, World world)
	{
		List<Mail> box = boxes.get(mail.TargetName);
		if (box == null)
		{
			box = new ArrayList<Mail>();
			boxes.put(mail.TargetName, box);
		}
		box.add(mail);
	}

	/** The mails for the player, oldest first. */
	public static List<Mail> getMail(EntityPlayer player, World world)
	{
		List<Mail> box = boxes.get(player.func_70005_c_());
		return box == null ? new ArrayList<Mail>() : new ArrayList<Mail>(box);
	}
}
