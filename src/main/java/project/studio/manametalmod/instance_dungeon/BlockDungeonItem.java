/*
 * Defines a dungeon fixture block whose right-click behaviour is chosen by its tile entity's DBFT
 * field. Depending on that field, a click summons a boss when the held item matches the tile's
 * DungeonType, teleports the player, heals once, uses up an Atlantis key or sets the respawn
 * point. All of this runs only on the server. Some cases rewrite DBFT, so the next click acts
 * differently: Medical becomes InvalidMedical, and AtlantisCrystal becomes AtlantisCrystalEffect.
 * Breaking the block yields no drops, and a block with metadata 14 breaks when func_149699_a runs.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossBloodDragon;
import project.studio.manametalmod.Lapuda.BossDarkDragon;
import project.studio.manametalmod.Lapuda.BossDoomsDragon;
import project.studio.manametalmod.Lapuda.BossMasadabah;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.BossStartDragon;
import project.studio.manametalmod.Lapuda.BossTime;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffectType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.farming.FarmCore;

public class BlockDungeonItem extends BlockBaseSub implements ITileEntityProvider {

	@Override
	public void func_149699_a(World world, int i, int j, int k, EntityPlayer entityplayer) {
		super.func_149699_a(world, i, j, k, entityplayer);

		int md = world.func_72805_g(i, j, k);
		// Only metadata 14 is broken here, through MMM.breakBlock with false. Other metadata
		// values leave the block in place.
		if (md == 14) MMM.breakBlock(world, i, j, k, false);
	}

	public BlockDungeonItem() {
		super(Material.field_151573_f, 16, "BlockDungeonItem");
		func_149647_a(ManaMetalMod.tab_Machine);
		func_149711_c(-1.0f);
		func_149752_b(80000000.0F);
		func_149715_a(1F);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// An empty list means breaking this block never drops itself or any item.
		ArrayList<ItemStack> drops = new ArrayList<>();
		return drops;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz) {
		// Client calls skip the whole switch but still reach the final return true.
		if (!world.field_72995_K) {
			int metadata = world.func_72805_g(x, y, z);
			ItemStack items = player.func_71045_bC();
			// The cast relies on func_149915_a, which always creates a TileEntityDungeonItem for
			// this block.
			TileEntityDungeonItem tile = (TileEntityDungeonItem) world.func_147438_o(x, y, z);
			ManaMetalModRoot root = MMM.getEntityNBT(player);

			switch (tile.DBFT) {
			case BossSummon:

				if (items != null) {
					// extraBossCount is read as a probability. With a value of 0.25, a nextFloat
					// below 0.25 raises spawnCount from 1 to 2.
					int spawnCount = 1;
					boolean spawn = false;
					if (tile.keyeffect != null) {
						float boss = tile.keyeffect.getEffect(EnchantmentsKeyEffectType.extraBossCount);
						if (boss > 0F) {
							if (world.field_73012_v.nextFloat() < boss) {
								spawnCount++;
							}
						}
					}

					// Each branch needs both the held item and the tile's DungeonType to match.
					// The first match spawns its boss with the tile's difficulty and mob uuid,
					// passes it to spawnBossSacrifice with that boss's message key, and returns at
					// once.
					if (items.func_77973_b() == LapudaCore.ItemKeyRoll && (tile.DungeonType == InstanceDungeonType.RoseTallTower)

					) {
						BossMasadabah boss = new BossMasadabah(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss14");
						return true;
					}
					else if (items.func_77973_b() == FestivalCore.ItemPumpkinBanner && (tile.DungeonType == InstanceDungeonType.RoseTallTower)

					) {
						MobHalloween boss = new MobHalloween(world);
						boss.type = 10;
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();

						// The spawn door is the centre of this block, and spwnCount is taken from
						// MobHalloween.spawnCount at the same coordinates.
						boss.possapwndoor = new Pos(x + 0.5F, y + 0.5F, z + 0.5F);
						boss.spwnCount = MobHalloween.spawnCount(world, x, y, z);
						tile.spawnBossSacrifice(boss, player, "event.boss5");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemDarkDragon && (tile.DungeonType == InstanceDungeonType.SkyTower)

					) {
						BossDarkDragon boss = new BossDarkDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss15");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemPhoenix && (tile.DungeonType == InstanceDungeonType.SkyTower)

					) {
						BossPhoenix boss = new BossPhoenix(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss15");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemBossStartDragonKey && (tile.DungeonType == InstanceDungeonType.SkyTower)

					) {
						BossStartDragon boss = new BossStartDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss15");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemBossBloodDragon && (tile.DungeonType == InstanceDungeonType.SkyTower)

					) {
						BossBloodDragon boss = new BossBloodDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss16");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemTimeBoss && (tile.DungeonType == InstanceDungeonType.SkyTower)

					) {
						BossTime boss = new BossTime(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss19");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemMirrorBoss && (tile.DungeonType == InstanceDungeonType.SkyTower)

					) {
						BossMirror boss = new BossMirror(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss20");
						return true;
					}
					else if (tile.DungeonType == InstanceDungeonType.WolfPalace && (items.func_77973_b() == InstanceDungeonCore.ItemWhiteWolfTail

							|| MMM.isItemStackEqualNoNBT(items, new ItemStack(FarmCore.Pineapple, 1, 1))

							|| MMM.isItemStackEqualNoNBT(items, new ItemStack(ItemCraft10.ItemAuthorDrops, 1, 44)))

					) {
						// The number 5 goes both to the constructor and to entitySpawnEffect. The
						// gray-wolf branch below uses 6 in both places. A null message key is
						// passed to spawnBossSacrifice.
						MobDunageonWolf boss = new MobDunageonWolf(world, tile.getDiff(), 5, tile.getMobuuid());
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.entitySpawnEffect(boss, 5);
						tile.spawnBossSacrifice(boss, player, null);
						return true;
					}
					else if (items.func_77973_b() == InstanceDungeonCore.ItemGrayWolfTail && (tile.DungeonType == InstanceDungeonType.WolfPalace)

					) {
						MobDunageonWolf boss = new MobDunageonWolf(world, tile.getDiff(), 6, tile.getMobuuid());
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.entitySpawnEffect(boss, 6);
						tile.spawnBossSacrifice(boss, player, null);
						return true;
					}
					else if (items.func_77973_b() == InstanceDungeonCore.darkBossKeyTrue && (tile.DungeonType == InstanceDungeonType.DarkDungeon)

					) {
						MobDunageonDark boss = new MobDunageonDark(world, tile.getDiff(), 6, tile.getMobuuid());
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.entitySpawnEffect(boss, 6);
						tile.spawnBossSacrifice(boss, player, null);
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemDDragonBoss && (tile.DungeonType == InstanceDungeonType.BlackCastle)

					) {
						BossDoomsDragon boss = new BossDoomsDragon(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss25");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemKeyRoll2 && (tile.DungeonType == InstanceDungeonType.RoseTallTower)

					) {
						BossMasadabahHard boss = new BossMasadabahHard(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss27");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemTimeBossTrue && (tile.DungeonType == InstanceDungeonType.TrialTower)

					) {
						BossTimeHard boss = new BossTimeHard(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss29");
						return true;
					}
					else if (items.func_77973_b() == LapudaCore.ItemBossAstrid && (tile.DungeonType == InstanceDungeonType.RoseGarden)

					) {
						BossAstrid boss = new BossAstrid(world);
						boss.Difficult = tile.getDiff();
						boss.mobuuid = tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss30");
						return true;
					}

					else {
						// When no item and dungeon pair matches, the player gets a need-key
						// message chosen by DungeonType. Other types get no message, and an empty
						// hand gets nothing at all.
						switch (tile.DungeonType) {
						case RoseTallTower:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.RoseTallTower");
							break;
						case RoseGarden:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.RoseGarden");
							break;
						case TrialTower:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.TrialTower");
							break;
						case BlackCastle:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.BlackCastle");
							break;
						case DarkDungeon:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.DarkDungeon");
							break;
						case WolfPalace:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.WolfPalace");
							break;
						case SkyTower:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.SkyTower");
							break;

						default:
							break;
						}
					}

				}

				break;

			case DungeonTeleport:
				switch (tile.DungeonType) {
				case DragonDoor:
					// The destination is 14 blocks up and 13 blocks toward negative z, centred on
					// the block. A block at (100, 64, 200) sends the player to (100.5, 78, 187.5).
					MMM.teleport(player, x + 0.5D, y + 14, z - 13 + 0.5D);
					break;
				default:
					break;
				}
				break;

			case Medical:

				world.func_72921_c(x, y, z, 1, 2);

				// The temperature, water, food and other player resets apply only when the player
				// has mod data. The healing of nearby entities below runs either way.
				if (root != null) {
					root.mana.setTemperature(36F);
					root.mana.addWater(500);
					player.func_71024_bL().func_75122_a(5, 1);
					player.func_70066_B();
				}

				List<EntityLivingBase> list = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					EntityLivingBase entity = list.get(s);

					// Within 8 blocks, only players and IFriendly entities are healed, each by 1.
					if (entity instanceof EntityPlayer || entity instanceof IFriendly) {
						MMM.healEntity(entity, 1F);
					}
				}
				// The heal is one-shot. Switching DBFT sends every later click to the
				// InvalidMedical case, which only shows a message.
				tile.DBFT = DungeonBlockFunctionType.InvalidMedical;
				MMM.playSoundFromServer(world, MMM.getMODID() + ":heal", player, 1.0D, 1.0D, 10.0D);
				break;

			case UpTeleport:

				// Scans upward through 127 blocks above this one. At the first
				// Blocks.field_150368_y found, the player is placed 2 above it: a match at s = 10
				// lands at y + 12. If no match is found, nothing happens.
				for (int s = 1; s < 128; s++) {

					Block blocktemp = world.func_147439_a(x, y + s, z);
					if (blocktemp == Blocks.field_150368_y) {
						MMM.teleport(player, x + 0.5D, y + s + 2D, z + 0.5D);
						break;
					}

				}

				break;

			case InvalidMedical:

				MMM.addMessage(player, "MMM.BlockDungeonItem.no.heal");

				break;

			case AtlantisCrystal:
				if (items != null) {
					// The key must have damage 0 and the tile must be a DragonDoor. The tile
					// switches to AtlantisCrystalEffect with data1 reset and calls update_data
					// before the held item is removed.
					if (items.func_77973_b() == AtlantisCore.keyDragonDoor && items.func_77960_j() == 0 && (tile.DungeonType == InstanceDungeonType.DragonDoor)) {
						tile.DBFT = DungeonBlockFunctionType.AtlantisCrystalEffect;
						tile.data1 = 0;
						tile.update_data();
						MMM.removePlayerCurrentItem(player);
					}
				}
				break;

			case ReSpawnPoint:
				ChunkCoordinates chunkcoordinates = player.func_82114_b();
				chunkcoordinates.func_71571_b(chunkcoordinates.field_71574_a, chunkcoordinates.field_71572_b, chunkcoordinates.field_71573_c);
				// The respawn point is tied to the dimension id in
				// M3Config.WorldInstanceDungeonID, with the second argument true.
				player.setSpawnChunk(chunkcoordinates, true, M3Config.WorldInstanceDungeonID);
				if (!world.field_72995_K) MMM.addMessage(player, "MMM.info.BlockTileEntityCrystalPowerZ.0");
				break;

			default:
				break;
			}
		}
		// Every path ends here with true, including client calls and clicks that matched nothing.
		return true;
	}

	@Override
	public void func_149651_a(IIconRegister IIconRegister1) {
		super.func_149651_a(IIconRegister1);
		// The extra icon is registered after the superclass has registered its own icons.
		field_149761_L = IIconRegister1.func_94245_a(MMM.getMODID() + ":blockDeepStoneBirck4");
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Only metadata 6 uses the deep stone brick icon, and only on sides 0 and 1. All other
		// sides and metadata values fall back to the superclass.
		if (meta == 6) {
			if (side == 0 || side == 1) { return this.field_149761_L; }
		}
		return super.func_149691_a(side, meta);
	}

	@Override
	public TileEntity func_149915_a(World world, int data) {
		// Each placed block gets a fresh TileEntityDungeonItem, whose DBFT and DungeonType fields
		// drive func_149727_a.
		return new TileEntityDungeonItem();
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

}
