package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.TileEntityUpdate;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

/**
 * The state of a dungeon block: what it does (DBFT), in which dungeon, with which difficulty and
 * mob uuid its bosses come, and the enchanted key's effects the dungeon was opened with.
 */
public class TileEntityDungeonItem extends TileEntityUpdate
{
	public DungeonBlockFunctionType DBFT = DungeonBlockFunctionType.BossSummon;
	public InstanceDungeonType DungeonType = InstanceDungeonType.DarkDungeon;
	public EnchantmentsKeyEffect keyeffect;
	public IDungeonDifficult difficult = IDungeonDifficult.EASY;
	public long mobuuid = -1L;
	public int data1;

	public IDungeonDifficult getDiff()
	{
		return this.difficult;
	}

	public long getMobuuid()
	{
		return this.mobuuid;
	}

	/**
	 * Calls the boss onto the block for the key the player holds, which is used up; the message,
	 * when there is one, goes to the players within 64 blocks.
	 */
	public void spawnBossSacrifice(EntityLivingBase boss, EntityPlayer player, String message)
	{
		// Centred on the block and standing on its top face.
		boss.func_70012_b(this.field_145851_c + 0.5D, this.field_145848_d + 1, this.field_145849_e + 0.5D, 0.0F, 0.0F);
		// The boss enters the world before the player's held key is removed.
		this.field_145850_b.func_72838_d(boss);
		MMM.removePlayerCurrentItem(player);
		if (message != null)
		{
			MMM.addMessageWorldDistance(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, 64, message);
		}
	}

	/** The sound of a wolf or dark boss coming, heard around the block. */
	public void entitySpawnEffect(EntityLivingBase boss, int type)
	{
		// Type 5 plays the wolf's howl; any other type plays the wither's spawn sound.
		this.field_145850_b.func_72908_a(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D, type == 5 ? "mob.wolf.howl" : "mob.wither.spawn", 1.0F, 1.0F);
	}

	/** Saves the change and sends it to the clients. */
	public void update_data()
	{
		this.func_70296_d();
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Enums are read by ordinal; a missing key reads 0, the first constant, and reordering an
		// enum changes what old saves load as.
		this.DBFT = DungeonBlockFunctionType.values()[nbt.func_74762_e("DBFT")];
		this.DungeonType = InstanceDungeonType.values()[nbt.func_74762_e("DungeonType")];
		this.difficult = IDungeonDifficult.values()[nbt.func_74762_e("difficult")];
		this.mobuuid = nbt.func_74763_f("mobuuid");
		this.data1 = nbt.func_74762_e("data1");
		// Cleared first so a tag without key effects does not leave the previous ones in place.
		this.keyeffect = null;
		// 10 is the NBT type of a compound tag.
		if (nbt.func_150297_b("keyeffect", 10))
		{
			this.keyeffect = new EnchantmentsKeyEffect();
			this.keyeffect.readFromNBT(nbt.func_74775_l("keyeffect"));
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("DBFT", this.DBFT.ordinal());
		nbt.func_74768_a("DungeonType", this.DungeonType.ordinal());
		nbt.func_74768_a("difficult", this.difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
		nbt.func_74768_a("data1", this.data1);
		// Written only when set, matching the read, which leaves it null when the tag is absent.
		if (this.keyeffect != null)
		{
			NBTTagCompound tag = new NBTTagCompound();
			this.keyeffect.writeToNBT(tag);
			nbt.func_74782_a("keyeffect", tag);
		}
	}
}
