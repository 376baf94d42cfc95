/*
 * Turns three grayscale silhouettes (top, front, side) into a voxel volume by multiplying their
 * sampled brightness per cell and keeping cells at or above a threshold. Each solid cell is then
 * sorted into surface, near-surface or deep material and packed into a CompactPlaceQueue, chunk by
 * chunk. processQueue drains a queue through the world's normal block setter. processOneChunk
 * takes one chunk's entries at a time and writes them straight into section storage, then marks
 * the chunk modified, rebuilds its height map and resends it to nearby players. The static Random
 * makes the near-surface band differ between builds.
 */
package project.studio.manametalmod.manor;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Random;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S21PacketChunkData;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.core.Pos;

public class ThreeViewBuilder {

	/**
	 * Shared by every build and used to pick a near-top depth of 4 to 6 for each voxel, so two
	 * builds with the same inputs can differ.
	 */
	public static final Random rand = new Random();

	/**
	 * 单个方块放置数据
	 */
	public static class Place {
		/**
		 * Fields are mutable so one scratch instance can be refilled by pollInto instead of
		 * allocating a Place per block.
		 */
		public int x, y, z;
		public Block block;
		public int meta;

		public Place(int x, int y, int z, Block block, int meta) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.block = block;
			this.meta = meta;
		}
	}

	/**
	 * 较省内存的异步放置队列。
	 * <p>
	 * 每个条目只使用一个int存储坐标和材料索引，避免创建大量Place/Pos对象。 不适合程序直接new Place()后offer的场景，但对于ThreeViewBuilder生成对象有较高效率。
	 *
	 */
	public static class CompactPlaceQueue extends AbstractQueue<Place> {
		/**
		 * The low 30 bits of an entry hold the linear cell index and the top 2 bits hold the
		 * palette index 0..2, so a blueprint must have fewer than 2^30 cells.
		 */
		private static final int INDEX_MASK = 0x3FFFFFFF;
		private final int originX, originY, originZ;
		private final int sizeX, sizeY, sizeZ;
		private final BlockData[] palette;
		/**
		 * Fixed-size buffer where the live entries are the range readIndex to writeIndex. Slots
		 * are never reused, so polling does not free capacity for further adds.
		 */
		private final int[] entries;
		private int readIndex;
		private int writeIndex;

		public CompactPlaceQueue(int originX, int originY, int originZ, int sizeX, int sizeY, int sizeZ,
                                 int capacity, BlockData topBlock, BlockData nearTopBlock, BlockData deepBlock) {
			this.originX = originX;
			this.originY = originY;
			this.originZ = originZ;
			this.sizeX = sizeX;
			this.sizeY = sizeY;
			this.sizeZ = sizeZ;
			// Palette order is fixed: 0 is top, 1 is near-top, 2 is deep. addEncoded and decode
			// both depend on this order.
			this.palette = new BlockData[] { topBlock, nearTopBlock, deepBlock };
			// A negative capacity becomes 0, which makes every add overflow.
			this.entries = new int[Math.max(0, capacity)];
		}

		/**
		 * Takes coordinates relative to the origin. Only the packed index is range-checked, not
		 * each axis. Example: with sizeY 10, sizeZ 20, cell (2,3,5) gives (2*10+3)*20+5 = 465, and
		 * material 1 stores 465 | 1<<30 = 1073742289.
		 */
		public void addEncoded(int x, int y, int z, int materialIndex) {
			if (writeIndex >= entries.length || materialIndex < 0 || materialIndex >= palette.length) {
				throw new IllegalStateException("Compact manor queue overflow");
			}

			int index = (x * sizeY + y) * sizeZ + z;
			// Rejects any index that reaches into the two material bits. A negative index also
			// fails here because its sign bit is set.
			if ((index & 0xC0000000) != 0) {
				throw new IllegalArgumentException("Manor blueprint is too large");
			}

			entries[writeIndex++] = index | (materialIndex << 30);
		}

		private Place decode(int packed, Place target) {
			// The unsigned shift is needed because material 2 sets the sign bit; an arithmetic
			// shift would yield -2.
			int materialIndex = packed >>> 30;
			int index = packed & INDEX_MASK;
			// Inverts the packing. For 465 with sizeY*sizeZ = 200: x = 2, remain = 65, y = 65/20 =
			// 3, z = 5, then the origin is added back.
			int x = index / (sizeY * sizeZ);
			int remain = index - x * sizeY * sizeZ;
			int y = remain / sizeZ;
			int z = remain - y * sizeZ;
			BlockData material = palette[materialIndex];
			target.x = originX + x;
			target.y = originY + y;
			target.z = originZ + z;
			target.block = material.block;
			target.meta = material.blockMetadata;
			return target;
		}

		/**
		 * Fills the caller's Place without allocating. On a null target or an empty queue it
		 * returns false and leaves readIndex unchanged.
		 */
		public boolean pollInto(Place target) {
			if (target == null || readIndex >= writeIndex) {
				return false;
			}
			decode(entries[readIndex++], target);
			return true;
		}

		/**
		 * Returns 0 when empty, which cannot be told apart from chunk 0, so callers check isEmpty
		 * first. The right shift floors, so world x = -1 gives chunk -1.
		 */
		public int peekChunkX() {
			if (readIndex >= writeIndex) {
				return 0;
			}
			int index = entries[readIndex] & INDEX_MASK;
			int x = index / (sizeY * sizeZ);
			return (originX + x) >> 4;
		}

		public int peekChunkZ() {
			if (readIndex >= writeIndex) {
				return 0;
			}
			int index = entries[readIndex] & INDEX_MASK;
			int x = index / (sizeY * sizeZ);
			int remain = index - x * sizeY * sizeZ;
			int y = remain / sizeZ;
			int z = remain - y * sizeZ;
			return (originZ + z) >> 4;
		}

		@Override
		public boolean offer(Place place) {
			if (place == null || writeIndex >= entries.length) {
				return false;
			}
			int materialIndex = -1;
			for (int s = 0; s < palette.length; s++) {
				BlockData material = palette[s];
				if (material.block == place.block && material.blockMetadata == place.meta) {
					materialIndex = s;
					break;
				}
			}

			int x = place.x - originX;
			int y = place.y - originY;
			int z = place.z - originZ;
			if (materialIndex < 0 || x < 0 || y < 0 || z < 0 || x >= sizeX || y >= sizeY || z >= sizeZ) {
				return false;
			}
			addEncoded(x, y, z, materialIndex);
			return true;
		}

		@Override
		public Place poll() {
			if (readIndex >= writeIndex) {
				return null;
			}
			// Unlike pollInto, this allocates a new Place for each call.
			return decode(entries[readIndex++], new Place(0, 0, 0, null, 0));
		}

		@Override
		public Place peek() {
			if (readIndex >= writeIndex) {
				return null;
			}
			return decode(entries[readIndex], new Place(0, 0, 0, null, 0));
		}

		@Override
		public Iterator<Place> iterator() {
			// The iterator starts at the current head and reads writeIndex live, so it also sees
			// entries appended after it was created.
			return new CompactIterator(readIndex);
		}

		@Override
		public int size() {
			return writeIndex - readIndex;
		}

		private class CompactIterator implements Iterator<Place> {
			private int index;

			public CompactIterator(int index) {
				this.index = index;
			}

			@Override
			public boolean hasNext() {
				return index < writeIndex;
			}

			@Override
			public Place next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				return decode(entries[index++], new Place(0, 0, 0, null, 0));
			}

			@Override
			public void remove() {
				// Removal is unsupported. processOneChunk therefore routes compact queues to
				// processOneCompactChunk before its removing loop.
				throw new UnsupportedOperationException();
			}
		}
	}

	/**
	 * buildFromThreeViews passes null for list, replacing the empty list from the initializer.
	 */
	public static class BuildResult {
		public Queue<Place> data;
		public List<Pos> list = new ArrayList<>();

		public BuildResult(Queue<Place> data, List<Pos> list) {
			this.data = data;
			this.list = list;
		}
	}

	/**
	 * 从三视图构建方块队列。 PNG默认认为是“白色=物体，黑色=空白”。
	 */
	public static BuildResult buildFromThreeViews(
			ResourceLocation topViewPng, ResourceLocation frontViewPng, ResourceLocation sideViewPng,
            int originX, int originY, int originZ,
            int sizeX, int sizeY, int sizeZ,
            float threshold,
            int shellDepth,
            BlockData topBlock, BlockData nearTopBlock, BlockData deepBlock,
            ManorCore.ManorPlantType plant_type, int tree_type) throws Exception {
    BufferedImage top = loadPng(topViewPng);
        BufferedImage front = loadPng(frontViewPng);
        BufferedImage side = loadPng(sideViewPng);

		// The product is taken in long so large sizes cannot wrap. Capping it at INDEX_MASK keeps
		// every cell index within the 30 index bits.
		long blockCount = (long)sizeX * sizeY * sizeZ;
		if (sizeX <= 0 || sizeY <= 0 || sizeZ <= 0 || blockCount > CompactPlaceQueue.INDEX_MASK) {
			throw new IllegalArgumentException("Invalid manor blueprint size");
		}

		// Each map is stored column-major as column*height+row. The front and side maps use the
		// image row as height, and row 0 is the image top, hence the flipped y below.
		float[] topMap = createGrayMap(top, sizeX, sizeZ);
		float[] frontMap = createGrayMap(front, sizeX, sizeY);
		float[] sideMap = createGrayMap(side, sizeZ, sizeY);
		BitSet solidVoxels = new BitSet((int)blockCount);

		for (int x = 0; x < sizeX; x++) {
			for (int y = 0; y < sizeY; y++) {
				for (int z = 0; z < sizeZ; z++) {
					// The product of three values in 0..1 makes this an intersection of
					// silhouettes: a black pixel in any view empties the cell. Example:
					// 1.0*1.0*0.5 = 0.5 is solid at threshold 0.5.
					float intensity = topMap[x * sizeZ + z]
					* frontMap[x * sizeY + (sizeY - 1 - y)]
					* sideMap[z * sizeY + (sizeY - 1 - y)];
					if (intensity >= threshold) {
						solidVoxels.set(getIndex(x, y, z, sizeY, sizeZ));
					}
				}
			}
		}

		// Capacity is the exact count of set bits, and each set bit is added once, so the queue
		// cannot overflow.
		CompactPlaceQueue queue = new CompactPlaceQueue(originX, originY, originZ, sizeX, sizeY, sizeZ,
			solidVoxels.cardinality(), topBlock, nearTopBlock, deepBlock);
		// Chunk bounds use a floor shift. Example: originX -5 and sizeX 30 span chunks -1 to
		// (24>>4) = 1.
		int minChunkX = originX >> 4;
		int maxChunkX = (originX + sizeX - 1) >> 4;
		int minChunkZ = originZ >> 4;
		int maxChunkZ = (originZ + sizeZ - 1) >> 4;

		for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
			// Clips the chunk's columns to the blueprint in relative coordinates. For chunk -1
			// above: start = max(0, -16+5) = 0 and end = min(30, 0+5) = 5, i.e. world x -5..-1.
			int startX = Math.max(0, (chunkX << 4) - originX);
			int endX = Math.min(sizeX, ((chunkX + 1) << 4) - originX);
			for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
				int startZ = Math.max(0, (chunkZ << 4) - originZ);
				int endZ = Math.min(sizeZ, ((chunkZ + 1) << 4) - originZ);
				for (int x = startX; x < endX; x++) {
					for (int z = startZ; z < endZ; z++) {
						// The loop order is chunk, then x, then z, then ascending y, so each
						// chunk's entries are contiguous. processOneCompactChunk relies on this
						// because it stops at the first entry from another chunk.
						for (int y = 0; y < sizeY; y++) {
							if (!solidVoxels.get(getIndex(x, y, z, sizeY, sizeZ))) {
								continue;
							}
							int materialIndex;
							// Example: a column solid at y 0..9 with sizeY 10 makes y 9 top. y 8
							// is near-top because the check reaches past the volume. y 5 is deep
							// with depth 4 (cells 6..9 solid) but near-top with depth 5 or 6.
							if (isTopSurface(solidVoxels, x, y, z, sizeY, sizeZ)) {
								materialIndex = 0;
							} else if (isNearTop(solidVoxels, x, y, z, sizeY, sizeZ, 4 + rand.nextInt(3))) {
								materialIndex = 1;
							} else {
								materialIndex = 2;
							}
							queue.addEncoded(x, y, z, materialIndex);
						}
					}
				}
			}
		}

		return new BuildResult(queue,null);
	}

	/**
	 * Runs only on a non-remote world. It returns how many setBlock calls succeeded, and flag 2
	 * sends each change to clients without notifying neighbours.
	 */
	public static int processQueue(World world, Queue<Place> queue, int maxBlocksPerTick) {
		if (world == null || world.field_72995_K || queue == null) {
			return 0;
		}
		int count = 0;
		if (queue instanceof CompactPlaceQueue) {
			CompactPlaceQueue compactQueue = (CompactPlaceQueue)queue;
			Place scratch = new Place(0, 0, 0, null, 0);
			int processed = 0;
			// On the compact path, failed placements still use up the per-tick budget.
			while (processed < maxBlocksPerTick && compactQueue.pollInto(scratch)) {
				processed++;
				if (world.func_147465_d(scratch.x, scratch.y, scratch.z, scratch.block, scratch.meta, 2)) {
					count++;
				}
			}
			return count;
		}
		// On the generic path, only successes count toward the limit, so failed placements keep
		// the loop polling until the queue is empty.
		while (!queue.isEmpty() && count < maxBlocksPerTick) {
			Place p = queue.poll();
			boolean ok = world.func_147465_d(p.x, p.y, p.z, p.block, p.meta, 2);
			if (ok) {
				count++;
			}
		}
		return count;
	}

	public static ProcessResult processOneChunk(World world, Queue<Place> queue, int maxBlocks) {
		if (world == null || world.field_72995_K || queue == null || queue.isEmpty()) {
			// A remote world with a non-empty queue reports finished false. finished is true only
			// when the queue is null or empty.
			return new ProcessResult(0, queue == null || queue.isEmpty());
		}

		if (queue instanceof CompactPlaceQueue) {
			return processOneCompactChunk(world, (CompactPlaceQueue)queue, maxBlocks);
		}

		Place first = queue.peek();
		int chunkX = first.x >> 4;
		int chunkZ = first.z >> 4;

		int placed = 0;

		// Scans the whole queue and skips other chunks' entries, so the queue's iterator must
		// support remove. Each call may walk every remaining entry.
		Iterator<Place> it = queue.iterator();
		Chunk chunk = world.func_72964_e(chunkX, chunkZ);

		while (it.hasNext() && placed < maxBlocks) {
			Place p = it.next();

			if ((p.x >> 4) != chunkX || (p.z >> 4) != chunkZ) {
				continue;
			}

			setBlockFast(world, chunk, p.x, p.y, p.z, p.block, p.meta);
			it.remove();
			placed++;
		}

		// 关键：只标脏，不调用 Chunk.generateSkylightMap()
		chunk.field_76643_l = true;

		// 重新计算高度图，不生成天空光
		chunk.func_76603_b();

		// 发送新 chunk 给附近玩家
		if (world instanceof WorldServer) {
			// Sent after the height map is rebuilt so players get the updated chunk state.
			sendChunkToNearbyPlayers((WorldServer)world, chunk);
		}

		return new ProcessResult(placed, queue.isEmpty());
	}

	/**
	 * Handles at most maxBlocks entries from the head chunk. If that chunk has more, the next call
	 * resumes in the same chunk. A maxBlocks of 0 or less places nothing but still marks and
	 * resends the chunk.
	 */
	private static ProcessResult processOneCompactChunk(World world, CompactPlaceQueue queue, int maxBlocks) {
		int chunkX = queue.peekChunkX();
		int chunkZ = queue.peekChunkZ();
		int placed = 0;
		Chunk chunk = world.func_72964_e(chunkX, chunkZ);
		Place scratch = new Place(0, 0, 0, null, 0);

		while (placed < maxBlocks && !queue.isEmpty() &&
				queue.peekChunkX() == chunkX && queue.peekChunkZ() == chunkZ) {
			queue.pollInto(scratch);
			setBlockFast(world, chunk, scratch.x, scratch.y, scratch.z, scratch.block, scratch.meta);
			placed++;
		}

		chunk.field_76643_l = true;
		chunk.func_76603_b();

		if (world instanceof WorldServer) {
			sendChunkToNearbyPlayers((WorldServer)world, chunk);
		}
		return new ProcessResult(placed, queue.isEmpty());
	}

	/**
	 * This is the same formula as addEncoded, so bit positions in the BitSet equal the packed
	 * indices.
	 */
	private static int getIndex(int x, int y, int z, int sizeY, int sizeZ) {
		return (x * sizeY + y) * sizeZ + z;
	}

	private static boolean isTopSurface(BitSet solidVoxels, int x, int y, int z, int sizeY, int sizeZ) {
		// The y check must short-circuit first, because index(x, sizeY, z) would alias to column
		// x+1 at y 0.
		return y == sizeY - 1 || !solidVoxels.get(getIndex(x, y + 1, z, sizeY, sizeZ));
	}

	private static boolean isNearTop(BitSet solidVoxels, int x, int y, int z, int sizeY, int sizeZ, int depth) {
		for (int s = 1; s <= depth; s++) {
			int nextY = y + s;
			// Running past the top of the volume counts as open sky, so columns reaching the top
			// are near-top within depth.
			if (nextY >= sizeY || !solidVoxels.get(getIndex(x, nextY, z, sizeY, sizeZ))) {
				return true;
			}
		}
		return false;
	}

	public static class ProcessResult {
		/**
		 * placed counts blocks written in this call, and finished tells whether the queue is now
		 * empty.
		 */
		public final int placed;
		public final boolean finished;

		public ProcessResult(int placed, boolean finished) {
			this.placed = placed;
			this.finished = finished;
		}
	}

	/**
	 * 直接 setBlock，不触发：
	 * - 光照更新 - 方块更新通知 - 邻居更新 - 掉落/破坏逻辑 适合大批量建造。
	 */
	public static void setBlockFast(World world, Chunk chunk, int x, int y, int z, Block block, int meta) {
		// Heights outside 0..255 are dropped silently. x and z are masked to 0..15, so the chunk
		// passed in must be the one containing the block, otherwise another position in it is
		// overwritten.
		if (y < 0 || y >= 256) {
			return;
		}

		ExtendedBlockStorage[] storageArrays = chunk.func_76587_i();
		int sectionY = y >> 4;
		ExtendedBlockStorage storage = storageArrays[sectionY];
		if (storage == null) {
			// A missing section is created at base height sectionY*16, with sky-light storage only
			// when the dimension has sky.
			storage = new ExtendedBlockStorage(sectionY << 4, !world.field_73011_w.field_76576_e);
			storageArrays[sectionY] = storage;
		}

		storage.func_150818_a(x & 15, y & 15, z & 15, block);

		storage.func_76654_b(x & 15, y & 15, z & 15, meta);
	}

	/**
	 * 把整个区块发给范围内的在线玩家。
	 */
	public static void sendChunkToNearbyPlayers(WorldServer world, Chunk chunk) {
		// Builds a full-chunk packet with section mask 0xFFFF, one bit for each of the 16
		// sections.
		S21PacketChunkData packet = new S21PacketChunkData(chunk, true, 65535);

		int chunkX = chunk.field_76635_g;
		int chunkZ = chunk.field_76647_h;

		for (Object obj : world.field_73010_i) {
			EntityPlayerMP player = (EntityPlayerMP)obj;

			// Flooring before the shift keeps negative positions right: x -0.5 gives chunk -1,
			// where a plain int cast would give 0.
			int pcx = (int)Math.floor(player.field_70165_t) >> 4;
			int pcz = (int)Math.floor(player.field_70161_v) >> 4;

			int dx = pcx - chunkX;
			int dz = pcz - chunkZ;

			// 约 12 个区块范围；平方判断避免 sqrt。
			if (dx * dx + dz * dz <= 12 * 12) {
				player.field_71135_a.func_147359_a(packet);
			}
		}
	}

	/**
	 * Keeps a solid cell only if some cell in the cube of radius thickness around it is empty or
	 * outside the bounds. Thickness 0 checks only the cell itself, so every result is false. The
	 * break ends the dz loop, and the !edge conditions stop the outer two loops.
	 */
	public static boolean[][][] hollow(boolean[][][] solid, int sx, int sy, int sz, int thickness) {
		boolean[][][] shell = new boolean[sx][sy][sz];

		for (int x = 0; x < sx; x++) {
			for (int y = 0; y < sy; y++) {
				for (int z = 0; z < sz; z++) {

					if (!solid[x][y][z]) {
						continue;
					}

					boolean edge = false;

					for (int dx=-thickness; dx<=thickness && !edge; dx++) {
                        for (int dy=-thickness; dy<=thickness && !edge; dy++) {
                            for (int dz=-thickness; dz<=thickness; dz++) {

                                int nx=x+dx;
                                int ny=y+dy;
                                int nz=z+dz;

                                if (nx<0||ny<0||nz<0||
                          nx>=sx||ny>=sy||nz>=sz) {
                                    edge=true;
                                    break;
                                }

                                if (!solid[nx][ny][nz]) {
                                    edge=true;
                                    break;
                                }

                            }
                        }
                    }

					shell[x][y][z] = edge;
				}
			}
		}

		return shell;
	}

	public static boolean isTopSurface(boolean[][][] shell,int x,int y,int z,int sx,int sy,int sz){
		// The y check comes first so y+1 is never read past the array end.
		return y==sy-1 || !shell[x][y+1][z];
	}

	public static boolean isNearTop(boolean[][][] shell,int x,int y,int z,int sx,int sy,int sz,int depth){
		for(int s=1;s<=depth;s++){
			int ny=y+s;
			if(ny>=sy) return true;
			if(!shell[x][ny][z]) return true;
		}
		return false;
	}

	public static float sampleGray(BufferedImage img,int x,int y,int targetW,int targetH){

		// Nearest-neighbour scaling, then clamping. Example: image width 64, target 32, x 31 gives
		// 31*64/32 = 62.
		int ix=x*img.getWidth()/targetW;
		int iy=y*img.getHeight()/targetH;

		if(ix<0)ix=0;
		if(iy<0)iy=0;
		if(ix>=img.getWidth())ix=img.getWidth()-1;
		if(iy>=img.getHeight())iy=img.getHeight()-1;

		int rgb=img.getRGB(ix,iy);

		int r=(rgb>>16)&255;
		int g=(rgb>>8)&255;
		int b=rgb&255;

		// Averages R, G and B over 765 (3*255) to get 0..1; alpha is ignored.
		return (r+g+b)/765f;
	}

	private static float[] createGrayMap(BufferedImage image, int width, int height) {
		float[] data = new float[width * height];
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Row y here is the image row, with 0 at the top.
				data[x * height + y] = sampleGray(image, x, y, width, height);
			}
		}
		return data;
	}

	public static BufferedImage loadPng(ResourceLocation loc) throws Exception {
		// Reads from the classpath at /assets/<domain>/<path> rather than through a resource
		// manager. A missing stream or an undecodable image throws, and the stream is closed
		// either way.
		String path = "/assets/" + loc.func_110624_b() + "/" + loc.func_110623_a();
		try (InputStream in = ThreeViewBuilder.class.getResourceAsStream(path)) {
			if (in == null) throw new RuntimeException("Cannot find PNG resource: " + path);
            BufferedImage image = ImageIO.read(in);
            if (image == null) throw new RuntimeException("Cannot decode PNG resource: " + path);
            return image;
        }
    }
}
