package project.studio.manametalmod.fashion;

/**
 * Fashion worn as a tail, one look per damage value.
 */
public class ItemTailFashion extends ItemFashionBase
{
	public ItemTailFashion()
	{
		super("ItemTailFashion");
	}

	@Override
	public int TypeCount()
	{
		// Sixteen looks, damage 0 to 15, each listed in the creative tab.
		return 16;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.Tail;
	}
}
