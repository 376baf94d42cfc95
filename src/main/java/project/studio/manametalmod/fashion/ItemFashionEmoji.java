package project.studio.manametalmod.fashion;

/**
 * An emoji set the player may show.
 */
public class ItemFashionEmoji extends ItemFashionBase
{
	/**
	 * The emoji set; fixed when the item is constructed.
	 */
	public final EmojiType emoji;

	public ItemFashionEmoji(String name, EmojiType emoji)
	{
		super(name);
		this.emoji = emoji;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.Emoji;
	}
}
