package project.studio.manametalmod.core;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.MMM;

/**
 * A metal of the mod: its ingot, registered and listed in the ore dictionary as "ingot" + name
 * when the metal is made.
 */
public class Ores
{
	public final String name;
	public final Item ingot;

	public Ores(String name)
	{
		this.name = name;
		// Item name, texture, registry name and ore entry all use "ingot" + name: name "Tin" gives
		// "ingotTin".
		this.ingot = new Item().func_77655_b("ingot" + name).func_111206_d(MMM.getIconTextureName("ingot" + name));
		GameRegistry.registerItem(this.ingot, "ingot" + name);
		// Listed in the ore dictionary at once, so recipes may ask for "ingot" + name.
		OreDictionary.registerOre("ingot" + name, new ItemStack(this.ingot));
	}
}
