/*
 * Holds one player's ship in the Sky Adventure game: which ship, its level, current and maximum
 * HP, and experience. saveNBTData and loadNBTData use the same five keys, so a saved ship comes
 * back as it was. copy makes a separate holder for the same player.
 */
package project.studio.manametalmod.skyadventure;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.NBTHelp;

/**
 * A player's ship in the Sky Adventure game: which ship, its level, its HP and the experience
 * earned with it.
 */
public class BattleshipData
{
    public final EntityPlayer player;
    public Battleship boat = Battleship.None;
    public int boatLV = 0;
    public int heal = 0;
    public int healMax = 0;
    public int exp = 0;

    public BattleshipData(EntityPlayer player)
    {
        this.player = player;
    }

    /**
     * The new holder refers to the same player, but its numbers and ship are its own, so later
     * changes to one do not show in the other.
     */
    public BattleshipData copy()
    {
        BattleshipData data = new BattleshipData(player);
        data.boat = boat;
        data.boatLV = boatLV;
        data.heal = heal;
        data.healMax = healMax;
        data.exp = exp;
        return data;
    }

    public void loadNBTData(NBTTagCompound nbt)
    {
        int id = NBTHelp.getIntSafe("battleshipBoat", nbt, 0);
        // A saved ordinal outside the enum, such as 7 or -1, falls back to None instead of
        // indexing past the array.
        boat = id >= 0 && id < Battleship.values().length ? Battleship.values()[id] : Battleship.None;
        boatLV = NBTHelp.getIntSafe("battleshipLV", nbt, 0);
        heal = NBTHelp.getIntSafe("battleshipHeal", nbt, 0);
        healMax = NBTHelp.getIntSafe("battleshipHealMax", nbt, 0);
        exp = NBTHelp.getIntSafe("battleshipExp", nbt, 0);
    }

    public void saveNBTData(NBTTagCompound nbt)
    {
        // Saves the ordinal, so Battleship constants must keep their order. Each key here must
        // match the one loadNBTData reads.
        nbt.func_74768_a("battleshipBoat", boat.ordinal());
        nbt.func_74768_a("battleshipLV", boatLV);
        nbt.func_74768_a("battleshipHeal", heal);
        nbt.func_74768_a("battleshipHealMax", healMax);
        nbt.func_74768_a("battleshipExp", exp);
    }
}
