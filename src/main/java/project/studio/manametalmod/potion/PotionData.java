/*
 * Turns a potion-like effect id (a PotionM3 value) into numbers and side effects for combat and
 * rewards. potionEffect is the combat entry point. On an attack it first runs targetEffect for
 * every effect on the target's root, then always runs effect for every effect on the player's
 * root. Both write into the same AttackEffect passed in, so bonuses from both sides add up in one
 * object that is returned to the caller. Some combat cases also act on the world: dealing damage,
 * lowering an effect's LV, removing owned EntityMagicObject instances, granting effects, or adding
 * blood data and power. The remaining static methods are plain lookups for drop bonus, experience
 * bonus, spell cooldown reduction and whether an effect may leave a dungeon.
 */
package project.studio.manametalmod.potion;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.produce.Produce;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;

public class PotionData
{
	/**
	 * Adds getDropBase over every argument. An empty call returns 0, and a repeated id is counted
	 * once per occurrence. For example potionCofe plus potionElves1 gives 10 + 30 = 40.
	 */
	public static final int getDrop(PotionM3... potion)
	{
		int treasure=0;
		// Indexing the varargs array directly; a null element would reach the switch in
		// getDropBase and throw NullPointerException there, as switching on a null enum does in
		// Java.
		for(int s=0;s<potion.length;s++)
		{
			treasure=treasure+getDropBase(potion[s]);
		}
		return treasure;
	}
	
	/**
	 * Same sum as the varargs form, but read from each PotionEffectM3's ID, so an empty list
	 * yields 0 and LV plays no part in the drop bonus.
	 */
	public static final int getDrop(List<PotionEffectM3> list)//给怪物的额外宝藏
	{
		int treasure=0;
		for(int s=0;s<list.size();s++)
		{
			treasure=treasure+getDropBase(list.get(s).ID);
		}
		return treasure;
	}
	
	/**
	 * Returns only the bonus fraction contributed by a single effect, starting from 0. Callers
	 * that want a total have to add these per effect themselves. Ids not listed fall through to
	 * default and give 0.
	 */
	public static final float getXPBase(PotionEffectM3 effect)
	{
		float xp=0.0F;
		switch(effect.ID)
		{
		case potionPeaceOfTheLight:xp=xp+0.3F;break;
		case potionbrewing1:xp=xp+0.1F;break;
		case potiotGodPower:xp=xp+0.3F;break;
		case potionOpblessing:xp=xp+1.0F;break;
		case potionElves3:xp=xp+0.4F;break;
		case potionOfwar:xp=xp+0.25F;break;
		case potionGoldenDagger:xp=xp+0.25F;break;
		case potionFestival_1:xp=xp+0.3F;break;
		// The only entry here that scales with LV. At LV 0 it adds 0.08, and at LV 2 it adds 0.08
		// × 3 = 0.24.
		case potionHolyScriptures:xp=xp+0.08F*(effect.LV+1);break;
		case IncreaseEffectXP:xp=xp+0.3F;break;
		case potionForeverIce:xp=xp+0.05F;break;
		case potionHalloween:xp=xp+0.1F;break;
		case potionGreatDivineIntervention:xp=xp+0.1F;break;
		case potionYear8Power:xp=xp+0.1F;break;
		case potionWarHorn:xp=xp+0.3F;break;
		case potionPureSpring:xp=xp+0.15F;break;
		// Adding 0 keeps xp at 0 for any other id; this is the path taken by unlisted effects.
		default:xp=xp+0.0F;break;
		}
		return xp;
	}
	
	/**
	 * Flat extra treasure per effect id with no dependence on LV. Any id not in the list returns
	 * 0.
	 */
	public static final int getDropBase(PotionM3 potion)
	{
		switch(potion)
		{
		case potionCofe:return 10;
		case potionElves1:return 30;
		case potionGoldenDagger:return 25;
		case potionGrass:return 25;
		case potionBattleAxe:return 30;
		case potiotMoney:return 30;
		default:return 0;
		}
	}
	
	/**
	 * Only the six IncreaseEffect ids return false; every other id, including ones added to
	 * PotionM3 later, returns true through the default branch.
	 */
	public static final boolean canLeaveDungeon(PotionM3 potion)
	{
		switch(potion)
		{
		case IncreaseEffectXP:return false;//经验提高
		case IncreaseEffectHeal:return false;//生命恢复提高
		case IncreaseEffectDefense:return false;//防御增加
		case IncreaseEffectPower:return false;//攻击提高
		case IncreaseEffectPenetrate:return false;//穿透增加
		case IncreaseEffectFinal:return false;//最终伤害提高
		default: return true;
		}
	}
	
	/**
	 * Sums a cooldown reduction fraction for one effect. There is no default branch, so unlisted
	 * ids keep cd at 0. Example: potionPeaceOfTheLight at LV 1 gives 0.05 + 0.05 = 0.1, and
	 * potionASP_m2 at LV 4 gives 0.01 × 5 = 0.05.
	 */
	public static final float getExtraSpellCooldown(PotionEffectM3 PE)
	{
		float cd=0.0F;
		switch(PE.ID)
		{
		case potionPeaceOfTheLight:
			
			cd=cd+0.05F;
			// Any LV above 0 adds the same single extra 0.05; higher LV values do not add more.
			if(PE.LV>0)
			{
				cd=cd+0.05F;
			}
			break;
		case potionPureSpring:
			cd=cd+0.05F;
		break;
		case potionFanLightS:
			cd=cd+0.1F;
		break;
		case potionASP_f8:
			cd=cd+0.05F;
		break;
		case potionASP_m2:
			cd=cd+0.01F*(PE.LV+1);
		break;
		}
		
		return cd;
	}
	
