package project.studio.manametalmod.item.customize;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;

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
	/** The look and colour of a customized tool. */
	public static interface ICustomizeTool extends IItemCustomizeIcon
	{
		CustomizeToolType getCustomizeToolType();

		int getColor();
	}

	/**
	 * A set of the given material. withTools adds the pickaxe, axe, spade and hoe; the other two
	 * flags are read by no one here.
	 */
	public static Tools addBaseToolCore(Item.ToolMaterial material, CustomizeToolType type, int color, String name, int attack, boolean withTools,
			boolean flag2, boolean flag3)
	{
		Tools tools = new Tools(name, material, attack, 1, Quality.Rare);
		if (withTools)
		{
			addTools(tools, material, type, color, name);
		}
		return tools;
	}

	/**
	 * A set of its own material: maxUses uses (-1: none to wear out), harvest level and
	 * enchantability as given, a weapon attack of attack and needing level needLV. withTools adds
	 * the pickaxe, axe, spade and hoe; the remaining values are read by no one here.
	 */
	public static Tools addItemCustomizeTools(CustomizeToolType type, int color, String name, int attack, boolean withTools, boolean flag2,
			boolean flag3, int maxUses, int harvestLevel, int enchantability, boolean flag4, ItemStack repair, int extra, int needLV)
	{
		Item.ToolMaterial material = new Item.ToolMaterial(name, harvestLevel, Math.max(0, maxUses), 6.0F, attack, enchantability);
		Tools tools = new Tools(name, material, attack, needLV, Quality.Rare);
		if (withTools)
		{
			addTools(tools, material, type, color, name);
		}
		return tools;
	}

	private static void addTools(Tools tools, Item.ToolMaterial material, CustomizeToolType type, int color, String name)
	{
		tools.pickaxe = register(new Pickaxe(material, type, color), name + "Pickaxe");
		tools.axe = register(new Axe(material, type, color), name + "Axe");
		tools.spade = register(new Spade(material, type, color), name + "Spade");
		tools.hoe = register(new Hoe(material, type, color), name + "Hoe");
	}

	private static Item register(Item item, String name)
	{
		item.func_77655_b(name).func_111206_d(MMM.getIconTextureName(name)).func_77637_a(ManaMetalMod.tab_Weapon);
		GameRegistry.registerItem(item, name);
		return item;
	}

	public static class Pickaxe extends ItemPickaxe implements ICustomizeTool
	{
		private final CustomizeToolType type;
		private final int color;

		public Pickaxe(Item.ToolMaterial material, CustomizeToolType type, int color)
		{
			super(material);
			this.type = type;
			this.color = color;
		}

		public CustomizeToolType getCustomizeToolType()
		{
			return this.type;
		}

		public int getColor()
		{
			return this.color;
		}
	}

	public static class Axe extends ItemAxe implements ICustomizeTool
	{
		private final CustomizeToolType type;
		private final int color;

		public Axe(Item.ToolMaterial material, CustomizeToolType type, int color)
		{
			super(material);
			this.type = type;
			this.color = color;
		}

		public CustomizeToolType getCustomizeToolType()
		{
			return this.type;
		}

		public int getColor()
		{
			return this.color;
		}
	}

	public static class Spade extends ItemSpade implements ICustomizeTool
	{
		private final CustomizeToolType type;
		private final int color;

		public Spade(Item.ToolMaterial material, CustomizeToolType type, int color)
		{
			super(material);
			this.type = type;
			this.color = color;
		}

		public CustomizeToolType getCustomizeToolType()
		{
			return this.type;
		}

		public int getColor()
		{
			return this.color;
		}
	}

	public static class Hoe extends ItemHoe implements ICustomizeTool
	{
		private final CustomizeToolType type;
		private final int color;

		public Hoe(Item.ToolMaterial material, CustomizeToolType type, int color)
		{
			super(material);
			this.type = type;
			this.color = color;
		}

		public CustomizeToolType getCustomizeToolType()
		{
			return this.type;
		}

		public int getColor()
		{
			return this.color;
		}
	}
}
