package project.studio.manametalmod.tooltip;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.core.RenderObject;

/**
 * An item whose tooltip shows a picture: the sheet to draw from and the parts of it to draw.
 */
public interface IItemToolTipIconRender
{
	ResourceLocation getToolTopResourceLocation(ItemStack item, EntityPlayer player);

	/**
	 * Which parts of the sheet from getToolTopResourceLocation to draw for this stack and player.
	 */
	RenderObject[] getToolTopRenderObject(ItemStack item, EntityPlayer player);
}
