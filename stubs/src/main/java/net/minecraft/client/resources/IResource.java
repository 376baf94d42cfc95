// Stand-in for the host's net.minecraft.client.resources.IResource: only what this mod calls, doing its plain work.
package net.minecraft.client.resources;

import java.io.InputStream;

/** A resource's contents. */
public interface IResource
{
	/** Opens the resource's bytes; the caller closes the stream. */
	InputStream func_110527_b();
}
