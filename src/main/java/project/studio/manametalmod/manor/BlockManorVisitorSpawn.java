/*
 * Defines a block that registers itself as a manor visitor spawn point with
 * ManorVisitorSpawnManager when placed, and unregisters when removed. Placement is handled only on
 * the server. If the placer is not a player, or setSpawn refuses the position, the block is broken
 * again with its drop. A refused player is also told the spot is invalid.
 */
package project.studio.manametalmod.manor;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class BlockManorVisitorSpawn extends Block {

	public BlockManorVisitorSpawn() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockManorVisitorSpawn");
		this.func_149658_d(MMM.getIconTextureName("BlockManorVisitorSpawn"));
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(5F);
		this.func_149752_b(20F);
		this.func_149715_a(0.5F);
		this.func_149672_a(Block.field_149769_e);
		setHarvestLevel("pickaxe", 0);

	}

	@Override
	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase player, ItemStack stack) {
		if (world.field_72995_K)
			return;

		// A successful registration returns early, so the block stays in place.
		if (player instanceof EntityPlayer && ManorVisitorSpawnManager
				.setSpawn((EntityPlayer) player, world, x, y, z)) {
			MMM.addMessage((EntityPlayer) player,
					"MMM.info.Manor.VisitorSpawnSet");
			return;
		}

		// The true flag breaks the block with drops, so the player gets the item back.
		world.func_147480_a(x, y, z, true);
		if (player instanceof EntityPlayer) {
			MMM.addMessage((EntityPlayer) player,
					"MMM.info.Manor.VisitorSpawnInvalid");
		}
	}

	@Override
	public void func_149749_a(World w, int x, int y, int z, Block b, int me) {
		// The spawn entry is cleared before the superclass removal, whatever caused the block to
		// go.
		ManorVisitorSpawnManager.removeSpawnAt(w, x, y, z);
		super.func_149749_a(w, x, y, z, b, me);
	}

}
