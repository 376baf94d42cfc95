// Stand-in for the host's net.minecraft.client.Minecraft: only what this mod calls, doing its plain work.
package net.minecraft.client;

public class Minecraft
{
}
