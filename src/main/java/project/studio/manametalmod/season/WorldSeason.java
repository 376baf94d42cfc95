package project.studio.manametalmod.season;

import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.world.World;

/**
 * The overworld's season, which follows from its age: each season lasts seasonDays days.
 */
public class WorldSeason {

	public static final int seasonDays = 8;
	public static Season NowSeason = Season.spring;

	public static Season getSeason(World world) {
		// 24000 ticks a day: on day 17 with 8-day seasons, 17 / 8 = 2, so autumn.
		long day = world.func_82737_E() / 24000L;
		return Season.values()[(int) ((day / seasonDays) % Season.values().length)];
	}

	/** The server keeps the season in step with the overworld's age. */
	public static void tickWorld(TickEvent.WorldTickEvent event) {
		NowSeason = getSeason(event.world);
	}

	/** A client keeps the season in step with its player's world. */
	public static void tickPlayer(TickEvent.PlayerTickEvent event) {
		// Only on the client; the server's value comes from tickWorld.
		if (event.player.field_70170_p.field_72995_K) {
			NowSeason = getSeason(event.player.field_70170_p);
		}
	}
}