	/**
	 * Applies one of the player's own effects to data and returns that same object. Most cases
	 * only add to or subtract from fields, so the order in which effects are applied does not
	 * change those totals. isAttack separates the player's outgoing hits from the hits they take,
	 * which matters for the blocking and counter cases. There is no default branch, so an unlisted
	 * id leaves data unchanged.
	 */
	public static final AttackEffect effect(PotionEffectM3 PE, EntityPlayer player,AttackEffect data,boolean cantrigger,EntityLivingBase target,ManaMetalModRoot rootPlayer,ManaMetalModRoot rootTarget,WeaponType type,boolean isAttack)
	{
		// The switch runs on the enum ID; a null ID throws NullPointerException before any case is
		// reached.
		switch(PE.ID)
		{
		// The LV > 0 bonus is flat: LV 1 and LV 5 both give career_increase +0.3 in total.
		case potionPeaceOfTheLight:
		{
			data.attack=data.attack+1.0F;
			data.defense=data.defense+120;
			data.career_increase=data.career_increase+0.2F;
			if(PE.LV>0)
			{
				data.career_increase=data.career_increase+0.1F;
			}
		}
		break;
		
		case potionbrewing1:
		{
			data.attack=data.attack-0.2F;
		}
		break;
		
		case potiotGodPower:
		{
			data.attack=(float) (data.attack+0.15);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.rdamage=data.rdamage+2;
			// Unlike potionPeaceOfTheLight, this bonus scales. At LV 2 the attack gain is 0.15 +
			// 0.1 × 2 = 0.35.
			if(PE.LV>0)
			{
				data.attack=data.attack+0.1F*PE.LV;
			}
		}
		break;
		
		case potionOpblessing:
		{
			data.attack=(float) (data.attack+0.15);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
		}
		break;
		
		case potionOfwar:// 战神药水
		{
			// The double literal is added and the sum cast back to float; the result matches
			// adding 0.5F, and the same pattern recurs through the file.
			data.attack=(float) (data.attack+0.5);
			data.final_attack=data.final_attack+0.1F;
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionHalloween://南瓜药水
		{
			data.attack=(float) (data.attack+0.3);
		}
		break;
		
		case potionGreatDivineIntervention://大日药水
		{
			data.avoid=data.avoid+10;
			data.crit=data.crit+10;
			data.attack=data.attack+0.3F;
			data.critDamage=data.critDamage+0.3F;
			data.final_attack=data.final_attack+0.05F;
		}
		break;
		
		case potionYear8Power://年货:强化
		{
			data.attack=(float) (data.attack+0.3);
		}
		break;
		
		case potionWarHorn://连顿的北朝号角
		{
			data.attack=data.attack+0.3F;
			data.final_attack=data.final_attack+0.05F;
		}
		break;
		
		case potionPureSpring://净泉药水
		{
			data.career_increase=data.career_increase+0.05F;
		}
		break;
		
		case potionBattleAxe:
		{
			data.attack=(float) (data.attack+0.15);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.rdamage=data.rdamage+2;
		}
		break;
		
		case potionGrass:
		{
			data.attack=(float) (data.attack+0.5);
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case IncreaseEffectDefense:
		{
			data.defense=data.defense+40;
			data.damage_reduce=data.damage_reduce+0.3F;
		}
		break;
		
		case IncreaseEffectPower:
		{
			data.attack_base_physical=data.attack_base_physical+100;
			data.attack_base_magic=data.attack_base_magic+100;
			data.attack=data.attack+1.0F;
		}
		break;
		
		case IncreaseEffectPenetrate:
		{
			data.penetration_base=data.penetration_base+12;
		}
		break;
		
		case IncreaseEffectFinal:
		{
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		case  potionFanLightS:
		{
			data.attack=(float) (data.attack+0.5);
			data.career_increase=data.career_increase+0.1F;
			data.penetration_base=data.penetration_base+5;
		}
		break;

		case potionASP_f8:
		{
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		case potionPeerlessFlurry:
		{
			data.career_increase=data.career_increase+0.1F;
			data.attack=data.attack+0.3F;
		}
		break;

		case potionDemonicPossession:
		{
			data.career_increase=data.career_increase+0.1F;
			data.attack=data.attack+0.3F;
		}
		break;
		
		case potionVoodooSpells:
		{
			data.career_increase=data.career_increase+0.1F;
			data.final_attack=data.final_attack+0.05F;
		}
		break;
		
		case potionArrowGuard:
		{
			data.damage_reduce=data.damage_reduce+0.3F;
			data.avoid=data.avoid+100;
		}
		break;
		
		case potionGluttonousScroll://饕餮卷轴
		{
			// Runs only when a target is present and the player's field_70170_p.field_72995_K is
			// false, so on the other side this effect adds nothing.
			if(target!=null&&player.field_70170_p.field_72995_K==false)
			{
			    // Adds 1 minus the ratio of the target's func_110143_aJ to its func_110138_aP.
			    // With values 30 and 100 the bonus is 1 − 0.3 = +0.7, and it approaches 0 as the
			    // two values become equal.
			    data.final_attack=data.final_attack+(1.0F-(target.func_110143_aJ()/target.func_110138_aP()));
			}
		}
		break;
		
		case potionGuardianLink:
		{
			data.career_increase=data.career_increase+0.2F;
			data.final_attack=data.final_attack+0.2F;
			data.damage_reduce=data.damage_reduce+0.1F;
			data.InvincibilityFrames=data.InvincibilityFrames+10;
		}
		break;
		
		case potionPurpleLightningStorm:
		{
			data.career_increase=data.career_increase+0.1F;
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		// The defense and damage_reduce bonuses apply on every call. The counterattack below only
		// happens when the player is the one being hit.
		case potionIceShield://冰之护盾
		{
			data.defense=data.defense+120;
			data.damage_reduce=data.damage_reduce+0.1F;
			// All of the following must hold for the counter: isAttack is false, field_72995_K is
			// false, a target is present, cantrigger is true, and the target is an EntityMob or
			// IMob. Any other target gets no counter damage.
			if(isAttack==false&&player.field_70170_p.field_72995_K==false)
			{
				if(isAttack==false)
				{
				if(target!=null&&cantrigger)
				{
					if(target instanceof EntityMob||target instanceof IMob)
					{
						// The counter damage comes from EventSpell.getattack for a Magic weapon
						// using the player's carrer. It is dealt through an Ice-element source
						// built by AttackType.getDamage.
						float damage=EventSpell.getattack(WeaponType.Magic, rootPlayer.carrer, 0, player);
						DamageSource source=AttackType.getDamage(player, ManaElements.Ice, SpellType.IceDamage, WeaponType.Magic, false, true);
						target.func_70097_a(source, damage);
						
						// Each counter lowers the shield's LV through reducePotionLV, so the
						// number of counters is bounded by that value.
						PotionEffectM3.reducePotionLV(rootPlayer, PotionM3.potionIceShield);
						// Looks for entities within range 8 of the player so it can update this
						// player's shield visual objects together with the LV change.
						List<Entity> list=MMM.findEntity(player, 8);
						for(int s=0,size=list.size();s<size;s++)
						{
							Entity entity=list.get(s);
							if(entity instanceof EntityMagicObject)
							{
								EntityMagicObject obj=(EntityMagicObject)entity;
								// Only EntityMagicObject instances of type 146 owned by this exact
								// player object (compared by reference) are changed; objects owned
								// by other players are left alone.
								if(obj.type==146&&obj.player!=null&&obj.player==player)
								{
									// Counts data5 down by one and resends the object on each
									// counter. When data5 is already 0 the object is removed
									// instead, so an object with data5 of 2 survives two counters
									// and is removed on the third.
									if(obj.data5>0)
									{
										obj.data5=obj.data5-1;
										obj.sendToWorld(0, 32);
									}
									else
									{
										obj.func_70106_y();
									}
								}
							}
						}
						
					}
				}
				}
			}
		}
		break;

		case potionDeadlyBlade:
		{
			// Scales with LV + 1: LV 0 gives +0.03 attack and LV 4 gives +0.15.
			data.attack=data.attack+(0.03F*(1+PE.LV));
		}
		break;
		
		case potionBlackFlameAsuraSlash:
		{
			data.attack=data.attack+1.0F;
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		case potionReincarnationIllusion:// 轮回幻境
		{
			data.InvincibilityFrames=data.InvincibilityFrames+10;
			data.avoid=data.avoid+30;
			data.career_increase=data.career_increase+0.1F;
		}
		break;

		case potionASP_f6:
		{
			data.attack_base_physical=data.attack_base_physical+30;
			data.attack_base_magic=data.attack_base_magic+30;
		}
		break;
		
		case potionBreakingCombo:
		{
			data.attack=data.attack+(0.04F*(1+PE.LV));
		}
		break;
		
		case potionGodOFWarDomain://战神
		{
			data.attack=data.attack+0.5F;
			data.career_increase=data.career_increase+0.1F;
			data.damage_reduce=data.damage_reduce+0.1F;
		}
		break;
		
		case potionAbyssPrayer://恶意祈祷
		{
			data.attack=data.attack+0.6F;
			data.career_increase=data.career_increase+0.1F;
			data.final_attack=data.final_attack+0.2F;
		}
		break;

		// Takes effect only when the player is hit. It sets del_damage and then consumes one LV of
		// the effect through reducePotionLV.
		case potionAegisTheGods://神盾
		{
			if(isAttack==false)
			{
			data.del_damage=true;
			// LV is checked before the reduction below. The owned magic objects are therefore
			// removed on the hit that consumes the last remaining LV, which is LV 0.
			if(PE.LV<=0)//没有剩余格挡次数了，取消魔法领域
			{
			// Uses a smaller search radius of 6 than the ice shield, and only type 95 objects are
			// considered.
			List<Entity> list2=MMM.findEntity(player, 6);
			if(!list2.isEmpty())
			{
				Entity temp=null;
				for(int s=0;s<list2.size();s++)
				{
					temp=list2.get(s);
					if(temp instanceof EntityMagicObject)
					{
						EntityMagicObject obj=(EntityMagicObject)temp;
						// Ownership is compared by reference to this player, as in the ice shield
						// case.
						if(obj.type==95&&obj.player!=null&&obj.player==player)
						{
							obj.func_70106_y();
						}
					}
				}
			}
			}
			// This runs on every hit the player takes while the effect is present, whether or not
			// objects were removed above.
			PotionEffectM3.reducePotionLV(rootPlayer, PotionM3.potionAegisTheGods);
			}
		}
		break;
		
		case potionFrostArrowBarrage://冰霜箭矢
		{
			data.career_increase=data.career_increase+0.1F;
			data.avoid=data.avoid+30;
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		// Scales with LV + 1: LV 1 gives final_attack +0.24.
		case potionWeaknessSniping://弱者狙击
		{
			data.final_attack=data.final_attack+(0.12F*(1+PE.LV));
		}
		break;
		
		case potionASP_r5:
		{
			data.defense=data.defense-60;
			data.attack=data.attack+0.3F;
		}
		break;
		
		case potionElectricShield://电之护盾
		{
			data.career_increase=data.career_increase+0.1F;
			data.defense=data.defense+120;
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		case potionFlameGoldCup://火焰金杯
		{
			data.attack=data.attack+(0.02F*(1+PE.LV));
		}
		break;
		
		case potionLostSoul:
		{
			// Subtracts rather than adds. At LV 1, InvincibilityFrames drops by (1 + 1) × 5 = 10.
			data.InvincibilityFrames=data.InvincibilityFrames-((1+PE.LV)*5);
		}
		break;

		case potionDefensiveStrategy://守势
		{
			// Adds 1 defense per LV + 1, so LV 9 gives +10.
			data.defense=data.defense+1*(1+PE.LV);
		}
		break;
		
		case potionPhantom://虚幻
		{
			data.damage_reduce=data.damage_reduce+0.35F;
		}
		break;
		
		case potionBreakArmor://破甲
		{
			data.damage_add=data.damage_add+(0.3F*(1+PE.LV));
		}
		break;
		
		// Lowers the holder's own defense by 100 × (LV + 1). targetEffect has a separate case for
		// the same id that raises an attacker's attack against the holder.
		case potionBadArmor://烂甲
		{
			data.defense=data.defense-(100*(1+PE.LV));
		}
		break;
		
		case potionYear8Food://年货:食强
		{
			data.attack=(float) (data.attack+0.88);
		}
		break;

		case potionYear8Potion://年货:药强
		{
			data.attack_base_magic=data.attack_base_magic+88;
			data.attack_base_physical=data.attack_base_physical+88;
		}
		break;
		
		case potionYear8Crystal:
		{
			data.final_attack=data.final_attack+0.08F;
		}
		break;
		
		case potionMysteriousIcecream://神秘冰淇淋
		{
			// Computed in double and then cast. LV 4 gives +0.05.
			data.attack=(float) (data.attack+(0.01*(1+PE.LV)));
		}
		break;

		// The base 0.03 always applies and LV adds 0.03 each, so LV 3 gives 0.03 + 0.09 = 0.12
		// final_attack.
		case potionArrowSkill://弓术
		{
			data.final_attack=(float) (data.final_attack+0.03);
			if(PE.LV>0)
			{
				data.final_attack=(float) (data.final_attack+(0.03*PE.LV));
			}
		}
		break;

		case potionDake:
		{
			data.final_attack=(float) (data.final_attack+0.2);
			if(PE.LV>0)
			{
				data.final_attack=(float) (data.final_attack+(0.1*PE.LV));
			}
		}
		break;
		
		// Every field scales with LV + 1. At LV 1 it adds 40 to each base attack and +0.1
		// final_attack.
		case potionStarBash:
		{
			data.attack_base_physical=data.attack_base_physical+((1+PE.LV)*20);
			data.attack_base_magic=data.attack_base_magic+((1+PE.LV)*20);
			data.final_attack=data.final_attack+((1+PE.LV)*0.05F);
		}
		break;
		
		case potionBeat://重击
		{
			data.attack=data.attack-1.0F;
			data.final_attack=data.final_attack-0.1F;
		}
		break;
		
		case potionCurseOfTheRose:
		{
			data.attack=data.attack-3.0F;
		}
		break;
		
		case potionRoseDivine:
		{
			data.avoid=data.avoid+10;
			data.crit=data.crit+10;
			data.attack=data.attack+0.3F;
			data.critDamage=data.critDamage+0.3F;
			data.final_attack=data.final_attack+0.05F;
		}
		break;

		// Picks exactly one bonus according to LV; the bonuses do not accumulate across lower
		// values.
		case potionMysteriousClock://神秘挂钟
		{
			// LV values outside 0 to 9 match no inner case, so the clock adds nothing for them.
			switch(PE.LV)
			{
			case 0:
				data.attack=data.attack+0.1F;
			break;
			case 1:
				data.critDamage=data.critDamage+0.1F;
			break;
			case 2:
				data.crit=data.crit+5;
			break;
			case 3:
				data.max_attack_base=data.max_attack_base+1000;
			break;
			case 4:
				data.penetration_base=data.penetration_base+2;
			break;
			case 5:
				data.attack_base_physical=data.attack_base_physical+10;
			break;
			case 6:
				data.attack_base_magic=data.attack_base_magic+10;
			break;
			case 7:
				data.no_tack_damage=data.no_tack_damage+100;
			break;
			case 8:
				data.hp_blood=data.hp_blood+0.01F;
			break;
			case 9:
				data.final_attack=data.final_attack+0.03F;
			break;
			}
		}
		break;

		case potionPurePrayer:
		{
			data.final_attack=data.final_attack+0.05F;
			data.attack=(float) (data.attack+0.6);
			data.defense=data.defense+60;
		}
		break;

		case potionK4:
		{
			data.attack=(float) (data.attack+0.2);
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.2F*PE.LV);
			}
		}
		break;
		
		case potionLightSpeedCutting:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionScissors:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionBarrierGuardian:
		{
			data.career_increase=data.career_increase+(0.01F*(1+PE.LV));
			data.penetration_base=data.penetration_base+(1+PE.LV);
		}
		break;
		
		case potionSoulFire:
		{
			data.attack=(float) (data.attack+0.12);
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.12F*PE.LV);
			}
		}
		break;
		
		case potionBarrow1:
		{
			data.attack=data.attack+1.0F;
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionC6:
		{
			data.attack=data.attack+1.0F;
			data.damage_reduce=data.damage_reduce+0.3F;
		}
		break;
		
		case potionC7:
		{
			data.attack=data.attack+0.5F;
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionDead:
		{
			data.attack=data.attack+0.5F;
			data.career_increase=data.career_increase+0.1F;
			data.penetration_base=data.penetration_base+5;
		}
		break;
		
		
		case potionHerbalEssence:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionH3://燃烧机枪
		{
			data.attack=data.attack+1.0F;
			if(PE.LV>0)
			{
				data.attack=data.attack+0.4F;
			}
		}
		break;
		
		case potionJunterTrack:
		{
			data.final_attack=data.final_attack+0.06F;
			data.attack=data.attack+0.6F;
			// Scales linearly with LV. At LV 4 the totals reach final_attack 0.06 + 0.24 = 0.30
			// and attack 0.6 + 2.4 = 3.0 before the extra below.
			if(PE.LV>0)
			{
				data.final_attack=data.final_attack+(0.06F*PE.LV);
				data.attack=data.attack+(0.6F*PE.LV);
			}
			// Adds an extra +0.3 attack from LV 4 upward, so LV 4 ends at attack 3.3.
			if(PE.LV>=4)
			{
				data.attack=data.attack+0.3F;
			}
		}
		break;
		
		case potionFragmentTracking:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionBT2:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionBT3:
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
		case potionBT4:
		{
			data.final_attack=data.final_attack+0.1F;
			data.attack=data.attack+2.0F;
			// This is the only case in effect that checks rootPlayer for null. The extra bonus
			// applies while carrer.career_resource[1] is above 0.
			if(rootPlayer!=null&&rootPlayer.carrer.career_resource[1]>0)
			{
				data.final_attack=data.final_attack+0.1F;
				data.career_increase=data.career_increase+0.1F;
			}
		}
		break;
		
		case potionWolfThanks:
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
		case potionPoisonMark:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionDarkAxeCut:
		{
			data.attack=data.attack+0.5F;
			data.final_attack=data.final_attack+0.1F;
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionMagicSave://魔法节能
		{
			data.attack=data.attack+0.2F;
			data.final_attack=data.final_attack+0.02F;
			if(PE.LV>0)
			{
				data.attack=data.attack+0.2F*PE.LV;
				data.final_attack=data.final_attack+0.02F*PE.LV;
			}
		}
		break;
		
		case potionMagicFire:
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
		case potionFireElement:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionBloodRage:
		{
			data.final_attack=data.final_attack+0.2F;
		}
		break;
		
		case potionRevenge:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionPhantomSword:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		// Blocks one hit taken by setting del_damage and lowers the effect's LV by one through
		// reducePotionLV. On the player's own attacks it does nothing.
		case pointAbsoluteDefense:
		{
			if(isAttack==false)
			{
			data.del_damage=true;
			PotionEffectM3.reducePotionLV(rootPlayer, PotionM3.pointAbsoluteDefense);
			}
		}
		break;
		
		case potionStealthAssassination://隐匿暗杀
		{
			data.damage_reduce=data.damage_reduce+0.25F;
		}
		break;
		
		case potionShadowShield:// 暗影护盾
		{
			data.defense=data.defense+30;
		}
		break;
		// Unlike the surrounding blocking cases, this sets del_damage without checking isAttack,
		// so it is set on the player's attacks as well as on hits taken.
		case potionASP_d7:// 反击
		{
			data.del_damage=true;
		}
		break;
		
		// Only on hits taken: it sets del_damage and gives the player potionK2. The potionK2 case
		// further below then adds final_attack +0.3 to later calls while that effect is present.
		case potionK1:
		{
			if(isAttack==false)
			{
			data.del_damage=true;
			// The values 3 and 0 are passed straight to addPotion; their meaning is decided inside
			// PotionEffectM3.
			PotionEffectM3.addPotion(player, PotionM3.potionK2, 3, 0);
			}
		}
		break;
		
		case potionSpawn1:
		{
			data.defense=data.defense+100;
			data.rdamage=data.rdamage+10;
			data.damage_reduce=data.damage_reduce+0.2F;
		}
		break;
		
		case potionSpawn2:
		{
			data.defense=data.defense+20;
			data.rdamage=data.rdamage+10;
			data.damage_reduce=data.damage_reduce+0.1F;
		}
		break;
		
		case potionMagicSword:
		{
			data.attack=data.attack+(0.1F*(PE.LV+1));
		}
		break;
		
		case potionKLunaPower:
		{
			data.attack=data.attack+0.04F;
			if(PE.LV>0)
			{
				data.attack=data.attack+0.04F*PE.LV;
			}
		}
		break;
		
		// This bonus is reached after potionK1 grants the effect on a blocked hit.
		case potionK2:
		{
			data.final_attack=data.final_attack+0.3F;
		}
		break;
		
		case potionK3:
		{
			data.attack=data.attack+1.5F;
			data.final_attack=data.final_attack+0.5F;
		}
		break;
		
		// tempLV is LV + 1. At LV 2 this adds attack 0.6 and final_attack 0.06.
		case potionBowTimes:
		{
			int tempLV=1+PE.LV;
			data.attack=data.attack+tempLV*0.2F;
			data.final_attack=data.final_attack+tempLV*0.02F;
		}
		break;
		
		case potionTea:
		{
			data.attack=data.attack+0.1F;
			data.penetration_base=data.penetration_base+2;
			if(PE.LV>0)
			{
				data.attack=data.attack+0.05F*PE.LV;
				
			}
		}
		break;
		
		case potionFocus://最大集中
		{
			data.attack=data.attack+0.1F;
			data.penetration_base=data.penetration_base+5;
			if(PE.LV>0)
			{
				data.attack=data.attack+0.05F*PE.LV;
				
			}
		}
		break;
		
		// Changes no fields of data. Its only result is adding blood data to the player's carrer.
		case potionTreatment:
		{
			// The braceless outer if makes the inner if its entire body. Both conditions must
			// hold: field_72995_K is false, and bloodData is above 0.9 × the player's
			// func_110138_aP.
			if(player.field_70170_p.field_72995_K==false)
			if(rootPlayer.carrer.bloodData>(player.func_110138_aP()*0.9F))
			{
				// The amount is 50 plus 50 per LV, so LV 2 adds 150.
				int hpbloodheal=50;
				if(PE.LV>0)
				{
					hpbloodheal=hpbloodheal+(PE.LV*50);
				}
				rootPlayer.carrer.addBloodData(hpbloodheal);
			}
		}
		break;
		
		case potionGreenMirror:
		{
			data.attack_base_physical=data.attack_base_physical+40;
			data.attack_base_magic=data.attack_base_magic+40;
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		case potionBlueMirror:
		{
			data.damage_reduce=data.damage_reduce+0.3F;
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		case potionRedMirror:
		{
			data.attack=data.attack+0.3F;
			data.final_attack=data.final_attack+0.1F;
		}
		break;
		
		case potionASP_d1:
		{
			data.defense=data.defense+100;
			data.attack=data.attack+0.1F;
		}
		break;
		
		case potionASP_d2:
		{
			// Scales with LV + 1: LV 4 gives 0.1 here, plus the flat 0.1 below for a total of 0.2
			// reduce_gravity.
			data.reduce_gravity=data.reduce_gravity+(0.02F*(PE.LV+1));
			if(PE.LV>=4)
			{
				data.reduce_gravity=data.reduce_gravity+0.1F;
			}
		}
		break;
		
		case potionASP_d3:
		{
			data.defense=data.defense+200;
			data.InvincibilityFrames=data.InvincibilityFrames+5;
			data.reduce_gravity=data.reduce_gravity+0.25F;
		}
		break;
		
		case potionASP_d4:
		{
			data.defense=data.defense+100;
			data.reduce_gravity=data.reduce_gravity+0.1F;
		}
		break;
		
		case potionASP_d5:
		{
			data.damage_reduce=data.damage_reduce+0.3F;
		}
		break;
		
		case potionASP_d6:
		{
			data.defense=data.defense+(10*(PE.LV+1));
			data.damage_reduce=data.damage_reduce+(0.02F*(PE.LV+1));
			if(PE.LV>=4)
			{
				data.reduce_gravity=data.reduce_gravity+0.1F;
			}
		}
		break;
		
		case potionASP_d9:
		{
			data.defense=data.defense+60;
			data.reduce_gravity=data.reduce_gravity+0.1F;
		}
		break;
		case potionASP_r2:
		{
			data.attack=data.attack+((PE.LV+1)*0.07F);
			data.critDamage=data.critDamage+((PE.LV+1)*0.07F);
		}
		break;
		case potionASP_r7:
		{
			data.attack=data.attack+((PE.LV+1)*0.05F);
			data.hp_blood=data.hp_blood+((PE.LV+1)*0.01F);
		}
		break;
		case potionASP_r9:
		{
			data.final_attack=data.final_attack+0.25F;
			data.attack_base_physical=data.attack_base_physical+48;
			data.attack_base_magic=data.attack_base_magic+48;
		}
		break;
		
		case potionASP_m1:
		{
			data.attack=data.attack+PE.LV*0.15F;
		}
		break;
		
		// Only LV 9 or above gives a bonus; lower values add nothing.
		case potionASP_m3:
		{
			if(PE.LV>=9)
			{
				data.final_attack=data.final_attack+0.25F;
				data.damage_add=data.damage_add+0.25F;
			}
		}
		break;
		
		case potionASP_m5:
		{
			data.attack=data.attack+PE.LV*0.1F;
		}
		break;
		
		case potionASP_m6:
		{
			data.attack=data.attack+0.25F;
			data.final_attack=data.final_attack+0.05F;
			data.defense=data.defense+50;
		}
		break;
		
		// Recomputed from the current getMagicMax on every call. A maximum of 1000 gives
		// no_tack_damage +640. rootPlayer is dereferenced here without a null check.
		case potionASP_m7:
		{
			data.no_tack_damage=data.no_tack_damage+(rootPlayer.mana.getMagicMax()*0.64F);
		}
		break;
		
		case potionASP_m8:
		{
			data.attack=data.attack+PE.LV*0.03F;
		}
		break;
		
		case potionASP_m9:
		{
			data.final_attack=data.final_attack+0.2F;
		}
		break;
		
		case potionASP_f1:
		{
			data.final_attack=data.final_attack+0.05F;
			data.attack_base_physical=data.attack_base_physical+30;
			data.attack_base_magic=data.attack_base_magic+30;
			data.hp_blood=data.hp_blood+0.05F;
		}
		break;
		
		case potionASP_f7:
		{
			data.attack=data.attack+0.3F;
			data.crit=data.crit+20;
			data.avoid=data.avoid+20;
		}
		break;
		
		// Adds the effect's own data1 value as it is, whatever its sign.
		case potionASP_f9:
		{
			data.mixAttack=data.mixAttack+PE.data1;
		}
		break;
		
		// Unlike potionASP_f9, a data1 of 0 or below is ignored here.
		case potionASP_f11:
		{
			if(PE.data1>0)
			{
			data.no_tack_damage=data.no_tack_damage+PE.data1;
			}
		}
		break;
		
		case potionHoney:
		{
			data.critDamage=data.critDamage+0.2F;
			data.penetration_base=data.penetration_base+3;
			
			// The three Beekeeping thresholds add up. A produce level of 6 passes the thresholds
			// at 2 and 6 and gives +0.1 attack; level 9 or more gives +0.15.
			if(rootPlayer.produce.getLV(Produce.Beekeeping)>=2)
			{
				data.attack=data.attack+0.05F;
			}
			if(rootPlayer.produce.getLV(Produce.Beekeeping)>=6)
			{
				data.attack=data.attack+0.05F;
			}
			if(rootPlayer.produce.getLV(Produce.Beekeeping)>=9)
			{
				data.attack=data.attack+0.05F;
			}
			
			// The LV bonus is added on top of the Beekeeping bonus. At LV 2 and Beekeeping 9 the
			// attack gain is 0.15 + 0.1 = 0.25.
			if(PE.LV>0)
			{
				data.attack=data.attack+0.05F*PE.LV;
			}
		}
		break;
		
		// The attack penalty and the damage_add rise together. At LV 2 attack changes by −0.3 −
		// 0.2 = −0.5 and damage_add by +0.2 + 0.2 = +0.4.
		case potionCurse:
		{
			data.attack=data.attack-0.3F;
			data.damage_add=data.damage_add+0.2F;
			if(PE.LV>0)
			{
				data.attack=data.attack-0.1F*PE.LV;
				data.damage_add=data.damage_add+0.1F*PE.LV;
			}
		}
		break;
		
		
		case potionDessert:
		{
			data.avoid=data.avoid+8;
			data.crit=data.crit+8;
			data.attack=data.attack+0.1F;
			data.critDamage=data.critDamage+0.2F;
			
			if(PE.LV>0)
			{
				data.attack=data.attack+0.05F*PE.LV;
			}
		}
		break;
		
		case potionQuick:
		{
			data.avoid=data.avoid+12;
			if(PE.LV>0)
			{
				data.avoid=data.avoid+4*PE.LV;
			}
		}
		break;
		
		// A player holding this effect passes it on to whatever target comes with each call. When
		// this player or another attacks that target, targetEffect then gives the attacker +0.5
		// attack.
		case potionDamageShield:
		{
			if(target!=null)
			{
				// The target, not the player, receives the effect, with the arguments 30 and 0. A
				// missing target skips this step.
				PotionEffectM3.addPotion(target, PotionM3.potionDamageShield, 30, 0);
			}
		}
		break;
		
		case potionIncrease:
		{
			// The bonus applies only to PhysicalMelee. A null type gives nothing, and the next two
			// cases do the same for PhysicalRange and Magic.
			if(type!=null&&type==WeaponType.PhysicalMelee)
			{
				data.attack=data.attack+0.3F;
				if(PE.LV>0)
				{
					data.attack=data.attack+(0.1F*PE.LV);
				}
			}
		}
		break;
		
		case potionArchery:
		{
			if(type!=null&&type==WeaponType.PhysicalRange)
			{
				data.attack=data.attack+0.3F;
				if(PE.LV>0)
				{
					data.attack=data.attack+(0.1F*PE.LV);
				}
			}
		}
		break;
		
		case potionMagicGuide:
		{
			if(type!=null&&type==WeaponType.Magic)
			{
				data.attack=data.attack+0.3F;
				if(PE.LV>0)
				{
					data.attack=data.attack+(0.1F*PE.LV);
				}
			}
		}
		break;
		
	    case potiotSharp:
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
	    case potionDagger:
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
	    case potionBloodStasis:
		{
			data.hp_blood=data.hp_blood+0.04F;
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		case potionbrewingS:
	    {
	    	data.attack=(float) (data.attack+0.3);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.rdamage=data.rdamage+2;
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.1F*PE.LV);
			}
		}
		break;
		
		case potionCuisine:
	    {
			data.attack=(float) (data.attack+0.3);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.rdamage=data.rdamage+2;
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.1F*PE.LV);
			}
		}
		break;

		case potionHarp:
	    {
			data.attack=(float) (data.attack+0.15);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.rdamage=data.rdamage+2;
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.05F*PE.LV);
			}
		}
		break;
		
		case potionHorn:
	    {
			data.attack=data.attack+0.3F;
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.1F*PE.LV);
			}
		}
		break;
		
		case potionPhysicallyInv:
	    {
			data.attack=data.attack+0.4F;
		}
		break;

		case potionAccurate:
	    {
			data.crit=data.crit+12;
			if(PE.LV>0)
			{
			data.crit=data.crit+(4*PE.LV);
			}
		}
		break;
		
		case potionMagic:
	    {
			data.attack=data.attack+0.25F;
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.1F*PE.LV);
			}
		}
		break;
		
		case potionStrike:
	    {
			data.attack=data.attack+0.2F;
			if(PE.LV>0)
			{
				data.attack=data.attack+(0.1F*PE.LV);
			}
		}
		break;
		
		// Like potionCurse, but the per-LV step is 0.2 on both fields. LV 1 gives attack −0.5 and
		// damage_add +0.4.
		case potionPressure:
		{
			data.attack=data.attack-0.3F;
			data.damage_add=data.damage_add+0.2F;
			if(PE.LV>0)
			{
				data.attack=data.attack-0.2F*PE.LV;
				data.damage_add=data.damage_add+0.2F*PE.LV;
			}
		}
		break;
		
		case potionTrenches:
	    {
			data.defense=data.defense+50;
			data.attack=data.attack+0.5F;
			if(PE.LV>0)
			{
				data.attack=data.attack+0.2F;
			}
		}
		break;
		
		
		case potionSpellExcitation:
	    {
			data.crit=data.crit+10;
			data.avoid=data.avoid+10;
			data.penetration_base=data.penetration_base+5;
			if(PE.LV>0)
			{
				data.crit=data.crit+(3*PE.LV);
				data.avoid=data.avoid+(3*PE.LV);
			}
		}
		break;
		
		case potionPaoxiao:
	    {
			data.attack=data.attack+0.3F;
		}
		break;
		
		case potionAlcohol:
		{
			data.attack=data.attack+(0.3F*(PE.LV+1));
			data.final_attack=data.final_attack+(0.04F*(PE.LV+1));
		}
		break;
		
		// Both fields scale with LV + 1. LV 1 gives damage_add +0.2 and defense −240.
		case potionAlcoholDrunk:
		{
			data.damage_add=data.damage_add+(0.1F*(PE.LV+1));
			data.defense=data.defense-(120*(PE.LV+1));
		}
		break;
		
		case potionbrewing5:
	    {
			data.penetration_base=data.penetration_base+5;
			if(PE.LV>0)
			{
				data.penetration_base=data.penetration_base+(PE.LV);
			}
		}
		break;
		
		case potionWhiteSnake:
	    {
			data.attack=data.attack+0.3F;
			data.defense=data.defense+30;
		}
		break;
		
		
		case potionElves0:
	    {
	    	data.attack=(float) (data.attack+0.15);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.rdamage=data.rdamage+2;
		}
		break;
		
		// Only LV 0 and LV 2 give anything. LV 1 and LV 3 or above leave data unchanged.
		case potionDarkPower:
		{
			// LV 0 gives the offensive set.
			if(PE.LV==0)
			{
				data.attack=(float) (data.attack+0.30);
			    data.crit=data.crit+8;
			    data.penetration_base=data.penetration_base+4;
			    data.defense=data.defense+16;
			    data.avoid=data.avoid+8;
			    data.rdamage=data.rdamage+2;
			    data.final_attack=data.final_attack+0.3F;
			}
			// LV 2 gives a purely defensive set that shares nothing with the LV 0 set.
			if(PE.LV==2)
			{
				data.defense=data.defense+100;
				data.damage_reduce=data.damage_reduce+0.2F;
			}
		}
		break;
		
		case potionFood2:
	    {
	    	data.attack=(float) (data.attack+0.3);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+4;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.rdamage=data.rdamage+2;
		}
	    break;
	    
	    case potionAnesthetic:
		{
	    	data.attack=data.attack+1.0F;
		}
	    break;
	    
	    case potionSwordman1:
		{
			data.attack=data.attack+1.0F;
		}
	    break;
	    
	    case potionSwordman2:
	    {
	    	data.attack=data.attack+0.02F;
	    	if(PE.LV>0)
	    	{
	    		data.attack=(float) (data.attack+(0.02*PE.LV));
	    	}
		}
	    break;
	    
	    case potionBow2:
		{
	    	data.attack=data.attack+0.5F;
	    	data.career_increase=data.career_increase+0.1F;
		}
	    break;
	    
	    case potionBook1:
		{
	    	data.attack=data.attack+0.5F;
	    	data.hp_blood=data.hp_blood+0.04F;
		}
	    break;
	    
	    case potionBook2:
		{
	    	data.attack=data.attack+0.5F;
	    	data.career_increase=data.career_increase+0.1F;
		}
	    break;
	    
	    case potionDagger2:
		{
	    	data.attack=data.attack+0.2F;
	    	data.hp_blood=data.hp_blood+0.05F;
		}
	    break;
	    
	    case potionDagger3:
		{
	    	data.attack=data.attack+0.5F;
	    	data.final_attack=data.final_attack+0.1F;
	    	data.career_increase=data.career_increase+0.1F;
		}
	    break;
	    
	    case potionDagger4:
		{
	    	data.final_attack=data.final_attack+0.3F;
	    	data.damage_add=data.damage_add+0.4F;
		}
	    break;
	    		
	    case potionSummon1:
		{
	    	data.attack=data.attack+0.5F;
	    	data.final_attack=data.final_attack+0.1F;
	    	data.career_increase=data.career_increase+0.1F;
		}
	    break;
	    
	    case potionCruseman2:
		{
	    	data.attack=data.attack+0.2F;
	    	data.penetration_base=data.penetration_base+2;
		}
	    break;
	    
	    case potionL3:
		{
	    	data.attack=data.attack+0.5F;
	    	data.damage_reduce=data.damage_reduce+0.5F;
	    	data.defense=data.defense+300;
		}
	    break;
	    
	    case potionL4:
	    {
	    	data.attack=(float) (data.attack+0.5);
			data.crit=data.crit+4;
			data.penetration_base=data.penetration_base+3;
			data.defense=data.defense+8;
			data.avoid=data.avoid+4;
			data.max_attack=data.max_attack+1.0F;
		}
	    break;
	    
	    case potionElves2:
		{
	    	data.attack=data.attack+0.3F;
		}
	    break;
	    
	    case potionItemLapudaArtifact1:
		{
			data.attack=data.attack+1.0F;
		}
	    break;
	    
	    case potionPowerShield:
		{
	    	data.attack=data.attack+0.5F;
		}
	    break;
	    
	    // Also changes mana power outside of data.
	    case potionCruseman1:
		{
			// Power is added only when field_72995_K is false, which means on every call on that
			// side, both when attacking and when being hit.
			if(player.field_70170_p.field_72995_K==false)
			{
				rootPlayer.mana.addPower(100);
			}
			// hp_blood is added on both sides of the field_72995_K check.
			data.hp_blood=data.hp_blood+0.05F;
		}
	    break;
	    
	    case potionAncientSpell:
		{
	    	data.attack=data.attack-1.0F;
			data.penetration_base=data.penetration_base-10;
			if(PE.LV>0)
			{
				data.penetration_base=data.penetration_base-(5*PE.LV);
				data.attack=data.attack-(0.5F*PE.LV);
			}
		}
	    break;
		
		
		case potiotFood:
	    {
			data.career_increase=data.career_increase+0.1F;
			data.defense=data.defense+100;
		}
		break;
		
		case potionbrewing3:
	    {
			data.defense=data.defense+36;
			if(PE.LV>0)
			{
				data.defense=data.defense+(8*PE.LV);
			}
		}
		break;
		
		// The penalty grows with LV. LV 2 lowers defense by 300 + 200 = 500.
		case potionLavaDead:
		{
			data.defense=data.defense-300;
			if(PE.LV>0)
			{
			data.defense=data.defense-(100*PE.LV);
			}
		}
		break;
		
		case potionResistance2:
	    {
			data.defense=data.defense+12;
			if(PE.LV>0)
			{
				data.defense=data.defense+(8*PE.LV);
			}
		}
		break;
		
		// LV 1 lowers avoid by 200 + 100 = 300.
		case potionFireTwitch:
	    {
			data.avoid=data.avoid-200;
			if(PE.LV>0)
			{
				data.avoid=data.avoid-(100*PE.LV);
			}
		}
		break;
		
		case potionL1:
		{
			data.career_increase=data.career_increase+0.1F;
		}
		break;
		
		// Applies only while the player's func_110143_aJ is below half of its func_110138_aP.
		// Above that point it has no effect.
		case potionBloodCruse:
		 {
			 if(player.func_110143_aJ()<(player.func_110138_aP()*0.5F))
			 {
				 data.attack=data.attack-0.5F;
				 data.crit=data.crit-30;
				 data.avoid=data.avoid-30;
				 data.damage_add=data.damage_add+1.0F;
			 }
		 }
		break;
		
		// Large flat penalties on every stat, with attack lowered a further 1.0 per LV. LV 2 gives
		// attack −4.0.
		case potionParalysis:
		 {
			data.attack=(float) (data.attack-2.0);
			data.crit=data.crit-300;
			data.penetration_base=data.penetration_base-50;
			data.defense=data.defense-300;
			data.avoid=data.avoid-300;
			if(PE.LV>0)
			{
				data.attack=data.attack-(1.0F*PE.LV);
			}
		}
		break;
		
		case potionDefenseCounterattack:// 防御反击药水
		 {
			data.attack=(float) (data.attack+1.0);
		}
		break;
		
		case potionBreakthrough:// 制霸
		 {
			data.max_attack=data.max_attack+3.0F;
		}
		break;
		
		case potionMoonEvent:// 月亮快乐
		 {
			data.attack=(float) (data.attack+0.2);
			data.crit=data.crit+4;
			data.avoid=data.avoid+4;
		    data.penetration_base=data.penetration_base+1;
			data.defense=data.defense+16;
		}
		break;
		
		}
		// The caller's own object is returned after being changed in place.
		return data;
	}
	
	
	/**
	 * Handles effects on the target that favour whoever attacks it, plus one case that hurts the
	 * attacker. It writes into the attacker's data. potionEffect calls it only when isAttack is
	 * true and both target and rootTarget are non-null. There is no default branch, so other ids
	 * leave data unchanged.
	 */
	public static final AttackEffect targetEffect(PotionEffectM3 PE, EntityPlayer player,AttackEffect data,boolean cantrigger,EntityLivingBase target,ManaMetalModRoot rootPlayer,ManaMetalModRoot rootTarget,WeaponType type,boolean isAttack)
	{
		// Ids handled in effect but not listed here, such as most buffs, do nothing when they are
		// found on the target.
		switch(PE.ID)
		{
		// Mirrors the holder's defense loss in effect. An attacker gains 0.3 × (LV + 1) attack, so
		// LV 1 gives +0.6.
		case potionBadArmor:
		   {
			data.attack=data.attack+0.3F;
			if(PE.LV>0)
			{
			data.attack=data.attack+(0.3F*PE.LV);
			}
		   }
		break;
		
		// This is the effect that the holder of potionDamageShield places on targets through
		// effect.
		case potionDamageShield:
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
		// This case and the lower_toughness cases add penetration and toughness reductions instead
		// of raw attack.
		case potionGluttonousGreed:
		{
			data.lower_penetration_defense_percentage=data.lower_penetration_defense_percentage+0.2F;
		}
		break;
		
		case potionCrumble:// 脆化
		{
			data.lower_toughness=data.lower_toughness+0.1F;
		}
		break;
		
		case potionDragonfire://龙炎
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
		case potionCaptivity://囚禁
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
		case potionHighlyToxicAcidRain://高浓度溶解液
		{
			data.attack=data.attack+0.3F;
			data.lower_penetration_defense_percentage=data.lower_penetration_defense_percentage+0.1F;
			data.lower_toughness=data.lower_toughness+0.1F;
		}
		break;
		
		case potionCorrosiveAcidRain://腐蚀
		{
			data.lower_penetration_defense_percentage=data.lower_penetration_defense_percentage+0.1F;
		}
		break;
		
		case potionASP_f3:
		{
			data.lower_toughness=data.lower_toughness+0.05F;
		}
		break;
		
		case potionASP_f5:
		{
			data.lower_penetration_defense=data.lower_penetration_defense+5;
		}
		break;
		
		case potionASP_f4:
		{
			data.attack=data.attack+0.3F;
		}
		break;

		// LV 3 gives attack +0.08.
		case potionASP_f2:
		{
			data.attack=data.attack+(0.02F*(1+PE.LV));
		}
		break;
		
		case potionTear://撕裂
		{
			data.attack=data.attack+0.3F;
		}
		break;
		
		case potionCelestialSanction://天灾
		{
			data.lower_penetration_defense=data.lower_penetration_defense+5;
		}
		break;
		
		case potionShocked://电击过载
		{
			data.lower_toughness=data.lower_toughness+0.025F;
			data.lower_penetration_defense=data.lower_penetration_defense+5;
		}
		break;
		
		case potionPaperShikigami://纸人
		{
			data.lower_penetration_defense=data.lower_penetration_defense+10;
		}
		break;
		
		case potionPoisonSwamp:// 毒沼
		{
			data.attack=data.attack+0.5F;
			data.lower_toughness=data.lower_toughness+0.05F;
		}
		break;
		
		case potionKillDemon:
		{
			data.attack=data.attack+0.2F;
		}
		break;
		
		case potionMagicArrow:
		{
			data.attack=data.attack+0.1F;
		}
		break;
		
		case potionPoisonCut:// 毒丝
		{
			data.attack=data.attack+0.1F;
		}
		break;
		
		// Scales with LV + 1: LV 2 gives +0.3 attack.
		case potionNightContract:// 暗月契约
		{
			data.attack=data.attack+(0.1F*(PE.LV+1));
		}
		break;
		
		case potionPoisonBlade:
		{
			data.attack=data.attack+0.1F;
		}
		break;
		
		case potionDivineLight:// 圣光
		{
			data.attack=data.attack+0.3F;
		}
		break;
		
		// Changes nothing in data. Each time an attack reaches a target carrying this effect, the
		// attacking player takes 500 damage from AttackType.HighlyToxic.
		case potionAbsoluteTenacity:// 绝对不屈
		{
			player.func_70097_a(AttackType.HighlyToxic,500.0F);
		}
		break;

		case potionBreakdown://崩溃
		{
			data.attack=data.attack+0.1F;
		}
		break;
		
		case potionMoonCut://月下
		{
			data.attack=data.attack+0.2F;
		}
		break;
		
		case potionC3:
		{
			data.attack=data.attack+0.3F;
		}
		break;
		
		// The smallest step in the file. LV 3 gives 0.005 × 4 = 0.02 attack.
		case potionASP_r1:
		{
			data.attack=data.attack+(0.005F*(PE.LV+1));
		}
		break;
		
		case potionASP_r3:
		{
			data.attack=data.attack+0.2F;
		}
		break;
		
		case potionSpirits:
		{
			data.attack=data.attack+0.2F;
		}
		break;
		
		case potionBow1:
		{
			data.attack=data.attack+0.1F;
			data.lower_toughness=data.lower_toughness+0.05F;
		}
		break;
		
		case potionC1:
		{
			data.attack=data.attack+0.5F;
		}
		break;
		
		case potionC2:
		{
			data.attack=data.attack+0.3F;
		}
		break;
		
		case potionC4:
		{
			data.attack=data.attack+0.3F;
			data.crit=data.crit+16;
			data.penetration_base=data.penetration_base+8;
		}
		break;
		
		case potionC5:
		{
			data.attack=data.attack+0.5F;
			data.lower_penetration_defense=data.lower_penetration_defense+10;
		}
		break;
		
		case potionC8:
		{
			data.attack=data.attack+0.3F;
		}
		break;
		
		case potionC9:
		{
			data.penetration_base=data.penetration_base+8;
		}
		break;
		
		case potionC13:
		{
			data.attack=data.attack+0.4F;
		}
		break;
		
		case potionC16:
		{
			data.attack=data.attack+0.2F;
		}
		break;
		
		case potionC12:
		{
			data.attack=data.attack+0.3F;
			data.penetration_base=data.penetration_base+10;
			data.critDamage=data.critDamage+0.3F;
		}
		break;
		
		case potionBowTarget:
		{
			data.attack=data.attack+1.5F;
			data.critDamage=data.critDamage+1.5F;
		}
		break;
		
		case potionH1:
		{
			data.attack=data.attack+0.1F;
		}
		break;
		case potionH2:
		{
			data.attack=data.attack+0.2F;
			data.lower_penetration_defense=data.lower_penetration_defense+10;
		}
		break;
		
		case potionBT1:
		{
			data.attack=data.attack+0.3F;
		}
		break;
		
		case potionBT5:
		{
			data.attack=data.attack+0.1F;
		}
		break;
		
		case potionBT6:
		{
			data.attack=data.attack+0.2F;
		}
		break;
		
		case potionGuide:
		{
			data.attack=data.attack+0.2F;
		}
		break;
		
		case potionWindcut://气刃斩
		{
			data.attack=data.attack+0.1F;
		}
		break;
		
		case potionInstantCut:
		{
			data.attack=data.attack+0.15F;
		}
		break;
		
		case potionTorrentSlash://激流之斩
		{
			data.attack=data.attack+0.15F;
		}
		break;
		}
		// As in effect, the same data object comes back, now holding this target's contributions.
		return data;
	}
	
