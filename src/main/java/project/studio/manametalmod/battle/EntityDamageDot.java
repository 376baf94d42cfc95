package project.studio.manametalmod.battle;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

/**
 * The damage source of a damage-over-time hit (DOTDamage): tagged "DOT", and it triggers no on-hit
 * effects, so a DOT never starts another.
 */
public class EntityDamageDot extends EntityDamageSourceElement
{
	public EntityDamageDot(EntityPlayer player, ManaElements elements, SpellType type, WeaponType weapon)
	{
		// The damage type is named after the spell type.
		super(type.toString(), player, elements, weapon, type, false, true);
		// Marks the hit as a DOT so it can be told apart from a direct hit.
		this.damageTag = "DOT";
	}
}
