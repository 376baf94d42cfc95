/*
 * JUnit tests for EntityMagicObject on a StandInServer started with true. @Before lifts the
 * player's func_110148_a attribute base to 10000 and sets the player to 100, which leaves room for
 * heals above 100, as the 105 and 110 checks show. spawn builds an object owned by the player with
 * 1000, a type code and a damage value, then shifts it along x and adds it to the world. Each test
 * then ticks the server and compares the player's func_110143_aJ() or an object's field_70128_L
 * against worked numbers.
 */
package project.studio.manametalmod.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageKey;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import standin.StandInServer;

public class MagicObjectTest
{
	private EntityPlayerMP player;

	@Before
	public void start()
	{
		StandInServer.start(true);
		player = StandInServer.getPlayer();
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000.0D);
		player.func_70606_j(100.0F);
	}

	/**
	 * type chooses the object's behaviour by number and damage is passed straight through; dx
	 * moves the object only along x, so the objects in these tests sit 0 to 3 blocks from the
	 * player.
	 */
	private EntityMagicObject spawn(int type, float damage, double dx)
	{
		EntityMagicObject obj = new EntityMagicObject(player.field_70170_p, 1000, type, damage, player);
		obj.func_70080_a(player.field_70165_t + dx, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
		player.field_70170_p.func_72838_d(obj);
		return obj;
	}

	@Test
	public void theOwnerReleasesHisCharmsAndTheLightOneHealsByTheSkillLevel()
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.carrer.CareerID = CareerCore.Curseman.getID();
		root.carrer.getSpellCD_LV1()[0] = 0;
		// Level 3 in slot 0 is the 3 that multiplies pre_heal_power in the final check.
		root.carrer.getSpellLV_1()[0] = 3;
		root.mana.setPower(1000);
		player.func_70062_b(0, new ItemStack(WeaponCore.Cobalt.fan));
		player.setSneaking(false);
		// Both objects, of types 7 and 49, are owned by the player and must have field_70128_L set
		// after the key message.
		EntityMagicObject charm = spawn(7, 0.0F, 1.0D);
		EntityMagicObject shikigami = spawn(49, 0.0F, 2.0D);
		// A charm answers its owner only once it is 20 ticks old.
		StandInServer.tick(20);
		float before = player.func_110143_aJ();

		// MessageKey(2) goes through the packet handler as if it came from the client, and the
		// Spell data read next gives the heal it must produce.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(2));

		Spell spell = SpellData.getData(CareerCore.Curseman, SpellID.A100_CharmCharge);
		assertTrue(charm.field_70128_L);
		assertTrue(shikigami.field_70128_L);
		// The expected gain is healPower plus 3 times pre_heal_power, the 3 coming from the level
		// set above, within 0.01.
		assertEquals(before + spell.healPower + 3 * spell.pre_heal_power, player.func_110143_aJ(), 0.01F);
	}

	@Test
	public void aHealingZoneHealsThePlayersWithinItsRadiusEachPeriod()
	{
		EntityMagicObject zone = spawn(6, 5.0F, 3.0D);
		// The checks below fit data1 as a 10-tick period and data2 as a radius: 4 reaches the
		// player 3 blocks away and 2 does not.
		zone.data1 = 10;
		zone.data2 = 4;
		StandInServer.tick(10);
		// 100 plus the zone's damage value of 5 gives 105.
		assertEquals(105.0F, player.func_110143_aJ(), 0.01F);
		StandInServer.tick(9);
		assertEquals(105.0F, player.func_110143_aJ(), 0.01F);
		StandInServer.tick(1);
		// Twenty ticks in, the second period adds another 5, giving 110.
		assertEquals(110.0F, player.func_110143_aJ(), 0.01F);
		zone.data2 = 2;
		// With data2 at 2 the player, 3 blocks off, gets nothing over a full 10-tick period.
		StandInServer.tick(10);
		assertEquals(110.0F, player.func_110143_aJ(), 0.01F);
	}

	@Test
	public void aFollowingObjectStopsWithItsDeadOwner()
	{
		EntityMagicObject obj = spawn(6, 0.0F, 0.0D);
		// With moveToPlayer set, the object must sit 2 above the player's field_70163_u after one
		// tick.
		obj.moveToPlayer = true;
		StandInServer.tick(1);
		assertFalse(obj.field_70128_L);
		assertEquals(player.field_70163_u + 2, obj.field_70163_u, 0.01D);
		// Setting the owner's field_70128_L must make the object set its own on the next tick.
		player.field_70128_L = true;
		StandInServer.tick(1);
		assertTrue(obj.field_70128_L);
	}

	@Test
	public void aRingOfRadiusThreeHoldsSixteenBlocks()
	{
		// A ring centred on 0, 64, 0 with radius 3 and 0.5 as the last argument must yield 16
		// positions.
		assertEquals(16, EntityMagicObject.getRingXZ(0, 64, 0, 3, 0.5F).size());
	}
}
