// Stand-in for the host's net.minecraft.util.ResourceLocation: only what this mod calls, doing its plain work.
package net.minecraft.util;

/** A resource named by a domain and a path; "domain:path", the domain "minecraft" when none is given. */
public class ResourceLocation
{
	private final String resourceDomain;
	private final String resourcePath;

	public ResourceLocation(String domain, String path)
	{
		this.resourceDomain = domain == null || domain.length() == 0 ? "minecraft" : domain;
		// Minecraft rejects a null path here; this stub stores it.
		this.resourcePath = path;
	}

	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		if (colon >= 0)
		{
			String domain = location.substring(0, colon);
			this.resourceDomain = domain.length() == 0 ? "minecraft" : domain;
			this.resourcePath = location.substring(colon + 1);
		}
		else
		{
			this.resourceDomain = "minecraft";
			this.resourcePath = location;
		}
	}

	/** The path inside the domain, e.g. "textures/gui/mail.png". */
	public String func_110623_a()
	{
		return resourcePath;
	}

	/** The domain, e.g. "manametalmod". */
	public String func_110624_b()
	{
		return resourceDomain;
	}

	@Override
	public String toString()
	{
		return resourceDomain + ":" + resourcePath;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof ResourceLocation))
		{
			return false;
		}
		ResourceLocation location = (ResourceLocation) other;
		return resourceDomain.equals(location.resourceDomain) && resourcePath.equals(location.resourcePath);
	}

	@Override
	public int hashCode()
	{
		return 31 * resourceDomain.hashCode() + resourcePath.hashCode();
	}
}
