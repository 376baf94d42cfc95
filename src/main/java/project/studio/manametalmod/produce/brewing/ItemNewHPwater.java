package project.studio.manametalmod.produce.brewing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * A health potion, drunk with the HP potion key (MessageKey 0): it heals heal points, for players
 * of level LV or more.
 */
public class ItemNewHPwater extends Item implements IPotion
{
	public final int heal;
	public final int LV;

	public ItemNewHPwater(String name, int heal, int LV)
	{
		this.heal = heal;
		this.LV = LV;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Foods);
		this.func_77625_d(16);
	}

	@Override
	public int getLV(int damage)
	{
		// The same level for every damage value.
		return this.LV;
	}

	@Override
	public int getEffect(ManaMetalModRoot root, int damage)
	{
		return this.heal;
	}

	@Override
	public ManaPotionType getType(int damage)
	{
		return ManaPotionType.Health;
	}

	/** Drinks one: heals, then keeps the player from drinking again for a while, as the MP potion. */
	public void use(ItemStack item, World world, EntityPlayer player)
	{
		// getEffect here ignores root and damage, so the heal is the item's heal.
		player.func_70691_i(this.getEffect(MMM.getEntityNBT(player), item.func_77960_j()));
		// One is taken from the given stack.
		item.field_77994_a--;
		world.func_72956_a(player, "random.drink", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
		// Five seconds at level one. Drinking again replaces the effect, so the five seconds start
		// over.
		PotionEffectM3.addPotion(player, PotionM3.potionResistance, 5, 0);
	}
}
