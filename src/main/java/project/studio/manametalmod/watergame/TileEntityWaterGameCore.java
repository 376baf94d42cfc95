/*
 * Stores the saved state of a water puzzle's core block: a puzzle id, a seed and a generated flag,
 * plus the position of the board it controls. The board origin is fixed relative to the core, and
 * isInBoard tests a position against an 8x8 single-layer area starting there. The block never
 * ticks, and its state goes to clients through the same NBT used for saving.
 */
package project.studio.manametalmod.watergame;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.NBTHelp;

/**
 * Holds the puzzle state of an 8x8 board lying one block below the core, offset from it.
 */
public class TileEntityWaterGameCore extends TileEntity
{
    public static final int BOARD_SIZE = 8;
    public static final int BOARD_ORIGIN_X_OFFSET = -3;
    public static final int BOARD_ORIGIN_Y_OFFSET = -1;
    public static final int BOARD_ORIGIN_Z_OFFSET = 3;

    public int puzzleId = -1;
    public long puzzleSeed = 0L;
    public boolean generated = false;

    /**
     * For a core at (10, 64, 20) the origin is (7, 63, 23), so the board covers x 7..14 and z
     * 23..30 at y 63.
     */
    public int getBoardOriginX()
    {
        return field_145851_c + BOARD_ORIGIN_X_OFFSET;
    }

    public int getBoardOriginY()
    {
        return field_145848_d + BOARD_ORIGIN_Y_OFFSET;
    }

    public int getBoardOriginZ()
    {
        return field_145849_e + BOARD_ORIGIN_Z_OFFSET;
    }

    /**
     * The bounds are half-open, so for the example above x 15 or z 31 lie outside the board, as
     * does any other y.
     */
    public boolean isInBoard(int x, int y, int z)
    {
        int ox = getBoardOriginX();
        int oy = getBoardOriginY();
        int oz = getBoardOriginZ();
        return x >= ox && x < ox + BOARD_SIZE
                && y == oy
                && z >= oz && z < oz + BOARD_SIZE;
    }

    @Override
    public boolean canUpdate()
    {
        // Returning false keeps this tile entity off the ticking list; all changes come from
        // outside calls or NBT.
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Each value has a default when its key is absent: puzzleId falls back to -1, puzzleSeed
        // to 0 after a key check, and generated to false.
        puzzleId = NBTHelp.getIntSafe("puzzleId", nbt, -1);
        puzzleSeed = nbt.func_74764_b("puzzleSeed") ? nbt.func_74763_f("puzzleSeed") : 0L;
        generated = NBTHelp.getBooleanSafe("generated", nbt, false);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        nbt.func_74768_a("puzzleId", puzzleId);
        nbt.func_74772_a("puzzleSeed", puzzleSeed);
        nbt.func_74757_a("generated", generated);
    }

    @Override
    public Packet func_145844_m()
    {
        // The same NBT used for saving is sent, so clients see the id, seed and flag that the
        // server holds.
        NBTTagCompound nbt = new NBTTagCompound();
        func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
        super.onDataPacket(net, packet);
        func_145839_a(packet.func_148857_g());
    }
}
