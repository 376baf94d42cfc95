/*
 * An item with damage subtypes that, used at a TileEntityItemUseTable on an item implementing
 * IItemCustomizeIcon, stores an icon index in that item's NBT. It gives the player back the
 * ItemIconCustomTool that was applied before. The stored index combines this item's damage with
 * the target's tool kind. The tooltip draws one cell from one of two icon sheets, chosen by
 * damage.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IEquipmentStrengthenItem;
import project.studio.manametalmod.api.IItemCustomizeIcon;
import project.studio.manametalmod.core.RenderObject;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;
import project.studio.manametalmod.tooltip.IItemToolTipIconRender;

public class ItemIconCustomTool extends ItemBaseSub implements IItemToolTipIconRender, IEquipmentStrengthenItem {

	@SideOnly(Side.CLIENT)
	public IIcon[] toolicons;

	public ItemIconCustomTool() {
		super(16, "ItemIconCustomTool", ManaMetalMod.tab_Fashion);
		func_77637_a(ManaMetalMod.tab_Fashion);
		setSameIcon("ItemIconCustomTool");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		super.func_94581_a(reg);
		// One icon is registered for each ItemCustomizeIconType.data entry, in the manametalmod
		// texture domain.
		toolicons = new IIcon[ItemCustomizeIconType.data.length];
		for (int i = 0; i < ItemCustomizeIconType.data.length; i++)
			toolicons[i] = reg.func_94245_a("manametalmod:" + ItemCustomizeIconType.data[i]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		list.add(MMM.getTranslateText("ItemIconCustomTool.lore"));
		list.add(MMM.getTranslateText("ItemIconCustomTool.lore2"));
	}

	@Override
	public ResourceLocation getToolTopResourceLocation(ItemStack item, EntityPlayer player) {
		// Damage values 0 to 13 use the first sheet, and 14 and above use the second.
		if (item.func_77960_j() > 13) {
			return IItemCustomizeIcon.CustomizeItemIcon2;
		} else {
			return IItemCustomizeIcon.CustomizeItemIcon1;
		}
	}

	@Override
	public RenderObject[] getToolTopRenderObject(ItemStack item, EntityPlayer player) {
		// The damage is reduced mod 14 and laid out in two columns of seven: meta/7 times 90 and
		// meta%7 times 35. For example, damage 17 gives 3, so the third and fourth arguments are 0
		// and 105.
		int metadata = item.func_77960_j() % 14;
		return new RenderObject[] {
				new RenderObject(8, -55, (metadata / 7) * 90, (metadata % 7) * 35, 87, 34) };
	}

	/**
	 * The index is damage*4 plus the tool kind (pickaxe 0, axe 1, spade 2, hoe 3), so damage 2 on
	 * an axe gives 9. A target of none of these kinds gets 0 whatever the damage.
	 */
	public int getType(ItemStack item, ItemStack weapon) {
		int tooltype = -1;
		if (weapon.func_77973_b() instanceof ItemPickaxe) {
			tooltype = 0;
		} else if (weapon.func_77973_b() instanceof ItemAxe) {
			tooltype = 1;
		} else if (weapon.func_77973_b() instanceof ItemSpade) {
			tooltype = 2;
		} else if (weapon.func_77973_b() instanceof ItemHoe) {
			tooltype = 3;
		}
		if (tooltype == -1)
			return 0;
		return item.func_77960_j() * 4 + tooltype;
	}

	@Override
	public boolean effect(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile) {
		final NBTTagCompound tag = weapon.func_77942_o() ? weapon.func_77978_p() : new NBTTagCompound();
		// Type 3 is the NBT int tag. Dividing the old index by 4 recovers the damage of the item
		// that set it, so a stored 9 gives back damage 2.
		if (tag.func_150297_b("ItemCustomizeIconType", 3)) {
			int type = tag.func_74762_e("ItemCustomizeIconType") / 4;
			final ItemStack temp = new ItemStack(FashionCore.ItemIconCustomTools, 1, type);
			MMM.addItemToPlayer(temp, player);
		}
		tag.func_74768_a("ItemCustomizeIconType", getType(item, weapon));
		// The tag is set back because a new compound is created when the weapon had none.
		weapon.func_77982_d(tag);
		player.field_70170_p.func_72956_a(player, "random.successful_hit", 1.0F, 1.0F);
		return true;
	}

	@Override
	public boolean canUse(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile) {
		// Only the target's item type is checked. An IItemCustomizeIcon item that is none of the
		// four tool kinds passes this check and then receives index 0 from getType.
		return weapon.func_77973_b() instanceof IItemCustomizeIcon;
	}

}
