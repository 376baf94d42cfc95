/*
 * Holds one LV tier per SSeason plus white-gold and ancient-stone counts. After lock(), every
 * setter silently ignores its input, and nothing clears the lock.
 */
package project.studio.manametalmod.core;

import project.studio.manametalmod.MMM;

public class SP {
	public static final int SeasonSponsorCount = SSeason.seasons.length;
	/**
	 * Indexed by SSeason ordinal; the constructor passes it to MMM.fill with Tier0.
	 */
	private LV[] seasonTier = new LV[SeasonSponsorCount];
	private int whiteGold;
	private int ancientStone;
	private boolean LOCK = false;

	public SP() {
		MMM.fill(seasonTier, LV.Tier0);
	}

	public int getWhiteGold() {
		return whiteGold;
	}

	public void addWhiteGold(int whiftgold) {
		if (!LOCK) whiteGold += whiftgold;
	}

	public void setSeasonTier(int type, LV tier) {
		if (!LOCK) seasonTier[type] = tier;
	}

	public void lock() {
		LOCK = true;
	}

	public LV getSeasonTier(SSeason season) {
		return this.seasonTier[season.ordinal()];
	}

	/**
	 * Maps a number to its tier: 3 gives Tier3, while 6 or more gives Tier0. A negative value
	 * indexes the array out of bounds.
	 */
	public static final LV fromInteger(int lv) {
		if (lv < LV.tiers.length) return LV.tiers[lv];
		return LV.Tier0;
	}

	public static enum SSeason {
		Normal, S1, S2, S3, S4, S5, S6, S7, Anok, RLuo, RedMoon, FF43, Free, S8, Ovwg, S2_8th, S6_8th, An_8th, S9, S10, Sign, GS2, Costed/* 定制 */, S11, S12, S9_9th, An_9th, S13, S14, S15;

		public static SSeason[] seasons;

		static {
			seasons = values();
		}
	}

	public static enum LV {
		Tier0, Tier1, Tier2, Tier3, Tier4, Tier5;

		public static LV[] tiers;

		static {
			tiers = values();
		}
	}

	public int getAncientStone() {
		return ancientStone;
	}

	public void setAncientStone(int ancientStone) {
		if (!LOCK) this.ancientStone = ancientStone;
	}
}
