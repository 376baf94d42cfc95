/*
 * A plant block whose kinds are metadata values 0 to count-1; each kind drops itself and each is
 * listed in the creative tab.
 */
package project.studio.manametalmod.decoration;

import java.util.List;

import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A plain plant standing on grass or dirt, with count kinds told apart by metadata.
 */
public class BlockPlantBase extends BlockBush
{
	public final int count;

	public BlockPlantBase(String name, int count)
	{
		super(Material.field_151585_k);
		this.count = count;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getMODID() + ":" + name);
		this.func_149647_a(ManaMetalMod.tab_Crop);
		this.func_149672_a(field_149779_h);
	}

	@Override
	public int func_149692_a(int metadata)
	{
		// The drop keeps the block's metadata, so breaking the plant gives back the same kind.
		return metadata;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// With count 8, this lists stacks with metadata 0 through 7, one for each kind.
		for (int s = 0; s < this.count; s++)
		{
			list.add(new ItemStack(item, 1, s));
		}
	}
}
