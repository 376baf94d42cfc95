/*
 * Defines the manor core block, which handles manor entry, exit and respawn on the server when a
 * player right-clicks it. A player with no entry in ManorCore.map who clicks it inside the manor
 * dimension is sent out. A player whose manor contains the clicked block records it as their manor
 * position and respawn point. Every other server-side click ends with a MessageManorClient telling
 * the client whether the player has a manor. The block is two blocks tall for selection, has no
 * collision box and is not drawn by the standard block renderer.
 */
package project.studio.manametalmod.manor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageManorClient;
import project.studio.manametalmod.network.PacketHandlerMana;

public class BlockManorCore extends BlockContainer {
	public BlockManorCore(String s) {
		super(Material.field_151576_e);
		this.func_149663_c(s);
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(40F);
		this.func_149752_b(40F);
		this.func_149715_a(1F);
		this.func_149672_a(Block.field_149769_e);
		func_149658_d(MMM.getIconTextureName("BlockManorCore"));
		setHarvestLevel("pickaxe", 0);

	}

	/**
	 * The selection box runs from y 0 to 2, so it covers the block above as well.
	 */
	public void func_149719_a(IBlockAccess w, int x, int y, int z) {
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 2F, 1.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// With no collision box, entities pass through the block.
		return null;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityManorCore();
	}

	@Override
	public int func_149645_b() {
		// Render type -1 makes the standard block renderer skip this block.
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public void func_149689_a(World worldIn, int x, int y, int z, EntityLivingBase placer,
			ItemStack stack) {

	}

	@Override
	public void func_149749_a(World w, int x, int y, int z, Block b, int i) {
		super.func_149749_a(w, x, y, z, b, i);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float sx, float sy, float sz) {
		// All logic runs on the server; the client just returns true so the click is consumed.
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				// A player with no manor who clicks inside the manor dimension is removed from it,
				// and the method returns early, so no client message is sent.
				if (!ManorCore.map.containsKey(player.func_70005_c_())) {
					if(MMM.getDimensionID(player.field_70170_p)==M3Config.WorldManorID){
						// The cast relies on the server-side player being an EntityPlayerMP.
						MessageManor.leaveManor((EntityPlayerMP) player, root);
						return true;
					}
				}
				
				// oid is null when the player has no manor, and the null check keeps the position
				// test from running in that case.
				Integer oid = ManorCore.map.get(player.func_70005_c_());
				if(oid!=null && MMM.getDimensionID(player.field_70170_p)==M3Config.WorldManorID &&
						ManorPermission.isPositionInsideManor(x, z, oid)){
					root.carrer.manorPos =new Pos(x, y, z);
					root.carrer.send2();
					// The forced respawn is placed one block above the core, in the manor
					// dimension.
					player.setSpawnChunk(
							new ChunkCoordinates(x, y + 1, z),
							true, M3Config.WorldManorID);
					
					
				}
				
				
				// The client receives message 0 when the player has no manor entry and 1 when they
				// do.
				if (!ManorCore.map.containsKey(player.func_70005_c_())) {
					PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(0),
							(EntityPlayerMP) player);
				} else {
					PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(1),
							(EntityPlayerMP) player);
				}
			}
		}
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y,
			int z, Random rand) {

	}
}
