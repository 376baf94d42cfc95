package project.studio.manametalmod.magic.magicItem;

/**
 * One effect of a magic item: the kind of stat it raises and by how much.
 */
public class IMagicEffect
{
	private final MagicItemType type;
	private final float value;

	/**
	 * Both fields are final: the effect never changes once made.
	 */
	public IMagicEffect(MagicItemType type, float value)
	{
		this.type = type;
		this.value = value;
	}

	public MagicItemType getType()
	{
		return this.type;
	}

	public float getValue()
	{
		return this.value;
	}
}
