package project.studio.manametalmod.epicore;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import project.studio.manametalmod.core.TileEntityUpdate;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * A player-defence tile: once a second every player within range who is neither its owner (name)
 * nor on its list gets potionPlayerDef, which keeps them from using and breaking blocks. The owner
 * edits it with MessagePlayerDef.
 */
public class TileEntityPlayerDef extends TileEntityUpdate
{
	public String name = "";
	public final List<String> player_list = new ArrayList<String>();
	public int range = 16;

	@Override
	public void func_145845_h()
	{
		// Runs on the server only, once every 20 world ticks.
		if (this.field_145850_b.field_72995_K || this.field_145850_b.func_82737_E() % 20 != 0)
		{
			return;
		}
		for (Object entity : this.field_145850_b.field_73010_i)
		{
			// The cast requires the world's player list to hold only players.
			EntityPlayer player = (EntityPlayer) entity;
			String who = player.func_70005_c_();
			// Names must match exactly. Squared distance from the block centre is compared with
			// range squared: 16 gives 256.
			if (!who.equals(this.name) && !this.player_list.contains(who)
					&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= this.range * this.range)
			{
				PotionEffectM3.addPotion(player, PotionM3.potionPlayerDef, 30, 0);
			}
		}
	}

	/** Saves the change and sends it to the clients. */
	public void update_data()
	{
		this.func_70296_d();
		// Marks the block so the new data reaches the clients.
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.name = nbt.func_74779_i("name");
		// A missing key reads as 0, not the default 16.
		this.range = nbt.func_74762_e("range");
		// Cleared so that loading replaces the list instead of adding to it.
		this.player_list.clear();
		// 8 is the string tag type.
		NBTTagList list = nbt.func_150295_c("player_list", 8);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			this.player_list.add(list.func_150307_f(i));
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74778_a("name", this.name);
		nbt.func_74768_a("range", this.range);
		NBTTagList list = new NBTTagList();
		for (String player : this.player_list)
		{
			list.func_74742_a(new NBTTagString(player));
		}
		nbt.func_74782_a("player_list", list);
	}
}
