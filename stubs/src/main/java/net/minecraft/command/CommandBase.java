// Stand-in for the host's net.minecraft.command.CommandBase: only what this mod calls, doing its plain work.
package net.minecraft.command;

public abstract class CommandBase implements ICommand
{
}
