package project.studio.manametalmod.fashion;

/**
 * The colour of the player's chat text, one colour per damage value.
 */
public class ItemTextColor extends ItemFashionBase
{
	public ItemTextColor()
	{
		super("ItemTextColor");
	}

	@Override
	public int TypeCount()
	{
		// Sixteen colours, damage 0 to 15, each listed in the creative tab.
		return 16;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.TextColor;
	}
}
