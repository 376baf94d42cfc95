package project.studio.manametalmod.mob.ancient;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/** A big spider of the ancient land: the strongest of its creatures. */
public class MobBigSpiderAncient extends EntityMob {

	public MobBigSpiderAncient(World world) {
		super(world);
		this.func_70105_a(1.8F, 1.2F);
	}

	/**
	 * 50 health and 7 damage, the highest of the four ancient mobs. Its speed of 0.3 matches the
	 * snake's and the scorpion's.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Health
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
		// Move speed
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		// Attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
	}
}
