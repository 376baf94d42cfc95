/*
 * Wooden academy decoration with several variants, where metadata picks both the shape and the
 * behaviour. Values 0 to 3 are thin banners that only show a message. Values 4 to 7 are
 * three-block-tall portals that need the dungeon key held. Values 4, 5 and 6 use up the key and
 * teleport the player by fixed offsets, while 7 deletes beam-light items, restores the player's
 * stats and sends them to the overworld. No variant collides with entities, and the outline box is
 * rebuilt from metadata before it is returned.
 */
package project.studio.manametalmod.world.peacecity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockContainerSub;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TeleporterM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

public class BlockPeaceAcademyDecorate extends BlockContainerSub {

	public BlockPeaceAcademyDecorate() {
		// The 8 passed to the parent matches metadata 0 to 7, which are the values handled below.
		super(Material.field_151575_d, 8, "BlockPeaceAcademyDecorate");
		this.func_149647_a(ManaMetalMod.tab_Decorate);
		this.func_149672_a(Block.field_149766_f);
	}

	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		int metadata = world.func_72805_g(x, y, z);
		// Only the portal variants (metadata 4 and up) give off particles: four per tick from the
		// top centre, each with a random speed within ±0.125 on every axis.
		if (metadata > 3) {
			for (int s = 0; s < 4; s++) {
				float mx = (0.5f - rand.nextFloat()) / 4;
				float my = (0.5f - rand.nextFloat()) / 4;
				float mz = (0.5f - rand.nextFloat()) / 4;
				FXHelp.spawnParticle(world, Particle.magic, x + 0.5, y + 1, z + 0.5, mx, my, mz, 0.8f, false);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		// Bounds are shared by every block of this type, so they are set from this position's
		// metadata before the parent builds the outline from them.
		this.func_149719_a(world, x, y, z);
		return super.func_149633_g(world, x, y, z);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		int metadata = world.func_72805_g(x, y, z);
		// Banners are 0.2 thick against one side and reach from 1.5 below the block up to its top;
		// metadata 4 and above fill the full width and reach three blocks high.
		switch (metadata) {
		case 0:
			this.func_149676_a(0, -1.5f, 0.8f, 1, 1, 1);
			break;
		case 1:
			this.func_149676_a(0, -1.5f, 0, 0.2f, 1, 1);
			break;
		case 2:
			this.func_149676_a(0, -1.5f, 0, 1, 1, 0.2f);
			break;
		case 3:
			this.func_149676_a(0.8f, -1.5f, 0, 1, 1, 1);
			break;
		default:
			this.func_149676_a(0, 0, 0, 1, 3, 1);
			break;
		}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Null means there is no collision box, so players walk through every variant.
		return null;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		if (!world.field_72995_K) {
			int metadata = world.func_72805_g(x, y, z);
			switch (metadata) {
			case 0:
			case 1:
			case 2:
			case 3:
				MMM.addMessage(player, "MMM.info.PeaceAcademy.banner");
				break;
			case 4:
			case 5:
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == InstanceDungeonCore.ItemKeyDungeon) {
					MMM.removePlayerCurrentItem(player);
					// The offsets are fixed, so a portal at (200, 64, 10) sends the player to (67,
					// 65, 42); if the structure is moved, these numbers must change with it.
					MMM.teleport(player, x - 133, y + 1, z + 32);
				} else {
					MMM.addMessage(player, "MMM.info.PeaceAcademy.needkey");
				}

				break;
			case 6:
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == InstanceDungeonCore.ItemKeyDungeon) {
					MMM.removePlayerCurrentItem(player);
					// Metadata 6 uses its own offset, so a portal at (200, 64, 10) sends the
					// player to (219, 65, -22).
					MMM.teleport(player, x + 19, y + 1, z - 32);
				} else {
					MMM.addMessage(player, "MMM.info.PeaceAcademy.needkey");
				}
				break;
			case 7:
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == InstanceDungeonCore.ItemKeyDungeon) {
					// The cast relies on the remote check above, which means this code runs on the
					// server with a server-side player.
					EntityPlayerMP entityplayermp = (EntityPlayerMP) player;
					for (int s = 0; s < player.field_71071_by.func_70302_i_(); ++s) {
						if (player.field_71071_by.func_70301_a(s) != null && player.field_71071_by.func_70301_a(s).field_77990_d != null
								&& player.field_71071_by.func_70301_a(s).field_77990_d.func_150297_b("PeaceAcademyBeamLight", 1)) {
							player.field_71071_by.func_70299_a(s, null);
						}
					}

					ManaMetalModRoot root = MMM.getEntityNBT(player);
					if (root != null) {
						// The novice bag is given only the first time; a flag saved in the
						// player's data guards it.
						if (root.carrer.isOpenBagNovice == false) {
							root.carrer.isOpenBagNovice = true;
							player.field_71071_by.func_70441_a(new ItemStack(ItemCraft10.testItemBagNovice, 1));
						}

						// When no personal spawn is saved, the player goes one block above the
						// overworld spawn point instead.
						if (!root.carrer.pos_spawn.isEmpty()) {
							MMM.teleport(entityplayermp, root.carrer.pos_spawn);
						} else {
							MMM.teleport(entityplayermp, new Pos(DimensionManager.getWorld(0).func_72861_E()).add(0, 1, 0));
						}

						// Temperature, water, fatigue, health heart, food and saturation are all
						// reset and fire is put out before the dimension change.
						root.mana.setTemperature(36);
						root.mana.setWater(root.mana.getWaterMax());
						root.mana.setFatigue(root.mana.getFatigueMax());
						root.mana.setHealthyGreenHeart(root.mana.getHealthyGreenHeartMax());
						player.func_71024_bL().func_75122_a(20, 20);
						player.func_70066_B();
						MMM.healPlayer(player, 1);

						// After the position teleport, the player is moved into dimension 0
						// through the mod's teleporter.
						entityplayermp.field_71133_b.func_71203_ab().transferPlayerToDimension(entityplayermp, 0,
								new TeleporterM3(entityplayermp.field_71133_b.func_71218_a(0)));
					}
				} else {
					MMM.addMessage(player, "MMM.info.PeaceAcademy.needkey");
				}
			default:
				break;
			}
		}
		return true;
	}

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
		return -1;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityPeaceAcademyDecorate();
	}

}
