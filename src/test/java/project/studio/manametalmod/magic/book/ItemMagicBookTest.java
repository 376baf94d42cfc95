/*
 * Tests reading magic books: book() builds a stack whose damage value picks the effect and whose
 * ExtraEffect tag adds to it. Reading is gated by career level, costs mana and starts a cooldown.
 * The first test changes the player's career level and restores it from an NBT save taken at the
 * start.
 */
package project.studio.manametalmod.magic.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.BattleCore;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import standin.StandInServer;
import tw.pearki.mcmod.muya.common.SendType;

public class ItemMagicBookTest
{
	private static ItemStack book(int effect, float extra)
	{
		ItemStack book = new ItemStack(BattleCore.ItemMagicBooks, 1, effect);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74776_a("ExtraEffect", extra);
		book.func_77982_d(tag);
		return book;
	}

	@Test
	public void theAdvancedHealBookWithHalfAnExtraHealsSixTenthsOfMaxHealth()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		NBTTagCompound saved = new NBTTagCompound();
		// The career is saved before levelling, and the finally block loads it back so other tests
		// see the old level.
		root.carrer.SaveNBT(SendType.Save, saved);
		try
		{
			// Each pass adds exactly the experience the current level needs, so the level rises
			// one step at a time until it reaches 50.
			while (root.carrer.getLv() < 50)
				root.carrer.addEXP(CareerCore.getLVneedEXPs(root.carrer.getLv()));
			root.mana.setPower(3000);
			player.func_70606_j(5F);
			player.func_70062_b(0, book(1, 0.5F));

			player.rightClickAir();

			// From 5 health, 17 means 12 healed, which is 0.6 of a 20 maximum: six tenths with the
			// half extra.
			assertEquals(17F, player.func_110143_aJ(), 1e-4F);
			assertEquals(500, root.mana.getMana());
			// The cooldown holds the second reading back.
			player.rightClickAir();
			// The second read is held back by the cooldown, so the mana stays at 500.
			assertEquals(500, root.mana.getMana());
		}
		finally
		{
			root.carrer.LoadNBT(saved);
		}
	}

	@Test
	public void aBookAboveThePlayersLevelIsNotRead()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.mana.setPower(3000);
		player.func_70062_b(0, book(7, 0F));

		player.rightClickAir();

		// The level must be below 125 for the test to mean anything; reading is refused and the
		// mana stays at 3000.
		assertTrue(root.carrer.getLv() < 125);
		assertEquals(3000, root.mana.getMana());
	}
}
