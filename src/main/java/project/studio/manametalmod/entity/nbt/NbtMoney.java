/*
 * Holds a long money total for player entities, saved under "money" and read back with 0 as the
 * fallback. addMoney is the only method here that changes it, and each call then runs send2, which
 * passes a server-side player to SendTo.
 */
package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.NBTHelp;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * The player's money.
 */
public class NbtMoney extends EntityNBTBaseM3 {

	public final ManaMetalModRoot obj;
	private long money = 0;

	public NbtMoney(ManaMetalModRoot obj) {
		this.obj = obj;
	}

	public long getMoney() {
		return money;
	}

	/** Adds (or with a negative amount takes) money; the source says what it was for. */
	public void addMoney(long add, MoneySourceType source) {
		// Plain addition: 100 with add -30 leaves 70, and 20 with add -30 leaves -10.
		money += add;
		send2();
	}

	public void send2() {
		if (entity instanceof EntityPlayerMP) {
			SendTo((EntityPlayerMP) entity);
		}
	}

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition() {
		return EntityPlayer.class;
	}

	@Override
	protected void Init() {

	}

	@Override
	public void Update() {

	}

	@Override
	public void LoadNBT(NBTTagCompound nbt) {
		money = NBTHelp.getLongSafe("money", nbt, 0);
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		nbt.func_74772_a("money", money);
	}

	@Override
	public void synchronous() {
		send2();
	}
}
