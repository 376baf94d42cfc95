package project.studio.manametalmod.item.customize;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IItemCustomizeIcon;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.Tools;

/**
 * The customized tool sets: a weapon of every kind, drawn in a family of looks and tinted with a
 * colour, and for some sets a pickaxe, axe, spade and hoe whose icon the player may choose
 * (IItemCustomizeIcon, ItemIconCustomTool).
 */
public class ItemCustomizeTools
{
	/**
	 * A set of the given material. withTools adds the pickaxe, axe, spade and hoe; the look, the
	 * colour and the other two flags are only drawing, read by no one here.
	 */
	public static Tools addBaseToolCore(Item.ToolMaterial material, CustomizeToolType type, int color, String name, int attack, boolean withTools,
			boolean flag2, boolean flag3)
	{
		// The weapon always needs level 1 and is always Rare. Its attack is passed on its own,
		// apart from the material's damage.
		Tools tools = new Tools(name, material, attack, 1, Quality.Rare);
		if (withTools)
		{
			addTools(tools, material, name);
		}
		return tools;
	}

	/**
	 * A set of its own material: maxUses uses (-1: none to wear out), harvest level and
	 * enchantability as given, a weapon attack of attack and needing level needLV. withTools adds
	 * the pickaxe, axe, spade and hoe; the look, the colour and the remaining values are read by
	 * no one here.
	 */
	public static Tools addItemCustomizeTools(CustomizeToolType type, int color, String name, int attack, boolean withTools, boolean flag2,
			boolean flag3, int maxUses, int harvestLevel, int enchantability, boolean flag4, ItemStack repair, int extra, int needLV)
	{
		// Math.max turns -1 into 0 uses. An item whose max damage is 0 never takes wear, and that
		// is how -1 means none to wear out. The harvest speed is always 6.0F. The set's name is
		// also the material's name.
		Item.ToolMaterial material = EnumHelper.addToolMaterial(name, harvestLevel, Math.max(0, maxUses), 6.0F, attack, enchantability);
		Tools tools = new Tools(name, material, attack, needLV, Quality.Rare);
		if (withTools)
		{
			addTools(tools, material, name);
		}
		return tools;
	}

	/**
	 * The four item names are built from name. For example, "Copper" gives "CopperPickaxe" and
	 * "CopperHoe", so each set that has tools needs its own name.
	 */
	private static void addTools(Tools tools, Item.ToolMaterial material, String name)
	{
		tools.pickaxe = register(new Pickaxe(material), name + "Pickaxe");
		tools.axe = register(new Axe(material), name + "Axe");
		tools.spade = register(new Spade(material), name + "Spade");
		tools.hoe = register(new Hoe(material), name + "Hoe");
	}

	/**
	 * The unlocalized name, the texture and the Weapon tab are all keyed on the one name, and the
	 * same name is used for registration.
	 */
	private static Item register(Item item, String name)
	{
		item.func_77655_b(name).func_111206_d(MMM.getIconTextureName(name)).func_77637_a(ManaMetalMod.tab_Weapon);
		GameRegistry.registerItem(item, name);
		return item;
	}

	/** A tool whose icon the player may choose. */
	public static class Pickaxe extends ItemPickaxe implements IItemCustomizeIcon
	{
		public Pickaxe(Item.ToolMaterial material)
		{
			super(material);
		}
	}

	/** A tool whose icon the player may choose. */
	public static class Axe extends ItemAxe implements IItemCustomizeIcon
	{
		public Axe(Item.ToolMaterial material)
		{
			super(material);
		}
	}

	/** A tool whose icon the player may choose. */
	public static class Spade extends ItemSpade implements IItemCustomizeIcon
	{
		public Spade(Item.ToolMaterial material)
		{
			super(material);
		}
	}

	/** A tool whose icon the player may choose. */
	public static class Hoe extends ItemHoe implements IItemCustomizeIcon
	{
		public Hoe(Item.ToolMaterial material)
		{
			super(material);
		}
	}
}
