// Stand-in for the host's net.minecraft.item.ItemSpade: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemSpade extends Item
{
	public ItemSpade()
	{
	}

	/** A tool of the material: one to a stack, as many uses as the material has. */
	protected ItemSpade(Item.ToolMaterial material)
	{
		// This stub adds no faster digging of dirt or sand, unlike the game's shovel.
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
	}
}
