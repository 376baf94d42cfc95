package project.studio.manametalmod.watergame;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Pos;

/**
 * Kind of a water-game piece. The ordinal is used as an id, so getSafe depends on declaration
 * order: reordering or inserting constants changes which piece an id maps to.
 */
public enum WaterGameType {
	soure,

	end, I, L, T, X, rock, Pillar, WaterDown,

	tunnelI, tunnelL, tunnelT, tunnelX, tunnelWaterDown;

	/**
	 * Turns a stored id back into a type. An out-of-range id, negative or at least
	 * values().length, falls back to soure instead of throwing. With 14 constants, id 14 gives
	 * soure.
	 */
	public static WaterGameType getSafe(int id) {
		WaterGameType[] values = WaterGameType.values();
		if (id < 0 || id >= values.length) {
			return soure;
		}
		return values[id];
	}

	/**
	 * rock and Pillar never take or pass water: update returns at once for them and addWater
	 * ignores them as targets.
	 */
	public boolean isSolidDecoration() {
		return this == rock || this == Pillar;
	}

	/**
	 * Only the tunnel variants have a covered top. canReceiveFromTop is built on this, so a new
	 * tunnel constant must be added here as well.
	 */
	public boolean hasCoveredTop() {
		switch (this) {
		case tunnelI:
		case tunnelL:
		case tunnelX:
		case tunnelT:
		case tunnelWaterDown:
			return true;
		default:
			return false;
		}
	}

	public boolean canReceiveFromTop() {
		return !hasCoveredTop();
	}

	/**
	 * Decides whether a piece of kind wtype facing direc accepts water arriving with direction
	 * type. isUP means the water falls in from above. A null argument always gives false.
	 */
	public static boolean canAdd(WaterGameType wtype, WaterDirection direc, WaterDirection type, boolean isUP) {
		if (wtype == null || direc == null || type == null) {
			return false;
		}
		// A covered tunnel piece refuses water from above before any shape check, so the per-shape
		// "if (isUP) return true" branches below only ever run for open pieces.
		if (isUP && !wtype.canReceiveFromTop()) {
			return false;
		}
		switch (wtype) {
		case I:
		case tunnelI:
			if (isUP) {
				return true;
			}
			// A straight piece accepts water only along its own axis. Facing Up or Dowm it takes
			// Up/Dowm; facing Left or Right it takes Left/Right.
			if (direc == WaterDirection.Up || direc == WaterDirection.Dowm) {
				return type == WaterDirection.Up || type == WaterDirection.Dowm;
			} else if (direc == WaterDirection.Left || direc == WaterDirection.Right) {
				return type == WaterDirection.Left || type == WaterDirection.Right;
			}
			return false;
		case L:
		case tunnelL:
			if (isUP) {
				return true;
			}
			// Each facing of the corner accepts exactly two arrival directions, one per open side.
			switch (direc) {
			case Up:
				return type == WaterDirection.Up || type == WaterDirection.Right;
			case Dowm:
				return type == WaterDirection.Dowm || type == WaterDirection.Left;
			case Left:
				return type == WaterDirection.Dowm || type == WaterDirection.Right;
			case Right:
				return type == WaterDirection.Left || type == WaterDirection.Up;
			default:
				return false;
			}
		// A cross accepts from every side, and from above too unless it is tunnelX, which is
		// already rejected above.
		case X:
		case tunnelX:
			return true;
		case T:
		case tunnelT:
			if (isUP) {
				return true;
			}
			// A T accepts three of the four directions, so each facing excludes exactly one.
			switch (direc) {
			case Up:
				return type == WaterDirection.Left || type == WaterDirection.Right || type == WaterDirection.Dowm;
			case Dowm:
				return type == WaterDirection.Left || type == WaterDirection.Right || type == WaterDirection.Up;
			case Left:
				return type == WaterDirection.Up || type == WaterDirection.Dowm || type == WaterDirection.Left;
			case Right:
				return type == WaterDirection.Up || type == WaterDirection.Dowm || type == WaterDirection.Right;
			default:
				return false;
			}
		// end accepts anything. soure, rock and Pillar reach the default case and are refused.
		case end:
			return true;
		case WaterDown:
		case tunnelWaterDown:
			if (isUP)
				return true;
			// A WaterDown piece accepts from one side only. For Left and Right facings the
			// accepted direction is the mirror (Left takes Right, Right takes Left), while Up and
			// Dowm take their own direction.
			switch (direc) {
			case Up:
				return type == WaterDirection.Up;
			case Dowm:
				return type == WaterDirection.Dowm;
			case Left:
				return type == WaterDirection.Right;
			case Right:
				return type == WaterDirection.Left;
			default:
				return false;
			}
		default:
			break;
		}
		return false;
	}

