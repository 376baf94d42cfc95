package project.studio.manametalmod.fashion;

/**
 * The style of the damage numbers the player sees, one style per damage value.
 */
public class ItemDamageNumber extends ItemFashionBase
{
	public ItemDamageNumber()
	{
		super("ItemDamageNumber");
	}

	@Override
	public int TypeCount()
	{
		// Sixteen styles, damage 0 to 15, each listed in the creative tab.
		return 16;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.DamageNumber;
	}
}
