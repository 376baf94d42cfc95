// Stand-in for the host's cpw.mods.fml.common.event.FMLPreInitializationEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLEvent
{
	private final File configDir;
	private final String modId;

	/** Stand-in internal: the folder that holds the configuration files and the mod's id. */
	public FMLPreInitializationEvent(File configDir, String modId)
	{
		this.configDir = configDir;
		this.modId = modId;
	}

	/** The mod's own file in the configuration folder, named after its id. */
	public File getSuggestedConfigurationFile()
	{
		return new File(configDir, modId + ".cfg");
	}
}
