/*
 * Checks the full Adamantine set's bonuses on hits taken and given, and that mixing pieces of two
 * sets counts as no set. wear fills the four armour slots, and when called with no pieces it
 * empties them so later tests start without armour.
 */
package project.studio.manametalmod.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import standin.StandInServer;

public class ArmorEffectTest
{
	private static EntitySkeleton mob(EntityPlayerMP player)
	{
		// The skeleton stands 40 blocks off along x and is never added to the world; it only
		// serves as the source and target of the hits.
		EntitySkeleton mob = new EntitySkeleton(player.field_70170_p);
		mob.func_70107_b(player.field_70165_t + 40, player.field_70163_u, player.field_70161_v);
		return mob;
	}

	/**
	 * A non-empty call must pass at least four pieces, since slots 0 to 3 each read pieces[s].
	 */
	private static void wear(EntityPlayerMP player, net.minecraft.item.Item... pieces)
	{
		for (int s = 0; s < 4; s++)
			player.field_71071_by.field_70460_b[s] = pieces.length == 0 ? null : new ItemStack(pieces[s]);
	}

	@Test
	public void aFullAdamantineSetHalvesTheHitsTakenAndRaisesTheHitsGiven()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		wear(player, WeaponCore.armor_Adamantine);
		// Health is filled first so the loss of 2 is read from a known starting value.
		player.func_70606_j(player.func_110138_aP());
		float health = player.func_110143_aJ();

		// defence +100: a hit of 4 from a mob takes 4 * 100 / 200.
		EntitySkeleton mob = mob(player);
		player.func_70097_a(DamageSource.func_76358_a(mob), 4F);
		assertEquals(health - 2F, player.func_110143_aJ(), 1e-4F);

		// attack +1.5 and final attack +0.1: a hit of 2 deals 2 * 2.5 * 1.1.
		float mobHealth = mob.func_110143_aJ();
		mob.func_70097_a(DamageSource.func_76365_a(player), 2F);
		assertEquals(mobHealth - 5.5F, mob.func_110143_aJ(), 1e-4F);
		wear(player);
	}

	@Test
	public void piecesOfTwoSetsAreNoSet()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		wear(player, WeaponCore.armor_Adamantine[0], WeaponCore.armor_Mithril[1], WeaponCore.armor_Adamantine[2], WeaponCore.armor_Adamantine[3]);
		assertNull(ArmorEffect.isKit(player));
		wear(player);
	}
}
