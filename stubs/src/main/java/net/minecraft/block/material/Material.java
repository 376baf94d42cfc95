// Stand-in for the host's net.minecraft.block.material.Material: only what this mod calls, doing its plain work.
package net.minecraft.block.material;

/** What a block is made of: whether it is solid, liquid, or can be replaced by a placed block. */
public class Material
{
	public static final Material field_151579_a = new Material("air", false, false, true);
	public static final Material field_151577_b = new Material("grass", true, false, false);
	public static final Material field_151578_c = new Material("ground", true, false, false);
	public static final Material field_151575_d = new Material("wood", true, false, false);
	public static final Material field_151576_e = new Material("rock", true, false, false);
	public static final Material field_151573_f = new Material("iron", true, false, false);
	public static final Material field_151586_h = new Material("water", false, true, true);
	public static final Material field_151584_j = new Material("leaves", true, false, false);
	public static final Material field_151585_k = new Material("plants", false, false, false);
	public static final Material field_151582_l = new Material("vine", false, false, true);
	public static final Material field_151580_n = new Material("cloth", true, false, false);
	public static final Material field_151595_p = new Material("sand", true, false, false);
	public static final Material field_151594_q = new Material("circuits", false, false, false);
	public static final Material field_151592_s = new Material("glass", true, false, false);
	public static final Material field_151588_w = new Material("ice", true, false, false);

	private final String name;
	private final boolean solid;
	private final boolean liquid;
	private final boolean replaceable;

	public Material(String name, boolean solid, boolean liquid, boolean replaceable)
	{
		this.name = name;
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a()
	{
		return this.solid;
	}

	public boolean func_76224_d()
	{
		return this.liquid;
	}

	/** True when placing a block may simply overwrite this one (air, water, vines). */
	public boolean func_76222_j()
	{
		return this.replaceable;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
