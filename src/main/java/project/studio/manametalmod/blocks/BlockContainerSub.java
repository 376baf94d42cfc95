/*
 * Gives a tile-entity block the same variant handling by metadata; it stays abstract because the
 * tile entity to create is left to each subclass.
 */
package project.studio.manametalmod.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * As BlockBaseSub, for blocks with a tile entity.
 */
public abstract class BlockContainerSub extends BlockContainer
{
	public final int count;
	public final String name;
	protected IIcon[] icons;

	public BlockContainerSub(Material material, int count, String name)
	{
		super(material);
		this.count = count;
		this.name = name;
		this.func_149663_c(name);
		this.func_149711_c(1.5F);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// Each variant drops one stack of its own metadata, whatever the fortune level.
		drops.add(new ItemStack(this, 1, metadata));
		return drops;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for (int i = 0; i < this.count; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@Override
	public void func_149651_a(IIconRegister register)
	{
		this.icons = new IIcon[this.count];
		for (int i = 0; i < this.count; i++)
			this.icons[i] = register.func_94245_a(MMM.getIconTextureName(this.name + "_" + i));
		// The first variant's icon is the fallback, so count must be at least one.
		this.field_149761_L = this.icons[0];
	}

	@Override
	public IIcon func_149691_a(int side, int metadata)
	{
		// Before icons load, or for metadata outside 0 to count - 1, the fallback icon is shown.
		return this.icons != null && metadata >= 0 && metadata < this.count ? this.icons[metadata] : this.field_149761_L;
	}
}
