// Stand-in for the host's net.minecraft.client.gui.GuiMultiplayer: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen
{
}
