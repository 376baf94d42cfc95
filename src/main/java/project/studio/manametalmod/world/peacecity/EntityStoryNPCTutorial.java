package project.studio.manametalmod.world.peacecity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.INpc;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A guide of the Peace Academy tutorial: 0 the snake, 1 the girl, 2 the fox. It stands where it is
 * put, cannot be hurt and does not despawn; finish marks the three that wait at the end.
 */
public class EntityStoryNPCTutorial extends EntityCreature implements INpc {

	public int type = 0;
	public boolean finish = false;

	/**
	 * The one-argument constructor is what the registration creates entities with; type and finish
	 * then come from the saved NBT.
	 */
	public EntityStoryNPCTutorial(World world) {
		super(world);
		// The same 0.6 and 1.8 as the tutorial zombie.
		this.func_70105_a(0.6F, 1.8F);
		this.func_110163_bv();
	}

	public EntityStoryNPCTutorial(World world, int type, boolean finish) {
		this(world);
		this.type = type;
		this.finish = finish;
	}

	@Override
	protected void func_70779_j() {
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Keys must match those read below. A save without them reads type 0 and finish false.
		nbt.func_74768_a("type", type);
		nbt.func_74757_a("finish", finish);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		type = nbt.func_74762_e("type");
		finish = nbt.func_74767_n("finish");
	}
}
