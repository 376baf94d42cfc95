/*
 * Draws, as a column of text, the names of the injuries the viewed player has; the background pass
 * draws nothing.
 */
package project.studio.manametalmod.damagesystem;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The injuries screen: lists the injuries (DamageType) the player has.
 */
public class GuiDamageSystem extends GuiScreenBase
{
	public final EntityPlayer player;

	public GuiDamageSystem(EntityPlayer player)
	{
		super(176, 166);
		this.player = player;
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(this.player);
		// Without the player's mod data, the screen stays blank.
		if (root == null)
		{
			return;
		}
		// Lines start at 8 and move down 10 for each shown injury, in the enum's order; the third
		// one shown is drawn at 28.
		int y = 8;
		for (DamageType type : DamageType.values())
		{
			if (type != DamageType.None && root.carrer.hasDamageType(type))
			{
				this.drawStringSuper(type.getTranslationName(), 8, y, 160, 0xFFFFFF);
				y += 10;
			}
		}
	}
}
