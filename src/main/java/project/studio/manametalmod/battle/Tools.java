/*
 * Builds one set of twelve weapons from a material, a base attack, a required level and a quality.
 * The constructor makes each kind, scales the base attack by that kind's factor in WeaponCore and
 * passes it to add, which writes the level and registers the item under the set name plus the
 * kind. The armour and tool fields are not filled here, so they are null after construction.
 */
package project.studio.manametalmod.battle;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolBowNew;
import project.studio.manametalmod.items.ItemToolCareerWeapon;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.items.ItemToolHammer;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.items.ItemToolKatana;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.items.ItemToolSickle;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.items.ItemToolWandMagic;

/**
 * One tool set: a weapon of every career's kind made of one material, and the armour of the set.
 * Each weapon's attack is the set's attack times the kind's factor from the config (WeaponCore).
 */
public class Tools
{
	public final String name;
	public final Item.ToolMaterial toolMaterial;
	public final Quality quality;
	public ItemArmor.ArmorMaterial armorMaterial;
	/** helmet, chestplate, leggings, boots; null for sets without armour. */
	public Item[] armor;

	/**
	 * Each weapon field holds the registered item of its kind, set once by the constructor.
	 */
	public Item sword;
	public Item dagger;
	public Item hammer;
	public Item Bow;
	public Item Javelin;
	public Item Katana;
	public Item MagicWand;
	public Item fan;
	public Item Shortcane;
	public Item sickle;
	public Item book;
	public Item BlowingArrows;
	/** The tools of a customized set; null for the others. */
	public Item pickaxe;
	public Item axe;
	public Item spade;
	public Item hoe;

	/** Makes and registers the weapons of the set. */
	public Tools(String name, Item.ToolMaterial material, double attack, int needLV, Quality quality)
	{
		this.name = name;
		this.toolMaterial = material;
		this.quality = quality;
		// Registry names join the set name and the kind, so a set named Iron registers IronSword;
		// two sets with the same name would register the same names.
		sword = add(name + "Sword", needLV, new ItemToolSwordBase(name + "Sword", attack * WeaponCore.attack_sword, material));
		dagger = add(name + "Dagger", needLV, new ItemToolDaggerBase(name + "Dagger", attack * WeaponCore.attack_dagger, material));
		hammer = add(name + "Hammer", needLV, new ItemToolHammer(name + "Hammer", attack * WeaponCore.attack_hammer, material));
		Bow = add(name + "Bow", needLV, new ItemToolBowNew(material, name + "Bow", attack * WeaponCore.attack_bow));
		// The javelin's constructor takes an int, so its attack is truncated: a product of 12.7
		// becomes 12.
		Javelin = add(name + "Javelin", needLV, new ItemToolJavelin(material, name + "Javelin", (int) (attack * WeaponCore.attack_javelin)));
		Katana = add(name + "Katana", needLV, new ItemToolKatana(name + "Katana", attack * WeaponCore.attack_katana, material));
		MagicWand = add(name + "MagicWand", needLV, new ItemToolWandMagic(name + "MagicWand", attack * WeaponCore.attack_wand, material));
		fan = add(name + "Fan", needLV, new ItemToolFan(name + "Fan", attack * WeaponCore.attack_fan, material));
		Shortcane = add(name + "Shortcane", needLV, new ItemToolShortcane(name + "Shortcane", attack * WeaponCore.attack_shortcane, material));
		sickle = add(name + "Sickle", needLV, new ItemToolSickle(name + "Sickle", attack * WeaponCore.attack_sickle, material));
		book = add(name + "Book", needLV, new ItemToolMagicBook(name + "Book", attack * WeaponCore.attack_book, material));
		BlowingArrows = add(name + "BlowingArrows", needLV, new ItemToolBlowingArrows(name + "BlowingArrows", attack * WeaponCore.attack_blowingarrow, material));
	}

	private static Item add(String name, int needLV, Item item)
	{
		// Only these five classes carry a needLV field; the first matching instanceof test sets
		// it, and an item of any other class keeps whatever level its own class gives.
		if (item instanceof ItemToolCareerWeapon)
			((ItemToolCareerWeapon) item).needLV = needLV;
		else if (item instanceof ItemToolSwordBase)
			((ItemToolSwordBase) item).needLV = needLV;
		else if (item instanceof ItemToolKatana)
			((ItemToolKatana) item).needLV = needLV;
		else if (item instanceof ItemToolBowNew)
			((ItemToolBowNew) item).needLV = needLV;
		else if (item instanceof ItemToolJavelin)
			((ItemToolJavelin) item).needLV = needLV;
		// Building a Tools registers each weapon at once; the item is returned so the constructor
		// can keep it in its field.
		GameRegistry.registerItem(item, name);
		return item;
	}
}
