/*
 * Runs a tutorial trigger block that, on the server, acts on a saved tutorial step once a player
 * comes within five blocks. The update loop spawns the story NPC for spawn steps, sends a dialogue
 * packet once per trigger, and for most chat steps waits until the player meets a condition before
 * clearing a wall of barrier blocks. Once a step is done it is reset to None, which ends all
 * further work. The dialogue and spawnEntity flags are saved so one-shot actions are not repeated
 * after a reload.
 */
package project.studio.manametalmod.world.peacecity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.INpc;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntityUpdate;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.magicItem.MagicItemCore;
import project.studio.manametalmod.network.MessageDialogueScript;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.npc.DialogueScriptType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;

public class TileEntityPeaceAcademyTutorial extends TileEntityUpdate {
	/**
	 * The step this block runs; it is saved by ordinal, so reordering the enum changes which step
	 * a saved block loads.
	 */
	public PeaceAcademyTutorialType type = PeaceAcademyTutorialType.None;
	/**
	 * Tick counter that drives the four-tick check; it is not saved and restarts from zero on
	 * reload.
	 */
	public int time = 0;
	/**
	 * Counts SpawnMonster checks between zombie spawn attempts; it is not saved.
	 */
	public int spawntime = 0;
	/**
	 * Set once the dialogue packet has been sent; it also guards the one-time setup each chat step
	 * applies, and nothing in this class sets it back to false.
	 */
	public boolean dialogue = false;
	/**
	 * Makes the first-tick spawn in the update method happen once per block, surviving reloads.
	 */
	public boolean spawnEntity = false;

	/**
	 * Returns the nearest player within getPlayerDistance blocks of this block, or null if none is
	 * in range.
	 */
	public EntityPlayer getClosestPlayer() {
		return field_145850_b.func_72977_a(field_145851_c, field_145848_d, field_145849_e, getPlayerDistance());
	}

