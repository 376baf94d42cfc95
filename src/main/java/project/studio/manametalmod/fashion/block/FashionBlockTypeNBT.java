package project.studio.manametalmod.fashion.block;

/**
 * A block fashion the player owns, and whether it is switched on.
 */
public class FashionBlockTypeNBT {

	public final FashionBlockType type;
	/**
	 * Can be switched later; the type stays fixed for this entry.
	 */
	public boolean enable;

	public FashionBlockTypeNBT(FashionBlockType type, boolean enable) {
		this.type = type;
		this.enable = enable;
	}
}
