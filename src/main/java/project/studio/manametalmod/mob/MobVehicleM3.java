package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A mount a fashion vehicle item (ItemVehicleM3) calls up: it turns as its rider looks, walks as
 * the rider steers and goes away when the rider gets off.
 */
public class MobVehicleM3 extends EntityCreature
{
	public MobVehicleM3(World world, float width, float height)
	{
		super(world);
		this.func_70105_a(width, height);
	}

	@Override
	public void func_70612_e(float strafe, float forward)
	{
		// Only a living rider steers. With none, the mount moves by its own inputs.
		if (this.field_70153_n instanceof EntityLivingBase)
		{
			EntityLivingBase rider = (EntityLivingBase) this.field_70153_n;
			this.field_70177_z = rider.field_70177_z;
			// Pitch and sideways input are halved, so the mount tilts and strafes less than its
			// rider. Forward input passes through whole.
			this.field_70125_A = rider.field_70125_A * 0.5F;
			strafe = rider.field_70702_br * 0.5F;
			forward = rider.field_70701_bs;
		}
		super.func_70612_e(strafe, forward);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The first 20 ticks let a rider get on after the mount is called up. After that, a mount
		// with no rider is removed on the server.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 20 && this.field_70153_n == null)
		{
			this.func_70106_y();
		}
	}
}
