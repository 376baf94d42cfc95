/*
 * Holds one boolean per MainSpecialization constant, indexed by ordinal, for player entities, and
 * saves the array under "mainEffect" through NBTHelp. getMainEffect reads it; nothing here sets an
 * entry, so values come only from LoadNBT.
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
 * The player's specialization: which of the four main effects it has.
 */
public class NbtSpecialization extends EntityNBTBaseM3 {

	/**
	 * The constant order fixes the array index, so reordering these would shift which saved flag
	 * each one reads.
	 */
	public static enum MainSpecialization {
		upperLeft, upperRight, bottomLeft, bottomRight;
	}

	public final ManaMetalModRoot obj;
	private boolean[] mainEffect = new boolean[MainSpecialization.values().length];

	public NbtSpecialization(ManaMetalModRoot obj) {
		this.obj = obj;
	}

	public boolean getMainEffect(MainSpecialization type) {
		return mainEffect[type.ordinal()];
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
		boolean[] data = NBTHelp.getBooleanArraySafe(nbt, "mainEffect", null);
		// A fresh all-false array comes first, so missing data leaves every flag false.
		mainEffect = new boolean[MainSpecialization.values().length];
		if (data != null) {
			// Copying min of both lengths makes a saved array of 3 fill the first three flags and
			// leave bottomRight false; a longer saved array has its extra entries ignored.
			System.arraycopy(data, 0, mainEffect, 0, Math.min(data.length, mainEffect.length));
		}
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		NBTHelp.setBooleanArray(nbt, "mainEffect", mainEffect);
	}

	@Override
	public void synchronous() {
		send2();
	}
}
