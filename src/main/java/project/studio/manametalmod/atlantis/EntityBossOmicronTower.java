/*
 * A boss with 20000 maximum health and zero movement speed that starts at full health; it saves
 * its tower kind as an ordinal under "towertype" and restores it on load.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * An Omicron tower of Atlantis: a boss that stands still; the thunder of a charged dungeon key
 * (MessageManaSolt 21) strikes it.
 */
public class EntityBossOmicronTower extends EntityMob implements IBossDisplayData
{
	public OmicronTowerType towertype = OmicronTowerType.EternalTablet;

	public EntityBossOmicronTower(World world)
	{
		super(world);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		// Health is set after the maximum is raised, since it is capped at the maximum and would
		// otherwise stay at the default.
		this.func_70606_j(20000F);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("towertype", this.towertype.ordinal());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A missing tag reads as 0, the first kind, EternalTablet.
		this.towertype = OmicronTowerType.values()[nbt.func_74762_e("towertype")];
	}
}
