package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.animation.AnimationLoader;
import project.studio.manametalmod.animation.AnimationState;
import project.studio.manametalmod.animation.IAnimationObject;
import project.studio.manametalmod.api.EntityTag;
import project.studio.manametalmod.api.IEntityTag;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.hudgui.HUDFXScriptType;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.MessageHUDFXScript;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

/**
 * One entity class whose behaviour is chosen by type. The fields below are configured by whoever
 * spawns it.
 */
public class EntityMagicObject extends Entity implements IEntityAdditionalSpawnData, IAnimationObject
{
	public int time = 0;
	/**
	 * 存在時間
	 */
	public int Life = 0;
	public float damage = 0F;
	public int type = 0;

	/**
	 * 自分自身
	 */
	public EntityLivingBase player = null;

	/**
	 * 元素
	 */
	public ManaElements elements = ManaElements.Magic;
	/**
	 * 武器類型
	 */
	public WeaponType weapon = WeaponType.Magic;
	public SpellType spelltype = SpellType.Base;

	/**
	 * The meaning of data1–data5 depends on type. Where a branch uses data1 as a period, it must
	 * be positive.
	 */
	public int data1 = 0;
	public int data2 = 0;
	public int data3 = 0;
	public int data4 = 0;
	public int data5 = 0;
	/**
	 * These are set on spawned objects, as a block id and metadata or as an angle and tilt.
	 */
	public int client_data_1 = 0;
	public int client_data_2 = 0;

	public EntityLivingBase move_target_entity = null;

	/**
	 * The offsets are read per type: relative to player for type 130, and as a world end point for
	 * type 139 and for the type 102 object spawned by type 137.
	 */
	public float offsetX = 0F;
	public float offsetY = 0F;
	public float offsetZ = 0F;

	/**
	 * attackcount is a pulse counter in type 137 and a ring step in type 145.
	 */
	public int attackcount = 0;

	public boolean deadSmoke = true;

	/**
	 * A second entity used by types 127, 137 and 148.
	 */
	public EntityLivingBase targettemp = null;
	public int true_physical_attack = 0;
	public int true_magic_attack = 0;

	public AnimationState animationState = null;

