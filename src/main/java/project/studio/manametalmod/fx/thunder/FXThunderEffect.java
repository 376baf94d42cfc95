package project.studio.manametalmod.fx.thunder;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * A short burst of thunder arcs around a point: max arcs, drawn for a few ticks, then gone.
 */
@SideOnly(Side.CLIENT)
public class FXThunderEffect extends EntityFX
{
	/** How many arcs the burst shows. */
	public int max = 5;

	public FXThunderEffect(World world)
	{
		super(world, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		// Lives six ticks, then is removed.
		this.field_70547_e = 6;
		// Passes through blocks instead of being pushed out of them.
		this.field_70145_X = true;
	}

	@Override
	public void func_70071_h_()
	{
		// The arcs stay where they were made.
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		super.func_70071_h_();
	}
}
