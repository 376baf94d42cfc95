package project.studio.manametalmod.fashion;

/**
 * The colour of the player's name, one colour per damage value.
 */
public class ItemNameColor extends ItemFashionBase
{
	public ItemNameColor()
	{
		super("ItemNameColor");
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
		return FashionType.NameColor;
	}
}
