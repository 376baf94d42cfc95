package project.studio.manametalmod.mail;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.client.GuiScreenTitle;

/**
 * Shown while the player's mail is fetched from the server: shows its title.
 */
public class GuiMailWait extends GuiScreenTitle
{
	public final EntityPlayer player;

	public GuiMailWait(EntityPlayer player)
	{
		super("gui.menu.other.4");
		this.player = player;
	}
}
