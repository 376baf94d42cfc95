// Stand-in for the host's net.minecraft.item.ItemHoe: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemHoe extends Item
{
	public ItemHoe()
	{
	}

	/** A tool of the material: one to a stack, as many uses as the material has. */
	public ItemHoe(Item.ToolMaterial material)
	{
		// No tilling of dirt or grass in this stub, unlike the game's hoe.
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
	}
}
