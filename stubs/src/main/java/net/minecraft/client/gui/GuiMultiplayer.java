// Stand-in for the host's net.minecraft.client.gui.GuiMultiplayer: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

/** The server list screen; Escape goes back to the screen it was opened from. */
public class GuiMultiplayer extends GuiScreen
{
	private final GuiScreen parentScreen;

	public GuiMultiplayer(GuiScreen parent)
	{
		this.parentScreen = parent;
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1 && this.field_146297_k != null)
		{
			this.field_146297_k.func_147108_a(parentScreen);
		}
	}
}
