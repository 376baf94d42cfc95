/*
 * Abstract base for a timed task tied to one player, storing its lifetime, elapsed time,
 * completion flags and the dimension the player was in when it was created; subclasses supply
 * update and finish.
 */
package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;

public abstract class WorldTickMission {
    public EntityPlayer player = null;
    public int time = 0;
    public int maxLife = 100;
    public int worldID = 0;
    public boolean finished = false;
    public boolean infiniteTime = false;

    public WorldTickMission(EntityPlayer player, int maxLife) {
        this.player = player;
        this.maxLife = maxLife;
        // The player's world is read here, so the player passed in must not be null.
        worldID = MMM.getDimensionID(player.field_70170_p);
    }

    public abstract void update();

    public abstract void finish();
}
