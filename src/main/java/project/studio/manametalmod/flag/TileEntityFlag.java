/*
 * Holds a flag block's FlagData and saves it under the "Design" key. It sends the full saved tag
 * to clients in the description packet, which the client reads back through the same NBT loader.
 */
package project.studio.manametalmod.flag;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityFlag extends TileEntity
{
    private FlagData data = new FlagData();

    public FlagData getData()
    {
        // Returns the stored instance itself, so changes made through it skip the save flag and
        // client update that setData performs.
        return data;
    }

    public void setData(FlagData data)
    {
        // Stores data.copy() rather than the caller's object; null resets to a new FlagData.
        this.data = data != null ? data.copy() : new FlagData();
        func_70296_d();

        // Only the server side requests the block update that resends the description packet.
        if (field_145850_b != null && !field_145850_b.field_72995_K)
        {
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        data = FlagData.readFromNBT(tag.func_74775_l("Design"));
    }

    @Override
    public void func_145841_b(NBTTagCompound tag)
    {
        super.func_145841_b(tag);
        NBTTagCompound design = new NBTTagCompound();
        data.writeToNBT(design);
        tag.func_74782_a("Design", design);
    }

    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager network, S35PacketUpdateTileEntity packet)
    {
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        // Reaches one block past each side and 2.25 up, so the cloth and its wave stay inside the
        // render box.
        return AxisAlignedBB.func_72330_a(field_145851_c - 1.0D, field_145848_d, field_145849_e - 1.0D,
                        field_145851_c + 2.0D, field_145848_d + 2.25D, field_145849_e + 2.0D);
    }

    @Override
    public double func_145833_n()
    {
        // 4096 is 64 squared, so the flag renders up to 64 blocks away.
        return 4096.0D;
    }
}
