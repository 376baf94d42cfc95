// Stand-in for the host's net.minecraftforge.client.MinecraftForgeClient: only what this mod calls, doing its plain work.
package net.minecraftforge.client;

public class MinecraftForgeClient
{
}
