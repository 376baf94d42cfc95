package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A boss of the Wolf Palace, called with a wolf tail; its type is the variant (5 the white wolf,
 * 6 the gray wolf).
 */
public class MobDunageonWolf extends MobDungeonBossBase implements IDungeonBoss
{
	public int type = 0;

	public MobDunageonWolf(World world)
	{
		super(world, 1200F, 20F);
	}

	public MobDunageonWolf(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		this(world);
		// mobuuid ties the boss to its dungeon's mobs; it stays -1 when the boss is made with the
		// world-only constructor.
		this.Difficult = diff;
		this.type = type;
		this.mobuuid = mobuuid;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.WolfPalace;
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
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A tag without a type reads 0.
		this.type = nbt.func_74762_e("type");
	}
}
