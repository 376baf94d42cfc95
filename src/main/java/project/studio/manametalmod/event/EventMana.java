/*
 * Connects Forge and FML events to the mod's own subsystems: world loading and saving, commands,
 * item tossing and pickup, block interaction, breaking and placing, crafting, smelting and
 * finished item use. Each handler filters first, on fake players, the field_72995_K flag, M3Config
 * switches, dimension IDs and manor permissions. It then cancels the event, changes world or
 * player state, or passes the event to a subsystem such as TargetTrigger, PickItem or the player's
 * ManaMetalModRoot. The only field is the static tpcommands list, and the other state in use lives
 * in static config flags and in the subsystems called. Many handlers return at the first branch
 * that acts, so the order of checks inside a handler decides which rule wins for a given event.
 */
package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.INpc;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenBeach;
import net.minecraft.world.biome.BiomeGenOcean;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.minecart.MinecartInteractEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.Action;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.achievement.AchievementItem;
import project.studio.manametalmod.achievement.AchievementM3;
import project.studio.manametalmod.achievement.AchievementTriggerType;
import project.studio.manametalmod.api.IBlockUnbreakable;
import project.studio.manametalmod.api.ICoins;
import project.studio.manametalmod.auction.Auction;
import project.studio.manametalmod.bosssummon.BossSummonCore;
import project.studio.manametalmod.card.UseWeaponResult;
import project.studio.manametalmod.challenge_record.ChallengeRecordServerCore;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.FakePlayerFactoryM3;
import project.studio.manametalmod.core.GameDifficult;
import project.studio.manametalmod.core.Location;
import project.studio.manametalmod.core.MachineRestriction;
import project.studio.manametalmod.core.OreNameItemStack;
import project.studio.manametalmod.core.PickItem;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.EntityItemM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fashion.block.FashionBlockResult;
import project.studio.manametalmod.fashion.block.FashionBlockType;
import project.studio.manametalmod.fashion.block.FashionBlockTypeNBT;
import project.studio.manametalmod.food_collection.FoodCollectionCore;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.instance_dungeon.BlockInstanceDungeonPortal;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.items.ItemCoinSpecial;
import project.studio.manametalmod.items.ItemToolBackpackBase;
import project.studio.manametalmod.items.ItemToolOp;
import project.studio.manametalmod.items.ItemToolPickaxeBedrock;
import project.studio.manametalmod.items.ItemTrophy;
import project.studio.manametalmod.magic.magicItem.MagicItemCore;
import project.studio.manametalmod.mail.MailCore;
import project.studio.manametalmod.manor.ManorCore;
import project.studio.manametalmod.manor.ManorPermission;
import project.studio.manametalmod.manor.ManorPermissionType;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.MessagePlayerClientMessage;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.optool.PlayerBlockAction;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.cuisine.ICuisine;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.produce.fishing.FishingCore;
import project.studio.manametalmod.produce.fishing.ItemToolFistIngRod;
import project.studio.manametalmod.produce.textile.ItemToolBlackBackpack;
import project.studio.manametalmod.produce.textile.RecipesBackpackDyes;
import project.studio.manametalmod.produce.textile.TextileCore;
import project.studio.manametalmod.rpg.EarthJewel;
import project.studio.manametalmod.seasontarget.SeasonTargetReward;
import project.studio.manametalmod.soulinherit.SoulInheritCore;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.statistics.PlayerStatisticsCore;
import project.studio.manametalmod.target.Target;
import project.studio.manametalmod.target.TargetTrigger;
import project.studio.manametalmod.team.Team;
import project.studio.manametalmod.tileentity.TileEntityIngot;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.tileentity.TileEntityPowerCrystalOther;
import project.studio.manametalmod.treasurehunt.ItemHeavyTreasure;
import project.studio.manametalmod.tree.TreeCore;
import project.studio.manametalmod.watergame.BlockWaterGame;
import project.studio.manametalmod.world.peacecity.PeaceCityCore;

public class EventMana {
	@SubscribeEvent
	public void WorldLoad(WorldEvent.Load event) {
		if (event.world.field_72995_K == false) {
			Auction.serverStart(event);
			MachineRestriction.serverStart(event);
			GameDifficult.read(event);
			Team.load(event);
			Target.load(event);
			SoulInheritCore.load(event);
			FoodCollectionCore.load(event);
			SeasonTargetReward.load(event);
			PlayerStatisticsCore.load(event);
			BlockInstanceDungeonPortal.load(event);
			PeaceCityCore.WorldLoad(event);
			EarthJewel.read(event);
			ManorCore.read(event);
			ChallengeRecordServerCore.read(event);
			MailCore.read(event);
		}
	}

