// Stand-in for the host's net.minecraft.server.MinecraftServer: only what this mod calls, doing its plain work.
package net.minecraft.server;

public class MinecraftServer
{
}
