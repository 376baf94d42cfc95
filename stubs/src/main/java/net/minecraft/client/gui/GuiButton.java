// Stand-in for the host's net.minecraft.client.gui.GuiButton: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

public class GuiButton extends Gui
{
}
