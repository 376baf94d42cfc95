package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.magic.ManaElements;

/**
 * A javelin a Hunter throws: it flies and hurts as an arrow of its element; marked by Hunting
 * Instinct it calls up a kamaitachi where it lands. One stuck in a block is picked up again by
 * its thrower walking over it (ItemToolJavelin.pick gives the javelin back).
 */
public class EntityJavelinM3 extends EntityArrowBase
{
	public boolean kamaitachi = false;

	public EntityJavelinM3(World world)
	{
		super(world);
	}

	public EntityJavelinM3(World world, EntityPlayer player, float speed, ItemStack javelin, ManaElements elements)
	{
		super(world, player, speed, javelin);
		this.elements = elements;
	}

	@Override
	protected void onArrowHit(Entity entity)
	{
		// Server only. The flag is cleared before spawning, so each javelin calls up at most one
		// kamaitachi.
		if (this.kamaitachi && !this.field_70170_p.field_72995_K && this.getShootingEntity() instanceof EntityPlayer)
		{
			this.kamaitachi = false;
			EntityPlayer player = (EntityPlayer) this.getShootingEntity();
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null)
			{
				ItemToolJavelin.spawnKamaitachi(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, player, root);
			}
		}
	}

	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		// Only a javelin stuck in a block, still alive and touched by its own thrower, is picked
		// up. Killing it right after stops a second pickup.
		if (!this.field_70170_p.field_72995_K && this.field_70254_i && !this.field_70128_L && player == this.getShootingEntity() && this.arrow != null)
		{
			ItemToolJavelin.pick(player, this.arrow.func_77973_b());
			this.func_70106_y();
		}
	}
}
