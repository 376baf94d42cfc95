// Stand-in for the host's net.minecraft.block.BlockEventData: only what this mod calls, doing its plain work.
package net.minecraft.block;

/** A block event queued for a position: the block, an event id and a parameter. */
public class BlockEventData
{
	private final int x;
	private final int y;
	private final int z;
	private final Block block;
	private final int eventId;
	private final int eventParameter;

	public BlockEventData(int x, int y, int z, Block block, int eventId, int eventParameter)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.block = block;
		this.eventId = eventId;
		this.eventParameter = eventParameter;
	}

	public int func_151340_a()
	{
		return this.x;
	}

	public int func_151342_b()
	{
		return this.y;
	}

	public int func_151341_c()
	{
		return this.z;
	}
}
