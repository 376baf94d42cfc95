package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.animation.AnimationState;
import project.studio.manametalmod.animation.IAnimationObject;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

public class EntityMagicObject extends Entity implements IEntityAdditionalSpawnData, IAnimationObject
{

	public int time = 0;
	public float damage = 0;
	public int type = 0;
	public EntityLivingBase player = null;
	public ManaElements elements = ManaElements.Magic;
	public WeaponType weapon = WeaponType.Magic;
	public SpellType spelltype = SpellType.Base;
	public int data1 = 0;

	// 内部坐标偏移
	public float offsetX = 0f, offsetY = 0f, offsetZ = 0f;

	/** 动画状态 */
	public AnimationState animationState = null;

	/**
	 * Both must be assigned before charm_power runs. Cases 7, 8, 9, 10 and 73 read
	 * tempspell_A100_CharmCharge, and case 49 reads tempspell_A201_Magician.
	 */
	public static Spell tempspell_A100_CharmCharge = null;
	public static Spell tempspell_A201_Magician = null;

	public List<Vec3> getRainbowArcPoints(double ax, double ay, double az, double bx, double by, double bz,
			double height, int segments)
	{
		// Returns segments + 1 points, including both ends. segments must be at least 1, because
		// with 0 the only point gets t = 0/0.
		List<Vec3> points = new ArrayList<>(segments + 1);

		for (int s = 0; s <= segments; s++)
		{
			double t = (double) s / segments;
			double x = ax + (bx - ax) * t;
			double z = az + (bz - az) * t;
			// 4t(1-t) peaks at 1 when t = 0.5, so the midpoint sits exactly height above the
			// straight line. With height 2 at t = 0.25, the arc adds 1.5.
			double y = ay + (by - ay) * t + (height * 4 * t * (1 - t)); // 抛物线弧线
			points.add(Vec3.func_72443_a(x, y, z));
		}

		return points;
	}

	/**
	 * Moves this entity rather than returning a value. Only the owner's yaw is used, and pitch is
	 * ignored.
	 */
	public void getRelativeWorldPos(EntityLivingBase owner, float localX, float localY, float localZ)
	{
		// 1. 玩家当前世界坐标（作为原点）
		double px = owner.field_70165_t; // x
		double py = owner.field_70163_u; // y
		double pz = owner.field_70161_v; // z

		// 2. 玩家朝向角度（绕Y轴旋转）
		double yawRad = Math.toRadians(owner.field_70177_z); // 玩家水平朝向

		// 3. 计算方向向量
		double cos = Math.cos(yawRad);
		double sin = Math.sin(yawRad);

		// 4. 将局部坐标通过旋转矩阵转换成世界坐标偏移
		// 这里使用简化的水平旋转矩阵，只考虑绕Y轴旋转
		double offX = localX * cos - localZ * sin; // 水平旋转
		double offZ = localX * sin + localZ * cos; // 水平旋转
		double worldX = px + offX;
		double worldY = py + localY; // Y方向直接累加
		double worldZ = pz + offZ;

		// 5. 设置本实体位置
		this.func_70107_b(worldX, worldY, worldZ);
	}

	@Override
	public AnimationState getAnimationState()
	{
		return animationState;
	}

