/*
 * Antiquity items keep their fixed data (name, level, element, colour, kind, dungeon) from the
 * constructor and read each stack's magic effects from its NBT. getItemEffect pairs the int array
 * listID with the float list listEffect by index. The tooltip is built from it: the kind, the
 * needed level, the dungeon when one is set, then each effect as its translated type and value.
 */
package project.studio.manametalmod.archeology;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

/**
 * An antiquity found in an instance dungeon: it needs a level, has an element and a colour, and
 * carries magic effects (NBT listID: MagicItemType ordinals, listEffect: their values).
 */
public class ItemAntiquitiesBase extends Item
{
	public final String name;
	public final int needLV;
	public final ManaElements eme;
	public final int color;
	public final AntiquitiesType type;
	public final InstanceDungeonType dungeon;

	public ItemAntiquitiesBase(String name, int needLV, ManaElements eme, int color, AntiquitiesType type, InstanceDungeonType dungeon)
	{
		this.name = name;
		this.needLV = needLV;
		this.eme = eme;
		this.color = color;
		this.type = type;
		this.dungeon = dungeon;
		// Sets the translation key and icon texture from the name, puts the item in the tab_create
		// creative tab and caps a stack at one.
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_create);
		this.func_77625_d(1);
	}

	/** The stack's magic effects. */
	public List<IMagicEffect> getItemEffect(ItemStack item)
	{
		List<IMagicEffect> list = new ArrayList<IMagicEffect>();
		// A stack without NBT has no effects and gives an empty list.
		if (item.func_77942_o())
		{
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int[] {});
			// Tag type 5 keeps only a list of float tags; a missing key gives the empty defaults,
			// so no effects.
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			for (int s = 0; s < listID.length; s++)
			{
				// Each listID entry is a MagicItemType ordinal whose value is the float at the
				// same index of listEffect, read as 0 when that list is shorter. Example: listID
				// {2, 0} with listEffect {1.5, 3.0} gives the third type with 1.5 and the first
				// with 3.0.
				list.add(new IMagicEffect(MagicItemType.values()[listID[s]], listEffect.func_150308_e(s)));
			}
		}
		return list;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data)
	{
		list.add(MMM.getTranslateText(this.type.getTranslationName()));
		list.add(MMM.getTranslateText("ItemAntiquitiesBase.needLV") + this.needLV);
		// Antiquities made with a null dungeon leave out the dungeon line.
		if (this.dungeon != null)
		{
			list.add(MMM.getTranslateText("InstanceDungeonType." + this.dungeon));
		}
		for (IMagicEffect effect : this.getItemEffect(item))
		{
			list.add(MMM.getTranslateText("MagicItemType." + effect.getType()) + " +" + effect.getValue());
		}
	}
}
