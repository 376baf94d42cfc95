package project.studio.manametalmod.magic;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;

/**
 * The ten magic elements. Network messages carry the ordinal and NBT the name.
 */
public enum ManaElements
{
	/**
	 * Don't reorder: messages carry the ordinal. Don't rename: saved NBT keeps the name.
	 */
	Fire, Ice, Thunder, Wind, Water, Earthm, Grass, Light, Dark, Magic;

	public String getTranslationName()
	{
		return MMM.getTranslateText("ManaElements." + this.toString());
	}

	/** The sound a spell of this element plays. */
	public static String getElementsSounds(ManaElements elements)
	{
		// Fire gives MODID + ":elements.fire".
		return MMM.MODID + ":elements." + elements.toString().toLowerCase();
	}

	/** An ID outside the range gives Magic. */
	public static ManaElements getElementsFromID(int ID)
	{
		ManaElements[] all = values();
		// 10 or -1 both give Magic.
		return ID >= 0 && ID < all.length ? all[ID] : Magic;
	}

	public void saveToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("ManaElements", this.toString());
	}

	/** A compound without the key, or with an unknown name, gives Magic. */
	public static ManaElements readFromNBT(NBTTagCompound nbt)
	{
		String name = nbt.func_74779_i("ManaElements");
		for (ManaElements elements : values())
		{
			if (elements.toString().equals(name))
			{
				return elements;
			}
		}
		return Magic;
	}
}
