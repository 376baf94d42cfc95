package project.studio.manametalmod.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Blowing Arrows career's blowpipe; its hits spread disease, which Poison Explosion sets off.
 */
public class ItemToolBlowingArrows extends ItemToolCareerWeapon
{
	/** The highest disease level (LV 4 is five stacks). */
	public static final int maxDiseaseLV = 4;

	public ItemToolBlowingArrows(String name, double attack, Item.ToolMaterial material)
	{
		super(name, attack, material);
	}

	/**
	 * A hit infects the target with a chance of 30 in 100, plus 10 for each level of Deadly
	 * Poisonous (the tier-1 passive): one disease level more, up to maxDiseaseLV, for that
	 * skill's time.
	 */
	public static void addPotionDisease(EntityPlayer player, ManaMetalModRoot root, EntityLivingBase target)
	{
		// 0 without the passive. Each level adds 10 to the chance and one per-level time to the
		// duration.
		int LV = EventSpell.getPassiveSpillLV1(root);
		// nextInt(100) gives 0 to 99, so LV 2 infects on 0 to 49, a 50 in 100 chance. LV 7 or more
		// always infects.
		if (player.field_70170_p.field_73012_v.nextInt(100) < 30 + LV * 10)
		{
			Spell spell = SpellData.getData(CareerCore.BlowingArrows, SpellID.A105_DeadlyPoisonous);
			// Adds one level, never past maxDiseaseLV. With time 100, per-level time 20 and LV 2,
			// it lasts 140.
			PotionEffectM3.addPotionUpLV(target, PotionM3.potionDisease, spell.time + LV * spell.getPer_level_time(), maxDiseaseLV);
		}
	}

	/** The explosion bonus of each disease level the blowpipe adds: 1% for each point of quality. */
	public float extraExplosionDamage(ItemStack item, EntityPlayer player)
	{
		// Quality 5 gives 0.05; a weapon that was not strengthened gives 0.
		return 0.01F * getQuality(item);
	}

	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.BlowingArrows;
	}

	public WeaponType getWeaponType()
	{
		return WeaponType.PhysicalRange;
	}

	public SpellType getSpellType()
	{
		return SpellType.Puncture;
	}
}
