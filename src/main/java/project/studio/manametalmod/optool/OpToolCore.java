package project.studio.manametalmod.optool;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;

/**
 * The operators' tools: items that, carried, keep a player's health or survival meters full.
 */
public class OpToolCore {

	public static Item ItemHPPotionsOPs;
	public static Item ItemCreateSecretElixir;
	/** The logged block breaks and places (EventMana, with M3Config.RecordPlayerBlockAction). */
	public static final List<PlayerBlockAction> playerActionList = new ArrayList<PlayerBlockAction>();

	public static void init() {
		// Both fields are null until init() runs.
		ItemHPPotionsOPs = register(new Item(), "ItemHPPotionsOPs");
		ItemCreateSecretElixir = register(new Item(), "ItemCreateSecretElixir");
	}

	private static Item register(Item item, String name) {
		// Each tool stacks to 1, and its texture is named after the item.
		item.func_77655_b(name).func_111206_d(MMM.getIconTextureName(name)).func_77625_d(1);
		GameRegistry.registerItem(item, name);
		return item;
	}
}
