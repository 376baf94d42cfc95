// Stand-in for the host's net.minecraft.command.CommandException: only what this mod calls, doing its plain work.
package net.minecraft.command;

/** A command that can't be done: the message (a translation key) and its arguments are for the sender. */
public class CommandException extends RuntimeException
{
	private final Object[] args;

	public CommandException(String message, Object... args)
	{
		super(message);
		this.args = args;
	}

	/** Stand-in internal. */
	public Object[] getArgs()
	{
		return this.args;
	}
}
