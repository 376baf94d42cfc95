/*
 * A fashion item of the particle type with 16 variants, told apart by item damage. Every variant
 * shares one icon, while the texture name and the unlocalized name each append the damage value:
 * damage 3 gives "ItemParticle3" and "item.ItemParticle_3".
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemParticle extends ItemFashionBase
{
	public static final int count = 16;

	public ItemParticle()
	{
		super("ItemParticle");

		// One slot is enough because the icon lookup ignores the damage value.
		this.icons = new IIcon[1];
	}

	@Override
	public int TypeCount()
	{
		return count;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.Particle;
	}

	@Override
	public String getTexture(ItemStack item)
	{
		return "ItemParticle" + item.func_77960_j();
	}

	@Override
	public int getMinLV(ItemStack item, EntityPlayer player, World world)
	{
		return 1;
	}

	@Override
	public boolean canEquipment(ItemStack item, EntityPlayer player, World world)
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
		return this.icons[0];
	}

	@Override
	public int func_77647_b(int meta)
	{
		// Metadata passes straight through, so a stack keeps its variant number.
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is)
	{
		return "item.ItemParticle_" + is.func_77960_j();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.icons[0] = reg.func_94245_a("manametalmod:ItemParticle");

	}
}
