// Stand-in for the host's net.minecraft.server.management.ServerConfigurationManager: only what this mod calls, doing its plain work.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The players online: finding them by name, moving them between dimensions and telling them all something. */
public class ServerConfigurationManager
{
	public final List field_72404_b = new ArrayList();
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.server = server;
	}

	/** Stand-in internal: puts a player on the list. */
	public void addPlayer(EntityPlayerMP player)
	{
		if (!this.field_72404_b.contains(player))
		{
			this.field_72404_b.add(player);
		}
	}

	/** Stand-in internal: takes a player off the list and out of its world. */
	public void removePlayer(EntityPlayerMP player)
	{
		this.field_72404_b.remove(player);
		if (player.field_70170_p != null)
		{
			player.field_70170_p.removeEntityFromWorld(player);
		}
	}

	/**
	 * Stand-in internal: brings a dead player back as a new player object of the same name, in the
	 * world of its dimension when that world lets players respawn there, else in the overworld; it
	 * stands on its respawn point for that dimension when it fits there, else on the world's spawn
	 * point. The new one keeps the old one's respawn points, chat, connection and operator right
	 * (PlayerEvent.Clone is posted for the mods' data), and takes its place in the player list, in
	 * the world and, when the old one was the client's player, on the client.
	 */
	public EntityPlayerMP respawnPlayer(EntityPlayerMP oldPlayer)
	{
		int dim = oldPlayer.field_70170_p == null ? 0 : oldPlayer.field_70170_p.field_73011_w.field_76574_g;
		WorldServer world = this.server.func_71218_a(dim);
		if (world == null || !world.field_73011_w.func_76567_e())
		{
			dim = 0;
			world = this.server.func_71218_a(0);
		}
		EntityPlayerMP player = new EntityPlayerMP(this.server, world, oldPlayer.func_70005_c_());
		player.copyFromDeadPlayer(oldPlayer);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, oldPlayer, true));
		player.isOperator = oldPlayer.isOperator;
		player.field_71135_a = oldPlayer.field_71135_a;
		player.field_71135_a.field_147369_b = player;
		ChunkCoordinates spawn = player.getBedLocation(dim);
		// A respawn point is used only where the player fits: nothing solid there or just above.
		if (spawn != null && (world.func_147439_a(spawn.field_71574_a, spawn.field_71572_b, spawn.field_71573_c).func_149688_o().func_76220_a()
				|| world.func_147439_a(spawn.field_71574_a, spawn.field_71572_b + 1, spawn.field_71573_c).func_149688_o().func_76220_a()))
		{
			spawn = null;
		}
		if (spawn == null)
		{
			spawn = world.func_72861_E();
		}
		player.func_70107_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D);
		int index = this.field_72404_b.indexOf(oldPlayer);
		this.removePlayer(oldPlayer);
		if (index >= 0)
		{
			this.field_72404_b.add(index, player);
		}
		else
		{
			this.addPlayer(player);
		}
		world.func_72838_d(player);
		Minecraft mc = Minecraft.func_71410_x();
		// Minecraft's server never sets the client's player; its client does that itself.
		if (mc.field_71439_g == oldPlayer)
		{
			mc.field_71439_g = player;
			mc.field_71441_e = world;
		}
		return player;
	}

	/** The online player of the name (any case), null if none. */
	public EntityPlayerMP func_152612_a(String name)
	{
		for (Object obj : this.field_72404_b)
		{
			EntityPlayerMP player = (EntityPlayerMP) obj;
			if (player.func_70005_c_().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}

	/** Stand-in internal: the names of the players online. */
	public String[] getAllUsernames()
	{
		String[] names = new String[this.field_72404_b.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = ((EntityPlayerMP) this.field_72404_b.get(i)).func_70005_c_();
		}
		return names;
	}

	/** Tells every player online the message. */
	public void func_148539_a(IChatComponent message)
	{
		for (Object obj : new ArrayList(this.field_72404_b))
		{
			((EntityPlayerMP) obj).func_145747_a(message);
		}
	}

	/**
	 * Moves the player into the world of the dimension: out of its old world, placed by the
	 * teleporter and added to the new world. Nothing happens when the dimension has no world.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dim, Teleporter teleporter)
	{
		WorldServer target = this.server.func_71218_a(dim);
		if (target == null)
		{
			return;
		}
		if (player.field_70170_p != null)
		{
			player.field_70170_p.removeEntityFromWorld(player);
		}
		// No respawn packet goes to the client, unlike Minecraft.
		player.field_70170_p = target;
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		target.func_72838_d(player);
	}
}
