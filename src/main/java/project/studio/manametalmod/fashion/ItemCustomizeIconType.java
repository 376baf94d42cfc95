package project.studio.manametalmod.fashion;

/**
 * The icons a customized tool may take (ItemIconCustomTool): entry damage * 4 + kind, the kinds
 * being pickaxe 0, axe 1, spade 2 and hoe 3.
 */
public class ItemCustomizeIconType
{
	/** The damage values of ItemIconCustomTool. */
	private static final int COUNT = 16;
	public static final String[] data = new String[COUNT * 4];
	private static final String[] KINDS = new String[] { "pickaxe", "axe", "spade", "hoe" };

	static
	{
		// For s = 13: KINDS[1] and 13 / 4 = 3 give "CustomizeIcon_axe_3". That makes 64 names, for
		// damage 0 to 15.
		for (int s = 0; s < data.length; s++)
			data[s] = "CustomizeIcon_" + KINDS[s % 4] + "_" + (s / 4);
	}
}
