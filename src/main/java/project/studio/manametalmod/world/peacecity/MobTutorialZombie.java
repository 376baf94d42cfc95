package project.studio.manametalmod.world.peacecity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The weak zombie the Peace Academy sends at a new player to practise fighting on; it drops
 * nothing.
 */
public class MobTutorialZombie extends EntityMob {

	public MobTutorialZombie(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_110147_ax() {
		// Set after super, so the values go onto the attributes it set up.
		super.func_110147_ax();
		// Max health 20, speed 0.23, attack 1, given in this order.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	@Override
	protected Item func_146068_u() {
		return null;
	}
}
