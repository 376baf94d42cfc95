/*
 * Builds a TileEntityTotemSpring from NBT holding mana 65000, places it in the world, and checks
 * what add hands back and what getID reports afterwards.
 */
package project.studio.manametalmod.totem;

import static org.junit.Assert.assertEquals;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.furniture.FurnitureCore;

import standin.StandInServer;

public class TotemSpringTest
{
	@Test
	public void aSpringAt65000Given8000ReturnsWhatDidNotFitAndReportsId7()
	{
		StandInServer.start(false);
		World world = StandInServer.getPlayer().field_70170_p;
		NBTTagCompound saved = new NBTTagCompound();
		// The cast below needs this id to make func_145827_c build a TileEntityTotemSpring.
		saved.func_74778_a("id", "TileEntityTotemSpring");
		saved.func_74768_a("mana", 65000);
		TileEntityTotemSpring spring = (TileEntityTotemSpring) TileEntity.func_145827_c(saved);
		world.func_147465_d(30, 70, 30, FurnitureCore.BlockdrawerBoxs, 0, 2);
		world.func_147455_a(30, 70, 30, spring);

		// 65000 + 8000 = 73000, so the 3000 returned is the part above 70000.
		assertEquals(3000, spring.add(8000));
		assertEquals(7, spring.getID());
		assertEquals(0, spring.add(1));
	}
}
