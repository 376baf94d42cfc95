package project.studio.manametalmod.watergame;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * One piece of the water-pipe puzzle; the kind is fixed per block and the facing is the metadata
 * (0 to 3, read by TileEntityWaterGame every tick).
 */
public class BlockWaterGame extends BlockContainer
{
	/** Render type of RenderWaterGameFX; kept here so a server never loads the renderer. */
	public static final int renderID = 80121;

	public final WaterGameType type;

	public BlockWaterGame(WaterGameType type)
	{
		super(Material.field_151576_e);
		this.type = type;
		this.func_149663_c("BlockWaterGame_" + type.name());
		this.func_149658_d("manametalmod:BlockWaterGame_" + type.name());
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(1.0F);
		this.func_149752_b(10.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		// Every new tile starts at Up; the placed facing lives in the block metadata.
		return new TileEntityWaterGame(this.type, WaterDirection.Up);
	}

	/** The piece faces the way the player looks when placing it. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Yaw in rounded quarter turns, wrapped to 0..3: yaw 90 gives 1, and yaw -90 gives -1 & 3
		// = 3.
		int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// Flag 2 sends the new metadata to clients without a neighbour block update.
		world.func_72921_c(x, y, z, facing, 2);
	}

	@Override
	public boolean func_149662_c()
	{
		// Not an opaque cube, so neighbouring faces next to it are still drawn.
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
		return renderID;
	}
}
