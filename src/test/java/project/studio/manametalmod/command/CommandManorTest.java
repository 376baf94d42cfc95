/*
 * Runs the m3manor command on a started server against a map seeded with one manor. infoid 1 must
 * report X 10240 and Z 0. resetall without a key prints a key as its last line, refuses a wrong
 * key while leaving the map as it was, and with the right key empties the map and sets
 * ManorCore.ID back to 0.
 */
package project.studio.manametalmod.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import project.studio.manametalmod.manor.ManorCore;
import standin.StandInServer;

public class CommandManorTest
{
	@Test
	public void infoidTellsWhereManorOneIsAndResetallClearsTheMapOnlyWithItsKey()
	{
		StandInServer.start(false);
		ManorCore.map.clear();
		ManorCore.map.put("Player", 1);
		ManorCore.ID = 1;
		assertTrue(StandInServer.runCommand("/m3manor infoid 1").contains("Manor ID 1 Pos X : 10240 / Z : 0"));

		List<String> told = StandInServer.runCommand("/m3manor resetall");
		// The key is the last message with its prefix stripped.
		String key = told.get(told.size() - 1).replace("Manor reset key : ", "");
		assertTrue(StandInServer.runCommand("/m3manor resetall 1").contains("Key error"));
		assertEquals(1, ManorCore.map.size());
		assertTrue(StandInServer.runCommand("/m3manor resetall " + key).contains("Remove all manors"));
		assertTrue(ManorCore.map.isEmpty());
		assertEquals(0, ManorCore.ID);
	}
}
