// Stand-in for the host's net.minecraft.command.ICommandSender: only what this mod calls, doing its plain work.
package net.minecraft.command;

public interface ICommandSender
{
}
