/*
 * Implements a Samurai katana whose hits are computed from career stats instead of the sword's own
 * damage. The left-click attack scales damage when airborne and when career_resource[0] is zero.
 * The stance in career_resource[1] decides between splash damage around the target and a blood
 * gain, and a hit may also add sword power. Right-click, on the server, pays mana and cooldown to
 * toggle the stance. The same right-click fires an eclipse burst when careerUseLV3_3 is set. Every
 * instance is added to ToolCore.listAllKatana.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolKatana extends ItemSword implements IWeapon {
	/**
	 * Used as the flat attack-damage attribute bonus and returned by getAttack.
	 */
	public double attack;
	public Item.ToolMaterial ToolMaterial;
	public int needLV=1;

	public int needLV(ItemStack item){
		return needLV;
	}
	public Item setNeedLV(int needLV){
		this.needLV=needLV; 
		return this;
	}
	public ItemToolKatana(String name, double attack, Item.ToolMaterial material) {
		super(material);
		this.attack = attack;
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(name);
		
		this.func_111206_d(MMM.getMODID() + ":" + name);

		this.ToolMaterial = material;
		
		ToolCore.listAllKatana.add(this);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) 
	{


	}
	public boolean func_77644_a(ItemStack item, EntityLivingBase target, EntityLivingBase attacker) {

		return super.func_77644_a(item, target, attacker);
	}

	/**
	 * Returning true cancels the vanilla hit, so all damage comes from attack().
	 */
	public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity) {
		attack(item, entity, player);
		return true;
	}

	public void attack(ItemStack item, Entity target, EntityPlayer player) {

		if (!player.field_70170_p.field_72995_K) {
			MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":" + "katana_base1",
					player.field_70165_t, player.field_70163_u, player.field_70161_v, 1F,
					(1.0F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F), 2);

		}

		ManaMetalModRoot pd = MMM.getEntityNBT(player);
		if (pd != null) {

			if (CareerCore.getPlayerCarrer(pd) == CareerCore.Samurai) {

				float damage = EventSpell.getattack(this.getWeaponType(), pd.carrer, 0, player);
				// The sword-power roll is nextInt(getpower) == 0, so it succeeds 1 in 3 on the
				// ground and 1 in 2 in the air.
				int getpower = 3;
				if (!player.field_70122_E) {
					damage *= 1.25F;
					getpower = 2;
				}
				// The multipliers stack. Example: base 100 in the air gives 125, and with resource
				// 0 at zero it becomes 375.
				if (pd.carrer.career_resource[0] == 0) {// 虚刀斩
					damage *= 3F;
				}

				DamageSource ds = AttackType.getDamage(player, ManaElements.Wind, this.getSpellType(), this.getWeaponType(), true, true);
				target.func_70097_a(ds, damage);
				// Stance 0 also hits mobs within 2 of the target with the same source and damage.
				// Stance 1 instead gains 5% of max health as blood; for example, 40 max health
				// gives 2.
				if (pd.carrer.career_resource[1] == 0) {// 无明
					AttackType.attackListEntityMob(MMM.findMobs(target, 2D), ds, damage);
				} else {// 有明
					
					int blood = (int) (player.func_110138_aP() * 0.05F);
					pd.carrer.addBloodData(blood);
				}
				if (player.field_70170_p.field_73012_v.nextInt(getpower) == 0) {
					EventSpell.addSwordPower(pd.carrer, player);
				}
				// The damage-over-time only applies to living targets, at the spell's dotDamage
				// fraction of base attack.
				if (EventSpell.getPassiveSpillLV3(pd) > 0) {
					if (target instanceof EntityLivingBase) {
						Spell spell = SpellData.getData(CareerCore.Samurai, SpellID.A300_TenchiRyuShinden);

						int dotattack = (int) (EventSpell.getattack(spell.weapon, pd.carrer, 0, player) * spell.dotDamage);
						AttackType.dotAttack((EntityLivingBase) target, player, spell, dotattack);

					}
				}
			}
		}
	}

	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if (!world.field_72995_K) {

			ManaMetalModRoot pd = MMM.getEntityNBT(player);
			if (pd != null) {
				// The stance switch needs slot 0 of the level-1 cooldowns to be ready. The
				// cooldown is set only when the mana is actually removed.
				if (pd.carrer.getSpellCD_LV1()[0] <= 0) {

					if (CareerCore.getPlayerCarrer(pd) == CareerCore.Samurai) {
						Spell spell = SpellData.getData(CareerCore.Samurai, SpellID.A100_StanceSwitch);

						if (MMM.removePlayerMana(pd, spell.needMagic)) {
							pd.carrer.getSpellCD_LV1()[0] = spell.CD;
							pd.carrer.send2();

// Toggles between 0 and 1. Each branch plays its own element sound and sends the matching message
// key.
if (pd.carrer.career_resource[1] == 0) {
	// 有明
	pd.carrer.career_resource[1] = 1;
	player.func_71038_i();
	MMM.playSoundFromServer(world, ManaElements.getElementsSounds(ManaElements.Light), player, 1,
			1, 4);
	MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":" + "katana_base1",
			player.field_70165_t, player.field_70163_u, player.field_70161_v, 1F,
			(1.0F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F), 2);

	MMM.addMessage(player, "MMM.info.ItemToolKatana.type.1");
} else {// 无明
	pd.carrer.career_resource[1] = 0;
	MMM.playSoundFromServer(world, ManaElements.getElementsSounds(ManaElements.Dark), player, 1, 1,
			4);
	MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":" + "katana_base1",
			player.field_70165_t, player.field_70163_u, player.field_70161_v, 1F,
			(1.0F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F), 2);
	MMM.addMessage(player, "MMM.info.ItemToolKatana.type.0");
}

						}

						// 月蚀太阳蚀
						if (pd.carrer.careerUseLV3_3 > 0) {
							// The flag is cleared first, so the burst fires once per arming. It
							// sits outside the mana check, so it runs even if the mana payment
							// failed.
							pd.carrer.careerUseLV3_3 = 0;
							MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID() + ":" + "katana7",
									player.field_70165_t, player.field_70163_u, player.field_70161_v, 1F, (0.8F),
									4);
							Spell spell2 = SpellData.getData(CareerCore.Samurai, SpellID.A302_LunarEclipse_SolarEclipse);

							MMM.spawnRuneFX(player, spell2.elements, 100, 2, true);

							// A short visual object (type 153, lifetime 5) with a random yaw of
							// 0–359 and a tilt of -20 to 20.
							EntityMagicObject attackfx = new EntityMagicObject(player.field_70170_p, 5, 153, 0, player);
							attackfx.deadSmoke = false;
							attackfx.func_70107_b(player.field_70165_t, player.field_70163_u + 1.0D,
									player.field_70161_v);
							attackfx.client_data_1 = player.field_70170_p.field_73012_v.nextInt(360);
							attackfx.client_data_2 = player.field_70170_p.field_73012_v.nextInt(41) - 20;
							if (!player.field_70170_p.field_72995_K) {
								player.field_70170_p.func_72838_d(attackfx);
							}

							int attack = (int) (EventSpell.getattack(spell2.weapon, pd.carrer, 0, player)* (spell2.attack+ EventSpell.getSpellLV3ToFloat(pd.carrer, spell2.index, spell2.per_level_attack, 0))

							);
							List<EntityLivingBase> list = MMM.findMobs(world, player.field_70165_t,
									player.field_70163_u, player.field_70161_v, spell2.aoe_range);
							// The same mob list, found once, is hit spell2.count times with the
							// full attack each time.
							for (int s = 0; s < spell2.count; s++) {

								AttackType.attackListEntityMob(list, AttackType.getDamage(player, spell2.elements, spell2.spelltype, spell2.weapon, true,true), attack);
							}
							EntityMagicObject obj = new EntityMagicObject(world, 200, 152, attack, player);
							obj.deadSmoke = false;
							obj.func_70107_b(player.field_70165_t, player.field_70163_u + 5.0D, player.field_70161_v);
							// data5 records the stance after any toggle above.
							obj.data5= pd.carrer.career_resource[1];
							obj.spelltype=spell2.spelltype;
							obj.weapon=spell2.weapon;
							obj.elements=spell2.elements;
							obj.data2=spell2.aoe_range;
							world.func_72838_d(obj);
							// Dashes backward, farther on the ground (-3.5) than in the air
							// (-1.5).
							MMM.dashForward(player, player.field_70122_E ? -3.5f : -1.5f, false);

						}

					}
				}
			}
		}

		return item;
	}

	public void func_77615_a(ItemStack item, World world, EntityPlayer player, int useCount) {

	}

	public Multimap func_111205_h() {
		Multimap multimap = HashMultimap.create();
		// Operation 0 adds attack as a flat amount under the shared item modifier id.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
				new AttributeModifier(field_111210_e, "Weapon modifier",this.attack, 0));

		return multimap;
	}

	@Override
	public float getAttack() {
		return (float) this.attack;
	}

	@Override
	public SpellType getSpellType() {
		
		return SpellType.Hacking;
	}

	@Override
	public WeaponType getWeaponType() {
		
		return WeaponType.PhysicalMelee;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item) {
		

		return WeaponItemType.Katana;
	}

	@Override
	public boolean canUseFashion(ItemStack weapon,ItemStack item) {
		return true;
	}
	public Item.ToolMaterial getToolMaterial(ItemStack item){
		return this.ToolMaterial;
	}
}
