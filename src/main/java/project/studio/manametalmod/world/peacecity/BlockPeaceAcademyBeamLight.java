/*
 * Unbreakable, light-emitting block backed by a crystal-pillar tile entity that keeps one item in
 * slot 0. A creative-mode player sets that item by right-clicking with it in hand. Any other
 * right-click gets a single copy marked with the "PeaceAcademyBeamLight" boolean tag, which the
 * academy decoration block later searches for and deletes from inventories. On the client, random
 * ticks add shining and rising magic particles, and the render type comes from the JSON-model
 * interface and is cached on first request.
 */
package project.studio.manametalmod.world.peacecity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.renderer.jsonblock.IBlockJsonModel;
import project.studio.manametalmod.tileentity.TileEntityCrystalPillars;

public class BlockPeaceAcademyBeamLight extends BlockContainer implements ITileEntityProvider, IBlockJsonModel {

	/**
	 * The value -1 means the render type has not yet been fetched through renderType().
	 */
	public int renderID = -1;

	public BlockPeaceAcademyBeamLight() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockPeaceAcademybeamLight");

		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Hardness -1 makes the block unbreakable, and the very large resistance keeps explosions
		// from destroying it.
		this.func_149711_c(-1.0f);
		this.func_149752_b(100000.0f);
		this.func_149715_a(1f);
		this.func_149672_a(Block.field_149769_e);
		this.func_149658_d("manametalmod:BlockPeaceAcademybeamLight");
	}

	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		// The shining particle is jittered up to 0.25 around a spot half a block above the top
		// centre, while the magic particle starts anywhere in the block with an upward speed below
		// 0.1.
		float sx = rand.nextFloat() * 0.25f;
		float sy = rand.nextFloat() * 0.25f;
		float sz = rand.nextFloat() * 0.25f;
		FXHelp.spawnParticle(world, Particle.shining, x + 0.5f + sx, y + 1.5f + sy, z + 0.5f + sz);

		float offsetX = rand.nextFloat();
		float offsetY = rand.nextFloat();
		float offsetZ = rand.nextFloat();
		FXHelp.spawnParticle(world, Particle.magic, x + offsetX, y + offsetY, z + offsetZ, 0, rand.nextFloat() * 0.1f, 0, 1.0f);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_149701_w() {
		// Render pass 1 draws the block in the translucent pass.
		return 1;
	}

	// 是否是正常方块
	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public int func_149645_b() {
		if (renderID == -1)
			renderID = renderType();
		return renderID;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		if (!world.field_72995_K) {
			// The cast assumes the tile at this position is the one created by func_149915_a.
			TileEntityCrystalPillars tile = (TileEntityCrystalPillars) world.func_147438_o(x, y, z);

			// Creative players holding an item overwrite the stored item and return at once, so
			// they never receive a copy.
			if (MMM.isPlayerCreativeMode(player) && player.func_71045_bC() != null) {
				ItemStack item = player.func_71045_bC();
				tile.func_70299_a(0, item);
				tile.update_data();
				return true;
			}

			if (tile.func_70301_a(0) != null) {
				// Working on a copy leaves the stored stack untouched; the tag goes into the
				// copy's existing compound or a new one, and the count is forced to 1, so each
				// click hands out exactly one item.
				ItemStack item = tile.func_70301_a(0).func_77946_l();
				NBTTagCompound tag = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
				tag.func_74757_a("PeaceAcademyBeamLight", true);

				item.field_77994_a = 1;
				item.func_77982_d(tag);
				MMM.spawnItemToPlayer(item, player);
			}
		}
		// Returns true on both sides, so the click counts as handled even when nothing is stored.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityCrystalPillars();
	}

}
