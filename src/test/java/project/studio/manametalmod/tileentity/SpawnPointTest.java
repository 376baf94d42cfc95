/*
 * Heals a player and clears a skeleton by way of a TileEntitySpawnPoint. The player's func_70606_j
 * is given 10, a skeleton is spawned 20 blocks away along x, and the tile entity is placed three
 * blocks below the player. After 19 ticks the player's func_110143_aJ is unchanged, and one tick
 * later it has risen and the skeleton's field_70128_L is set.
 */
package project.studio.manametalmod.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.furniture.FurnitureCore;

import standin.StandInServer;

public class SpawnPointTest
{
	@Test
	public void everyTwentyTicksTheSpawnPointHealsAPlayerByATenthAndRemovesAHostile()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		int x = (int) Math.floor(player.field_70165_t);
		int y = (int) Math.floor(player.field_70163_u);
		int z = (int) Math.floor(player.field_70161_v);
		player.func_70606_j(10F);
		EntitySkeleton skeleton = new EntitySkeleton(world);
		skeleton.func_70107_b(x + 20.5D, y, z + 0.5D);
		world.func_72838_d(skeleton);
		// The block goes in before the tile entity, which is then attached at the same position.
		world.func_147465_d(x, y - 3, z, FurnitureCore.BlockdrawerBoxs, 0, 2);
		world.func_147455_a(x, y - 3, z, new TileEntitySpawnPoint());

		// Splitting the ticks 19 + 1 shows nothing happens before the twentieth tick.
		StandInServer.tick(19);
		assertEquals(10F, player.func_110143_aJ(), 0.001F);
		StandInServer.tick(1);

		assertEquals(20F, player.func_110138_aP(), 0.001F);
		// 12 is 10 plus a tenth of the 20 that func_110138_aP reports.
		assertEquals(12F, player.func_110143_aJ(), 0.001F);
		assertTrue(skeleton.field_70128_L);
	}
}
