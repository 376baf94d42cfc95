// Stand-in for the host's net.minecraft.init.Blocks: only what this mod calls, doing its plain work.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/** The game's own blocks that the mod names, registered (air first, as id 0) with an item each. */
public class Blocks
{
	/**
	 * Each field builds and registers its own block, while in the game these fields are looked up
	 * from a block registry filled elsewhere; most blocks here are PlainBlocks with only a
	 * material, opacity and render type, so water never flows and leaves never decay.
	 */
	public static final Block field_150350_a = register("air", new PlainBlock(Material.field_151579_a, false, -1));
	public static final Block field_150348_b = register("stone", new PlainBlock(Material.field_151576_e, true, 0).func_149711_c(1.5F).func_149752_b(10.0F));
	public static final Block field_150349_c = register("grass", new BlockGrass().func_149711_c(0.6F).func_149672_a(Block.field_149779_h));
	public static final Block field_150346_d = register("dirt", new PlainBlock(Material.field_151578_c, true, 0).func_149711_c(0.5F).func_149672_a(Block.field_149779_h));
	public static final Block field_150347_e = register("cobblestone", new PlainBlock(Material.field_151576_e, true, 0).func_149711_c(2.0F).func_149752_b(10.0F));
	public static final Block field_150357_h = register("bedrock", new PlainBlock(Material.field_151576_e, true, 0).func_149711_c(-1.0F).func_149752_b(6000000.0F));
	public static final Block field_150355_j = register("water", new PlainBlock(Material.field_151586_h, false, 4).func_149711_c(100.0F));
	public static final Block field_150354_m = register("sand", new PlainBlock(Material.field_151595_p, true, 0).func_149711_c(0.5F));
	public static final Block field_150351_n = register("gravel", new PlainBlock(Material.field_151595_p, true, 0).func_149711_c(0.6F));
	public static final Block field_150364_r = register("log", new PlainBlock(Material.field_151575_d, true, 31).func_149711_c(2.0F).func_149672_a(Block.field_149766_f));
	public static final Block field_150363_s = register("log2", new PlainBlock(Material.field_151575_d, true, 31).func_149711_c(2.0F).func_149672_a(Block.field_149766_f));
	public static final Block field_150362_t = register("leaves", new PlainBlock(Material.field_151584_j, false, 0).func_149711_c(0.2F).func_149672_a(Block.field_149779_h));
	public static final Block field_150361_u = register("leaves2", new PlainBlock(Material.field_151584_j, false, 0).func_149711_c(0.2F).func_149672_a(Block.field_149779_h));
	public static final Block field_150368_y = register("lapis_block", new PlainBlock(Material.field_151573_f, true, 0).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150359_w = register("glass", new PlainBlock(Material.field_151592_s, false, 0).func_149711_c(0.3F));
	public static final Block field_150322_A = register("sandstone", new PlainBlock(Material.field_151576_e, true, 0).func_149711_c(0.8F));
	public static final Block field_150325_L = register("wool", new PlainBlock(Material.field_151580_n, true, 0).func_149711_c(0.8F));
	public static final Block field_150329_H = register("tallgrass", new BlockBush(Material.field_151582_l).func_149672_a(Block.field_149779_h));
	public static final Block field_150327_N = register("yellow_flower", new BlockBush().func_149672_a(Block.field_149779_h));
	public static final Block field_150328_O = register("red_flower", new BlockBush().func_149672_a(Block.field_149779_h));
	public static final Block field_150478_aa = register("torch", new PlainBlock(Material.field_151594_q, false, 2).func_149715_a(0.9375F).func_149672_a(Block.field_149766_f));
	public static final Block field_150462_ai = register("crafting_table", new PlainBlock(Material.field_151575_d, true, 0).func_149711_c(2.5F).func_149672_a(Block.field_149766_f));
	public static final Block field_150460_al = register("furnace", new PlainBlock(Material.field_151576_e, true, 0).func_149711_c(3.5F));
	public static final Block field_150432_aD = register("ice", new PlainBlock(Material.field_151588_w, false, 0).func_149711_c(0.5F));
	public static final Block field_150392_bi = register("waterlily", new BlockBush()
	{
		@Override
		protected boolean canPlaceBlockOn(Block ground)
		{
			return ground == field_150355_j;
		}
	}.func_149672_a(Block.field_149779_h));
	public static final Block field_150371_ca = register("quartz_block", new PlainBlock(Material.field_151576_e, true, 0).func_149711_c(0.8F));
	public static final Block field_150477_bB = register("ender_chest", new PlainBlock(Material.field_151576_e, false, 22).func_149711_c(22.5F).func_149752_b(1000.0F).func_149715_a(0.5F));
	public static final Block field_150467_bQ = register("anvil", new PlainBlock(Material.field_151573_f, false, 35).func_149711_c(5.0F).func_149752_b(2000.0F).func_149672_a(Block.field_149778_k));
	public static final Block field_150483_bI = register("command_block", new PlainBlock(Material.field_151573_f, true, 0).func_149711_c(-1.0F).func_149752_b(6000000.0F));
	public static final Block field_150395_bd = register("vine", new PlainBlock(Material.field_151582_l, false, 20).func_149711_c(0.2F).func_149672_a(Block.field_149779_h));

	/** Stand-in internal: touching this makes sure the blocks above are registered. */
	public static void ensureRegistered()
	{
	}

	private static Block register(String name, Block block)
	{
		// Both the translation and texture names are set to the registry name, whereas the game
		// gives some blocks other unlocalized names, such as cobblestone, wool and crafting_table.
		block.func_149663_c(name).func_149658_d(name);
		Block.register(gameId(name), name, block);
		if (!"air".equals(name))
		{
			Item.register(name, new ItemBlock(block));
		}
		return block;
	}

	/** The id the game gives its own block of this name, as .schematic files store it; -1 for the next free one. */
	private static int gameId(String name)
	{
		String[] names = { "air", "stone", "grass", "dirt", "cobblestone", "bedrock", "water", "sand", "gravel", "log", "leaves", "glass", "lapis_block",
				"sandstone", "tallgrass", "wool", "yellow_flower", "red_flower", "torch", "crafting_table", "furnace", "ice", "vine", "waterlily",
				"command_block", "ender_chest", "anvil", "quartz_block", "leaves2", "log2" };
		int[] ids = { 0, 1, 2, 3, 4, 7, 9, 12, 13, 17, 18, 20, 22, 24, 31, 35, 37, 38, 50, 58, 61, 79, 106, 111, 137, 130, 145, 155, 161, 162 };
		for (int i = 0; i < names.length; i++)
		{
			if (names[i].equals(name))
			{
				return ids[i];
			}
		}
		return -1;
	}

	/** A block with a material, a full or partial shape and a render type, and nothing else. */
	private static class PlainBlock extends Block
	{
		private final boolean opaque;
		private final int renderType;

		PlainBlock(Material material, boolean opaque, int renderType)
		{
			super(material);
			this.opaque = opaque;
			this.renderType = renderType;
		}

		@Override
		public boolean func_149662_c()
		{
			return this.opaque;
		}

		@Override
		public boolean func_149686_d()
		{
			return this.opaque;
		}

		@Override
		public int func_149645_b()
		{
			return this.renderType;
		}
	}
}
