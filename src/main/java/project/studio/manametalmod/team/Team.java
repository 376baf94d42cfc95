/*
 * load rebuilds the static teams list from the overworld's saved data and save writes the whole
 * list back; both return at once for any dimension but 0. Each team is one compound with its name,
 * its leader and a list of member names.
 */
package project.studio.manametalmod.team;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;

/**
 * A team of players: its name, its leader and its members. The server's teams are kept with the
 * overworld's saved data.
 */
public class Team
{
	public static final String key = "Team";
	public static final List<Team> teams = new ArrayList<Team>();

	public String name;
	public String leader;
	public final List<String> members = new ArrayList<String>();

	/**
	 * A new team starts with its leader as its only member.
	 */
	public Team(String name, String leader)
	{
		this.name = name;
		this.leader = leader;
		this.members.add(leader);
	}

	public static void load(WorldEvent.Load event)
	{
		if (MMM.getDimensionID(event.world) != 0)
		{
			return;
		}
		// Cleared first, so a second load does not add every team twice.
		teams.clear();
		// Type 10 asks for compound entries; a missing key gives an empty list and so no teams.
		NBTTagList list = MMM.getWorldData(event.world).getData().func_150295_c(key, 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			Team team = new Team(tag.func_74779_i("name"), tag.func_74779_i("leader"));
			// The saved members already hold the leader, so the one the constructor added is
			// dropped to keep it from appearing twice.
			team.members.clear();
			// Type 8 asks for string entries.
			NBTTagList members = tag.func_150295_c("members", 8);
			for (int m = 0; m < members.func_74745_c(); m++)
			{
				team.members.add(members.func_150307_f(m));
			}
			teams.add(team);
		}
	}

	public static void save(WorldEvent.Save event)
	{
		if (MMM.getDimensionID(event.world) != 0)
		{
			return;
		}
		NBTTagList list = new NBTTagList();
		for (Team team : teams)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("name", team.name);
			tag.func_74778_a("leader", team.leader);
			NBTTagList members = new NBTTagList();
			for (String member : team.members)
			{
				members.func_74742_a(new NBTTagString(member));
			}
			tag.func_74782_a("members", members);
			list.func_74742_a(tag);
		}
		// Replaces the saved list as a whole, so teams taken out of the list are gone from the
		// save; marking the data dirty makes the world write it out.
		MMM.getWorldData(event.world).getData().func_74782_a(key, list);
		MMM.getWorldData(event.world).func_76185_a();
	}
}
