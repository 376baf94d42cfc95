// Stand-in for the host's net.minecraft.client.settings.GameSettings: only what this mod calls, doing its plain work.
package net.minecraft.client.settings;

import java.util.Arrays;

/** The client's options. */
public class GameSettings
{
	/** Whether the HUD is hidden. */
	public boolean field_74319_N;
	/** Camera: 0 first person, 1 behind, 2 in front. */
	public int field_74320_O;
	/** Language code, e.g. "en_US". */
	public String field_74363_ab = "en_US";
	/** The key bindings shown in the controls options. */
	public KeyBinding[] field_74324_K = new KeyBinding[0];

	/** Stand-in internal: lists a key binding in the controls options (ClientRegistry.registerKeyBinding). */
	public void addKeyBinding(KeyBinding binding)
	{
		this.field_74324_K = Arrays.copyOf(this.field_74324_K, this.field_74324_K.length + 1);
		this.field_74324_K[this.field_74324_K.length - 1] = binding;
	}
}
