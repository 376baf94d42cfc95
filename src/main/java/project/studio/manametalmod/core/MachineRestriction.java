package project.studio.manametalmod.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;

/**
 * With the MachineRestriction option, a player may have at most max machines (blocks with a tile
 * entity) placed, and only their owner may break them. Who placed which machine is kept with the
 * overworld's saved data.
 */
public class MachineRestriction
{
	public static final String key = "MachineRestriction";
	/**
	 * Counted over every dimension together: 64 machines in all, not per world.
	 */
	public static final int max = 64;

	/** The owner of each machine, by "dimension:x:y:z". */
	public static final Map<String, String> owners = new HashMap<String, String>();

	private static String place(BlockEvent event)
	{
		// The key looks like "0:10:64:-3", dimension first.
		return MMM.getDimensionID(event.world) + ":" + event.x + ":" + event.y + ":" + event.z;
	}

	public static int getCount(String player)
	{
		// Walks every stored owner, so each check grows with the number of machines placed.
		int count = 0;
		for (String owner : owners.values())
			if (owner.equals(player))
				count++;
		return count;
	}

	/** False when the player already has max machines. */
	public static boolean doPlaceEvent(BlockEvent.PlaceEvent event)
	{
		// Blocks without a tile entity, and creative players, skip the rule. Creative placements
		// are not recorded, so no one owns them and anyone may break them.
		if (!event.block.hasTileEntity(event.blockMetadata) || MMM.isPlayerCreativeMode(event.player))
			return true;
		// The check is >=, so the 64th machine is allowed and the 65th refused.
		if (getCount(event.player.func_70005_c_()) >= max)
		{
			MMM.addMessage(event.player, "MMM.info.MachineRestriction.max", max);
			return false;
		}
		// A key already present takes the new owner.
		owners.put(place(event), event.player.func_70005_c_());
		return true;
	}

	/** False when another player owns the machine. */
	public static boolean doBreakEvent(BlockEvent.BreakEvent event)
	{
		EntityPlayer player = event.getPlayer();
		String owner = owners.get(place(event));
		// An unowned position, the owner, or a creative player may break it.
		if (owner != null && !owner.equals(player.func_70005_c_()) && !MMM.isPlayerCreativeMode(player))
		{
			MMM.addMessage(player, "MMM.info.MachineRestriction.owner", owner);
			return false;
		}
		// Removed for every allowed break, machine or not; a missing key changes nothing.
		owners.remove(place(event));
		return true;
	}

	public static void serverStart(WorldEvent.Load event)
	{
		if (MMM.getDimensionID(event.world) != 0)
			return;
		// Cleared only when the overworld loads, so entries from a world loaded before don't carry
		// over.
		owners.clear();
		// Type 10 is the NBT compound tag, the type each entry is written as.
		NBTTagList list = MMM.getWorldData(event.world).getData().func_150295_c(key, 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			owners.put(tag.func_74779_i("pos"), tag.func_74779_i("owner"));
		}
	}

	public static void serverStop(WorldEvent.Save event)
	{
		if (MMM.getDimensionID(event.world) != 0)
			return;
		// The whole list is rebuilt from the map on each overworld save.
		NBTTagList list = new NBTTagList();
		for (Map.Entry<String, String> entry : owners.entrySet())
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("pos", entry.getKey());
			tag.func_74778_a("owner", entry.getValue());
			list.func_74742_a(tag);
		}
		MMM.getWorldData(event.world).getData().func_74782_a(key, list);
		MMM.getWorldData(event.world).func_76185_a();
	}
}
