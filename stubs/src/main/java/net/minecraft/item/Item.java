// Stand-in for the host's net.minecraft.item.Item: only what this mod calls, doing its plain work.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item
{
	/** every registered item, by id and by name. */
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<Item>();
	// The ItemBlock registered for each block.
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
	// Block ids (which ItemBlocks share) stay below this, so other items never take one.
	private static int nextItemId = 4096;

	/** the id of the attack modifier a weapon puts on its holder. */
	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item.attack.modifier".getBytes());
	protected static Random field_77697_d = new Random();

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean hasSubtypes;
	protected boolean full3D;
	private boolean canRepair = true;
	private CreativeTabs tab;
	private String unlocalizedName;
	protected String iconString;
	protected IIcon field_77791_bV;

	// The registry.

	/** Stand-in internal: registers an item under a name; an ItemBlock takes its block's id, other items ids from 4096. */
	public static void register(String name, Item item)
	{
		// The game's own items come first, so their ids don't depend on who registers first.
		Items.ensureRegistered();
		int id;
		if (item instanceof ItemBlock)
		{
			Block block = ((ItemBlock)item).getBlock();
			id = Block.func_149682_b(block);
			BLOCK_ITEMS.put(block, item);
		}
		else
		{
			while (field_150901_e.containsId(nextItemId))
			{
				nextItemId++;
			}
			id = nextItemId++;
		}
		field_150901_e.register(id, name, item);
	}

	public static Item func_150899_d(int id)
	{
		Items.ensureRegistered();
		return field_150901_e.getById(id);
	}

	public static int func_150891_b(Item item)
	{
		Items.ensureRegistered();
		return item == null ? 0 : field_150901_e.getId(item);
	}

	/** the ItemBlock of a block, null if none was registered. */
	public static Item func_150898_a(Block block)
	{
		return BLOCK_ITEMS.get(block);
	}

	// Properties.

	public Item func_77625_d(int size)
	{
		this.field_77777_bU = size;
		return this;
	}

	/** Stand-in internal: how many fit in one stack. */
	public int getItemStackLimit()
	{
		return this.field_77777_bU;
	}

	public Item func_77656_e(int damage)
	{
		this.maxDamage = damage;
		return this;
	}

	public int func_77612_l()
	{
		return this.maxDamage;
	}

	public Item func_77627_a(boolean subtypes)
	{
		this.hasSubtypes = subtypes;
		return this;
	}

	/** Stand-in internal. */
	public boolean getHasSubtypes()
	{
		return this.hasSubtypes;
	}

	/** The item may not be repaired by combining two of it. */
	public Item setNoRepair()
	{
		this.canRepair = false;
		return this;
	}

	public Item func_77664_n()
	{
		this.full3D = true;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	/** Stand-in internal: the creative tab this item was put on. */
	public CreativeTabs getCreativeTab()
	{
		return this.tab;
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	/** the translation key of a stack of this item. */
	public String func_77667_c(ItemStack stack)
	{
		return "item." + this.unlocalizedName;
	}

	public Item func_111206_d(String name)
	{
		this.iconString = name;
		return this;
	}

	public String func_111208_A()
	{
		return this.iconString == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + this.unlocalizedName : this.iconString;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public EnumRarity func_77613_e(ItemStack stack)
	{
		// Always common here; the game gives rare for an enchanted stack.
		return EnumRarity.common;
	}

	public int func_77619_b()
	{
		return 0;
	}

	public Multimap func_111205_h()
	{
		return HashMultimap.create();
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	// Icons (drawing only: kept, never drawn).

	public void func_94581_a(IIconRegister register)
	{
	}

	/**
	 * func_94581_a sets no icon here, as the game's does, so this gives null unless a subclass
	 * sets field_77791_bV.
	 */
	public IIcon func_77617_a(int damage)
	{
		return this.field_77791_bV;
	}

	public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining)
	{
		return func_77617_a(stack.func_77960_j());
	}

	public boolean hasEffect(ItemStack stack, int pass)
	{
		// Always false here; in Forge an enchanted stack glows.
		return false;
	}

	// Use.

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int useRemaining)
	{
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return false;
	}

	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target)
	{
		return false;
	}

	/** called as a player starts breaking a block with this item; true stops the break. */
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player)
	{
		return false;
	}

	/** true stops the normal attack. */
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}

	/**
	 * Unlike the game's enum, this class has no WOOD or STONE and no values() or ordinal().
	 */
	public static class ToolMaterial
	{
		public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
		public static final ToolMaterial EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
		public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

		private final String name;
		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final float damage;
		private final int enchantability;

		/** Only the host's own and those Forge's EnumHelper adds. */
		private ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
		{
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}

		public int func_77997_a()
		{
			return this.maxUses;
		}

		public int func_77995_e()
		{
			return this.enchantability;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
