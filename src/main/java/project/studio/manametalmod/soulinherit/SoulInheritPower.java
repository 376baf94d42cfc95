/*
 * Makes the soul item a dungeon boss leaves. getItemSoulRemembers builds a fresh stack and stores
 * two ordinals in its tag: the boss's dungeon and the given element.
 */
package project.studio.manametalmod.soulinherit;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The soul a dungeon boss leaves: an item remembering the boss's dungeon ("dungeon", -1 for none)
 * and an element ("element").
 */
public class SoulInheritPower
{
	public static final Item ItemSoulRemembers = new Item().func_77655_b("ItemSoulRemembers").func_111206_d(MMM.getIconTextureName("ItemSoulRemembers"))
			.func_77637_a(ManaMetalMod.tab_create).func_77625_d(1);

	public static ItemStack getItemSoulRemembers(IDungeonBoss boss, ManaElements element)
	{
		ItemStack item = new ItemStack(ItemSoulRemembers);
		NBTTagCompound tag = new NBTTagCompound();
		// A boss with no dungeon type stores -1.
		InstanceDungeonType dungeon = boss.getDungeonType();
		// Ordinals are stored, so reordering InstanceDungeonType or ManaElements changes what
		// existing soul items point to.
		tag.func_74768_a("dungeon", dungeon == null ? -1 : dungeon.ordinal());
		// element must not be null, since its ordinal is read.
		tag.func_74768_a("element", element.ordinal());
		item.func_77982_d(tag);
		return item;
	}
}
