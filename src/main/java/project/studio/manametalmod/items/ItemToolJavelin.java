/*
 * Implements a throwable spear for the Hunter career, built on the bow item. Right-click fires
 * only when the player is a Hunter, has at least one javelin in career_resource[0], and the item's
 * damage value is zero. fire() resets that damage to its maximum, which starts a cooldown that the
 * per-tick update counts back down. fire() then runs the soul artifact follow-up and tries a
 * javelin skill. If no skill fires, it spawns an EntityJavelinM3 and spends a javelin. addJavelin
 * and pick refill the javelin count, and every instance is added to ToolCore.listAllJavelin.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityJavelinM3;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

/** 投枪物品 */
public class ItemToolJavelin extends ItemBow implements IWeapon {
	/**
	 * Returned by getAttack; the thrown javelin's damage comes from EventSpell.getattack, not from
	 * this field.
	 */
	public int attack;
	public Item.ToolMaterial toolMaterial;
	/**
	 * Defaults to 1; setNeedLV returns this so calls can be chained after the constructor.
	 */
	public int needLV=1;

	public int needLV(ItemStack item){
		return needLV;
	}
	public Item setNeedLV(int needLV){
		this.needLV=needLV; 
		return this;
	}
	public ItemToolJavelin(Item.ToolMaterial ToolMaterial, String name, int attack) {
		super();

		this.func_77625_d(1);
		// The max damage of 10 doubles as the throw cooldown. fire sets the damage to this
		// maximum, and the update lowers it by one per tick, so a throw is possible again after 10
		// ticks.
		this.func_77656_e(10);
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(name);
		this.func_77664_n();
		this.func_111206_d("manametalmod:" + name);
		this.toolMaterial = ToolMaterial;
		this.setNoRepair();
		this.attack = attack;

		ToolCore.listAllJavelin.add(this);
	}

	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		// Operation 2 multiplies the attribute's final value by 1 + 0.1, so holding the item
		// scales that attribute by 1.1.
		multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
				new AttributeModifier(field_111210_e, "Weapon speed", 0.1D, 2));
		
		return multimap;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister IIR) {
		this.field_77791_bV = IIR.func_94245_a(this.func_111208_A());
	}

	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
		// Returns the single registered icon whatever the use state, so the bow's pulling frames
		// are never shown.
		return this.field_77791_bV;
	}

	public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity) {
		// Returning true cancels the normal melee hit, so a javelin deals no left-click damage.
		return true;
	}

	public int func_77619_b() {
		return this.toolMaterial.func_77995_e();
	}

	/**
	 * Cap starts at 10 and rises by 10 for each active overflow passive, up to 30. Example: count
	 * 28 with both passives and add 5 gives 33, which is clamped to 30. Only the upper bound is
	 * enforced, and the sync runs after the clamp.
	 */
	public final static void addJavelin(ManaMetalModRoot pd, int add) {
		int max = 10;
		// 技能被动溢出技能 2
		if (EventSpell.getPassiveSpillLV2(pd) > 0) {
			max += 10;
		}
		// 技能被动溢出技能 3
		if (EventSpell.getPassiveSpillLV3(pd) > 0) {
			max += 10;
		}
		// 增加投枪数，不超过上限
		pd.carrer.career_resource[0] += add;
		if (pd.carrer.career_resource[0] > max) {
			pd.carrer.career_resource[0] = max;
		}
		pd.carrer.send2();
	}

	/**
	 * Does nothing when the player has no data or is not a Hunter. A Hunter gets the archery
	 * effect with duration 5 and amplifier 0, plus one javelin.
	 */
	public final static void pick(EntityPlayer player, Item item) {
		ManaMetalModRoot pd = MMM.getEntityNBT(player);
		if (pd != null) {
			if (CareerCore.getPlayerCarrer(pd) == CareerCore.Hunter) {
				PotionEffectM3.addPotion(pd, new PotionEffectM3(PotionM3.potionArchery, 5, 0));
				addJavelin(pd, 1);
			}
		}
	}

	public void func_77663_a(ItemStack item, World world, Entity entity, int slot,
			boolean selected) {
		// 冷却：每 tick 减少一点耐久值
		super.func_77663_a(item, world, entity, slot, selected);
		// The cooldown only counts down on the server; the client sees the result through the
		// item's synced damage.
		if (!world.field_72995_K) {
			if (item.func_77960_j() > 0) {
				item.func_77964_b(item.func_77960_j() - 1);
			}
		}
	}

	/**普通投掷后调用*/
	public void onFireNormal(ItemStack item, World world, EntityPlayer player) {
		
	}

	public void onFireSpell(ItemStack item, World world, EntityPlayer player) {
		
	}
	/**
	 * The base javelin adds no extra spawn areas.
	 */
	public int extraSpawnAreaCount(ItemStack item, World world, EntityPlayer player){
		return 0;
	}
	/**
	 * Runs only if some visible mob is within the spell's aoe_range. Each type-130 magic object
	 * owned by this player becomes a homing projectile aimed at a random visible mob. The
	 * projectile inherits the object's damage, elements, spell type and weapon, and the object is
	 * then removed.
	 */
	public void fireSoulArtifact(World world, EntityPlayer player, ManaMetalModRoot pd){
		Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A301_SoulArtifact);

		List<Entity> list = MMM.findEntity(player, spell.aoe_range);
		List<EntityLivingBase> mobs = MMM.findMobsCanSee(player, spell.aoe_range);
		// The entity list and the visible-mob list use the same range, but only the second one
		// gates firing.
		if (!mobs.isEmpty()) {
			boolean fire = false;
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityMagicObject) {
					EntityMagicObject obj = (EntityMagicObject) list.get(s);
					if (obj.type == 130 && obj.player != null) {

						if (obj.player == player) {
							Entity3DThrowable arrow = new Entity3DThrowable(world, player, (int) obj.damage,
									obj.elements, 48, 200);
							MMM.clonePos(arrow, obj, 0, -0.5, 0, false, true);
							arrow.spelltype = obj.spelltype;
							arrow.weapon = obj.weapon;
							arrow.elements = obj.elements;
							arrow.fixedVector = false;
							// The target is picked per object, so several objects may home on
							// different mobs.
							arrow.aimedTo = MMM.getRandomItemFromList(mobs);
							arrow.aimedToSpeed = 1.05F;
							arrow.sound = true;
							arrow.field_70181_x = 0.150000005960464478D;
							arrow.timeStartAimed = 3;
							arrow.true_physica_attack = spell.true_physical_attack;
							arrow.data1 = 2;
							fire = true;
							if (!world.field_72995_K) {
								world.func_72838_d(arrow);
						
							}
							// Removing the object means each one is turned into a projectile at
							// most once.
							obj.func_70106_y();
						}

					}
				}
			}

			// The sound plays once per call, not once per projectile. With careerUseLV3_3 set,
			// careerUseLV3_2 is loaded with the spell's speed value.
			if (fire) {

				MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":" + "sword3", player.field_70165_t,
						player.field_70163_u, player.field_70161_v, 1F,
						1.0D + player.field_70170_p.field_73012_v.nextFloat() * 0.5D, 2);

				if (pd.carrer.careerUseLV3_3 > 0) {
					pd.carrer.careerUseLV3_2 = spell.speed;
				}
			}
		}
	}

	/**狩猎契约，生成镰鼬*/
	public static final void spawnKamaitachi(World world, double posX, double posY, double posZ, EntityPlayer player,ManaMetalModRoot pd) {
		// Damage is base attack times (spell attack + level bonus). Example: base 100, attack 1.5
		// and bonus 0.5 give 200.
		Spell spell = SpellData.getData(CareerCore.Hunter, SpellID.A300_HuntingContract);
		int attack = (int) (EventSpell.getattack(spell.weapon, pd.carrer, 0, player)
				* (spell.attack + EventSpell.getSpellLV3ToFloat(pd.carrer, spell.index, spell.per_level_attack, 0))

		);
		// Type 129 with a lifetime value of spell.time * 20; for example, a time of 5 gives 100.
		EntityMagicObject obj = new EntityMagicObject(world, spell.time * 20, 129, attack, player);
		obj.deadSmoke = false;
		obj.func_70107_b(posX, posY, posZ);
		obj.spelltype = spell.spelltype;
		obj.weapon = spell.weapon;
		obj.elements = spell.elements;
		obj.data1 = spell.speed;
		obj.data2=spell.aoe_range;
		obj.data3=spell.range;
		
		// data5 flags the reaper variant while that effect is active on the player.
		if (PotionEffectM3.isPotion(pd, PotionM3.potionKamaitachiReaper)) {
			obj.data5 = 1;
		}
		
		
		if (!world.field_72995_K) {
			world.func_72838_d(obj);
		}
	}

	public void fire(ItemStack item, World world, EntityPlayer player,int i,ManaMetalModRoot pd) {
		// The cooldown is set before anything else, so a skill cast also triggers it even though
		// it spends no javelin.
		item.func_77964_b(this.func_77612_l());
		
		//灵魂圣物
		this.fireSoulArtifact(world, player, pd);
		
		// When a javelin skill handles the throw, the method returns early: there is no normal
		// projectile and no javelin cost.
		if (EventSpell.doSkill_Javelin(CareerCore.getPlayerCarrer(pd), pd.carrer, player, world, item)) {
			this.onFireSpell(item, world, player);
			return;
		}
	
		world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!world.field_72995_K) {

			// Speed 2.0 and the wind element. The projectile carries a fresh stack of this item,
			// not the held stack.
			EntityJavelinM3 javelin = new EntityJavelinM3(player.field_70170_p, player, 2.0F,new ItemStack(this),ManaElements.Wind);

			int attack = (int) EventSpell.getattack(this.getWeaponType(), pd.carrer, 0, player);
		
			javelin.func_70239_b(attack);
			int addDamage = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, item);//力量
			// The punch level becomes knockback strength, and any flame level sets the javelin
			// burning for 100.
			int flys = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, item);
			if (flys > 0) {
				javelin.func_70240_a(flys);
			}

			if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, item) > 0) {
				javelin.func_70015_d(100);
			}

			 javelin.func_70243_d(true);
			// 狩猎本能 被动
	
			if (EventSpell.getPassiveSpillLV3(pd) > 0) {
				// Needs three stacks and spends them. Example: 5 leaves 2 and marks this javelin
				// to spawn kamaitachi.
				if (pd.carrer.careerUseLV3_1 >= 3) {
					pd.carrer.careerUseLV3_1 -= 3;
					javelin.kamaitachi = true;
				}
			}

			world.func_72838_d(javelin);
			this.onFireNormal(item, world, player);
			boolean remove = true;
			if (remove) {

				// With the second-tier spell learned, nextInt(3) > 0 spends a javelin two times in
				// three, so a third of throws are free. Otherwise every throw costs one.
				if (pd.carrer.getSpellLV_2()[0] > 0) {
					if (player.field_70170_p.field_73012_v.nextInt(3) > 0) {
						pd.carrer.career_resource[0]--;
					}
				} else {
					pd.carrer.career_resource[0]--;
				}
			}

			pd.carrer.send2();
		}
	}

	/**
	 * Called whenever this item is equipped and the right mouse button is pressed.
	 * Args: itemStack, world, entityPlayer
	 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		
		ManaMetalModRoot pd = MMM.getEntityNBT(player);
		if (pd != null) {

			if (CareerCore.getPlayerCarrer(pd) == CareerCore.Hunter) {

				// Both the javelin count and the cooldown must allow a throw. fire is reached on
				// both sides, but the projectile spawn and the cost only happen on the server.
				if (pd.carrer.career_resource[0] > 0) {
					if (item.func_77960_j() == 0) {
						this.fire(item, world, player,this.attack,pd);
					}
				}
			}

		}

		return item;
	}

	@Override
	public float getAttack() {
		return this.attack;
	}

	@Override
	public SpellType getSpellType() {

		return SpellType.Puncture;
	}

	@Override
	public WeaponType getWeaponType() {

		return WeaponType.PhysicalRange;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item) {
		return WeaponItemType.Javelin;
	}

	@Override
	public boolean canUseFashion(ItemStack weapon,ItemStack item) {
		return true;
	}

	public Item.ToolMaterial getToolMaterial(ItemStack item){
		return this.toolMaterial;
	}
}
