// Stand-in for the host's net.minecraft.network.NetworkManager: only what this mod calls, doing its plain work.
package net.minecraft.network;

public class NetworkManager
{
}
