// Stand-in for the host's net.minecraft.server.management.ServerConfigurationManager: only what this mod calls, doing its plain work.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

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
		player.field_70170_p = target;
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		target.func_72838_d(player);
	}
}
