/*
 * Checks loading of manametalmod.cfg. A server start writes the file with its defaults, such as
 * WorldManorID 107 and MaxAvoid 50. A load from a fresh temporary directory, followed by a
 * hand-edited value and a second load, shows that an unparsable double reads as its default 1.0
 * and that the file is not rewritten.
 */
package project.studio.manametalmod.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.junit.Test;

import standin.StandInServer;

public class M3ConfigTest
{
	@Test
	public void startWritesTheMissingFileWithItsDefaults() throws Exception
	{
		StandInServer.start(false);
		File file = new File(StandInServer.CONFIG_DIR, "manametalmod.cfg");
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("I:WorldManorID=107"));
		assertEquals(107, M3Config.WorldManorID);
		assertEquals(50, M3Config.MaxAvoid);
	}

	@Test
	public void anUnparsableValueReadsAsItsDefaultAndACompleteFileIsNotRewritten() throws Exception
	{
		// A new temporary directory has no config, so the first load writes a complete file there.
		File dir = Files.createTempDirectory("m3config").toFile();
		File file = new File(dir, "manametalmod.cfg");
		FMLPreInitializationEvent event = new FMLPreInitializationEvent(dir, "manametalmod");
		M3Config.instance.load(event);
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		// Whatever non-space value attack_sword had is replaced by "x".
		String edited = text.replaceAll("D:attack_sword=\\S+", "D:attack_sword=x");
		Files.write(file.toPath(), edited.getBytes(StandardCharsets.UTF_8));

		// The same event makes the second load read the edited file.
		M3Config.instance.load(event);
		assertEquals(1.0D, M3Config.attack_sword, 0.0D);
		// No key was added, so the user's text stays as it was.
		assertEquals(edited, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}
}
