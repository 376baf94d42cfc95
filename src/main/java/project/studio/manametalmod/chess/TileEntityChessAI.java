/*
 * Runs a game of chess on an 8x8 grid of world blocks beside this tile entity, treating the placed
 * piece blocks as the real board state. refreshChessListFromBoard rebuilds the ChessPos list from
 * those blocks, and move generation, validation and the black side's play all read that list. A
 * player's move enters through tryGoTo or tryCastleByRookClick: the target is checked against
 * getValidMovess, goEffect rewrites the blocks, and isAI is set before AIgo asks AIMain for a
 * reply. executeMove applies the AI's chosen move, or a random black move when the roll against
 * dowater hits or the chosen move fails. Castling and en passant rights live in fields that are
 * saved to NBT and updated after every move.
 */
package project.studio.manametalmod.chess;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.MobDunageonHeroTemple;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * Board squares are addressed as (x, z) with both in 0..7, measured from getBoardOriginX/Z at the
 * tile's own height. White starts on rows 0 and 1 and advances toward z 7; black starts on rows 6
 * and 7 and advances toward z 0.
 */
public class TileEntityChessAI extends TileEntity {
    /**
     * Piece cache for the current board. Rewriting blocks does not update it, so code that reads
     * it after a move must call refreshChessListFromBoard first, as tryGoTo and
     * tryCastleByRookClick do.
     */
    public List<ChessPos> list = new ArrayList();
    public boolean isBlacktime = false;
    /**
     * Reset to 0 whenever a player move hands the turn to the AI.
     */
    public int time = 0;
    /**
     * Stays null until the first server tick builds it. goEffect uses it as the 16-block area for
     * the move effect packet.
     */
    public NetworkRegistry.TargetPoint targetpoint = null;
    /**
     * Both are overwritten with the board origin on every refresh and written to NBT.
     */
    public int sourceX;
    public int sourceZ;
    public boolean boss = false;
    /**
     * True while the AI owes a reply. Player moves set it; executeMove and a failed AIgo clear it.
     * tryCastleByRookClick refuses to act while it is set.
     */
    public boolean isAI = false;
    /**
     * Reused across turns and rebuilt by AIgo once its bQuit flag is set.
     */
    public AIMain ai;
    public boolean addchessAI = false;
    /**
     * Percent chance, from 0 to 100, that executeMove ignores the computed move and plays a random
     * one. With 5, nextInt(100) < 5 holds for 5 of the 100 possible rolls. The field starts at 5,
     * but loading NBT without the key gives 0.
     */
    public int dowater = 5;
    /**
     * Castling rights. Each flag turns true once its king or corner rook leaves its start square,
     * or when that corner rook is captured there. Only spawn turns them false again.
     */
    public boolean whiteKingMoved = false;
    public boolean blackKingMoved = false;
    public boolean whiteLeftRookMoved = false;
    public boolean whiteRightRookMoved = false;
    public boolean blackLeftRookMoved = false;
    public boolean blackRightRookMoved = false;
    /**
     * En passant state. It holds the square skipped by the pawn that made the last double step and
     * the square that pawn now stands on, and it is valid for exactly one following move.
     */
    public boolean hasEnPassant = false;
    /**
     * -1 marks "no target" and lies outside 0..7, so canEnPassant's range check rejects it.
     */
    public int enPassantTargetX = -1;
    public int enPassantTargetZ = -1;
    public int enPassantPawnX = -1;
    public int enPassantPawnZ = -1;
    public boolean enPassantPawnBlack = false;

