// Stand-in for the host's net.minecraft.client.gui.inventory.GuiInventory: only what this mod calls, doing its plain work.
package net.minecraft.client.gui.inventory;

public class GuiInventory extends GuiContainer
{
}
