/*
 * Checks that starting the server registers the flag content. The mod instance must be the one the
 * server holds, and the standing flag block, the designer block and the flag item must be found
 * under the manametalmod domain. The two flag tile entities must be found under their M3 names,
 * and the designer's message must be received on the server side.
 */
package project.studio.manametalmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import project.studio.manametalmod.flag.FlagCore;
import project.studio.manametalmod.flag.MessageFlagDesigner;
import project.studio.manametalmod.flag.TileEntityFlag;
import project.studio.manametalmod.flag.TileEntityFlagDesigner;
import project.studio.manametalmod.network.PacketHandlerMana;
import standin.StandInServer;

public class StartTest
{
	/**
	 * BeforeClass, so one start serves every test in the class.
	 */
	@BeforeClass
	public static void start()
	{
		StandInServer.start(false);
	}

	@Test
	public void startRegistersTheFlagContentAndItsMessage()
	{
		assertSame(ManaMetalMod.instance, StandInServer.getMod());
		assertSame(FlagCore.flagStanding, GameRegistry.findBlock("manametalmod", "BlockFlagStanding"));
		assertSame(FlagCore.flagDesigner, GameRegistry.findBlock("manametalmod", "BlockFlagDesigner"));
		assertSame(FlagCore.flagItem, GameRegistry.getItems().get("manametalmod:ItemFlag"));
		assertEquals(TileEntityFlag.class, GameRegistry.getTileEntities().get("TileEntityFlagM3"));
		assertEquals(TileEntityFlagDesigner.class, GameRegistry.getTileEntities().get("TileEntityFlagDesignerM3"));
		assertTrue(PacketHandlerMana.INSTANCE.getReceivingSides(MessageFlagDesigner.class).contains(Side.SERVER));
	}
}
