/*
 * Defines a plant-like block with two variants chosen by metadata; entities walk through it and it
 * does not hide neighbouring faces. Placing it copies the item's damage into metadata, and the
 * icon lookup picks a texture from that metadata and the face. As its own IPlantable it reports a
 * plains plant with metadata 0.
 */
package project.studio.manametalmod.oldjungle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

import project.studio.manametalmod.blocks.BlockBase;

public class BlockAzalea extends BlockBase implements IPlantable
{
	@SideOnly(Side.CLIENT)
	public IIcon[] Icons;

	public BlockAzalea()
	{
		super(Material.field_151585_k, "BlockAzalea");
		this.func_149672_a(field_149779_h);

	}

	@Override
	public int func_149645_b()
	{
		return 80116;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y,
			int z)
	{
		// No collision box, so entities pass through the block.
		return null;
	}


	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	// アイコン関連****************************************
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		// The root texture goes into the block's default icon and is exposed through getRoot; the
		// five others are BlockAzalea0 to BlockAzalea4.
		this.field_149761_L = iconRegister
				.func_94245_a("manametalmod:BlockAzaleaRoot");
		this.Icons = new IIcon[5];

		for (int i = 0; i < this.Icons.length; ++i)
		{
			this.Icons[i] = iconRegister
					.func_94245_a("manametalmod:BlockAzalea" + i);
		}
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase placer, ItemStack stack)
	{
		// Metadata follows the item damage, which is 0 or 1 for the creative list entries; flag 2
		// sends the change to clients.
		world.func_72921_c(x, y, z, stack.func_77960_j(),
				2);
	}

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item,CreativeTabs creativeTabs, List list)
	{
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	@SideOnly(Side.CLIENT)
	public IIcon getRoot()
	{
		return this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata)
	{
		// The bottom face always uses Icons[4]. Metadata 0 uses Icons[1] on top and Icons[0] on
		// the other faces, and any other metadata uses Icons[3] and Icons[2]. Example: metadata 1
		// on side 3 gives Icons[2].
		if (side == 0)
		{
			return this.Icons[4];
		}
		else if (metadata == 0)
		{
			return side == 1 ? this.Icons[1] : this.Icons[0];
		}
		else
		{
			return side == 1 ? this.Icons[3] : this.Icons[2];
		}
	}

	// ----------------プランタブル---------------
	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x,
			int y, int z)
	{
		return EnumPlantType.Plains;
	}

	@Override
	public Block getPlant(IBlockAccess world, int x, int y, int z)
	{
		return this;
	}

	@Override
	public int getPlantMetadata(IBlockAccess world, int x, int y, int z)
	{
		// Always 0, whatever metadata the placed block has.
		return 0;
	}
}