    /**
     * Restores scalar game state only. The piece list and the AI object are not saved; the list is
     * rebuilt from the world blocks on the next refresh. The defaults mirror the field
     * initialisers, except dowater, which falls back to 0.
     */
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.sourceX = NBTHelp.getIntSafe("sourceX", nbt, 0);
        this.sourceZ = NBTHelp.getIntSafe("sourceZ", nbt, 0);
        this.boss = NBTHelp.getBooleanSafe("boss", nbt, false);
        this.isAI = NBTHelp.getBooleanSafe("isAI", nbt, false);
        this.dowater = NBTHelp.getIntSafe("dowater", nbt, 0);
        this.whiteKingMoved = NBTHelp.getBooleanSafe("whiteKingMoved", nbt, false);
        this.blackKingMoved = NBTHelp.getBooleanSafe("blackKingMoved", nbt, false);
        this.whiteLeftRookMoved = NBTHelp.getBooleanSafe("whiteLeftRookMoved", nbt, false);
        this.whiteRightRookMoved = NBTHelp.getBooleanSafe("whiteRightRookMoved", nbt, false);
        this.blackLeftRookMoved = NBTHelp.getBooleanSafe("blackLeftRookMoved", nbt, false);
        this.blackRightRookMoved = NBTHelp.getBooleanSafe("blackRightRookMoved", nbt, false);
        this.hasEnPassant = NBTHelp.getBooleanSafe("hasEnPassant", nbt, false);
        this.enPassantTargetX = NBTHelp.getIntSafe("enPassantTargetX", nbt, -1);
        this.enPassantTargetZ = NBTHelp.getIntSafe("enPassantTargetZ", nbt, -1);
        this.enPassantPawnX = NBTHelp.getIntSafe("enPassantPawnX", nbt, -1);
        this.enPassantPawnZ = NBTHelp.getIntSafe("enPassantPawnZ", nbt, -1);
        this.enPassantPawnBlack = NBTHelp.getBooleanSafe("enPassantPawnBlack", nbt, false);
    }

    /**
     * Writes the same keys that the load method reads.
     */
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("sourceX", this.sourceX);
        nbt.func_74768_a("sourceZ", this.sourceZ);
        nbt.func_74757_a("boss", this.boss);
        nbt.func_74757_a("isAI", this.isAI);
        nbt.func_74768_a("dowater", this.dowater);
        nbt.func_74757_a("whiteKingMoved", this.whiteKingMoved);
        nbt.func_74757_a("blackKingMoved", this.blackKingMoved);
        nbt.func_74757_a("whiteLeftRookMoved", this.whiteLeftRookMoved);
        nbt.func_74757_a("whiteRightRookMoved", this.whiteRightRookMoved);
        nbt.func_74757_a("blackLeftRookMoved", this.blackLeftRookMoved);
        nbt.func_74757_a("blackRightRookMoved", this.blackRightRookMoved);
        nbt.func_74757_a("hasEnPassant", this.hasEnPassant);
        nbt.func_74768_a("enPassantTargetX", this.enPassantTargetX);
        nbt.func_74768_a("enPassantTargetZ", this.enPassantTargetZ);
        nbt.func_74768_a("enPassantPawnX", this.enPassantPawnX);
        nbt.func_74768_a("enPassantPawnZ", this.enPassantPawnZ);
        nbt.func_74757_a("enPassantPawnBlack", this.enPassantPawnBlack);
    }

    /**
     * Block metadata 0 marks a board that has not been set up yet. Changing it to 1 with flag 2
     * before spawning means later clicks on this block do nothing, so the board is laid out and
     * the stick handed out once per block.
     */
    public void rightClick(EntityPlayer player) {
        if (this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) == 0) {
            this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, 2);
            this.addStick(player);
            this.spawn();
        }

    }

    /**
     * Saves this tile's position into the new item's NBT through Pos.saveToNBT at slot 0, so the
     * stick records which board it belongs to.
     */
    public void addStick(EntityPlayer player) {
        ItemStack item = new ItemStack(ChessCore.itemchessstick);
        NBTTagCompound nbt = new NBTTagCompound();
        Pos pos = new Pos(this);
        pos.saveToNBT(nbt, 0);
        item.func_77982_d(nbt);
        MMM.addItemToPlayer(item, player);
    }

    /**
     * Server side only. Builds the packet target point once, centred on this tile with a 16-block
     * radius in its dimension.
     */
    public void func_145845_h() {
        if (!this.field_145850_b.field_72995_K && this.targetpoint == null) {
            this.targetpoint = new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.func_145831_w()), this.field_145851_c, this.field_145848_d, this.field_145849_e, 16.0D);
        }

    }

    /**
     * Refreshes first so that AIMain starts from the current blocks. It does nothing when no black
     * piece remains. An AIMain that has set bQuit is thrown away and a fresh one is built.
     */
    public void AIgo() {
        this.refreshChessListFromBoard();
        if (this.hasBlackChess()) {
            if (this.ai != null && this.ai.bQuit) {
                this.ai = null;
            }

            if (this.ai == null) {
                this.ai = new AIMain(this);
            }

            try {
                this.ai.aiCaller.go();
            } catch (Exception e) {
                e.printStackTrace();
                if (this.hasBlackChess()) {
                    this.doRandomChessAI();
                }

                this.isAI = false;
            }

        }
    }

    /**
     * Rejection sampling, up to 9999 tries. Each try picks a random entry from the list and keeps
     * it only if it is black and a roll of nextInt(100) falls below its data weight; a queen with
     * 90 passes 90 of 100 rolls and a pawn with 10 passes 10. A random destination is then drawn
     * from its valid moves and played through tryGoTo. Returns false when the board is empty or
     * every try fails.
     */
    public boolean doRandomChessAI() {
        this.refreshChessListFromBoard();
        if (this.list.isEmpty()) {
            return false;
        } else {
            for(int s = 0; s < 9999; ++s) {
                ChessPos temp = this.list.get(this.field_145850_b.field_73012_v.nextInt(this.list.size()));
                if (temp.isBlack && this.field_145850_b.field_73012_v.nextInt(100) < temp.data) {
                    List<int[]> move = this.getValidMovess(temp);
                    if (move != null && !move.isEmpty()) {
                        int[] go = MMM.getRandomItemFromList(move);
                        // Passing a null player keeps tryGoTo from treating this as a human move
                        // and starting another AI turn.
                        if (this.tryGoTo(go[0], go[1], temp.targetX, temp.targetZ, null)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    /**
     * Reads the cached list as it stands and does not refresh it.
     */
    public boolean hasBlackChess() {
        for(int s = 0; s < this.list.size(); ++s) {
            ChessPos temp = this.list.get(s);
            if (temp.isBlack) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same lookup as the static get, applied to this board's list. It returns the first match, or
     * null when the square is empty.
     */
    private ChessPos getPieceAt(int x, int z) {
        for(int s = 0; s < this.list.size(); ++s) {
            ChessPos temp = this.list.get(s);
            if (temp.targetX == x && temp.targetZ == z) {
                return temp;
            }
        }

        return null;
    }

    /**
     * Euclidean distance minus one, truncated toward zero. (0,0) to (3,4) gives sqrt(25) - 1 = 4.
     * Adjacent squares give 0, a single diagonal step gives (int) 0.414 = 0, and identical points
     * give -1.
     */
    public static int getdistance(int x1, int y1, int x2, int y2) {
        int x = x2 - x1;
        int y = y2 - y1;
        double Distance_Result = Math.sqrt(x * x + y * y);
        return (int)(Distance_Result - 1.0D);
    }

    /**
     * Combines each piece's geometric moves with castling and en passant. Every entry is an {x, z}
     * pair on the board.
     */
    public List<int[]> getValidMovess(ChessPos chesspos) {
        List<int[]> moves = getCanGoList(chesspos, this.list);
        this.addSpecialMoves(chesspos, moves);
        return moves;
    }

    public boolean isKingInDanger(boolean isBlack, boolean impliedMove) {
        for(int s = 0; s < this.list.size(); ++s) {
            ChessPos pos = this.list.get(s);
        }

        return false;
    }

    /**
     * True when a king of the given colour stands on a square the opposite colour attacks, meaning
     * that side is in check.
     */
    public boolean canCaptureKing(boolean kingIsBlack) {
        for(int s = 0; s < this.list.size(); ++s) {
            ChessPos temp = this.list.get(s);
            if (temp.type == ChessType.King && temp.isBlack == kingIsBlack && this.isSquareAttacked(temp.targetX, temp.targetZ, !kingIsBlack)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Acts only on the server inside the instance dungeon dimension. It calls drawTest(21) on
     * every MobDunageonHeroTemple of type 2 within 64 blocks; AIWon does the same with 20.
     */
    public void playerWon() {
        if (!this.field_145850_b.field_72995_K && MMM.getDimensionID(this.field_145850_b) == M3Config.WorldInstanceDungeonID) {
            List<EntityLivingBase> list = MMM.findLivingBase(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, 64.0D);

            for(int s = 0; s < list.size(); ++s) {
                if (list.get(s) instanceof MobDunageonHeroTemple) {
                    MobDunageonHeroTemple mob = (MobDunageonHeroTemple)list.get(s);
                    if (mob.type == 2) {
                        mob.drawTest(21);
                    }
                }
            }

        }
    }

    /**
     * Mirror of playerWon, with the checks in reverse order and 20 as the argument.
     */
    public void AIWon() {
        if (MMM.getDimensionID(this.field_145850_b) == M3Config.WorldInstanceDungeonID && !this.field_145850_b.field_72995_K) {
            List<EntityLivingBase> list = MMM.findLivingBase(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, 64.0D);

            for(int s = 0; s < list.size(); ++s) {
                if (list.get(s) instanceof MobDunageonHeroTemple) {
                    MobDunageonHeroTemple mob = (MobDunageonHeroTemple)list.get(s);
                    if (mob.type == 2) {
                        mob.drawTest(20);
                    }
                }
            }

        }
    }

    /**
     * Applies a move that tryGoTo or tryCastleByRookClick has already validated. The list still
     * shows the board from before the move, so the captured piece and both special-move tests are
     * read before any block changes; castling and en passant checks expect the moving piece on its
     * old square.
     */
    public void goEffect(int x, int z, int fromX, int fromZ, EntityPlayer player, ChessPos base) {
        ChessPos willdead = this.getPieceAt(x, z);
        boolean enPassant = this.isEnPassantMove(base, x, z);
        boolean castling = this.isCastlingMove(base, x, z);
        // An en passant capture removes the pawn beside the target square, not a piece on it, so
        // the victim is looked up at enPassantPawnX/Z.
        if (enPassant) {
            willdead = this.getPieceAt(this.enPassantPawnX, this.enPassantPawnZ);
        }

        // Taking a king only calls the win handlers; the board is not reset here.
        if (willdead != null && willdead.type == ChessType.King) {
            if (willdead.isBlack) {
                this.playerWon();
            } else {
                this.AIWon();
            }
        }

        // Uses the capture square, so taking a rook on its corner removes castling on that side. A
        // white piece taking on (7,7) sets blackRightRookMoved.
        this.updateCapturedRookState(willdead, x, z);
        if (enPassant) {
            this.setblocks(this.enPassantPawnX, this.enPassantPawnZ, null, true, true);
        }

        // A pawn reaching the last rank is promoted to a queen
        if (base.type == ChessType.Pawn && (z == 7 || z == 0)) {
            // Both ranks are tested for either colour, but a pawn can only reach the far rank on
            // its own side of advance.
            this.setblocks(x, z, ChessType.Queen, base.isBlack, false);
        } else {
            this.setblocks(x, z, base.type, base.isBlack, false);
        }

        // The target square is written before the source is cleared. Writing the target replaces
        // whatever captured block stood there.
        this.setblocks(fromX, fromZ, null, true, true);
        // Only the king's block has moved at this point; the rook is moved here as a second step.
        if (castling) {
            this.doCastlingRookMove(base, x, z);
        }

        // updateEnPassantState clears the old target on any move that is not a double pawn step,
        // so an en passant right lasts for one reply only.
        this.updateMoveState(base, x, z, fromX, fromZ);
        this.updateEnPassantState(base, x, z, fromX, fromZ);
        // Board coordinates are converted to world coordinates by adding the origin, and the
        // packet carries both target and source.
        PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(13, this.getBoardOriginX() + x, this.field_145848_d, this.getBoardOriginZ() + z, this.getBoardOriginX() + fromX, this.field_145848_d, this.getBoardOriginZ() + fromZ), this.targetpoint);
        MMM.playSoundFromServer(this.field_145850_b, MMM.getMODID() + ":bow2", this.getBoardOriginX() + x, this.field_145848_d, this.getBoardOriginZ() + z, 1.0D, 1.0D, 16.0D);
    }

    /**
     * Server side only. It refreshes, takes the first list entry on the source square whose valid
     * moves include the target, and applies it. A non-null player marks a human move; AI and
     * random moves pass null so they never chain into another AI turn. Returns whether a piece
     * moved.
     */
    public boolean tryGoTo(int x, int z, int fromX, int fromZ, EntityPlayer player) {
        if (this.field_145850_b.field_72995_K) {
            return false;
        } else {
            this.refreshChessListFromBoard();
            boolean starAI = false;
            boolean moved = false;

            for(int s = 0; s < this.list.size(); ++s) {
                ChessPos temp = this.list.get(s);
                if (temp.targetX == fromX && temp.targetZ == fromZ && this.canGo(x, z, temp)) {
                    this.goEffect(x, z, fromX, fromZ, player, temp);
                    moved = true;
                    if (player != null) {
                        // The piece name comes from a translation key built from the piece type's
                        // ordinal.
                        MMM.addMessageBase(player, MMM.getTranslateText("MMM.info.movechess") + MMM.getTranslateText("tile.BlcokChess." + temp.type.ordinal() + ".name"));
                        this.isAI = true;
                        this.time = 0;
                        starAI = true;
                    }
                    break;
                }
            }

            // The second refresh lets AIgo and later callers see the board after the move.
            this.refreshChessListFromBoard();
            if (starAI) {
                this.AIgo();
            }

            return moved;
        }
    }

    /**
     * Lets a player castle by selecting the king and then the rook. The king's target follows the
     * rook's side: kingX 4 with rookX 7 gives 6, and rookX 0 gives 2. canCastle checks the corner
     * rook on its own, so the clicked square only picks the side. Refused while the AI's reply is
     * pending.
     */
    public boolean tryCastleByRookClick(EntityPlayer player, int kingX, int kingZ, int rookX, int rookZ) {
        if (!this.field_145850_b.field_72995_K && !this.isAI) {
            this.refreshChessListFromBoard();
            ChessPos king = get(kingX, kingZ, this.list);
            ChessPos rook = get(rookX, rookZ, this.list);
            if (king != null && rook != null) {
                if (king.type == ChessType.King && rook.type == ChessType.Rook && king.isBlack == rook.isBlack) {
                    int targetX = rookX > kingX ? 6 : 2;
                    if (!this.canCastle(king, targetX, kingZ)) {
                        return false;
                    } else {
                        // goEffect sees the two-square king step and moves the corner rook as
                        // well.
                        this.goEffect(targetX, kingZ, kingX, kingZ, player, king);
                        this.refreshChessListFromBoard();
                        if (player != null) {
                            MMM.addMessageBase(player, MMM.getTranslateText("MMM.info.movechess") + MMM.getTranslateText("tile.BlcokChess." + king.type.ordinal() + ".name"));
                            this.isAI = true;
                            this.time = 0;
                            this.AIgo();
                        }

                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Moves from piece geometry only, using just the list passed in. Castling and en passant are
     * added separately by addSpecialMoves. A type not listed in the switch returns null.
     */
    public static List<int[]> getCanGoList(ChessPos chesspos, List<ChessPos> list) {
        switch(chesspos.type) {
            case Bishop:
                return getPossibleMovesBishop(chesspos, list);
            case King:
                return getPossibleMovesKing(chesspos, list);
            case Kinight:
                return getPossibleMovesKnight(chesspos, list);
            case Pawn:
                return getPossibleMovesPawn(chesspos, list);
            case Queen:
                return getPossibleMovesQueen(chesspos, list);
            case Rook:
                return getPossibleMovesRook(chesspos, list);
            default:
                return null;
        }
    }

    /**
     * A linear search of the piece's valid moves. A null piece or a piece without a type never
     * passes.
     */
    public boolean canGo(int tX, int tZ, ChessPos pos) {
        if (pos != null && pos.type != null) {
            List<int[]> listgo = this.getValidMovess(pos);
            if (listgo == null) {
                return false;
            } else {
                for(int s = 0; s < listgo.size(); ++s) {
                    if (listgo.get(s)[0] == tX && listgo.get(s)[1] == tZ) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Appends to the caller's list in place. For a king it adds the castling squares x 6 and x 2
     * on the king's row; for a pawn it adds the en passant target.
     */
    public void addSpecialMoves(ChessPos pos, List<int[]> moves) {
        if (pos != null && moves != null) {
            if (pos.type == ChessType.King) {
                if (this.canCastle(pos, 6, pos.targetZ)) {
                    moves.add(new int[]{6, pos.targetZ});
                }

                if (this.canCastle(pos, 2, pos.targetZ)) {
                    moves.add(new int[]{2, pos.targetZ});
                }
            }

            // canEnPassant fails whenever hasEnPassant is false, so the -1 placeholders are never
            // added as a move.
            if (pos.type == ChessType.Pawn && this.canEnPassant(pos, this.enPassantTargetX, this.enPassantTargetZ)) {
                moves.add(new int[]{this.enPassantTargetX, this.enPassantTargetZ});
            }

        }
    }

    /**
     * For white kingside castling to pass, the king must be on (4,0) and unmoved, and the right
     * rook flag must be clear. A white rook must stand on (7,0), squares (5,0) and (6,0) must be
     * empty, and black may attack none of (4,0), (5,0) and (6,0). Queenside uses the rook on
     * (0,0), needs (1,0) to (3,0) empty, and checks (4,0), (3,0) and (2,0).
     */
    public boolean canCastle(ChessPos king, int targetX, int targetZ) {
        if (king != null && king.type == ChessType.King) {
            int homeZ = king.isBlack ? 7 : 0;
            if (king.targetX != 4 || king.targetZ != homeZ || targetZ != homeZ) {
                return false;
            } else if (targetX != 6 && targetX != 2) {
                return false;
            } else if (king.isBlack ? this.blackKingMoved : this.whiteKingMoved) {
                return false;
            } else {
                boolean kingSide = targetX == 6;
                if (king.isBlack) {
                    if (kingSide && this.blackRightRookMoved) {
                        return false;
                    }

                    if (!kingSide && this.blackLeftRookMoved) {
                        return false;
                    }
                } else {
                    if (kingSide && this.whiteRightRookMoved) {
                        return false;
                    }

                    if (!kingSide && this.whiteLeftRookMoved) {
                        return false;
                    }
                }

                // The flags record history, while this test checks that a rook of the king's
                // colour still stands on the corner now.
                int rookX = kingSide ? 7 : 0;
                ChessPos rook = get(rookX, homeZ, this.list);
                if (rook != null && rook.type == ChessType.Rook && rook.isBlack == king.isBlack) {
                    if (kingSide) {
                        // Queenside also needs x 1 to be empty; the king never crosses it but the
                        // rook does.
                        if (has(5, homeZ, this.list) || has(6, homeZ, this.list)) {
                            return false;
                        }
                    } else if (has(1, homeZ, this.list) || has(2, homeZ, this.list) || has(3, homeZ, this.list)) {
                        return false;
                    }

                    // The king may not start on, pass through or land on an attacked square
                    if (this.isSquareAttacked(4, homeZ, !king.isBlack)) {
                        return false;
                    }

                    // The square the king passes over: 5 when castling kingside, 3 when castling
                    // queenside.
                    int passX = kingSide ? 5 : 3;
                    if (this.isSquareAttacked(passX, homeZ, !king.isBlack)) {
                        return false;
                    }

                    return !this.isSquareAttacked(targetX, homeZ, !king.isBlack);
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Example: white double-steps from (3,1) to (3,3), giving target (3,2) and pawn (3,3). A black
     * pawn on (4,3) may move to (3,2): the column differs by 1, and 2 = 3 - 1 is one step in
     * black's direction. The colours differ and a white pawn still stands on (3,3).
     */
    public boolean canEnPassant(ChessPos pawn, int targetX, int targetZ) {
        if (pawn != null && pawn.type == ChessType.Pawn && this.hasEnPassant) {
            if (targetX >= 0 && targetX <= 7 && targetZ >= 0 && targetZ <= 7) {
                if (targetX == this.enPassantTargetX && targetZ == this.enPassantTargetZ) {
                    if (Math.abs(targetX - pawn.targetX) != 1) {
                        return false;
                    } else if (targetZ != pawn.targetZ + (pawn.isBlack ? -1 : 1)) {
                        return false;
                    } else if (this.enPassantPawnBlack == pawn.isBlack) {
                        return false;
                    } else {
                        ChessPos captured = get(this.enPassantPawnX, this.enPassantPawnZ, this.list);
                        return captured != null && captured.type == ChessType.Pawn && captured.isBlack != pawn.isBlack;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Called by goEffect before any block changes, while the moving pawn is still on its source
     * square in the list.
     */
    public boolean isEnPassantMove(ChessPos pawn, int targetX, int targetZ) {
        return this.canEnPassant(pawn, targetX, targetZ);
    }

    /**
     * Requires a two-square sideways king step plus every canCastle condition, so ordinary
     * one-square king moves never count as castling.
     */
    public boolean isCastlingMove(ChessPos king, int targetX, int targetZ) {
        return king != null && king.type == ChessType.King && Math.abs(targetX - king.targetX) == 2 && this.canCastle(king, targetX, targetZ);
    }

    /**
     * Moves the corner rook next to the king's new square: kingside from x 7 to x 5, queenside
     * from x 0 to x 3. Any other targetX does nothing.
     */
    public void doCastlingRookMove(ChessPos king, int targetX, int targetZ) {
        if (king != null) {
            int homeZ = king.isBlack ? 7 : 0;
            if (targetX == 6) {
                this.setblocks(5, homeZ, ChessType.Rook, king.isBlack, false);
                this.setblocks(7, homeZ, null, true, true);
            } else if (targetX == 2) {
                this.setblocks(3, homeZ, ChessType.Rook, king.isBlack, false);
                this.setblocks(0, homeZ, null, true, true);
            }

        }
    }

    /**
     * A rook is looked up by the square it left, so only a rook leaving its corner changes a flag.
     */
    public void updateMoveState(ChessPos base, int x, int z, int fromX, int fromZ) {
        if (base != null) {
            if (base.type == ChessType.King) {
                if (base.isBlack) {
                    this.blackKingMoved = true;
                } else {
                    this.whiteKingMoved = true;
                }
            }

            if (base.type == ChessType.Rook) {
                this.updateRookMovedState(base.isBlack, fromX, fromZ);
            }

        }
    }

    /**
     * A non-rook capture or a null capture changes nothing.
     */
    public void updateCapturedRookState(ChessPos captured, int x, int z) {
        if (captured != null && captured.type == ChessType.Rook) {
            this.updateRookMovedState(captured.isBlack, x, z);
        }
    }

    /**
     * Maps the four start corners to their flags: black (0,7) left and (7,7) right, white (0,0)
     * left and (7,0) right. Any other square is ignored.
     */
    public void updateRookMovedState(boolean isBlack, int x, int z) {
        if (isBlack) {
            if (x == 0 && z == 7) {
                this.blackLeftRookMoved = true;
            } else if (x == 7 && z == 7) {
                this.blackRightRookMoved = true;
            }
        } else if (x == 0 && z == 0) {
            this.whiteLeftRookMoved = true;
        } else if (x == 7 && z == 0) {
            this.whiteRightRookMoved = true;
        }

    }

    /**
     * Only a pawn move that spans two rows sets new state. Example: white (3,1) to (3,3) gives
     * target (3, (3+1)/2) = (3,2) and pawn square (3,3). Every other move clears the state.
     */
    public void updateEnPassantState(ChessPos base, int x, int z, int fromX, int fromZ) {
        if (base != null && base.type == ChessType.Pawn && Math.abs(z - fromZ) == 2) {
            this.hasEnPassant = true;
            this.enPassantTargetX = fromX;
            this.enPassantTargetZ = (z + fromZ) / 2;
            this.enPassantPawnX = x;
            this.enPassantPawnZ = z;
            this.enPassantPawnBlack = base.isBlack;
        } else {
            this.clearEnPassant();
        }

    }

    public void clearEnPassant() {
        this.hasEnPassant = false;
        this.enPassantTargetX = -1;
        this.enPassantTargetZ = -1;
        this.enPassantPawnX = -1;
        this.enPassantPawnZ = -1;
        this.enPassantPawnBlack = false;
    }

    /**
     * Tests whether any piece of the given colour attacks (x, z), using the cached list. Non-pawns
     * use getCanGoList rather than getValidMovess, which keeps castling out and avoids calling
     * canCastle, which would call this method in turn.
     */
    public boolean isSquareAttacked(int x, int z, boolean byBlack) {
        for(int s = 0; s < this.list.size(); ++s) {
            ChessPos temp = this.list.get(s);
            if (temp != null && temp.type != null && temp.isBlack == byBlack) {
                if (temp.type == ChessType.Pawn) {
                    // Pawns only attack diagonally forward
                    int dz = temp.targetZ + (temp.isBlack ? -1 : 1);
                    // A white pawn on (3,1) attacks (2,2) and (4,2) whether or not those squares
                    // are occupied.
                    if (dz == z && (temp.targetX + 1 == x || temp.targetX - 1 == x)) {
                        return true;
                    }
                } else {
                    List<int[]> moves = getCanGoList(temp, this.list);
                    if (moves != null) {
                        for(int m = 0; m < moves.size(); ++m) {
                            if (moves.get(m)[0] == x && moves.get(m)[1] == z) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public boolean doEatChessAI() {
        for(int s = 0; s < this.list.size(); ++s) {
            ChessPos temp = this.list.get(s);
            if (temp.isBlack) {
            }
        }

        return false;
    }

    public boolean checkKingSafeAI() {
        return false;
    }

    public boolean checkPawnToQueenAI() {
        return false;
    }

    /**
     * Rebuilds only the piece list from the blocks; spawn is the method that lays pieces out.
     */
    public void reset() {
        this.refreshChessListFromBoard();
    }

    /**
     * The board's square (0,0) sits 3 blocks west and 3 blocks south of the tile, in world terms x
     * - 3 and z + 3. For a tile at (100, 64, 200) the squares cover x 97 to 104 and z 203 to 210
     * at y 64, so the tile itself lies outside the grid.
     */
    public int getBoardOriginX() {
        return this.field_145851_c - 3;
    }

    public int getBoardOriginZ() {
        return this.field_145849_e + 3;
    }

    /**
     * Scans all 64 squares at the tile's height. Only BlcokChess blocks carrying a
     * TileEntityChessBase count as pieces. The type comes from block metadata, and each entry's AI
     * weight comes from getAIprobability, so the weights that spawn passes to setblockadd last
     * only until the next refresh.
     */
    public void refreshChessListFromBoard() {
        this.sourceX = this.getBoardOriginX();
        this.sourceZ = this.getBoardOriginZ();
        this.list.clear();

        for(int dz = 0; dz < 8; ++dz) {
            for(int dx = 0; dx < 8; ++dx) {
                if (this.field_145850_b.func_147439_a(this.getBoardOriginX() + dx, this.field_145848_d, this.getBoardOriginZ() + dz) == ChessCore.BlcokChess) {
                    TileEntity tile = this.field_145850_b.func_147438_o(this.getBoardOriginX() + dx, this.field_145848_d, this.getBoardOriginZ() + dz);
                    if (tile instanceof TileEntityChessBase) {
                        TileEntityChessBase chess = (TileEntityChessBase)tile;
                        ChessType type = ChessType.getType(chess.func_145832_p());
                        // Metadata above 5 marks a black piece
                        boolean isBlack = chess.func_145832_p() > 5;
                        // The piece tile's record is corrected to its real square and colour, and
                        // is marked dirty and sent out only when it differs, which avoids updates
                        // on every scan.
                        if (chess.targetX != dx || chess.targetZ != dz || chess.isBlack != isBlack) {
                            chess.targetX = dx;
                            chess.targetZ = dz;
                            chess.isBlack = isBlack;
                            chess.func_70296_d();
                            chess.update_data();
                        }

                        ChessPos temp = new ChessPos(dx, dz, type, isBlack, this.getAIprobability(type));
                        this.list.add(temp);
                    }
                }
            }
        }

    }

    /**
     * Percent chance that doRandomChessAI accepts the piece when it picks it. A null type gets the
     * pawn's 10.
     */
    public int getAIprobability(ChessType type) {
        if (type == null) {
            return 10;
        } else {
            switch(type) {
                case Bishop:
                    return 30;
                case King:
                    return 40;
                case Kinight:
                    return 30;
                case Pawn:
                    return 10;
                case Queen:
                    return 90;
                case Rook:
                    return 50;
                default:
                    return 10;
            }
        }
    }

    /**
     * Starts a fresh game by resetting every castling and en passant flag. It then clears the 8x8
     * piece layer to air, places white on rows 0 and 1 and black on rows 6 and 7, and lays a
     * checkered board one block below.
     */
    public void spawn() {
        this.list.clear();
        this.whiteKingMoved = false;
        this.blackKingMoved = false;
        this.whiteLeftRookMoved = false;
        this.whiteRightRookMoved = false;
        this.blackLeftRookMoved = false;
        this.blackRightRookMoved = false;
        this.clearEnPassant();

        int dx;
        for(int dz = 0; dz < 8; ++dz) {
            for(dx = 0; dx < 8; ++dx) {
                // Flag 2 sends each block change to clients.
                this.func_145831_w().func_147465_d(this.getBoardOriginX() + dx, this.field_145848_d, this.getBoardOriginZ() + dz, Blocks.field_150350_a, 0, 2);
            }
        }

        this.setblockadd(0, 0, ChessType.Rook, false, 0);
        this.setblockadd(1, 0, ChessType.Kinight, false, 0);
        this.setblockadd(2, 0, ChessType.Bishop, false, 0);
        this.setblockadd(3, 0, ChessType.Queen, false, 0);
        this.setblockadd(4, 0, ChessType.King, false, 0);
        this.setblockadd(5, 0, ChessType.Bishop, false, 0);
        this.setblockadd(6, 0, ChessType.Kinight, false, 0);
        this.setblockadd(7, 0, ChessType.Rook, false, 0);
        this.setblockadd(0, 1, ChessType.Pawn, false, 0);
        this.setblockadd(1, 1, ChessType.Pawn, false, 0);
        this.setblockadd(2, 1, ChessType.Pawn, false, 0);
        this.setblockadd(3, 1, ChessType.Pawn, false, 0);
        this.setblockadd(4, 1, ChessType.Pawn, false, 0);
        this.setblockadd(5, 1, ChessType.Pawn, false, 0);
        this.setblockadd(6, 1, ChessType.Pawn, false, 0);
        this.setblockadd(7, 1, ChessType.Pawn, false, 0);
        this.setblockadd(0, 7, ChessType.Rook, true, 50);
        this.setblockadd(1, 7, ChessType.Kinight, true, 30);
        this.setblockadd(2, 7, ChessType.Bishop, true, 30);
        this.setblockadd(3, 7, ChessType.Queen, true, 90);
        this.setblockadd(4, 7, ChessType.King, true, 50);
        this.setblockadd(5, 7, ChessType.Bishop, true, 30);
        this.setblockadd(6, 7, ChessType.Kinight, true, 40);
        this.setblockadd(7, 7, ChessType.Rook, true, 50);
        this.setblockadd(0, 6, ChessType.Pawn, true, 10);
        this.setblockadd(1, 6, ChessType.Pawn, true, 10);
        this.setblockadd(2, 6, ChessType.Pawn, true, 10);
        this.setblockadd(3, 6, ChessType.Pawn, true, 10);
        this.setblockadd(4, 6, ChessType.Pawn, true, 10);
        this.setblockadd(5, 6, ChessType.Pawn, true, 10);
        this.setblockadd(6, 6, ChessType.Pawn, true, 10);
        this.setblockadd(7, 6, ChessType.Pawn, true, 10);
        int s = 0;

        // Board squares below the pieces, alternating colour
        for(int dz = 0; dz < 8; ++dz) {
            for(dx = 0; dx < 8; ++dx) {
                this.func_145831_w().func_147465_d(this.getBoardOriginX() + dx, this.field_145848_d - 1, this.getBoardOriginZ() + dz, ChessCore.BlockChessboard, s % 2, 2);
                // Each board square receives its own TileEntityChessboard, which holds that
                // square's board coordinates.
                this.func_145831_w().func_147455_a(this.getBoardOriginX() + dx, this.field_145848_d - 1, this.getBoardOriginZ() + dz, new TileEntityChessboard(dx, dz));
                ++s;
            }

            // s advances once per square and once more per row, so the colour alternates along
            // both axes. Row 0 starts at s 0 with metadata 0, row 1 starts at s 9 with 1, and row
            // 2 starts at s 18 with 0.
            ++s;
        }

        // Rebuilds the list from the newly placed blocks, which also assigns the getAIprobability
        // weights.
        this.refreshChessListFromBoard();
    }

    /**
     * Places a piece and records it in the list directly, with data as its AI weight.
     */
    public void setblockadd(int x, int z, ChessType type, boolean isBlack, int data) {
        this.setblocks(x, z, type, isBlack, false);
        ChessPos temp = new ChessPos(x, z, type, isBlack, data);
        this.list.add(temp);
    }

    /**
     * With air true the square is cleared and type and colour are ignored. Otherwise the block
     * gets metadata from getTypeID and a new TileEntityChessBase, replacing whatever stood there;
     * this is how a capture removes the captured piece.
     */
    public void setblocks(int x, int z, ChessType type, boolean isBlack, boolean air) {
        if (air) {
            this.func_145831_w().func_147468_f(this.getBoardOriginX() + x, this.field_145848_d, this.getBoardOriginZ() + z);
        } else {
            this.func_145831_w().func_147465_d(this.getBoardOriginX() + x, this.field_145848_d, this.getBoardOriginZ() + z, ChessCore.BlcokChess, ChessType.getTypeID(type, isBlack), 2);
            TileEntityChessBase tile = new TileEntityChessBase(x, z, isBlack);
            this.func_145831_w().func_147455_a(this.getBoardOriginX() + x, this.field_145848_d, this.getBoardOriginZ() + z, tile);
            tile.update_data();
        }
    }

    /**
     * A linear scan that returns true on the first piece found at (x, z). Off-board coordinates
     * give false because no piece holds them.
     */
    public static boolean has(int x, int z, List<ChessPos> list) {
        for(int s = 0; s < list.size(); ++s) {
            ChessPos temp = list.get(s);
            if (temp.targetX == x && temp.targetZ == z) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first piece at (x, z), or null. Move generators use the null result for both
     * empty squares and off-board squares.
     */
    public static ChessPos get(int x, int z, List<ChessPos> list) {
        for(int s = 0; s < list.size(); ++s) {
            ChessPos temp = list.get(s);
            if (temp.targetX == x && temp.targetZ == z) {
                return temp;
            }
        }

        return null;
    }

    /**
     * Checks the 3x3 block around the king, skipping its own square, squares off the board and
     * squares holding a piece of its own colour.
     */
    public static List<int[]> getPossibleMovesKing(ChessPos pos, List<ChessPos> list) {
        List<int[]> moves = new ArrayList<int[]>();

        for(int dx = pos.targetX - 1; dx <= pos.targetX + 1; ++dx) {
            for(int dz = pos.targetZ - 1; dz <= pos.targetZ + 1; ++dz) {
                if (dx >= 0 && dx < 8 && dz >= 0 && dz < 8) {
                    int[] move = new int[]{dx, dz};
                    if (dx != pos.targetX || dz != pos.targetZ) {
                        ChessPos cp = get(dx, dz, list);
                        if (cp != null) {
                            if (pos.isBlack != cp.isBlack) {
                                moves.add(move);
                            }
                        } else {
                            moves.add(move);
                        }
                    }
                }
            }
        }

        return moves;
    }

    /**
     * Each of the eight rays, four straight and four diagonal, extends until the first occupied
     * square. That square is included only if it holds an enemy piece. From (0,0) with an enemy on
     * (0,3), the upward ray gives (0,1), (0,2) and (0,3).
     */
    public static List<int[]> getPossibleMovesQueen(ChessPos pos, List<ChessPos> list) {
        List<int[]> moves = new ArrayList();

        ChessPos cp;
        for(int dx = pos.targetX + 1; dx < 8; ++dx) {
            cp = get(dx, pos.targetZ, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, pos.targetZ});
                }
                break;
            }

            moves.add(new int[]{dx, pos.targetZ});
        }

        for(int dx = pos.targetX - 1; dx > -1; --dx) {
            cp = get(dx, pos.targetZ, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, pos.targetZ});
                }
                break;
            }

            moves.add(new int[]{dx, pos.targetZ});
        }

        for(int dz = pos.targetZ + 1; dz < 8; ++dz) {
            cp = get(pos.targetX, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{pos.targetX, dz});
                }
                break;
            }

            moves.add(new int[]{pos.targetX, dz});
        }

        for(int dz = pos.targetZ - 1; dz > -1; --dz) {
            cp = get(pos.targetX, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{pos.targetX, dz});
                }
                break;
            }

            moves.add(new int[]{pos.targetX, dz});
        }

        // In the diagonal loops dz advances in the loop header and dx in the body, so the two stay
        // in step and both bounds are tested on every pass.
        int dx = pos.targetX + 1;

        int dz;
        for(dz = pos.targetZ + 1; dx < 8 && dz < 8; ++dz) {
            cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            ++dx;
        }

        dx = pos.targetX - 1;

        for(dz = pos.targetZ - 1; dx > -1 && dz > -1; --dz) {
            cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            --dx;
        }

        dx = pos.targetX + 1;

        for(dz = pos.targetZ - 1; dx < 8 && dz > -1; --dz) {
            cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            ++dx;
        }

        dx = pos.targetX - 1;

        for(dz = pos.targetZ + 1; dx > -1 && dz < 8; ++dz) {
            cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            --dx;
        }

        return moves;
    }

    /**
     * The four diagonal rays of the queen, with the same stop rule: a blocking enemy is included
     * and a blocking friendly piece is not.
     */
    public static List<int[]> getPossibleMovesBishop(ChessPos pos, List<ChessPos> list) {
        List<int[]> moves = new ArrayList();
        int dx = pos.targetX + 1;

        int dz;
        for(dz = pos.targetZ + 1; dx < 8 && dz < 8; ++dz) {
            ChessPos cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            ++dx;
        }

        dx = pos.targetX - 1;

        for(dz = pos.targetZ - 1; dx > -1 && dz > -1; --dz) {
            ChessPos cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            --dx;
        }

        dx = pos.targetX + 1;

        for(dz = pos.targetZ - 1; dx < 8 && dz > -1; --dz) {
            ChessPos cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            ++dx;
        }

        dx = pos.targetX - 1;

        for(dz = pos.targetZ + 1; dx > -1 && dz < 8; ++dz) {
            ChessPos cp = get(dx, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, dz});
                }
                break;
            }

            moves.add(new int[]{dx, dz});
            --dx;
        }

        return moves;
    }

    /**
     * The eight L-shaped offsets. Targets off the board or holding a friendly piece are dropped.
     */
    public static List<int[]> getPossibleMovesKnight(ChessPos pos, List<ChessPos> list) {
        List<int[]> moves = new ArrayList();

        for(int i = 0; i < 8; ++i) {
            int[][] move = new int[8][2];
            switch (i) {
                case 0:
                    move[i][0] = pos.targetX + 2;
                    move[i][1] = pos.targetZ + 1;
                    break;
                case 1:
                    move[i][0] = pos.targetX + 2;
                    move[i][1] = pos.targetZ - 1;
                    break;
                case 2:
                    move[i][0] = pos.targetX - 2;
                    move[i][1] = pos.targetZ + 1;
                    break;
                case 3:
                    move[i][0] = pos.targetX - 2;
                    move[i][1] = pos.targetZ - 1;
                    break;
                case 4:
                    move[i][0] = pos.targetX + 1;
                    move[i][1] = pos.targetZ + 2;
                    break;
                case 5:
                    move[i][0] = pos.targetX - 1;
                    move[i][1] = pos.targetZ + 2;
                    break;
                case 6:
                    move[i][0] = pos.targetX + 1;
                    move[i][1] = pos.targetZ - 2;
                    break;
                case 7:
                    move[i][0] = pos.targetX - 1;
                    move[i][1] = pos.targetZ - 2;
            }

            if (move[i][0] < 8 && move[i][0] >= 0 && move[i][1] < 8 && move[i][1] >= 0) {
                ChessPos cp = get(move[i][0], move[i][1], list);
                if (cp != null) {
                    if (pos.isBlack != cp.isBlack) {
                        moves.add(move[i]);
                    }
                } else {
                    moves.add(move[i]);
                }
            }
        }

        return moves;
    }

    /**
     * A pawn's direction is +1 for white and -1 for black. Captures need an enemy piece diagonally
     * ahead; on the edge files get returns null for the missing side, so no bounds check is
     * needed.
     */
    public static List<int[]> getPossibleMovesPawn(ChessPos pos, List<ChessPos> list) {
        List<int[]> moves = new ArrayList();
        int[] move1 = new int[]{pos.targetX, pos.targetZ + (pos.isBlack ? -1 : 1)};
        // Double step from the starting rank
        if ((pos.targetZ == 1 && !pos.isBlack || pos.targetZ == 6 && pos.isBlack) && !has(move1[0], move1[1], list) && !has(pos.targetX, pos.targetZ + (pos.isBlack ? -2 : 2), list)) {
            // A white pawn on (2,1) needs (2,2) and (2,3) both empty to reach (2,3). From row 1 or
            // 6 the double step always stays on the board.
            moves.add(new int[]{pos.targetX, pos.targetZ + (pos.isBlack ? -2 : 2)});
        }

        // On the last rank the forward square falls outside 0..7 and is skipped.
        if (move1[1] < 8 && move1[1] >= 0 && !has(move1[0], move1[1], list)) {
            moves.add(move1);
        }

        ChessPos right = get(pos.targetX + 1, pos.targetZ + (pos.isBlack ? -1 : 1), list);
        if (right != null && right.isBlack != pos.isBlack) {
            moves.add(new int[]{pos.targetX + 1, pos.targetZ + (pos.isBlack ? -1 : 1)});
        }

        ChessPos left = get(pos.targetX - 1, pos.targetZ + (pos.isBlack ? -1 : 1), list);
        if (left != null && left.isBlack != pos.isBlack) {
            moves.add(new int[]{pos.targetX - 1, pos.targetZ + (pos.isBlack ? -1 : 1)});
        }

        return moves;
    }

    /**
     * The four straight rays, each stopping at the first occupied square, which is included only
     * if it holds an enemy.
     */
    public static List<int[]> getPossibleMovesRook(ChessPos pos, List<ChessPos> list) {
        List<int[]> moves = new ArrayList();

        ChessPos cp;
        for(int dx = pos.targetX + 1; dx < 8; ++dx) {
            cp = get(dx, pos.targetZ, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, pos.targetZ});
                }
                break;
            }

            moves.add(new int[]{dx, pos.targetZ});
        }

        for(int dx = pos.targetX - 1; dx > -1; --dx) {
            cp = get(dx, pos.targetZ, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{dx, pos.targetZ});
                }
                break;
            }

            moves.add(new int[]{dx, pos.targetZ});
        }

        for(int dz = pos.targetZ + 1; dz < 8; ++dz) {
            cp = get(pos.targetX, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{pos.targetX, dz});
                }
                break;
            }

            moves.add(new int[]{pos.targetX, dz});
        }

        for(int dz = pos.targetZ - 1; dz > -1; --dz) {
            cp = get(pos.targetX, dz, list);
            if (cp != null) {
                if (pos.isBlack != cp.isBlack) {
                    moves.add(new int[]{pos.targetX, dz});
                }
                break;
            }

            moves.add(new int[]{pos.targetX, dz});
        }

        return moves;
    }

    /**
     * Applies the move the AI picked for black. isAI is cleared first, so the player can act again
     * whichever path follows.
     */
    public void executeMove(AIChessMove move) {
        this.isAI = false;
        this.refreshChessListFromBoard();
        // Occasionally play a random move instead of the computed one
        if (this.field_145850_b.field_73012_v.nextInt(100) < this.dowater) {
            if (this.hasBlackChess()) {
                this.doRandomChessAI();
            }

            this.isAI = false;
        } else {
            if (move != null) {
                // Squares are encoded as z * 10 + x
                ChessPos piece = get(move.from % 10, move.from / 10, this.list);
                if (piece != null) {
                    // Passing a null player keeps this move from starting another AI turn.
                    if (this.tryGoTo(move.to % 10, move.to / 10, piece.targetX, piece.targetZ, null)) {
                        return;
                    }
                }
            }

            // Reached when the move is null, no piece stands on its source, or tryGoTo rejects it;
            // black then plays a random move instead.
            if (this.hasBlackChess()) {
                this.doRandomChessAI();
            }

        }
    }
}
