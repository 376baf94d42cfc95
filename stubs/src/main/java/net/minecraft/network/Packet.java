// Stand-in for the host's net.minecraft.network.Packet: only what this mod calls, doing its plain work.
package net.minecraft.network;

public abstract class Packet
{
}
