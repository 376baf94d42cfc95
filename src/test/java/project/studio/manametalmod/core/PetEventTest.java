/*
 * Puts a pet item, with SP_Cat's ordinal as its damage value, in slot 41 of the player's mod item
 * inventory and ticks the server so that a pet is called up. findPet, searching 48 blocks around
 * the player, must find exactly one pet, owned by the player and of type SP_Cat. The pet is then
 * moved 10 blocks away and must be within 3 blocks after 200 ticks. The finally block empties the
 * slot and removes every pet found, so later tests on the server start without one.
 */
package project.studio.manametalmod.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.pet.EntityPet;
import project.studio.manametalmod.pet.PetType;
import standin.StandInServer;

public class PetEventTest
{
	@Test
	public void aPetItemInThePetSlotCallsUpAPetThatFollowsItsOwner()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		player.field_70122_E = true;
		root.item.func_70299_a(41, new ItemStack(Items.field_151043_k, 1, PetType.SP_Cat.ordinal()));
		try
		{
			// Forty ticks give the handler time to call up the pet before the search.
			StandInServer.tick(40);

			List<EntityPet> pets = PetEvent.findPet(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 48);
			assertEquals(1, pets.size());
			EntityPet pet = pets.get(0);
			assertSame(player, pet.func_70902_q());
			assertSame(PetType.SP_Cat, pet.type);

			// Ten blocks from its owner, the pet walks back within three.
			pet.func_70012_b(player.field_70165_t + 10.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
			StandInServer.tick(200);

			// 200 ticks allow the pet to cover the 10 blocks back.
			assertTrue(pet.func_70032_d(player) < 3.0F);
		}
		finally
		{
			root.item.func_70299_a(41, null);
			for (EntityPet pet : PetEvent.findPet(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 48))
				pet.func_70106_y();
		}
	}
}
