/*
 * JUnit tests for a summoned snake, a missile, a ceiling turret and the mod's entity
 * registrations, each on a StandInServer world started with false. @Before sets the player to 100
 * with an attribute base of 1000. spawn places an entity at the player's height, offset along x
 * and z, and adds it to the world. The tests tick the server and check health values, how far the
 * missile's damage spreads and what the turret fires. The registration test only needs every
 * listed name to build an entity that runs for 40 ticks without an exception, since an exception
 * fails it.
 */
package project.studio.manametalmod.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Before;
import org.junit.Test;

import project.studio.manametalmod.magic.ManaElements;
import standin.StandInServer;

public class SummonTest
{
	private EntityPlayerMP player;

	@Before
	public void start()
	{
		StandInServer.start(false);
		player = StandInServer.getPlayer();
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
		player.func_70606_j(100.0F);
	}

	private <T extends Entity> T spawn(T entity, double dx, double dz)
	{
		entity.func_70012_b(player.field_70165_t + dx, player.field_70163_u, player.field_70161_v + dz, 0.0F, 0.0F);
		player.field_70170_p.func_72838_d(entity);
		return entity;
	}

	@Test
	public void aSummonedFlyingSnakeHealsItsOwnerEveryTwentyTicks()
	{
		MobSummonFlyingSnake snake = spawn(new MobSummonFlyingSnake(player.field_70170_p), 2.0D, 0.0D);

		// attack comes out as 7 from the 7.9 passed here, and both snake values must read 300
		// right after the call.
		snake.onSummon(1, 7.9F, 100, player, 50);

		assertEquals(7, snake.attack);
		assertEquals(300.0F, snake.func_110138_aP(), 0.0F);
		assertEquals(300.0F, snake.func_110143_aJ(), 0.0F);
		StandInServer.tick(19);
		// The owner must stay at 100 through 19 ticks and reach 150 on the twentieth, a gain of
		// 50, equal to the last argument given to onSummon.
		assertEquals(100.0F, player.func_110143_aJ(), 0.0F);
		StandInServer.tick(1);
		assertEquals(150.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void aMissileExplodesOnImpactHittingTheMobsWithinTwoBlocks()
	{
		// Zeroing these two player fields fixes the launch direction, so the missile meets target,
		// which stands 5 blocks along z.
		player.field_70177_z = 0.0F;
		player.field_70125_A = 0.0F;
		// Crystals stand still: one in the missile's way, one beside the impact, one far off.
		EntityBlossCrystal target = spawn(new EntityBlossCrystal(player.field_70170_p), 0.0D, 5.0D);
		EntityBlossCrystal near = spawn(new EntityBlossCrystal(player.field_70170_p), 1.5D, 4.0D);
		EntityBlossCrystal far = spawn(new EntityBlossCrystal(player.field_70170_p), 5.0D, 4.0D);
		EntityBulletMissile missile = new EntityBulletMissile(player.field_70170_p, player, 100, 0, 0.0F, 1.5F, false);
		player.field_70170_p.func_72838_d(missile);

		// Ticking stops when the missile's field_70128_L is set or after 10 ticks, so the asserts
		// run just after impact.
		for (int s = 0; s < 10 && !missile.field_70128_L; s++)
			StandInServer.tick(1);

		// Crystals start at 850, as far shows, and target and near each lose 100. near lies
		// sqrt(1.5² + 1²) ≈ 1.8 blocks from target, inside the two-block reach, while far lies
		// about 5.1 blocks away.
		assertEquals(750.0F, target.func_110143_aJ(), 0.0F);
		assertEquals(750.0F, near.func_110143_aJ(), 0.0F);
		assertEquals(850.0F, far.func_110143_aJ(), 0.0F);
	}

	@Test
	public void everyEntityIsRegisteredAndRunsFromItsSpawn()
	{
		// Each name is looked up with the manametalmod. prefix, and assertNotNull reports the name
		// that failed.
		String[] names = { "EntityMagicObject", "Entity3DThrowable", "EntityBulletMissile", "EntityBlossCrystal", "EntityCeilingTurret", "EntitySoulPhantom",
				"EntitySummonCrossbowBig", "EntityWolfSnowSummon", "MobSummonFlyingSnake", "MobEliteSkeleton", "MobPlayerClone", "MobDestroyerCopy",
				"MobDragonElements", "EntityItemHolyDevice", "BossDestroyer", "BossDragonShadow", "BossLavaGiant", "BossRescures" };
		for (int s = 0; s < names.length; s++)
		{
			Entity entity = EntityList.createEntityByName("manametalmod." + names[s], player.field_70170_p);
			assertNotNull(names[s], entity);
			// Entities are spaced 10 blocks apart along x, starting 40 blocks out on both axes,
			// away from each other and from the player.
			spawn(entity, 40.0D + 10 * s, 40.0D);
		}
		// Forty ticks run every spawned entity's update; any exception thrown fails the test.
		StandInServer.tick(40);
	}

	@Test
	public void aFireTurretShootsFireElementBalls()
	{
		EntityCeilingTurret turret = spawn(new EntityCeilingTurret(player.field_70170_p), 0.0D, 3.0D);
		// A crystal 10 blocks along z gives the turret something in range to fire at.
		spawn(new EntityBlossCrystal(player.field_70170_p), 0.0D, 10.0D);

		EntityMagicBallNew shot = null;
		// Up to 10 ticks are run, and after each the world is scanned for a ball whose
		// func_85052_h() is the turret.
		for (int s = 0; s < 10 && shot == null; s++)
		{
			StandInServer.tick(1);
			for (Object entity : player.field_70170_p.field_72996_f)
				if (entity instanceof EntityMagicBallNew && ((EntityMagicBallNew) entity).func_85052_h() == turret)
					shot = (EntityMagicBallNew) entity;
		}

		assertNotNull(shot);
		assertEquals(ManaElements.Fire, shot.elements);
	}
}
