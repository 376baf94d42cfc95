package project.studio.manametalmod.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.fx.raytracebeam.EntityRaytraceBeam;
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
		EntityRaytraceBeam beam = new EntityRaytraceBeam(player.field_70170_p, player, 0F, 1F);
		player.field_70170_p.func_72838_d(beam);

		StandInServer.tick(1);

		assertEquals(100D, beam.beamlength, 0.001D);
	}

	@Test
	public void aRotatingManaParticleAgesAndDiesAtTheEndOfItsLife()
	{
		StandInServer.start(true);
		World world = StandInServer.getPlayer().field_70170_p;
		EntityManaParticleRotationFX particle = new EntityManaParticleRotationFX(world, 10.5D, 20D, 10.5D, 0D, 0D, 0D);

		for (int tick = 0; tick < 20; tick++)
			particle.func_70071_h_();
		assertFalse(particle.field_70128_L);
		particle.func_70071_h_();
		assertTrue(particle.field_70128_L);
	}
}