	/**
	 * Behaviour is chosen by type, 126 to 154. In most branches time drives the schedule, data1 is
	 * a period in updates and data2 is passed as the search distance. A null player disables the
	 * damage steps.
	 */
	public void update2()
	{
		if (type == 126)//劈裂猛噬
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 3.0D;

				if (this.field_70170_p.field_72995_K)
				{
					if (animationState == null)
					{
						animationState = new AnimationState();
						animationState.setClip(AnimationLoader.wolf_tearing);
						animationState.playing = true;
					}
					// Rock particles are only made during time 0–3.
					if (this.time < 4)
					{
						for (int s = 0; s < 8; ++s)
						{
							float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.53F;
							float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.53F;
							float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.53F;
							float my = this.field_70170_p.field_73012_v.nextFloat() * 0.33F;
							float size = this.field_70170_p.field_73012_v.nextFloat() * 2.0F + 1.0F;
							FXHelp.spawnParticle(this.field_70170_p, Particle.rock, this.field_70165_t + fx, this.field_70163_u + fy, this.field_70161_v + fz, 0.0D, my, 0.0D, size);
						}
					}
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.time == 1)
					{
						// The animation start is sent once, at time 1.
						sendToWorldStartAnimation(32);
					}
					// Hits only start after the rock particle phase (time 0–3) and the animation
					// start at time 1.
					if (this.time > 4 && player != null && data1 > 0 && data2 > 0)
					{
						// data1 is the pulse period in updates. The data1 > 0 test above keeps
						// this modulo from dividing by zero, and the same guard sits in front of
						// every time % data1 below.
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);

							if (list != null && !list.isEmpty())
							{
								for (int s = 0; s < list.size(); ++s)
								{

									EntityLivingBase temp = list.get(s);
									if (!MMM.isEntityBoss(temp))
									{
										// Non-boss targets whose func_110143_aJ is under 30% of
										// func_110138_aP are set to 1 before the hit lands. For
										// example, 20 against 100 is under 30. Bosses skip this
										// step but still take the hit.
										if (temp.func_110143_aJ() < temp.func_110138_aP() * 0.3F)
										{
											if (temp.field_70128_L == false)
											{
											    temp.func_70606_j(1.0F);
											}
										}
									}
									temp.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setTrueMagicAttack(true_magic_attack), this.damage);
									PotionEffectM3.addPotion(temp, PotionM3.potionCrumble, this.data3, 0);
								}
							}
						}
					}
				}
			}
		}
		else if (type == 127)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					// potionGuardianLink is refreshed on player every 40 updates.
					if (this.player != null && time % 40 == 0)
					{
						PotionEffectM3.addPotion(this.player, PotionM3.potionGuardianLink, 5, data1);
					}
					if (this.time == 1)
					{
						if (this.player != null && this.targettemp != null)
						{
							this.sendToWorld(1, 32);
						}
					}

					// Once player is null the object is removed. The time == 1 send above has
					// already been skipped in that case.
					if (this.player == null)
					{
						this.func_70106_y();
					}
				}

				if (this.field_70170_p.field_72995_K)
				{
					if (this.player != null && this.targettemp != null && this.time % 15 == 0)
					{
						// The link line is drawn every 15 updates, and only while the two entities
						// are under 16 apart.
						if (this.player.func_70032_d(this.targettemp) < 16.0F)
						{
							float posY1 = FXHelp.isClientPlayer(this.player) ? -0.25F : this.player.field_70131_O * 0.5F;
							float posY2 = FXHelp.isClientPlayer(this.targettemp) ? -0.25F : this.targettemp.field_70131_O * 0.5F;
							FXHelp.spawnParticleLine(field_70170_p, Particle.magic, player.field_70165_t, player.field_70163_u + posY1, player.field_70161_v, targettemp.field_70165_t, targettemp.field_70163_u + posY2, targettemp.field_70161_v, 2.0F);
						}
					}
				}
			}
		}
		else if (type == 128)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					{
						float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
						float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
						float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
						float my = this.field_70170_p.field_73012_v.nextFloat() * 0.33F;
						float size = this.field_70170_p.field_73012_v.nextFloat() * 3.0F + 3.0F;
						FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.field_70165_t + fx, this.field_70163_u + fy, this.field_70161_v + fz, 0.0D, my, 0.0D, size);
					}

					{
						List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);
						if (list != null && !list.isEmpty())
						{
							for (int s = 0; s < list.size(); ++s)
							{
								// About 40% of the visible mobs draw a particle stream in a given
								// update (values 0–39 of 100 pass).
								if (this.field_70170_p.field_73012_v.nextInt(100) >= 40)
								{
									continue;
								}

								EntityLivingBase target = list.get(s);

								double tx = target.field_70165_t + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F;
								double ty = target.field_70163_u + target.field_70131_O * 0.5F + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F;
								double tz = target.field_70161_v + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F;

								FXHelp.spawnParticleTargetLocation(this.field_70170_p, Particle.magic, tx, ty, tz, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 3.0F, 0.5F);
							}
						}

						for (int s = 0; s < 3; ++s)
						{
							float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 7.5F;
							float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 7.5F;
							float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 7.5F;
							FXHelp.spawnParticleTargetLocation(this.field_70170_p, Particle.fire, this.field_70165_t + fx, this.field_70163_u + fy, this.field_70161_v + fz, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 4.0F, 0.5F);
						}
					}

				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (player != null && data1 > 0 && data2 > 0)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);

							if (list != null && !list.isEmpty())
							{
								for (int s = 0; s < list.size(); ++s)
								{
									EntityLivingBase temp = list.get(s);
									if (!MMM.isEntityBoss(temp))
									{
										if (temp.func_110143_aJ() < temp.func_110138_aP() * 0.3F)
										{
											if (temp.field_70128_L == false)
											{
											    temp.func_70606_j(1.0F);
											}
										}
									}
									temp.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
									PotionEffectM3.addPotion(temp, PotionM3.potionGluttonousGreed, this.data3, 0);
								}
							}
						}
					}
					// The sound plays every 15 updates and potionGluttonousScroll goes to players
					// within data4 every 40.
					if (time % 15 == 0)
					{
						MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":" + "GluttonousScroll", player, 1.0D, 1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.25F, 16.0D);
					}
					if (time % 40 == 0)
					{
						PotionEffectM3.addPotionList(MMM.findPlayers(this, data4), PotionM3.potionGluttonousScroll, this.data3, 0);
					}
				}

			}
		}
		else if (type == 129)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				// The pull runs on both sides with no side check, and only while data5 is 0. Each
				// axis gets a fixed 0.04 toward this entity's centre, whatever the distance. An
				// entity 3 blocks east gets −0.04 on x, just as one 0.1 away would.
				if (this.data3 > 0 && this.data5 == 0)
				{
					List<EntityLivingBase> list = MMM.findMobs(this, this.data3);
					double power = 0.04F;
					EntityLivingBase entity = null;
					for (int s = 0; s < list.size(); ++s)
					{
						entity = list.get(s);
						if (entity.func_70685_l(this))
						{
							if (!IEntityTag.hasTagEntity(EntityTag.NotTowable, entity))
							{
								// Entities tagged NotTowable are never pulled.
								entity.field_70159_w += (this.field_70165_t - entity.field_70165_t < 0.0D) ? -power : power;
								entity.field_70181_x += (this.field_70163_u + this.field_70131_O / 2.0F - entity.field_70163_u < 0.0D) ? -power : power;
								entity.field_70179_y += (this.field_70161_v - entity.field_70161_v < 0.0D) ? -power : power;
							}
						}
					}
				}

				if (!this.field_70170_p.field_72995_K)
				{

					if (this.data1 > 0 && this.data2 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":" + "Kamaitachi", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.3F, 9.0D);

							List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
							boolean attack = false;

							if (list != null && !list.isEmpty())
							{
								DamageSource source = AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);

								for (int s = 0; s < list.size(); ++s)
								{
									EntityLivingBase entity = (EntityLivingBase) list.get(s);
									if (entity.func_70685_l(this))
									{
										// data5 == 1 doubles the damage per hit.
										entity.func_70097_a(source, this.data5 == 1 ? (this.damage * 2F) : this.damage);
										attack = true;
									}
								}
							}

						}
					}
				}
			}
		}
		else if (type == 130)
		{
			{
				this.field_70158_ak = true;

				if (this.player != null)
				{
					// Yaw and pitch follow player every update. The server side then places the
					// object from offsetX/Y/Z relative to player.
					this.field_70177_z = this.player.field_70177_z;
					this.field_70125_A = ((EntityLivingBase) this.player).field_70125_A;
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.player == null)
					{
						this.func_70106_y();
						// Without player the object ends here.
						return;
					}

					getRelativeWorldPos(this.player, this.offsetX, this.offsetY, this.offsetZ);

				}
			}
		}
		else if (type == 131)
		{
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;

			if (this.data1 > 0 && this.data2 > 0 && this.player != null)
			{
				if (this.time % this.data1 == 0)
				{
					List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);
					boolean attack = false;

					if (list != null && !list.isEmpty())
					{
						DamageSource source = AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);

						for (int s = 0; s < list.size(); ++s)
						{
							EntityLivingBase entity = (EntityLivingBase) list.get(s);
							if (entity.func_70685_l(this))
							{
								entity.func_70097_a(source, this.damage);
								// PotionEffect is given an id, a duration of 100 updates and
								// amplifier 0.
								entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 0));
								attack = true;
							}
						}
					}

					// The sound plays only when at least one mob that can see this object was hit.
					if (attack)
					{
						MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":" + "electric_ball", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.9F + this.field_70170_p.field_73012_v.nextFloat() * 0.5F, 6.0D);
					}
				}
			}
		}
		else if (type == 132)
		{
			if (this.data1 > 0 && this.player != null)
			{
				if (this.time % this.data1 == 0)
				{

					if (!this.field_70170_p.field_72995_K)
					{
						List<EntityLivingBase> list = MMM.findMobsCanSee(this, 24.0D);
						if (list != null && !list.isEmpty())
						{
							EntityLivingBase target = MMM.getRandomItemFromList(list);
							Entity3DThrowable arrow = new Entity3DThrowable(this.field_70170_p, this.player, (int) this.damage, this.elements, 50, 150);
							arrow.setSize3DThrowable(2.0F, 2.0F);
							// The throwable appears 8 above a random point within ±2.5 of this
							// entity on X and Z. It is aimed at one random visible mob within 24.
							double px = this.field_70165_t + (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 5.0F;
							double pz = this.field_70161_v + (this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 5.0F;
							arrow.func_70080_a(px, this.field_70163_u + 8.0D, pz, 0.0F, 0.0F);
							// Subtracting −20 adds 20 to the pitch.
							arrow.field_70125_A -= -20.0F;
							double d0 = target.field_70165_t - this.field_70165_t;
							double d1 = target.field_70163_u - (double) target.field_70163_u * 0.5D - this.field_70163_u;
							double d2 = target.field_70161_v - this.field_70161_v;
							MathHelper.func_76133_a(d0 * d0 + d2 * d2);
							arrow.func_70186_c(d0, d1, d2, 1F, 1F);
							// The heading is set at speed 1 and then every velocity axis is scaled
							// by 1.2.
							arrow.field_70159_w *= 1.2F;
							arrow.field_70181_x *= 1.2F;
							arrow.field_70179_y *= 1.2F;
							// data1–3 and the element and spell fields are copied so the throwable
							// hits with the same settings.
							arrow.data1 = this.data1;
							arrow.data2 = this.data2;
							arrow.data3 = this.data3;
							arrow.aimedTo = target;
							arrow.aimedToSpeed = 1.5F;
							arrow.weapon = this.weapon;
							arrow.elements = this.elements;
							arrow.spelltype = this.spelltype;
							this.field_70170_p.func_72838_d(arrow);
						}
					}

				}
			}
		}
		else if (type == 133)
		{
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;
		}
		else if (type == 134)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					// client_data_1 == 1 widens the horizontal spread from 5.5 to 7.0.
					float pos = this.client_data_1 == 1 ? 7.0F : 5.5F;
					for (int s = 0; s < 3; ++s)
					{
						float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * pos;
						float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
						float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * pos;
						FXHelp.spawnParticle(this.field_70170_p, Particle.poison, this.field_70165_t + fx, this.field_70163_u + 3.0F + fy, this.field_70161_v + fz, 0, -0.25D, 0.0F, 1.0F);
					}
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.data1 > 0 && this.data2 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findMobsCanSee(this, (double) this.data2);
							if (!list.isEmpty())
							{
								Spell spell = SpellData.getData(CareerCore.BlowingArrows, SpellID.A301_CorrosiveAcidRain);
								AttackType.attackListEntityMob(list, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setTruePhysicalAttack(true_physical_attack), this.damage);
								PotionEffectM3.addPotionList(list, PotionM3.potionCorrosiveAcidRain, this.data3, 0);
								// This step needs player to be an EntityPlayer; the cast fails for
								// any other EntityLivingBase.
								AttackType.dotAttackMobList(list, (EntityPlayer) this.player, spell, this.data4);
							}
						}
					}
				}

			}
		}
		else if (type == 135)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					// Type 135 acts once, at time 59. It explodes with radius data2, hands off to
					// a type 136 object that keeps data1/data2 and applies disease to mobs in
					// range. It then removes itself even when player is null.
					if (time == 59)
					{
						if (this.player != null)
						{
							MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.data2, this.damage, false, this.player, this.elements, this.spelltype, this.weapon, ExplodeType.magic2, 16, ExplodeSize.Middle, null, 0, 0, "random.explode");
							EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 100, 136, this.damage, this.player);
							obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
							obj.data1 = this.data1;
							obj.data2 = this.data2;
							obj.spelltype = this.spelltype;
							obj.weapon = this.weapon;
							obj.elements = this.elements;
							this.field_70170_p.func_72838_d(obj);

							List<EntityLivingBase> list = MMM.findMobs(this, this.data2);
							ManaMetalModRoot root = MMM.getEntityNBT(this.player);
							if (root != null)
							{
								for (int s = 0; s < list.size(); ++s)
								{
									// The cast requires player to be an EntityPlayer.
									ItemToolBlowingArrows.addPotionDisease((EntityPlayer) this.player, root, list.get(s));
								}
							}
						}
						this.func_70106_y();

					}
				}
			}
		}
		else if (type == 136)
		{
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;

			if (!this.field_70170_p.field_72995_K)
			{
				if (this.data1 > 0 && this.data2 > 0 && this.player != null)
				{
					if (this.time % this.data1 == 0)
					{
						List<EntityLivingBase> traget = MMM.findMobsCanSee(this, (double) this.data2);
						if (!traget.isEmpty())
						{
							AttackType.attackListEntityMob(traget, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setTruePhysicalAttack(true_physical_attack), this.damage);
						}
					}
				}
			}
		}
		else if (type == 137)
		{

			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;
			if (this.field_70170_p.field_72995_K)
			{

				for (int s = 0; s < 3; ++s)
				{
					float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
					float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
					float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
					FXHelp.spawnParticle(this.field_70170_p, Particle.poison, this.field_70165_t + fx, this.field_70163_u + 4.0F + fy, this.field_70161_v + fz, 0, -0.25D, 0.0F, 2.0F);
				}
			}

			if (!this.field_70170_p.field_72995_K)
			{
				if (this.data1 > 0 && this.data2 > 0 && this.player != null)
				{
					if (this.time % this.data1 == 0)
					{
						List<EntityLivingBase> list = MMM.findMobsCanSee(this, 12.0D);
						if (!list.isEmpty())
						{
							AttackType.attackListEntityMob(list, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
							PotionEffectM3.addPotionList(list, PotionM3.potionHighlyToxicAcidRain, this.data3, 0);

							EntityLivingBase entity = MMM.getRandomItemFromList(list);
							{
								if (this.player != null)
								{
									// attackcount counts damage pulses. At 13 it restarts at a
									// random 0–19, so the next trigger can come after 13 more
									// pulses or on the very next one. For example, a restart at 15
									// becomes 16, which is already 13 or more.
									this.attackcount++;
									if (this.attackcount >= 13)
									{
										this.attackcount = this.field_70170_p.field_73012_v.nextInt(20);
										// When the counter trips, there is an even chance of arc
										// lightning or a type 102 object aimed at the chosen mob.
										// The second path also damages that mob directly.
										if (this.field_70170_p.field_73012_v.nextBoolean())
										{
											MMM.arcLightning_vanilla(this.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, this.damage, 87, 0, 130, this.player, this.weapon, this.elements, this.spelltype, 1);
										}
										else
										{
											MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":" + "thunder4", this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64.0D);
											EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 6, 102, this.damage, this.player);
											float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
											float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 10.5F;
											obj.func_70080_a(this.field_70165_t + fx, this.field_70163_u + 4.0F, this.field_70161_v + fz, 0.0F, 0.0F);
											// The chosen mob's centre is passed as the spawned
											// object's offset, in world coordinates.
											obj.setOffset((float) entity.field_70165_t, (float) (entity.field_70163_u + entity.field_70131_O * 0.5F), (float) entity.field_70161_v);
											obj.spelltype = this.spelltype;
											obj.elements = this.elements;
											obj.weapon = this.weapon;
											obj.targettemp = entity;
											this.field_70170_p.func_72838_d(obj);

											entity.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
										}
									}
								}
							}
						}
					}
				}
			}

		}
		else if (type == 138)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 139)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.5D;

				if (this.field_70170_p.field_72995_K)
				{
					if (this.time % 5 == 0)
					{
						// Arc particles appear every 5 updates, once field_70173_aa is at least
						// 16.
						if (this.field_70173_aa * 2 >= 32)
						{
							int segments = 16;
							List<Vec3> list = getRainbowArcPoints(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.offsetX, this.offsetY, this.offsetZ, 3.5D, segments);
							int size = list.size();
							for (int s = 0; s < size; ++s)
							{
								Vec3 vec3 = list.get(s);
								FXHelp.spawnParticle(this.field_70170_p, Particle.fireworksSpark, vec3.field_72450_a + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F, vec3.field_72448_b, vec3.field_72449_c + (0.5F - this.field_70170_p.field_73012_v.nextFloat()) * 0.8F, 0.0D, -0.05000000074505806D, 0.0D, 2.0F);
							}
						}
					}
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.data1 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							int count = 12;
							List<EntityLivingBase> entitys = new ArrayList<EntityLivingBase>();
							EntityDamageSourceElement EDSE = AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);
							for (int s = 0; s < count; ++s)
							{
								// s is divided as a double so the factor runs evenly from 0 to 1.
								// With count 12, s = 0 puts the first box on this entity, s = 11
								// puts the last one on offsetX/Y/Z, and s = 6 gives 6/11 ≈ 0.545.
								double trailFactor = (double) s / (count - 1);
								double tx = this.field_70165_t + (this.offsetX - this.field_70165_t) * trailFactor;
								double ty = this.field_70163_u + (this.offsetY - this.field_70163_u) * trailFactor;
								double tz = this.field_70161_v + (this.offsetZ - this.field_70161_v) * trailFactor;
								// Each box is a point 0.5 above the line, grown by 1 on every axis
								// into a 2×2×2 cube. Neighbouring cubes overlap, so an entity
								// standing in two of them is damaged once for each cube in the
								// same pulse.
								AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a(tx, ty + 0.5D, tz, tx, ty + 0.5D, tz).func_72314_b(1.0D, 1.0D, 1.0D);
								entitys = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);

								if (!entitys.isEmpty())
								{
									for (int z = 0; z < entitys.size(); ++z)
									{
										EntityLivingBase temp = entitys.get(z);
										if (temp instanceof EntityMob || temp instanceof IMob)
										{
											temp.func_70097_a(EDSE, damage);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		else if (type == 140)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 141)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.5D;

				if (this.field_70170_p.field_72995_K)
				{
					float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
					float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;
					float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 0.3F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.fire, this.field_70165_t, this.field_70163_u, this.field_70161_v, fx, fy, fz, 2.0F);
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.player != null)
					{
						if (this.time % 5 == 0)
						{
							List<EntityLivingBase> traget = MMM.findMobsCanSee(this, 2.0D);
							if (!traget.isEmpty())
							{
								AttackType.attackListEntityMob(traget, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
							}
						}

					}
				}
			}
		}
		else if (type == 142)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 143)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.time == 1)
				{
					this.sendToWorld(1, 64);
				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.move_target_entity != null)
					{
						this.func_70107_b(this.move_target_entity.field_70165_t, this.move_target_entity.field_70163_u + 1.25D, this.move_target_entity.field_70161_v);
					}
				}

			}
		}
		else if (type == 144)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					float fx = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;
					float fy = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 2.5F;
					float fz = (-0.5F + this.field_70170_p.field_73012_v.nextFloat()) * 5.5F;

					FXHelp.spawnParticle(this.field_70170_p, Particle.fireworksSpark, this.field_70165_t + fx, this.field_70163_u + 4.0F + fy, this.field_70161_v + fz, 0.0D, -0.05000000074505806D, 0.0D, 2.0F);

				}

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.data1 > 0 && this.data2 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> list = MMM.findEntityLivingBaseCanSee(this, (double) this.data2);
							if (!list.isEmpty())
							{
								AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true);
								for (int s = 0; s < list.size(); ++s)
								{
									EntityLivingBase target = (EntityLivingBase) list.get(s);
									if (target instanceof EntityPlayer)
									{
										// Only EntityPlayer targets receive func_70691_i with
										// data3; other entities in the list are left alone.
										target.func_70691_i((float) this.data3);
									}

								}
							}
						}
					}
				}
			}
		}
		else if (type == 145)
		{
			double k = 0.65f;
			if (this.time % 4==0)
			{
				MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Earthm),this.field_70165_t, this.field_70163_u +(float) this.attackcount*1.5f, this.field_70161_v, 1.0D,k , 16.0D);
				int x=(int)this.field_70165_t;
				int y=(int)this.field_70163_u-1;
				int z=(int)this.field_70161_v;
				// The ring radius is 1 + attackcount + 3. attackcount steps 0 to 9 every 4
				// updates, so the radius grows from 4 to 13 and then starts again at 4. The sound
				// also rises 1.5 per step.
				List<Pos> list =getRingXZ(x, y, z, 1+this.attackcount+3, 0.5f);
				Pos pos=null;
				Block block=null;
				for(int s=0;s<list.size();s++)
				{
					// Each ring position has a 50% chance. It needs a block that is not air, and
					// the block above it must fail func_149721_r.
					if(this.field_70170_p.field_73012_v.nextInt(100)<50)
					{
						pos=list.get(s);
						block = pos.getPosBlock(this.field_70170_p);
						if(block!=Blocks.field_150350_a&&!pos.getPosBlock(this.field_70170_p, 0, 1, 0).func_149721_r())
						{
						EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 15, 106, 0f, this.player);
						// client_data_1 and client_data_2 carry the block id and metadata over to
						// the type 106 object.
						obj.client_data_1 = Block.func_149682_b(block);
						obj.client_data_2 = pos.getMetadata(this.field_70170_p);
						obj.func_70107_b(pos.X+0.5f, pos.Y+0.5f+this.field_70170_p.field_73012_v.nextFloat() * 0.3f, pos.Z+0.5f);
						obj.field_70181_x = 0.45f;
						// The spawn runs only where field_72995_K is false and the rock particles
						// only where it is true. Each side rolls its own random choices for the
						// same ring.
						if (!this.field_70170_p.field_72995_K)
						{
						this.field_70170_p.func_72838_d(obj);
						}
						  if(this.field_70170_p.field_72995_K)
						  {
						  float fx = (this.field_70170_p.field_73012_v.nextFloat() - 0.5f) * 0.3f;
						  float fy = (this.field_70170_p.field_73012_v.nextFloat() - 0.5f);
						  float fz = (this.field_70170_p.field_73012_v.nextFloat() - 0.5f) * 0.3f;
						  FXHelp.spawnParticle(this.field_70170_p, Particle.rock, pos.X+0.5f, pos.Y+0.5f+this.field_70170_p.field_73012_v.nextFloat()*0.3f, pos.Z+0.5f, fx, fy, fz, 3f);
						  }
					}
					}
				}
				this.attackcount++;
				if(this.attackcount>9)
				{
					this.attackcount=0;
				}
			}

			{
				if (!this.field_70170_p.field_72995_K)
				{
					if (this.data1 > 0 && this.player != null)
					{
						if (this.time % this.data1 == 0)
						{
							List<EntityLivingBase> traget = MMM.findMobsCanSee(this, 12.0D);
							if (!traget.isEmpty())
							{
								AttackType.attackListEntityMob(traget, AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
							}
						}

					}
				}
			}
		}
		else if (type == 146)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 147)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (this.field_70170_p.field_72995_K)
				{
					double x = Math.sin(time / 10.0F);
					double z = Math.cos(time / 10.0F);

					double step = Math.PI * 2 / 16;
					for (int s = 0; s < 16; s++)
					{
						// The radius grows with time/10 and the ring turns by time/10 radians. For
						// example, time 20 gives a radius of 2, with 16 points spaced 2π/16
						// (22.5°) apart.
						x = Math.sin(time / 10.0F + s * step) * (time / 10.0F);
						z = Math.cos(time / 10.0F + s * step) * (time / 10.0F);

						FXHelp.spawnParticle(this.field_70170_p, Particle.heart, this.field_70165_t + x, this.field_70163_u + 0.33D, this.field_70161_v + z, 0.0D, 0.1D, 0.0D, -1.0F);
						FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.field_70165_t + x, this.field_70163_u + 0.33D, this.field_70161_v + z, 0.0D, 0.2D, 0.0D, 2.0F);
					}
				}
			}
		}
		else if (type == 148)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.time == 1)
					{
						this.sendToWorld(1, 64);
					}
					if (this.time % 4 == 0)
					{
						if (this.player != null && this.targettemp != null && this.damage > 0.0F)
						{
							this.targettemp.func_70097_a(AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), this.damage);
						}
					}
					// Removal happens only on the update where time equals Life exactly.
					if (this.time == this.Life)
					{
						this.func_70106_y();
					}

					if (this.time % 2 == 0)
					{
						if (this.move_target_entity != null)
						{
							Vec3 vec = MMM.getLookTargetNoY(this.move_target_entity, 1.5D);
							// The object is kept 1.5 ahead of move_target_entity horizontally, per
							// getLookTargetNoY, and 1.25 above its feet. It is refreshed every 2
							// updates.
							this.func_70107_b(vec.field_72450_a, this.move_target_entity.field_70163_u + 1.25D, vec.field_72449_c);
						}
					}

					// The object ends once its anchor is gone or field_70128_L is set on it.
					if (this.move_target_entity == null)
					{
						this.func_70106_y();
					}

					if (this.move_target_entity != null && this.move_target_entity.field_70128_L == true)
					{
						this.func_70106_y();
					}

				}

			}
		}
		else if (type == 149)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 150)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;

				if (!this.field_70170_p.field_72995_K)
				{
					if (this.time % 20 == 0)
					{
						if (this.player != null && this.damage > 0.0F && this.data2 > 0)
						{
							// Type 150 pulses every 20 updates, searching data2 around a point 1
							// above its position.
							AttackType.attackListEntityMob(MMM.findMobs(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, this.data2), AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), damage);
						}
					}
				}

			}
		}
		else if (type == 151)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 152)//普通火焰爆炸和火焰云
		{
			this.field_70158_ak = true;
			this.field_70155_l = 4.0D;

			if (!this.field_70170_p.field_72995_K)
			{
				// The object sinks 0.28 per update while the block below is air. On anything else
				// it explodes, leaves a type 150 object that keeps data2, sends FX 72 to players
				// within 32 and removes itself.
				if (this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v) == Blocks.field_150350_a)
				{
					this.field_70163_u -= 0.28f;
				}
				else
				{
					MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 7, this.damage, false, this.player, this.elements, this.spelltype, this.weapon, ExplodeType.flame2, 16, ExplodeSize.Big, null, 0, 0, "random.explode");
					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 200, 150, this.damage, this.player);
					obj.deadSmoke = false;
					obj.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					obj.data2 = this.data2;
					obj.spelltype = this.spelltype;
					obj.weapon = this.weapon;
					obj.elements = this.elements;
					this.field_70170_p.func_72838_d(obj);
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(72, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 32.0D));
					this.func_70106_y();
				}
			}
		}
		else if (type == 153)
		{
			{
				this.field_70158_ak = true;
				this.field_70155_l = 4.0D;
			}
		}
		else if (type == 154)//怨决狂刀
		{
			{
				if (!this.field_70170_p.field_72995_K)
				{
					if (this.player != null)
					{
						if (this.player instanceof EntityPlayer)
						{
							// Type 154 runs on a fixed schedule. From 0 to 199 it swings and
							// spawns a blade every 2 updates, hits within data2 every update and
							// plays a sound every 12. At 199 it plays the closing sound and
							// effects. From 200 to 234 nothing happens. From 235 it deals double
							// hits every update until it is removed at 250 or later.
							if (this.time < 200)
							{
								if (this.time % 2 == 0)
								{
									this.player.func_71038_i();
									EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 5, 153, 100F, this.player);
									obj.deadSmoke = false;
									obj.func_70107_b(this.player.field_70165_t, this.player.field_70163_u + 1F, this.player.field_70161_v);
									obj.client_data_1 = this.field_70170_p.field_73012_v.nextInt(360);
									// The blade gets a random angle of 0–359 and a tilt of −20 to
									// 20 (nextInt(41) − 20).
									obj.client_data_2 = this.field_70170_p.field_73012_v.nextInt(41) - 20;
									this.field_70170_p.func_72838_d(obj);
								}
							}
							if (this.time < 200)
							{
								if (this.data2 > 0)
								{
									AttackType.attackListEntityMob(MMM.findMobs(this.field_70170_p, this.player.field_70165_t, this.player.field_70163_u + 1.0D, this.player.field_70161_v, this.data2), AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true), damage);
								}
							}
							if (this.time < 200)
							{
								if (this.time % 12 == 0)
								{
									MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":katana11", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.1F, 4.0D);
								}
							}

							if (this.time == 199)
							{
								MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":katana10", this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 1.0D, 4.0D);

								if (this.player instanceof EntityPlayerMP)
								{
									PacketHandlerMana.INSTANCE.sendTo(new MessageHUDFXScript(HUDFXScriptType.Skill_IaijutsuInstantSeverance.ordinal(), 0F, 0F, 0F), (EntityPlayerMP) this.player);
								}
								// PotionEffect is given an id, a duration of 25 updates and
								// amplifier 6.
								this.player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 25, 6));
							}

							if (this.time >= 235)
							{
								if (this.data2 > 0)
								{
									// The finishing hits deal twice the damage, with the max
									// damage effect multiplier set to 1.0.
									AttackType.attackListEntityMob(MMM.findMobs(this.field_70170_p, this.player.field_70165_t, this.player.field_70163_u + 1.0D, this.player.field_70161_v, this.data2), AttackType.getDamage(this.player, this.elements, this.spelltype, this.weapon, true, true).setMaxDamageEffectMultiplier(1.0F), damage * 2F);
								}
								if (this.time >= 250)
								{
									this.func_70106_y();
								}
							}
						}
					}
				}
			}
		}
	}
}
