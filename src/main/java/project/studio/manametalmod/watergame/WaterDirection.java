package project.studio.manametalmod.watergame;

/**
 * Facing of a water-game piece, and the side water arrives from. The ordinal is saved in NBT.
 */
public enum WaterDirection {
	/**
	 * The ordinal is what gets saved, so reordering or inserting values changes loaded facings.
	 */
	Up, Dowm, Left, Right;

	/** An out-of-range id falls back to Up, the default facing of a new tile. */
	public static WaterDirection getSafe(int id) {
		WaterDirection[] values = WaterDirection.values();
		if (id < 0 || id >= values.length) {
			return Up;
		}
		return values[id];
	}
}
