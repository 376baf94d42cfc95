/*
 * Defines an antiquity item whose tooltip adds one translated lore paragraph after the base lines.
 * Its magic effects are five fixed stat bonuses of 12, followed by any extra effects saved in the
 * stack's NBT. The extra effects are kept in two parallel entries, an int array "listID" and a
 * list "listEffect", which are read index by index.
 */
package project.studio.manametalmod.archeology;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.FontHelp;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class ItemAntiquitiesAlicia extends ItemAntiquitiesBase {

	public ItemAntiquitiesAlicia(String name, int needLV, ManaElements eme, int color, AntiquitiesType type,InstanceDungeonType dungeon) {
		super(name, needLV, eme, color,type,dungeon);
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
		// Base tooltip lines come first, then the lore text wrapped at width 200.
		super.func_77624_a(item, player, list, data);
		list.addAll(FontHelp.listFormattedStringToWidth(MMM.getTranslateText("ItemAntiquitiesAlicia.lore.1"), 200));
	}
	
	@Override
	public List<IMagicEffect> getItemEffect(ItemStack item) {
		List<IMagicEffect> list = new ArrayList<IMagicEffect>();
		list.add(new IMagicEffect(MagicItemType.pointPower,12));
		list.add(new IMagicEffect(MagicItemType.pointAgile,12));
		list.add(new IMagicEffect(MagicItemType.pointWisdom,12));
		list.add(new IMagicEffect(MagicItemType.pointCon,12));
		list.add(new IMagicEffect(MagicItemType.pointWis,12));
		// Each saved id is used as an ordinal of MagicItemType, so reordering that enum changes
		// what saved stacks grant. listEffect must hold a value at every index that listID has.
		if (item.func_77942_o()) {
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int[]{});
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			for (int s = 0; s < listID.length; s++) {
				IMagicEffect effect = new IMagicEffect(MagicItemType.values()[listID[s]],listEffect.func_150308_e(s));
				list.add(effect);
			}
		}
		return list;
	}
}
