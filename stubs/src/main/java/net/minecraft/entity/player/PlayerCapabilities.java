// Stand-in for the host's net.minecraft.entity.player.PlayerCapabilities: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities
{
	/** creative mode. */
	public boolean field_75098_d;
	/** flying now. */
	public boolean field_75100_b;
	/** may fly. */
	public boolean field_75101_c;

	// Stand-in internals: kept with the player's save.

	public void writeTo(NBTTagCompound nbt)
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The game stores this flag under "instabuild".
		tag.func_74757_a("creative", this.field_75098_d);
		tag.func_74757_a("flying", this.field_75100_b);
		tag.func_74757_a("mayfly", this.field_75101_c);
		nbt.func_74782_a("abilities", tag);
	}

	public void readFrom(NBTTagCompound nbt)
	{
		NBTTagCompound tag = nbt.func_74775_l("abilities");
		this.field_75098_d = tag.func_74767_n("creative");
		this.field_75100_b = tag.func_74767_n("flying");
		this.field_75101_c = tag.func_74767_n("mayfly");
	}
}
