package project.studio.manametalmod.flag;

/**
 * The sixteen colors a flag's base and layers can take. Ids are ordinals, and designs are saved by
 * id, so new colors go at the end.
 */
public enum FlagColor
{
	/**
	 * Each value is 0xRRGGBB: RED 0xB02E26 is red 176, green 46, blue 38.
	 */
	WHITE(0xF9FFFE),
	ORANGE(0xF9801D),
	MAGENTA(0xC74EBD),
	LIGHT_BLUE(0x3AB3DA),
	YELLOW(0xFED83D),
	LIME(0x80C71F),
	PINK(0xF38BAA),
	GRAY(0x474F52),
	LIGHT_GRAY(0x9D9D97),
	CYAN(0x169C9C),
	PURPLE(0x8932B8),
	BLUE(0x3C44AA),
	BROWN(0x835432),
	GREEN(0x5E7C16),
	RED(0xB02E26),
	BLACK(0x1D1D21);

	public final int rgb;

	private FlagColor(int rgb)
	{
		this.rgb = rgb;
	}

	public static FlagColor byId(int id)
	{
		// An unknown id falls back to the first color, as FlagPattern.byId does.
		FlagColor[] values = values();
		// For example, byId(16) and byId(-1) both give WHITE.
		return values[id >= 0 && id < values.length ? id : 0];
	}
}
