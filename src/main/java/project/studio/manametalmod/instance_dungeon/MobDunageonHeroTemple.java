package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A keeper of the hero temple in the instance dungeon. Its type names the trial it keeps (2 the
 * chess game, 5 the water puzzle); the trial's blocks report their outcome to it with drawTest.
 */
public class MobDunageonHeroTemple extends EntityMob
{
	/**
	 * No constructor sets it: whoever spawns the keeper assigns it.
	 */
	public int type = 0;
	/** The last outcome reported by drawTest, 0 while none. */
	public int testResult = 0;

	public MobDunageonHeroTemple(World world)
	{
		super(world);
	}

	/** Records the outcome of the trial (e.g. 21 the player won at chess, 20 the AI won, 50 the water puzzle solved). */
	public void drawTest(int result)
	{
		this.testResult = result;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("testResult", this.testResult);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.type = nbt.func_74762_e("type");
		// Saved so an outcome survives a reload; a tag without it reads 0, meaning no outcome yet.
		this.testResult = nbt.func_74762_e("testResult");
	}
}
