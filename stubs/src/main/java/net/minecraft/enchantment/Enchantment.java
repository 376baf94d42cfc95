// Stand-in for the host's net.minecraft.enchantment.Enchantment: only what this mod calls, doing its plain work.
package net.minecraft.enchantment;

public class Enchantment
{
	/** Stand-in internal: the enchantments by id. */
	public static final Enchantment[] BY_ID = new Enchantment[256];

	public static final Enchantment field_77345_t = new Enchantment(48, "arrowDamage");
	public static final Enchantment field_77344_u = new Enchantment(49, "arrowKnockback");
	public static final Enchantment field_77343_v = new Enchantment(50, "arrowFire");
	public static final Enchantment field_77342_w = new Enchantment(51, "arrowInfinite");

	/** the id kept on an enchanted stack. */
	public final int field_77352_x;
	private final String name;

	/** Stand-in internal. */
	public Enchantment(int id, String name)
	{
		this.field_77352_x = id;
		this.name = name;
		// A taken id is overwritten here; the host's throws.
		BY_ID[id] = this;
	}

	@Override
	public String toString()
	{
		return "enchantment." + this.name;
	}
}
