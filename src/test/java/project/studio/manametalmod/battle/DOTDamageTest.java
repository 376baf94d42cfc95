/*
 * Checks DOTDamage in two ways: a single attack adds a share of the damage for each tier, and a
 * DOT started on a mob through AttackType.dotAttack deals its damage on the mob's ticks. The mob
 * is placed 40 blocks from the player. Only the second test adds it to the world, because that
 * test's damage arrives through ticks.
 */
package project.studio.manametalmod.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;
import standin.StandInServer;

public class DOTDamageTest
{
	private static EntitySkeleton mob(EntityPlayerMP player)
	{
		EntitySkeleton mob = new EntitySkeleton(player.field_70170_p);
		mob.func_70107_b(player.field_70165_t + 40, player.field_70163_u, player.field_70161_v);
		return mob;
	}

	@Test
	public void eachTierAddsItsShareOfTheDamage()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		EntitySkeleton mob = mob(player);
		DOTDamage dot = new DOTDamage(player, 10, 1, ManaElements.Grass, SpellType.Neutralize, WeaponType.Magic);
		dot.tier = 3;
		dot.tierDamage = 0.2F;
		float health = mob.func_110143_aJ();

		// With damage 10, tier 3 and 0.2 per tier, the hit is 10 × (1 + 3 × 0.2) = 16.
		assertTrue(dot.attack(mob));
		assertEquals(health - 16F, mob.func_110143_aJ(), 1e-4F);
	}

	@Test
	public void aMobCarriesTheDamageOverTimeAndTakesItOnItsTicks()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		EntitySkeleton mob = mob(player);
		player.field_70170_p.func_72838_d(mob);
		float health = mob.func_110143_aJ();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Every DOT multiplier, extra count and speed of the player is zeroed, the temporary ones
		// included, so each tick deals exactly the base 3.
		root.carrer.DOTAttackMultiplier = root.carrer.tempDOTAttackMultiplier = 0F;
		root.carrer.DOTExtraCount = root.carrer.tempDOTExtraCount = 0;
		root.carrer.DOTSpeed = root.carrer.tempDOTSpeed = 0F;

		assertTrue(AttackType.dotAttack(mob, player, 3, 2, ManaElements.Grass, SpellType.Neutralize, WeaponType.Magic));
		StandInServer.tick(20);
		assertEquals(health - 3F, mob.func_110143_aJ(), 1e-4F);
		StandInServer.tick(20);
		assertEquals(health - 6F, mob.func_110143_aJ(), 1e-4F);
		// Removed so the mob does not stay in the shared world for other tests.
		mob.func_70106_y();
	}
}
