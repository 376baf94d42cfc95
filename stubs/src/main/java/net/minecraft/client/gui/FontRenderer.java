// Stand-in for the host's net.minecraft.client.gui.FontRenderer: only what this mod calls, doing its plain work.
package net.minecraft.client.gui;

public class FontRenderer
{
}
