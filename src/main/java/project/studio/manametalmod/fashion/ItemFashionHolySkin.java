/*
 * A fashion item of kind HolySkin that keeps one HolyDeviceSkin, fixed at construction, on top of
 * the name-based setup of ItemFashionBase.
 */
package project.studio.manametalmod.fashion;

import project.studio.manametalmod.loot.HolyDeviceSkin;

/**
 * A look for the player's holy device.
 */
public class ItemFashionHolySkin extends ItemFashionBase
{
	public final HolyDeviceSkin skin;

	public ItemFashionHolySkin(String name, HolyDeviceSkin skin)
	{
		super(name);
		this.skin = skin;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.HolySkin;
	}
}
