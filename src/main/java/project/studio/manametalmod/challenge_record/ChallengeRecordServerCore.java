package project.studio.manametalmod.challenge_record;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;

/**
 * The server's challenge records: the registry of recordable bosses and monsters, and each
 * player's kill counts (the NBT that ChallengeRecordRegistry reads and adds to), kept with the
 * overworld's saved data.
 */
public class ChallengeRecordServerCore
{
	public static final String key = "ChallengeRecord";

	public static ChallengeRecordRegistry registry;
	/** Each player's record tag, by player name. */
	public static final Map<String, NBTTagCompound> players = new HashMap<String, NBTTagCompound>();

	/** Builds the registry from the entities registered so far. */
	public static void init(World world)
	{
		registry = new ChallengeRecordRegistry(world);
	}

	/** The player's record tag; counts added to it are kept and saved. */
	public static NBTTagCompound getPlayerData(EntityPlayer player)
	{
		String name = player.func_70005_c_();
		// Keyed by name, so a player who changes name starts with an empty record.
		NBTTagCompound tag = players.get(name);
		if (tag == null)
		{
			tag = new NBTTagCompound();
			players.put(name, tag);
		}
		return tag;
	}

	public static void read(WorldEvent.Load event)
	{
		// Only the server's overworld reads the records; otherwise loading another dimension would
		// clear the map.
		if (!event.world.field_72995_K && MMM.getDimensionID(event.world) == 0)
		{
			// The map is static, so it is cleared first to keep a world loaded earlier in the same
			// run from leaking in.
			players.clear();
			NBTTagCompound data = MMM.getWorldData(event.world).getData().func_74775_l(key);
			// A raw set of the tag's keys, hence the casts; a world without the key gives an empty
			// tag and no players.
			for (Object name : data.func_150296_c())
			{
				players.put((String) name, data.func_74775_l((String) name));
			}
		}
	}

	public static void save(WorldEvent.Save event)
	{
		if (!event.world.field_72995_K && MMM.getDimensionID(event.world) == 0)
		{
			NBTTagCompound data = new NBTTagCompound();
			for (Map.Entry<String, NBTTagCompound> entry : players.entrySet())
			{
				data.func_74782_a(entry.getKey(), entry.getValue());
			}
			MMM.getWorldData(event.world).getData().func_74782_a(key, data);
			// Marks the saved data dirty so the game writes it to disk.
			MMM.getWorldData(event.world).func_76185_a();
		}
	}
}
