package project.studio.manametalmod.mob.ancient;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/** A winged snake of the ancient land, hostile to players. */
public class MobFlyingSnake extends EntityMob {

	public MobFlyingSnake(World world) {
		super(world);
		this.func_70105_a(0.7F, 2.0F);
	}

	/**
	 * 25 health and 4 damage, the weakest of the four ancient mobs. Its speed of 0.3 matches the
	 * spider's and the scorpion's.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Health
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
		// Move speed
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		// Attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}
}
