package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.ICoins;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The pickup rules of EventMana. Coins, mana dust and souls do not go into the inventory: they
 * are taken as what they are worth. Every other rule lets the pickup go on as usual.
 */
public class PickItem
{
	/** Mana one piece of mana dust gives. */
	public static final int manaPerDust = 10;

	/** Takes the picked stack away from the world and the pickup. */
	private static ItemStack take(EntityItemPickupEvent event)
	{
		// The stack is read before its entity is killed.
		ItemStack stack = event.item.func_92059_d();
		event.item.func_70106_y();
		// Cancelling stops the usual pickup, so the stack isn't put into the inventory as well.
		event.setCanceled(true);
		return stack;
	}

	public static void triggerAchievement(EntityItemPickupEvent event, EntityPlayer player)
	{
	}

	/** Team items are picked up as usual: false lets the other rules run. */
	public static boolean pickTeamItem(EntityItemPickupEvent event, EntityPlayer player)
	{
		return false;
	}

	/** Coins become money: each ICoins coin its worth. */
	public static void pickCoint(EntityItemPickupEvent event, EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Checked before take: without mod data, or for a non-coin item, the pickup goes on as
		// usual.
		if (root == null || !(event.item.func_92059_d().func_77973_b() instanceof ICoins))
			return;
		ItemStack stack = take(event);
		// Worth times count: 5 coins of worth 10 give 50.
		root.money.addMoney(((ICoins) stack.func_77973_b()).getMoney(stack) * stack.field_77994_a, MoneySourceType.PickCoin);
	}

	/** Mana dust becomes mana. */
	public static void pickMana(EntityItemPickupEvent event, EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// The item is not checked here; any stack that reaches this point is taken as mana dust.
		if (root == null)
			return;
		ItemStack stack = take(event);
		// 3 pieces of dust give 30 mana.
		root.mana.addPower(stack.field_77994_a * manaPerDust);
	}

	public static void pickSnow(EntityItemPickupEvent event, EntityPlayer player)
	{
	}

	/** Souls become soul points, up to the most the player may have. */
	public static void pickSouls(EntityItemPickupEvent event, EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
			return;
		ItemStack stack = take(event);
		// Capped at SPMax: with SP 95 of 100, picking 10 souls gives 100, and the other 5 are lost
		// with the stack.
		root.carrer.SP = Math.min(root.carrer.SP + stack.field_77994_a, root.carrer.SPMax);
		root.carrer.send2();
	}

	public static void pickTrophy(EntityItemPickupEvent event, EntityPlayer player)
	{
	}

	public static void pickBossItem(EntityItemPickupEvent event, EntityPlayer player)
	{
	}

	public static void pickItemWolfSummon(EntityItemPickupEvent event, EntityPlayer player)
	{
	}

	public static void pickOres(EntityItemPickupEvent event, EntityPlayer player)
	{
	}
}
