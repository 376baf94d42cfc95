// Stand-in for the host's net.minecraft.entity.ai.EntityAIBase: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

/**
 * One thing an entity may do. Its task list starts it when func_75250_a says so, updates it each
 * tick while func_75253_b holds and resets it when it stops. Tasks sharing a mutex bit do not run
 * together.
 */
public abstract class EntityAIBase
{
	private int mutexBits;

	/** Whether the task should start. */
	public abstract boolean func_75250_a();

	/** Whether the running task should go on. */
	public boolean func_75253_b()
	{
		return this.func_75250_a();
	}

	/** Whether a task of higher priority may stop this one. */
	public boolean func_75252_g()
	{
		return true;
	}

	public void func_75249_e()
	{
	}

	public void func_75251_c()
	{
	}

	public void func_75246_d()
	{
	}

	public void func_75248_a(int bits)
	{
		this.mutexBits = bits;
	}

	public int func_75247_h()
	{
		return this.mutexBits;
	}
}
