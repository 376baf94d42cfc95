package project.studio.manametalmod.tileentity;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.TileEntityUpdate;

/**
 * A power crystal of some type, holding mana (EME). Type 12, the resistance crystal,
 * pays useMana for each hostile mob it keeps out of its chunk (EventMana, M3Config.UseResistanceCrystal).
 */
public class TileEntityPowerCrystalOther extends TileEntityUpdate
{
	public int type;
	public int EME;
	public int useMana = 10;

	/** Takes the mana when the crystal holds that much; false, taking nothing, when it does not. */
	public boolean hasEMEandRemove(int mana)
	{
		// Asking for exactly the stored amount succeeds and leaves EME at 0.
		if (this.EME < mana)
		{
			return false;
		}
		this.EME -= mana;
		// Marks the tile changed so the lowered EME gets saved.
		this.func_70296_d();
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// useMana is not written to NBT, so after every load it is back to 10; only type and EME
		// survive.
		this.type = nbt.func_74762_e("type");
		this.EME = nbt.func_74762_e("EME");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("EME", this.EME);
	}
}
