package project.studio.manametalmod.items.armor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The triggered effects of the special armour sets (ItemToolArmorSpecial), on attack and when hit.
 * ArmorEffect adds the sets' fixed bonuses itself; no special set is made in this build, so there
 * is nothing triggered to add.
 */
public class ArmorFXCore
{
	/**
	 * The attack side: it changes neither the effect data nor the damage.
	 */
	public static void doEffectAttack(AttackEffect data, ItemArmor.ArmorMaterial material, EntityPlayer player, EntityLivingBase target,
			ManaMetalModRoot root, ManaMetalModRoot rootMonster, DamageSource source, float damage, boolean cantrigger)
	{
	}

	/**
	 * The hit side: it likewise leaves the data and damage as they are.
	 */
	public static void BeAttackKit(AttackEffect data, ItemArmor.ArmorMaterial material, EntityPlayer player, EntityLivingBase target,
			ManaMetalModRoot root, ManaMetalModRoot rootMonster, float damage)
	{
	}
}
