// Stand-in for the host's net.minecraft.item.ItemAxe: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemAxe extends Item
{
	public ItemAxe()
	{
	}

	/** A tool of the material: one to a stack, as many uses as the material has. */
	protected ItemAxe(Item.ToolMaterial material)
	{
		// This stub adds no faster chopping of wood, unlike the game's axe.
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
	}
}
