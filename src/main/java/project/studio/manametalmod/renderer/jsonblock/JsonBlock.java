package project.studio.manametalmod.renderer.jsonblock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * The blocks drawn from a JSON model, with the model each one uses. A directional model is turned
 * by the block's metadata (0 to 3, a quarter turn each).
 */
public class JsonBlock {

	/**
	 * Keyed by the block itself; registering the same block again replaces its model.
	 */
	public static final Map<IBlockJsonModel, JsonBlock> models = new HashMap<IBlockJsonModel, JsonBlock>();
	/** The render type of the JSON model renderer, set when one is registered; -1 until then. */
	public static int renderID = -1;

	public final ResourceLocation model;
	public final boolean directional;

	public JsonBlock(String name, boolean directional) {
		// A name "chest" is read from assets/manametalmod/models/block/chest.json.
		this.model = new ResourceLocation("manametalmod", "models/block/" + name + ".json");
		this.directional = directional;
	}

	public static void registerDirectionalModel(IBlockJsonModel block, boolean directional, String name) {
		models.put(block, new JsonBlock(name, directional));
	}
}
