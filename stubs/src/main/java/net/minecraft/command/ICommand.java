// Stand-in for the host's net.minecraft.command.ICommand: only what this mod calls, doing its plain work.
package net.minecraft.command;

public interface ICommand extends Comparable
{
}
