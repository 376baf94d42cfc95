/*
 * Handles the single magic book item, whose damage value picks an effect from a fixed array. On
 * the server a read is refused early on low level, then on an unfinished cooldown, then on failed
 * payment. Only when all three pass does it store the next allowed time, run the effect and spawn
 * the scroll in the effect's element.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The magic books: the damage value picks the effect (effects[damage]). Reading one (right-click)
 * needs the book's level and mana and a finished cooldown (NBT "nextUse", in world time); then
 * the effect runs and the scroll unrolls around the reader.
 */
public class ItemMagicBook extends Item
{
	/**
	 * Array position is the damage value: damage 0 is MBEHeal1 and damage 8 is MBEIcemob. The
	 * creative list and the name keys follow this order.
	 */
	public static final MagicBookEffect[] effects = new MagicBookEffect[] { new MBEHeal1(), new MBEHeal3(), new MBEEffect2(), new MBEEffect3(),
			new MBEEffect4(), new MBEEffect6(), new MBEEffect7(), new MBEEffect9(), new MBEIcemob() };

	public ItemMagicBook()
	{
		this.func_77655_b("ItemMagicBook");
		this.func_111206_d(MMM.getIconTextureName("ItemMagicBook"));
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77625_d(1);
		this.func_77627_a(true);
	}

	public static MagicBookEffect getEffect(ItemStack item)
	{
		// Out-of-range damage is clamped, so damage 12 reads as MBEIcemob and -1 as MBEHeal1.
		return effects[Math.max(0, Math.min(item.func_77960_j(), effects.length - 1))];
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (world.field_72995_K || root == null)
			return item;
		MagicBookEffect effect = getEffect(item);
		if (root.carrer.getLv() < effect.needLV)
		{
			MMM.addMessage(player, "MMM.info.lvlow");
			return item;
		}
		NBTTagCompound tag = item.func_77942_o() ? item.func_77978_p() : new NBTTagCompound();
		long now = world.func_82737_E();
		// Because the cooldown is checked first, mana is taken only after it has passed, and a
		// failed payment leaves the cooldown unchanged. With CD 200 and a read at time 1000,
		// nextUse becomes 1200, so a read at 1100 is refused.
		if (tag.func_74763_f("nextUse") > now || !MMM.removePlayerMana(root, effect.needMana))
			return item;
		tag.func_74772_a("nextUse", now + effect.CD);
		item.func_77982_d(tag);
		effect.onEffect(world, player, item, player.field_70165_t, player.field_70163_u, player.field_70161_v, root);
		world.func_72838_d(new EntityMagicScrollFX(world, player, effect.mana));
		return item;
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		// Each damage value gets its own name key, for example item.ItemMagicBook_3.
		return "item.ItemMagicBook_" + item.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (int s = 0; s < effects.length; s++)
			list.add(new ItemStack(item, 1, s));
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		MagicBookEffect effect = getEffect(item);
		list.add(MMM.getTranslateText("ItemMagicBook.needLV") + effect.needLV);
		list.add(MMM.getTranslateText("ItemMagicBook.needMana") + effect.needMana);
		float extra = MagicBookEffect.getExtraEffect(item);
		// The share is truncated to a whole percent, so 0.505 shows as 50%.
		if (extra != 0)
			list.add(MMM.getTranslateText("ItemMagicBook.extra") + (int) (extra * 100) + "%");
	}
}
