package project.studio.manametalmod.tileentity;

/**
 * The mana metal injection machine: nine ingredient slots and the result slot. Its crafts are the
 * machine's own, so EventMana leaves them out of the crafting rules.
 */
public class TileEntityManaMetalInjection extends TileEntityInventoryBase
{
	public TileEntityManaMetalInjection()
	{
		// Ten slots: nine ingredients and the result.
		super(10, "container.ManaMetalInjection");
	}
}
