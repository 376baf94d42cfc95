/*
 * JUnit tests for three boss entities, each built in a StandInServer world that @Before starts
 * fresh and placed by spawn before being struck in the player's name. The tests assert on the
 * bosses' own public fields (angry, spawnTime, teleportCD, stage, hasInv). They also count the
 * live entities of a class in the player's world to check what a hit or a tick leaves behind. Each
 * test creates its own boss, so no test depends on the order they run in.
 */
package project.studio.manametalmod.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

import org.junit.Before;
import org.junit.Test;

import project.studio.manametalmod.mob.boss.BossDestroyer;
import project.studio.manametalmod.mob.boss.BossDragonShadow;
import project.studio.manametalmod.mob.boss.BossRescures;
import standin.StandInServer;

public class BossTest
{
	/**
	 * Replaced before every test; its world receives each boss and is the list that count scans.
	 */
	private EntityPlayerMP player;

	@Before
	public void start()
	{
		StandInServer.start(false);
		player = StandInServer.getPlayer();
	}

	/** Puts the boss 20 blocks from the player, out of reach of its lightning. */
	private <T extends Entity> T spawn(T boss)
	{
		boss.func_70012_b(player.field_70165_t + 20.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
		player.field_70170_p.func_72838_d(boss);
		return boss;
	}

	/**
	 * Counts entities in the player's world that are instances of type and whose field_70128_L is
	 * false, so entities with that flag set are left out.
	 */
	private int count(Class<?> type)
	{
		int count = 0;
		for (Object entity : player.field_70170_p.field_72996_f)
			if (type.isInstance(entity) && !((Entity) entity).field_70128_L)
				count++;
		return count;
	}

	@Test
	public void theDestroyerHitBelowHalfHealthTurnsAngryAndCallsSkeletons()
	{
		BossDestroyer boss = spawn(new BossDestroyer(player.field_70170_p));
		// One tick lets the new boss run once in the world before the value below is applied.
		StandInServer.tick(1);
		// Per the test name, 14000 puts the boss below half health, which is the condition the
		// single 10-point hit needs to turn it angry.
		boss.func_70606_j(14000.0F);

		boss.func_70097_a(DamageSource.func_76365_a(player), 10.0F);

		assertEquals(1, boss.angry);
		// The expected count is written as 1 * 2 + 5, which is 7 elite skeletons.
		assertEquals(1 * 2 + 5, count(MobEliteSkeleton.class));
		// While it gathers itself after the change it takes a twentieth of each hit.
		float health = boss.func_110143_aJ();
		boss.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		// A twentieth of the 1000-point hit is 50, so the value read after it must be health minus
		// 50, within 0.5.
		assertEquals(health - 50.0F, boss.func_110143_aJ(), 0.5F);
	}

	@Test
	public void rescuresRaisesCrystalsAndTakesNoHitWhileOneStands()
	{
		BossRescures boss = spawn(new BossRescures(player.field_70170_p));
		// With spawnTime set to 1, a single tick is enough for all four crystals to be counted.
		boss.spawnTime = 1;
		StandInServer.tick(1);
		assertEquals(4, count(EntityBlossCrystal.class));
		float health = boss.func_110143_aJ();

		// While a crystal stands the hit is refused: the call returns false and the value stays
		// exactly equal to health.
		assertFalse(boss.func_70097_a(DamageSource.func_76365_a(player), 100.0F));
		assertEquals(health, boss.func_110143_aJ(), 0.0F);

		// Every crystal in the world is acted on here; the tick that follows lets the boss run
		// with none left standing.
		for (Object entity : player.field_70170_p.field_72996_f)
			if (entity instanceof EntityBlossCrystal)
				((Entity) entity).func_70106_y();
		StandInServer.tick(1);
		boss.teleportCD = 100;
		assertTrue(boss.func_70097_a(DamageSource.func_76365_a(player), 100.0F));
		assertTrue(boss.func_110143_aJ() < health);
	}

	@Test
	public void theShadowDragonGoesToTheStageOfItsHealth()
	{
		BossDragonShadow boss = spawn(new BossDragonShadow(player.field_70170_p));
		// The value is set to 45 percent of func_110138_aP(), so the 10-point hit that follows
		// happens in that range and must leave stage 2 with hasInv set.
		boss.func_70606_j(boss.func_110138_aP() * 0.45F);

		boss.func_70097_a(DamageSource.func_76365_a(player), 10.0F);

		assertEquals(2, boss.stage);
		assertTrue(boss.hasInv);
	}

	@Test
	public void theShadowDragonLosesNoHealthInItsInvincibleStage()
	{
		BossDragonShadow boss = spawn(new BossDragonShadow(player.field_70170_p));
		// Repeats the previous test's stage-2 setup with teleportCD at 100 added first, then
		// records the value once the dragon is in that stage.
		boss.teleportCD = 100;
		boss.func_70606_j(boss.func_110138_aP() * 0.45F);
		boss.func_70097_a(DamageSource.func_76365_a(player), 10.0F);
		float health = boss.func_110143_aJ();

		// A 100-point hit in that stage must leave the recorded value unchanged, with zero
		// tolerance.
		boss.func_70097_a(DamageSource.func_76365_a(player), 100.0F);

		assertEquals(health, boss.func_110143_aJ(), 0.0F);
	}
}
