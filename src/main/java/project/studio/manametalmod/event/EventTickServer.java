/*
 * Drives server-side per-tick work from Forge tick events. Player ticks go to dynamic lighting and
 * seasons when each is enabled in config. At the end of each server tick of dimension 0, it
 * advances serverTickTime, runs season, auction, empire and mall updates, and then steps every
 * queued WorldTickMission. The manor dimension steps manorTickMission the same way.
 */
package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.auction.Auction;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.WorldTickMission;
import project.studio.manametalmod.mall.MallCore;
import project.studio.manametalmod.manor.ManorBuildTask;
import project.studio.manametalmod.season.WorldSeason;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;

public class EventTickServer {

	/** 计时 */
	public static int serverTickTime = 0;

	public static final List<WorldTickMission> tickMission = new ArrayList<WorldTickMission>();
	public static final List<ManorBuildTask> manorTickMission = new ArrayList<ManorBuildTask>();

	// 玩家每tick事件
	@SubscribeEvent
	public void tickPlayer(TickEvent.PlayerTickEvent event) {
		if (M3Config.DynamicLighting) {
			EventLightSoure.tickPlayer(event);
		}
		if (M3Config.SeasonSystem) {
			WorldSeason.tickPlayer(event);
		}
	}

	// 世界每tick事件
	@SubscribeEvent
	public void tickWorld(TickEvent.WorldTickEvent event) {
		// Because both the phase and the dimension are checked, serverTickTime advances once per
		// overworld tick rather than once per loaded world.
		if (event.phase == TickEvent.Phase.END && event.side == Side.SERVER && MMM.getDimensionID(event.world) == 0) {
			serverTickTime++;
			if (M3Config.SeasonSystem) {
				WorldSeason.tickWorld(event);
			}
			Auction.update(event.world);
			ThuliumEmpireCore.update();
			MallCore.tick();
			if (!tickMission.isEmpty()) {
				// Removing index s and then decrementing s keeps the mission that shifts into slot
				// s from being skipped. time rises after update, so a mission with maxLife 100 is
				// finished on the tick its time reaches 101, unless it sets finished first or has
				// infiniteTime.
				for (int s = 0; s < tickMission.size(); s++) {
					final WorldTickMission WTM = tickMission.get(s);
					WTM.update();
					WTM.time++;
					if (WTM.finished) {
						WTM.finish();
						tickMission.remove(s);
						s--;
					} else {
						if (!WTM.infiniteTime) {
							if (WTM.time > WTM.maxLife) {
								WTM.finish();
								tickMission.remove(s);
								s--;
							}
						}
					}
				}
			}
		}
		// If WorldManorID is 0, the overworld runs this block as well, right after the one above.
		if (event.phase == TickEvent.Phase.END && event.side == Side.SERVER && MMM.getDimensionID(event.world) == M3Config.WorldManorID) {
			if (!manorTickMission.isEmpty()) {
				for (int s = 0; s < manorTickMission.size(); s++) {
					final WorldTickMission WTM = manorTickMission.get(s);
					WTM.update();
					WTM.time++;
					if (WTM.finished) {
						WTM.finish();
						manorTickMission.remove(s);
						s--;
					} else {
						if (!WTM.infiniteTime) {
							if (WTM.time > WTM.maxLife) {
								WTM.finish();
								manorTickMission.remove(s);
								s--;
							}
						}
					}
				}
			}
		}
	}

}
