package project.studio.manametalmod.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;

/**
 * The mod's commands: the level a command declares decides who may run it.
 */
public abstract class CommandBaseM3 extends CommandBase {

    public abstract M3CommandLevel getCommandLevel();

    @Override
    public int func_82362_a() {
        // The host compares this with the sender's level; OP gives 2.
        return getCommandLevel().permissionLevel;
    }

    /**
     * Stops the command and tells the sender the arguments don't fit.
     */
    public void error() {
        // Throwing ends the command at once: nothing after the call runs.
        throw new CommandException("commands.generic.syntax");
    }
}
