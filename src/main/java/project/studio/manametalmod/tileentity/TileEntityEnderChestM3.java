package project.studio.manametalmod.tileentity;

import project.studio.manametalmod.core.TileEntityUpdate;

/**
 * The tile of the mod's ender chest (BlockEnderChestM3); it keeps nothing of its own.
 */
public class TileEntityEnderChestM3 extends TileEntityUpdate
{
}
