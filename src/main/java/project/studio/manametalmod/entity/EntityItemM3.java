package project.studio.manametalmod.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.world.World;

/**
 * A dropped item of the mod: its pickup first goes through PickItem.pickTeamItem (EventMana).
 */
public class EntityItemM3 extends EntityItem
{
	/**
	 * The game needs this world-only constructor to rebuild the entity from saved data.
	 */
	public EntityItemM3(World world)
	{
		super(world);
	}
}
