package project.studio.manametalmod.mob.ancient;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/** A scorpion of the ancient land: low and tough, with a hard sting. */
public class MobScorpionAncient extends EntityMob {

	public MobScorpionAncient(World world) {
		super(world);
		this.func_70105_a(1.2F, 0.8F);
	}

	/**
	 * 40 health and 6 damage, second only to the big spider. Its speed of 0.3 matches the spider's
	 * and the snake's.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Health
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		// Move speed
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		// Attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}
}
