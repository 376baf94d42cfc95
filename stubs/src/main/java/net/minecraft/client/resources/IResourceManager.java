// Stand-in for the host's net.minecraft.client.resources.IResourceManager: only what this mod calls, doing its plain work.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

/** Finds resources by location. */
public interface IResourceManager
{
	/** The resource at the location; FileNotFoundException when there is none. */
	IResource func_110536_a(ResourceLocation location) throws IOException;
}
