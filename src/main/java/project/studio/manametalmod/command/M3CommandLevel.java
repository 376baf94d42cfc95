package project.studio.manametalmod.command;

/**
 * Who may run a mod command: each level is the host permission level a sender needs.
 */
public enum M3CommandLevel {
    /** Server operators. */
    OP(2);

    public final int permissionLevel;

    M3CommandLevel(int permissionLevel) {
        // The number the host compares with a sender's level; OP is 2.
        this.permissionLevel = permissionLevel;
    }
}
