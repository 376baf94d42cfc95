// Stand-in for the host's net.minecraft.command.ICommand: only what this mod calls, doing its plain work.
package net.minecraft.command;

import java.util.List;

public interface ICommand extends Comparable
{
	/** the name typed after the slash. */
	String func_71517_b();

	/** runs the command; a CommandException tells the sender what went wrong. */
	void func_71515_b(ICommandSender sender, String[] args);

	/** whether the sender may run it. */
	boolean func_71519_b(ICommandSender sender);

	/** the words that could complete the last argument, or null. */
	List func_71516_a(ICommandSender sender, String[] args);
}
