package project.studio.manametalmod.skyadventure;

import project.studio.manametalmod.MMM;

/**
 * The ships a player can sail in the Sky Adventure game; None is no ship. Saved by ordinal: add
 * new ships at the end.
 */
public enum Battleship
{
    /**
     * HP at level 1, equipment slots, and HP added per level; None has all three at 0.
     */
    None(0, 0, 0),
    Sloop(600, 1, 60),
    Brig(900, 2, 90),
    Frigate(1200, 3, 120);

    private final int HP;
    private final int equipment;
    private final int UPHP;

    Battleship(int HP, int equipment, int UPHP)
    {
        this.HP = HP;
        this.equipment = equipment;
        this.UPHP = UPHP;
    }

    /** The ship's HP at level 1 and its number of equipment slots. */
    public int[] getAttributes()
    {
        return new int[] { HP, equipment };
    }

    /** The HP each level up adds. */
    public int getUPHP()
    {
        return UPHP;
    }

    public String names()
    {
        // The key is Battleship.<constant>.name, so renaming a constant needs a new translation
        // key.
        return MMM.getTranslateText("Battleship." + name() + ".name");
    }
}
