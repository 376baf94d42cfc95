package project.studio.manametalmod.fashion;

/**
 * Fashion worn on the head, one look per damage value.
 */
public class ItemHeadFashion extends ItemFashionBase
{
	public ItemHeadFashion()
	{
		super("ItemHeadFashion");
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
		return FashionType.Head;
	}
}
