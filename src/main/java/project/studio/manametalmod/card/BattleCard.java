package project.studio.manametalmod.card;

/**
 * Rules of the battle card deck.
 */
public class BattleCard {

	/** The total card size a deck may hold at a card level: 20 at LV1, 5 more each level. */
	public static int getCardMaxSizeLV(int LV) {
		// Example: LV 0 gives 15, LV 3 gives 30.
		return 15 + LV * 5;
	}
}