	/** 水流更新,这里为正常方块都加水 */
	public void update(TileEntityWaterGame tile, World worldObj, WaterDirection waterType) {
		// Decorations do nothing. soure pushes water out on its single side whether or not
		// hasWater is set; every other piece spreads only while it holds water.
		if (isSolidDecoration())
			return;
		if (this == soure) {
			// The direction passed to addWater is the side of the neighbour the water enters from.
			// Moving to x-1 passes Right and moving to z-1 passes Dowm, and the other branches
			// below follow the same pairing.
			switch (waterType) {
			case Dowm:
				addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
						WaterDirection.Dowm, true, new Pos(tile), this);
				break;
			case Left:
				addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
						WaterDirection.Right, true, new Pos(tile), this);
				break;
			case Right:
				addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
						WaterDirection.Left, true, new Pos(tile), this);
				break;
			case Up:
				addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
						WaterDirection.Up, true, new Pos(tile), this);
				break;
			default:
				break;
			}
			return;
		}
		if (tile.hasWater) {
			switch (this) {
			case L:
			case tunnelL:
				// A corner sends water out along its two legs. Which two depends on the direction
				// the water came in from.
				switch (waterType) {
				case Dowm:
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Right, true, new Pos(tile), this);
					break;
				case Left:
					addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Left, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					break;
				case Right:
					addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Right, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
							WaterDirection.Dowm, true, new Pos(tile), this);
					break;
				case Up:
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
							WaterDirection.Dowm, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Left, true, new Pos(tile), this);
					break;
				default:
					break;
				}
				break;
			case I:
			case tunnelI:
				// A straight piece pushes both ways along the axis of the incoming water, so water
				// can pass through it in either direction.
				if (waterType == WaterDirection.Dowm || waterType == WaterDirection.Up) {
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
							WaterDirection.Dowm, true, new Pos(tile), this);
				}
				if (waterType == WaterDirection.Left || waterType == WaterDirection.Right) {
					addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Left, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Right, true, new Pos(tile), this);
				}
				break;
			// A cross pushes to all four horizontal neighbours regardless of where the water came
			// from.
			case X:
			case tunnelX:
				addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
						WaterDirection.Left, true, new Pos(tile), this);
				addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
						WaterDirection.Right, true, new Pos(tile), this);
				addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
						WaterDirection.Up, true, new Pos(tile), this);
				addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
						WaterDirection.Dowm, true, new Pos(tile), this);
				break;
			case T:
			case tunnelT:
				// A T pushes to three neighbours. The set depends on the incoming direction.
				switch (waterType) {
				case Dowm:
					addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Right, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Left, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
							WaterDirection.Dowm, true, new Pos(tile), this);
					break;
				case Left:
					addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Right, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
							WaterDirection.Dowm, true, new Pos(tile), this);
					break;
				case Right:
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
							WaterDirection.Dowm, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Left, true, new Pos(tile), this);
					break;
				case Up:
					addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Right, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Left, true, new Pos(tile), this);
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					break;
				default:
					break;
				}
				break;
			case tunnelWaterDown:
			case WaterDown:
				// WaterDown drops water one and two blocks below as a top entry (isDown true), so
				// a covered tunnel piece there is skipped. It then also passes water on
				// horizontally.
				addWater(worldObj, tile.field_145851_c, tile.field_145848_d - 1, tile.field_145849_e, true,
						WaterDirection.Up, true, new Pos(tile), this);
				addWater(worldObj, tile.field_145851_c, tile.field_145848_d - 2, tile.field_145849_e, true,
						WaterDirection.Up, true, new Pos(tile), this);
				// Every horizontal push here carries Up as its direction, unlike the other shapes,
				// so the neighbour's canAdd checks it against Up.
				switch (waterType) {
				case Dowm:
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e + 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					break;
				case Left:
					addWater(worldObj, tile.field_145851_c + 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Up, true, new Pos(tile), this);
					break;
				case Right:
					addWater(worldObj, tile.field_145851_c - 1, tile.field_145848_d, tile.field_145849_e, false,
							WaterDirection.Up, true, new Pos(tile), this);
					break;
				case Up:
					addWater(worldObj, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e - 1, false,
							WaterDirection.Up, true, new Pos(tile), this);
					break;

				default:
					break;
				}
				break;
			default:
				break;
			}
			return;
		}
	}

	/** 水流增加 */
	public void addWater(World worldObj, int x, int y, int z, boolean isDown, WaterDirection type, boolean isadd,
			Pos pos, WaterGameType wtype) {
		TileEntity tileE = worldObj.func_147438_o(x, y, z);
		if (tileE instanceof TileEntityWaterGame) {
			TileEntityWaterGame tile = (TileEntityWaterGame) tileE;
			if (tile.type.isSolidDecoration()) {
				return;
			}
			// A source is never refilled by its neighbours.
			if (tile.type == WaterGameType.soure) {
				return;
			}
			// Repeats the covered-top check from canAdd, so a falling push stops before any
			// direction test.
			if (isDown && !tile.type.canReceiveFromTop())
				return;
			// 如果判断可以流入
			if (canAdd(tile.type, tile.direction, type, isDown)) {
				tile.addWater(isadd, type, pos, wtype, isDown);
			}
		}
	}

}
