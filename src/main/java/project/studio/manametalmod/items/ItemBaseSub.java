package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;

/**
 * An item whose damage 0 to count - 1 are count different items, named name_0, name_1, ... (just
 * name when there is one), each with the texture of its name unless setSameIcon gives one for all.
 */
public class ItemBaseSub extends Item
{
	public final int count;
	public final String name;
	private String sameIcon;
	protected IIcon[] icons;

	public ItemBaseSub(int count, String name)
	{
		this.count = count;
		this.name = name;
		this.func_77655_b(name);
		// Subtypes are only turned on when there is more than one item, so a single item is not
		// split by damage.
		this.func_77627_a(count > 1);
		// With no durability, the damage value is only an index into the items and never wear.
		this.func_77656_e(0);
	}

	public ItemBaseSub(int count, String name, CreativeTabs tab)
	{
		this(count, name);
		this.func_77637_a(tab);
	}

	/** Every damage value shows the same texture. */
	public ItemBaseSub setSameIcon(String icon)
	{
		this.sameIcon = icon;
		return this;
	}

	private String getName(int damage)
	{
		// With count 3 and name "Gem", damage 2 gives "Gem_2". With count 1 the result is "Gem"
		// whatever the damage.
		return this.count > 1 ? this.name + "_" + damage : this.name;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// The name is not clamped: a damage past count - 1 still gets its own name, such as
		// "Gem_5".
		return "item." + this.getName(stack.func_77960_j());
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (int i = 0; i < this.count; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@Override
	public void func_94581_a(IIconRegister register)
	{
		this.icons = new IIcon[this.count];
		for (int i = 0; i < this.count; i++)
			this.icons[i] = register.func_94245_a(MMM.getIconTextureName(this.sameIcon != null ? this.sameIcon : this.getName(i)));
	}

	@Override
	public IIcon func_77617_a(int damage)
	{
		// Before the icons are registered, or for a damage outside 0 to count - 1, field_77791_bV
		// is returned.
		return this.icons != null && damage >= 0 && damage < this.count ? this.icons[damage] : this.field_77791_bV;
	}
}
