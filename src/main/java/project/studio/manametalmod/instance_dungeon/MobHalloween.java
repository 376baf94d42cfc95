package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Pos;

/**
 * The Halloween boss of the Rose Tall Tower, called with the pumpkin banner: it spawns at the
 * altar (possapwndoor) and keeps how many players were there when it was called (spwnCount).
 */
public class MobHalloween extends MobDungeonBossBase implements IDungeonBoss
{
	public int type = 0;
	public Pos possapwndoor;
	public int spwnCount = 1;

	public MobHalloween(World world)
	{
		super(world, 2000F, 25F);
	}

	/** How many players are within 32 blocks of the place, at least 1. */
	public static int spawnCount(World world, int x, int y, int z)
	{
		int count = 0;
		for (Object player : world.field_73010_i)
		{
			// Squared distance from the block's centre against 32 squared, so no square root is
			// taken.
			if (((EntityPlayer) player).func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 32 * 32)
			{
				count++;
			}
		}
		// At least 1, so a call with no player near still counts one.
		return Math.max(1, count);
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.RoseTallTower;
	}

	@Override
	public void setType(int type)
	{
		this.type = type;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("spwnCount", this.spwnCount);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.type = nbt.func_74762_e("type");
		// A tag without spwnCount reads 0, not the default of 1.
		this.spwnCount = nbt.func_74762_e("spwnCount");
	}
}
