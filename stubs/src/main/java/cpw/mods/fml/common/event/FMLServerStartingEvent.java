// Stand-in for the host's cpw.mods.fml.common.event.FMLServerStartingEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.event;

import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLEvent
{
	private final MinecraftServer server;
	private final Map<String, ICommand> commands;

	/** Stand-in internal: the starting server and its command list (name -> command). */
	public FMLServerStartingEvent(MinecraftServer server, Map<String, ICommand> commands)
	{
		this.server = server;
		this.commands = commands;
	}

	public MinecraftServer getServer()
	{
		return server;
	}

	/** Adds the command to the server's command list under its name. */
	public void registerServerCommand(ICommand command)
	{
		// Aliases stay unbound here, unlike the game's handler.
		commands.put(command.func_71517_b(), command);
	}
}
