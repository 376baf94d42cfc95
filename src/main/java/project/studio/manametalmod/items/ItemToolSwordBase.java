/*
 * A sword item whose left-click on a living entity deals damage scaled by the player's career
 * data. For the Swordsman career, each hit also builds anger, can spawn flame objects that follow
 * the player, can sweep extra strikes in a cone and can apply buffs. Right-click either toggles an
 * anger-driven state (while sneaking) or casts a mana-costed defensive skill that launches the
 * stored flame objects and taunts nearby mobs. State lives in the player's ManaMetalModRoot:
 * career_resource[0] holds anger, career_resource[1] counts calls toward the next flame object,
 * and careerUse1 cycles the sword-wave effect id.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.ai.DynamicHatred;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fx.EntityPlayerAttackFX;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolSwordBase extends ItemSword implements IWeapon {

	/**
	 * Flat damage value: added as the attack-damage attribute modifier, returned by getAttack, and
	 * scaled by 0.2 in getDefense.
	 */
	public double attack;
	public ToolMaterial ToolMaterial;
	/**
	 * Level requirement reported for every stack of this item; defaults to 1 and is changed
	 * through the chainable setNeedLV.
	 */
	public int needLV = 1;

	public ItemToolSwordBase(String Name, double atk, ToolMaterial ToolMaterial)
	{
		super(ToolMaterial);
		this.attack = atk;
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(Name);
		this.func_111206_d(MMM.getMODID() + ":" + Name);
		this.ToolMaterial = ToolMaterial;
		// Every constructed instance is appended to this shared list, so creating the same sword
		// twice lists it twice.
		ToolCore.listAllSword.add(this);
	}

	/**
	 * 剑等级
	 */
	@Override
	public int needLV(ItemStack item)
	{
		return needLV;
	}

	public Item setNeedLV(int needLV)
	{
		this.needLV = needLV;
		return this;
	}

	/**
	 * 威力显示
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer Player, List List1, boolean advanced)
	{
		List1.add(MMM.getTranslateText("ItemToolSwordBase.lore.power"));
	}

	/**
	 * Returning true stops Forge's normal attack handling, so the damage dealt comes only from
	 * attack().
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity)
	{
		attack(item, entity, player);
		return true;
	}

	/**
	 * 增加怨恨点数
	 */
	public void addAnger(ManaMetalModRoot root, boolean skillEffect, EntityPlayer player)
	{
		// The cap starts at 20 and each passive adds 20, so it is 20, 40 or 60. Each point gained
		// also calls addAngerFireBall when skillEffect is set. With the LV2 passive (max at least
		// 40) and anger 38, one skilled hit gives 39, then a second point gives 40. send2 runs
		// even when nothing changed.
		int max = 20;
		if (EventSpell.getPassiveSpillLV2(root) > 0)
		{
			max += 20;
		}

		if (EventSpell.getPassiveSpillLV3(root) > 0)
		{
			max += 20;
		}

		if (root.carrer.career_resource[0] < max)
		{
			root.carrer.career_resource[0]++;
			if (skillEffect)
			{
				addAngerFireBall(root, player);
			}
		}
		if (skillEffect && root.carrer.career_resource[0] < max)
		{
			if (EventSpell.getPassiveSpillLV2(root) > 0)
			{
				root.carrer.career_resource[0]++;
				addAngerFireBall(root, player);
			}
		}
		root.carrer.send2();
	}

	/**
	 * 增加火球点数，每满三次在玩家身边生成一个怒火球（最多5个）
	 */
	public void addAngerFireBall(ManaMetalModRoot root, EntityPlayer player)
	{
		// Fires only on the server, only with the LV3 passive, and only for Swordsman players.
		if (player.field_70170_p.field_72995_K)
			return;
		if (EventSpell.getPassiveSpillLV3(root) <= 0)
			return;
		if (CareerCore.getPlayerCarrer(root) != CareerCore.Swordsman)
			return;
		// The counter goes 0, 1, 2; the call after that resets it and tries to spawn, so one spawn
		// attempt happens per three calls.
		if (root.carrer.career_resource[1] < 2)
		{
			root.carrer.career_resource[1]++;
		}
		else
		{
			root.carrer.career_resource[1] = 0;
			int count = 0;
			// Counts flame objects of type 110 owned by this player within 8 blocks; no new one is
			// spawned once 5 already exist.
			List<Entity> list = MMM.findEntity(player, 8);
			for (int s = 0; s < list.size(); s++)
			{
				Entity target = list.get(s);
				if (target instanceof EntityMagicObject)
				{
					EntityMagicObject obj = (EntityMagicObject) target;
					if (obj.type == 110)
					{
						if (obj.player != null && obj.player == player)
						{
							count++;
						}
					}
				}
			}
			if (count < 5)
			{
				Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A300_UnyieldingFlames);
				// Duration is in seconds (base plus per spell level) and is multiplied by 20 when
				// passed to the entity as ticks.
				int time = spell.time + EventSpell.getSpellLV3(root, spell.index, 0) * spell.getPer_level_time();
				int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player) * (spell.attack + EventSpell.getSpellLV3ToFloat(root.carrer, spell.index, spell.per_level_attack, 0)));

				// Type 110 marks these objects; the counting loop above and fireAllAngerFireBall
				// both find them by this value.
				EntityMagicObject obj = new EntityMagicObject(player.field_70170_p, time * 20, 110, attack, player);
				obj.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
				obj.moveToPlayer = true;
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72838_d(obj);
				}
			}

		}

	}

	/**
	 * 发射周围所有怒火球攻击目标，并按发射数量治疗玩家
	 */
	public void fireAllAngerFireBall(ManaMetalModRoot root, EntityPlayer player)
	{
		if (player.field_70170_p.field_72995_K)
			return;
		if (EventSpell.getPassiveSpillLV3(root) <= 0)
			return;
		// Returns early when nothing is within 8 blocks, because no owned flame object can be in
		// range.
		List<Entity> list = MMM.findEntity(player, 8);
		if (list.isEmpty())
			return;
		Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A300_UnyieldingFlames);

		// Prefers the entity the player is aiming at; otherwise it picks a random visible mob in
		// aoe_range. With neither, nothing is fired and the objects stay.
		EntityLivingBase target = TargetHelp.getTargetEntityLife(player.field_70170_p, player, spell.aoe_range);
		if (target == null)
		{
			List<EntityLivingBase> mobs = MMM.findMobsCanSee(player, spell.aoe_range);
			if (!mobs.isEmpty())
			{
				target = MMM.getRandomItemFromList(mobs);
			}
		}
		if (target != null)
		{
			int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0F, player) * (spell.attack + EventSpell.getSpellLV3ToFloat(root.carrer, spell.index, spell.per_level_attack, 0)));

			MMM.playSoundFromServer(player.field_70170_p, ManaElements.getElementsSounds(ManaElements.Fire), player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1, 4);

			// Healing per launched ball. For example, healPower 2, spell level 3 and
			// pre_heal_power 1 give 5, so three balls heal 15.
			int heal = spell.healPower + root.carrer.getSpellLV_3()[spell.index] * spell.pre_heal_power;
			int count = 0;
			for (int s = 0; s < list.size(); s++)
			{
				Entity entity = list.get(s);
				if (entity instanceof EntityMagicObject)
				{
					EntityMagicObject obj = (EntityMagicObject) entity;
					if (obj.type == 110)
					{
						if (obj.player != null && obj.player == player)
						{
							// Each owned flame object is replaced by a homing ball that starts 1.6
							// above it with only upward motion of 0.3. The object is then removed,
							// so it is launched once.
							EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, attack, spell.elements, 115, target, 0);
							ball.func_70080_a(obj.field_70165_t, obj.field_70163_u + 1.6f, obj.field_70161_v, 0, 0);
							ball.field_70159_w = 0;
							ball.field_70181_x = 0.3f;
							ball.field_70179_y = 0;

							ball.spelltype = spell.spelltype;
							ball.elements = spell.elements;
							ball.weapon = spell.weapon;
							player.field_70170_p.func_72838_d(ball);
							obj.func_70106_y();
							count++;
						}
					}
				}
			}
			if (count > 0)
			{
				player.func_70691_i(count * heal);
			}
		}
	}

	public void attack(ItemStack item, Entity target, EntityPlayer player)
	{
		if (!(target instanceof EntityLivingBase))
			return;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
			return;
		// The sweep sound is played from the server so clients are not asked to play it twice.
		if (!player.field_70170_p.field_72995_K)
		{
			MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":sweep", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1 + player.field_70170_p.field_73012_v.nextFloat() * 0.2F, 2);
		}
		boolean efficientattack = false;

		float damage = EventSpell.getattack(this.getWeaponType(), root.carrer, 0F, player);
		DamageSource source = AttackType.getDamage(player, ManaElements.Earthm, this.getSpellType(), this.getWeaponType(), true, true);
		// efficientattack records whether the main target accepted the damage; later sweep hits
		// can also set it.
		efficientattack = target.func_70097_a(source, damage);

		
		// Players of other careers get only the plain hit and sound.
		if(CareerCore.getPlayerCarrer(root)!=CareerCore.Swordsman)
			return ;
			
			this.addAnger(root, true, player);
			// Needs the second-tier spell in slot 3 learned and its potion already active. The
			// potion is then raised again and the player heals healPower plus level times
			// pre_heal_power.
			if (root.carrer.getSpellLV_2()[3]>0&&PotionEffectM3.isPotion(root, PotionM3.potionSwordman2))
			{
				Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A203_BloodyOath);
				PotionEffectM3.addPotionUpLV(player, PotionM3.potionSwordman2, spell.time+ root.carrer.getSpellLV_2()[3] *spell.getPer_level_time(), 24);
				int health=spell.healPower + root.carrer.getSpellLV_2()[3] * spell.pre_heal_power;
				player.func_70691_i(health);
			}
			if(PotionEffectM3.isPotion(root, PotionM3.potiotSharp))
			{
				PotionEffectM3 potion = PotionEffectM3.getPotionEffectM3(root, PotionM3.potiotSharp);
				Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A102_SerialChop);
				int id = root.carrer.getCareerUse1();
				// Wave type 6 is used while the sharp potion has a level above 0; otherwise 0.
				int swordwavetype = 0;
				if (potion != null)
					if (potion.LV > 0)
					{
						swordwavetype =6;
					}

				EntityPlayerAttackFX fx = new EntityPlayerAttackFX(player.field_70170_p, 10, swordwavetype, id);
				fx.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4f, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				if (!player.field_70170_p.field_72995_K)
				{
					MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":sword" + id, player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1, 2);
					player.field_70170_p.func_72838_d(fx);
				}
				// careerUse1 cycles 0, 1, 2: the current id picks the ":sword" sound and effect,
				// and the stored value wraps to 0 after 2.
				id++;
				root.carrer.setCareerUse1(id);
				if (id >= 3)
				{
					root.carrer.setCareerUse1(0);
				}

				
				// Taunts the main target: DynamicHatred mobs are ridiculed for the spell's time,
				// and plain EntityMob instances just retarget the player.
				if (target instanceof DynamicHatred)
				{
					DynamicHatred mob = (DynamicHatred) target;
					mob.onRidicule(player, spell.ridicule_time);
				}
				else if (target instanceof EntityMob)
				{
					EntityMob mob = (EntityMob) target;
					mob.func_70624_b(player);
				}
				int attacks = 0;
				if (player instanceof EntityPlayer)
				{
					int dist = 3;

					// Search box is the player's bounding box stretched 3 blocks along the look
					// vector, then grown by 1 on every axis.
					@SuppressWarnings("unchecked")
					List<Entity> list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72321_a(player.func_70040_Z().field_72450_a * dist, player.func_70040_Z().field_72448_b * dist, player.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						Entity temp = list.get(s);
						if (temp instanceof EntityLiving && !(temp instanceof IFriendly) && !(temp instanceof EntityPlayer))
						{
							if (temp != target)
							{
								// Keeps entities whose angle from the player differs from the
								// wrapped yaw by under 36 degrees. For example, a yaw of 90 and an
								// angle of 100 give 10, so that entity is hit.
								double rotDiff = Math.abs(MMM.getAngleBetweenEntities(player, temp));
								double rot = rotDiff - Math.abs(MathHelper.func_76138_g(player.field_70177_z));
								rot = Math.abs(rot);

								if (!(rot >= 36))
								{
									// A sweep hit needs line of sight and accepted damage. Once
									// three extra entities are hit (attacks above 2), the loop
									// stops.
									if (player.func_70685_l(temp)&&temp.func_70097_a(source, damage))
									{
										if (temp instanceof DynamicHatred)
										{
											DynamicHatred mob = (DynamicHatred) temp;
											mob.onRidicule(player, spell.ridicule_time);
										}
										else if (temp instanceof EntityMob)
										{
											EntityMob mob = (EntityMob) temp;
											mob.func_70624_b(player);
										}
										attacks++;
										if (!efficientattack)
										{
											efficientattack = true;
										}
										if (attacks > 2)
											break;
									}
								}
							}
						}
					}
				}
				// Counting the main target makes attacks range from 1 to 4.
				attacks++;// +攻击本体
				if (potion != null)
					if (potion.LV > 0)
					{
						// Blood gain is 2% of max health per struck entity. For example, max
						// health 40 with 4 hits gives 0.08 × 40 = 3.2, stored as 3.
						float remove = 0.02F * attacks;
						int bloodheal = (int) (player.func_110138_aP() * remove);
						root.carrer.addBloodData(bloodheal);
					}

				// Any landed hit, main or sweep, grants the defensive-strategy potion when the LV2
				// passive is present.
				if (efficientattack)
					if (EventSpell.getPassiveSpillLV2(root) > 0)
					{
						Spell spellDef = SpellData.getData(CareerCore.Swordsman, SpellID.A200_SwordMaster);
						int time = spellDef.time;
						int def = potionDefensiveStrategyMax;
						PotionEffectM3.addPotionUpLV(root, PotionM3.potionDefensiveStrategy, time,def);
					}
			}
		}
	/**
	 * Value passed as the last argument to addPotionUpLV for the defensive-strategy potion.
	 */
	public static final int potionDefensiveStrategyMax = 249;

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null)
			if (CareerCore.getPlayerCarrer(root) == CareerCore.Swordsman)
			{
				// While sneaking, the anger-driven state is toggled on the server with a matching
				// sound; the defensive skill is not cast.
				if (player.func_70093_af())
				{
					if (!world.field_72995_K)
					{
						if (PotionEffectM3.isPotion(root, PotionM3.pointAngerDriven))
						{
							PotionEffectM3.removePotion(root, PotionM3.pointAngerDriven);
							MMM.playSoundFromServer(world, "random.fizz", player, 1, 1, 5);
						}
						else
						{
							PotionEffectM3.addPotion(root, PotionM3.pointAngerDriven, 10, 0);
							MMM.playSoundFromServer(world, MMM.getMODID() + ":AngerDriven", player, 1, 1, 5);
						}
					}

				}
				else
				{
					// The defensive skill runs only while cooldown slot 1 is at zero, and only if
					// removePlayerMana accepts the cost.
					if (root.carrer.getSpellCD_LV1()[1] <= 0)
					{

						Spell spell = SpellData.getData(CareerCore.Swordsman, SpellID.A101_CombatDefense);
						if (MMM.removePlayerMana(root, spell.needMagic))
						{

							// Flame objects are launched before the cooldown starts, as part of
							// the same cast.
							fireAllAngerFireBall(root, player);

							root.carrer.getSpellCD_LV1()[1] = spell.CD;
							// Puts the sword into use for func_77626_a(item) ticks, so the use
							// state begins with the defensive buff.
							player.func_71008_a(item, func_77626_a(item));

							player.func_85030_a(MMM.getMODID() + ":CombatDefense", 1.0F, 1.0F);

							int time = spell.time + root.carrer.getSpellLV_1()[1] * spell.getPer_level_time();
							PotionEffectM3.addPotion(player, PotionM3.potionDefenseCounterattack, time, 0);
							// In the anger-driven state with at least 10 anger, the cast also
							// grants absolute defense and spends 10 anger.
							if(PotionEffectM3.isPotion(root, PotionM3.pointAngerDriven))
								if (root.carrer.career_resource[0] >= 10)
								{
									PotionEffectM3.addPotion(player, PotionM3.pointAbsoluteDefense, time, 9);
									EventSpell.removeAnger(player, 10, root);
								}

							// Taunts living entities within 12 blocks. DynamicHatred mobs are
							// always ridiculed; EntityMob instances retarget only if they can see
							// the player.
							List<EntityLivingBase> list = MMM.findLivingBase(player, 12);
							for (int s = 0; s < list.size(); s++)
							{
								EntityLivingBase target = list.get(s);
								if (target instanceof DynamicHatred)
								{
									DynamicHatred mob = (DynamicHatred) list.get(s);
									mob.onRidicule(player, spell.ridicule_time);
								}
								else if (target instanceof EntityMob)
								{
									EntityMob mob = (EntityMob) list.get(s);
									if (mob.func_70685_l(player))
									{
										mob.func_70624_b(player);
									}
								}
							}
						}
					}
				}

			}
		// The stack is returned unchanged.
		return item;
	}

	@Override
	public void func_77615_a(ItemStack item, World world, EntityPlayer player, int data)
	{
	}

	/**
	 * Adds this.attack to the attack-damage attribute using operation 0, a flat addition.
	 */
	public Multimap func_111205_h()
	{
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.attack, 0));
		return multimap;
	}

	/**
	 * Truncated to an int, so attack 12 gives 2.4, returned as 2.
	 */
	public int getDefense(ItemStack item)
	{
		return (int) (this.attack * 0.2f);
	}

	@Override
	public SpellType getSpellType()
	{
		return SpellType.Hacking;
	}

	@Override
	public WeaponType getWeaponType()
	{
		return WeaponType.PhysicalMelee;
	}

	@Override
	public float getAttack()
	{
		return (float) attack;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.Sword;
	}

	/**
	 * Every fashion item is accepted for this weapon.
	 */
	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack item)
	{
		return true;
	}

	@Override
	public ToolMaterial getToolMaterial(ItemStack item)
	{
		return this.ToolMaterial;
	}

}
