/*
 * Tests career weapons on the server through one shared setup. ready() sets the player's career
 * and holds a fresh weapon. toughMob() makes a 1000-health skeleton so damage can be measured by
 * what it lost, and count() tallies loaded entities of a class to see what a use spawned. Career
 * resources, item damage as a cooldown, draw time and an active potion decide each outcome.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.mob.EntityJavelinM3;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import standin.StandInServer;

public class WeaponItemsTest
{
	/** The player as a career, holding a new stack of the item, without armour. */
	private static ManaMetalModRoot ready(EntityPlayerMP player, CareerCore career, Item item)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.carrer.CareerID = career.getID();
		// A new empty array of four replaces the armour slots, so worn armour can't change damage
		// or costs.
		player.field_71071_by.field_70460_b = new ItemStack[4];
		player.func_70062_b(0, new ItemStack(item));
		return root;
	}

	private static EntitySkeleton toughMob(EntityPlayerMP player)
	{
		EntitySkeleton mob = new EntitySkeleton(player.field_70170_p);
		// Max health is raised before health is set to 1000, so the value is not clamped to the
		// default maximum.
		mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
		mob.func_70606_j(1000F);
		// The mob is placed 40 blocks away in x but not spawned into the world; the tests that
		// need it in the world add it themselves.
		mob.func_70107_b(player.field_70165_t + 40, player.field_70163_u, player.field_70161_v);
		return mob;
	}

	private static int count(EntityPlayerMP player, Class<?> kind)
	{
		int count = 0;
		// Walks the whole loaded entity list, so tests compare against a count taken before the
		// action rather than against zero.
		for (Object entity : player.field_70170_p.field_72996_f)
			if (kind.isInstance(entity))
				count++;
		return count;
	}

	@Test
	public void aKatanaHitInTheAirDealsAQuarterMore()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = ready(player, CareerCore.Samurai, WeaponCore.Cobalt.Katana);
		// Both career resources are set to 1 so the two hits start from the same state.
		root.carrer.career_resource[0] = 1;
		root.carrer.career_resource[1] = 1;

		EntitySkeleton ground = toughMob(player);
		player.field_70122_E = true;
		player.attackEntity(ground);
		EntitySkeleton air = toughMob(player);
		player.field_70122_E = false;
		player.attackEntity(air);
		// The ground flag is restored, since the player carries over into later code.
		player.field_70122_E = true;

		// Each mob lost 1000 minus its health. The air hit must be the ground hit times 1.25, so a
		// ground loss of 8 needs an air loss of 10.
		assertEquals((1000F - ground.func_110143_aJ()) * 1.25F, 1000F - air.func_110143_aJ(), 1e-3F);
	}

	@Test
	public void aThrownJavelinCostsOneAndCoolsDownForTenTicks()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = ready(player, CareerCore.Hunter, WeaponCore.Cobalt.Javelin);
		root.carrer.career_resource[0] = 3;
		int javelins = count(player, EntityJavelinM3.class);

		player.rightClickAir();
		// The throw leaves item damage 10 on the javelin, counting down as the cooldown, and uses
		// 3 → 2 of the resource.
		assertEquals(10, player.func_71045_bC().func_77960_j());
		assertEquals(2, root.carrer.career_resource[0]);
		assertEquals(javelins + 1, count(player, EntityJavelinM3.class));
		player.rightClickAir();
		// A second throw during the cooldown costs nothing; after 10 ticks the damage is back to
		// 0.
		assertEquals(2, root.carrer.career_resource[0]);
		StandInServer.tick(10);
		assertEquals(0, player.func_71045_bC().func_77960_j());
	}

	@Test
	public void aBowFiresOnlyWhenDrawnSixteenTicks()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ready(player, CareerCore.Ranger, WeaponCore.Cobalt.Bow);
		player.field_71071_by.func_70441_a(new ItemStack(ItemToolArrow.arrow, 16));
		int arrows = count(player, EntityArrowBase.class);

		player.rightClickAir();
		// Fifteen ticks of drawing, then release, fires no arrow; the second draw of 16 fires one,
		// so 16 is the minimum.
		StandInServer.tick(15);
		player.func_71034_by();
		assertEquals(arrows, count(player, EntityArrowBase.class));
		player.rightClickAir();
		StandInServer.tick(16);
		player.func_71034_by();
		assertEquals(arrows + 1, count(player, EntityArrowBase.class));
		// The shot takes its arrow: the bow has no Infinity.
		assertEquals(15, MMM.getPlayerArrow(player, ArrowType.arrow).field_77994_a);
	}

	@Test
	public void theFrostBarrageDropsNoMoreIceBallsThanItsTargetCount()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = ready(player, CareerCore.Ranger, WeaponCore.Cobalt.Bow);
		player.field_71071_by.func_70441_a(new ItemStack(ItemToolArrow.arrow, 16));
		PotionEffectM3.addPotion(root, PotionM3.potionFrostArrowBarrage, 10, 0);
		List<EntitySkeleton> mobs = new ArrayList<EntitySkeleton>();
		// Twenty skeletons sit in a 5 by 4 grid, from x + 2 to x + 6 and z + 0 to z + 3. For s = 7
		// that is x + 4 and z + 1.
		for (int s = 0; s < 20; s++)
		{
			EntitySkeleton mob = new EntitySkeleton(player.field_70170_p);
			mob.func_70107_b(player.field_70165_t + 2 + s % 5, player.field_70163_u, player.field_70161_v + s / 5);
			player.field_70170_p.func_72838_d(mob);
			mobs.add(mob);
		}
		int balls = count(player, EntityMagicBallNew.class);

		player.rightClickAir();
		StandInServer.tick(20);
		player.func_71034_by();

		Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A303_FrostArrowBarrage);
		// However many mobs are in range, the barrage adds exactly the spell's
		// max_attack_target_count balls.
		assertEquals(balls + spell.max_attack_target_count, count(player, EntityMagicBallNew.class));
		// The skeletons and the barrage effect are removed so they don't stay behind after the
		// test.
		for (EntitySkeleton mob : mobs)
			mob.func_70106_y();
		PotionEffectM3.removePotion(root, PotionM3.potionFrostArrowBarrage);
	}

	@Test
	public void aSilverJavelinHitLeavesBreakdownOnTheMob()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = ready(player, CareerCore.Hunter, WeaponCore.Cobalt.Javelin);
		root.carrer.career_resource[0] = 3;
		// Mana is filled to the maximum so the sneaking throw's cost can't block it.
		root.mana.addPower(root.mana.getMagicMax());
		// Yaw 0 and pitch 0 face straight along +z, where the mob is placed 5 blocks ahead and
		// added to the world so the javelin can hit it.
		player.field_70177_z = 0.0F;
		player.field_70125_A = 0.0F;
		EntitySkeleton mob = toughMob(player);
		mob.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v + 5);
		player.field_70170_p.func_72838_d(mob);

		player.setSneaking(true);
		player.rightClickAir();
		player.setSneaking(false);
		StandInServer.tick(10);

		assertTrue(PotionEffectM3.isPotion(mob, PotionM3.potionBreakdown));
		mob.func_70106_y();
	}
}
