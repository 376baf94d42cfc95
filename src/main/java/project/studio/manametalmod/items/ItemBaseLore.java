/*
 * A plain item with no behaviour of its own beyond its tooltip. It takes its texture from the name
 * it is given, and its one extra line of lore comes from the translation key formed from that
 * name.
 */
package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A plain item whose tooltip shows the translated line name + ".lore".
 */
public class ItemBaseLore extends Item
{
	public final String name;

	public ItemBaseLore(String name)
	{
		this.name = name;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Fashion);
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// Adds the line on every tooltip, advanced or not; a missing translation key shows
		// whatever MMM.getTranslateText returns for it.
		list.add(MMM.getTranslateText(this.name + ".lore"));
	}
}
