/*
 * Builds one player's manor island in the manor dimension as a tick-driven task, then decorates it
 * once the owner is present. init maps the manor ID to a world corner through a square spiral of
 * grid cells and turns three blueprint images into a block queue. update waits out initCD, drains
 * that queue one processOneChunk call per tick with short pauses, then records the island middle
 * in the player's data and sets waitPlayerEnter. Once the owner stays in the manor dimension long
 * enough, each later tick runs one step of lakes, trees, plants and finally the core block with
 * four supply chests, after which the task is marked finished and finish writes the final position
 * back to the player.
 */
package project.studio.manametalmod.manor;

import java.util.Queue;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenCanopyTree;
import net.minecraft.world.gen.feature.WorldGenMegaJungle;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.WorldTickMission;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;
import project.studio.manametalmod.tree.WorldGenBigTrees;
import project.studio.manametalmod.tree.WorldGenMegaPineTreeM3;
import project.studio.manametalmod.tree.WorldGenPineTree;
import project.studio.manametalmod.tree.WorldGenTreeBase;
import project.studio.manametalmod.world.generate.WorldGenLakesM3;

public class ManorBuildTask extends WorldTickMission {
	/**
	 * Decorations keep at least CENTER_RESERVE_RADIUS plus their own radius from the island
	 * middle, so lakes stay 25 blocks away and trees 20.
	 */
	private static final int CENTER_RESERVE_RADIUS = 12;
	private static final int TREE_HORIZONTAL_RADIUS = 8;
	private static final int LAKE_HORIZONTAL_RADIUS = 13;
	/**
	 * Random tries per lake or tree before findDecorationPosition gives up.
	 */
	private static final int DECORATION_POSITION_ATTEMPTS = 32;

	/**
	 * Lower-left world corner from getHomePos; the middle used throughout is dx + 128, dz + 128,
	 * half the 256 width given to the builder.
	 */
	public int dx = 0;
	public int dz = 0;

	/**
	 * Set by init and nulled once the builder reports finished; update treats null as the
	 * decoration phase.
	 */
	public Queue<ThreeViewBuilder.Place> queue;
	public ForgeChunkManager.Ticket ticket;
	public WorldServer world;
	public int ID;
	public ManorIslandsType manorIslandsType;
	public BlockData grass = new BlockData(Blocks.field_150349_c, 0);
	public BlockData dirt = new BlockData(Blocks.field_150346_d, 0);
	public BlockData stone = new BlockData(Blocks.field_150348_b, 0);
	public ManorCore.ManorPlantType plant_type = ManorCore.ManorPlantType.Plains;
	public int tree_type = 0;
	/**
	 * spawnCount accumulates placed blocks for throttling, spawnCD is a pause in ticks, and initCD
	 * delays the first build tick by 40 ticks.
	 */
	public int spawnCount = 0;
	public int spawnCD = 0;
	public int initCD = 40;
	public int spawnStep = 0;
	/**
	 * Steps already run for lakes, tree rounds and plant rounds; each phase ends at its limit of
	 * 20, 40 and 50.
	 */
	public int spawnnTree = 0;
	public int spawnnLake = 0;
	public int spawnnGrass = 0;
	/**
	 * Passed to buildFromThreeViews beside dx and dz.
	 */
	public int height = 10;
	public boolean spawnPoint = false;
	public Pos pos = new Pos();
	public String playerName = "";
	public boolean canSpawnExtra = false;
	/**
	 * Consecutive ticks the owner has spent in the manor dimension, reset to 0 whenever they are
	 * elsewhere.
	 */
	public int playerEnterTime = 0;
	/**
	 * Set once the block queue is done; ItemManorPass refuses passes for an owner whose task still
	 * has this false.
	 */
	public boolean waitPlayerEnter = false;

	public ManorBuildTask(EntityPlayer player, int ID, ManorIslandsType manorIslandsType) {
		super(player, 0);
		MMM.Logg("[MANOR] register new build task in ID : " + ID);
		this.finished = false;
		this.infiniteTime = true;
		this.ID = ID;
		this.manorIslandsType = manorIslandsType;
		this.playerName = player.func_70005_c_();
	}

