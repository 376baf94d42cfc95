package project.studio.manametalmod.target;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.core.WorldPlayerData;

/**
 * Each player's progress towards the targets: how often each action was done (see TargetTrigger),
 * kept with the world.
 */
public class Target
{
	public static final WorldPlayerData data = new WorldPlayerData("Target");

	public static void add(EntityPlayer player, String action, int count)
	{
		// A null player or a client world adds nothing.
		if (player != null && !player.field_70170_p.field_72995_K)
		{
			// The count is read and then written back, so a negative count lowers the total.
			// Progress is kept per func_70005_c_ of the player.
			data.get(player.func_70005_c_()).func_74768_a(action, getCount(player, action) + count);
		}
	}

	public static int getCount(EntityPlayer player, String action)
	{
		// An action never counted reads 0.
		return data.get(player.func_70005_c_()).func_74762_e(action);
	}

	public static void load(WorldEvent.Load event)
	{
		data.load(event);
	}

	public static void save(WorldEvent.Save event)
	{
		data.save(event);
	}
}
