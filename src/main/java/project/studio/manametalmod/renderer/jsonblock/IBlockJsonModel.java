package project.studio.manametalmod.renderer.jsonblock;

/**
 * A block drawn from a JSON model (see JsonBlock).
 */
public interface IBlockJsonModel
{
	/** The render type the blocks are drawn with: JsonBlock.renderID, -1 (not drawn) until a renderer takes it. */
	default int renderType()
	{
		// Read on each call, so a block picks up renderID once a renderer has set it.
		return JsonBlock.renderID;
	}
}
