package project.studio.manametalmod.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;

/**
 * One compound per player, kept with the overworld's saved data under the key: the data cores
 * that EventMana loads and saves with the world.
 */
public class WorldPlayerData
{
	public final String key;
	private final Map<String, NBTTagCompound> players = new HashMap<String, NBTTagCompound>();

	public WorldPlayerData(String key)
	{
		this.key = key;
	}

	/** The player's compound, made on first use; what is put in it is saved. */
	public NBTTagCompound get(String name)
	{
		NBTTagCompound tag = this.players.get(name);
		if (tag == null)
		{
			tag = new NBTTagCompound();
			this.players.put(name, tag);
		}
		return tag;
	}

	public void load(WorldEvent.Load event)
	{
		// Only the overworld's events touch the data, so other dimensions do not load or overwrite
		// it.
		if (MMM.getDimensionID(event.world) == 0)
		{
			// Cleared first so players from a world loaded earlier do not carry over.
			this.players.clear();
			NBTTagCompound data = MMM.getWorldData(event.world).getData().func_74775_l(this.key);
			for (Object name : data.func_150296_c())
			{
				// The stored compound itself is kept, so edits to it go into the next save.
				this.players.put((String) name, data.func_74775_l((String) name));
			}
		}
	}

	public void save(WorldEvent.Save event)
	{
		if (MMM.getDimensionID(event.world) == 0)
		{
			NBTTagCompound data = new NBTTagCompound();
			for (Map.Entry<String, NBTTagCompound> entry : this.players.entrySet())
			{
				data.func_74782_a(entry.getKey(), entry.getValue());
			}
			MMM.getWorldData(event.world).getData().func_74782_a(this.key, data);
			// Marks the data dirty so the game writes it to disk.
			MMM.getWorldData(event.world).func_76185_a();
		}
	}
}
