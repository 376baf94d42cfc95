/*
 * Checks which damage sources made by AttackType count as magic or projectile for each weapon
 * type. It also checks that a damage over time started by dotAttack is raised by the player's DOT
 * multipliers and lands on later ticks. DotHits listens on the Forge event bus for hurts caused by
 * a DOT and records the last amount and the number of hits.
 */
package project.studio.manametalmod.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;
import standin.StandInServer;

public class AttackTypeTest
{
	/** Notes the DOT hits and cancels them, so the player lives. */
	public static class DotHits
	{
		public float damage = 0;
		public int hits = 0;

		@SubscribeEvent
		public void onHurt(LivingHurtEvent event)
		{
			if (event.source instanceof EntityDamageDot)
			{
				// Only the latest amount is kept; the test reads it after the first hit, when it
				// holds that hit's value.
				this.damage = event.ammount;
				this.hits++;
				event.setCanceled(true);
			}
		}
	}

	@Test
	public void magicWeaponsDealMagicDamageAndRangedOnesProjectileDamage()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		EntityDamageSourceElement magic = AttackType.getDamage(player, ManaElements.Ice, SpellType.IceDamage, WeaponType.Magic, true, true);
		EntityDamageSourceElement range = AttackType.getDamage(player, ManaElements.Wind, SpellType.Puncture, WeaponType.PhysicalRange, true, true);
		EntityDamageSourceElement melee = AttackType.getDamage(player, ManaElements.Fire, SpellType.Hacking, WeaponType.PhysicalMelee, true, true);

		assertTrue(magic.isMagicDamage());
		assertFalse(magic.isProjectile());
		assertTrue(range.isProjectile());
		assertFalse(range.isMagicDamage());
		assertFalse(melee.isMagicDamage() || melee.isProjectile());
		assertEquals("IceDamage", magic.func_76355_l());
	}

	@Test
	public void aDotIsRaisedByThePlayersMultipliersAndHitsOnTheTicks()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Both multipliers add onto the base, so the expected 135 is 100 × (1 + 0.25 + 0.1).
		root.carrer.DOTAttackMultiplier = 0.25F;
		root.carrer.tempDOTAttackMultiplier = 0.1F;
		DotHits hits = new DotHits();
		MinecraftForge.EVENT_BUS.register(hits);
		try
		{
			assertTrue(AttackType.dotAttack(player, player, 100, 2, ManaElements.Grass, SpellType.Neutralize, WeaponType.Magic));
			// After 20 ticks one hit has landed; 40 more ticks bring the count to the two hits
			// asked for.
			StandInServer.tick(20);
			assertEquals(135F, hits.damage, 0F);
			StandInServer.tick(40);
			assertEquals(2, hits.hits);
		}
		finally
		{
			// Unregistered in finally so that a failing assert does not leave the listener
			// cancelling DOT hurts in later tests.
			MinecraftForge.EVENT_BUS.unregister(hits);
		}
	}
}
