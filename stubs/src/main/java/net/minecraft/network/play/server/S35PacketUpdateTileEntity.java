// Stand-in for the host's net.minecraft.network.play.server.S35PacketUpdateTileEntity: only what this mod calls, doing its plain work.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
}
