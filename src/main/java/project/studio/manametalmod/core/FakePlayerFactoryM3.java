package project.studio.manametalmod.core;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

/**
 * The fake players the mod's machines act as, one per world and name, made on first use and let go
 * when their world unloads.
 */
public class FakePlayerFactoryM3
{
	private static final Map<String, FakePlayer> players = new HashMap<String, FakePlayer>();

	public static FakePlayer get(WorldServer world, String name)
	{
		// Keyed by dimension and name: one name in two dimensions gives two fake players.
		String id = world.field_73011_w.field_76574_g + ":" + name;
		FakePlayer player = players.get(id);
		if (player == null)
		{
			// The profile has a name but a null id.
			player = new FakePlayer(world, new GameProfile(null, name));
			players.put(id, player);
		}
		return player;
	}

	public static void unloadWorld(WorldServer world)
	{
		Iterator<FakePlayer> it = players.values().iterator();
		// Compared by identity: only players made for this very world object are dropped.
		while (it.hasNext())
			if (it.next().field_70170_p == world)
				it.remove();
	}
}
