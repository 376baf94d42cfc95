// Stand-in for the host's net.minecraft.item.ItemArmor: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemArmor extends Item
{
	// Durability of each piece per point of a material's durability: helmet, chestplate, leggings, boots.
	private static final int[] BASE_DURABILITY = new int[] { 11, 16, 15, 13 };

	/** the piece: 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int field_77881_a;
	private final ArmorMaterial material;

	/**
	 * renderIndex is ignored in this stub, while the game keeps it to pick the armour texture.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType)
	{
		this.material = material;
		this.field_77881_a = armorType;
		this.field_77777_bU = 1;
		this.func_77656_e(material.durability * BASE_DURABILITY[armorType]);
	}

	public ArmorMaterial func_82812_d()
	{
		return this.material;
	}

	public static class ArmorMaterial
	{
		public static final ArmorMaterial CLOTH = new ArmorMaterial("CLOTH", 5, new int[] { 1, 3, 2, 1 }, 15);
		public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", 15, new int[] { 2, 5, 4, 1 }, 12);
		public static final ArmorMaterial IRON = new ArmorMaterial("IRON", 15, new int[] { 2, 6, 5, 2 }, 9);
		public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", 7, new int[] { 2, 5, 3, 1 }, 25);
		public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", 33, new int[] { 3, 8, 6, 3 }, 10);

		private final String name;
		final int durability;
		private final int[] reductions;
		private final int enchantability;

		/** Only the host's own and those Forge's EnumHelper adds. */
		private ArmorMaterial(String name, int durability, int[] reductions, int enchantability)
		{
			this.name = name;
			this.durability = durability;
			this.reductions = reductions;
			this.enchantability = enchantability;
		}

		/** The armour points of a piece (0 helmet .. 3 boots). */
		public int func_78044_b(int armorType)
		{
			return this.reductions[armorType];
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
