package project.studio.manametalmod.fashion;

/**
 * The emoji sets a fashion emoji item (ItemFashionEmoji) gives.
 */
public enum EmojiType
{
	/**
	 * ItemFashionEmoji holds one of these in its emoji field.
	 */
	cat, RLuo, Alicia;
}
