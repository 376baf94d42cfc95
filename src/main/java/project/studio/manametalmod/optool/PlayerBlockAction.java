package project.studio.manametalmod.optool;

import project.studio.manametalmod.core.Location;

/**
 * One logged block action of a player (M3Config.RecordPlayerBlockAction): PlayerActionType 0 a
 * break, 1 a place; time is the server's local time.
 */
public class PlayerBlockAction {

	public String player_name;
	public String block_name;
	public Location pos;
	public int PlayerActionType;
	/**
	 * Kept as text, not as a number.
	 */
	public String time;
}
