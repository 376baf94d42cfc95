// Stand-in for the host's net.minecraft.client.gui.inventory.GuiContainer: only what this mod calls, doing its plain work.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public abstract class GuiContainer extends GuiScreen
{
}
