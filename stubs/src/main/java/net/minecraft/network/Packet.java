// Stand-in for the host's net.minecraft.network.Packet: only what this mod calls, doing its plain work.
package net.minecraft.network;

/** A message between server and client; the stand-in keeps packets as objects and never encodes them. */
public abstract class Packet
{
}
