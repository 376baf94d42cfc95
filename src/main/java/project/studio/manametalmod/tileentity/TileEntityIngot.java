package project.studio.manametalmod.tileentity;

/**
 * An ingot pile: slot 0 holds the ingot laid on the ground (EventMana, M3Config.UseIngotStack).
 */
public class TileEntityIngot extends TileEntityInventoryBase
{
	public TileEntityIngot()
	{
		// One slot, named container.Ingot.
		super(1, "container.Ingot");
	}
}
