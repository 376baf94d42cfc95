package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.ArmorEffect;

/**
 * A piece of the mod's armour (0 helmet .. 3 boots) that needs a level; its tooltip shows the set
 * bonus of its material (ArmorEffect).
 */
public class ItemToolArmorBase extends ItemArmor
{
	public int needLV;

	public ItemToolArmorBase(ItemArmor.ArmorMaterial material, int type, String name, int needLV)
	{
		// Every piece uses render index 0. type is the slot, 0 for the helmet to 3 for boots.
		super(material, 0, type);
		this.needLV = needLV;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Weapon);
	}

	/** The material whose set bonus this stack gives. */
	public ItemArmor.ArmorMaterial getMaterial(ItemStack item)
	{
		// Always the constructor's material. ItemToolArmorLevel overrides this to pick the
		// material by the stack's damage.
		return this.func_82812_d();
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// Read through getMaterial, so a subclass's per-stack material shows its own set bonus.
		ItemArmor.ArmorMaterial material = this.getMaterial(item);
		list.add(ArmorEffect.getTitle(material));
		ArmorEffect.addLore(list, material, player, EnumChatFormatting.GOLD);
	}
}
