/*
 * Handles first-tier weapon skills for several careers on the server player. Each method checks
 * the class of the item from func_71045_bC() (or CareerCore.testPlayerWeapon), often a sneaking
 * test that picks between two skills, the matching slot of the level-one cooldown array, and
 * usually a mana cost. On success it sets the cooldown and then applies damage, potion effects,
 * projectiles or summons. Numbers come from SpellData: damage is EventSpell.getattack times the
 * spell factor plus a level bonus, and effect time is base time plus skill level times per-level
 * time. State is shared only through the player's ManaMetalModRoot, and most branches push career
 * data with send2 after changing it.
 */
package project.studio.manametalmod.spell;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.SpecialSummonType;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.fx.EntityPlayerAttackFX;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolBowNew;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.items.ItemToolHammer;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.items.ItemToolSickle;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.items.ItemToolWandMagic;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntitySwordMissile;
import project.studio.manametalmod.mob.EntityTrap;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.mob.MobSummonFlyingSnake;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.pet.EntitySummoner;
import project.studio.manametalmod.pet.SummonerType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * Stateless holder of static skill handlers. Each takes the server player plus that player's root
 * data, which carries cooldowns, skill levels, mana and career resources.
 */
public class EventSpellTalent {

	/**
	 * Samurai Instant Cut. The mana check is last in the && chain, so mana is spent only after the
	 * weapon test and the slot-1 cooldown both pass. It hits every EntityMob or IMob in aoe_range,
	 * marks each living one with potionInstantCut, and removes gravity magic balls in range.
	 */
	public static void katanaSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		Spell spell = SpellData.getData(CareerCore.Samurai, SpellID.A101_InstantCut);
		if (CareerCore.testPlayerWeapon(player, CareerCore.Samurai) && root.carrer.getSpellCD_LV1()[1] <= 0
				&& MMM.removePlayerMana(root, spell.needMagic)) {
			root.carrer.getSpellCD_LV1()[1] = spell.CD;
			// Set before send2 so the synced career data already carries this resource value.
			root.carrer.career_resource[2] = 1;
			root.carrer.send2();
			// Damage is getattack times (spell.attack + slot-1 level bonus), truncated to int
			// after multiplying: a getattack of 100 with factor 1.5 and bonus 0.2 gives 170.
			int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0,
					player) * (spell.attack+EventSpell.getSpellLV1ToFloat(root.carrer, 1,
					spell.per_level_attack, 0)));
			// Time grows linearly with the slot-1 level: base 60 at level 3 with 10 per level
			// gives 90.
			int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
			List<Entity> list = MMM.findEntity(player, spell.aoe_range);
			EntityDamageSourceElement source = AttackType.getDamage(player, spell.elements,
					spell.spelltype, spell.weapon, true, true);
			// Records whether any hostile was struck; only then is career use 5 set to 100.
			boolean isattack = false;
			for (int s = 0, size = list.size(); s < size; s++) {
				Entity entity = list.get(s);
				if (entity instanceof EntityMob || entity instanceof IMob) {
					entity.func_70097_a(source, attack);
					if (entity instanceof EntityLivingBase) {
						PotionEffectM3.addPotion((EntityLivingBase) entity, PotionM3.potionInstantCut, time, 0);
					}
					isattack = true;
				}
				// Gravity balls are removed whether or not they are hostile, with deadFX called
				// before func_70106_y.
				if (entity instanceof EntityMagicBallGravity) {
					((EntityMagicBallGravity) entity).deadFX();
					entity.func_70106_y();
				}
			}
			if (isattack) {
				root.carrer.setCareerUse5(100);
			}
			// The effect entity is built at the player's position raised by 1.4 with the player's
			// rotation fields, but is added to the world only inside the field_72995_K check
			// below.
			EntityPlayerAttackFX fx = new EntityPlayerAttackFX(player.field_70170_p, 10, 5, 0);
			fx.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4f, player.field_70161_v,
					player.field_70177_z, player.field_70125_A);
			player.func_71038_i();
			if (!player.field_70170_p.field_72995_K) {
				MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":katana7", player.field_70165_t,
						player.field_70163_u, player.field_70161_v, 1, 1, 2);
				player.field_70170_p.func_72838_d(fx);
			}
			// Runs on every successful cast with 100 as its last argument, whether or not anything
			// was hit.
			EventSpell.samuraiSkill(CareerCore.Samurai, root.carrer, player,
					player.field_70170_p, 100);
		}
	}

	/**
	 * Beast trainer short cane. Sneaking casts Soul Lantern from slot 0, which removes the
	 * caster's own snow wolves within 64 and heals nearby players if any were removed. Otherwise
	 * Contract Call from slot 1 costs mana and one item and replaces those wolves with a new one.
	 */
	public static void shortstickSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolShortcane) {
			if (player.func_70093_af()) {
				// Called before the cooldown test, so it runs on every sneaking use even while
				// Soul Lantern is cooling down.
				player.func_130011_c((Entity) null);
				boolean clear = false;
				// Soul Lantern has no mana cost; only the slot-0 cooldown gates it.
				if (root.carrer.getSpellCD_LV1()[0] <= 0) {
					Spell spell = SpellData.getData(CareerCore.BeastTrainer, SpellID.A100_SoulLantern);
					root.carrer.getSpellCD_LV1()[0] = spell.CD;
					root.carrer.send2();

					List<EntityLivingBase> list = MMM.findLivingBase(player, 64);
					for (int s = 0; s < list.size(); s++) {
						if (list.get(s) instanceof EntityWolfSnowSummon) {
							EntityWolfSnowSummon target = (EntityWolfSnowSummon) list.get(s);
							// Ownership is matched by comparing the func_70005_c_ strings of owner
							// and caster; wolves whose func_70902_q is null are skipped.
							if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
									.equals(player.func_70005_c_())) {
								list.get(s).func_70106_y();
								clear = true;
							}
						}
					}
					MMM.spawnRuneFX(player, spell.elements, 100, 2, false);
					player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell1", 1, 1);
					if (clear) {
						// Heal is healPower + slot-0 level times pre_heal_power, e.g. 20 + 3*5 =
						// 35. It is applied only when at least one wolf was removed.
						int heal = spell.healPower+root.carrer.getSpellLV_1()[0] * spell.pre_heal_power;
						MMM.healPlayers(player.field_70170_p, player.field_70165_t, player.field_70163_u,
								player.field_70161_v, spell.range, heal, true);
					}
				}
			} else if(root.carrer.getSpellCD_LV1()[1] <= 0){
				Spell spell = SpellData.getData(CareerCore.BeastTrainer, SpellID.A101_ContractCall);
				if(MMM.removePlayerManaAndItems(player, root, spell.needMagic, spell.needItem,1)){
					ItemStack item = player.func_71045_bC();
					boolean isMelee=true;
					// isMelee stays true unless the stack passes func_77942_o; the NBT read passes
					// true as its fallback.
					if(item.func_77942_o()){
						isMelee=NBTHelp.getBooleanSafe("isMelee", item.func_77978_p(), true);
					}
					root.carrer.getSpellCD_LV1()[1] = spell.CD;
					root.carrer.send2();
					MMM.spawnRuneFX(player, spell.elements, 100, 2, true);
					player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1, 1);

					// Owned wolves within 64 are removed first, so a recast replaces them instead
					// of adding another.
					List<EntityLivingBase> list = MMM.findLivingBase(player, 64);
					for (int s = 0; s < list.size(); s++) {
						if (list.get(s) instanceof EntityWolfSnowSummon) {
							EntityWolfSnowSummon target = (EntityWolfSnowSummon) list.get(s);
							if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
									.equals(player.func_70005_c_())) {
								list.get(s).func_70106_y();
							}
						}
					}
					EntityWolfSnowSummon wolf = new EntityWolfSnowSummon(player.field_70170_p);
					// Wolf attack is a fixed 1; only its hp scales.
					int attack = 1;
					// hp is func_110138_aP times (40 + slot-1 level), then cast to int: 20 with
					// level 2 gives 840.
					float hp = player.func_110138_aP()*(40F+root.carrer.getSpellLV_1()[1]);
					wolf.onSummon(root.carrer.getLv(), attack, (int)hp, player, isMelee);
					wolf.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1);
					wolf.Penetration=root.carrer.getPenetrate();
					if(!player.field_70170_p.field_72995_K){
						player.field_70170_p.func_72838_d(wolf);
						// The message key ends in a random index from 0 to 5, choosing one of six
						// variants.
						MMM.addMessage(player, "MMM.info.EntityWolfSnowSummon.summoninfo."+player.field_70170_p.field_73012_v.nextInt(6));
					}
				}
			}
		}
	}

	/**
	 * Hunter javelin. Sneaking casts Wilderness Preparation from slot 1 with no mana cost: it
	 * calls addJavelin with 100, heals the caster and adds getMagicMax mana. Otherwise Catch Net
	 * from slot 0 throws an Entity3DThrowable carrying damage and an effect time.
	 */
	public static void javelinSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolJavelin) {
			if (player.func_70093_af()) {
				Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A101_WildernessPreparation);
				if (root.carrer.getSpellCD_LV1()[1] <= 0) {
					root.carrer.getSpellCD_LV1()[1] = spell.CD;
					player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":power", 1, 1);
					MMM.spawnRuneFX(player, spell.elements, 50, 1.5F, false);
					ItemToolJavelin.addJavelin(root, 100);
					int heal =spell.healPower+root.carrer.getSpellLV_1()[1] * spell.pre_heal_power;
					player.func_70691_i(heal);
					root.mana.addPower(root.mana.getMagicMax());
					// send2 comes after every change in this branch so one sync carries the new
					// cooldown and resources.
					root.carrer.send2();
				}
			} else {
				if (root.carrer.getSpellCD_LV1()[0] <= 0) {
					Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A100_CatchNet);
					// Uses the player overload of removePlayerMana, whereas most skills here pass
					// root.
					if (MMM.removePlayerMana(player, spell.needMagic)) {
						root.carrer.getSpellCD_LV1()[0] = spell.CD;
						// Pitch is 1 divided by a value from 0.8 to 1.2, so roughly 0.83 to 1.25.
						player.field_70170_p.func_72956_a(player, "random.bow", 1.0F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0, player)*(spell.attack+EventSpell.getSpellLV1ToFloat(root.carrer, 0,
								spell.per_level_attack, 0)));
						int time = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
						// Built with Dark, 22 and 120; the element, spell type and weapon fields
						// are then set from the spell, and data2 carries the level-scaled time.
						Entity3DThrowable ball = new Entity3DThrowable(player.field_70170_p, player, attack,
								ManaElements.Dark, 22, 120);
						ball.data2 = time;
						ball.elements = spell.elements;
						ball.spelltype = spell.spelltype;
						ball.weapon = spell.weapon;
						if (!player.field_70170_p.field_72995_K) {
							player.field_70170_p.func_72838_d(ball);
						}
						root.carrer.send2();
					}
				}
			}
		}
	}

	/**
	 * Blowing-arrow skills. Sneaking casts Neutralize Toxins for a scaled time. Otherwise Poison
	 * Explosion detonates the disease mark on each mob in aoe_range for extra damage, can spawn
	 * profane explosion objects, and feeds the number of detonations into Neutralize Toxins for a
	 * group heal and cleanse.
	 */
	public static void blowingarrowsSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolBlowingArrows) {
			if (player.func_70093_af()) {
				if (root.carrer.getSpellCD_LV1()[1] <= 0) {
					Spell spell = SpellData.getData(CareerCore.BlowingArrows, SpellID.A101_NeutralizeToxins);
					if (MMM.removePlayerMana(player, spell.needMagic)) {
						root.carrer.getSpellCD_LV1()[1] = spell.CD;
						root.carrer.send2();
						// E.g. base 100, slot-1 level 4 and 25 per level give a time of 200.
						int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
						PotionEffectM3.addPotion(player, PotionM3.potionNeutralizeToxins, time, 0);
						player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":power", 1, 1);
						MMM.spawnRuneFX(player, spell.elements, 50, 1.5F, false);
					}
				}
			} else {
				if (root.carrer.getSpellCD_LV1()[0] <= 0) {
					Spell spell = SpellData.getData(CareerCore.BlowingArrows, SpellID.A100_PoisonExplosion);
					if (MMM.removePlayerMana(player, spell.needMagic)) {
						root.carrer.getSpellCD_LV1()[0] = spell.CD;
						root.carrer.send2();
						player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bow5", 1, 1);
						MMM.spawnRuneFX(player, spell.elements, 50, 1.5F, false);
						int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0, player)*(spell.attack+EventSpell.getSpellLV1ToFloat(root.carrer, 0,
								spell.per_level_attack, 0)));
						List<EntityLivingBase> list = MMM.findMobs(player, spell.aoe_range);
						// The bonus per disease level starts at 0.2, rises by 0.3 with passive
						// level 2, then adds the held item's extraExplosionDamage.
						float powerDisease = 0.2F;
						if (EventSpell.getPassiveSpillLV2(root) > 0) {
							powerDisease += 0.3F;
						}
						// The outer instanceof check on the same stack guarantees this cast
						// succeeds.
						ItemToolBlowingArrows items = (ItemToolBlowingArrows) player.func_71045_bC().func_77973_b();
						powerDisease += items.extraExplosionDamage(player.func_71045_bC(), player);
						// Read once, so it decides for every detonation in this cast whether
						// profane explosion objects are spawned.
						boolean isSpell = PotionEffectM3.isPotion(root, PotionM3.potionProfaneExplosion);
						int count=0;
						for (int s = 0, size = list.size(); s < size; s++) {
							EntityLivingBase target = list.get(s);
							PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(target,
									PotionM3.potionDisease);
							// Only mobs carrying potionDisease are hit; unmarked mobs in range
							// take no damage from this skill.
							if (effect != null) {
								int effectLV = effect.LV + 1;
								// Worked example: attack 100, bonus 0.5 and disease LV 2 give
								// effectLV 3, so 100 + 100*0.5*3 = 250.
								float attacktemp = attack + attack * powerDisease * effectLV;
								// Each stored charge in career_resource[0] doubles the damage to
								// one target and is then used up. With 2 charges, only the first
								// two marked mobs in list order are doubled.
								if (root.carrer.career_resource[0] > 0) {
									root.carrer.career_resource[0]--;
									attacktemp*=2;
								}
								MMM.attackEntityNoKnockBack(target,AttackType.getDamage(player, spell.elements,
										spell.spelltype, spell.weapon, true, true),attacktemp);
								PacketHandlerMana.INSTANCE.sendToAllAround(
										new MessageFX(26, target.field_70165_t,
												target.field_70163_u + target.field_70131_O * 0.5F, target.field_70161_v,
												0, 0, 0),
										new NetworkRegistry.TargetPoint(MMM.getDimensionID(target.field_70170_p), target.field_70165_t,
												target.field_70163_u, target.field_70161_v, 16));
								// The mark is consumed, so a later cast finds nothing to detonate
								// until disease is reapplied.
								PotionEffectM3.removePotion(target, PotionM3.potionDisease);
								count++;
								
								if(isSpell){
									Spell spell2 = SpellData.getData(CareerCore.BlowingArrows, SpellID.A306_ProfaneExplosion);
									// Recomputed for each detonated mob from the same inputs, so
									// every detonation yields the same value.
									int attack2=(int) (EventSpell.getattack(spell2.weapon, root.carrer, 0, player)
											*(spell2.attack+EventSpell.getSpellLV3ToFloat(root.carrer, spell2.index,spell2.per_level_attack, 0)));
									// Type 135 object built with 100 as its duration argument and
									// placed at the target; data1 and data2 carry speed and
									// aoe_range.
									EntityMagicObject obj=new EntityMagicObject(player.field_70170_p, 100, 135, attack2, player);
									obj.deadSmoke=false;
									obj.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
									obj.spelltype=spell2.spelltype;
									obj.weapon=spell2.weapon;
									obj.elements=spell2.elements;
									obj.data1=spell2.speed;
									obj.data2=spell2.aoe_range;
									if(!player.field_70170_p.field_72995_K){
										player.field_70170_p.func_72838_d(obj);
									}
									// The extra type 137 object is made only when the counter
									// equals exactly 12 after this increment, not on every
									// multiple of 12.
									root.carrer.careerUseLV3_1++;
									if(root.carrer.careerUseLV3_1==12){
										// Duration argument is spell2.time*20 and data3 is 60; the
										// MessageFX 9 packet goes to clients within 32 of the
										// caster.
										EntityMagicObject obj2=new EntityMagicObject(player.field_70170_p, spell2.time*20, 137, attack2, player);
										obj2.deadSmoke=false;
										obj2.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
										obj2.spelltype=spell2.spelltype;
										obj2.weapon=spell2.weapon;
										obj2.elements=spell2.elements;
										obj2.data1=spell2.speed;
										obj2.data2=spell2.aoe_range;
										obj2.data3=60;
										if(!player.field_70170_p.field_72995_K){
											PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0, 0, 0, 0, 0, 0),new NetworkRegistry.TargetPoint(
													MMM.getDimensionID(player.field_70170_p), player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.0D));
											player.field_70170_p.func_72838_d(obj2);
										}
									}
								}
							}
						}
						// count is the number of detonations. Each one adds a level to an active
						// Neutralize Toxins effect; nothing happens if that effect is absent.
						if (count > 0) {
							PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(root,PotionM3.potionNeutralizeToxins);
							if(effect!=null){
								effect.LV += count;
								// At 9 or more levels the effect is spent. E.g. LV 6 plus 3
								// detonations reaches 9 and triggers the heal, which uses
								// Neutralize Toxins' own heal numbers and slot-1 level.
								if (effect.LV >= 9) {
									player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":heal", 1, 1);
									Spell spell2 = SpellData.getData(CareerCore.BlowingArrows, SpellID.A101_NeutralizeToxins);
									int heal = spell2.healPower + root.carrer.getSpellLV_1()[1] * spell2.pre_heal_power;
									PotionEffectM3.removePotion(root, PotionM3.potionNeutralizeToxins);
									// Every player found within spell2.range is healed, gets the
									// same amount added through addBloodData, and has three
									// vanilla potion ids and potionPoison removed.
									List<EntityPlayer> listplayer = MMM.findPlayers(player.field_70170_p, player.field_70165_t,
											player.field_70163_u, player.field_70161_v, spell2.range);
									for (int s = 0, size1 = listplayer.size(); s < size1; s++) {
										EntityPlayer temp = listplayer.get(s);
										temp.func_70691_i(heal);
										PacketHandlerMana.INSTANCE.sendToAllAround(
												new MessageFX(4, temp.field_70165_t,
														temp.field_70163_u + temp.field_70131_O * 0.5F, temp.field_70161_v,
														0, 0, 0),
												new NetworkRegistry.TargetPoint(MMM.getDimensionID(temp.field_70170_p), temp.field_70165_t,
														temp.field_70163_u, temp.field_70161_v, 16));
										ManaMetalModRoot roottemp = MMM.getEntityNBT(temp);
										// addBloodData is skipped for a player whose root data is
										// null.
										if(roottemp!=null){
											roottemp.carrer.addBloodData(heal);
										}
										temp.func_82170_o(Potion.field_76438_s.field_76415_H);
										temp.func_82170_o(Potion.field_76440_q.field_76415_H);
										temp.func_82170_o(Potion.field_76436_u.field_76415_H);
										PotionEffectM3.removePotion(roottemp, PotionM3.potionPoison);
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
	 * Curseman fan. Sneaking casts Spell Release, which removes each usable charm object within
	 * range and converts each into 300 mana. Otherwise Charm Charge triggers those charms and
	 * detonates paper shikigami marks on hostiles. Its charm count then feeds Soul Fire, a
	 * specialization temporary-hp bonus, a flower object and a drill object.
	 */
	public static void fanSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolFan) {
			if (player.func_70093_af()) {
				if (root.carrer.getSpellCD_LV1()[1] <= 0) {
					Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A101_SpellRelease);
					if (MMM.removePlayerMana(root, spell.needMagic)) {
						root.carrer.getSpellCD_LV1()[1] = spell.CD;
						root.carrer.send2();
						player.func_71038_i();
						player.field_70170_p.func_72956_a(player, "random.successful_hit", 1, 1);
						MMM.spawnRuneFX(player, spell.elements, 20, 1, false);
						int count = 0;
						List<Entity> list = MMM.findEntity(player, spell.range);
						for (int s = 0, size = list.size(); s < size; s++) {
							if (list.get(s) instanceof EntityMagicObject) {
								EntityMagicObject obj = (EntityMagicObject) list.get(s);
								// An object is counted and removed only when both isCharm and
								// canCharm(player) hold.
								if (obj.isCharm()&& obj.canCharm(player)) {
									count++;
									PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(18, obj.field_70165_t, obj.field_70163_u, obj.field_70161_v, 0, 0, 0),
											new NetworkRegistry.TargetPoint(MMM.getDimensionID(obj.field_70170_p), obj.field_70165_t, obj.field_70163_u, obj.field_70161_v, 16));
									obj.func_70106_y();
								}
							}
						}
						if (count > 0) {
							// 300 mana per charm, so 4 charms add 1200. The heal fires only if
							// mana is at or above getMagicMax afterwards.
							root.mana.addPower(count * 300);
							if (root.mana.getMana() >= root.mana.getMagicMax()) {
								player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":heal", 1, 1);
								int heal = spell.healPower+ root.carrer.getSpellLV_1()[1] * spell.pre_heal_power;
								root.carrer.addBloodData(heal);
								MMM.healPlayers(player.field_70170_p, player, spell.range, heal, false);
							}
							// With passive level 3, careerUseLV3_1 is set to 10 whenever at least
							// one charm was released.
							if (EventSpell.getPassiveSpillLV3(root) > 0) {
								root.carrer.careerUseLV3_1 = 10;
							}
						}
					}
				}
			} else {
				if (root.carrer.getSpellCD_LV1()[0] <= 0) {
					Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A100_CharmCharge);
					if (MMM.removePlayerMana(root, spell.needMagic)) {
						root.carrer.getSpellCD_LV1()[0] = spell.CD;
						root.carrer.send2();
						player.func_71038_i();
						player.field_70170_p.func_72956_a(player, "random.successful_hit", 1, 1);
						MMM.spawnRuneFX(player, spell.elements, 20, 1, false);

						// Damage uses Shikigami Cut's numbers and the level-two bonus at index 2,
						// not Charm Charge's own.
						Spell spell2 = SpellData.getData(CareerCore.Curseman, SpellID.A202_ShikigamiCut);
						int attack = (int) (EventSpell.getattack(spell2.weapon, root.carrer, 0, player)*(spell2.attack+EventSpell.getSpellLV2ToFloat(root, 2,
								spell2.per_level_attack, 0)));
						float powerDisease = 0.2F;
						List<Entity> listobj = MMM.findEntity(player, spell.range);
						int count = 0;
						EntityMagicObject flower = null;
						for (int s = 0, size = listobj.size(); s < size; s++) {
							Entity entity=listobj.get(s);
							if (entity instanceof EntityMagicObject) {
								EntityMagicObject obj = (EntityMagicObject) entity;
								// Each usable charm calls charm_power with the slot-0 level before
								// being removed.
								if (obj.isCharm()&& obj.canCharm(player)) {
									obj.charm_power(root.carrer.getSpellLV_1()[0],root);
									obj.func_70106_y();
									count++;
								}
								// A type 39 object owned by this player, compared by reference, is
								// kept as flower; if several exist, the last one in list order
								// wins.
								if(obj.type==39){
									if(obj.player!=null&&obj.player==player){
										flower=obj;
									}
								}
							}
							if(entity instanceof EntityLivingBase){
								EntityLivingBase target=(EntityLivingBase) entity;
								if(target instanceof EntityMob||target instanceof IMob){
									PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(target,
											PotionM3.potionPaperShikigami);
									if (effect != null) {
										int effectLV = effect.LV + 1;
										// Worked example: attack 100 and shikigami LV 1 give
										// effectLV 2, so 100 + 100*0.2*2 = 140, doubled to 280
										// unless isEntityBoss is true.
										float attacktemp = attack + attack * powerDisease * effectLV;
										if(!MMM.isEntityBoss(entity)){
											attacktemp*=2;
										}
										MMM.attackEntityNoKnockBack(target,AttackType.getDamage(player, spell2.elements,
												spell2.spelltype, spell2.weapon, true, true),attacktemp);
										PacketHandlerMana.INSTANCE.sendToAllAround(
												new MessageFX(33, target.field_70165_t,
														target.field_70163_u + target.field_70131_O * 0.5F, target.field_70161_v,
														0, 0, 0),
												new NetworkRegistry.TargetPoint(MMM.getDimensionID(target.field_70170_p), target.field_70165_t,
														target.field_70163_u, target.field_70161_v, 16));
										PotionEffectM3.removePotion(target, PotionM3.potionPaperShikigami);
									}
								}
							}
						}
						// The flower gains two fire0 for each charm triggered.
						if(count > 0&&flower!=null){
							flower.fire0+=count*2;
						}
						if (count > 0) {
							Spell spell3 = SpellData.getData(CareerCore.Curseman, SpellID.A105_SoulFire);
							// Soul Fire time scales with passive level one, not with the active
							// skill level.
							int time = spell3.time+ EventSpell.getPassiveSpillLV1(root)*  spell3.getPer_level_time();
							// The stack cap is 9, or 19 with passive level 2, which also doubles
							// the charm count: 3 charms then add 6 levels.
							int max=9;
							if(EventSpell.getPassiveSpillLV2(root) > 0){
								max=19;
								count*=2;
							}
							if(EventSpell.getPassiveSpillLV1(root) > 0){
								// Soul Fire stacks only with passive level 1. An existing effect
								// gains count levels, clamped to max, and has its time refreshed.
								PotionEffectM3 effect = PotionEffectM3.getPotionEffectM3(root, PotionM3.potionSoulFire);
								if(effect!=null){
									effect.LV += count;
									if(effect.LV > max){
										effect.LV =max;
									}
									effect.TIME=time;
								}else{
									// A new effect starts at level count-1 and is then clamped: 11
									// charms without passive level 2 start at 10, clamped to 9.
									PotionEffectM3.addPotion(root, PotionM3.potionSoulFire, time, count-1);
									PotionEffectM3 potionSoulFire=PotionEffectM3.getPotionEffectM3(root, PotionM3.potionSoulFire);
									if(potionSoulFire!=null&&potionSoulFire.LV >= max){
										potionSoulFire.LV =max;
										root.carrer.send2();
									}
								}
							}
							
							// Read after stacking, so this cast's charms count toward the 19-level
							// check.
							int LV=PotionEffectM3.getPotionLV(root, PotionM3.potionSoulFire);
							// Also needs the upperRight main specialization and a free cooldown
							// slot 5, which is then set to Soul Fire's CD.
							if (LV>=19&&root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperRight)&&root.carrer.spellCD_LV1[5] <= 0) {
								root.carrer.spellCD_LV1[5]=spell3.CD;
								// Each player within 16 gets temporary hp of caster level times 70
								// (level 30 gives 2100), with 600 as the duration argument.
								int temporaryHP = root.carrer.getLv()*70;
								List<EntityPlayer> listplayers = MMM.findPlayers(player.field_70170_p,
										player.field_70165_t, player.field_70163_u, player.field_70161_v, 16);
								for (int s=0;s< listplayers.size();s++) {
									EntityPlayer temp = listplayers.get(s);
									ManaMetalModRoot roottemp = MMM.getEntityNBT(temp);
									roottemp.carrer.addTemporaryHP(TemporaryHP.Specialization_Summoner_2_2, temporaryHP, 600);
								}
							}
						
							// With passive level 3, the charm count charges an owned type 125
							// object within 8, or creates one when none is found.
							if(EventSpell.getPassiveSpillLV3(root) > 0){
								Spell spell4 = SpellData.getData(CareerCore.Curseman, SpellID.A300_ShikigamiDrill);
								boolean hasMagicObject=false;
								List<Entity> list = MMM.findEntity(player, 8);
								for(int s=0,size1=list.size();s<size1;s++){
									Entity entity=list.get(s);
									if (entity instanceof EntityMagicObject) {
										EntityMagicObject obj = (EntityMagicObject) entity;
										if(obj.type==125){
											if(obj.player!=null&&obj.player==player){
												hasMagicObject=true;
												// Only an uncharged object (data4 of 0) collects
												// count into data5, capped at 15. Reaching 15 sets
												// data4 to spell4.count and heals players within
												// spell4.range.
												if(obj.data4==0){
													obj.data5+=count;
													if(obj.data5>=15){
														obj.data5=15;
														obj.data4=spell4.count;
														List<EntityPlayer> listp = MMM.findPlayers(player.field_70170_p,
																player.field_70165_t, player.field_70163_u, player.field_70161_v, spell4.range);
														int heal = spell4.healPower
																+ root.carrer.getSpellLV_3()[spell4.index] * spell4.pre_heal_power;
														for(int z=0;z<listp.size();z++){
															listp.get(z).func_70691_i(heal);
														}
													}
													// Reached only for an uncharged object, after any
													// charge change.
													obj.sendToWorld(0, 32);
												}
												// Returns at the first owned type 125 object, even
												// an already charged one, so no new object is
												// created and the remaining entities are not
												// checked.
												return;
											}
										}
									}
								}
								if(!hasMagicObject){
									int attacktemp=(int) (EventSpell.getattack(spell4.weapon, root.carrer, 0, player)
											*(spell4.attack+EventSpell.getSpellLV3ToFloat(root.carrer, spell4.index,spell4.per_level_attack, 0)));
									// The new object has a duration argument of spell4.time*20,
									// moveToPlayer set, and data5 starting at count; it is already
									// charged if count reaches 15.
									EntityMagicObject objtemp=new EntityMagicObject(player.field_70170_p,(spell4.time*20),125,attacktemp,player);
									objtemp.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
									objtemp.moveToPlayer=true;
									objtemp.data5=count;
									objtemp.deadSmoke=false;
									objtemp.data1=spell4.speed;
									objtemp.data2=spell4.aoe_range;
									objtemp.spelltype=spell4.spelltype;
									objtemp.elements=spell4.elements;
									objtemp.weapon=spell4.weapon;
									if(objtemp.data5>=15){
										objtemp.data5=15;
										objtemp.data4=spell4.count;
										List<EntityPlayer> listp = MMM.findPlayers(player.field_70170_p,
												player.field_70165_t, player.field_70163_u, player.field_70161_v, spell4.range);
										int heal = spell4.healPower
												+ root.carrer.getSpellLV_3()[spell4.index] * spell4.pre_heal_power;
										for(int z=0;z<listp.size();z++){
											listp.get(z).func_70691_i(heal);
										}
									}
									player.field_70170_p.func_72838_d(objtemp);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Summoner sickle. With eventspell false and sneaking, Recall teleports the caster's ISummoner
	 * entities in range to the player. Otherwise Demon World Call replaces the caster's summons
	 * with three EntitySummoner of the types held in career uses 1 to 3, plus a flying snake with
	 * passive level 3. eventspell true skips both the sneak branch and the mana and item cost, but
	 * not the cooldown.
	 */
	public static void sickleSkill(EntityPlayerMP player, ManaMetalModRoot root, boolean eventspell) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolSickle) {
			if (!eventspell && player.func_70093_af()) {
				Spell spell = SpellData.getData(CareerCore.Summoner, SpellID.A101_Recall);
				if (root.carrer.getSpellCD_LV1()[1] <= 0 && MMM.removePlayerMana(root, spell.needMagic)) {
					root.carrer.getSpellCD_LV1()[1] = spell.CD;
					root.carrer.send2();
					player.func_130011_c((Entity) null);
					// careerUseLV2_2 is set to -1 on every recall.
					root.carrer.careerUseLV2_2=-1;
					player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell0", 1, 1);
					MMM.spawnRuneFX(player, spell.elements, 50, 2, true);
					// Multiplied by 20 because PotionEffect durations are in ticks: base 10 plus 2
					// levels of 5 gives 20, so 400 ticks.
					int time = (spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time()) * 20;
					player.func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), time, 1));
					player.func_70690_d(new PotionEffect(Potion.field_76428_l.func_76396_c(), time, 1));
					List<EntityLivingBase> list = MMM.findLivingBase(player, spell.range);
					for (int s = 0; s < list.size(); s++) {
						EntityLivingBase temp = list.get(s);
						if (temp instanceof ISummoner) {
							ISummoner target = (ISummoner) temp;
							if (target.getOwnerPlayer() != null
									&& target.getOwnerPlayer().func_70005_c_().equals(player.func_70005_c_())) {
								MMM.teleport(target.getEntity(), player);
								// Tameable pets also get func_70624_b(null) after the teleport.
								if(temp instanceof EntityTameable){
									EntityTameable pet=(EntityTameable)temp;
									pet.func_70624_b((EntityLivingBase)null);
								}
							}
						}
					}
				}
			} else {
				if (root.carrer.getSpellCD_LV1()[0] <= 0) {
					int[] types = new int[] { root.carrer.getCareerUse1(), root.carrer.getCareerUse2(),
							root.carrer.getCareerUse3() };
					// All three chosen types must differ and be below the SummonerType count; e.g.
					// 0, 2, 2 fails and shows MMM.info.summon.cant.
					if (types[0] != types[1] && types[0] != types[2] && types[1] != types[2]
							&& types[0] < SummonerType.values().length && types[1] < SummonerType.values().length
							&& types[2] < SummonerType.values().length) {
						Spell spell = SpellData.getData(CareerCore.Summoner, SpellID.A100_DemonWorldCall);
						if (eventspell || MMM.removePlayerManaAndItems(player, root, spell.needMagic, spell.needItem, 1)) {
							ItemToolSickle skckle=(ItemToolSickle)player.func_71045_bC().func_77973_b();
							root.carrer.getSpellCD_LV1()[0] = spell.CD;
							// Owned EntitySummoner and MobSummonFlyingSnake entities within 64 are
							// removed before the new set is spawned.
							List<EntityLivingBase> list = MMM.findLivingBase(player, 64);
							for (int s = 0, size = list.size(); s < size; s++) {
								if (list.get(s) instanceof EntitySummoner) {
									EntitySummoner target = (EntitySummoner) list.get(s);
									if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
											.equals(player.func_70005_c_())) {
										target.func_70106_y();
									}
								} else if (list.get(s) instanceof MobSummonFlyingSnake) {
									MobSummonFlyingSnake target = (MobSummonFlyingSnake) list.get(s);
									if (target.func_70902_q() != null && target.func_70902_q().func_70005_c_()
											.equals(player.func_70005_c_())) {
										target.func_70106_y();
									}
								}
							}
							// Read once from the held stack and matched against each type through
							// getSID.
							SpecialSummonType[] stype = ItemToolSickle.getSpecialSummonType(player.func_71045_bC());
							for (int s = 0; s < 3; s++) {
								EntitySummoner entity = new EntitySummoner(player.field_70170_p,
										SummonerType.values()[types[s]]);
								entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
										0.0F, 0F);
								// hp is func_110138_aP times the type's HP factor; attack is the
								// magic getattack times the type's attack factor.
								float hp = player.func_110138_aP() * SummonerType.values()[types[s]].getHP();
								int attacktemp = (int) (EventSpell.getattack(WeaponType.Magic,
										root.carrer, 0, player) * SummonerType.values()[types[s]].getAttack());
								// Passive level 2 multiplies attack by 1.4 and hp by 3.5: 50
								// attack and 200 hp become 70 and 700.
								if (EventSpell.getPassiveSpillLV2(root) > 0) {
									attacktemp = (int) (attacktemp * 1.4F);
									hp *= 3.5F;
								}
								int time = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
								// getSID returns -1 for no special and specialID stays -1. Any
								// other id is stored modulo 3, so 4 becomes 1, while the extra 1.5
								// hp applies only when id is exactly 2.
								int id =ItemToolSickle.getSID(SummonerType.values()[types[s]],stype);
								if(id!=-1){
									entity.specialID=id%3;
								}else{
									entity.specialID=-1;
								}
								if(id==2){
									hp*=1.5F;
								}
								// The sickle buff scales hp and attack after all other
								// multipliers; the compound assignment truncates attacktemp back
								// to int.
								float buff=skckle.getSummonBuff(player.func_71045_bC());
								hp*=buff;
								attacktemp*=buff;
								// Summon level is caster level plus slot-0 level, and the duration
								// is passed as time*20.
								entity.onSummon(root.carrer.getLv() + root.carrer.getSpellLV_1()[0], attacktemp,hp,
										SummonerType.values()[types[s]], player, 0, time * 20, root);
								entity.Penetration=root.carrer.getPenetrate();
								if(!player.field_70170_p.field_72995_K){
									player.field_70170_p.func_72838_d(entity);
								}
							}
							MMM.spawnRuneFX(player, ManaElements.Magic, 100, 2, true);
							player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1, 1);
							// Runs once per cast, after all three summons are spawned.
							skckle.onSummon(player.func_71045_bC(),player,root,0,0);
							if (EventSpell.getPassiveSpillLV3(root) > 0) {
								Spell spell2 = SpellData.getData(CareerCore.Summoner, SpellID.A300_CelestialSummon);
								int heal = spell2.healPower
										+ root.carrer.getSpellLV_3()[spell2.index] * spell2.pre_heal_power;
								MobSummonFlyingSnake snake = new MobSummonFlyingSnake(player.field_70170_p);
								snake.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v,
										0F, 0F);
								// Snake hp is a flat 10 times func_110138_aP; its attack and heal
								// come from Celestial Summon's numbers.
								float hp = player.func_110138_aP() *10;
								int attack = (int) (EventSpell.getattack(spell2.weapon, root.carrer, 0, player)
										*(spell2.attack+EventSpell.getSpellLV3ToFloat(root.carrer, spell2.index,spell2.per_level_attack, 0)));
								snake.onSummon(root.carrer.getLv() + root.carrer.getSpellLV_1()[0], attack, hp, player,
										heal);
								if(!player.field_70170_p.field_72995_K){
									player.field_70170_p.func_72838_d(snake);
								}
							}
							root.carrer.send2();
						}else{
							MMM.addMessage(player, "MMM.info.summon.cant");
						}
					}else{
						MMM.addMessage(player, "MMM.info.summon.cant");
					}
				}
			}
		}
	}
	
	/**
	 * Priest Fighting Spirit: with slot 1 free and mana paid, it gives potionOfwar at level 0 to
	 * every player within range for the level-scaled time.
	 */
	public static void magicbookSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolMagicBook) {
			if (root.carrer.getSpellCD_LV1()[1] <= 0) {
				Spell spell = SpellData.getData(CareerCore.Priest, SpellID.A101_FightingSpirit);
				if (MMM.removePlayerMana(root, spell.needMagic)) {
					root.carrer.getSpellCD_LV1()[1] = spell.CD;
					int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
					List<EntityPlayer> list = MMM.findPlayers(player.field_70170_p, player.field_70165_t,
							player.field_70163_u, player.field_70161_v, spell.range);
					for (int s = 0; s < list.size(); s++) {
						PotionEffectM3.addPotion(list.get(s), PotionM3.potionOfwar, time, 0);
					}
					player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1, 1);
					MMM.spawnRuneFX(player, spell.elements, 100, 1.5F, false);
					root.carrer.send2();
				}
			}
		}
	}

	/**
	 * Knight Battle Cry: gives potionTrenches, at amplifier 1 to all players in range with passive
	 * level 3, otherwise at 0 to the caster alone, then taunts and hits hostiles in aoe_range.
	 * Returns false on every path, whether or not the skill fired.
	 */
	public static boolean hammerSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolHammer) {
			if (root.carrer.getSpellCD_LV1()[0] <= 0) {
				Spell spell = SpellData.getData(CareerCore.Knight, SpellID.A100_BattleCry);
				if (MMM.removePlayerMana(root, spell.needMagic)) {
					int time = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
					int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0,
							player) * (spell.attack + EventSpell.getSpellLV1ToFloat(root.carrer, 0,
							spell.per_level_attack, 0)));
					root.carrer.getSpellCD_LV1()[0] = spell.CD;
					player.func_71038_i();
					player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(spell.elements), 1, 1);
					if (EventSpell.getPassiveSpillLV3(root) > 0) {
						PotionEffectM3.addPotionList(MMM.findPlayers(player.field_70170_p, player.field_70165_t,
								player.field_70163_u, player.field_70161_v, spell.range), PotionM3.potionTrenches,
								time, 1);
					}else{
						PotionEffectM3.addPotion(player, PotionM3.potionTrenches, time, 0);
					}
					List<EntityLivingBase> list = MMM.findLivingBase(player, spell.aoe_range);
					for (int s = 0; s < list.size(); s++) {
						EntityLivingBase target=list.get(s);
						// DynamicHatred mobs are taunted for ridicule_time*20 and always hit.
						// Plain EntityMob targets are targeted and hit only when
						// func_70685_l(player) is true.
						if(target instanceof DynamicHatred){
							DynamicHatred mob = (DynamicHatred) list.get(s);
							mob.onRidicule(player,spell.ridicule_time*20);
							target.func_70097_a(AttackType.getDamage(player, spell.elements,
									spell.spelltype, spell.weapon, true, true), attack);
						}else if( target instanceof EntityMob){
							EntityMob mob=(EntityMob)list.get(s);
							if (mob.func_70685_l(player)) {
								mob.func_70624_b(player);
								mob.func_70097_a(AttackType.getDamage(player, spell.elements,
										spell.spelltype, spell.weapon, true, true), attack);
							}
						}
					}
					player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":event.spell6", 1, 1);
					MMM.spawnRuneFX(player, ManaElements.Light, 100, 1.5F, true);
				}
			}
		}
		return false;
	}

	/**
	 * Assassin Poison Dagger: throws three Entity3DThrowable daggers built with final arguments 0,
	 * 8 and -8. Each carries the hit damage, a damage-over-time value and its duration, and the
	 * level-scaled time.
	 */
	public static void daggerSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolDaggerBase) {
			if (root.carrer.getSpellCD_LV1()[1] <= 0) {
				Spell spell = SpellData.getData(CareerCore.Assassin, SpellID.A101_PoisonDagger);
				if (MMM.removePlayerMana(root, spell.needMagic)) {
					root.carrer.getSpellCD_LV1()[1] = spell.CD;
					int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0,
							player) * (spell.attack + EventSpell.getSpellLV1ToFloat(root.carrer, 1,
							spell.per_level_attack, 0)));
					// careerUseLV2_5 equal to 1 adds 20%: 170 becomes 204, truncated back to int.
					if(root.carrer.careerUseLV2_5==1){
						attack*=1.2F;
					}
					// dotattack is getattack times dotDamage, with no level bonus.
					int dotattack=(int) (EventSpell.getattack(
							spell.weapon, root.carrer, 0, player)*spell.dotDamage);
					int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
					Entity3DThrowable dagger1 = new Entity3DThrowable(player.field_70170_p, player, attack,
							spell.elements, 30, 120, 0);
					Entity3DThrowable dagger2 = new Entity3DThrowable(player.field_70170_p, player, attack,
							spell.elements, 30, 120, 8);
					Entity3DThrowable dagger3 = new Entity3DThrowable(player.field_70170_p, player, attack,
							spell.elements, 30, 120, -8);
					dagger1.elements = spell.elements;
					dagger1.spelltype = spell.spelltype;
					dagger1.weapon = spell.weapon;
					dagger1.data2 = spell.dotTime;
					dagger1.data1 = dotattack;
					dagger1.data3 = time;
					
					dagger2.elements = spell.elements;
					dagger2.spelltype = spell.spelltype;
					dagger2.weapon = spell.weapon;
					dagger2.data2 = spell.dotTime;
					dagger2.data1 = dotattack;
					dagger2.data3 = time;
					
					dagger3.elements = spell.elements;
					dagger3.spelltype = spell.spelltype;
					dagger3.weapon = spell.weapon;
					dagger3.data2 = spell.dotTime;
					dagger3.data1 = dotattack;
					dagger3.data3 = time;
					
					// All three daggers carry identical fields and are spawned together under one
					// check.
					if (!player.field_70170_p.field_72995_K) {
						player.field_70170_p.func_72838_d(dagger1);
						player.field_70170_p.func_72838_d(dagger2);
						player.field_70170_p.func_72838_d(dagger3);
					}
					MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":dagger", player.field_70165_t,
							player.field_70163_u, player.field_70161_v, 1, 1 + player.field_70170_p.field_73012_v.nextFloat() * 0.5D, 2);
					// Applied after the throw, with the dagger skill kind.
					EventSpell.skillEffectAssassin(root.carrer, CareerCore.Assassin, player,
							EventSpell.AssassinSkill.dagger);
					root.carrer.send2();
				}
			}
		}
	}

	/**
	 * Wizard wand. Sneaking casts Magic Absorption: the caster gets potionPowerShield, and each
	 * player in range that passes func_70685_l(player) has mana set to getMagicMax. Not sneaking,
	 * Frost Curse places a type 45 rune at the caster, but only while field_70122_E is true.
	 */
	public static void wandSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolWandMagic) {
			if (player.func_70093_af()) {
				if (root.carrer.getSpellCD_LV1()[1] <= 0) {
					Spell spell = SpellData.getData(CareerCore.Wizard, SpellID.A101_MagicAbsorption);
					if (MMM.removePlayerMana(root, spell.needMagic)) {
						root.carrer.getSpellCD_LV1()[1] = spell.CD;
						root.carrer.send2();
						MMM.spawnRuneFX(player, spell.elements, 100, 1, false);
						PotionEffectM3.addPotion(player, PotionM3.potionPowerShield,
								spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time(), 0);
						player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(spell.elements), 1,
								(player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						List<EntityPlayer> list = MMM.findPlayers(player.field_70170_p, player.field_70165_t,
								player.field_70163_u, player.field_70161_v, spell.range);
						for (int s = 0, size = list.size(); s < size; s++) {
							EntityPlayer temp = list.get(s);
							if (temp.func_70685_l(player)) {
								ManaMetalModRoot temproot = MMM.getEntityNBT(temp);
								// Players without root data are skipped.
								if (temproot != null) {
									temproot.mana.setPower(temproot.mana.getMagicMax());
								}
							}
						}
					}
				}
			} else {
				if (player.field_70122_E) {
					if (root.carrer.getSpellCD_LV1()[0] <= 0) {
						Spell spell = SpellData.getData(CareerCore.Wizard, SpellID.A100_FrostCurse);
						if (MMM.removePlayerMana(root, spell.needMagic)) {
							root.carrer.getSpellCD_LV1()[0] = spell.CD;
							// Kept as float rather than truncated; passive level 3 triples it, so
							// 120 becomes 360.
							float attack = EventSpell.getattack(spell.weapon, root.carrer, 0,
									player) * (spell.attack + EventSpell.getSpellLV1ToFloat(root, 0, spell.per_level_attack, 0));
							if (EventSpell.getPassiveSpillLV3(root) > 0) {
								attack *= 3F;
							}
							// The rune's duration argument is spell.time*20, while data1 holds the
							// level-scaled time.
							EntityMagicObject rune = new EntityMagicObject(player.field_70170_p, spell.time * 20, 45,
									attack, player);
							rune.weapon = spell.weapon;
							rune.elements = spell.elements;
							rune.spelltype = spell.spelltype;
							rune.data1 = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
							rune.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
							player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Ice),
									1.0F,
									(player.field_70170_p.field_73012_v.nextFloat()
											- player.field_70170_p.field_73012_v.nextFloat())
											* 0.2F + 1.0F);
							if (!player.field_70170_p.field_72995_K) {
								player.field_70170_p.func_72838_d(rune);
							}
							root.carrer.send2();
						}
					}
				}
			}
		}
	}

	/**
	 * Swordsman Sword Wave: fires an EntitySwordMissile. When pointAngerDriven is active and at
	 * least 2 anger is stored, 2 anger is spent on a powered missile with 0.25 added to the damage
	 * factor.
	 */
	public static void swordSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.func_71045_bC().func_77973_b() instanceof ItemToolSwordBase) {
			if (root.carrer.getSpellCD_LV1()[0] <= 0) {
				Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A100_SwordWave);
				if (MMM.removePlayerMana(root, spell.needMagic)) {
					// Mana is already spent before this test, so both paths cost the same mana and
					// set the same cooldown.
					if (PotionEffectM3.isPotion(root, PotionM3.pointAngerDriven) && root.carrer.career_resource[0] >= 2) {
						EventSpell.removeAnger(player, 2, root);
						root.carrer.getSpellCD_LV1()[0] = spell.CD;
						// Worked example: getattack 100 and factor 1.2 give 145 powered versus 120
						// plain.
						int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0,
								player) * (spell.attack + EventSpell.getSpellLV1ToFloat(root, 0,
								spell.per_level_attack, 0) + 0.25F));
						EntitySwordMissile swordmissile = new EntitySwordMissile(player.field_70170_p, player, attack,
								spell.elements);
						swordmissile.isPowered = true;
						player.field_70170_p.func_72838_d(swordmissile);
						player.func_71038_i();
						player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":sword1", 1, 1);
						root.carrer.send2();
					} else {
						root.carrer.getSpellCD_LV1()[0] = spell.CD;
						int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0,
								player) * (spell.attack + EventSpell.getSpellLV1ToFloat(root, 0,
								spell.per_level_attack, 0)));
						EntitySwordMissile swordmissile = new EntitySwordMissile(player.field_70170_p, player, attack,
								spell.elements);
						player.field_70170_p.func_72838_d(swordmissile);
						player.func_71038_i();
						player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":sword1", 1, 1);
						root.carrer.send2();
					}
				}
			}
		}
	}

	/**
	 * Ranger Paralyzing Trap: only while field_70122_E is true, places an EntityTrap at the caster
	 * with maxtime 400, spell.speed as attack speed and aoe_range as its range.
	 */
	public static void bowSkill(EntityPlayerMP player, ManaMetalModRoot root) {
		if (player.field_70122_E) {
			if (player.func_71045_bC().func_77973_b() instanceof ItemToolBowNew) {
				if (root.carrer.getSpellCD_LV1()[0] <= 0) {
					Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A100_ParalyzingTrap);
					if (MMM.removePlayerMana(root, spell.needMagic)) {
						root.carrer.getSpellCD_LV1()[0] = spell.CD;
						int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0,
								player) * (spell.attack + EventSpell.getSpellLV1ToFloat(root, 0,
								spell.per_level_attack, 0)));
						EntityTrap trap = new EntityTrap(player.field_70170_p, player, attack);
						trap.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
						// attack is passed to the constructor and also assigned to the field
						// directly.
						trap.attack = attack;
						trap.attackspeed = spell.speed;
						trap.maxtime = 400;
						// effect holds the level-scaled time, e.g. 3 + 2*1 = 5.
						trap.effect = spell.time + root.carrer.getSpellLV_1()[0] * spell.getPer_level_time();
						trap.weapon = spell.weapon;
						trap.elements=spell.elements;
						trap.spelltype=spell.spelltype;
						trap.range=spell.aoe_range;
						player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Thunder),
								1.0F, (player.field_70170_p.field_73012_v.nextFloat()
										- player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						if (!player.field_70170_p.field_72995_K) {
							player.field_70170_p.func_72838_d(trap);
						}
						root.carrer.send2();
					}
				}
			}
		}
	}

}
