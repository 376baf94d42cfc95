// Stand-in for the host's net.minecraft.block.BlockBush: only what this mod calls, doing its plain work.
package net.minecraft.block;

import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable
{
}
