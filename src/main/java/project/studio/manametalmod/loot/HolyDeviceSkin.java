package project.studio.manametalmod.loot;

/**
 * The looks a holy device can take (a fashion item, ItemFashionHolySkin, gives one); the renderer
 * keeps a model and textures per skin in this order.
 */
public enum HolyDeviceSkin
{
	/**
	 * Add new skins only at the end; the renderer keeps its models and textures in this order.
	 */
	Base, Halloween, Watermelon, Snake, Smoothies, Gear;
}
