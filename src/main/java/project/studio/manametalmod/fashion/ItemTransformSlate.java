package project.studio.manametalmod.fashion;

/**
 * A slate that changes the player's form, one form per damage value.
 */
public class ItemTransformSlate extends ItemFashionBase
{
	public ItemTransformSlate()
	{
		super("ItemTransformSlate");
	}

	@Override
	public int TypeCount()
	{
		// Sixteen forms, damage 0 to 15, each listed in the creative tab.
		return 16;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.Transform;
	}
}
