/*
 * A workbench block for editing flag designs. Right-clicking opens the flag designer GUI from the
 * server side and always reports the click as handled. Its tile entity holds a single slot. When
 * the block is broken, a copy of that slot's stack drops at a random spot near the middle of the
 * block. The top and bottom faces have their own icons, and the four sides use the main icon.
 */
package project.studio.manametalmod.flag;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.ModGuiHandler;

public class BlockFlagDesigner extends BlockContainer
{
	@SideOnly(Side.CLIENT)
	public IIcon topIocn;
	@SideOnly(Side.CLIENT)
	public IIcon bottomIcon;

	public BlockFlagDesigner()
	{
		super(Material.field_151575_d);
		this.func_149663_c("BlockFlagDesigner");
		this.func_149658_d("manametalmod:BlockFlagDesigner");
		this.func_149647_a(ManaMetalMod.tab_Furniture);
		this.func_149711_c(2.0F);
		this.func_149752_b(8.0F);
		this.func_149672_a(Block.field_149766_f);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int data)
	{
		// Side 0 is the bottom and side 1 the top; sides 2 to 5 fall through to the main icon.
		return side == 0 ? this.bottomIcon : (side == 1 ? this.topIocn : this.field_149761_L);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("manametalmod:BlockFlagDesigner");
		this.topIocn = reg.func_94245_a("manametalmod:BlockFlagDesigner_top");
		this.bottomIcon = reg.func_94245_a("manametalmod:BlockFlagDesigner_bottom");
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityFlagDesigner();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The GUI is opened only on the server, and Forge's GUI handling brings it up on the
		// client. Returning true on both sides marks the click as consumed.
		if (!world.field_72995_K)
		{
			player.openGui(ManaMetalMod.instance, ModGuiHandler.FLAG_DESIGNER, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only the server spawns the drop, so the client does not make its own item entity.
		if (!world.field_72995_K && (tile instanceof TileEntityFlagDesigner))
		{
			TileEntityFlagDesigner designer = (TileEntityFlagDesigner) tile;
			ItemStack stack = designer.func_70301_a(0);
			if (stack != null)
			{
				Random random = world.field_73012_v;
				// Offsets of 0.2 plus random times 0.6 keep the item between 0.2 and 0.8 across
				// the block in x and z. A copy is dropped so the entity does not share the slot's
				// stack object.
				EntityItem entity = new EntityItem(world, x + 0.2D + random.nextDouble() * 0.6D, y + 0.2D, z + 0.2D + random.nextDouble() * 0.6D, stack.func_77946_l());
				world.func_72838_d(entity);
			}
		}
		// Called after reading the slot because the parent removes the tile entity.
		super.func_149749_a(world, x, y, z, block, metadata);
	}
}