	/**
	 * The target, its root and the weapon type may be null; a null type turns off the
	 * weapon-specific cases in effect. rootPlayer is used without a null check in getPotions
	 * below, so callers must supply it. cantrigger is forwarded unchanged and is read only by the
	 * ice shield counter.
	 */
	public static final AttackEffect potionEffect(EntityPlayer player,AttackEffect data,boolean cantrigger,@Nullable EntityLivingBase target,ManaMetalModRoot rootPlayer,@Nullable ManaMetalModRoot rootTarget,@Nullable WeaponType type,boolean isAttack)
	{
		// Target-side effects count only on the player's own attacks. When the player is hit, only
		// the player's own effects are applied.
		if(isAttack==true)
		{
			// Both the entity and its root are required. If either is missing, the target's
			// effects are skipped, but the player's own effects below still run.
			if(target!=null&&rootTarget!=null)
			{
				List<PotionEffectM3> listtarget=PotionEffectM3.getPotions(rootTarget);
				for(int s=0;s<listtarget.size();s++)
				{
					PotionEffectM3 PE=listtarget.get(s);
					// The return value is ignored because targetEffect changes data in place.
					targetEffect(PE, player, data, cantrigger,target, rootPlayer,rootTarget, type, isAttack);
				}
			}
		}
		
		// Effects such as the ice shield, aegis and absolute defense may lower their LV through
		// reducePotionLV while this loop runs. The list is re-read by size on each pass.
		List<PotionEffectM3> list=PotionEffectM3.getPotions(rootPlayer);
		for(int s=0;s<list.size();s++)
		{
			PotionEffectM3 PE=list.get(s);
			// Each effect adds its share into the same data, on top of anything the target's
			// effects already contributed.
			effect(PE, player, data, cantrigger,target, rootPlayer,rootTarget, type, isAttack);
		}
		// Returns the same instance that was passed in, which now holds the combined bonuses of
		// both sides.
		return data;
	}
}
