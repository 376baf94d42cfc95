/*
 * Unbreakable, unlit spike trap: a slab 0.2 high with no collision box, drawn with render type 6.
 * When placed, it takes one of two looks at random through metadata 0 or 1. On the server, a
 * player touching it takes 1 damage on each contact callback, as long as their health is above
 * half of their maximum.
 */
package project.studio.manametalmod.world.peacecity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

public class BlockTrapPeaceAcademy extends Block {

	/**
	 * Icon used for any metadata other than 0; metadata 0 uses the block's default icon.
	 */
	IIcon icons;

	public BlockTrapPeaceAcademy() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockTrapPeaceAcademy");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(-1.0f);
		this.func_149752_b(100000.0f);
		this.func_149715_a(0f);
		this.func_149672_a(Block.field_149769_e);
		this.func_149658_d("manametalmod:BlockTrapPeaceAcademy");
		this.func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 0.2f, 1.0f);
	}

	@Override
	public IIcon func_149691_a(int side, int data) {
		if (data == 0) {
			return field_149761_L;
		} else {
			return icons;
		}
	}

	@Override
	public void func_149689_a(World worldIn, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// Half of all placements switch to metadata 1, and flag 2 sends the change to clients.
		if (worldIn.field_73012_v.nextInt(2) == 0) {
			worldIn.func_72921_c(x, y, z, 1, 2);
		}
	}

	@Override
	public void func_149651_a(IIconRegister IR) {
		this.icons = IR.func_94245_a("manametalmod:SpikedTrap");
		// The default icon gets the SpikedTrap1 texture, so metadata 0 shows SpikedTrap1 and
		// metadata 1 shows SpikedTrap.
		this.field_149761_L = IR.func_94245_a("manametalmod:SpikedTrap1");
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		this.func_149676_a(0.0f, 0.0f, 0.0f, 1.0f, 0.2f, 1.0f);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// With no collision box, entities step into the block, and that contact is what sets off
		// the damage below.
		return null;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (!world.field_72995_K) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				// Damage stops at half health: with a maximum of 20, a player at 11 drops to 10
				// and is then left alone, because 10 is not above 10.
				if (player.func_110143_aJ() > player.func_110138_aP() * 0.5f)
					player.func_70097_a(DamageSource.field_76376_m, 1);
			}
		}
	}

	@Override
	public int func_149645_b() {
		return 6;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 0;
	}
}
