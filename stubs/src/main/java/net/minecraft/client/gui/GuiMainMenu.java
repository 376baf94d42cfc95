// Stand-in for the host's net.minecraft.client.gui.GuiMainMenu: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

/** The title screen. */
public class GuiMainMenu extends GuiScreen
{
}
