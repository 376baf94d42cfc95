package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A boss of the Dark Dungeon, called with the true dark boss key; its type is the variant (6
 * the key calls).
 */
public class MobDunageonDark extends MobDungeonBossBase implements IDungeonBoss
{
	public int type = 0;

	public MobDunageonDark(World world)
	{
		super(world, 1000F, 18F);
	}

	/**
	 * mobuuid ties the boss to its dungeon's mobs; it stays -1 when the boss is made with the
	 * world-only constructor.
	 */
	public MobDunageonDark(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		this(world);
		this.Difficult = diff;
		this.type = type;
		this.mobuuid = mobuuid;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.DarkDungeon;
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
