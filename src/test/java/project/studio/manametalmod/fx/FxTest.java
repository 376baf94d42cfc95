/*
 * Checks mod effects on both sides. A raytrace beam resolves its length on a server tick, and a
 * rotating particle ages by one per update. A falling fire entity spawns particles and thunder
 * entities on the client, and all of them must end once their lifetimes run out. Effects are
 * counted through the client's effect renderer and the world's particle counts and entity list.
 */
package project.studio.manametalmod.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.fx.raytracebeam.EntityRaytraceBeam;
import project.studio.manametalmod.fx.thunder.FXThunderEffect;
import project.studio.manametalmod.mob.EntityMagicObject;
import standin.StandInServer;

public class FxTest
{
	@Test
	public void aBeamThatHitsNothingReachesItsFullRangeAheadOfTheShooter()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		player.func_70080_a(10.5D, 8D, 10.5D, 0F, 0F);
		player.field_70759_as = 0F;
		// The player is at (10.5, 8, 10.5) with zero rotations, so the beam goes straight along
		// the facing direction with nothing in its way.
		EntityRaytraceBeam beam = new EntityRaytraceBeam(player.field_70170_p, player, 0F, 1F);
		player.field_70170_p.func_72838_d(beam);

		StandInServer.tick(1);

		// When the ray hits nothing, the full range of 100 is the beam's length.
		assertEquals(100D, beam.beamlength, 0.001D);
	}

	@Test
	public void aRotatingManaParticleAgesAndDiesAtTheEndOfItsLife()
	{
		StandInServer.start(true);
		World world = StandInServer.getPlayer().field_70170_p;
		EntityManaParticleRotationFX particle = new EntityManaParticleRotationFX(world, 10.5D, 20D, 10.5D, 0D, 0D, 0D);

		// Twenty updates leave the particle alive and the twenty-first kills it, which pins its
		// life at 20 updates.
		for (int tick = 0; tick < 20; tick++)
			particle.func_70071_h_();
		assertFalse(particle.field_70128_L);
		particle.func_70071_h_();
		assertTrue(particle.field_70128_L);
	}

	@Test
	public void aFallingFireOnTheClientLeavesEffectsThatEndAfterTheirLifetime()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		// The stand-in's client plays in this same world: marked as a client's, the fire runs its client side.
		world.field_72995_K = true;
		// The fire is spawned at (10.5, 20, 10.5), high in the air, so it keeps falling for all
		// nine ticks and adds effects on each one.
		EntityMagicObject fire = new EntityMagicObject(world, 9, 96, 0.0F, player);
		fire.func_70080_a(10.5D, 20D, 10.5D, 0F, 0F);
		world.func_72838_d(fire);
		EffectRenderer effects = Minecraft.func_71410_x().field_71452_i;

		StandInServer.tick(9);

		// Each tick a fire and a dead smoke of the mod's and a flame of the host's; thunder every third.
		assertEquals(18, effects.getEffects().size());
		// One flame per tick for nine ticks gives 9. The 18 effects are the mod's two per tick, 2
		// * 9.
		assertEquals(Integer.valueOf(9), world.particleCounts.get("flame"));
		assertTrue(thunderIn(world));

		// The last particles, 20 ticks old, go after 21 updates.
		StandInServer.tick(21);

		assertTrue(fire.field_70128_L);
		assertTrue(effects.getEffects().isEmpty());
		assertFalse(thunderIn(world));
	}

	/**
	 * Scans every loaded entity and stops at the first FXThunderEffect; it returns false on an
	 * empty world.
	 */
	private static boolean thunderIn(World world)
	{
		for (Object entity : world.field_72996_f)
			if (entity instanceof FXThunderEffect)
				return true;
		return false;
	}
}
