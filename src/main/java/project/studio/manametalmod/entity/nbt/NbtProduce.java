/*
 * Keeps one level per Produce constant, indexed by ordinal, plus fishMoveSolt, for player
 * entities. Both are saved under "LV" and "fishMoveSolt". getLV reads the array by
 * produce.ordinal(), so the array must be as long as Produce.values(), which the field initializer
 * and LoadNBT both use.
 */
package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.produce.Produce;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * The player's life skills (a level per Produce) and the slot the fishing keys move.
 */
public class NbtProduce extends EntityNBTBaseM3 {

	public final ManaMetalModRoot obj;
	private int[] LV = new int[Produce.values().length];
	/** The selected fishing slot, 0 to 8. */
	public int fishMoveSolt = 0;

	public NbtProduce(ManaMetalModRoot obj) {
		this.obj = obj;
	}

	public int getLV(Produce produce) {
		return LV[produce.ordinal()];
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
		// Produce.values().length is passed as the size, with a zeroed array of that length as the
		// default, so loaded levels line up with the ordinals getLV uses.
		LV = NBTHelp.getIntArraySafeDefSize("LV", nbt, new int[Produce.values().length], Produce.values().length);
		fishMoveSolt = NBTHelp.getIntSafe("fishMoveSolt", nbt, 0);
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		nbt.func_74783_a("LV", LV);
		nbt.func_74768_a("fishMoveSolt", fishMoveSolt);
	}

	@Override
	public void synchronous() {
		send2();
	}
}
