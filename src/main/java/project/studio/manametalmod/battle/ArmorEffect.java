/*
 * Turns a player's worn armor into combat modifiers and periodic set effects. The modifiers go
 * into a shared AttackEffect accumulator, and the same numbers also become tooltip lines. isKit
 * reports a material only when all four armor slots hold one material. doEffectAttackKit passes
 * that material and the hurt event's entity, source and amount to doEffectAttack, which adds fixed
 * or conditional bonuses for that material to the accumulator. doArmorData adds per-piece bonuses
 * from each stack's NBT: gilding, strengthening, and magic effects decoded by getItemEffect.
 * addLore runs doEffectAttack with no target and formats the non-zero results through addText.
 */
package project.studio.manametalmod.battle;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemToolArmorLevel;
import project.studio.manametalmod.items.armor.ArmorFXCore;
import project.studio.manametalmod.items.armor.ItemToolArmorSpecial;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.undead_grave.UndeadGraveCore;
import project.studio.manametalmod.utils.ToolCore;

public class ArmorEffect {

	public static final void addAllPower(AttackEffect data, int type, boolean isAttack) {

	}

	/** 加到描述里 */
	public static final void addLore(List<String> tips, ItemArmor.ArmorMaterial material, EntityPlayer player, EnumChatFormatting color) {
		String s = null;
		// The accumulator is new and filled only by doEffectAttack below, so the tooltip shows the
		// set's own bonuses and nothing from the worn pieces' NBT.
		AttackEffect data = new AttackEffect();
		// Several material branches in doEffectAttack read the player's mod data (fishing, farming
		// or mining levels, mana), so without it no line is added at all.
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
			return;
		// Target, source and root of the monster are null and damage is zero. Bonuses that need a
		// non-null target are therefore skipped, and bonuses that check for the server side appear
		// only when this runs on the server.
		doEffectAttack(data, material, player, null, root, null, null, 0, true, true);

		// Each addText call appends a "label+value ," piece, so the order of calls below is the
		// order on the tooltip line.
		StringBuilder text = new StringBuilder();
		// These four flags print truncated integers; the five percentage calls below print
		// fractions such as 0.25 as "+25%".
		addText(text, "manaItem.magicDefense", data.defense, true, false);
		addText(text, "manaItem.avoid", data.avoid, true, false);
		addText(text, "manaItem.crit", data.crit, true, false);
		addText(text, "manaItem.penetrate", data.penetration_base, true, false);
		addText(text, "manaItem.attackMultiplier", data.attack, false, true);
		addText(text, "manaItem.EXP", data.xp, false, true);
		addText(text, "manaItem.reduce_gravity", data.reduce_gravity, false, true);
		addText(text, "manaItem.FinalAttack", data.final_attack, false, true);
		addText(text, "manaItem.hp_blood", data.hp_blood, false, true);
		addText(text, "manaItem.physicalAttack", data.attack_base_physical, true, false);
		addText(text, "manaItem.magicAttack", data.attack_base_magic, true, false);

		// Drops the final " ," separator, e.g. "Crit+10 ,Avoid+5 ," becomes "Crit+10 ,Avoid+5". It
		// also strips any ": " that the translated labels contain.
		if (text.length() > 0) {
			s = text.toString();
			String t = " ,";
			if (s.endsWith(t)) {
				String t2 = s.substring(0, s.length() - t.length());
				tips.add("\uE017" + color + t2.replace(": ", ""));
			} else {
				tips.add("\uE017" + color + s.replace(": ", ""));
			}
		}

		s = null;
		// Reads numbered lore keys _0 to _4 and stops at the first missing one. If _0 and _1 exist
		// but _2 does not, two lines are added and _3 and _4 are never checked.
		for (int s2 = 0; s2 < 5; s2++) {
			s = "item.lore.ArmorEffect." + material.toString() + "_" + s2;
			if (StatCollector.func_94522_b(s)) {
				tips.add("\uE017" + color + MMM.getTranslateText(s));
				continue;
			}
			break;
		}

	}

	/**
	 * A zero value adds nothing. A positive value gets an explicit "+"; a negative one keeps its
	 * own minus sign from the number formatting. Examples: 12.7 as an integer prints "12"; 0.05 as
	 * a percent prints "5%" via (int)(0.05*100); otherwise the raw float prints, e.g. "0.5".
	 */
	public static final void addText(StringBuilder text, String key, float data, boolean isinteger, boolean percent) {
		if (data == 0)
			return;
		text.append(MMM.getTranslateText(key));
		if (data > 0) {
			text.append("+");
		}
		if (isinteger) {
			text.append((int) data);
		} else {
			if (percent) {
				text.append((int) (data * 100));
				text.append("%");
			} else {
				text.append(data);
			}
		}
		text.append(" ,");
	}

