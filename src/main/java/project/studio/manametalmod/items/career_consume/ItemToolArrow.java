package project.studio.manametalmod.items.career_consume;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.ArrowType;

/**
 * An arrow the Ranger's bows shoot (ItemToolBowNew): its effect adds to the shot's damage, speed
 * and skill level. Each arrow lists itself under its ArrowType.
 */
public class ItemToolArrow extends Item
{
	/** What an arrow adds to a shot. */
	public static class ArrowEffect
	{
		/** Added to the bow's attack of a normal shot. */
		public final int attackNormal;
		/** The shot's speed grows by this share (0.2 = +20%). */
		public final float arrowSpeed;
		/** Added to the skill level of the skills the arrow is shot with. */
		public final float skillLV;

		/**
		 * (2, 0.2F, 1F) means +2 attack, a 20% faster shot and skills one level higher.
		 */
		public ArrowEffect(int attackNormal, float arrowSpeed, float skillLV)
		{
			this.attackNormal = attackNormal;
			this.arrowSpeed = arrowSpeed;
			this.skillLV = skillLV;
		}
	}

	/** The plain arrow. */
	public static final Item arrow = new ItemToolArrow("ItemToolArrow", ArrowType.arrow, new ArrowEffect(0, 0F, 0F));

	public final ArrowEffect effect;
	public final ArrowType type;

	public ItemToolArrow(String name, ArrowType type, ArrowEffect effect)
	{
		this.effect = effect;
		this.type = type;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getIconTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		// Every arrow built is added to its type's items as it is made, with no check for what is
		// already there.
		type.items.add(this);
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// The tooltip key ends in the type's toString name.
		list.add(MMM.getTranslateText("item.arrow.effect.type.name." + this.type));
	}
}
