// Stand-in for the host's net.minecraftforge.oredict.ShapedOreRecipe: only what this mod calls, doing its plain work.
package net.minecraftforge.oredict;

import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe
{
}
