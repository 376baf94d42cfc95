package project.studio.manametalmod.fashion;

/**
 * The particles of the blocks the player breaks, one kind per damage value.
 */
public class ItemBreakParticle extends ItemFashionBase
{
	public ItemBreakParticle()
	{
		super("ItemBreakParticle");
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
		return FashionType.BreakParticle;
	}
}
