// Stand-in for the host's net.minecraftforge.client.IItemRenderer: only what this mod calls, doing its plain work.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

/** Draws an item its own way in the views it says it handles. */
public interface IItemRenderer
{
	/** The views an item is drawn in. */
	public enum ItemRenderType
	{
		/** Lying in the world. */
		ENTITY,
		/** Held, seen by others. */
		EQUIPPED,
		/** Held, seen by its holder. */
		EQUIPPED_FIRST_PERSON,
		/** In an inventory slot. */
		INVENTORY
	}

	/** The standard transforms the caller may apply before renderItem. */
	public enum ItemRendererHelper
	{
	}

	/** Whether this renderer draws the item in the view. */
	boolean handleRenderType(ItemStack item, ItemRenderType type);

	/** Whether the caller applies the helper's transform first. */
	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	/** Draws the item in the view. */
	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
