package project.studio.manametalmod.fashion;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A fashion item, worn in the player's fashion slots (NbtFashion): its kind, how many looks its
 * damage values give, the texture of a look and who may wear it.
 */
public abstract class ItemFashionBase extends Item
{
	public final String name;
	protected IIcon[] icons;

	/**
	 * The name is both the unlocalized name and the texture key. Damage picks the look, not wear.
	 */
	public ItemFashionBase(String name)
	{
		this.name = name;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Fashion);
		this.func_77625_d(1);
		this.func_77627_a(true);
	}

	/** How many looks (damage values) the item has. */
	public int TypeCount()
	{
		return 1;
	}

	public abstract FashionType getType();

	/** The texture of the stack's look. */
	public String getTexture(ItemStack item)
	{
		return this.name;
	}

	/** The level a player needs to wear the stack. */
	public int getMinLV(ItemStack item, EntityPlayer player, World world)
	{
		return 1;
	}

	/** Whether the player may wear the stack now. */
	public boolean canEquipment(ItemStack item, EntityPlayer player, World world)
	{
		return true;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// One stack for each damage value, 0 to TypeCount() - 1.
		for (int s = 0; s < this.TypeCount(); s++)
			list.add(new ItemStack(item, 1, s));
	}

	@Override
	public void func_94581_a(IIconRegister reg)
	{
		// Every damage value shares this single icon.
		this.icons = new IIcon[] { reg.func_94245_a(this.func_111208_A()) };
	}

	@Override
	public IIcon func_77617_a(int meta)
	{
		// Returns null until icons are registered.
		return this.icons == null ? null : this.icons[0];
	}
}
