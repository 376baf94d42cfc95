/*
 * Keeps one int, defe, for player entities only (AddChildCondition returns EntityPlayer.class),
 * saved under the NBT key "defe". Nothing in this class changes it after LoadNBT; getDefe reads
 * it, and synchronous hands a server-side player to SendTo by way of send2.
 */
package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.NBTHelp;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * The player's own defence points, on top of its armour.
 */
public class NbtDefe extends EntityNBTBaseM3 {

	public final ManaMetalModRoot obj;
	private int defe = 0;

	public NbtDefe(ManaMetalModRoot obj) {
		this.obj = obj;
	}

	public int getDefe() {
		return defe;
	}

	/**
	 * Only an EntityPlayerMP reaches SendTo; on the client side or with a null entity the
	 * instanceof test fails and nothing happens.
	 */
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
		// 0 is passed as the fallback for a missing "defe" key.
		defe = NBTHelp.getIntSafe("defe", nbt, 0);
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		nbt.func_74768_a("defe", defe);
	}

	@Override
	public void synchronous() {
		send2();
	}
}