	@SubscribeEvent
	public void WorldSave(WorldEvent.Save event) {
		// This list mirrors the load list call for call. A subsystem added to one handler and not
		// the other would have its data read and never written back, or written and never read.
		if (event.world.field_72995_K == false) {
			Auction.serverStop(event);
			MachineRestriction.serverStop(event);
			GameDifficult.save(event);
			Team.save(event);
			Target.save(event);
			SoulInheritCore.save(event);
			FoodCollectionCore.save(event);
			SeasonTargetReward.save(event);
			PlayerStatisticsCore.save(event);
			BlockInstanceDungeonPortal.save(event);
			PeaceCityCore.WorldSave(event);
			EarthJewel.save(event);
			ManorCore.save(event);
			ChallengeRecordServerCore.save(event);
			MailCore.save(event);
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onDimensionUnload(WorldEvent.Unload event) {
		// The instanceof check guards the cast, so only WorldServer instances reach
		// FakePlayerFactoryM3. HIGHEST priority places this call ahead of lower-priority unload
		// handlers.
		if (event.world instanceof WorldServer) {
			FakePlayerFactoryM3.unloadWorld((WorldServer) event.world);
		}

	}

	/**
	 * These are the command names tested with MMM.isStringStartFromArray. The same list drives
	 * both the dungeon rule and the academy rule in command.
	 */
	public static final String[] tpcommands = { "tp", "home", "spawn", "back", "sethome", "tpa", "tpl", "tphere",
			"m3tp", "wtp", "m3goto", "teleport", "teleportation" };

	@SubscribeEvent
	public void command(CommandEvent event) {
		if (event.sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.sender;
			if (!player.field_70170_p.field_72995_K) {
				// In the instance dungeon a matching command is not cancelled. The player gets a
				// notice, dungeon-limited items are cleared, and the command still runs.
				if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldInstanceDungeonID) {
					String command = event.command.func_71517_b();
					if (command != null && MMM.isStringStartFromArray(tpcommands, command)) {
						MMM.addMessage(player, "MMM.info.tp.dungeon");
						BlockInstanceDungeonPortal.clearDungeonlimitedItem(player);
					}
				}
				// In the academy dimension a matching command is cancelled unless the player is in
				// creative mode. This is a separate if, not an else, so the dimension ID alone
				// picks the rule.
				if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldPeaceAcademyID) {
					String command = event.command.func_71517_b();
					if (command != null && !MMM.isPlayerCreativeMode(player)
							&& MMM.isStringStartFromArray(tpcommands, command)) {
						event.setCanceled(true);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void player_dropWeapon(ItemTossEvent event) {
		// These guards return on a missing stack, a dead entity item, no player, or a toss that
		// another handler has already cancelled. The rescue branches below therefore act only on a
		// toss that is still going ahead.
		if (event.entityItem == null || event.entityItem.func_92059_d() == null || event.entityItem.field_70128_L
				|| event.player == null) {
			return;
		}
		if (event.isCanceled()) {
			return;
		}
		// Each rescue branch copies the stack, cancels the toss, hands the copy back and returns.
		// This branch keeps weapons whose tag holds a compound (type 10) named weapon_strengthen.
		if (M3Config.PreventDropWeapons) {
			if (MMM.getItemIsWeapon(event.entityItem.func_92059_d()) && event.entityItem.func_92059_d().func_77942_o()
					&& event.entityItem.func_92059_d().func_77978_p().func_150297_b("weapon_strengthen",10)) {
				ItemStack weapon = event.entityItem.func_92059_d().func_77946_l();
				event.setCanceled(true);
				MMM.addItemToPlayer(weapon, event.player);
				return;
			}
		}
		// The academy book cannot be dropped inside the academy dimension. In any other dimension
		// it drops normally.
		if (MMM.getDimensionID(event.player.field_70170_p) == M3Config.WorldPeaceAcademyID
				&& event.entityItem.func_92059_d().func_77973_b() == PeaceCityCore.ItemBookPeaceAcademy) {
			ItemStack book = event.entityItem.func_92059_d().func_77946_l();
			event.setCanceled(true);
			MMM.addItemToPlayer(book, event.player);
			return;
		}
		// Stacks with a keyGuardianLock byte tag (type 1) are handed back in every dimension.
		if (event.entityItem.func_92059_d().func_77942_o()
				&& event.entityItem.func_92059_d().func_77978_p().func_150297_b("keyGuardianLock",1)) {
			ItemStack itemtemp = event.entityItem.func_92059_d().func_77946_l();
			event.setCanceled(true);
			MMM.addItemToPlayer(itemtemp, event.player);
			return;
		}
		// When the player lacks manor DROP_ITEM permission, the copy goes through
		// MMM.insertItemStackToInventory into field_71071_by instead of MMM.addItemToPlayer.
		if (!ManorPermission.playerHasManorPermission(event.player,ManorPermissionType.DROP_ITEM)) {
			ItemStack itemtemp = event.entityItem.func_92059_d().func_77946_l();
			MMM.insertItemStackToInventory(itemtemp, event.player.field_71071_by);
			event.setCanceled(true);
			return;
		}
		if(event.entityItem.func_92059_d().func_77973_b() instanceof ItemHeavyTreasure) {
			// nextInt(2) returns 0 or 1, so about half of heavy-treasure tosses remove the dropped
			// entity. In either case the method returns here, so the checks below never see heavy
			// treasure.
			if(event.entityItem.field_70170_p.field_73012_v.nextInt(2)==0) {
				event.entityItem.func_70106_y();
			}
			return;
		}
		// Dropped entities of these two items are always removed at once.
		if (event.entityItem.func_92059_d().func_77973_b() == ItemCraft10.ItemAstridWeaponCannonball
				|| event.entityItem.func_92059_d().func_77973_b() == ItemCraft10.ItemAstridWeaponSpear) {
			event.entityItem.func_70106_y();
			return;

		}
		
	}

	@SubscribeEvent
	public void CoalMinecartInteract(MinecartInteractEvent event) {
		if (event.player == null || event.minecart == null) {
			return;
		}
		if (event.minecart instanceof EntityMinecartFurnace) {
			ItemStack item = event.player.func_71045_bC();
			if (item != null && item.func_77973_b() == ManaMetalMod.ManaCoal) {
				try {
					// ReflectionHelper tries each listed field name and writes 28000 into the
					// furnace cart's private field. MMM.removePlayerCurrentItem is reached only if
					// that write did not throw. Any exception is swallowed, which leaves both the
					// cart and the held item unchanged.
					ReflectionHelper.setPrivateValue(EntityMinecartFurnace.class, (EntityMinecartFurnace) event.minecart, 28000, "fuel","field_94110_c");
					MMM.removePlayerCurrentItem(event.player);
				} catch (Exception e) {
				}
			}
		}
	}

	@SubscribeEvent
	public void EntityEnteringChunk(EntityJoinWorldEvent event) {
		// Already-cancelled events, missing or dead entities, players, INpc, bosses and ISummoner
		// entities are filtered out before the side and config checks. Only EntityMob or IMob
		// joins are candidates for cancelling.
		if (event.isCanceled()) {
			return;
		}
		if (event.entity == null || event.entity.field_70128_L) {
			return;
		}
		if (event.entity instanceof EntityPlayer) {
			return;
		}
		if (event.entity instanceof INpc) {
			return;
		}
		if (event.entity instanceof IBossDisplayData) {
			return;
		}
		if (event.entity instanceof ISummoner) {
			return;
		}
		if (event.entity.field_70170_p.field_72995_K) {
			return;
		}

		if (!M3Config.UseResistanceCrystal) {
			return;
		}
		if (event.entity instanceof EntityMob || event.entity instanceof IMob) {

			try {
				// The chunk is found from the entity's x and z cast to int. Only that chunk's tile
				// entity map is scanned, so a crystal in a neighbouring chunk has no effect.
				Chunk Chunks = event.entity.field_70170_p.func_72938_d((int) event.entity.field_70165_t,(int) event.entity.field_70161_v);
				if (Chunks != null) {
					for (Object key : Chunks.field_150816_i.keySet()) {
						if (Chunks.field_150816_i.get(key) instanceof TileEntityPowerCrystalOther) {
							TileEntityPowerCrystalOther tile = (TileEntityPowerCrystalOther) Chunks.field_150816_i.get(key);
							// Only the first crystal of type 12 is consulted. The method returns
							// after it whether or not hasEMEandRemove succeeded, so a second such
							// crystal in the same chunk is never tried. Any exception in the scan
							// is swallowed and the join goes ahead.
							if (tile.type == 12) {
								if (tile.hasEMEandRemove(tile.useMana)) {
									event.setCanceled(true);
								}
								return;
							}
						}
					}
				}
			} catch (Exception e) {

			}
		}
	}

	@SubscribeEvent
	public void PlayerInteractEventEvent(PlayerInteractEvent event) {
		// Most branches below that act either cancel and return or just return. An earlier rule
		// therefore shadows later ones for the same click, and fake players skip the whole chain.
		if (event.entityPlayer instanceof FakePlayer) {
			return;
		}
		UseWeaponResult result=MMM.playerCanUseWeapon(event.entityPlayer);
		// A fail result only sends a message and returns. The event is not cancelled, but every
		// rule after this one is skipped.
		if (result==UseWeaponResult.fail) {
			MMM.addMessage(event.entityPlayer,"MMM.info.playerCantUseWeapon");
			return;
		}
		// potionPlayerDef cancels every interaction by a non-creative player.
		if (PotionEffectM3.isPotion(event.entityPlayer, PotionM3.potionPlayerDef)
				&& !MMM.isPlayerCreativeMode(event.entityPlayer)) {
			event.setCanceled(true);
			return;
		}
		// An empty-handed right click on the player store, bulletin board or manor core in the
		// manor dimension returns before the permission checks, so these blocks stay usable
		// without manor permissions.
		if (MMM.getDimensionID(event.world) == M3Config.WorldManorID && event.action == Action.RIGHT_CLICK_BLOCK
				&& event.entityPlayer.func_71045_bC() == null) {
			Block block = event.world.func_147439_a(event.x, event.y, event.z);
			if (block == ManaMetalMod.BLOCKPlayerStore || block==ManorCore.BlockBulletinBoard || block==ManorCore.BlockManorCore) {
				return;
			}
		}
		if(event.world.field_72995_K==false) {
			// Without USE_ITEM permission only non-block held items are cancelled. Block items and
			// an empty hand go on to the USE_DEVICE check.
			if (!ManorPermission.playerHasManorPermission(event.entityPlayer,ManorPermissionType.USE_ITEM)) {
				ItemStack item=event.entityPlayer.func_71045_bC();
				if(item!=null && !(item.func_77973_b() instanceof ItemBlock)) {
					event.setCanceled(true);
					return;
				}
			}
			if (event.action == Action.RIGHT_CLICK_BLOCK && !ManorPermission.playerHasManorPermission(event.entityPlayer,ManorPermissionType.USE_DEVICE)) {
				// useBlock is set to DENY instead of cancelling the event, so only the block's own
				// use is refused for right clicks without USE_DEVICE permission.
				event.useBlock = Event.Result.DENY;
				return;
			}
		}
		// A creative player right-clicking air with food starts the use action directly, with the
		// duration from the item's func_77626_a.
		if (MMM.isPlayerCreativeMode(event.entityPlayer) && event.action == Action.RIGHT_CLICK_AIR) {
			ItemStack stack = event.entityPlayer.func_71045_bC();
			if (stack != null) {
				if (stack.func_77973_b() instanceof ItemFood) {
					event.entityPlayer.func_71008_a(stack, stack.func_77973_b().func_77626_a(stack));
					return;
				}
			}

		}
		// Held items listed in backpackAntiCheatingList are clamped to a stack size of 1 with a
		// warning. For example, a hand holding 3 keeps 1. The event is not cancelled, but the
		// rules below are skipped for that click.
		if(M3Config.PreventBackpackCopyItem) {
			if(!event.entityPlayer.field_70170_p.field_72995_K) {
				ItemStack stack = event.entityPlayer.func_71045_bC();
				if(stack!=null) {
					if(ManaMetalAPI.backpackAntiCheatingList.contains(stack.func_77973_b())) {
						if(stack.field_77994_a>1) {
							stack.field_77994_a=1;
							MMM.warningM3Player(event.entityPlayer,"try open "+stack.func_82833_r()+" stackSize > 1!");
							return;
						}
					}
				}
			}
		}
		
		if(M3Config.PreventIllegalDungeonItem) {
			// In the instance dungeon, a held item that MMM.isItemCanUseInDungeon rejects cancels
			// the event, and func_71034_by is then called on the player.
			if (!event.entityPlayer.field_70170_p.field_72995_K && MMM
					.getDimensionID(event.world) == M3Config.WorldInstanceDungeonID && event.entityPlayer.func_71045_bC() != null) {
				if (!MMM.isItemCanUseInDungeon(event.entityPlayer.func_71045_bC(), event.entityPlayer)) {
					event.setCanceled(true);
					event.entityPlayer.func_71034_by();
					return;
				}
			}
		}
		
		// Right-clicking Blocks.field_150325_L with shears_wool spawns one ItemTextiles of damage
		// 9 for the player and removes the block. It plays the shear sound with pitch 1.0 plus
		// MMM.floatRandom(2.0F), then cancels.
		if (M3Config.UseShearsWool && !event.entityPlayer.field_70170_p.field_72995_K && event.action == Action.RIGHT_CLICK_BLOCK) {
			ItemStack item=event.entityPlayer.func_71045_bC();
			if(item!=null && item.func_77973_b()==TextileCore.shears_wool) {
				if(event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z)==Blocks.field_150325_L) {
					MMM.spawnItemToPlayer(new ItemStack(TextileCore.ItemTextiles, 1, 9), event.entityPlayer);
					event.entityPlayer.field_70170_p.func_147468_f(event.x, event.y, event.z);
					event.entityPlayer.field_70170_p.func_72908_a((double) ((float) event.x + 0.5F), (double) ((float) event.y + 0.5F),(double) ((float) event.z + 0.5F), "mob.sheep.shear", 1.0F,1.0F + MMM.floatRandom(2.0F)); 
					event.setCanceled(true);
					return;
				}
			}
			
		}
		
		if (M3Config.UseIngotStack && event.action == Action.RIGHT_CLICK_BLOCK) {
			ItemStack item = event.entityPlayer.func_71045_bC();
			if (item != null) {
				if (MMM.getItemIsIngot(item)) {
					if (MMM.getDimensionID(event.entityPlayer.field_70170_p) != M3Config.WorldAncientEmpireID) {
						// Placement needs all of these: face 1, sneaking, field_72995_K false and
						// an empty block above. ManaIngotE goes above, and slot 0 of its
						// TileEntityIngot gets one ingot of the same item and damage.
						if (event.face == 1 && event.entityPlayer.func_70093_af() && !event.world.field_72995_K
								&& event.world.func_147437_c(event.x, event.y + 1, event.z)) {
							event.world.func_147465_d(event.x, event.y + 1, event.z, ItemCraft10.ManaIngotE, 0, 2);
							if (event.world.func_147438_o(event.x, event.y + 1, event.z) instanceof TileEntityIngot) {
								TileEntityIngot tile = (TileEntityIngot) event.world.func_147438_o(event.x, event.y + 1, event.z);
								tile.func_70299_a(0,new ItemStack(item.func_77973_b(), 1, item.func_77960_j()));
								// The held stack shrinks only when the tile entity exists. A last
								// ingot is destroyed through func_71028_bD instead of being left
								// at size 0. No return follows, so the later rules still see this
								// click.
								if (item.field_77994_a == 1) {
									event.entityPlayer.func_71028_bD();
								} else {
									item.field_77994_a--;
								}
								event.setCanceled(true);
							}
						}
					}
				}
			}
		}
		
		if (M3Config.UseRawhide && event.action == Action.RIGHT_CLICK_BLOCK) {
			ItemStack item = event.entityPlayer.func_71045_bC();
			if(item!=null && item.func_77973_b()==Items.field_151116_aA) {
				// This uses the same face 1, sneaking and empty-above test as ingot stacking. The
				// block placed is BlockRawhides, and the held item is removed through
				// MMM.removePlayerCurrentItem.
				if(event.face == 1 && event.entityPlayer.func_70093_af() && !event.world.field_72995_K && event.world.func_147437_c(event.x, event.y + 1, event.z)) {
					event.world.func_147465_d(event.x, event.y + 1, event.z,TextileCore.BlockRawhides, 0, 2);
					MMM.removePlayerCurrentItem(event.entityPlayer);
					event.setCanceled(true);
					return;
				}
			}
		}
		if(!event.entityPlayer.field_70170_p.field_72995_K) {
			if(event.entityPlayer.func_70093_af()) {
				ItemStack stack=event.entityPlayer.func_71045_bC();
				// Sneak right-clicking with the container placeholder writes the clicked block's
				// Pos into a fresh tag and sets it on the stack, replacing any earlier tag. The
				// message names the block from its block and metadata.
				if(stack!=null && stack.func_77973_b()==Item.func_150898_a(FurnitureCore.BlockContainerPlaceholder) && event.action==Action.RIGHT_CLICK_BLOCK) {
						NBTTagCompound tag=new NBTTagCompound();
						Pos pos=new Pos(event.x,event.y,event.z);
						pos.saveToNBT(tag);
						stack.func_77982_d(tag);
						MMM.addMessage(event.entityPlayer,"MMM.info.setPlaceholderBlock",new ItemStack(event.world.func_147439_a(event.x, event.y, event.z),1,event.world.func_72805_g(event.x, event.y, event.z)).func_82833_r());
						event.setCanceled(true);
						return;
				}
			}
		}
		if (M3Config.UseHoeWaterFarmland&& !event.entityPlayer.field_70170_p.field_72995_K && event.action == Action.LEFT_CLICK_BLOCK) {
			ItemStack stack = event.entityPlayer.func_71045_bC();
			if (stack != null) {
				// A left click with any ItemHoe on either listed block turns it into
				// FarmCore.farmwater. The sound name, volume and pitch come from field_150346_d's
				// sound type.
				if ((event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) == Blocks.field_150349_c
						|| event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) == Blocks.field_150346_d)
						&& stack != null) {
					if (stack.func_77973_b() instanceof ItemHoe) {
						event.entityPlayer.field_70170_p.func_72908_a((double) ((float) event.x + 0.5F),
								(double) ((float) event.y + 0.5F), (double) ((float) event.z + 0.5F),
								Blocks.field_150346_d.field_149762_H.func_150498_e(), (Blocks.field_150346_d.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
								Blocks.field_150346_d.field_149762_H.func_150494_d() * 0.8F);
						event.entityPlayer.field_70170_p.func_147465_d(event.x, event.y, event.z, FarmCore.farmwater, 0, 2);
						event.setCanceled(true);
						event.entityPlayer.func_71038_i();
						return;
					}
				}
			}
		}
		if (M3Config.UseStrippedLog&& !event.entityPlayer.field_70170_p.field_72995_K && event.action == Action.RIGHT_CLICK_BLOCK) {
			ItemStack stack = event.entityPlayer.func_71045_bC();
			// Holding a spade or an axe returns from the handler here even when no block changed,
			// so the bedrock and mud rules below never see such a click.
			if (stack != null) {
				if (stack.func_77973_b() instanceof ItemSpade) {
					if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) instanceof BlockGrass
							|| event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) == Blocks.field_150346_d) {
						event.entityPlayer.field_70170_p.func_147449_b(event.x, event.y, event.z,NewMinecraftCore.BlockGrassPaths);
						event.entityPlayer.field_70170_p.func_72908_a((double) ((float) event.x + 0.5F),
								(double) ((float) event.y + 0.5F), (double) ((float) event.z + 0.5F),
								"manametalmod:item.flatten", 1.0F, 1.0F + MMM.floatRandom(2.0F));
						event.entityPlayer.func_71038_i();
					}
					return;
				} else if (stack.func_77973_b() instanceof ItemAxe) {
					// Each stripping case copies the old metadata into the new block, so the
					// metadata carries over unchanged. Blocks not listed here fall back to the
					// mapping in TreeCore.treeBreakMap.
					if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) == Blocks.field_150364_r) {
						int data=event.entityPlayer.field_70170_p.func_72805_g(event.x, event.y, event.z);
						event.entityPlayer.field_70170_p.func_147465_d(event.x, event.y, event.z,NewMinecraftCore.BlockLogMC1, data, 2);
						event.entityPlayer.field_70170_p.func_72908_a((double) ((float) event.x + 0.5F),
								(double) ((float) event.y + 0.5F), (double) ((float) event.z + 0.5F),
								"manametalmod:item.strip", 1.0F, 1.0F + MMM.floatRandom(2.0F));
						event.entityPlayer.func_71038_i();
					}else if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) == Blocks.field_150363_s) {
						int data=event.entityPlayer.field_70170_p.func_72805_g(event.x, event.y, event.z);
						event.entityPlayer.field_70170_p.func_147465_d(event.x, event.y, event.z,NewMinecraftCore.BlockLogMC2, data, 2);
						event.entityPlayer.field_70170_p.func_72908_a((double) ((float) event.x + 0.5F),
								(double) ((float) event.y + 0.5F), (double) ((float) event.z + 0.5F),
								"manametalmod:item.strip", 1.0F, 1.0F + MMM.floatRandom(2.0F));
						event.entityPlayer.func_71038_i();
					}else if (TreeCore.treeBreakMap.containsKey(event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z))) {
						int data=event.entityPlayer.field_70170_p.func_72805_g(event.x, event.y, event.z);
						event.entityPlayer.field_70170_p.func_147465_d(event.x, event.y, event.z,TreeCore.treeBreakMap.get(event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z)), data, 2);
						event.entityPlayer.field_70170_p.func_72908_a((double) ((float) event.x + 0.5F),
								(double) ((float) event.y + 0.5F), (double) ((float) event.z + 0.5F),
								"manametalmod:item.strip", 1.0F, 1.0F + MMM.floatRandom(2.0F));
						event.entityPlayer.func_71038_i();
					}
					return;
				}
			}
		}
		
		if (M3Config.BreakBedrock&& !event.entityPlayer.field_70170_p.field_72995_K && event.action == Action.LEFT_CLICK_BLOCK) {
			ItemStack stack = event.entityPlayer.func_71045_bC();
			// An empty hand returns from the whole handler at this point, so the mud rule below is
			// skipped as well.
			if (stack == null) {
				return;
			}
			if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) == Blocks.field_150357_h && stack != null) {
				if (stack.func_77973_b() instanceof ItemToolPickaxeBedrock) {
					// The tool's onBlockStartBreak is called directly on a left click on
					// Blocks.field_150357_h. Afterwards, a held stack left at size 0 or less is
					// destroyed.
					stack.func_77973_b().onBlockStartBreak(stack, event.x, event.y, event.z, event.entityPlayer);
				}
			}
			if (stack != null && stack.field_77994_a <= 0) {
				event.entityPlayer.func_71028_bD();
			}
		}
		if(M3Config.MakeMud && !event.entityPlayer.field_70170_p.field_72995_K && event.action == Action.RIGHT_CLICK_BLOCK) {
			ItemStack stack = event.entityPlayer.func_71045_bC();
			// Only field_151068_bn with damage 0 on field_150346_d qualifies. The held item is
			// removed, field_151069_bo is given back, and the block becomes NewMinecraftCore.mud.
			// The event is not cancelled.
			if(stack!=null && stack.func_77973_b()==Items.field_151068_bn && stack.func_77960_j()==0) {
				if(event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z)==Blocks.field_150346_d) {
					MMM.removePlayerCurrentItem(event.entityPlayer);
					MMM.addItemToPlayer(Items.field_151069_bo, event.entityPlayer);
					event.entityPlayer.field_70170_p.func_147465_d(event.x, event.y, event.z, NewMinecraftCore.mud,0, 2);
				}
			}
		}
	}

	public boolean isOcean(BiomeGenBase biome) {
		// The result is true for three listed BiomeGenBase instances, any BiomeGenOcean or
		// BiomeGenBeach subclass, or any biome the BiomeDictionary tags as OCEAN.
		return biome == BiomeGenBase.field_150575_M || biome == BiomeGenBase.field_76771_b || biome == BiomeGenBase.field_76776_l || biome instanceof BiomeGenOcean || biome instanceof BiomeGenBeach || BiomeDictionary.isBiomeOfType(biome, BiomeDictionary.Type.OCEAN);
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void breakblockEvent(BlockEvent.BreakEvent event) {
		if(event.getPlayer() instanceof FakePlayer) {
			return;
		}
		// When ItemToolOp.breakBlock returns true, the handler stops without cancelling, so every
		// rule below is bypassed for that break.
		if(ItemToolOp.breakBlock(event.getPlayer().field_70170_p, event.getPlayer(), event.x, event.y, event.z, event.block, event.blockMetadata)) {
			return;
		}
		if(M3Config.MachineRestriction) {
			if(!MachineRestriction.doBreakEvent(event)) {
				event.setCanceled(true);
				return;
			}
		}
		// In the dungeon, future and academy dimensions, non-creative breaks are cancelled.
		// Creative breaks also return here, so they skip targets, effects and logging.
		if (MMM.getDimensionID(event.world) == M3Config.WorldInstanceDungeonID
				|| MMM.getDimensionID(event.world) == M3Config.WorldFutureID
				|| MMM.getDimensionID(event.world) == M3Config.WorldPeaceAcademyID) {
			if (!MMM.isPlayerCreativeMode(event.getPlayer())) {
				event.setCanceled(true);
			}
			return;
		}
		if (event.getPlayer() != null && !MMM.isPlayerCreativeMode(event.getPlayer())) {
			if (PotionEffectM3.isPotion(event.getPlayer(), PotionM3.potionDestroy)
					|| PotionEffectM3.isPotion(event.getPlayer(), PotionM3.potionPlayerDef)) {
				event.setCanceled(true);
				return;
			}
		}
		if (!ManorPermission.playerHasManorPermission(event.getPlayer(),ManorPermissionType.BREAK_BLOCK)) {
			event.setCanceled(true);
			return;
		}
		TargetTrigger.onBreakBlock(event.getPlayer(), event.block, event.blockMetadata);
		
		if (event.world.field_72995_K == false) {
			ManaMetalModRoot root = MMM.getEntityNBT(event.getPlayer());
			// If slot 17 of the fashion inventory holds an item, MessageFX id 57 with that item's
			// damage value goes to clients within 16 blocks of the broken block.
			if (root.fashion.func_70301_a(17) != null) {
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(57, event.x, event.y, event.z, root.fashion.func_70301_a(17).func_77960_j(),0,0),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(event.world), event.x, event.y, event.z, 16.0));
			}
		}
		
		// Each entry records the player name, block name, location with dimension ID, action type
		// 0 for a break (placing uses 1) and local time as yyyy-MM-dd HH:mm:ss. It is appended to
		// the static OpToolCore.playerActionList.
		if(M3Config.RecordPlayerBlockAction) {
			PlayerBlockAction data=new PlayerBlockAction();
			data.player_name=event.getPlayer().func_70005_c_();
			data.block_name=event.block.func_149732_F();
			data.pos=new Location(event.x,event.y,event.z,MMM.getDimensionID(event.world));
			data.PlayerActionType=0;
			data.time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
			OpToolCore.playerActionList.add(data);
		}
		
		if(M3Config.ProtectItemContainer) {
			// The fish box return also skips the unbreakable-block check below.
			if(event.block==FishingCore.BlockTileEntityFishBoxs) {
				return;
			}
			if (!MMM.isPlayerCreativeMode(event.getPlayer())) {
				if (event.block instanceof ITileEntityProvider) {
					TileEntity tile = event.world.func_147438_o(event.x, event.y, event.z);
					if (tile != null && tile instanceof IInventory) {
						IInventory items = (IInventory) tile;
						// Only inventories with more than 19 slots are protected. A 27-slot
						// inventory holding one stack in any slot cancels the break with a
						// message, while a 9-slot inventory is never checked.
						if (items.func_70302_i_() > 19) {
							for (int s = 0; s < items.func_70302_i_(); s++) {
								if (items.func_70301_a(s) != null) {
									event.setCanceled(true);
									if (event.world.field_72995_K == false) {
										MMM.addMessage(event.getPlayer(), "MMM.info.Protect_Item_container");
									}
									return;
								}
							}
						}
					}
				}
			}
		}
		
		if (!M3Config.ProtectSpecialBlock) {
			return;
		}
		if (!MMM.isPlayerCreativeMode(event.getPlayer())) {
			// The block is read again from the player's world at the event position rather than
			// taken from event.block. Its canBreak decides, and a refusal cancels the break for
			// non-creative players.
			if (event.getPlayer().field_70170_p.func_147439_a(event.x, event.y, event.z) instanceof IBlockUnbreakable) {
				IBlockUnbreakable ibun = (IBlockUnbreakable) event.getPlayer().field_70170_p.func_147439_a(event.x, event.y, event.z);
				if (!ibun.canBreak(event.world, event.x, event.y, event.z, event.getPlayer())) {
					if (event.world.field_72995_K == false) {
						MMM.addMessage(event.getPlayer(), "MMM.info.IBlockUnbreakable");
					}
					event.setCanceled(true);
					return;
				}
			}
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGH)
	public void pickitems(EntityItemPickupEvent event) {
		if (!event.entityPlayer.field_70170_p.field_72995_K) {
			if (event.entityPlayer instanceof FakePlayer) {
				return;
			}
			if (event.item == null || event.item.func_92059_d() == null) {
				return;
			}
			EntityPlayer player = event.entityPlayer;
			PickItem.triggerAchievement(event, player);
			// Team pickup applies only to EntityItemM3 drops. When PickItem.pickTeamItem reports
			// true, nothing after it runs.
			if(event.item instanceof EntityItemM3) {
				if (PickItem.pickTeamItem(event, player)) {
					return;
				}
			}
			TargetTrigger.onPickItem(player, event.item.func_92059_d().func_77946_l());
			if (ItemToolBlackBackpack.destroy(event, player)) {
				return;
			}

			if (!ManorPermission.playerHasManorPermission(event.entityPlayer,ManorPermissionType.PICKUP_ITEM)) {
				event.setCanceled(true);
				return;
			}

			// From here each item kind goes to one PickItem handler and the method returns. An
			// item reaches pickOres only if none of the earlier kinds matched.
			if (event.item.func_92059_d().func_77973_b() instanceof ICoins || event.item.func_92059_d().func_77973_b() instanceof ItemCoinSpecial) {
				PickItem.pickCoint(event, player);
				return;
			}

			if (event.item.func_92059_d().func_77973_b() == ManaMetalMod.dustMana || event.item.func_92059_d().func_77973_b() == ItemCraft10.ItemMana) {
				PickItem.pickMana(event, player);
				return;
			}

			if (event.item.func_92059_d().func_77973_b() == Items.field_151126_ay) {
				PickItem.pickSnow(event, player);
				return;
			}

			if (event.item.func_92059_d().func_77973_b() == ItemCraft2.ItemSPCs) {
				PickItem.pickSouls(event, player);
				return;
			}

			if (event.item.func_92059_d().func_77973_b() instanceof ItemTrophy) {
				PickItem.pickTrophy(event, player);
				return;
			}
			
			if (event.item.func_92059_d().func_77973_b() == BossSummonCore.bossItemM) {
				PickItem.pickBossItem(event, player);
				return;
			}
			// Wolf summons have no return after their handler, so PickItem.pickOres also runs for
			// them.
			if (event.item.func_92059_d().func_77973_b() == ItemCraft10.ItemWolfSummons) {
				PickItem.pickItemWolfSummon(event, player);
			}
			PickItem.pickOres(event, player);
		}
	}

	@SubscribeEvent
	public void craftItem(PlayerEvent.ItemCraftedEvent event) {
		if (event.player instanceof FakePlayer) {
			return;
		}
		if (event.crafting != null) {
			if (event.player.field_70170_p.field_72995_K == false) {
				// TargetTrigger receives every crafted result, including those made in
				// TileEntityManaMetalInjection. That matrix then returns at once, skipping
				// achievements, the broadcast and the contents refunds.
				TargetTrigger.onCraftTable(event.player, event.crafting.func_77946_l());
			}
			if (event.craftMatrix instanceof TileEntityManaMetalInjection) {
				return;
			}
			if (event.player.field_70170_p.field_72995_K == false) {
				// The loop walks the first AchievementItemSize entries of AchievementItemList. It
				// grants each craftTable achievement whose item matches the result ignoring NBT,
				// so one craft can grant several achievements.
				for (int s = 0; s < AchievementM3.AchievementItemSize; s++) {
					AchievementItem AI = AchievementM3.AchievementItemList.get(s);
					if (AI.type == AchievementTriggerType.craftTable) {
						if (MMM.isItemStackEqualNoNBT(event.crafting, AI.item)) {
							event.player.func_71029_a(AI.achievement);
						}
					}
				}
			}
			if (event.player.field_70170_p.field_72995_K == false
					&& event.crafting.func_77973_b() == MagicItemCore.MagicItem) {
				// Crafting MagicItem sends message id 14, with a copy of the result and the
				// crafter's name, to every client.
				PacketHandlerMana.INSTANCE.sendToAll(new MessagePlayerClientMessage(14, null, null, event.crafting.func_77946_l(),event.player.func_70005_c_()));
			}
			// These checks are not exclusive. A result that is both a rod and a backpack type
			// would run both refunds.
			if (event.crafting.func_77973_b() instanceof ItemToolFistIngRod) {
				getFishItemForPlayer(event.player, event.craftMatrix);
			}
			if (event.crafting.func_77973_b() instanceof ItemToolBackpackBase) {
				getBackItemForPlayer(event.player, event.craftMatrix);
			}
		}
	}

	/**
	 * If any slot holds a patch, or a dye that RecipesBackpackDyes resolves to a colour other than
	 * -1, nothing is handed out. Otherwise each backpack in the grid has its Items list (type 9,
	 * compounds of type 10) read back into stacks, and copies are given to the player.
	 */
	public void getBackItemForPlayer(EntityPlayer player, IInventory items) {
		for (int s = 0; s < items.func_70302_i_(); s++) {
			ItemStack item = items.func_70301_a(s);
			if (item != null) {
				if (item.func_77973_b() == TextileCore.Itempatch || RecipesBackpackDyes.getDyeColor(item) != -1) {
					return;
				}
			}
		}
		for (int s = 0; s < items.func_70302_i_(); s++) {
			if (items.func_70301_a(s) != null
					&& items.func_70301_a(s).func_77973_b() instanceof ItemToolBackpackBase) {
				if (items.func_70301_a(s).func_77942_o()) {
					NBTTagCompound nbt = items.func_70301_a(s).func_77978_p();
					if (nbt.func_150297_b("Items", 9)) {
						NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
						for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
							NBTTagCompound itemTag = nbttaglist.func_150305_b(i);
							ItemStack itemtemp = ItemStack.func_77949_a(itemTag);
							MMM.addItemToPlayer(itemtemp.func_77946_l(), player);
						}
					}
				}
			}
		}
	}

	/**
	 * This does the same refund as getBackItemForPlayer, for fishing-rod ingredients, without the
	 * patch and dye check.
	 */
	public void getFishItemForPlayer(EntityPlayer player, IInventory items) {
		for (int s = 0; s < items.func_70302_i_(); s++) {
			if (items.func_70301_a(s) != null
					&& items.func_70301_a(s).func_77973_b() instanceof ItemToolFistIngRod) {
				if (items.func_70301_a(s).func_77942_o()) {
					NBTTagCompound nbt = items.func_70301_a(s).func_77978_p();
					if (nbt.func_150297_b("Items", 9)) {
						NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
						for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
							NBTTagCompound itemTag = nbttaglist.func_150305_b(i);
							ItemStack itemsfish = ItemStack.func_77949_a(itemTag);
							MMM.addItemToPlayer(itemsfish.func_77946_l(), player);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void fireItem(PlayerEvent.ItemSmeltedEvent event) {
		if (event.player instanceof FakePlayer) {
			return;
		}
		// Only a non-null smelted result reaches TargetTrigger, and it receives a copy.
		if (event.smelting != null) {
			TargetTrigger.onFurnace(event.player, event.smelting.func_77946_l());
		}
	}

	@SubscribeEvent
	public void useItemOver(PlayerUseItemEvent.Finish event) {
		if (event.entityPlayer instanceof FakePlayer) {
			return;
		}
		if (event.item != null && event.entityPlayer != null) {
			TargetTrigger.onUseItemOver(event.entityPlayer, event.item.func_77946_l());
			FoodCollectionCore.add(event.item.func_77946_l(), event.entityPlayer);
			ManaMetalModRoot root = MMM.getEntityNBT(event.entityPlayer);
			if (root != null) {
				// A listed moisture value takes precedence. Otherwise any item whose use action is
				// drink adds a flat 300 water. Both paths set dehydration to true.
				if (ManaMetalAPI.ItemMoistureList.containsKey(event.item.func_77973_b())) {
					root.mana.setWater(
							root.mana.getWater() + (int) ManaMetalAPI.ItemMoistureList.get(event.item.func_77973_b()));
					root.mana.dehydration = true;
				} else if (event.item.func_77973_b().func_77661_b(event.item) == EnumAction.drink) {
					root.mana.setWater(root.mana.getWater() + 300);
					root.mana.dehydration = true;
				}
				if (ManaMetalAPI.ItemFatigueBadList.containsKey(event.item.func_77973_b())) {
					root.mana.addHealthyGreenHeart((int) ManaMetalAPI.ItemFatigueBadList.get(event.item.func_77973_b()));
				}
				if (event.item.func_77973_b() instanceof ItemFood) {
					// power starts as the food's heal amount, capped at 20, and honey doubles it.
					// For example, a heal of 25 becomes 20, and honey makes it 40. Three listed
					// items reset it to 0 further down.
					int power = ((ItemFood) event.item.func_77973_b()).func_150905_g(event.item);
					if (power > 20) {
						power = 20;
					}
					// eadSameFood counts consecutive repeats of a food, compared without NBT. A
					// new food resets it to 0, and each identical follow-up adds 1. eatFoodTemp is
					// overwritten after the comparison, so the next call compares against this
					// item.
					if (MMM.isItemStackEqualNoNBT(root.mana.eatFoodTemp, event.item)) {
						root.mana.eadSameFood++;
					} else {
						root.mana.eadSameFood = 0;
					}
					root.mana.eatFoodTemp = event.item.func_77946_l();

					if (event.item.func_77942_o() && event.item.func_77978_p().func_150297_b("foodData",10)) {
						NBTTagCompound tag = event.item.func_77978_p().func_74775_l("foodData");
						if (tag.func_74767_n("foodSalted")) {
							event.entityPlayer.func_71024_bL().func_75122_a(1, 0.5F);
						}
						if (tag.func_74767_n("hasHoney")) {
							power *= 2;
							PotionEffectM3.addPotion(event.entityPlayer, PotionM3.potionHoney, 600, 0);
						}
						if (M3Config.FoodRot && M3Config.UseDamageSystem) {
							// The rot ratio is foodTime over foodTimeMax, read as floats. For
							// example, 90 of 100 gives 0.9, which is above 0.8, so the player is
							// warned and poisoned whenever nextFloat in [0,1) falls below 0.9,
							// about 90% of the time. With both tags absent, 0/0 is NaN, which
							// fails the 0.8 test.
							float foodTime = tag.func_74762_e("foodTime");
							float foodTimeMax = tag.func_74762_e("foodTimeMax");
							float foodFinal =foodTime/foodTimeMax;
							if (foodFinal > 0.8F) {
								if (!event.entityPlayer.field_70170_p.field_72995_K) {
									MMM.addMessage(event.entityPlayer, "MMM.info.foodroot", event.item);
								}
								if (foodFinal > event.entityPlayer.field_70170_p.field_73012_v.nextFloat()) {
									root.carrer.addDamageTypeMessage(event.entityPlayer,DamageType.Foodpoisoning);
								}
							}
						}
					}
					// Saturation is truncated to an int, and a value of 0 or below stores 0.
					if (event.entityPlayer.func_71024_bL().func_75115_e() > 0.0F) {
						root.mana.foodSaturationLevel = (int) event.entityPlayer.func_71024_bL().func_75115_e();
					} else {
						root.mana.foodSaturationLevel = 0;
					}
					if (event.item.func_77973_b() == Items.field_151078_bh || event.item.func_77973_b() == Items.field_151070_bp
							|| event.item.func_77973_b() == Items.field_151170_bI) {
						power = 0;
					}

					// With the config on, more than 10 repeats sends message 1 and 6 to 10 sends
					// message 0, and both skip addFatigue. With TiredofEatingtheSameFood off,
					// power is always added.
					if (root.mana.eadSameFood > 10 && M3Config.TiredofEatingtheSameFood) {
						if (!event.entityPlayer.field_70170_p.field_72995_K) {
							MMM.addMessage(event.entityPlayer, "MMM.info.eatsometimefoodtomany.1",
									event.item.func_82833_r());
						}
					} else if (root.mana.eadSameFood > 5 && M3Config.TiredofEatingtheSameFood) {
						if (!event.entityPlayer.field_70170_p.field_72995_K) {
							MMM.addMessage(event.entityPlayer, "MMM.info.eatsometimefoodtomany.0",
									event.item.func_82833_r());
						}
					} else {
						root.mana.addFatigue(power);
					}
					// Group ids used here are 0 for grain, 1 for raw meat, raw fish and egg, 2 for
					// veggie and mushroom, 3 for fruit and 4 for milk. ICuisine items add the int
					// (type 3) amounts stored in their tag, while other foods add one point per
					// matching name.
					if (M3Config.UseBalancedDietSystem) {
						if (event.item.func_77973_b() instanceof ICuisine) {
							if (event.item.func_77942_o()) {
								NBTTagCompound tag = event.item.func_77978_p();
								if (tag.func_150297_b("listAllmeatraw",3)) {
									root.carrer.addFood(1, tag.func_74762_e("listAllmeatraw"));
								}
								if (tag.func_150297_b("listAllfishraw",3)) {
									root.carrer.addFood(1, tag.func_74762_e("listAllfishraw"));
								}
								if (tag.func_150297_b("listAllegg",3)) {
									root.carrer.addFood(1, tag.func_74762_e("listAllegg"));
								}
								if (tag.func_150297_b("listAllfruit",3)) {
									root.carrer.addFood(3, tag.func_74762_e("listAllfruit"));
								}
								if (tag.func_150297_b("listAllgrain",3)) {
									root.carrer.addFood(0, tag.func_74762_e("listAllgrain"));
								}
								if (tag.func_150297_b("listAllveggie",3)) {
									root.carrer.addFood(2, tag.func_74762_e("listAllveggie"));
								}
								if (tag.func_150297_b("listAllmushroom",3)) {
									root.carrer.addFood(2, tag.func_74762_e("listAllmushroom"));
								}
								if (tag.func_150297_b("listAllmilk",3)) {
									root.carrer.addFood(4, tag.func_74762_e("listAllmilk"));
								}
							}
						} else {
							// A name found more than once in the ingredient list counts each time.
							// A food whose own ore name and a recipe input share a group therefore
							// adds more than one point.
							List<String> list = getFoodIngredient(event.item);
							if (list != null) {
								int size = list.size();
								for (int s = 0; s < size; s++) {
									if (list.get(s) != null) {
										if (list.get(s).equals("listAllmeatraw")) {
											root.carrer.addFood(1);
										}
										if (list.get(s).equals("listAllfishraw")) {
											root.carrer.addFood(1);
										}
										if (list.get(s).equals("listAllegg")) {
											root.carrer.addFood(1);
										}
										if (list.get(s).equals("listAllfruit")) {
											root.carrer.addFood(3);
										}
										if (list.get(s).equals("listAllgrain")) {
											root.carrer.addFood(0);
										}
										if (list.get(s).equals("listAllveggie")) {
											root.carrer.addFood(2);
										}
										if (list.get(s).equals("listAllmushroom")) {
											root.carrer.addFood(2);
										}
										if (list.get(s).equals("listAllmilk")) {
											root.carrer.addFood(4);
										}
									}
								}
							}
						}
					}
				}

			}

		}
	}

	/**
	 * Ore dictionary names are gathered from three sources in order: the item itself, its furnace
	 * result, and the inputs of one recipe found by MMM.findRecipeOne. Duplicates are kept. Any
	 * exception is printed and the names gathered so far are returned, so the list returned is
	 * never null.
	 */
	public List<String> getFoodIngredient(ItemStack item) {
		List<String> list = new ArrayList<String>();
		try {
			String[] name = MMM.getItemOreDictionaryName(item);
			if (name != null) {
				for (int s = 0; s < name.length; s++) {
					if (name[s] != null) {
						list.add(name[s]);
					}
				}
			}
			ItemStack cook = MMM.findFurnaceRecipes(item);
			if (cook != null) {
				String[] namesoure = MMM.getItemOreDictionaryName(cook);
				if (namesoure != null) {
					for (int z = 0; z < namesoure.length; z++) {
						list.add(namesoure[z]);
					}
				}
			}
			IRecipe recipe = MMM.findRecipeOne(item);
			if (recipe != null) {
				OreNameItemStack[] mitem = MMM.getRecipeInputsOrename(recipe);
				if (mitem != null) {
					for (int s = 0; s < mitem.length; s++) {
						if (mitem[s] != null && mitem[s].item != null) {
							ItemStack soure = mitem[s].item;
							String[] namesoure = MMM.getItemOreDictionaryName(soure);
							if (namesoure != null) {
								for (int z = 0; z < namesoure.length; z++) {
									list.add(namesoure[z]);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@SubscribeEvent
	public void useBlock(BlockEvent.PlaceEvent event) {
		if (event.player == null || event.block == null) {
			return;
		}
		if(event.player instanceof FakePlayer) {
			return;
		}
		if(M3Config.MachineRestriction) {
			if(!MachineRestriction.doPlaceEvent(event)){
				event.setCanceled(true);
				return;
			}
			}
		if(M3Config.RecordPlayerBlockAction) {
			PlayerBlockAction data=new PlayerBlockAction();
			data.player_name=event.player.func_70005_c_();
			data.block_name=event.block.func_149732_F();
			data.pos=new Location(event.x,event.y,event.z,MMM.getDimensionID(event.world));
			data.PlayerActionType=1;
			data.time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
			OpToolCore.playerActionList.add(data);
		}
		// In the dungeon and academy dimensions only BlockWaterGame can be placed by non-creative
		// players. Every placement there returns before fashion blocks and targets.
		if (MMM.getDimensionID(event.world) == M3Config.WorldInstanceDungeonID
				|| MMM.getDimensionID(event.world) == M3Config.WorldPeaceAcademyID) {
			if (!MMM.isPlayerCreativeMode(event.player)) {
				if(!(event.block instanceof BlockWaterGame)) {
					event.setCanceled(true);
				}
			}
			return;
		}
		if (PotionEffectM3.isPotion(event.player, PotionM3.potionDestroy)
				&& !MMM.isPlayerCreativeMode(event.player)) {
			event.setCanceled(true);
			return;
		}
		if (!ManorPermission.playerHasManorPermission(event.player,ManorPermissionType.PLACE_BLOCK)) {
			event.setCanceled(true);
			return;
		}
		ManaMetalModRoot root = MMM.getEntityNBT(event.player);
		// Every enabled FashionBlockTypeNBT whose type targets the placed block joins the list,
		// and MMM.getRandomItemFromList picks one. The list is created only on the first match.
		if (root != null && !root.fashion.listBlock.isEmpty()) {
			List<FashionBlockType> list = null;
			for (int s = 0; s < root.fashion.listBlock.size(); s++) {
				FashionBlockTypeNBT temp = root.fashion.listBlock.get(s);
				if (temp.enable) {
					if (temp.type.isTargetBlock(event.block)) {
						if (list == null) {
							list = new ArrayList<FashionBlockType>(16);
						}
						list.add(temp.type);
					}
				}
			}
			if (list != null && !list.isEmpty()) {
				// worlddata is the metadata already at the position. The branch without a function
				// falls back to it when targetData is -1.
				int worlddata = event.world.func_72805_g(event.x, event.y, event.z);
				FashionBlockType target = MMM.getRandomItemFromList(list);
				// The function's FashionBlockResult decides separately whether to cancel, whether
				// to set target.fashionBlock with result.data, and whether to install result.tile.
				// These flags can combine.
				if (target.function != null) {
					FashionBlockResult result = target.function.placeEvent(event, event.x, event.y, event.z, event.block,
							event.world, event.player, event.itemInHand, worlddata);
					if (result.cancelEvent) {
						event.setCanceled(true);
					}
					if (result.placeBlock) {
						event.world.func_147465_d(event.x, event.y, event.z, target.fashionBlock, result.data, 2);
					}
					if(result.tile!=null) {
						event.world.func_147455_a(event.x, event.y, event.z, result.tile);
					}
				} else {
					event.world.func_147465_d(event.x, event.y, event.z, target.fashionBlock,
							target.targetData == -1 ? worlddata : target.targetData, 2);
				}
			}
		}
		// This runs after any fashion replacement and reports the block and metadata from the
		// event.
		TargetTrigger.onUseBlock(event.player, event.block, event.blockMetadata);
	}

	/**
	 * The clicked side maps to a metadata value, and data is kept when the supporting face is not
	 * solid: side 1 gives 5, 2 gives 4, 3 gives 3, 4 gives 2 and 5 gives 1. For example, side 4
	 * with a solid WEST face on the block at dx+1 returns 2, and side 0 always returns data.
	 */
	public int onTorchPlaced(World world, int dx, int dy, int dz, int side, float fx, float fy, float fz, int data) {
		int meta = data;
		if (side == 1 && this.isSave(world, dx, dy - 1, dz)) {
			meta = 5;
		}

		if (side == 2 && world.isSideSolid(dx, dy, dz + 1, ForgeDirection.NORTH, true)) {
			meta = 4;
		}

		if (side == 3 && world.isSideSolid(dx, dy, dz - 1, ForgeDirection.SOUTH, true)) {
			meta = 3;
		}

		if (side == 4 && world.isSideSolid(dx + 1, dy, dz, ForgeDirection.WEST, true)) {
			meta = 2;
		}

		if (side == 5 && world.isSideSolid(dx - 1, dy, dz, ForgeDirection.EAST, true)) {
			meta = 1;
		}
		return meta;
	}

	/**
	 * World.func_147466_a is tested first. When it is false, the block's own canPlaceTorchOnTop
	 * decides.
	 */
	private boolean isSave(World world, int dx, int dy, int dz) {
		if (World.func_147466_a(world, dx, dy, dz)) {
			return true;
		} else {
			Block block = world.func_147439_a(dx, dy, dz);
			return block.canPlaceTorchOnTop(world, dx, dy, dz);
		}
	}
}
