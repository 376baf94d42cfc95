// Stand-in for the host's net.minecraft.client.settings.KeyBinding: only what this mod calls, doing its plain work.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A named key of the client: it counts the presses of its key until they are read. */
public class KeyBinding
{
	/** Every key binding made, to route key presses to. */
	private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

	private final String description;
	private final String category;
	private int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	/** A key was pressed: each binding of that key counts one press. */
	public static void func_74507_a(int keyCode)
	{
		// Every binding of the key counts here; the host's counts only one per key.
		for (KeyBinding binding : ALL)
		{
			if (binding.keyCode == keyCode)
			{
				binding.pressTime++;
			}
		}
	}

	/** Whether a press is waiting; reading it uses it up. */
	public boolean func_151468_f()
	{
		if (this.pressTime == 0)
		{
			return false;
		}
		this.pressTime--;
		return true;
	}
}
