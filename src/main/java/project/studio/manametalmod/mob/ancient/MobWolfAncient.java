package project.studio.manametalmod.mob.ancient;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/** A wolf of the ancient land: fast, hunting players it sees. */
public class MobWolfAncient extends EntityMob {

	public MobWolfAncient(World world) {
		super(world);
		this.func_70105_a(0.8F, 0.9F);
	}

	/**
	 * Speed 0.35 against the others' 0.3 makes it the fastest. Its 30 health and 5 damage fall
	 * between the snake and the scorpion.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Health
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		// Move speed
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		// Attack damage
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
	}
}
