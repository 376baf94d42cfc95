// Stand-in for the host's net.minecraft.world.WorldType: only what this mod calls, doing its plain work.
package net.minecraft.world;

/** The kind of terrain a world is made with. */
public class WorldType
{
	public static final WorldType field_77137_b = new WorldType("default");

	private final String name;

	public WorldType(String name)
	{
		this.name = name;
	}

	/** The lowest y a player may spawn at: the sea level. */
	public int getMinimumSpawnHeight(World world)
	{
		// Always 64 in this stub, where Minecraft gives 4 for flat worlds.
		return 64;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
