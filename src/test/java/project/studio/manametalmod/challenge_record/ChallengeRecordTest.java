/*
 * Checks challenge records: a boss kill count must survive a world save and load, and each variant
 * of a dungeon boss must get its own dungeon's level and its own record key. VariantBoss maps
 * variant 0 to DarkDungeon and every other variant to SkyTower.
 */
package project.studio.manametalmod.challenge_record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.mob.boss.BossLavaGiant;
import standin.StandInServer;

public class ChallengeRecordTest
{
	@Test
	public void aBossKillCountIsReadBackAfterTheWorldIsSavedAndLoaded()
	{
		StandInServer.start(false);
		ChallengeRecordRegistry registry = ChallengeRecordServerCore.registry;
		ChallengeRecordEntry<? extends EntityLivingBase> lavaGiant = null;
		// Looks up the registry's entry for the lava giant by entity class; the assert below fails
		// if no entry has that class.
		for (ChallengeRecordEntry<? extends EntityLivingBase> entry : registry.bossEntries)
			if (entry.entityClass == BossLavaGiant.class)
				lavaGiant = entry;
		assertNotNull(lavaGiant);
		// Read before adding, so counts left by earlier runs do not affect the check: only the
		// added 2 is asserted.
		int before = registry.getBossCount(ChallengeRecordServerCore.getPlayerData(StandInServer.getPlayer()), lavaGiant);
		registry.addBossCount(ChallengeRecordServerCore.getPlayerData(StandInServer.getPlayer()), lavaGiant, 2);
		// The restart saves the world (WorldEvent.Save) and loads it again (WorldEvent.Load), which
		// rereads every player's records.
		StandInServer.start(false);

		assertEquals(before + 2, ChallengeRecordServerCore.registry.getBossCount(ChallengeRecordServerCore.getPlayerData(StandInServer.getPlayer()), lavaGiant));
	}

	@Test
	public void eachVariantOfADungeonBossGetsItsOwnDungeonsLevel()
	{
		StandInServer.start(false);
		World world = StandInServer.getServer().func_71218_a(0);

		// The second argument is the variant. The entry takes its level from that variant's
		// dungeon, and variant 1 adds "#1" after the class name in the record key.
		ChallengeRecordEntry<VariantBoss> first = new ChallengeRecordEntry<VariantBoss>(VariantBoss.class, 0, world);
		ChallengeRecordEntry<VariantBoss> second = new ChallengeRecordEntry<VariantBoss>(VariantBoss.class, 1, world);

		assertEquals(InstanceDungeonType.DarkDungeon.getNeedLV(null), first.level);
		assertEquals(InstanceDungeonType.SkyTower.getNeedLV(null), second.level);
		assertEquals(VariantBoss.class.getName() + "#1", second.getRecordKey());
	}

	/** A dungeon boss whose variant 1 belongs to another dungeon than variant 0. */
	public static class VariantBoss extends EntityMob implements IDungeonBoss
	{
		public int type;

		public VariantBoss(World world)
		{
			super(world);
		}

		@Override
		public InstanceDungeonType getDungeonType()
		{
			return this.type == 0 ? InstanceDungeonType.DarkDungeon : InstanceDungeonType.SkyTower;
		}

		@Override
		public void setType(int type)
		{
			this.type = type;
		}
	}
}