	public boolean init() {
		// The three images are named from the lower-cased island type plus _island_top,
		// _island_front or _island_side. Returns false when the manor dimension is not loaded, the
		// build throws or no queue comes back.
		String islands_name = this.manorIslandsType.toString().toLowerCase();

		HomePos pos = getHomePos(ID);

		MMM.Logg("[MANOR] spawn ID" + ID + " in : " + pos.blockX + " / " + pos.blockZ);
		this.dx = pos.blockX;
		this.dz = pos.blockZ;
		this.world = DimensionManager.getWorld(M3Config.WorldManorID);

		if (world == null)
			return false;
		try {
			ThreeViewBuilder.BuildResult BR = ThreeViewBuilder.buildFromThreeViews(
					new ResourceLocation("manametalmod", "blueprint/" + islands_name + "_island_top.png"),
					new ResourceLocation("manametalmod", "blueprint/" + islands_name + "_island_front.png"),
					new ResourceLocation("manametalmod", "blueprint/" + islands_name + "_island_side.png"), dx, height, dz,
					256, 96, 256, 0.25f, 3, grass, dirt, stone, plant_type, tree_type);
			this.queue = BR.data;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		MMM.Logg("[MANOR] request ticket for ID : " + ID);
		return this.queue != null;
	}

	/*
	 * 一次性生成设施
	 */
	@Override
	public void update() {
		// Both countdowns consume whole ticks before any work is done, so building starts 40 ticks
		// after registration.
		if (initCD > 0) {
			initCD--;
			return;
		}
		if (this.spawnCD > 0) {
			this.spawnCD--;
			return;
		}
		if (queue != null) {
			// Each tick calls processOneChunk once with a limit of 8192 blocks. Once more than
			// 4096 placed blocks accumulate, the counter resets and building pauses 8 ticks; for
			// example, 3000 then 2000 gives 5000, so the next 8 ticks idle.
			ThreeViewBuilder.ProcessResult result = ThreeViewBuilder.processOneChunk(world, queue, 8192);
			if (!result.finished) {
				this.spawnStep++;
				float spawnStep = this.spawnStep;
				int data = result.placed;
				MMM.Logg("[MANOR] spawn manor ID " + ID + " blocks : " + data + "(" + this.spawnStep + ")");
				this.spawnCount = this.spawnCount + data;
				if (spawnCount > 4096) {
					this.spawnCount = 0;
					this.spawnCD = 8;
				}
			}
			// The 100-tick pause set here also delays the decoration phase, and the middle is
			// stored with Y 0 until the spawn point step finds the surface. If the owner is
			// offline, only a log line is written.
			if (result.finished) {
				this.queue = null;
				this.spawnCD = 100;
				this.waitPlayerEnter = true;
				if (player != null) {
					ManaMetalModRoot root = MMM.getEntityNBT(player);
					if (root != null) {
						this.pos = new Pos(dx + 128, 0, dz + 128);
						root.carrer.manorID = ID;
						root.carrer.manorPos = new Pos(dx + 128, 0, dz + 128);
						root.mana.manorCenterPos = new Pos(dx + 128, 0, dz + 128);
						root.carrer.send2();
						MMM.addMessage(player, "MMM.info.SpawnSuccessful");
					}
				} else {
					MMM.Logg("[MANOR] players " + playerName + " are offline when they are generated");
				}
			}
			return;
		}

		// Decoration needs the owner in the manor dimension for more than 150 consecutive ticks,
		// and leaving resets the count.
		if (player != null && MMM.getDimensionID(player.field_70170_p) == M3Config.WorldManorID) {
			this.canSpawnExtra = true;
			this.playerEnterTime++;
		} else {
			this.canSpawnExtra = false;
			this.playerEnterTime = 0;
		}

		// 生成其它东西
		if (queue == null && canSpawnExtra && this.playerEnterTime > 150) {
			// Each branch does one step and returns, so decoration spreads over many ticks. A lake
			// step counts even when no position is found, so at most 20 lakes are made.
			if (spawnnLake < 20) {
				this.spawnnLake++;
				Pos lakePos = findDecorationPosition(LAKE_HORIZONTAL_RADIUS);
				if (lakePos != null)
					new WorldGenLakesM3(Blocks.field_150355_j).func_76484_a(world, world.field_73012_v, lakePos.X, world.func_72976_f(lakePos.X, lakePos.Z), lakePos.Z);
				if (M3Config.DEBUG)
					MMM.Logg("[MANOR] spawn manor ID " + ID + " lake : " + spawnnLake);
				return;
			} else if (spawnnTree < 40) {
				// Each of 40 tree steps tries 5 positions, for up to 200 trees. The generator
				// follows the type of the ManorCore.list_tree entry at tree_type, and some types
				// pick between two generators at random.
				this.spawnnTree++;
				for (int s = 0; s < 5; s++) {
					Pos treePos = findDecorationPosition(TREE_HORIZONTAL_RADIUS);
					if (treePos == null)
						continue;
					int x = treePos.X;
					int z = treePos.Z;
					ManorTreeItem MTI = ManorCore.list_tree.get(tree_type);
					switch (MTI.type) {
					case Acacia:
						new WorldGenSavannaTree(false).func_76484_a(world, world.field_73012_v, x, world.func_72976_f(x, z), z);
						break;
					case Big:
						if (world.field_73012_v.nextBoolean()) {
							new WorldGenBigTrees(MTI.block, MTI.leave, MTI.blockMetadata, MTI.leaveMetadata).lockHeightLimit(16, 7).func_76484_a(world, world.field_73012_v, x,
									world.func_72976_f(x, z), z);
						} else {
							new WorldGenTreeBase(true, 4, MTI.blockMetadata, MTI.leaveMetadata, false, MTI.block, MTI.leave).func_76484_a(world, world.field_73012_v, x, world.func_72976_f(x, z), z);
						}
						break;
					case DarkOak:
						new WorldGenCanopyTree(false).func_76484_a(world, world.field_73012_v, x, world.func_72976_f(x, z), z);
						break;
					case Jungle:
						if (world.field_73012_v.nextBoolean()) {
							new WorldGenMegaJungle(false, 10, 20, 3, 3).func_76484_a(world, world.field_73012_v, x, world.func_72976_f(x, z), z);
						} else {
							new WorldGenTreeBase(true, 4, MTI.blockMetadata, MTI.leaveMetadata, false, MTI.block, MTI.leave).func_76484_a(world, world.field_73012_v, x, world.func_72976_f(x, z), z);
						}
						break;
					case Normal:
						new WorldGenBigTrees(MTI.block, MTI.leave, MTI.blockMetadata, MTI.leaveMetadata).lockHeightLimit(16, 7).func_76484_a(world, world.field_73012_v, x,
								world.func_72976_f(x, z), z);
						break;
					case Pine:
						if (world.field_73012_v.nextBoolean()) {
							new WorldGenMegaPineTreeM3(MTI.block, MTI.leave, MTI.blockMetadata, MTI.leaveMetadata).func_76484_a(world, world.field_73012_v, x, world.func_72976_f(x, z), z);
						} else {
							new WorldGenPineTree(MTI.block, MTI.leave, MTI.blockMetadata, MTI.leaveMetadata).func_76484_a(world, world.field_73012_v, x, world.func_72976_f(x, z), z);
						}
						break;
					}
					if (M3Config.DEBUG)
						MMM.Logg("[MANOR] spawn manor ID " + ID + " tree : " + MTI.type.toString() + " / " + spawnnTree);
				}
				return;
			} else if (spawnnGrass < 50) {
				// Each plant step samples 200 columns within 100 blocks of the middle. A plant
				// goes only where the block at the func_72976_f height equals
				// Blocks.field_150350_a and the block below matches the grass BlockData, metadata
				// included.
				for (int s = 0; s < 200; s++) {
					int tx = dx + 128 + (100 - world.field_73012_v.nextInt(201));
					int tz = dz + 128 + (100 - world.field_73012_v.nextInt(201));
					int y = world.func_72976_f(tx, tz);
					if (y > 0 && world.func_147439_a(tx, y, tz) == Blocks.field_150350_a) {
						if (world.func_147439_a(tx, y - 1, tz) == grass.block && world.func_72805_g(tx, y - 1, tz) == grass.blockMetadata) {
							BlockData BD = ManorCore.getPlant(plant_type, world.field_73012_v);
							world.func_147465_d(tx, y, tz, BD.block, BD.blockMetadata, 2);
						}
					}
				}
				this.spawnnGrass++;
				if (M3Config.DEBUG)
					MMM.Logg("[MANOR] spawn manor ID " + ID + " plant : " + spawnnGrass);
				return;
			} else if (!spawnPoint) {
				// Runs once: the core block goes on the surface at the middle, chests at the four
				// (±2, ±2) diagonals, pos gets the real surface Y, and the owner's spawn is set
				// one block above it. The next eligible tick sets finished.
				this.spawnPoint = true;
				int x = dx + 128;
				int z = dz + 128;

				int y = world.func_72976_f(x, z);
				world.func_147465_d(x, y, z, ManorCore.BlockManorCore, 0, 2);

				// 箱子
				setManorBox(x + 2, y, z + 2);
				setManorBox(x - 2, y, z - 2);
				setManorBox(x + 2, y, z - 2);
				setManorBox(x - 2, y, z + 2);
				this.pos = new Pos(x, y, z);
				if (player != null) {
					player.setSpawnChunk(new ChunkCoordinates(pos.X, pos.Y + 1, pos.Z), true, M3Config.WorldManorID);
				}
				return;
			} else {
				this.finished = true;
				return;
			}
		}
	}

	/**
	 * Places the drawer block, then attaches a new TileEntityMetalChest whose slots 0 to 15 each
	 * hold func_77946_l of a random ManorCore.supply_list entry.
	 */
	public void setManorBox(int x, int y, int z) {
		world.func_147465_d(x, y, z, FurnitureCore.BlockdrawerBoxs, 0, 2);
		TileEntityMetalChest chest = new TileEntityMetalChest();
		for (int s = 0; s < 16; s++) {
			chest.func_70299_a(s, MMM.getRandomItemFromList(ManorCore.supply_list).func_77946_l());
		}
		world.func_147455_a(x, y, z, chest);
	}

	/**
	 * Samples the ±100 square around the middle and keeps the first point whose squared offset
	 * reaches (12 + radius)². For trees the limit is 20² = 400, so offset (15, 10) gives 325 and
	 * is retried, while (16, 12) gives 400 and is kept. Returns null after 32 misses, and Y stays
	 * 0 for callers to fill from the surface.
	 */
	private Pos findDecorationPosition(int horizontalRadius) {
		final int centerX = this.dx + 128;
		final int centerZ = this.dz + 128;
		final int minimumDistance = CENTER_RESERVE_RADIUS + Math.max(0, horizontalRadius);
		final int minimumDistanceSquared = minimumDistance * minimumDistance;

		for (int attempt = 0; attempt < DECORATION_POSITION_ATTEMPTS; attempt++) {
			final int x = centerX + 100 - world.field_73012_v.nextInt(201);
			final int z = centerZ + 100 - world.field_73012_v.nextInt(201);
			final int offsetX = x - centerX;
			final int offsetZ = z - centerZ;
			if (offsetX * offsetX + offsetZ * offsetZ >= minimumDistanceSquared)
				return new Pos(x, 0, z);
		}
		return null;
	}

	@Override
	public void finish() {
		MMM.Logg("[MANOR] spawn ID " + ID + " finished release ticket");
		if (player != null) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				root.carrer.manorID = ID;
				root.carrer.enterOtherManor = false;
				root.carrer.manorPos = pos.copy();
				root.mana.manorCenterPos = new Pos(pos.X, 0, pos.Z);
				root.carrer.send2();
			}
		}
	}

	/**
	 * The same location at three scales: spiral grid cell, region and block corner.
	 */
	public static class HomePos {
		public final int gridX; // 网格索引
		public final int gridZ;

		public final int regionX; // 区域坐标，1区域 = 512 x 512 方块
		public final int regionZ;

		public final int blockX; // 世界坐标，左下角
		public final int blockZ;

		public HomePos(int gridX, int gridZ, int regionX, int regionZ, int blockX, int blockZ) {
			this.gridX = gridX;
			this.gridZ = gridZ;
			this.regionX = regionX;
			this.regionZ = regionZ;
			this.blockX = blockX;
			this.blockZ = blockZ;
		}

	}

	/**
	 * 围绕Manor区域生成搜索
	 */
	public static HomePos getHomePos(long id) {
		// Each grid step is 20 regions of 512 blocks, so neighbouring manors are 10240 blocks
		// apart. For example, ID 1 gives grid (1, 0), region (20, 0), corner (10240, 0) and middle
		// (10368, 128).
		int spacing = 20;
		int regionSize = 512;

		// id -> 二维网格 螺旋 索引
		int[] grid = idToSpiralGrid(id);

		// 网格 → 区域坐标
		int regionX = grid[0] * spacing;
		int regionZ = grid[1] * spacing;

		// 区域 → 世界坐标
		int blockX = regionX * regionSize;
		int blockZ = regionZ * regionSize;

		return new HomePos(grid[0], grid[1], regionX, regionZ, blockX, blockZ);
	}

	/**
	 * id -> 螺旋网格索引 规则： 0->(0,0) 1->(1,0) 2->(1,1) 3->(0,1) 4->(-1,1) 5->(-1,0) 6->(-1,-1)
	 * 7->(0,-1) 8->(1,-1) 9->(2,-1) ...
	 */
	public static int[] idToSpiralGrid(long id) {
		// ID 0 returns the origin directly.
		if (id == 0)
			return new int[] { 0, 0 };

		// layer is the smallest ring L with (2L + 1)² > id, and d counts back from the ring's last
		// cell at (layer, −layer). Trace for ID 9: layer = ceil((√10 − 1) / 2) = 2, side 4, max 24
		// and d 15, which reaches the last branch with x 2 and z 2 − (15 − 12) = −1.
		long layer = (long) Math.ceil((Math.sqrt(id + 1) - 1) / 2);
		long side = 2 * layer;
		long max = (2 * layer + 1) * (2 * layer + 1) - 1;
		long d = max - id;

		long x, z;

		// The four branches walk the sides z = −layer, x = −layer, z = layer and x = layer, each
		// 2·layer cells long.
		if (d < side) {
			x = layer - d;
			z = -layer;
		} else if (d < 2 * side) {
			x = -layer;
			z = -layer + (d - side);
		} else if (d < 3 * side) {
			x = -layer + (d - 2 * side);
			z = layer;
		} else {
			x = layer;
			z = layer - (d - 3 * side);
		}
		return new int[] { (int) x, (int) z };
	}

}
