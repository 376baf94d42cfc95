/*
 * An item that, on use, builds an entity of the class given at construction and places it at the
 * player with the player's field_70177_z. It then adds the entity to the world and passes it to
 * player.func_70078_a.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A mount whistle: used, it calls up its mount where the player stands and puts the player on it.
 */
public class ItemVehicleM3 extends ItemBaseLore
{
	public final Class<? extends Entity> mob;

	public ItemVehicleM3(String name, Class<? extends Entity> mob)
	{
		super(name);
		this.mob = mob;
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Nothing is built when field_72995_K is true or player.field_70154_o is already set.
		if (!world.field_72995_K && player.field_70154_o == null)
		{
			try
			{
				// The class needs a public constructor taking only a World. If there is none, or
				// construction throws, the exception is caught and logged with the class name, and
				// no entity is added.
				Entity mount = this.mob.getConstructor(World.class).newInstance(world);
				mount.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
				world.func_72838_d(mount);
				player.func_70078_a(mount);
			}
			catch (ReflectiveOperationException e)
			{
				MMM.Error("ItemVehicleM3: no mount " + this.mob.getName());
			}
		}
		return item;
	}
}
