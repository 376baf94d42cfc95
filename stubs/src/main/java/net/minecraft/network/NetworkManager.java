// Stand-in for the host's net.minecraft.network.NetworkManager: only what this mod calls, doing its plain work.
package net.minecraft.network;

/** The connection packets travel over; in the stand-in, client and server run in one process. */
public class NetworkManager
{
}
