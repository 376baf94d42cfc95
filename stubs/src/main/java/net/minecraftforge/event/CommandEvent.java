// Stand-in for the host's net.minecraftforge.event.CommandEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

/** Posted before a command runs; cancelled = it does not run. */
@Cancelable
public class CommandEvent extends Event
{
	public final ICommand command;
	public final ICommandSender sender;
	public String[] parameters;

	public CommandEvent(ICommand command, ICommandSender sender, String[] parameters)
	{
		this.command = command;
		this.sender = sender;
		this.parameters = parameters;
	}
}
