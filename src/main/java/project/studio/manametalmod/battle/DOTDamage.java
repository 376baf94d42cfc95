/*
 * Holds one damage-over-time entry: the player who applies it, the damage per hit, a count and the
 * damage source used. Calling attack deals one hit. The source is built once in the constructor,
 * so later changes to elements, type or weapon do not reach it.
 */
package project.studio.manametalmod.battle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

public class DOTDamage {
	
	public ManaElements elements = ManaElements.Magic;
	public SpellType type = SpellType.Base;
	public WeaponType weapon = WeaponType.PhysicalMelee;
	
	public EntityPlayer player;
	public float damage;
	public int count;
	public EntityDamageDot dot = null;
	public int tier = 0;
	public float tierDamage =0F;

	public DOTDamage(EntityPlayer player, float damage, int count, ManaElements elements, SpellType type,WeaponType weapon) {
		this.player = player;
		this.damage = damage;
		this.count = count;
		this.type = type;
		this.elements = elements;
		this.weapon = weapon;
		dot = new EntityDamageDot(this.player, this.elements, this.type, this.weapon);
	}

	public boolean attack(Entity target) {
		if (dot != null && player != null && target!=null && MMM.isEntityInDistanceDimension(player, target, 64) && !target.field_70128_L) {
			float attack = damage;
			// Each tier adds tierDamage times the base: damage 10, tier 2 and tierDamage 0.5 give
			// 10 + 10*1.0 = 20.
			if(tier>0){
				attack += attack*(tier*tierDamage);
			}
			return MMM.attackEntityNoKnockBack(target, dot, attack);
		}
		return false;
	}

	public boolean equalsDot(DOTDamage target) {
		return target.weapon == weapon && target.type == type && target.elements == elements && target.player == player;
	}
}
