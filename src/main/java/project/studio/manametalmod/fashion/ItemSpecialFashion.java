package project.studio.manametalmod.fashion;

/**
 * A special look of the player, one per damage value.
 */
public class ItemSpecialFashion extends ItemFashionBase
{
	public ItemSpecialFashion()
	{
		super("ItemSpecialFashion");
	}

	@Override
	public int TypeCount()
	{
		// Damage values 0 to 15; the creative tab lists all sixteen.
		return 16;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.Special;
	}
}
