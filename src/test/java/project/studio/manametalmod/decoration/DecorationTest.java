/*
 * Places decoration blocks with right-clicks on the top face of the block at y 3, so each lands at
 * y 4. A tallplant1 gets a metadata from 0 to 4. BlockAzaleas and BlockGrassPlants take the damage
 * value of the stack used, 1 and 5. The tests use x 30, 32 and 34 so that none places onto
 * another's spot.
 */
package project.studio.manametalmod.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

import standin.StandInServer;

public class DecorationTest
{
	@Test
	public void aTallPlantPlacedGetsAGrowthMetaUpTo4AndAnAzaleaTheMetaOfItsStack()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		int slot = player.field_71071_by.field_70461_c;

		// The stack goes into the selected slot so that it is the one used by the click.
		player.field_71071_by.func_70299_a(slot, new ItemStack(Decoration.tallplant1));
		assertTrue(player.rightClickBlock(30, 3, 30, 1, 0.5F, 1F, 0.5F));
		assertSame(Decoration.tallplant1, world.func_147439_a(30, 4, 30));
		int meta = world.func_72805_g(30, 4, 30);
		// Only a range is checked because the metadata is not fixed by the stack; the message
		// shows the value on failure.
		assertTrue("meta " + meta, meta >= 0 && meta <= 4);

		player.field_71071_by.func_70299_a(slot, new ItemStack(Decoration.BlockAzaleas, 1, 1));
		assertTrue(player.rightClickBlock(32, 3, 30, 1, 0.5F, 1F, 0.5F));
		assertSame(Decoration.BlockAzaleas, world.func_147439_a(32, 4, 30));
		// Azalea damage 1 gives metadata 1.
		assertEquals(1, world.func_72805_g(32, 4, 30));
	}

	@Test
	public void aGrassPlantStackOfDamage5PlacesMetadata5()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Decoration.BlockGrassPlants, 1, 5));

		assertTrue(player.rightClickBlock(34, 3, 30, 1, 0.5F, 1F, 0.5F));
		assertSame(Decoration.BlockGrassPlants, world.func_147439_a(34, 4, 30));
		assertEquals(5, world.func_72805_g(34, 4, 30));
	}
}