	public int getPlayerDistance() {
		return 5;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Missing type data falls back to ordinal 0.
		type = PeaceAcademyTutorialType.values()[NBTHelp.getIntSafe("type", nbt, 0)];
		dialogue = NBTHelp.getBooleanSafe("dialogue", nbt, false);
		spawnEntity = NBTHelp.getBooleanSafe("spawnEntity", nbt, false);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("type", type.ordinal());
		nbt.func_74757_a("dialogue", dialogue);
		nbt.func_74757_a("spawnEntity", spawnEntity);
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// All logic runs on the server only, since it spawns entities, changes player data and
		// sends packets.
		if (!field_145850_b.field_72995_K) {
			time++;
			// On the first server tick the matching NPC is placed even if no player is near, so
			// the scene is populated before anyone arrives.
			if (!spawnEntity) {
				spawnEntity = true;
				switch (type) {
				case SpawnSnake:
					spawnEntity(new EntityStoryNPCTutorial(field_145850_b, 0, false));
					break;
				case SpawnGirl:
					spawnEntity(new EntityStoryNPCTutorial(field_145850_b, 1, false));
					break;
				case SpawnFox:
					spawnEntity(new EntityStoryNPCTutorial(field_145850_b, 2, false));
					break;
				case SpawnNPCFinish:
					spawnEntityFinish();
					break;
				default:
				}
			}
			// Players are looked up only every fourth tick.
			if (time % 4 == 0) {
				EntityPlayer player = getClosestPlayer();
				if (player != null) {
					switch (type) {
					case SpawnSnake:
						spawnEntity(new EntityStoryNPCTutorial(field_145850_b, 0, false));
						// The dialogue, the step record and the reset to None happen on the same
						// check, so these steps finish as soon as a player is near.
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_SpawnSnake, DialogueScriptType.PeaceAcademy_SpawnSnakeCreate, null,
								false);
						// Called before type is cleared, so the player's data stores the finished
						// step rather than None.
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						MMM.addItemToPlayer(new ItemStack(PeaceCityCore.ItemBookPeaceAcademy, 1, 0), player);
						break;
					case SpawnGirl:
						spawnEntity(new EntityStoryNPCTutorial(field_145850_b, 1, false));
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_SpawnGirl, DialogueScriptType.PeaceAcademy_SpawnGirlCreate,
								null, false);
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						break;
					case SpawnFox:
						spawnEntity(new EntityStoryNPCTutorial(field_145850_b, 2, false));
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_SpawnFox, DialogueScriptType.PeaceAcademy_SpawnFoxCreate, null,
								false);
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						break;
					case SpawnNPCFinish:
						spawnEntityFinish();
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_Finish, null, null, false);
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						MMM.addItemToPlayer(new ItemStack(MagicItemCore.MagicItem, 1, 262), player);
						break;
					case SpawnScarecrow:
						type = PeaceAcademyTutorialType.None;
						break;
					case SpawnMonster:
						spawntime++;
						// spawntime rises once per four-tick check, so a spawn is attempted every
						// fourth check, that is every 16 ticks.
						if (spawntime > 3) {
							spawntime = 0;
							List<EntityLivingBase> list = MMM.findEntityLivingBase(field_145850_b, field_145851_c, field_145848_d, field_145849_e, 16);
							for (int s = 0; s < list.size(); s++) {
								if (list.get(s) instanceof MobTutorialZombie) {
									// Leaves the whole update if a tutorial zombie is already
									// within 16 blocks, so at most one is spawned at a time; the
									// step stays SpawnMonster.
									return;
								}
							}
							MobTutorialZombie zombie = new MobTutorialZombie(field_145850_b);
							zombie.func_70080_a(field_145851_c + 0.5F, field_145848_d + 1, field_145849_e + 0.5F, 0, 0);
							field_145850_b.func_72838_d(zombie);
						}
						break;
					case Chat_UseSP:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_UseSP, DialogueScriptType.PeaceAcademy_UseSPCreate, null, false);
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						break;
					case Chat_AvoidTrap:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_AvoidTrap, DialogueScriptType.PeaceAcademy_AvoidTrapCreate, null,
								false);
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						break;
					case Chat_KnowLoot:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_KnowLoot, DialogueScriptType.PeaceAcademy_KnowLootCreate, null,
								false);
						setPlayerDialogueScript(player, type);
						// The wall opens only while the player carries the required item;
						// otherwise the step repeats each check, but dialogue no longer resends.
						if (player.field_71071_by.func_146028_b(Items.field_151153_ao)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_UseKey:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_UseKey, DialogueScriptType.PeaceAcademy_UseKeyCreate, null, false);
						setPlayerDialogueScript(player, type);
						if (hasCareer(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_ChooseCareer:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_ChooseCareer, DialogueScriptType.PeaceAcademy_ChooseCareerCreate,
								null, false);
						setPlayerDialogueScript(player, type);
						if (hasCareer(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_UseWeapon:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_UseWeapon, DialogueScriptType.PeaceAcademy_UseWeaponCreate,
								null, false);
						setPlayerDialogueScript(player, type);
						if (hasSkill(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_AttackScarecrow:
						// On the first trigger the honey effect is removed so the player starts
						// this trial from level zero.
						if (!dialogue) {
							PotionEffectM3.removePotion(player, PotionM3.potionHoney);
						}
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_AttackScarecrow,
								DialogueScriptType.PeaceAcademy_AttackScarecrowCreate, null, false);
						setPlayerDialogueScript(player, type);
						// The gate opens once the player has built up honey level 4 or more.
						if (PotionEffectM3.getPotionLV(player, PotionM3.potionHoney) >= 4) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_CompleteGirl:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_CompleteGirl, DialogueScriptType.PeaceAcademy_CompleteGirlCreate,
								null, false);
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						break;
					case Chat_HealSelf:
						if (!dialogue) {
							// Sets health to 30% of maximum then deals 1 magic damage; with 20 max
							// health that is 6, then about 5, so the player must heal back to
							// full.
							player.func_70606_j(player.func_110138_aP() * 0.3F);
							player.func_70097_a(DamageSource.field_76376_m, 1);
						}
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_HealSelf, DialogueScriptType.PeaceAcademy_HealSelfCreate, null, false);
						setPlayerDialogueScript(player, type);
						if (player.func_110143_aJ() >= player.func_110138_aP()) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_FoodAndWater:
						if (!dialogue) {
							ManaMetalModRoot root = MMM.getEntityNBT(player);
							if (root != null) {
								// Halves water and applies a short potion effect, after which the
								// gate waits for full water and a food level of 20.
								root.mana.setWater((int) (root.mana.getWaterMax() * 0.5F));
								player.func_70690_d(new PotionEffect(17, 50, 50));
							}
						}
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_FoodAndWater,
								DialogueScriptType.PeaceAcademy_FoodAndWaterCreate, DialogueScriptType.PeaceAcademy_FoodAndWaterClosed, M3Config.SurvivalFactor);
						setPlayerDialogueScript(player, type);
						if (hasFoodWater(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_Trauma:
						if (!dialogue) {
							ManaMetalModRoot root = MMM.getEntityNBT(player);
							if (root != null) {
								// Gives the player both injuries; the gate opens once either one
								// is gone.
								root.carrer.addDamageTypeMessage(player, DamageType.Fracture);
								root.carrer.addDamageTypeMessage(player, DamageType.Laceration);
							}
						}
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_Trauma, DialogueScriptType.PeaceAcademy_TraumaCreate,
								DialogueScriptType.PeaceAcademy_TraumaClosed, M3Config.UseDamageSystem);
						setPlayerDialogueScript(player, type);
						if (!hasTrauma(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_Fatigue:
						if (!dialogue) {
							ManaMetalModRoot root = MMM.getEntityNBT(player);
							if (root != null) {
								// With a fatigue maximum of 100 this sets 90, so the player must
								// raise fatigue to the maximum.
								root.mana.setFatigue((int) (root.mana.getFatigueMax() * 0.9F));
							}
						}
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_Fatigue, DialogueScriptType.PeaceAcademy_FatigueCreate,
								DialogueScriptType.PeaceAcademy_FatigueClosed, M3Config.SurvivalFactor);
						setPlayerDialogueScript(player, type);
						if (hasFatigue(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_Temperature:
						if (!dialogue) {
							ManaMetalModRoot root = MMM.getEntityNBT(player);
							if (root != null) {
								// Heals to full and sets temperature to 8; the gate needs 20 or
								// more.
								player.func_70606_j(player.func_110138_aP());
								root.mana.setTemperature(8);
							}
						}
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_Temperature, DialogueScriptType.PeaceAcademy_TemperatureCreate,
								DialogueScriptType.PeaceAcademy_TemperatureClosed, M3Config.SurvivalFactor);
						setPlayerDialogueScript(player, type);
						if (hasTemperature(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_FoodRot:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_FoodRot, DialogueScriptType.PeaceAcademy_FoodRotCreate,
								DialogueScriptType.PeaceAcademy_FoodRotClosed, M3Config.FoodRot);
						setPlayerDialogueScript(player, type);
						// Here the condition depends on the world, not the player, so the gate
						// opens when all three ice boxes hold cold.
						if (hasIce(player)) {
							removeLightWall();
							type = PeaceAcademyTutorialType.None;
						}
						break;
					case Chat_CompleteFox:
						dialogueScriptMultipleModes(player, DialogueScriptType.PeaceAcademy_CompleteFox, DialogueScriptType.PeaceAcademy_CompleteFoxCreate,
								null, false);
						setPlayerDialogueScript(player, type);
						type = PeaceAcademyTutorialType.None;
						break;
					default:
					}
				}
			}

		}
	}

	/**
	 * Checks three ice boxes one block up and four blocks toward negative z, at x offsets -2, 0
	 * and +2; all must be cold.
	 */
	public boolean hasIce(EntityPlayer player) {
		return hasIceInBox(field_145851_c, field_145848_d + 1, field_145849_e - 4) && hasIceInBox(field_145851_c + 2, field_145848_d + 1, field_145849_e - 4)
				&& hasIceInBox(field_145851_c - 2, field_145848_d + 1, field_145849_e - 4);
	}

	/**
	 * A missing block or another block type counts as no ice.
	 */
	public boolean hasIceInBox(int x, int y, int z) {
		if (field_145850_b.func_147439_a(x, y, z) == ManaMetalMod.BLOCKIceBox) {
			TileEntityIceBox tile = (TileEntityIceBox) field_145850_b.func_147438_o(x, y, z);
			return tile.cold > 0;
		}
		return false;
	}

	public boolean hasTemperature(EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// Passes at temperature 20 or above; missing player data always fails.
			return root.mana.getTemperature() >= 20;
		}
		return false;
	}

	public boolean hasFatigue(EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			return root.mana.getFatigue() >= root.mana.getFatigueMax();
		}
		return false;
	}

	public boolean hasTrauma(EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// True only while both injuries are present, so the step completes once either is
			// healed.
			return root.carrer.hasDamageType(DamageType.Fracture) && root.carrer.hasDamageType(DamageType.Laceration);
		}
		return false;
	}

	public boolean hasFoodWater(EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// Needs full water and the vanilla food level at 20, its maximum.
			return root.mana.getWater() >= root.mana.getWaterMax() && player.func_71024_bL().func_75116_a() >= 20;
		}
		return false;
	}

	public boolean hasSkill(EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// Needs a chosen career and a held weapon that matches it.
			if (CareerCore.getPlayerCarrer(root) != CareerCore.Unknown && CareerCore.testPlayerWeapon(player, CareerCore.getPlayerCarrer(root))) {
				// Passes if any of the seven slots in any of the three spell key arrays holds a
				// value other than -1.
				for (int s = 0; s < 7; s++) {
					if (root.carrer.spellKey_1[s] != -1 || root.carrer.spellKey_2[s] != -1 || root.carrer.spellKey_3[s] != -1)
						return true;
				}
			}
		}
		return false;
	}

	public boolean hasCareer(EntityPlayer player) {
		return CareerCore.getPlayerCarrer(player) != CareerCore.Unknown;
	}

	/**
	 * Clears wall blocks in a 9 by 9 plane five blocks along positive x, covering y+1 to y+9 and
	 * z-4 to z+4; other block types in that area are left alone.
	 */
	public void removeLightWall() {
		int x = field_145851_c + 5;
		int y = field_145848_d + 1;
		int z = field_145849_e - 4;
		for (int sy = 0; sy < 9; sy++) {
			for (int sz = 0; sz < 9; sz++) {
				if (field_145850_b.func_147439_a(x, y + sy, z + sz) == PeaceCityCore.BlockPeaceAcademyLightWall) {
					field_145850_b.func_147468_f(x, y + sy, z + sz);
				}
			}
		}
	}

	public void spawnEntityFinish() {
		// Removes every NPC and dropped item within 16 blocks before placing the final group.
		List<Entity> list = MMM.findEntity(field_145850_b, field_145851_c, field_145848_d, field_145849_e, 16);
		for (int s = 0; s < list.size(); s++) {
			Entity temp = list.get(s);
			if (temp instanceof INpc || temp instanceof EntityItem) {
				temp.func_70106_y();
			}
		}
		// Places NPCs 0, 1 and 2 side by side, two blocks apart along z, with the final flag set.
		int[] offsetZ = { -2, 0, 2 };
		for (int s = 0; s < offsetZ.length; s++) {
			EntityStoryNPCTutorial entity = new EntityStoryNPCTutorial(field_145850_b, s, true);
			entity.func_70080_a(field_145851_c + 0.5F, field_145848_d + 1, field_145849_e + 0.5F + offsetZ[s], 0, 0);
			field_145850_b.func_72838_d(entity);
		}
	}

	/**
	 * Sends one dialogue packet per block, guarded by the dialogue flag, and picks the variant in
	 * this order: closed when given and its config is off, then create for a creative player,
	 * otherwise base.
	 */
	public void dialogueScriptMultipleModes(EntityPlayer player, DialogueScriptType base, DialogueScriptType create, DialogueScriptType closed, boolean config) {
		if (!dialogue) {
			dialogue = true;
			// For the weapon step a player below level 10 is granted the experience needed for the
			// current level, so the step can be done early.
			if (base == DialogueScriptType.PeaceAcademy_UseWeapon || base == DialogueScriptType.PeaceAcademy_UseWeaponCreate) {
				ManaMetalModRoot root = MMM.getEntityNBT(player);
				if (root != null) {
					if (root.carrer.getLv() < 10) {
						root.carrer.addEXP(CareerCore.getLVneedEXPs(root.carrer.getLv()));
					}
				}
			}

			if (closed != null && !config) {
				// The cast assumes the player is a server-side player, which holds because the
				// update runs only on the server.
				PacketHandlerMana.INSTANCE.sendTo(new MessageDialogueScript(closed, 0), (EntityPlayerMP) player);
			} else if (create != null && MMM.isPlayerCreativeMode(player)) {
				PacketHandlerMana.INSTANCE.sendTo(new MessageDialogueScript(create, 0), (EntityPlayerMP) player);
			} else {
				PacketHandlerMana.INSTANCE.sendTo(new MessageDialogueScript(base, 0), (EntityPlayerMP) player);
			}
		}
	}

	public void setPlayerDialogueScript(EntityPlayer player, PeaceAcademyTutorialType type) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			// Stores the step on the player's data; missing data is skipped quietly.
			root.mana.PeaceAcademytype = type;
		}
	}

	/**
	 * Clears NPCs and dropped items within 16 blocks, then spawns the given entity centred one
	 * block above this block, so repeated triggers replace the NPC instead of stacking copies.
	 */
	public void spawnEntity(Entity entity) {
		List<Entity> list = MMM.findEntity(field_145850_b, field_145851_c, field_145848_d, field_145849_e, 16);
		for (int s = 0; s < list.size(); s++) {
			Entity temp = list.get(s);
			if (temp instanceof INpc || temp instanceof EntityItem) {
				temp.func_70106_y();
			}
		}
		entity.func_70080_a(field_145851_c + 0.5F, field_145848_d + 1, field_145849_e + 0.5F, 0, 0);
		field_145850_b.func_72838_d(entity);
	}
}