	// 盔甲属性计算
	public static final void doArmorData(AttackEffect data, EntityPlayer player, EntityLivingBase target, ManaMetalModRoot root,
			ManaMetalModRoot rootTarget, DamageSource source, float damage, boolean isAttack) {
		// Adds per-piece bonuses by scanning each worn armor slot. Empty slots are skipped.
		// Gilding and weapon strengthening count only when isAttack is true; magic effects stored
		// on a piece count for both attacking and being hit.
		ItemStack[] armor = player.field_71071_by.field_70460_b;

		// Sum of the Gilded levels over all worn pieces; it is turned into bonuses once, after the
		// loop.
		int go = 0;
		for (int s = 0; s < armor.length; s++) {
			if (isAttack) {
				go += getGoldArmor(armor[s]);

				if (armor[s] != null) {
					if (armor[s].func_77942_o()) {
						if (armor[s].field_77990_d.func_150297_b("ArmorStrengthen", 3)) {

						}
					}
				}

				// 物理强化
				if (armor[s] != null) {
					if (armor[s].func_77942_o()) {
						// Type 10 is the NBT compound tag id. Each point of "quality" in that
						// compound adds 0.01 attack, so quality 20 on one piece gives +0.2.
						if (armor[s].field_77990_d.func_150297_b("weapon_strengthen", 10)) {
							data.attack += 0.01F * (float) armor[s].field_77990_d.func_74775_l("weapon_strengthen").func_74762_e("quality");
						}
					}
				}
			}
			// 魔法盔甲特有属性
			if (armor[s] != null) {
				if (armor[s].func_77942_o()) {
					// Type 11 is the NBT int-array id. Only pieces that carry a "listID" array are
					// decoded.
					if (armor[s].field_77990_d.func_150297_b("listID", 11)) {
						ArmorEffect.getItemEffect(armor[s], data);
					}
				}
			}
		}
		if (isAttack) {
			// Example: Gilded 1 on three pieces gives go = 3, so attack +0.09, crit +3 and
			// penetration +3.
			if (go > 0) {
				data.attack += 0.03F * go;
				data.crit += go;
				data.penetration_base += go;
			}
		}
	}