	/** 一个环上的等距点（含每点朝向、世界法线等），用于在“环面”上放符文 */
	public static class RuneFace
	{
		/** 世界坐标 */
		public final double x, y, z;
		/** 点在环上的角度（弧度），0 = +X 方向 */
		public final double thetaRad;
		/** 建议的 yaw（度）：使面板法线指向圆心（用于竖直面板） */
		public final float yawToCenter;
		/** 指向圆心的水平单位法线（水平、无 Y 分量） */
		public final Vec3 normalToCenter; // (-cosθ, 0, -sinθ)
		/** 面板右向（水平，垂直于法线） */
		public final Vec3 right; // (-normalToCenter.z, 0, normalToCenter.x)
		public RuneFace(double x, double y, double z, double thetaRad, float yawToCenter, Vec3 normalToCenter, Vec3 right)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.thetaRad = thetaRad;
			this.yawToCenter = yawToCenter;
			this.normalToCenter = normalToCenter;
			this.right = right;
		}
	}

	/**
	 * 在水平环上生成 count 个等距点，位置和朝向可随 time*orbitSpeedRad 旋转。 - (cx,cy,cz)：中心 - radius：环半径（格） - time：当前时间
	 * - orbitSpeedRad：每单位时间的角速度（弧度）
	 */
	public static List<RuneFace> computeRuneFaces(double cx, double cy, double cz, double radius, int count,
			float time, float orbitSpeedRad)
	{
		// A count of 0 returns an empty list. Every point shares the same orbit angle, so the ring
		// turns as one piece.
		List<RuneFace> out = new ArrayList<>(count);
		final double orbit = time * orbitSpeedRad;

		for (int s = 0; s < count; s++)
		{
			// 基础等距角（均匀分布）
			double base = (2.0 * Math.PI * s) / count;
			// 当前有效角 = 基础 + 自转
			double theta = base + orbit;

			// 位置（环平面为 y=cy）
			double x = cx + Math.cos(theta) * radius;
			double z = cz + Math.sin(theta) * radius;
			double y = cy;

			// 指向圆心的水平法线
			Vec3 normal = Vec3.func_72443_a(-Math.cos(theta), 0.0, -Math.sin(theta)).func_72432_b();

			// 让“面板法线(本地 +Z)”朝向圆心 => yaw = atan2(nz, nx) - 90°
			float yaw = (float) (Math.atan2(normal.field_72449_c, normal.field_72450_a) * 180.0 / Math.PI) - 90f;

			// 面板右向（水平，垂直于法线）
			Vec3 right = Vec3.func_72443_a(-normal.field_72449_c, 0.0, normal.field_72450_a).func_72432_b();

			out.add(new RuneFace(x, y, z, theta, yaw, normal, right));
		}
		return out;
	}

	/** 返回以 (cx, cz) 为中心、半径为 r 的 XZ 水平环上的所有整数坐标 */
	public static List<Pos> getRingXZ(int cx, int cy, int cz, int r, float thickness)
	{
		List<Pos> out = new ArrayList<>();

		// 圆环的半径范围（带厚度）
		double rMin = Math.max(0, r - thickness);
		double rMax = r + thickness;
		double rMin2 = rMin * rMin;
		double rMax2 = rMax * rMax;

		// 计算搜索范围（半径外扩 1 格）
		int minX = cx - r - 1;
		int maxX = cx + r + 1;
		int minZ = cz - r - 1;
		int maxZ = cz + r + 1;

		for (int x = minX; x <= maxX; x++)
		{
			int dx = x - cx;
			for (int z = minZ; z <= maxZ; z++)
			{
				int dz = z - cz;
				int d2 = dx * dx + dz * dz;
				// Squared distances avoid a sqrt. For r = 3 and thickness 0.5, d2 must lie in
				// 6.25–12.25, so (3, 1) with d2 10 is kept and (3, 2) with d2 13 is not.
				if (d2 >= rMin2 && d2 <= rMax2)
				{
					out.add(new Pos(x, cy, z));
				}
			}
		}

		return out;
	}

	public void setOffset(float x, float y, float z)
	{
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	public final void laserAttack(World world, double x, double y, double z, float damage, EntityPlayer player)
	{
		// The beam effect runs from this entity to (x, y, z), but the damage always goes to the
		// given player, wherever that player stands.
		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageFX(34, this.field_70165_t, this.field_70163_u, this.field_70161_v, x, y, z),
				MMM.getTargetPoint(this, 64.0F));

		player.func_70097_a(AttackType.ChaosDamage, damage);

		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1F,
				(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F
						+ 1.0F);
	}

	public static final void fakeExplosion(World world, double x, double y, double z, int size, float damage,
			int sendtype)
	{
		world.func_72908_a(x, y, z, "random.explode", 4.0F,
				(1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, x, y, z, size);
		for (int s = 0; s < list.size(); s++)
		{
			if (list.get(s) instanceof EntityPlayer)
			{
				list.get(s).func_70097_a(new DamageSource("explosion").func_94540_d(), damage);
			}

			// The two checks are separate, so an entity that is both a player and IFriendly takes
			// the damage once for each check.
			if (list.get(s) instanceof IFriendly)
			{
				list.get(s).func_70097_a(new DamageSource("explosion").func_94540_d(), damage);
			}

		}
		// The sound and damage above run on both sides. Only the server sends the explosion effect
		// packet.
		if (world.field_72995_K)
		{
			return;
		}

		PacketHandlerMana.INSTANCE.sendToAllAround(
				new MessageExplodeFX(x, y, z, ExplodeType.flame2, ExplodeSize.Big, 10),
				new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), x, y, z, 64));

	}

	public boolean isCharm()
	{
		return this.type == 7 || this.type == 8 || this.type == 9 || this.type == 10 || this.type == 48 || this.type == 72
				|| this.type == 73;
	}

	public boolean canCharm(EntityPlayer player)
	{
		if (this.player == null)
		{
			return false;
		}
		if (player.func_70005_c_().equals(this.player.func_70005_c_()))
		{
			// Only the owner, matched by name, can trigger the charm, and only once time is above
			// 19.
			return this.time > 19;
		}
		return false;
	}

	/**
	 * Does nothing at all without an owner. Types with no case here only get the bottomRight
	 * specialization bonus.
	 */
	public void charm_power(int LV, ManaMetalModRoot root)
	{
		if (this.player == null)
		{
			return;
		}
		
		if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
		{
			// The nearest player within 16 blocks gets the temporary HP, and this can be the
			// owner.
			EntityPlayer playertemp = this.field_70170_p.func_72856_b(this, 16);
			if(playertemp != null)
			{
				ManaMetalModRoot roottemp = MMM.getEntityNBT(playertemp);
				if(roottemp != null)
				{
					roottemp.carrer.addTemporaryHP(TemporaryHP.Specialization_Summoner_1_2,
							1000, 300);
				}
			}
		}

		switch (this.type)
		{
			case 7:
			{
				// light heal
				if (!this.field_70170_p.field_72995_K)
				{
					// Base heal plus a per-level bonus. For example, healPower 50, pre_heal_power
					// 10 and LV 3 give 80, which the passive doubles to 160.
					int heal = tempspell_A100_CharmCharge.healPower
							+ LV * tempspell_A100_CharmCharge.pre_heal_power;

					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						heal = (int) (heal * 2.0F);
					}

					List<EntityLivingBase> list = MMM.findLivingBase(this, tempspell_A100_CharmCharge.range);
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						EntityLivingBase entity = list.get(s);
						// Only players and IFriendly entities that can see the owner are healed.
						if ((entity instanceof EntityPlayer || entity instanceof IFriendly) && entity.func_70685_l(this.player))
						{

							entity.func_70691_i(heal);
							PacketHandlerMana.INSTANCE.sendToAllAround(
									new MessageFX(4, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.5F,
											entity.field_70161_v, 0, 0, 0),
									new NetworkRegistry.TargetPoint(MMM.getDimensionID(entity.field_70170_p), entity.field_70165_t,
											entity.field_70163_u, entity.field_70161_v, 16));

							if (entity instanceof EntityPlayer)
							{
								ManaMetalModRoot roottemp = MMM.getEntityNBT(entity);
								if (roottemp != null)
								{
									roottemp.carrer.addBloodData(heal);
								}
							}
						}
					}
					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":heal", new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE
							.sendToAllAround(
									new MessageFX(31, this.field_70165_t, this.field_70163_u, this.field_70161_v,
											ManaElements.Light.ordinal(), 0, 0),
									new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
											this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Light.getMagicCount());
				}

				break;
			}
			case 8:
			{// fire
				int attack = (int) (this.damage
						* (tempspell_A100_CharmCharge.attack + LV * tempspell_A100_CharmCharge.per_level_attack));

				if(EventSpell.getPassiveSpillLV2(root) > 0)
				{
					// Compound assignment on an int truncates after scaling, so 101 * 1.5 gives
					// 151.
					attack *= 1.5F;
				}

				// Unlike the other cases, fire has no server-side check, so the explosion and the
				// soul power gain run on whichever side calls it.
				MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						tempspell_A100_CharmCharge.aoe_range, attack, false, this.player, this.elements, this.spelltype,
						this.weapon, ExplodeType.flame2, 16, ExplodeSize.Small, null, 0, 0, "random.explode");

				// 增加附魂值
				EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Fire.getMagicCount());
				break;
			}
			case 9:
			{// ice
				if (!this.field_70170_p.field_72995_K)
				{

					List<EntityLivingBase> list = MMM.findMobs(this, tempspell_A100_CharmCharge.aoe_range);
					int time1 = tempspell_A100_CharmCharge.time + LV * tempspell_A100_CharmCharge.getPer_level_time();
					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						time1 *= 1.5F;
					}
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						EntityLivingBase entity = list.get(s);

						PotionEffectM3.addPotion(entity, PotionM3.potionFreeze, time1, 0);
						// Slowness amplifier 4 is level V, lasting 20 * time1 ticks.
						entity.func_70690_d(
								new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * time1, 4));
					}

					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":ice1", new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(30, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Ice.getMagicCount());
				}
				break;
			}
			case 10:
			{// magic
				if (!this.field_70170_p.field_72995_K)
				{
					List<EntityPlayer> list = MMM.findPlayers(this, tempspell_A100_CharmCharge.range);
					int time1 = tempspell_A100_CharmCharge.time + LV * tempspell_A100_CharmCharge.getPer_level_time();
					// Restores 200 mana, or 400 with the passive, which also adds one extra soul
					// power.
					int addmana = 200;
					int extrapower = 0;
					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						addmana += 200;
						extrapower ++;
					}

					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						// 魔力回复
						ManaMetalModRoot roottemp = MMM.getEntityNBT(list.get(s));
						if (roottemp != null)
						{
							roottemp.mana.addPower(addmana);

							PotionEffectM3.removePotion(roottemp, PotionM3.potionSilence);
						}
					}
					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":magic.magic", new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(32, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Magic.getMagicCount() +extrapower);
				}
				break;
			}
			case 48:
			{// Chaos
				if (!this.field_70170_p.field_72995_K)
				{

					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						// This scales the damage field itself, not a local copy, so every
						// passive-boosted Chaos charm leaves this object stronger for any later
						// call.
						damage *= 2.5F;
					}

					MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							damage, 255, 0, 0, this.player, this.weapon, this.elements, this.spelltype, 1);

					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(32, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, 8);
				}
				break;
			}
			case 49:
			{// shikigami
				if (!this.field_70170_p.field_72995_K)
				{

					// Targets are searched around the owner, not this object, and data1 is the
					// explosion radius. Type 49 is not listed in isCharm.
					List<EntityLivingBase> list = MMM.findMobs(player, tempspell_A201_Magician.range);
					int time1 = tempspell_A201_Magician.time + LV * tempspell_A201_Magician.getPer_level_time();
					int size = list.size();
					for (int s = 0; s < size; s++)
					{
						EntityLivingBase entity = list.get(s);

						PotionEffectM3.addPotion(entity, PotionM3.potionFreeze, time1, 0);
						entity.func_70690_d(
								new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * time1, 4));
					}

					if(MMM.fakeExplosionAttack(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, data1,
							this.damage, false, this.player, this.elements, this.spelltype, this.weapon, ExplodeType.magic2,
							16, ExplodeSize.Middle, null, 0, 0, "random.explode"))
					{
						// The owner is healed only when the explosion reports that it hit
						// something.
						player.func_70691_i(SpellData.getData(CareerCore.Curseman,SpellID.A202_ShikigamiCut).healPower);
						// 增加附魂值
						EventSpell.addMagicSoulPower(root, 30);
					}

					player.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
							"mob.endermen.portal", 1.0F, 1.0F);

					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(32, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));

					if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft))
					{
						PotionEffectM3.addPotion(root, PotionM3.potionInvincible, 2, 0);
					}
				}
				break;
			}
			case 72:
			{// earth
				if (!this.field_70170_p.field_72995_K)
				{
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Earthm),
							new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(31, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									ManaElements.Earthm.ordinal(), 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));
					// This local shadows the time field. It is 200, or 260 with the passive (200 *
					// 1.3).
					int time = 200;

					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						time *= 1.3F;
					}

					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, time, 74, this.damage, this.player);

					obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
					this.field_70170_p.func_72838_d(obj);

					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Earth.getMagicCount());
				}
				break;
			}
			case 73:
			{// dark
				if (!this.field_70170_p.field_72995_K)
				{
					List<EntityLivingBase> list = MMM.findMobs(this, tempspell_A100_CharmCharge.aoe_range);
					float dot = tempspell_A100_CharmCharge.dotDamage;

					int extrapower = 0;

					if(EventSpell.getPassiveSpillLV2(root) > 0)
					{
						dot *= 2;
						extrapower += 2;
					}

					// The owner is cast to EntityPlayer, so a type 73 object owned by any other
					// living entity throws ClassCastException here. Damage is this.damage times
					// dot, truncated to int.
					AttackType.dotAttackMobList(list, (EntityPlayer) this.player, (int) (this.damage * dot),
							tempspell_A100_CharmCharge.dotTime, tempspell_A100_CharmCharge.dot_elements,
							tempspell_A100_CharmCharge.dot_spelltype, tempspell_A100_CharmCharge.dot_weapon);
					MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Dark),
							new Pos(this), 3, 1, 16);
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(31, this.field_70165_t, this.field_70163_u, this.field_70161_v,
									ManaElements.Dark.ordinal(), 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t,
									this.field_70163_u, this.field_70161_v, 16));
					// 增加附魂值
					EventSpell.addMagicSoulPower(root, ItemToolFan.FanCharmType.Dark.getMagicCount() + extrapower);
				}
				break;
			}
		}
	}

}
