package project.studio.manametalmod.blocks;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The leaves of a special tree: broken, they drop its sapling one time in twenty, and its fruit
 * (when it has one) one time in twenty.
 */
public class BlockTreeLeavesSpecial extends BlockBase
{
	private Block sapling;
	private final ItemStack fruit;

	public BlockTreeLeavesSpecial(String name, ItemStack fruit)
	{
		super(Material.field_151584_j, name);
		this.fruit = fruit;
		this.func_149711_c(0.2F);
		this.func_149672_a(field_149779_h);
	}

	/** The sapling these leaves drop; the sapling sets it. */
	public void setSaplingItems(Block sapling)
	{
		this.sapling = sapling;
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// The two rolls are separate, so one break can drop both; a null sapling skips its roll.
		if (this.sapling != null && world.field_73012_v.nextInt(20) == 0)
			drops.add(new ItemStack(this.sapling));
		if (this.fruit != null && world.field_73012_v.nextInt(20) == 0)
			drops.add(this.fruit.func_77946_l());
		return drops;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}
}
