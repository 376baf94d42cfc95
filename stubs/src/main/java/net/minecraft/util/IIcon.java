// Stand-in for the host's net.minecraft.util.IIcon: only what this mod calls, doing its plain work.
package net.minecraft.util;

/** An icon's place on its texture sheet, as texture coordinates from 0 to 1. */
public interface IIcon
{
	/** Left edge (minimum U). */
	float func_94209_e();

	/** Right edge (maximum U). */
	float func_94212_f();

	/** Top edge (minimum V). */
	float func_94206_g();

	/** Bottom edge (maximum V). */
	float func_94210_h();
}
