// Stand-in for the host's net.minecraft.command.ICommandSender: only what this mod calls, doing its plain work.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender
{
	String func_70005_c_();

	/** tells the sender something. */
	void func_145747_a(IChatComponent message);

	/** whether the sender may run a command that needs the given permission level. */
	boolean func_70003_b(int level, String command);
}
