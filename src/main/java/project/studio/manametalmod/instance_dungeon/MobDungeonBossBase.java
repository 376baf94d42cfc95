/*
 * Sets a boss's maximum health and attack from its subclass's constructor arguments. It saves the
 * difficulty and mob uuid with the entity, alongside whatever the subclasses add.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A boss called at a dungeon altar (BlockDungeonItem): it keeps the dungeon's difficulty and the
 * uuid of the dungeon's mobs it belongs to.
 */
public abstract class MobDungeonBossBase extends EntityMob implements IBossDisplayData
{
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public long mobuuid = -1L;

	public MobDungeonBossBase(World world, float health, float attack)
	{
		super(world);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
		// Without this line the boss would start at the health it had before the maximum was
		// raised.
		this.func_70606_j(health);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// The difficulty is stored as an ordinal, so reordering IDungeonDifficult changes how
		// saved bosses load. A stored ordinal outside the enum throws an exception.
		this.Difficult = IDungeonDifficult.values()[nbt.func_74762_e("Difficult")];
		this.mobuuid = nbt.func_74763_f("mobuuid");
	}
}
