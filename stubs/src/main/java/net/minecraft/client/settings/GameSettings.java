// Stand-in for the host's net.minecraft.client.settings.GameSettings: only what this mod calls, doing its plain work.
package net.minecraft.client.settings;

/** The client's options. */
public class GameSettings
{
	/** Whether the HUD is hidden. */
	public boolean field_74319_N;
	/** Camera: 0 first person, 1 behind, 2 in front. */
	public int field_74320_O;
	/** Language code, e.g. "en_US". */
	public String field_74363_ab = "en_US";
}
