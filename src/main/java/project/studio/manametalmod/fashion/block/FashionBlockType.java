/*
 * A table of fashion block replacements. Each constant pairs a fashion block with the blocks it
 * stands in for, an optional placement function and a target data value. isTargetBlock tells
 * callers whether a given block is among an entry's targets by identity comparison. Several
 * entries share a target, such as the three torches all targeting the same torch block, so a
 * lookup by target alone can match more than one constant.
 */
package project.studio.manametalmod.fashion.block;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.fashion.FashionCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.mine.MineCore;

public enum FashionBlockType
{
	goldenTorch(FashionCore.BlockTorchGoldens, null, -1, Blocks.field_150478_aa),
	platinumFurnace(
			MineCore.MetalFurnace1WhiteGold,
			null,
			-1,
			Blocks.field_150460_al),
	goldenCraftTable(FashionCore.BlockGoldCrafttables, null, -1,
			Blocks.field_150462_ai),
	goldenManaCraftTable(ManaMetalMod.BLOCKManaCraftingTable,
			null, 1, ManaMetalMod.BLOCKManaCraftingTable),
	goldenMetalCraftTable(ManaMetalMod.BLOCKMetalCraftTable,
			null, 1, ManaMetalMod.BLOCKMetalCraftTable),
	goldenManaStoneTablet(ManaMetalMod.ManaStoneF,
			null, 1, ManaMetalMod.ManaStoneF),
	goldenAnvil(FashionCore.BlockAnvilGolds, null,
			-1, Blocks.field_150467_bQ),
	goldenTeleport(ManaMetalMod.BLOCKManaTeleport,
			new FashionBlockFunctionTeleport(1), 1,
			ManaMetalMod.BLOCKManaTeleport),
	diamondEnderChest(FashionCore.BlockEnderChestM3s, null,
			-1, Blocks.field_150477_bB),
	goldenGravityWell(ManaMetalMod.BLOCKManaGravityWell,
			null, 2, ManaMetalMod.BLOCKManaGravityWell),
	goldenMagicInjection(
			ManaMetalMod.BLOCKManaMetalInjection,
			null,
			1,
			ManaMetalMod.BLOCKManaMetalInjection),
	giftBox(ItemCraft10.BlockChestGiftBox, null, -1,
			ManaMetalMod.BLOCKGoldChest,
			ManaMetalMod.BLOCKSilverChest,
			ManaMetalMod.BLOCKPalladiumChest,
			ManaMetalMod.BLOCKPlatinumChest),
	diamondTorch(FashionCore.BlockTorchDiamond, null, -1,
			Blocks.field_150478_aa),
	silverTorch(FashionCore.BlockTorchSilver, null, -1,
			Blocks.field_150478_aa),

	gearTeleport(ManaMetalMod.BLOCKManaTeleport,
			new FashionBlockFunctionTeleport(2), 2,
			ManaMetalMod.BLOCKManaTeleport);

	public Block fashionBlock;
	/**
	 * Varargs let one entry list several targets; giftBox covers four chest blocks.
	 */
	public Block[] targetBlock;
	public FashionBlockFunctionBase function;
	/**
	 * Either -1 or a small positive value in these entries; this enum only stores it and never
	 * reads it.
	 */
	public int targetData;

	private FashionBlockType(Block fashionBlock,
			FashionBlockFunctionBase function, int targetData,
			Block... targetBlock)
	{
		this.fashionBlock = fashionBlock;
		this.targetBlock = targetBlock;
		this.function = function;
		this.targetData = targetData;
	}

	/**
	 * A linear identity scan. The list is never empty here, since every constant passes at least
	 * one target.
	 */
	public boolean isTargetBlock(Block bl)
	{
		for (int s = 0; s < targetBlock.length; s++)
			if (bl == targetBlock[s])
				return true;
		return false;
	}
}
