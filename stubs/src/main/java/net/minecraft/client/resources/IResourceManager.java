// Stand-in for the host's net.minecraft.client.resources.IResourceManager: only what this mod calls, doing its plain work.
package net.minecraft.client.resources;

public interface IResourceManager
{
}
