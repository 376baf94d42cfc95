package project.studio.manametalmod.api;

import net.minecraft.util.ResourceLocation;

/**
 * A tool whose icon may be changed with ItemIconCustomTool; the two sheets of icons to choose from.
 */
public interface IItemCustomizeIcon
{
	/**
	 * Interface fields are implicitly public static final, so both sheets are constants shared by
	 * every implementing item.
	 */
	ResourceLocation CustomizeItemIcon1 = new ResourceLocation("manametalmod", "textures/gui/CustomizeItemIcon1.png");
	ResourceLocation CustomizeItemIcon2 = new ResourceLocation("manametalmod", "textures/gui/CustomizeItemIcon2.png");
}
