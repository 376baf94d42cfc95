// Stand-in for the host's net.minecraft.world.World: only what this mod calls, doing its plain work.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world: blocks and metadata kept in chunks (made on first use, by the provider's chunk maker when
 * it has one), tile entities, entities, time and saved data. tick() advances it by one game tick.
 */
public abstract class World implements IBlockAccess
{
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public List field_147482_g = new ArrayList();
	/** How much the sky light is dimmed (0 by day). */
	public int field_73008_k;
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
	public MapStorage field_72988_C;
	protected IChunkProvider chunkProvider;

	private final String worldName;
	private final long seed;
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	private boolean populating;
	private long worldTime;
	private long totalWorldTime;
	private boolean thundering;
	private ChunkCoordinates spawnPoint = new ChunkCoordinates(0, 64, 0);
	/** Stand-in internal: how many of the host's particles were spawned here, by name. */
	public final Map<String, Integer> particleCounts = new HashMap<String, Integer>();

	/** Makes a world of the provider; the provider is given the world and then asked for its chunk maker. */
	protected World(String worldName, WorldProvider provider, long seed, MapStorage storage, boolean isRemote)
	{
		this.worldName = worldName;
		this.seed = seed;
		this.field_72995_K = isRemote;
		this.field_72988_C = storage != null ? storage : new MapStorage(null);
		this.field_73011_w = provider;
		provider.func_76558_a(this);
		this.chunkProvider = provider.func_76555_c();
		int spawnY = Math.max(provider.func_76557_i(), 1);
		this.spawnPoint = new ChunkCoordinates(0, spawnY, 0);
	}

	// Chunks.

