// Stand-in for the host's net.minecraft.block.BlockBush: only what this mod calls, doing its plain work.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/** A small plant: no collision box, stands on grass or dirt and breaks off when that ground goes. */
public class BlockBush extends Block implements IPlantable
{
	public BlockBush(Material material)
	{
		super(material);
		this.func_149675_a(true);
		this.func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
	}

	public BlockBush()
	{
		this(Material.field_151585_k);
	}

	/** Whether the plant can stand on this ground. */
	protected boolean canPlaceBlockOn(Block ground)
	{
		// Only grass and dirt count in this stub, and placing and breaking both use this list; in
		// the game's BlockBush farmland also counts, and with Forge the block below decides
		// through canSustainPlant.
		return ground == Blocks.field_150349_c || ground == Blocks.field_150346_d;
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return super.func_149742_c(world, x, y, z) && this.canPlaceBlockOn(world.func_147439_a(x, y - 1, z));
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		this.breakIfUnsupported(world, x, y, z);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		this.breakIfUnsupported(world, x, y, z);
	}

	private void breakIfUnsupported(World world, int x, int y, int z)
	{
		if (!this.canPlaceBlockOn(world.func_147439_a(x, y - 1, z)))
		{
			world.func_147480_a(x, y, z, true);
		}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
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

	@Override
	public int func_149645_b()
	{
		return 1;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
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
		return world.func_72805_g(x, y, z);
	}
}