	/**
	 * Decodes a stack's stored magic effects and adds each one's value to the matching
	 * AttackEffect field. Effect types without a case here are ignored.
	 */
	public static void getItemEffect(ItemStack item, AttackEffect data) {
		if (item.func_77942_o()) {
			// Missing tags fall back to an empty array and an empty list, so a stack without
			// effects adds nothing.
			int[] listID = NBTHelp.getIntArraySafe("listID", item.func_77978_p(), new int[0]);
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect", item.func_77978_p(), 5, new NBTTagList());
			for (int s = 0; s < listID.length; s++) {
				// listID holds ordinals of MagicItemType, and each is paired by position with the
				// float at the same index of listEffect. An ordinal outside the enum's range makes
				// values()[...] throw ArrayIndexOutOfBoundsException.
				IMagicEffect effect = new IMagicEffect(MagicItemType.values()[listID[s]], listEffect.func_150308_e(s));
				// Values are added unscaled: a crit effect of 5 adds 5 crit, and an
				// attackMultiplier effect of 0.1 adds 0.1 attack.
				switch (effect.getType()) {
				case attackMultiplier:
					data.attack += effect.getValue();
					break;
				case defenseMultiplier:
					data.damage_reduce += effect.getValue();
					break;
				case physicalAttack:
					data.attack_base_physical += effect.getValue();
					break;
				case magicAttack:
					data.attack_base_magic += effect.getValue();
					break;
				case magicDefense:
					data.defense += effect.getValue();
					break;
				case avoid:
					data.avoid += effect.getValue();
					break;
				case penetrate:
					data.penetration_base += effect.getValue();
					break;
				case crit:
					data.crit += effect.getValue();
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Adds the bonuses of one armor material to data. The first matching branch wins, and most
	 * branches return right after adding. Many conditional bonuses are added only on the server
	 * (when field_72995_K is false). Identity checks (==) compare against material objects held in
	 * other classes; the other checks compare the material's toString() name.
	 */
	public static final void doEffectAttack(AttackEffect data, ItemArmor.ArmorMaterial Material, EntityPlayer player, EntityLivingBase target,
			ManaMetalModRoot root, ManaMetalModRoot rootMonster, DamageSource source, float damage, boolean isAttack, boolean cantrigger) {

		// Server side with a special armor item in the first armor slot: the kit logic in
		// ArmorFXCore runs, attack or be-attacked depending on isAttack.
		if (!player.field_70170_p.field_72995_K && player.field_71071_by.field_70460_b[0] != null
				&& player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
			if (isAttack) {
				ArmorFXCore.doEffectAttack(data, Material, player, target, root, rootMonster, source, damage, cantrigger);
			} else {
				ArmorFXCore.BeAttackKit(data, Material, player, target, root, rootMonster, damage);
			}
			// 附加特殊属性
			if (Material.toString().equals("DefendGuard_1")) {
				data.defense += 200;
			} else if (Material.toString().equals("WraithReaper_1")) {
				data.attack += 0.5F;
				data.penetration_base += 4;
			} else if (Material.toString().equals("SecretMagic_1")) {
				data.attack += 0.2F;
				data.penetration_base += 4;
				data.defense += 50;
			} else if (Material.toString().equals("EternalSpirit_1")) {
				data.attack += 0.25F;
				data.penetration_base += 2;
				data.defense += 50;
				data.hp_blood += 0.05F;
			}

			// Returning here keeps the special-armor server path from also reaching the material
			// chain below.
			return;

		} else if (player.field_70170_p.field_72995_K) {
			// 附加特殊属性
			if (Material.toString().equals("DefendGuard_1")) {
				data.defense += 200;
			} else if (Material.toString().equals("WraithReaper_1")) {
				data.attack += 0.5F;
				data.penetration_base += 4;
			} else if (Material.toString().equals("SecretMagic_1")) {
				data.attack += 0.2F;
				data.penetration_base += 4;
				data.defense += 50;
			} else if (Material.toString().equals("EternalSpirit_1")) {
				data.attack += 0.25F;
				data.penetration_base += 2;
				data.defense += 50;
				data.hp_blood += 0.05F;
			}
		}

		// Start of the else-if chain in which each matched material adds its bonuses and returns.
		// Example Mithril_1: attack +1.0, hp_blood +0.05, defense +75, final_attack +0.08,
		// penetration +7.
		if (Material.toString().equals("Adamantine_1")) {
			data.attack += 1.5F;
			data.hp_blood += 0.05F;
			data.defense += 100;
			data.final_attack += 0.1F;
			data.penetration_base += 10;
			return;
		} else if (Material.toString().equals("Mithril_1")) {
			data.attack += 1.0F;
			data.hp_blood += 0.05F;
			data.defense += 75;
			data.final_attack += 0.08F;
			data.penetration_base += 7;
			return;
		} else if (Material.toString().equals("SoulSteel_1")) {
			data.attack += 0.8F;
			data.hp_blood += 0.05F;
			data.defense += 50;
			data.final_attack += 0.06F;
			data.penetration_base += 5;
			return;
		} else if (Material.toString().equals("MysteriousIron_1")) {
			data.attack += 0.5F;
			data.hp_blood += 0.05F;
			data.defense += 25;
			data.final_attack += 0.04F;
			data.penetration_base += 3;
			return;
		} else if (Material.toString().equals("HolyCopper_1")) {
			data.attack += 0.3F;
			data.hp_blood += 0.05F;
			data.defense += 10;
			data.final_attack += 0.02F;
			data.penetration_base += 1;
			return;
		}

		else if (Material == ManaMetalMod.ArmorKnight) {
			data.defense += 30;
			data.penetration_base += 2;

			return;
		} else if (Material == WeaponCore.Cobalt.armorMaterial) {
			data.attack += 0.2F;
			data.defense += 20;

			data.crit += 10;

			return;
		} else if (Material == WeaponCore.Palladium.armorMaterial) {
			data.attack += 0.2F;
			data.defense += 20;

			data.hp_blood += 0.05F;

			return;
		}

		else if (Material.toString().equals("armor_Titanium_1")) {
			data.attack += 0.2F;
			data.defense += 20;

			data.crit += 12;
			return;
		} else if (Material.toString().equals("armor_Lead_1")) {
			data.attack += 0.2F;
			data.defense += 20;

			data.avoid += 12;
			return;
		}

		else if (Material == ItemArmor.ArmorMaterial.CLOTH) {
			data.defense += 10;
			return;
		} else if (Material == ItemArmor.ArmorMaterial.IRON) {
			data.defense += 35;
			return;
		} else if (Material == ItemArmor.ArmorMaterial.CHAIN) {
			data.defense += 30;
			data.avoid += 5;
			return;
		} else if (Material == ItemArmor.ArmorMaterial.GOLD) {
			data.attack += 0.2F;
			return;
		} else if (Material == ItemArmor.ArmorMaterial.DIAMOND) {
			data.attack += 0.2F;
			data.defense += 20;
			return;
		} else if (Material == WeaponCore.ManaS.armorMaterial) {
			data.attack += 0.2F;
			data.defense += 10;
			// The 25 mana power is granted on every server-side call, which means on each attack
			// or hit that reaches this branch.
			if (!player.field_70170_p.field_72995_K)
				root.mana.addPower(25);
			data.xp += 0.05F;
			return;
		} else if (Material == WeaponCore.RuneSteel.armorMaterial) {
			data.attack += 0.2F;
			data.defense += 20;
			data.xp += 0.1F;
			return;
		} else if (Material == WeaponCore.AncientThulium.armorMaterial) {
			data.attack += 0.25F;
			data.defense += 25;
			data.xp += 0.1F;
			return;
		} else if (Material == WeaponCore.Bedrock.armorMaterial) {
			data.attack += 0.3F;
			data.defense += 30;
			data.xp += 0.1F;
			return;
		} else if (Material == WeaponCore.Dark.armorMaterial) {
			// Below half health: with 20 max health, 9 health qualifies but exactly 10 does not.
			if (player.func_110143_aJ() < player.func_110138_aP() * 0.5F) {
				data.final_attack += 0.1F;
			}
			data.attack += 0.3F;
			data.defense += 30;
			data.xp += 0.1F;
			return;
		} else if (Material == WeaponCore.BloodMetal.armorMaterial) {
			if (player.func_110143_aJ() < player.func_110138_aP() * 0.5F) {
				data.final_attack += 0.1F;
			}
			data.attack += 0.3F;
			data.defense += 30;
			data.xp += 0.1F;
			data.hp_blood += 0.1F;
			return;
		} else if (Material == WeaponCore.Crimson.armorMaterial) {
			data.attack += 0.3F;
			data.defense += 30;
			data.xp += 0.2F;
			return;
		} else if (Material == WeaponCore.Endless.armorMaterial) {
			data.attack += 0.3F;
			data.defense += 30;
			data.xp += 0.25F;
			data.penetration_base += 3;
			// The boss bonus needs all four conditions: server side, a non-null target, the target
			// reported as a boss by MMM.isEntityBoss, and the player attacking.
			if (!player.field_70170_p.field_72995_K && target != null && MMM.isEntityBoss(target) && isAttack)
				data.attack += 0.3F;
			return;
		} else if (Material == WeaponCore.NeutronEnergy.armorMaterial) {
			data.attack += 0.3F;
			data.defense += 30;
			data.xp += 0.25F;
			data.penetration_base += 3;
			if (!player.field_70170_p.field_72995_K && target != null && MMM.isEntityBoss(target) && isAttack)
				data.attack += 0.35F;
			return;
		} else if (Material == WeaponCore.UniverseEnergy.armorMaterial) {
			data.attack += 0.35F;
			data.defense += 30;
			data.xp += 0.25F;
			data.penetration_base += 5;
			if (!player.field_70170_p.field_72995_K && target != null && MMM.isEntityBoss(target) && isAttack)
				data.attack += 0.4F;
			return;
		} else if (Material == WeaponCore.TrueAncientThulium.armorMaterial) {
			data.attack += 0.4F;
			data.defense += 30;
			data.xp += 0.25F;
			data.penetration_base += 5;
			if (!player.field_70170_p.field_72995_K && target != null && MMM.isEntityBoss(target) && isAttack)
				data.attack += 0.45F;
			return;
		} else if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[0]) {
			data.attack += 0.5F;
			data.defense += 30;
			data.penetration_base += 1;
			// Needs at least 90% health: with 20 max health, 18 health qualifies.
			if (!player.field_70170_p.field_72995_K && player.func_110143_aJ() >= player.func_110138_aP() * 0.9F) {
				data.attack += 1.0F;
			}
			return;
		} else if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[1]) {
			data.attack += 0.55F;
			data.defense += 30;
			data.penetration_base += 2;
			if (!player.field_70170_p.field_72995_K && player.func_110143_aJ() >= player.func_110138_aP() * 0.9F) {
				data.attack += 1.0F;
			}
			return;
		} else if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[2]) {
			data.attack += 0.6F;
			data.defense += 30;
			data.penetration_base += 3;
			if (!player.field_70170_p.field_72995_K && player.func_110143_aJ() >= player.func_110138_aP() * 0.9F) {
				data.attack += 1.0F;
			}
			return;
		} else if (Material == LapudaCore.MeteoriteArmor.ArmorMaterials[3]) {
			data.attack += 0.65F;
			data.defense += 30;
			data.penetration_base += 4;
			if (!player.field_70170_p.field_72995_K && player.func_110143_aJ() >= player.func_110138_aP() * 0.9F) {
				data.attack += 1.0F;
			}
			return;
		} else if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[0]) {
			data.defense += 25;
			return;
		} else if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[1]) {
			data.attack += 0.1F;
			data.defense += 25;
			data.penetration_base += 1;
			data.crit += 3;
			return;
		} else if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[2]) {
			data.attack += 0.25F;
			data.crit += 8;
			data.penetration_base += 1;
			return;
		} else if (Material == WeaponCore.bedrock_level_1.ArmorMaterials[3]) {
			data.hp_blood += 0.05F;
			data.defense += 100;
			return;
		} else if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[0]) {
			data.defense += 50;
			return;
		} else if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[1]) {
			data.attack += 0.25F;
			data.defense += 50;
			data.penetration_base += 3;
			data.crit += 6;
			return;
		} else if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[2]) {
			data.attack += 0.5F;
			data.crit += 8;
			data.penetration_base += 3;
			return;
		} else if (Material == WeaponCore.bedrock_level_2.ArmorMaterials[3]) {
			data.hp_blood += 0.1F;
			data.defense += 150;
			return;
		} else if (Material == LegendaryWeaponCore.Bear) {
			data.defense += 40;
			data.xp += 0.1F;
			return;
		} else if (Material == LegendaryWeaponCore.Falcon) {
			data.crit += 30;
			data.xp += 0.1F;
			return;
		} else if (Material == LegendaryWeaponCore.Fox) {
			data.penetration_base += 5;
			data.xp += 0.1F;
			return;
		} else if (Material == LegendaryWeaponCore.Wolf) {
			data.attack += 0.2F;
			data.xp += 0.1F;
			return;
		} else if (Material == UndeadGraveCore.ArmorM1) {
			data.attack += 0.2F;
			data.penetration_base += 3;
			data.xp += 0.2F;
			data.attack_base_physical += 20;
			return;
		} else if (Material == UndeadGraveCore.ArmorM2) {
			data.attack += 0.2F;
			data.penetration_base += 3;
			data.xp += 0.2F;
			data.attack_base_physical += 20;
			return;
		} else if (Material == UndeadGraveCore.ArmorM3) {
			data.attack += 0.2F;
			data.penetration_base += 3;
			data.xp += 0.2F;
			data.attack_base_magic += 20;
			return;
		} else if (Material == WeaponCore.legend_ore.ArmorMaterials[0]) {
			data.attack += 0.3F;
			data.attack_base_physical += 10;
			data.attack_base_magic += 10;
			data.penetration_base += 1;
			return;
		} else if (Material == WeaponCore.legend_ore.ArmorMaterials[1]) {
			data.attack += 0.35F;
			data.attack_base_physical += 15;
			data.attack_base_magic += 15;
			data.penetration_base += 2;
			return;
		} else if (Material == WeaponCore.legend_ore.ArmorMaterials[2]) {
			data.attack += 0.4F;
			data.attack_base_physical += 20;
			data.attack_base_magic += 20;
			data.penetration_base += 3;
			return;
		} else if (Material == WeaponCore.legend_ore.ArmorMaterials[3]) {
			data.attack += 0.45F;
			data.attack_base_physical += 25;
			data.attack_base_magic += 25;
			data.penetration_base += 4;
			return;
		} else if (Material == WeaponCore.epic_ore.ArmorMaterials[0]) {
			data.attack += 0.1F;
			data.crit += 3;
			return;
		} else if (Material == WeaponCore.epic_ore.ArmorMaterials[1]) {
			data.attack += 0.15F;
			data.crit += 5;
			return;
		} else if (Material == WeaponCore.epic_ore.ArmorMaterials[2]) {
			data.attack += 0.2F;
			data.crit += 7;
			return;
		} else if (Material == WeaponCore.epic_ore.ArmorMaterials[3]) {
			data.attack += 0.25F;
			data.crit += 9;
			return;
		} else if (Material.toString().equals("HighlycrystalArmor_1")) {
			data.attack += 0.5F;
			// When hit on the server, poison is removed and the player is healed by their career
			// level.
			if (!player.field_70170_p.field_72995_K && isAttack == false) {
				PotionEffectM3.removePotion(root, PotionM3.potionPoison);
				player.func_70691_i(root.carrer.getLv());
			}
		}

		// From here the checks are independent ifs. PhoenixArmor_1 and BossStartDragonArmor_1 add
		// bonuses without returning, so the later checks still run against other names.
		if (Material.toString().equals("PhoenixArmor_1")) {
			data.attack += 0.4F;
			data.defense += 200;
		}

		if (Material.toString().equals("BossStartDragonArmor_1")) {
			data.attack += 1.0F;
			data.penetration_base += 5;
		}

		if (Material.toString().equals("BloodDragonArmor_1")) {
			data.attack += 1.0F;
			data.penetration_base += 5;
			// Strictly above 90% health, unlike the Meteorite tiers, which use at least 90%.
			if (!player.field_70170_p.field_72995_K && player.func_110143_aJ() > player.func_110138_aP() * 0.9F) {
				data.attack += 0.5F;
			}
			return;
		}
		if (Material.toString().equals("StrongholdArmor_1")) {
			// Only final_attack is granted, and only on the server while below half health.
			if (!player.field_70170_p.field_72995_K && player.func_110143_aJ() < player.func_110138_aP() * 0.5F) {
				data.final_attack += 0.3F;
			}
			return;
		}

		if (Material.toString().equals("FeatherSnakeArmor_1")) {
			data.attack += 0.3F;
			data.xp += 0.25F;
			// The potion is reapplied to the wearer on every server-side attack.
			if (!player.field_70170_p.field_72995_K && isAttack) {
				PotionEffectM3.addPotion(player, PotionM3.potionWhiteSnake, 10, 0);
			}

			return;
		}

		if (Material.toString().equals("DungeonGolden_1")) {
			data.attack += 0.6F;
			data.xp += 0.15F;

			if (!player.field_70170_p.field_72995_K && isAttack) {

				// Penetration +10 applies on each server-side attack while the inventory holds the
				// checked item.
				if (player.field_71071_by.func_146028_b(Items.field_151043_k)) {
					// One of that item is consumed on a 1-in-100 roll.
					if (player.field_70170_p.field_73012_v.nextInt(100) == 0) {
						player.field_71071_by.func_146026_a(Items.field_151043_k);

					}
					data.penetration_base += 10;
				}
			}
			return;
		}
		if (Material.toString().equals("TempleArmor_1")) {
			data.penetration_base += 4;
			data.xp += 0.2F;
			if (!player.field_70170_p.field_72995_K && target != null && MMM.isEntityBoss(target) && isAttack)
				data.attack += 0.5F;
			return;
		}

		/** 海洋 */
		if (Material.toString().equals("oceanArmor_1")) {
			// Scales with fishing level: at level 10, attack +1.0 and final_attack +0.1.
			data.attack += 0.1F * root.produce.getLV(Produce.Fishing);
			data.final_attack += 0.01F * root.produce.getLV(Produce.Fishing);
			data.avoid += 10;
			return;
		}

		if (Material.toString().equals("farmArmor_1")) {
			data.attack += 0.1F * root.produce.getLV(Produce.Farmer);
			data.final_attack += 0.01F * root.produce.getLV(Produce.Farmer);
			data.hp_blood += 0.03F;
			return;
		}

		if (Material.toString().equals("ShadowSecretGold_1")) {
			data.attack += 0.1F * root.produce.getLV(Produce.Mining);
			data.final_attack += 0.01F * root.produce.getLV(Produce.Mining);
			data.crit += 10;
			return;
		}

		// These materials come from other mods and are matched only when MMM's matching flag is
		// set; otherwise their names are never compared.
		if (MMM.isTwilightForest) {
			/** 暮色森林 */
			if (Material.toString().equals("goldSteeleafIngotArmor_1")) {
				data.attack += 0.2F;
				if (!player.field_70170_p.field_72995_K && target instanceof IBossDisplayData)
					data.attack += 0.5F;
				return;
			}
			if (Material.toString().equals("powerIronwoodIngotArmor_1")) {
				data.attack += 0.2F;
				data.hp_blood += 0.05F;
				return;
			}
			if (Material.toString().equals("FIERY")) {
				if (!player.field_70170_p.field_72995_K && target.func_70027_ad())
					data.attack += 1.5F;
				return;
			}
			if (Material.toString().equals("KNIGHTMETAL")) {
				// The attack bonus applies on the server while the player is riding.
				if (!player.field_70170_p.field_72995_K && player.func_70115_ae())
					data.attack += 1.5F;
				return;
			}
			if (Material.toString().equals("KNIGHTPHANTOM")) {
				data.hp_blood += 0.1F;
				return;
			}
			if (Material.toString().equals("YETI")) {
				data.attack += 0.35F;
				return;
			}
			if (Material.toString().equals("ARCTIC")) {
				data.attack += 0.35F;
				return;
			}
		}

		if (Material.toString().equals("CompressionSteelArmor_1")) {// 压缩钢
			data.attack += 0.2F;
			data.hp_blood += 0.1F;
			return;
		}

		if (MMM.isThaumcraft) {
			/** 奥法 */
			if (Material.toString().equals("MisriruArmorMaterial")) {
				data.attack += 0.35F;
				data.penetration_base += 3;
				data.final_attack += 0.05F;
				return;
			}

			if (Material.toString().equals("MisriruArmorMaterialTrue")) {
				data.attack += 0.5F;
				data.hp_blood += 0.15F;
				data.penetration_base += 5;
				data.final_attack += 0.1F;
				return;
			}

			if (Material.toString().equals("SPECIAL")) {
				data.attack += 0.2F;
				data.penetration_base += 2;
				return;
			}

			if (Material.toString().equals("VOID")) {// 虚空
				data.attack += 0.5F;
				data.penetration_base += 4;
				data.hp_blood += 0.1F;
				data.final_attack += 0.05F;
				return;
			}

			if (Material.toString().equals("FORTRESS")) {// 要塞护甲
				data.attack += 0.3F;
				data.hp_blood += 0.1F;
				return;
			}
		}
		/** 魔力之花 */
		if (MMM.isBotania) {

			if (Material.toString().equals("MANASTEEL")) { // 探魔钢
				// At least half of the maximum mana: with 400 max mana, 200 mana qualifies.
				if (!player.field_70170_p.field_72995_K && root.mana.getMana() >= root.mana.getMagicMax() * 0.5F) {
					data.attack += 0.6F;
					data.penetration_base += 5;
				}
				return;
			}

			if (Material.toString().equals("TERRASTEEL")) { // 泰拉钢
				data.attack += 0.9F;
				data.hp_blood += 0.1F;
				return;
			}

			if (Material.toString().equals("B_ELEMENTIUM")) { // 源素
				if (!player.field_70170_p.field_72995_K && root.mana.getMana() >= root.mana.getMagicMax() * 0.5F) {
					data.attack += 1.0F;
					data.penetration_base += 5;
				}
				return;
			}

			if (Material.toString().equals("MANAWEAVE")) { // 魔力织布
				data.attack += 0.1F;
				data.penetration_base += 2;
				root.mana.addPower(50);
				return;
			}
		}
		/** Mo'Creatures */
		if (MMM.isMoCreatures) {

			if (Material.toString().equals("crocARMOR")) { // 鳄鱼
				data.attack += 0.25F;
				return;
			}

			if (Material.toString().equals("furARMOR")) { // 毛皮
				data.attack += 0.2F;
				return;
			}

			if (Material.toString().equals("hideARMOR")) { // 动物皮
				data.attack += 0.2F;
				data.penetration_base += 4;
				return;
			}
		}
		/** Aether */
		if (MMM.isAether) {

			if (Material.toString().equals("Armor_Zanite")) { // 赞尼特
				data.attack += 0.1F;
				data.penetration_base += 2;
				return;
			}
			if (Material.toString().equals("Armor_Gravitite")) { // 引力晶石
				// The attack bonus applies on the server while the player is off the ground.
				if (!player.field_70170_p.field_72995_K && !player.field_70122_E)
					data.attack += 1.0F;
				return;
			}
			if (Material.toString().equals("Armor_Neptune")) { // 海神
				// The attack and penetration bonuses apply on the server while the player is in
				// water.
				if (!player.field_70170_p.field_72995_K && player.func_70090_H()) {
					data.attack += 1.0F;
					data.penetration_base += 5;
				}
				return;
			}

			if (Material.toString().equals("Armor_Phoenix")) { // 凤凰
				data.attack += 0.5F;
				if (!player.field_70170_p.field_72995_K && target.func_70027_ad())
					data.attack += 1.5F;
				return;
			}

			if (Material.toString().equals("Armor_Obsidian")) { // 黑曜
				data.penetration_base += 11;
				data.hp_blood += 0.1F;
				return;
			}

			if (Material.toString().equals("Armor_Valkyrie")) {
				data.attack += 0.3F;
				data.penetration_base += 5;
				data.hp_blood += 0.1F;
				return;
			}
		}
		/** 巧克力 */
		if (MMM.isChocolateQuest) {

			// None of the Chocolate Quest branches return, so control continues to the later mod
			// checks whatever matched here.
			if (Material.toString().equals("CQ_dragon")) { // 龙
				data.attack += 0.6F;
				data.penetration_base += 9;
			}

			if (Material.toString().equals("CQ_king")) {
				data.attack += 0.3F;
				data.hp_blood += 0.1F;
			}

			if (Material.toString().equals("TURTLE")) { // 海龟
				data.hp_blood += 0.1F;
				if (!player.field_70170_p.field_72995_K)
					PotionEffectM3.addPotion(root, PotionM3.potionbrewing3, 30, 0);
			}

			if (Material.toString().equals("MONSTER_FUR")) {
				data.attack += 0.3F;
			}

			if (Material.toString().equals("CQ_bull")) { // 牛
				// Adds a flat base attack equal to the player's mod defense plus their worn armor
				// defense.
				data.attack_base += root.defe.getDefe() + ToolCore.getPlayerArmorDefense(player);
			}

			if (Material.toString().equals("CQ_slime")) { // 史莱姆
				if (!player.field_70170_p.field_72995_K) {
					// If one of the item can be taken from the inventory, attack +2. Afterwards a
					// 1-in-5 roll may give one back.
					if (player.field_71071_by.func_146026_a(Items.field_151123_aH))
						data.attack += 2;

					if (player.field_70170_p.field_73012_v.nextInt(5) == 0)
						MMM.addItemToPlayer(Items.field_151123_aH, player);
				}

			}
			if (Material.toString().equals("CQ_mage")) {// 魔法巧克力
				data.attack += 0.1F;
				if (!player.field_70170_p.field_72995_K)
					root.mana.addPower(60);
			}
		}

		if (MMM.isMetallurgy) {// Metallurgy+
			if (Material.toString().equals("metallurgy.tartarite")) {
				data.attack += 0.5F;
				data.penetration_base += 4;
				data.hp_blood += 0.05F;

				return;
			}

			if (Material.toString().equals("metallurgy.adamantine")) {
				data.attack += 0.4F;
				return;
			}

			if (Material.toString().equals("metallurgy.atlarus")) {
				data.attack += 0.4F;
				if (!player.field_70170_p.field_72995_K && target != null && target.func_70027_ad()) {
					data.attack += 1.0F;
				}
				return;
			}

			if (Material.toString().equals("metallurgy.sanguinite")) {
				data.attack += 0.4F;
				data.penetration_base += 4;

				return;
			}

			if (Material.toString().equals("metallurgy.celenegil")) {
				data.attack += 0.7F;
				return;
			}

			if (Material.toString().equals("metallurgy.orichalcum")) {
				if (!player.field_70170_p.field_72995_K && root.mana.getMana() > root.mana.getMagicMax() * 0.5F) {
					data.attack += 1.2F;
				}
				return;
			}

			// These four Metallurgy materials share one bonus set, and the four in the next check
			// share another.
			if (Material.toString().equals("metallurgy.vulcanite") || Material.toString().equals("metallurgy.mithril") || Material.toString().equals("metallurgy.carmot")
					|| Material.toString().equals("metallurgy.kalendrite")) {
				data.attack += 0.3F;
				data.penetration_base += 2;
				return;
			}

			if (Material.toString().equals("metallurgy.oureclase") || Material.toString().equals("metallurgy.midasium") || Material.toString().equals("metallurgy.vyroxeres")
					|| Material.toString().equals("metallurgy.ceruclase")) {
				data.attack += 0.2F;
				data.penetration_base += 2;
				return;
			}

		}

		if (Material.toString().equals("candyarmormaterial")) {
			data.attack += 0.3F;
			return;
		}

		if (Material.toString().equals("TofuMetalSuperArmorMaterial")) {
			data.attack += 1.2F;
			data.penetration_base += 5;
			return;
		}

		if (Material.toString().equals("ICHOR")) {
			data.attack += 1.2F;
			data.penetration_base += 8;
			data.hp_blood += 0.05F;
			data.final_attack += 0.1F;
			return;
		}

	}

	/**
	 * Runs the set bonus only when triggering is allowed and isKit finds a full matching set. The
	 * hurt event supplies the target, damage source and amount.
	 */
	public static final void doEffectAttackKit(EntityPlayer player, AttackEffect data, boolean cantrigger, LivingHurtEvent event, ManaMetalModRoot rootPlayer,
			ManaMetalModRoot rootTarget, boolean isAttack) {
		if (cantrigger) {
			ItemArmor.ArmorMaterial temp = ArmorEffect.isKit(player);
			if (temp != null) {
				doEffectAttack(data, temp, player, event.entityLiving, rootPlayer, rootTarget, event.source, event.ammount, isAttack, cantrigger);
			}
		}
	}

	/** 每5秒效果 玩家 */
	public static final void doEffectUpdate_5(ItemArmor.ArmorMaterial Material, EntityPlayer player, ManaMetalModRoot root) {
		// Periodic effects that act on nearby players. EternalSpirit_1 and SecretMagic_1 need a
		// special item in the first armor slot, a set type of 0 or 2, and a set level from
		// isArmorFullLV that meets each threshold.
		if (Material.toString().equals("EternalSpirit_1")) {
			if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
				int LV = ItemToolArmorSpecial.isArmorFullLV(player);
				int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
				if ((type == 2 || type == 0)) {
					// At level 30 or more, nearby players (within 8) with potionASP_f9 each get a
					// magic ball spawned 2 blocks above them, rising, aimed at a random mob the
					// wearer can see within 16.
					if (LV >= 30) {
						List<EntityPlayer> list = MMM.findPlayers(player, 8);
						List<EntityLivingBase> listmob = MMM.findMobsCanSee(player, 16);
						if (!list.isEmpty() && !listmob.isEmpty()) {
							int count = 0;
							// Ball damage is twice the wearer's magic spell attack from
							// EventSpell.getattack, truncated to an int.
							int attack = (int) (2 * EventSpell.getattack(WeaponType.Magic, root.carrer, 0, player));
							for (int s = 0, size = list.size(); s < size; s++) {
								EntityPlayer temp = list.get(s);
								if (PotionEffectM3.isPotion(temp, PotionM3.potionASP_f9)) {
									count++;

									EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, attack, ManaElements.Grass, 0,
											MMM.getRandomItemFromList(listmob));
									ball.spelltype = SpellType.Neutralize;
									ball.weapon = WeaponType.Magic;
									ball.field_70165_t = temp.field_70165_t;
									ball.field_70163_u = temp.field_70163_u + 2;
									ball.field_70161_v = temp.field_70161_v;
									ball.field_70159_w = 0;
									ball.field_70181_x = 0.2F;
									ball.field_70179_y = 0;
									if (!player.field_70170_p.field_72995_K)
										player.field_70170_p.func_72838_d(ball);
								}
								// count rises once per spawned ball, so at most four balls are
								// created per call.
								if (count >= 4)
									break;
							}
						}
					}

					// At level 45 or more, every player found within 8 gets potionASP_f8.
					if (LV >= 45) {
						List<EntityPlayer> list = MMM.findPlayers(player, 8);
						PotionEffectM3.addPotionList(list, PotionM3.potionASP_f8, 10, 0);
					}
				}
			}
			return;
		}

		if (Material.toString().equals("SecretMagic_1")) {
			if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
				int LV = ItemToolArmorSpecial.isArmorFullLV(player);
				int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
				if ((type == 2 || type == 0)) {
					if (LV >= 35) {
						// At level 35 or more, each nearby player with mod data gains 10% of the
						// wearer's maximum mana: 500 max mana gives 50.
						int magic = (int) (root.mana.getMagicMax() * 0.1F);
						List<EntityPlayer> list = MMM.findPlayers(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 10);
						for (int s = 0, size = list.size(); s < size; s++) {
							ManaMetalModRoot roottemp = MMM.getEntityNBT(list.get(s));
							if (roottemp != null)
								roottemp.mana.addPower(magic);
						}
					}
				}
			}

			return;
		}

		// A full cloth set heals a flat 20 health per call.
		if (Material == ItemArmor.ArmorMaterial.CLOTH) {// 布甲：自然恢复
			player.func_70691_i(20F);
			return;
		}
		if (Material.toString().equals("PhoenixArmor_1")) {// 凤凰盔甲
			// Heals 5% through MMM.healPlayer, but only while the career data does not mark the
			// player as dead.
			if (!root.carrer.isDead())
				MMM.healPlayer(player, 0.05F);
			return;
		}
	}

	/** 每秒效果 玩家 */
	public static final void doEffectUpdate_1(ItemArmor.ArmorMaterial Material, EntityPlayer player, ManaMetalModRoot root) {

		// EternalSpirit_1 support effects, with the same slot, type and level gating as the
		// five-second handler.
		if (Material.toString().equals("EternalSpirit_1")) {
			if (player.field_71071_by.field_70460_b[0].func_77973_b() instanceof ItemToolArmorSpecial) {
				int LV = ItemToolArmorSpecial.isArmorFullLV(player);
				int type = ItemToolArmorSpecial.getType(player.field_71071_by.field_70460_b[0]);
				if ((type == 2 || type == 0)) {
					if (LV >= 5) {
						// 3% of the wearer's max health, truncated: 40 max health heals 1, and 20
						// gives 0, so no heal is sent.
						int heal = (int) (player.func_110138_aP() * 0.03F);
						if (heal > 0)
							MMM.healPlayers(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8, heal, false);
					}

					if (LV >= 15) {
						// 3% of the wearer's maximum mana is granted to each player with mod data
						// within 8. It is skipped when truncation gives 0.
						int magic = (int) (root.mana.getMagicMax() * 0.03F);
						if (magic > 0) {
							List<EntityPlayer> list = MMM.findPlayers(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
							for (int s = 0, size = list.size(); s < size; s++) {
								ManaMetalModRoot temp = MMM.getEntityNBT(list.get(s));
								if (temp != null)
									temp.mana.addPower(magic);
							}
						}
					}
					if (LV >= 25) {
						// At level 25 or more, and only while the cooldown is zero, the first
						// nearby player below 30% health receives a shield.
						if (root.carrer.armorCD_3 == 0) {
							List<EntityPlayer> list = MMM.findPlayers(player, 8);
							for (int s = 0, size = list.size(); s < size; s++) {
								EntityPlayer temp = list.get(s);
								if (temp.func_110143_aJ() < temp.func_110138_aP() * 0.3F) {
									ManaMetalModRoot roottemp = MMM.getEntityNBT(temp);
									if (roottemp != null) {
										// The temporary HP equals 60% of the wearer's max health
										// with a duration of 30. The cooldown is set to 30 and the
										// method returns, so only one player is shielded per call.
										roottemp.carrer.addTemporaryHP(TemporaryHP.Armor_EternalSpirit_LV25, (int) (player.func_110138_aP() * 0.6F), 30);
										root.carrer.armorCD_3 = 30;
										return;
									}
								}
							}

						}
					}

				}
			}
			return;
		}

	}

	/**
	 * Returns the shared material of a full armor set, or null if any slot is empty, holds a
	 * non-armor item, or holds a different material. Materials are compared by reference.
	 */
	public static ItemArmor.ArmorMaterial isKit(EntityPlayer player) {
		ItemStack[] armor = player.field_71071_by.field_70460_b;
		if (armor[0] == null || armor[1] == null || armor[2] == null || armor[3] == null) {
			return null;
		}

		if (!(armor[0].func_77973_b() instanceof ItemArmor) || !(armor[1].func_77973_b() instanceof ItemArmor) || !(armor[2].func_77973_b() instanceof ItemArmor)
				|| !(armor[3].func_77973_b() instanceof ItemArmor))
			return null;

		ItemArmor armors = (ItemArmor) armor[0].func_77973_b();
		ItemArmor.ArmorMaterial ArmorMaterial = armors.func_82812_d();
		// Level armor keys its material on the stack's damage value, so all four pieces must be
		// level armor whose damage values map to the same material.
		if (armor[0].func_77973_b() instanceof ItemToolArmorLevel) {
			ItemToolArmorLevel ital = (ItemToolArmorLevel) armor[0].func_77973_b();

			ArmorMaterial = ital.getArmorMaterialID(armor[0].func_77960_j());
			if (!(armor[1].func_77973_b() instanceof ItemToolArmorLevel) || !(armor[2].func_77973_b() instanceof ItemToolArmorLevel)
					|| !(armor[3].func_77973_b() instanceof ItemToolArmorLevel))
				return null;

			if (ArmorMaterial != ((ItemToolArmorLevel) armor[1].func_77973_b()).getArmorMaterialID(armor[1].func_77960_j())
					|| ArmorMaterial != ((ItemToolArmorLevel) armor[2].func_77973_b()).getArmorMaterialID(armor[2].func_77960_j())
					|| ArmorMaterial != ((ItemToolArmorLevel) armor[3].func_77973_b()).getArmorMaterialID(armor[3].func_77960_j()))
				return null;

			return ArmorMaterial;
		} else {
			// Plain armor compares the item's own material. If slot 0 is plain armor, later pieces
			// that are level armor are also compared by their item's own material.
			if (ArmorMaterial != ((ItemArmor) armor[1].func_77973_b()).func_82812_d() || ArmorMaterial != ((ItemArmor) armor[2].func_77973_b()).func_82812_d()
					|| ArmorMaterial != ((ItemArmor) armor[3].func_77973_b()).func_82812_d())
				return null;
		}

		return ArmorMaterial;

	}

	/**
	 * Example: a material named "Mithril_1" looks up "item.lore.ArmorEffect.title.Mithril_1".
	 * Without a translation it shows the unknown title followed by "(Mithril_1)".
	 */
	public static final String getTitle(ItemArmor.ArmorMaterial material) {
		String name = material.toString();
		String text = "item.lore.ArmorEffect." + "title." + name;
		if (StatCollector.func_94522_b(text))
			return MMM.getTranslateText(text);
		else
			return MMM.getTranslateText("item.lore.ArmorEffect." + "title.unknow") + "(" + material.toString() + ")";
	}

	/**
	 * Returns the stack's Gilded level, or 0 for an empty slot, a stack without tags, or a missing
	 * Gilded tag.
	 */
	public static final int getGoldArmor(ItemStack item) {
		if (item == null)
			return 0;
		if (item.field_77990_d == null)
			return 0;
		// Type 3 is the NBT int tag id, so a Gilded value stored as another type counts as 0.
		if (item.field_77990_d.func_150297_b("Gilded", 3)) {
			return item.field_77990_d.func_74762_e("Gilded");
		}
		return 0;
	}
}
