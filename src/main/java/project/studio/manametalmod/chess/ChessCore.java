/*
 * Builds the three chess blocks and the stick once, as static fields. init registers them together
 * with their three tile entity classes under fixed string ids, which saved worlds use to find them
 * again.
 */
package project.studio.manametalmod.chess;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * The chess blocks, the stick and their tile entities.
 */
public class ChessCore {
	public static final Block BlcokChess = new BlockChess();
	public static final Block BlockChessboard = new BlockChessboard();
	public static final Block BlockChessAI = new BlockChessAI();
	public static final Item itemchessstick = new ItemChessStick();

	public static void init() {
		GameRegistry.registerBlock(BlcokChess, "BlcokChess");
		GameRegistry.registerBlock(BlockChessboard, "BlockChessboard");
		GameRegistry.registerBlock(BlockChessAI, "BlockChessAI");
		GameRegistry.registerItem(itemchessstick, "itemchessstick");
		// Saved tiles reload by these ids, so each id must stay unique and unchanged, or existing
		// boards lose their tiles.
		GameRegistry.registerTileEntity(TileEntityChessAI.class, "TileEntityChessAI");
		GameRegistry.registerTileEntity(TileEntityChessBase.class, "TileEntityChessBase");
		GameRegistry.registerTileEntity(TileEntityChessboard.class, "TileEntityChessboard");
	}
}
