// Stand-in for the host's net.minecraft.block.Block: only what this mod calls, doing its plain work.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	/** The sound a block makes, by name, with its volume and pitch. */
	public static class SoundType
	{
		public final String field_150501_a;
		public final float field_150499_b;
		public final float field_150500_c;

		public SoundType(String name, float volume, float pitch)
		{
			this.field_150501_a = name;
			this.field_150499_b = volume;
			this.field_150500_c = pitch;
		}

		/** The name of the step sound. */
		public String func_150498_e()
		{
			return "step." + this.field_150501_a;
		}

		public float func_150497_c()
		{
			return this.field_150499_b;
		}

		public float func_150494_d()
		{
			return this.field_150500_c;
		}
	}

	public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
	public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
	public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
	public static final SoundType field_149780_i = new SoundType("stone", 1.0F, 1.0F);
	public static final SoundType field_149778_k = new SoundType("metal", 1.0F, 1.5F);

	// The registry: id <-> block and name <-> block.
	private static final Map<Integer, Block> BY_ID = new HashMap<Integer, Block>();
	private static final Map<Block, Integer> IDS = new HashMap<Block, Integer>();
	private static final Map<String, Block> BY_NAME = new HashMap<String, Block>();
	private static final Map<Block, String> NAMES = new HashMap<Block, String>();
	private static int nextId = 0;

	protected final Material field_149764_J;
	public SoundType field_149762_H = field_149769_e;
	protected IIcon field_149761_L;
	protected String field_149768_d;
	protected double field_149759_B;
	protected double field_149760_C;
	protected double field_149754_D;
	protected double field_149755_E;
	protected double field_149756_F;
	protected double field_149757_G;
	private String unlocalizedName = "tile.null";
	private CreativeTabs creativeTab;
	private float hardness;
	private float resistance;
	private int lightValue;
	private boolean tickRandomly;
	private String harvestTool;
	private int harvestLevel = -1;

	protected Block(Material material)
	{
		this.field_149764_J = material;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	// The registry.

	/** Stand-in internal: registers a block under a name with the next free id (air, registered first, gets 0). */
	public static int register(String name, Block block)
	{
		return register(-1, name, block);
	}

	/** Stand-in internal: registers a block under a name with the given id, or the next free one for -1. */
	public static int register(int id, String name, Block block)
	{
		Blocks.ensureRegistered();
		if (id < 0)
		{
			while (BY_ID.containsKey(nextId))
			{
				nextId++;
			}
			id = nextId++;
		}
		else if (BY_ID.containsKey(id))
		{
			throw new IllegalArgumentException("Block id " + id + " is taken");
		}
		BY_ID.put(id, block);
		IDS.put(block, id);
		BY_NAME.put(name, block);
		NAMES.put(block, name);
		return id;
	}

	public static int func_149682_b(Block block)
	{
		Blocks.ensureRegistered();
		Integer id = IDS.get(block);
		return id == null ? -1 : id;
	}

	/** The block with this id, air when there is none. */
	public static Block func_149729_e(int id)
	{
		Blocks.ensureRegistered();
		Block block = BY_ID.get(id);
		return block == null ? Blocks.field_150350_a : block;
	}

	/** The block an item places, air when it is no block item. */
	public static Block func_149634_a(Item item)
	{
		Blocks.ensureRegistered();
		if (item instanceof ItemBlock)
		{
			return ((ItemBlock) item).getBlock();
		}
		return Blocks.field_150350_a;
	}

	// Properties set while building the block.

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = "tile." + name;
		return this;
	}

	/** Stand-in internal: the translation key, "tile." followed by the block's name. */
	public String func_149739_a()
	{
		return this.unlocalizedName;
	}

	public String func_149732_F()
	{
		return net.minecraft.util.StatCollector.func_74838_a(this.func_149739_a() + ".name");
	}

	public Block func_149711_c(float hardness)
	{
		this.hardness = hardness;
		if (this.resistance < hardness * 5.0F)
		{
			this.resistance = hardness * 5.0F;
		}
		return this;
	}

	/** How hard the block is to break; below 0 it cannot be broken. */
	public float func_149712_f(World world, int x, int y, int z)
	{
		return this.hardness;
	}

	public Block func_149752_b(float resistance)
	{
		this.resistance = resistance * 3.0F;
		return this;
	}

	/** Sets the light the block gives, from 0 to 1 of full brightness. */
	public Block func_149715_a(float light)
	{
		this.lightValue = (int) (15.0F * light);
		return this;
	}

	/** The light level (0..15) the block gives off. */
	public int func_149750_m()
	{
		return this.lightValue;
	}

	public Block func_149658_d(String textureName)
	{
		this.field_149768_d = textureName;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	/** Stand-in internal: the creative tab the block was put on. */
	public CreativeTabs getCreativeTab()
	{
		return this.creativeTab;
	}

	public Block func_149672_a(SoundType sound)
	{
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149675_a(boolean tickRandomly)
	{
		this.tickRandomly = tickRandomly;
		return this;
	}

	/** Stand-in internal: whether the world gives this block random ticks. */
	public boolean getTickRandomly()
	{
		return this.tickRandomly;
	}

	public void setHarvestLevel(String toolClass, int level)
	{
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.field_149759_B = minX;
		this.field_149760_C = minY;
		this.field_149754_D = minZ;
		this.field_149755_E = maxX;
		this.field_149756_F = maxY;
		this.field_149757_G = maxZ;
	}

	public Material func_149688_o()
	{
		return this.field_149764_J;
	}

	// Shape.

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	/** A full solid cube. */
	public boolean func_149721_r()
	{
		return this.field_149764_J.func_76220_a() && this.func_149686_d();
	}

	public int func_149645_b()
	{
		return 0;
	}

	public int func_149701_w()
	{
		return 0;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
	}

	/** The box entities collide with, null for blocks that are walked through. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Non-solid materials give null here, unlike Minecraft's Block, which gives its bounds box
		// for every material and leaves null to subclasses.
		if (!this.field_149764_J.func_76220_a())
		{
			return null;
		}
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F,
				z + this.field_149757_G);
	}

	/** The box that is outlined when the block is looked at. */
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F,
				z + this.field_149757_G);
	}

	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
	}

	public boolean canPlaceTorchOnTop(World world, int x, int y, int z)
	{
		// Forge's Block also takes torches on fences, glass and cobblestone walls; here only
		// solid, opaque blocks qualify.
		return this.field_149764_J.func_76220_a() && this.func_149662_c();
	}

	// Tile entities.

	/** Stand-in internal: whether a tile entity comes with the block at this metadata. */
	public boolean hasTileEntity(int metadata)
	{
		return this instanceof ITileEntityProvider;
	}

	/** The new tile entity for the block at this metadata. */
	public TileEntity createTileEntity(World world, int metadata)
	{
		if (this instanceof ITileEntityProvider)
		{
			return ((ITileEntityProvider) this).func_149915_a(world, metadata);
		}
		return null;
	}

	// Callbacks from the world and from players.

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
	}

	/** Called when the block is replaced; removes its tile entity. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
	{
		if (this.hasTileEntity(metadata))
		{
			world.removeTileEntity(x, y, z);
		}
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
	}

	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
	}

	public int func_149738_a(World world)
	{
		return 10;
	}

	public void func_149734_b(World world, int x, int y, int z, Random random)
	{
	}

	// Drops.

	public Item func_149650_a(int metadata, Random random, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		// One stack of one at most; Forge's Block first asks how many to drop, fortune included,
		// and adds that many.
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		Item item = this.func_149650_a(metadata, world.field_73012_v, fortune);
		if (item != null)
		{
			drops.add(new ItemStack(item, 1, this.func_149692_a(metadata)));
		}
		return drops;
	}

	/** The damage of the item dropped for this metadata. */
	public int func_149692_a(int metadata)
	{
		return 0;
	}

	// Icons and the creative list.

	public void func_149651_a(IIconRegister register)
	{
		// Without a texture name this asks for "MISSING_ICON_BLOCK"; Minecraft builds that
		// fallback name from the block's id and translation key too.
		this.field_149761_L = register.func_94245_a(this.field_149768_d == null ? "MISSING_ICON_BLOCK" : this.field_149768_d);
	}

	public IIcon func_149691_a(int side, int metadata)
	{
		return this.field_149761_L;
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	@Override
	public String toString()
	{
		// Minecraft's Block keeps Object's toString; this gives the registered name, or the
		// translation key before registration.
		String name = NAMES.get(this);
		return name != null ? name : this.unlocalizedName;
	}
}