	private static long chunkKey(int chunkX, int chunkZ)
	{
		return (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL;
	}

	/** The chunk at these chunk coordinates, made (and its area decorated) on first use. */
	public Chunk func_72964_e(int chunkX, int chunkZ)
	{
		long key = chunkKey(chunkX, chunkZ);
		Chunk chunk = this.chunks.get(key);
		if (chunk != null)
		{
			return chunk;
		}
		if (this.chunkProvider != null)
		{
			chunk = this.chunkProvider.func_73154_d(chunkX, chunkZ);
		}
		if (chunk == null)
		{
			chunk = new Chunk(this, chunkX, chunkZ);
		}
		this.chunks.put(key, chunk);
		if (!this.populating && this.chunkProvider != null)
		{
			this.populateAround(chunkX, chunkZ);
		}
		return chunk;
	}

	/** Decorates each chunk next to the new one that now has its east, south and south-east neighbours. */
	private void populateAround(int chunkX, int chunkZ)
	{
		this.populating = true;
		try
		{
			for (int px = chunkX - 1; px <= chunkX; px++)
			{
				for (int pz = chunkZ - 1; pz <= chunkZ; pz++)
				{
					Chunk chunk = this.chunks.get(chunkKey(px, pz));
					if (chunk != null && !chunk.isTerrainPopulated && this.chunks.containsKey(chunkKey(px + 1, pz))
							&& this.chunks.containsKey(chunkKey(px, pz + 1)) && this.chunks.containsKey(chunkKey(px + 1, pz + 1)))
					{
						chunk.isTerrainPopulated = true;
						this.chunkProvider.func_73153_a(this.chunkProvider, px, pz);
					}
				}
			}
		}
		finally
		{
			this.populating = false;
		}
	}

	public Chunk func_72938_d(int x, int z)
	{
		return this.func_72964_e(x >> 4, z >> 4);
	}

	/** Stand-in internal: the chunks made so far. */
	public List<Chunk> getLoadedChunks()
	{
		return new ArrayList<Chunk>(this.chunks.values());
	}

	/** True for every place inside the world's height, since chunks are made when first used. */
	public boolean func_72899_e(int x, int y, int z)
	{
		// True even where no chunk has been made yet; in Minecraft a place exists only when its
		// chunk is loaded.
		return y >= 0 && y < 256;
	}

	// Blocks.

	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return Blocks.field_150350_a;
		}
		return this.func_72938_d(x, z).getBlock(x & 15, y, z & 15);
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return 0;
		}
		return this.func_72938_d(x, z).getMetadata(x & 15, y, z & 15);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z)
	{
		Block block = this.func_147439_a(x, y, z);
		return block == Blocks.field_150350_a || block.func_149688_o() == Blocks.field_150350_a.func_149688_o();
	}

	/**
	 * Sets block and metadata. The block that was there is told it was replaced (and its tile entity
	 * goes), a tile entity is made for the new block when it has one. Flag 1 tells the six
	 * neighbours, flag 2 sends the change to the players. False outside the world's height.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		if (y < 0 || y >= 256)
		{
			return false;
		}
		if (block == null)
		{
			block = Blocks.field_150350_a;
		}
		Chunk chunk = this.func_72938_d(x, z);
		Block oldBlock = chunk.getBlock(x & 15, y, z & 15);
		int oldMeta = chunk.getMetadata(x & 15, y, z & 15);
		// This returns true and tells neighbours and players even when block and metadata are
		// unchanged; in Minecraft that gives false and tells no one.
		chunk.setBlockAndMetadata(x & 15, y, z & 15, block, meta);
		if (oldBlock != block)
		{
			oldBlock.func_149749_a(this, x, y, z, oldBlock, oldMeta);
			if (chunk.getTileEntity(x & 15, y, z & 15) != null)
			{
				this.removeTileEntity(x, y, z);
			}
		}
		TileEntity tile = chunk.getTileEntity(x & 15, y, z & 15);
		if (tile != null)
		{
			tile.func_145836_u();
		}
		else if (block.hasTileEntity(meta))
		{
			TileEntity created = block.createTileEntity(this, meta);
			if (created != null)
			{
				this.func_147455_a(x, y, z, created);
			}
		}
		if ((flags & 1) != 0)
		{
			this.func_147453_f(x, y, z, block);
		}
		if ((flags & 2) != 0)
		{
			this.func_147471_g(x, y, z);
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return this.func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** Sets only the metadata; the flags are those of func_147465_d. */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		if (y < 0 || y >= 256)
		{
			return false;
		}
		Chunk chunk = this.func_72938_d(x, z);
		Block block = chunk.getBlock(x & 15, y, z & 15);
		if (block == Blocks.field_150350_a)
		{
			return false;
		}
		chunk.setMetadata(x & 15, y, z & 15, meta);
		TileEntity tile = chunk.getTileEntity(x & 15, y, z & 15);
		if (tile != null)
		{
			tile.func_145836_u();
		}
		if ((flags & 1) != 0)
		{
			this.func_147453_f(x, y, z, block);
		}
		if ((flags & 2) != 0)
		{
			this.func_147471_g(x, y, z);
		}
		return true;
	}

	/** Breaks the block (to air), dropping what it drops as items when asked; false when it was air. */
	public boolean func_147480_a(int x, int y, int z, boolean dropItems)
	{
		Block block = this.func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a)
		{
			return false;
		}
		int meta = this.func_72805_g(x, y, z);
		if (dropItems && !this.field_72995_K)
		{
			for (ItemStack stack : block.getDrops(this, x, y, z, meta, 0))
			{
				if (stack != null)
				{
					double dx = this.field_73012_v.nextFloat() * 0.7D + 0.15D;
					double dy = this.field_73012_v.nextFloat() * 0.7D + 0.15D;
					double dz = this.field_73012_v.nextFloat() * 0.7D + 0.15D;
					this.func_72838_d(new EntityItem(this, x + dx, y + dy, z + dz, stack));
				}
			}
		}
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** Tells the six neighbours of the place that the block there changed. */
	public void func_147453_f(int x, int y, int z, Block block)
	{
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] side : sides)
		{
			int nx = x + side[0];
			int ny = y + side[1];
			int nz = z + side[2];
			if (ny >= 0 && ny < 256)
			{
				this.func_147439_a(nx, ny, nz).func_149695_a(this, nx, ny, nz, block);
			}
		}
	}

	/** Sends the block's tile entity state (its description packet) to the players of this world. */
	public void func_147471_g(int x, int y, int z)
	{
		if (this.field_72995_K)
		{
			return;
		}
		// Only the tile entity's packet is sent, and nothing without a tile entity; Minecraft
		// sends the changed block itself to the players watching its chunk.
		TileEntity tile = this.func_147438_o(x, y, z);
		Packet packet = tile == null ? null : tile.func_145844_m();
		if (packet == null)
		{
			return;
		}
		for (Object obj : this.field_73010_i)
		{
			if (obj instanceof EntityPlayerMP && ((EntityPlayerMP) obj).field_71135_a != null)
			{
				((EntityPlayerMP) obj).field_71135_a.func_147359_a(packet);
			}
		}
	}

	/** The y just above the highest non-air block of the column; 0 where its chunk isn't loaded. */
	public int func_72976_f(int x, int z)
	{
		if (!this.chunks.containsKey(chunkKey(x >> 4, z >> 4)))
		{
			return 0;
		}
		return this.func_72938_d(x, z).getHeightValue(x & 15, z & 15);
	}

	/** Whether the given face of the block is solid: true for full solid opaque blocks. */
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean unloadedDefault)
	{
		if (!this.func_72899_e(x, y, z))
		{
			return unloadedDefault;
		}
		Block block = this.func_147439_a(x, y, z);
		// The side is ignored; Minecraft asks the block, so slabs, stairs and the like can be
		// solid on one face only.
		return block.func_149688_o().func_76220_a() && block.func_149662_c();
	}

	public boolean isSideSolid(int x, int y, int z, ForgeDirection side)
	{
		return this.isSideSolid(x, y, z, side, false);
	}

	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		// Top-half slabs, upside-down stairs and the like have a solid top in Minecraft, but not
		// here.
		return block.func_149688_o().func_76220_a() && block.func_149662_c();
	}

	/** True when any block in the box is a liquid. */
	public boolean func_72953_d(AxisAlignedBB box)
	{
		int minX = (int) Math.floor(box.field_72340_a);
		int maxX = (int) Math.floor(box.field_72336_d + 1.0D);
		int minY = Math.max((int) Math.floor(box.field_72338_b), 0);
		int maxY = Math.min((int) Math.floor(box.field_72337_e + 1.0D), 256);
		int minZ = (int) Math.floor(box.field_72339_c);
		int maxZ = (int) Math.floor(box.field_72334_f + 1.0D);
		for (int x = minX; x < maxX; x++)
		{
			for (int y = minY; y < maxY; y++)
			{
				for (int z = minZ; z < maxZ; z++)
				{
					if (this.func_147439_a(x, y, z).func_149688_o().func_76224_d())
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/** The collision boxes of the blocks that reach into the box. */
	public List func_72945_a(Entity entity, AxisAlignedBB box)
	{
		// Here each block gives one box and entities give none; in Minecraft blocks such as stairs
		// add several boxes, and nearby entities add theirs.
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		int minX = (int) Math.floor(box.field_72340_a);
		int maxX = (int) Math.floor(box.field_72336_d + 1.0D);
		int minY = Math.max((int) Math.floor(box.field_72338_b) - 1, 0);
		int maxY = Math.min((int) Math.floor(box.field_72337_e + 1.0D), 256);
		int minZ = (int) Math.floor(box.field_72339_c);
		int maxZ = (int) Math.floor(box.field_72334_f + 1.0D);
		for (int x = minX; x < maxX; x++)
		{
			for (int z = minZ; z < maxZ; z++)
			{
				for (int y = minY; y < maxY; y++)
				{
					Block block = this.func_147439_a(x, y, z);
					if (block == Blocks.field_150350_a)
					{
						continue;
					}
					AxisAlignedBB blockBox = block.func_149668_a(this, x, y, z);
					if (blockBox != null && blockBox.intersects(box))
					{
						boxes.add(blockBox);
					}
				}
			}
		}
		return boxes;
	}

	/**
	 * The first block face the segment from start to end hits, or null. Liquids count only when
	 * stopOnLiquid; blocks without a collision box are skipped when ignoreBlockWithoutBoundingBox.
	 * With returnLastUncollidableBlock a miss gives the last block passed through instead of null.
	 */
	public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock)
	{
		if (start == null || end == null)
		{
			return null;
		}
		double dx = end.field_72450_a - start.field_72450_a;
		double dy = end.field_72448_b - start.field_72448_b;
		double dz = end.field_72449_c - start.field_72449_c;
		int x = (int) Math.floor(start.field_72450_a);
		int y = (int) Math.floor(start.field_72448_b);
		int z = (int) Math.floor(start.field_72449_c);
		int endX = (int) Math.floor(end.field_72450_a);
		int endY = (int) Math.floor(end.field_72448_b);
		int endZ = (int) Math.floor(end.field_72449_c);
		int stepX = dx > 0 ? 1 : -1;
		int stepY = dy > 0 ? 1 : -1;
		int stepZ = dz > 0 ? 1 : -1;
		double tDeltaX = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
		double tDeltaY = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
		double tDeltaZ = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
		double tMaxX = dx == 0 ? Double.MAX_VALUE : (dx > 0 ? x + 1 - start.field_72450_a : start.field_72450_a - x) * tDeltaX;
		double tMaxY = dy == 0 ? Double.MAX_VALUE : (dy > 0 ? y + 1 - start.field_72448_b : start.field_72448_b - y) * tDeltaY;
		double tMaxZ = dz == 0 ? Double.MAX_VALUE : (dz > 0 ? z + 1 - start.field_72449_c : start.field_72449_c - z) * tDeltaZ;
		MovingObjectPosition lastPassed = null;
		for (int steps = 0; steps <= 200; steps++)
		{
			MovingObjectPosition hit = this.traceBlock(x, y, z, start, end, stopOnLiquid, ignoreBlockWithoutBoundingBox);
			if (hit != null)
			{
				return hit;
			}
			if (returnLastUncollidableBlock && this.func_147439_a(x, y, z) != Blocks.field_150350_a)
			{
				lastPassed = new MovingObjectPosition(x, y, z, -1, start, false);
			}
			if (x == endX && y == endY && z == endZ)
			{
				break;
			}
			if (tMaxX < tMaxY && tMaxX < tMaxZ)
			{
				if (tMaxX > 1.0D)
				{
					break;
				}
				x += stepX;
				tMaxX += tDeltaX;
			}
			else if (tMaxY < tMaxZ)
			{
				if (tMaxY > 1.0D)
				{
					break;
				}
				y += stepY;
				tMaxY += tDeltaY;
			}
			else
			{
				if (tMaxZ > 1.0D)
				{
					break;
				}
				z += stepZ;
				tMaxZ += tDeltaZ;
			}
		}
		return lastPassed;
	}

	private MovingObjectPosition traceBlock(int x, int y, int z, Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox)
	{
		Block block = this.func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a)
		{
			return null;
		}
		AxisAlignedBB box;
		if (block.func_149688_o().func_76224_d())
		{
			if (!stopOnLiquid)
			{
				return null;
			}
			box = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
		}
		else
		{
			box = block.func_149668_a(this, x, y, z);
			if (box == null)
			{
				if (ignoreBlockWithoutBoundingBox)
				{
					return null;
				}
				block.func_149719_a(this, x, y, z);
				box = block.func_149633_g(this, x, y, z);
			}
		}
		MovingObjectPosition hit = box.func_72327_a(start, end);
		if (hit == null)
		{
			return null;
		}
		return new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
	}

	// Light.

	/** The light at a place: the sky light (less the dimming) or the light of the blocks around, whichever is more. */
	public int func_72957_l(int x, int y, int z)
	{
		return Math.max(this.func_72972_b(EnumSkyBlock.Sky, x, y, z) - this.field_73008_k, this.func_72972_b(EnumSkyBlock.Block, x, y, z));
	}

	/**
	 * Sky light is 15 where nothing opaque is above (0 in worlds without sky); block light is the
	 * light of the block at the place or one less than the brightest of its six neighbours.
	 */
	public int func_72972_b(EnumSkyBlock kind, int x, int y, int z)
	{
		// Light is worked out afresh and reaches only one block from its source; Minecraft spreads
		// it and stores it, losing one level per block.
		if (y >= 256)
		{
			return kind == EnumSkyBlock.Sky && !this.field_73011_w.field_76576_e ? 15 : 0;
		}
		if (kind == EnumSkyBlock.Sky)
		{
			if (this.field_73011_w.field_76576_e)
			{
				return 0;
			}
			int top = this.func_72976_f(x, z);
			for (int cy = Math.max(y, 0); cy < top; cy++)
			{
				if (this.func_147439_a(x, cy, z).func_149662_c())
				{
					return 0;
				}
			}
			return 15;
		}
		int light = this.func_147439_a(x, y, z).func_149750_m();
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] side : sides)
		{
			light = Math.max(light, this.func_147439_a(x + side[0], y + side[1], z + side[2]).func_149750_m() - 1);
		}
		return light;
	}

	// Biomes.

	public BiomeGenBase getBiomeGenForCoordsBody(int x, int z)
	{
		return this.field_73011_w.field_76578_c.func_76935_a(x, z);
	}

	// Tile entities.

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return null;
		}
		TileEntity tile = this.func_72938_d(x, z).getTileEntity(x & 15, y, z & 15);
		return tile == null || tile.func_145837_r() ? null : tile;
	}

	/**
	 * Puts the tile entity at the place (replacing the one there) and, if it ticks, in the ticking
	 * list; only where the block there has a tile entity for its metadata.
	 */
	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		if (tile == null || tile.func_145837_r() || y < 0 || y >= 256)
		{
			return;
		}
		Chunk chunk = this.func_72938_d(x, z);
		if (!chunk.getBlock(x & 15, y, z & 15).hasTileEntity(chunk.getMetadata(x & 15, y, z & 15)))
		{
			return;
		}
		TileEntity old = chunk.getTileEntity(x & 15, y, z & 15);
		if (old != null && old != tile)
		{
			old.func_145843_s();
			this.field_147482_g.remove(old);
		}
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.func_145836_u();
		tile.func_145829_t();
		chunk.setTileEntity(x & 15, y, z & 15, tile);
		if (tile.canUpdate() && !this.field_147482_g.contains(tile))
		{
			this.field_147482_g.add(tile);
		}
	}

	/** Stand-in internal: takes the tile entity away from the place. */
	public void removeTileEntity(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return;
		}
		Chunk chunk = this.func_72938_d(x, z);
		TileEntity tile = chunk.getTileEntity(x & 15, y, z & 15);
		if (tile != null)
		{
			tile.func_145843_s();
			this.field_147482_g.remove(tile);
			chunk.setTileEntity(x & 15, y, z & 15, null);
		}
	}

	// Entities.

	/** Adds the entity unless an EntityJoinWorldEvent handler cancels it; true when it was added. */
	public boolean func_72838_d(Entity entity)
	{
		if (entity == null || this.field_72996_f.contains(entity))
		{
			return false;
		}
		// A cancelled event turns players away too; Minecraft still adds players whatever the
		// handlers say.
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
		{
			return false;
		}
		entity.field_70170_p = this;
		this.field_72996_f.add(entity);
		if (entity instanceof EntityPlayer && !this.field_73010_i.contains(entity))
		{
			this.field_73010_i.add(entity);
		}
		return true;
	}

	/** Stand-in internal: takes the entity out of this world's lists (it stays alive, e.g. to change worlds). */
	public void removeEntityFromWorld(Entity entity)
	{
		this.field_72996_f.remove(entity);
		this.field_73010_i.remove(entity);
	}

	public Entity func_73045_a(int id)
	{
		for (Object obj : this.field_72996_f)
		{
			Entity entity = (Entity) obj;
			if (entity.func_145782_y() == id)
			{
				return entity;
			}
		}
		return null;
	}

	/** The entities of the class (or a subclass) whose boxes overlap the box. */
	public List func_72872_a(Class cls, AxisAlignedBB box)
	{
		List result = new ArrayList();
		for (Object obj : this.field_72996_f)
		{
			if (cls.isInstance(obj) && overlaps((Entity) obj, box))
			{
				result.add(obj);
			}
		}
		return result;
	}

	/** The entities whose boxes overlap the box, except the given one. */
	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List result = new ArrayList();
		for (Object obj : this.field_72996_f)
		{
			if (obj != except && overlaps((Entity) obj, box))
			{
				result.add(obj);
			}
		}
		return result;
	}

	/** True when no living entity's box overlaps the box. */
	public boolean func_72855_b(AxisAlignedBB box)
	{
		for (Object obj : this.field_72996_f)
		{
			Entity entity = (Entity) obj;
			// Every living entity blocks here, items included; Minecraft counts only entities that
			// prevent spawning.
			if (!entity.field_70128_L && overlaps(entity, box))
			{
				return false;
			}
		}
		return true;
	}

	private static boolean overlaps(Entity entity, AxisAlignedBB box)
	{
		AxisAlignedBB own = entity.field_70121_D;
		if (own == null)
		{
			return box.isVecInside(Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
		}
		return own.intersects(box);
	}

	/** The nearest player within the distance (any distance when it is negative), or null. */
	public EntityPlayer func_72977_a(double x, double y, double z, double distance)
	{
		EntityPlayer nearest = null;
		double best = -1.0D;
		for (Object obj : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) obj;
			double dx = player.field_70165_t - x;
			double dy = player.field_70163_u - y;
			double dz = player.field_70161_v - z;
			double d = dx * dx + dy * dy + dz * dz;
			if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best))
			{
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	/** The nearest living player within the distance of the entity, or null. */
	public EntityPlayer func_72856_b(Entity entity, double distance)
	{
		EntityPlayer nearest = null;
		double best = -1.0D;
		for (Object obj : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) obj;
			// Players that take no damage count here; Minecraft skips them and shortens the reach
			// for sneaking or invisible players.
			if (player.field_70128_L)
			{
				continue;
			}
			double dx = player.field_70165_t - entity.field_70165_t;
			double dy = player.field_70163_u - entity.field_70163_u;
			double dz = player.field_70161_v - entity.field_70161_v;
			double d = dx * dx + dy * dy + dz * dz;
			if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best))
			{
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	// Sounds, particles and client effects: nothing to do without a screen and speakers, but
	// particles are counted.

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
	{
	}

	public void func_72869_a(String particle, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		Integer count = this.particleCounts.get(particle);
		this.particleCounts.put(particle, count == null ? 1 : count + 1);
	}

	public void func_72889_a(EntityPlayer player, int effect, int x, int y, int z, int data)
	{
	}

	public void func_72960_a(Entity entity, byte state)
	{
	}

	// Time, spawn and weather.

	public long func_72905_C()
	{
		return this.seed;
	}

	public long func_82737_E()
	{
		return this.totalWorldTime;
	}

	/** Stand-in internal: the time of day in ticks. */
	public long getWorldTime()
	{
		return this.worldTime;
	}

	public ChunkCoordinates func_72861_E()
	{
		return new ChunkCoordinates(this.spawnPoint);
	}

	/** Stand-in internal: moves the world's spawn point. */
	public void setSpawnLocation(int x, int y, int z)
	{
		this.spawnPoint = new ChunkCoordinates(x, y, z);
	}

	public boolean func_72911_I()
	{
		// Nothing sets this, so it is always false; in Minecraft it follows the weather.
		return this.thundering;
	}

	// Saved data.

	public WorldSavedData func_72943_a(Class cls, String name)
	{
		return this.field_72988_C.func_75742_a(cls, name);
	}

	public void func_72823_a(String name, WorldSavedData data)
	{
		this.field_72988_C.func_75745_a(name, data);
	}

	// Ticking.

	/**
	 * Stand-in internal: one game tick. Time goes on, blocks that tick randomly get their ticks, then
	 * every entity is updated (players inside a PlayerTickEvent START/END pair) and touches the blocks
	 * it stands in, dead entities leave, and every ticking tile entity is updated.
	 */
	public void tick()
	{
		this.worldTime++;
		this.totalWorldTime++;
		this.tickBlocksRandomly();
		this.updateEntities();
		this.updateTileEntities();
	}

	private void tickBlocksRandomly()
	{
		// Every chunk made so far gets random ticks; Minecraft ticks only chunks near players.
		for (Chunk chunk : this.getLoadedChunks())
		{
			for (ExtendedBlockStorage storage : chunk.func_76587_i())
			{
				if (storage == null || storage.isEmpty())
				{
					continue;
				}
				for (int i = 0; i < 3; i++)
				{
					int lx = this.field_73012_v.nextInt(16);
					int ly = this.field_73012_v.nextInt(16);
					int lz = this.field_73012_v.nextInt(16);
					Block block = storage.getBlock(lx, ly, lz);
					if (block.getTickRandomly())
					{
						block.func_149674_a(this, chunk.field_76635_g * 16 + lx, storage.getYBase() + ly, chunk.field_76647_h * 16 + lz, this.field_73012_v);
					}
				}
			}
		}
	}

	private void updateEntities()
	{
		for (Object obj : new ArrayList(this.field_72996_f))
		{
			Entity entity = (Entity) obj;
			if (entity.field_70170_p != this || !this.field_72996_f.contains(entity))
			{
				continue;
			}
			if (!entity.field_70128_L)
			{
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) entity;
					FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
					entity.func_70071_h_();
					FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
				}
				else
				{
					entity.func_70071_h_();
				}
				if (!entity.field_70128_L && entity.field_70170_p == this)
				{
					this.touchBlocks(entity);
				}
			}
			if (entity.field_70128_L && !(entity instanceof EntityPlayer))
			{
				this.removeEntityFromWorld(entity);
			}
		}
	}

	/** Tells the blocks inside the entity's box that the entity is in them. */
	private void touchBlocks(Entity entity)
	{
		AxisAlignedBB box = entity.field_70121_D;
		if (box == null)
		{
			return;
		}
		int minX = (int) Math.floor(box.field_72340_a + 0.001D);
		int minY = Math.max((int) Math.floor(box.field_72338_b + 0.001D), 0);
		int minZ = (int) Math.floor(box.field_72339_c + 0.001D);
		int maxX = (int) Math.floor(box.field_72336_d - 0.001D);
		int maxY = Math.min((int) Math.floor(box.field_72337_e - 0.001D), 255);
		int maxZ = (int) Math.floor(box.field_72334_f - 0.001D);
		if ((long) (maxX - minX + 1) * (maxY - minY + 1) * (maxZ - minZ + 1) > 4096)
		{
			return;
		}
		for (int x = minX; x <= maxX; x++)
		{
			for (int y = minY; y <= maxY; y++)
			{
				for (int z = minZ; z <= maxZ; z++)
				{
					Block block = this.func_147439_a(x, y, z);
					if (block != Blocks.field_150350_a)
					{
						block.func_149670_a(this, x, y, z, entity);
					}
				}
			}
		}
	}

	private void updateTileEntities()
	{
		for (Object obj : new ArrayList(this.field_147482_g))
		{
			TileEntity tile = (TileEntity) obj;
			if (tile.func_145837_r())
			{
				this.field_147482_g.remove(tile);
			}
			else if (tile.func_145831_w() == this)
			{
				tile.func_145845_h();
			}
		}
	}
}
