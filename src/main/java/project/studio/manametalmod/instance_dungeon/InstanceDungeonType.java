package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The instance dungeons, each with the level a player needs to enter it.
 */
public enum InstanceDungeonType
{
	/**
	 * Levels rise by 10 in declaration order; dungeon tiles save the ordinal, so new dungeons go
	 * at the end.
	 */
	DarkDungeon(10), WolfPalace(20), RoseTallTower(30), DragonDoor(40), SkyTower(50), BlackCastle(60), RoseGarden(70), TrialTower(80);

	/** The dungeons in record order; challenge records index their dungeon counts by this array. */
	public static final InstanceDungeonType[] dungeons = values();

	private final int needLV;

	InstanceDungeonType(int needLV)
	{
		this.needLV = needLV;
	}

	/** The level needed to enter; the same for every player, so player may be null. */
	public int getNeedLV(EntityPlayer player)
	{
		return this.needLV;
	}
}
