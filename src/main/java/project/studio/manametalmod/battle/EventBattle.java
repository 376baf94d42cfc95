package project.studio.manametalmod.battle;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.PetEvent;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionData;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * Joins the set bonuses (ArmorEffect) and the effects (PotionData) to the fights, and the timed
 * set effects and the pet to the player's ticks.
 *
 * A hit by a player: the damage gains the flat attack of its kind, then grows by the attack and
 * final-attack multipliers (and by half plus the crit damage on a crit, crit in percent); the
 * player heals hp_blood of it. A hit on a player: a cancelling effect or a dodge (avoid in percent)
 * stops it; unless it goes past armour, defence d lowers it to 100 / (100 + d) (a negative defence
 * raises it by -d percent); then damage_reduce lowers and damage_add raises it. A damage source
 * that may not influence damage is left alone. An entity under Invincible takes no hit at all.
 */
public class EventBattle
{
	@SubscribeEvent
	public void onHurt(LivingHurtEvent event)
	{
		EntityLivingBase target = event.entityLiving;
		// Damage is worked out only on the server.
		if (target.field_70170_p.field_72995_K)
			return;
		// Cancelled before any bonus or life steal is worked out.
		if (PotionEffectM3.isPotion(target, PotionM3.potionInvincible))
		{
			event.setCanceled(true);
			return;
		}
		EntityDamageSourceElement element = event.source instanceof EntityDamageSourceElement ? (EntityDamageSourceElement) event.source : null;
		// Such a source keeps its amount as given: no bonus, defence or dodge applies.
		if (element != null && !element.canInfluencesDamage)
			return;
		// Plain sources may always trigger effects; element sources only when they allow it.
		boolean trigger = element == null || element.canTrigger;
		// Plain sources count as physical melee.
		WeaponType weapon = element != null ? element.weapon : WeaponType.PhysicalMelee;
		Entity attacker = event.source.func_76346_g();
		EntityLivingBase living = attacker instanceof EntityLivingBase ? (EntityLivingBase) attacker : null;
		ManaMetalModRoot rootTarget = MMM.getEntityNBT(target);
		ManaMetalModRoot rootAttacker = MMM.getEntityNBT(living);
		float damage = event.ammount;

		// attacker != target keeps a self-hit from getting the attacker's bonuses.
		if (attacker instanceof EntityPlayer && attacker != target && rootAttacker != null)
		{
			EntityPlayer player = (EntityPlayer) attacker;
			AttackEffect data = new AttackEffect();
			ArmorEffect.doArmorData(data, player, target, rootAttacker, rootTarget, event.source, damage, true);
			ArmorEffect.doEffectAttackKit(player, data, trigger, event, rootAttacker, rootTarget, true);
			PotionData.potionEffect(player, data, trigger, target, rootAttacker, rootTarget, weapon, true);
			// Example: 10 damage with attack_base 2 and attack_base_physical 3 on a melee hit
			// gives 15.
			damage += data.attack_base + (weapon == WeaponType.Magic ? data.attack_base_magic : data.attack_base_physical);
			// Example: 15 with attack 0.2 and final_attack 0.1 becomes 15 * 1.2 * 1.1 = 19.8; the
			// two multiply, they do not add.
			damage *= (1 + data.attack) * (1 + data.final_attack);
			// crit 25 passes when nextInt(100) < 25, one hit in four; critDamage 0.5 then doubles
			// the damage.
			if (data.crit > 0 && player.field_70170_p.field_73012_v.nextInt(100) < data.crit)
				damage *= 1.5F + data.critDamage;
			// Heals from the damage after the crit and before the target's defence.
			if (data.hp_blood > 0)
				player.func_70691_i(damage * data.hp_blood);
		}

		// Runs after the attacker part, so defence lowers the already raised damage; a player
		// hitting himself gets only this part.
		if (target instanceof EntityPlayer && rootTarget != null)
		{
			EntityPlayer player = (EntityPlayer) target;
			AttackEffect data = new AttackEffect();
			// Roles swapped: the target is now the player whose set and effects are read.
			ArmorEffect.doArmorData(data, player, living, rootTarget, rootAttacker, event.source, damage, false);
			ArmorEffect.doEffectAttackKit(player, data, trigger, event, rootTarget, rootAttacker, false);
			PotionData.potionEffect(player, data, trigger, living, rootTarget, rootAttacker, weapon, false);
			// avoid 30 dodges 30 in 100 hits; a cancelled hit deals nothing and skips the rest.
			if (data.del_damage || (data.avoid > 0 && player.field_70170_p.field_73012_v.nextInt(100) < data.avoid))
			{
				event.setCanceled(true);
				return;
			}
			// func_76363_c is true for sources that go past armour; these skip the defence.
			if (!event.source.func_76363_c())
				damage *= data.defense >= 0 ? 100F / (100F + data.defense) : 1F - data.defense / 100F;
			// damage_reduce of 1 or more zeroes the hit; reduce 0.2 with add 0.1 gives 0.8 * 1.1 =
			// 0.88.
			damage *= Math.max(0F, 1F - data.damage_reduce) * (1F + data.damage_add);
		}
		// A negative result from the bonuses becomes 0.
		event.ammount = Math.max(0F, damage);
	}

	/** Every second the set effects of a worn set (every fifth second also the five-second ones) and the pet. */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		// Every 20 ticks, on the server, after the player's own update.
		if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K || player.field_70173_aa % 20 != 0)
			return;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
			return;
		ItemArmor.ArmorMaterial kit = ArmorEffect.isKit(player);
		if (kit != null)
		{
			ArmorEffect.doEffectUpdate_1(kit, player, root);
			// Ticks 100, 200 and so on also pass the 20 check, so these run alongside the
			// one-second effects.
			if (player.field_70173_aa % 100 == 0)
				ArmorEffect.doEffectUpdate_5(kit, player, root);
		}
		// Runs whether or not a set is worn.
		PetEvent.pet(player, root);
	}
}
