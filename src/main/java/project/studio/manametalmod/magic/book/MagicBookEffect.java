package project.studio.manametalmod.magic.book;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

/**
 * What a magic book (ItemMagicBook) does when it is read: its element, the mana it costs, its
 * cooldown in ticks and the level it needs. A book's extra effect (NBT "ExtraEffect", 0.5 = +50%)
 * strengthens it.
 */
public abstract class MagicBookEffect
{
	public static enum MagicBookType
	{
		Base, Advanced, Myth;
	}

	public final ManaElements mana;
	public final int needMana;
	public final int CD;
	/**
	 * Defaults; a subclass changes needLV or type after calling this constructor.
	 */
	public int needLV = 1;
	public MagicBookType type = MagicBookType.Base;

	public MagicBookEffect(ManaElements mana, int needMana, int CD)
	{
		this.mana = mana;
		this.needMana = needMana;
		// CD is added to world time, so it counts in ticks.
		this.CD = CD;
	}

	/** Reads the book at x, y, z; runs on the server. */
	public abstract void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root);

	public static float getExtraEffect(ItemStack item)
	{
		// No stack, no NBT or no key give 0, meaning no extra effect.
		return item != null && item.func_77942_o() ? NBTHelp.getFloatSafe("ExtraEffect", item.func_77978_p(), 0F) : 0F;
	}
}
