/*
 * Keeps the server-side record of player manors: a map from player name to manor ID with a running
 * ID counter, one saved photo per owner, and the list of manors their owners have made public.
 * read rebuilds all of this from the overworld's world data when it loads, and save writes it
 * back. Both drop photos and public entries whose owner has no manor ID or whose image has the
 * wrong pixel count, and save also copies the name map to a text file. Public manors are handed to
 * clients in pages of four, in an order reshuffled every six-hour window by a per-owner hash. init
 * fills the block, tree and supply lists and registers the dimension, blocks, items and recipes;
 * the lookups that read those lists find nothing until it has run.
 */
package project.studio.manametalmod.manor;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.bulletinboard.BlockBulletinBoard;
import project.studio.manametalmod.bulletinboard.TileEntityBulletinBoard;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.ORED;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.event.EventTickServer;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.renderer.jsonblock.IBlockJsonModel;
import project.studio.manametalmod.renderer.jsonblock.JsonBlock;
import project.studio.manametalmod.tree.TreeSpawnType;
import project.studio.manametalmod.world.WorldAncient;
import project.studio.manametalmod.world.WorldGarden;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

public class ManorCore {
	/**
	 * Highest manor ID handed out so far. read restores it as the larger of the stored counter and
	 * the largest loaded ID, and save writes it under keyGlobalList.
	 */
	public static int ID = 0;

	/**
	 * Player name to manor ID. Not final: loadFromFileLegacy swaps in a new map object, so other
	 * code should read it through this field instead of keeping a reference.
	 */
	public static Map<String, Integer> map = new HashMap<String, Integer>();

	public static final String key = "ManorCore";
	public static final String keyPlayerName = "keyPlayerName";
	public static final String keyID = "keyID";
	public static final String keyPlayerList = "keyPlayerList";
	public static final String keyGlobalList = "keyGlobalList";
	public static final String keyPhotoList = "keyManorPhotoList";
	public static final String keyPublicManorList = "keyPublicManorList";
	public static final int PUBLIC_MANOR_PAGE_SIZE = 4;
	/**
	 * Length in milliseconds of one ordering window for the public list: 21600000 / 1000 / 3600 =
	 * 6 hours.
	 */
	public static final long PUBLIC_MANOR_ROTATION_TIME = 21600000L;
	public static final List<BlockData> list_grass = new ArrayList<BlockData>();
	public static final List<BlockData> list_dirt = new ArrayList<BlockData>();
	public static final List<BlockData> list_stone = new ArrayList<BlockData>();
	public static final List<ManorTreeItem> list_tree = new ArrayList<>();
	public static int worldManor = M3Config.WorldManorID;
	/**
	 * Filled by loadFromFileInterruption, one entry per line of its file.
	 */
	public static final List<String> listInterruption = new ArrayList<>();
	/**
	 * Holds one entry per owner as long as entries are added through publishManor, which updates
	 * an existing owner in place instead of adding a second entry.
	 */
	public static final List<PublicManorEntry> publicManors = new ArrayList<PublicManorEntry>();
	public static final Map<String, ManorPhotoData> manorPhotos = new HashMap<String, ManorPhotoData>();
	public static int offlineTime = 0;

	/**
	 * One owner's manor snapshot. The image array is stored by reference, so a caller that later
	 * changes that array changes the stored photo too.
	 */
	public static class ManorPhotoData {
		public String owner;
		public String name;
		public int manorID;
		public int[] image;

		public ManorPhotoData(String owner, String name, int manorID, int[] image) {
			this.owner = owner;
			this.name = name;
			this.manorID = manorID;
			this.image = image;
		}

		/**
		 * Storage fields plus the isPublic flag, used when an owner is sent their own photo.
		 */
		public NBTTagCompound writeToNBT(boolean isPublic) {
			NBTTagCompound data = writeStorageNBT();
			data.func_74757_a("isPublic", isPublic);
			return data;
		}

		/**
		 * A null string becomes an empty string and a null image becomes an empty array, so the
		 * tag always carries all four keys.
		 */
		public NBTTagCompound writeStorageNBT() {
			NBTTagCompound data = new NBTTagCompound();
			data.func_74778_a("owner", owner != null ? owner : "");
			data.func_74778_a("name", name != null ? name : "");
			data.func_74768_a("manorID", manorID);
			data.func_74783_a("image", image != null ? image : new int[0]);
			return data;
		}
	}

	public static class PublicManorEntry {
		public String owner;
		public String name;
		public int manorID;
		public int[] image;
		public int permissions;

		public PublicManorEntry(String owner, String name, int manorID, int[] image, int permissions) {
			this.owner = owner;
			this.name = name;
			this.manorID = manorID;
			this.image = image;
			this.permissions = ManorPermission.normalizeMask(permissions);
		}

		public NBTTagCompound writeToNBT() {
			NBTTagCompound data = new NBTTagCompound();
			data.func_74778_a("owner", owner != null ? owner : "");
			data.func_74778_a("name", name != null ? name : "");
			data.func_74768_a("manorID", manorID);
			data.func_74783_a("image", image != null ? image : new int[0]);
			ManorPermission.writeToNBT(data, permissions);
			return data;
		}

		/**
		 * Same fields as writeToNBT but without the pixels. It is used for saved public lists and
		 * page listings because readPublicManors takes the image back from the owner's photo.
		 */
		public NBTTagCompound writeMetadataToNBT() {
			NBTTagCompound data = new NBTTagCompound();
			data.func_74778_a("owner", owner != null ? owner : "");
			data.func_74778_a("name", name != null ? name : "");
			data.func_74768_a("manorID", manorID);
			ManorPermission.writeToNBT(data, permissions);
			return data;
		}
	}

	/**
	 * Linear scan that returns the first entry whose owner matches, or null; a null owner never
	 * matches.
	 */
	public static PublicManorEntry getPublicManor(String owner) {
		for (int i = 0; i < publicManors.size(); i++) {
			PublicManorEntry entry = publicManors.get(i);
			if (entry.owner != null && entry.owner.equals(owner)) {
				return entry;
			}
		}

		return null;
	}

	/**
	 * Reverse lookup that scans every map entry and returns an empty string when no player holds
	 * the ID. If two names shared an ID, the HashMap's iteration order would decide which one is
	 * returned.
	 */
	public static String getOwnerName(int manorID) {
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			if (entry.getValue() != null && entry.getValue().intValue() == manorID) {
				return entry.getKey();
			}
		}

		return "";
	}

	/**
	 * Adds an entry the first time an owner publishes; later calls overwrite name, ID, image and
	 * permissions on the same entry, so the owner keeps a single entry.
	 */
	public static void publishManor(String owner, String name, int manorID, int[] image, int permissions) {
		PublicManorEntry existing = getPublicManor(owner);
		if (existing == null) {
			publicManors.add(new PublicManorEntry(owner, name, manorID, image, permissions));
		} else {
			existing.name = name;
			existing.manorID = manorID;
			existing.image = image;
			existing.permissions = ManorPermission.normalizeMask(permissions);
		}
	}

	public static ManorPhotoData getManorPhoto(String owner) {
		return owner != null ? manorPhotos.get(owner) : null;
	}

	/**
	 * Creates the owner's photo or overwrites the fields of the existing one in place.
	 */
	public static void saveManorPhoto(String owner, String name, int manorID, int[] image) {
		ManorPhotoData photo = getManorPhoto(owner);
		if (photo == null) {
			manorPhotos.put(owner, new ManorPhotoData(owner, name, manorID, image));
		} else {
			photo.name = name;
			photo.manorID = manorID;
			photo.image = image;
		}
	}

	/**
	 * Walks backwards so that removing index i does not shift an unvisited entry into it, and
	 * removes every entry of that owner, not just the first.
	 */
	public static void removePublicManor(String owner) {
		for (int i = publicManors.size() - 1; i >= 0; i--) {
			PublicManorEntry entry = publicManors.get(i);
			if (entry.owner != null && entry.owner.equals(owner)) {
				publicManors.remove(i);
			}
		}
	}

	public static NBTTagCompound writePublicManorList() {
		return writePublicManorPage(0);
	}

	/**
	 * Builds one page for a client. For example, 9 public manors give pageCount (9 + 3) / 4 = 3,
	 * and a request for page 7 is clamped to page 2, which holds only the ninth entry. With no
	 * public manors pageCount is still 1 and page 0 is empty.
	 */
	public static NBTTagCompound writePublicManorPage(int requestedPage) {
		NBTTagCompound data = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		// Read once and passed down, so the order and the stored rotation value belong to the same
		// window even if the clock crosses a boundary during the call.
		long rotation = getPublicManorRotation();
		int total = publicManors.size();
		int pageCount = Math.max(1, (total + PUBLIC_MANOR_PAGE_SIZE - 1) / PUBLIC_MANOR_PAGE_SIZE);
		int page = Math.max(0, Math.min(requestedPage, pageCount - 1));
		List<PublicManorEntry> entries = getPublicManorPageEntries(page, rotation);
		for (int i = 0; i < entries.size(); i++) {
			PublicManorEntry entry = entries.get(i);
			list.func_74742_a(entry.writeMetadataToNBT());
		}
		data.func_74782_a("list", list);
		data.func_74768_a("page", page);
		data.func_74768_a("pageCount", pageCount);
		data.func_74768_a("total", total);
		data.func_74772_a("rotation", rotation);
		return data;
	}

	/**
	 * Window number: it changes every six hours and is the same for every caller inside one
	 * window.
	 */
	public static long getPublicManorRotation() {
		return System.currentTimeMillis() / PUBLIC_MANOR_ROTATION_TIME;
	}

	/**
	 * Sorts a copy so that publicManors keeps its insertion order, then cuts out one page. The
	 * page is clamped here as well, so a direct caller with an out-of-range page gets the first or
	 * last page instead of an exception. The sublist is copied so the result does not depend on
	 * the sorted list.
	 */
	public static List<PublicManorEntry> getPublicManorPageEntries(int requestedPage, long rotation) {
		List<PublicManorEntry> ordered = new ArrayList<PublicManorEntry>(publicManors);
		Collections.sort(ordered, new PublicManorRotationComparator(rotation));
		int pageCount = Math.max(1, (ordered.size() + PUBLIC_MANOR_PAGE_SIZE - 1) / PUBLIC_MANOR_PAGE_SIZE);
		int page = Math.max(0, Math.min(requestedPage, pageCount - 1));
		int start = page * PUBLIC_MANOR_PAGE_SIZE;
		int end = Math.min(start + PUBLIC_MANOR_PAGE_SIZE, ordered.size());
		return new ArrayList<PublicManorEntry>(ordered.subList(start, end));
	}

	/**
	 * Orders entries by rotation score and falls back to the owner name, so two equal scores still
	 * give one fixed order.
	 */
	private static final class PublicManorRotationComparator implements Comparator<PublicManorEntry> {
		private final long rotation;

		private PublicManorRotationComparator(long rotation) {
			this.rotation = rotation;
		}

		@Override
		public int compare(PublicManorEntry first, PublicManorEntry second) {
			long firstScore = getPublicManorRotationScore(first, this.rotation);
			long secondScore = getPublicManorRotationScore(second, this.rotation);
			if (firstScore < secondScore) {
				return -1;
			}
			if (firstScore > secondScore) {
				return 1;
			}
			// A null entry or null owner sorts as an empty name.
			String firstOwner = first != null && first.owner != null ? first.owner : "";
			String secondOwner = second != null && second.owner != null ? second.owner : "";
			return firstOwner.compareTo(secondOwner);
		}
	}

	/**
	 * Mixes the window number with the owner's name hash through alternating xor-shift and
	 * multiply steps. Each owner's place therefore looks shuffled, stays the same inside a window
	 * and changes from one window to the next. The final mask clears the sign bit, so every score
	 * is non-negative.
	 */
	private static long getPublicManorRotationScore(PublicManorEntry entry, long rotation) {
		String owner = entry != null && entry.owner != null ? entry.owner : "";
		// hashCode is an int that is widened to long before the multiply.
		long value = rotation ^ (owner.hashCode() * -7046029254386353131L);
		value ^= value >>> 30;
		value *= -4658895280553007687L;
		value ^= value >>> 27;
		value *= -7723592293110705685L;
		return (value ^ (value >>> 31)) & Long.MAX_VALUE;
	}

	/**
	 * Builds the owner's own view. With a saved photo it uses the photo's fields, sets isPublic
	 * when a public entry exists and takes permissions from that entry, or 0 when there is none.
	 * Without a photo it falls back to the public entry's name, ID and image, or to empty values
	 * and ID 0 when the owner has neither.
	 */
	public static NBTTagCompound writeOwnManorPhoto(String owner) {
		ManorPhotoData photo = getManorPhoto(owner);
		PublicManorEntry entry = getPublicManor(owner);
		if (photo != null) {
			NBTTagCompound data = photo.writeToNBT(entry != null);
			ManorPermission.writeToNBT(data, entry != null ? entry.permissions : 0);
			return data;
		}

		NBTTagCompound data = new NBTTagCompound();
		data.func_74778_a("owner", owner != null ? owner : "");
		data.func_74778_a("name", entry != null && entry.name != null ? entry.name : "");
		data.func_74768_a("manorID", entry != null ? entry.manorID : 0);
		data.func_74757_a("isPublic", entry != null);
		data.func_74783_a("image", entry != null && entry.image != null ? entry.image : new int[0]);
		ManorPermission.writeToNBT(data, entry != null ? entry.permissions : 0);
		return data;
	}

	/**
	 * Must run after map is filled: a stored photo is kept only when its owner already has a manor
	 * ID, and that ID comes from map rather than from the stored manorID. Entries with an empty
	 * owner or a wrong pixel count are skipped.
	 */
	private static void readManorPhotos(NBTTagCompound data) {
		// Type 9 is an NBT list; a save without this key loads no photos.
		if (!data.func_150297_b(keyPhotoList, 9)) {
			return;
		}

		NBTTagList list = data.func_150295_c(keyPhotoList, 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound taglist = list.func_150305_b(i);
			String owner = taglist.func_74779_i("owner");
			Integer manorID = map.get(owner);
			int[] image = taglist.func_74759_k("image");
			if (owner.length() <= 0 || manorID == null || image == null
					|| image.length != ManorImageScaleHelper.PHOTO_PIXEL_COUNT) {
				continue;
			}
			saveManorPhoto(owner, taglist.func_74779_i("name"), manorID.intValue(), image);
		}
	}

	/**
	 * Must run after readManorPhotos. An entry survives only if its owner has both a manor ID and
	 * a valid photo, and its image is the photo's array because saved public entries carry no
	 * pixels. An empty stored name falls back to the photo's name, and missing permissions read as
	 * 0.
	 */
	private static void readPublicManors(NBTTagCompound data) {
		if (!data.func_150297_b(keyPublicManorList, 9)) {
			return;
		}

		NBTTagList list = data.func_150295_c(keyPublicManorList, 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound taglist = list.func_150305_b(i);
			String owner = taglist.func_74779_i("owner");
			Integer manorID = map.get(owner);
			ManorPhotoData photo = getManorPhoto(owner);
			if (owner.length() <= 0 || manorID == null || photo == null || photo.image == null
					|| photo.image.length != ManorImageScaleHelper.PHOTO_PIXEL_COUNT) {
				continue;
			}
			String name = taglist.func_74779_i("name");
			if (name.length() <= 0) {
				name = photo.name;
			}
			publishManor(owner, name, manorID.intValue(), photo.image, ManorPermission.readFromNBT(taglist, 0));
		}
	}

	/**
	 * Created when the class loads; init only registers them.
	 */
	public static final Block BlockManorCore = new BlockManorCore("BlockManorCore");
	public static final Block BlockManorVisitorSpawn = new BlockManorVisitorSpawn();

	public static final Item ItemManorPass = new ItemManorPass(4, "ItemManorPass");
	public static final Block BlockBulletinBoard = new BlockBulletinBoard();

	/**
	 * Every call appends to the lists again, so a second call would add each block, tree and
	 * supply entry twice.
	 */
	public final static void init() {
		// Each entry pairs a block with one metadata value; getLegalBlock needs both to match,
		// while getLegalBlocks compares only the block.
		list_grass.add(new BlockData(Blocks.field_150349_c, 0));
		list_grass.add(new BlockData(Blocks.field_150346_d, 2));
		list_grass.add(new BlockData(ZombiedoomsdayCore.BlockGrassSubs, 0));
		list_grass.add(new BlockData(ZombiedoomsdayCore.BlockGrassSubs, 1));
		list_grass.add(new BlockData(ZombiedoomsdayCore.BlockGrassSubs, 2));
		list_grass.add(new BlockData(ZombiedoomsdayCore.BlockGrassSubs, 3));
		list_grass.add(new BlockData(ZombiedoomsdayCore.BlockGrassSubs, 4));
		list_grass.add(new BlockData(ZombiedoomsdayCore.BlockGrassSubs, 5));
		list_grass.add(new BlockData(ItemCraft10.SkyDirt, 0));
		list_grass.add(new BlockData(ItemCraft10.FertileDirt, 0));
		list_grass.add(new BlockData(WorldAncient.blockAncientGrass, 0));
		list_grass.add(new BlockData(WorldGarden.blockGardenGrass, 0));
		list_grass.add(new BlockData(WorldGarden.blockGardenGrassFlower, 0));

		list_dirt.add(new BlockData(Blocks.field_150346_d, 0));
		list_dirt.add(new BlockData(NewMinecraftCore.mud, 0));
		list_dirt.add(new BlockData(WorldAncient.blockAncientDirt, 0));
		list_dirt.add(new BlockData(WorldGarden.blockGardenDirt, 0));
		list_dirt.add(new BlockData(ItemCraft10.BlockHardSand, 0));

		list_stone.add(new BlockData(Blocks.field_150348_b, 0));
		list_stone.add(new BlockData(NewMinecraftCore.deepslate, 0));
		list_stone.add(new BlockData(Blocks.field_150322_A, 0));
		list_stone.add(new BlockData(Blocks.field_150347_e, 0));
		list_stone.add(new BlockData(Blocks.field_150371_ca, 0));
		list_stone.add(new BlockData(NewMinecraftCore.RockBlockNewMinecraft, 1));
		list_stone.add(new BlockData(NewMinecraftCore.RockBlockNewMinecraft, 3));
		list_stone.add(new BlockData(NewMinecraftCore.RockBlockNewMinecraft, 5));
		list_stone.add(new BlockData(NewMinecraftCore.RockBlockNewMinecraft3_, 0));
		list_stone.add(new BlockData(NewMinecraftCore.RockBlockNewMinecraft4_, 14));

		list_stone.add(new BlockData(ItemCraft10.SkyStone, 0));

		// Arguments are the log block and its metadata, the leaf block and its metadata, then the
		// growth shape.
		list_tree.add(new ManorTreeItem(Blocks.field_150364_r, 0, Blocks.field_150362_t, 0, TreeSpawnType.Big));
		list_tree.add(new ManorTreeItem(Blocks.field_150364_r, 1, Blocks.field_150362_t, 1, TreeSpawnType.Pine));
		list_tree.add(new ManorTreeItem(Blocks.field_150364_r, 2, Blocks.field_150362_t, 2, TreeSpawnType.Big));
		list_tree.add(new ManorTreeItem(Blocks.field_150364_r, 3, Blocks.field_150362_t, 3, TreeSpawnType.Jungle));
		// acacia
		list_tree.add(new ManorTreeItem(Blocks.field_150363_s, 0, Blocks.field_150361_u, 0, TreeSpawnType.Acacia));
		// dark oak
		list_tree.add(new ManorTreeItem(Blocks.field_150363_s, 1, Blocks.field_150361_u, 1, TreeSpawnType.DarkOak));

		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.Maple, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.Cherry, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.CherryWhite, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(NewMinecraftCore.vanillasakura, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.Jacaranda, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.DouglasFir, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.Ginkgo, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.Kapok, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.Mahogany, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.FirmianaSimplex, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.TaxusCuspidata, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.LiquidambarFormosana, TreeSpawnType.Big));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.BischofiaJavanica, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.TaxodiumDistichum, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.WhiteCedarwood, TreeSpawnType.Pine));

		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.pinetree, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.spruce, TreeSpawnType.Pine));

		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.hickory, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.whitecedar, TreeSpawnType.Pine));
		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.sequoia, TreeSpawnType.Pine));

		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.chestnut, TreeSpawnType.Pine));

		list_tree.add(ManorTreeItem.fromTreeItem(ItemCraft10.lauraceae, TreeSpawnType.Pine));

		// The manor dimension uses the same config number as both its dimension ID and its
		// provider type.
		DimensionManager.registerProviderType(worldManor, WorldManor.class, true);
		DimensionManager.registerDimension(worldManor, worldManor);

		GameRegistry.registerBlock(BlockManorCore, "BlockManorCore");
		GameRegistry.registerBlock(BlockManorVisitorSpawn, "BlockManorVisitorSpawn");
		GameRegistry.registerTileEntity(TileEntityManorCore.class, "TileEntityManorCore");
		GameRegistry.registerItem(ItemManorPass, "ItemManorPass");

		GameRegistry.registerBlock(BlockBulletinBoard, "BlockBulletinBoard");
		GameRegistry.registerTileEntity(TileEntityBulletinBoard.class, "TileEntityBulletinBoard");
		JsonBlock.registerDirectionalModel((IBlockJsonModel) BlockBulletinBoard, true, "BulletinBoard");

		Craft.addShapedOreRecipe(BlockManorCore, "XOX", "GCG", "XOX", 'X', "ingotManaS", 'O', "ingotMana", 'G',
				"ingotGold", 'C', ManaMetalMod.ManaCrystal);
		Craft.addShapedOreRecipe(BlockManorVisitorSpawn, "XOX", "GCG", "XOX", 'X', "ingotMana", 'O', Items.field_151079_bi,
				'G', "ingotGold", 'C', ManaMetalMod.ManaCrystal);
		// The four pass recipes differ only in the outer metal and produce metadata 0 to 3; the
		// last two yield four passes per craft.
		Craft.addShapedOreRecipe(new ItemStack(ItemManorPass, 1, 0), "XOX", "XCX", "XOX", 'X', "ingotPlatinum", 'O',
				"ingotMana", 'C', Items.field_151121_aF);
		Craft.addShapedOreRecipe(new ItemStack(ItemManorPass, 1, 1), "XOX", "XCX", "XOX", 'X', "ingotGold", 'O',
				"ingotMana", 'C', Items.field_151121_aF);
		Craft.addShapedOreRecipe(new ItemStack(ItemManorPass, 4, 2), "XOX", "XCX", "XOX", 'X', "ingotSilver", 'O',
				"ingotMana", 'C', Items.field_151121_aF);
		Craft.addShapedOreRecipe(new ItemStack(ItemManorPass, 4, 3), "XOX", "XCX", "XOX", 'X', "ingotCopper", 'O',
				"ingotMana", 'C', Items.field_151121_aF);

		Craft.addShapedOreRecipe(BlockBulletinBoard, "LDL", "LOL", "LDL", 'D', "ingotMana", 'L',
				ORED.logWood.toString(), 'O', Items.field_151122_aG);

		// Fills supply_list: the two signs as stacks of 16 with metadata 0, everything after them
		// as single items.
		supply(FurnitureCore.quartz_sign, 16, 0);
		supply(FurnitureCore.birch_sign, 16, 0);
		supply(BlockManorCore);
		supply(BlockManorVisitorSpawn);
		supply(BlockBulletinBoard);
		supply(ManaMetalMod.BLOCKGoldChest);
	}

	public enum ManorPlantType {
		Plains, Wilderness, Garden, Lush, Sky, Lavender, Barley, Rose, Mushroom, Turnip,
	}

	/**
	 * Starts from a default block with metadata 1 and lets the plant type override it. Cases that
	 * set only the block keep metadata 1, and Plains, Garden, Lush and Rose keep the default
	 * entirely on some rolls.
	 */
	public static final BlockData getPlant(ManorPlantType plant, Random rand) {
		Block block = Blocks.field_150329_H;
		int meta = 1;
		BlockData BD = new BlockData(block, meta);

		ItemStack temp;

		switch (plant) {
		case Plains:
			// About 1 roll in 12 gives the other block with metadata 2 or 3; the rest keep the
			// default.
			if (rand.nextInt(12) == 0) {
				BD.block = Blocks.field_150328_O;
				BD.blockMetadata = 2 + (rand.nextInt(2));
			}
			break;
		case Wilderness:
			if (rand.nextInt(12) == 0) {
				BD.block = Blocks.field_150329_H;
				BD.blockMetadata = 0;
			} else {
				BD.block = ItemCraft10.BlockHayGrass;
				BD.blockMetadata = rand.nextInt(4);
			}

			break;
		case Garden:
			if (rand.nextInt(3) == 0) {
				// Uses the block form of a random flower stack and keeps the stack's damage as
				// metadata.
				temp = MMM.getRandomItemFromList(ManaMetalAPI.flowerList);
				BD.block = Block.func_149634_a(temp.func_77973_b());
				BD.blockMetadata = temp.func_77960_j();
			}
			break;
		case Lush:

			// Rolls 0 to 14: 0 to 2 give glowFX and 8 to 10 a random flower (3 in 15 each), 3 and
			// 6 give one block each, and the seven other rolls keep the default.
			switch (rand.nextInt(15)) {
			case 1:
			case 0:
			case 2:
				BD.block = ItemCraft10.glowFX;
				break;
			case 3:
				BD.block = Decoration.tallplant1;
				break;

			case 6:
				BD.block = AtlantisCore.BlockCypresss;
				break;
			case 8:
			case 9:
			case 10:
				temp = MMM.getRandomItemFromList(ManaMetalAPI.flowerList);
				BD.block = Block.func_149634_a(temp.func_77973_b());
				BD.blockMetadata = temp.func_77960_j();
				break;
			default:

				break;
			}
			break;
		case Sky:
			if (rand.nextInt(16) == 0) {
				temp = MMM.getRandomItemFromList(ManaMetalAPI.flowerList);
				BD.block = Block.func_149634_a(temp.func_77973_b());
				BD.blockMetadata = temp.func_77960_j();
			} else {
				BD.block = ItemCraft10.Skytallgrass;
				BD.blockMetadata = 1;
			}

			break;
		case Barley:
			BD.block = ItemCraft10.WildBarley;
			break;
		case Lavender:
			BD.block = ItemCraft10.Flowers;
			BD.blockMetadata = 9;
			break;
		case Mushroom:
			// Even split between the two blocks; their random metadata ranges are 0 to 7 and 0 to
			// 6.
			switch (rand.nextInt(2)) {
			case 0:
				BD.block = Decoration.BlockGlowingMushroomss;
				BD.blockMetadata = rand.nextInt(8);
				break;
			case 1:
				BD.block = ItemCraft10.glowFX2;
				BD.blockMetadata = rand.nextInt(7);
				break;
			}
			break;
		case Rose:
			// Rolls 0 to 2 each pick one rose variant; roll 3 leaves the default.
			switch (rand.nextInt(4)) {
			case 0:
				BD.block = Blocks.field_150328_O;
				BD.blockMetadata = 0;
				break;
			case 1:
				BD.block = ItemCraft10.Flowers;
				BD.blockMetadata = 5;
				break;
			case 2:
				BD.block = ItemCraft10.Flowers;
				BD.blockMetadata = 12;
				break;
			}
			break;
		case Turnip:
			BD.block = ItemCraft10.WildTurnip;
			break;
		}

		return BD;
	}

	/**
	 * Matches by block only, ignoring metadata, checking grass, then dirt, then stone. Returns
	 * null for IDs of 0 or below and for blocks in none of the lists.
	 */
	public final static Block getLegalBlocks(int blockID) {
		if (blockID > 0) {
			Block block = Block.func_149729_e(blockID);
			for (BlockData element : list_grass) {
				if (element.block == block)
					return block;
			}

			for (BlockData element : list_dirt) {
				if (element.block == block)
					return block;
			}

			for (BlockData element : list_stone) {
				if (element.block == block)
					return block;
			}

		}
		return null;
	}

	/**
	 * Needs block and metadata both to match; a null list, a non-positive ID or metadata outside 0
	 * to 15 is rejected before the scan. Returns a new BlockData so the caller can change it
	 * without touching the allowed list.
	 */
	public static BlockData getLegalBlock(List<BlockData> allowed, int blockID, int metadata) {
		if (allowed == null || (blockID <= 0) || (metadata < 0) || (metadata > 15))
			return null;

		Block block = Block.func_149729_e(blockID);
		for (int i = 0; i < allowed.size(); i++) {
			BlockData data = allowed.get(i);
			if (data == null)
				continue;
			if (data.block == block && data.blockMetadata == metadata) {
				return new BlockData(data.block, data.blockMetadata);
			}
		}
		return null;
	}

	/**
	 * Runs only on the server and only for dimension 0. All manor state is cleared first, so a
	 * world without saved manor data starts empty with ID 0.
	 */
	public final static void read(WorldEvent.Load event) {
		if (!event.world.field_72995_K && MMM.getDimensionID(event.world) == 0) {
			map.clear();
			manorPhotos.clear();
			publicManors.clear();
			ManorVisitorSpawnManager.clear();
			ID = 0;
			// Type 10 is a compound tag.
			if (MMM.getWorldData(event.world).getData().func_150297_b(ManorCore.key, 10)) {
				NBTTagCompound tag = MMM.getWorldData(event.world).getData().func_74775_l(ManorCore.key);
				NBTTagList list = tag.func_150295_c(keyPlayerList, 10);
				Set<Integer> loadedIDs = new HashSet<Integer>();
				int maxLoadedID = 0;
				for (int i = 0; i < list.func_74745_c(); i++) {
					NBTTagCompound taglist = list.func_150305_b(i);
					String s = taglist.func_74779_i(keyPlayerName);
					// This local ID hides the static counter inside the loop.
					int ID = taglist.func_74762_e(keyID);
					// Skips empty names, negative IDs and any ID that was already loaded, so the
					// first player stored with an ID keeps it.
					if (s.length() <= 0 || ID < 0 || !loadedIDs.add(ID))
						continue;
					map.put(s, ID);
					maxLoadedID = Math.max(maxLoadedID, ID);
				}
				// This is the static counter again. It is never below the highest loaded ID, so
				// the next manor handed out cannot reuse an existing one: a stored counter of 5
				// with IDs up to 7 gives 7.
				ID = Math.max(maxLoadedID, Math.max(0, tag.func_74762_e(keyGlobalList)));
				ManorVisitorSpawnManager.readFromWorldNBT(tag);
				// Order matters: photos need map, and public entries need photos.
				readManorPhotos(tag);
				readPublicManors(tag);
			}
		}
	}

	public final static void save(WorldEvent.Save event) {
		if (!event.world.field_72995_K && MMM.getDimensionID(event.world) == 0) {
			NBTTagCompound world = MMM.getWorldData(event.world).getData();
			NBTTagCompound tag = new NBTTagCompound();
			NBTTagList list = new NBTTagList();
			// Follows HashMap iteration order, so the list order can differ between saves.
			map.forEach((key, value) -> {
				NBTTagCompound taglist = new NBTTagCompound();
				taglist.func_74778_a(keyPlayerName, key);
				taglist.func_74768_a(keyID, value);
				list.func_74742_a(taglist);
			});
			tag.func_74782_a(keyPlayerList, list);
			tag.func_74768_a(keyGlobalList, ID);
			NBTTagList photoList = new NBTTagList();
			for (ManorPhotoData photo : manorPhotos.values()) {
				// Drops photos whose owner no longer has a manor ID or whose image has the wrong
				// size. The photo's manorID is resynced from map before it is written.
				Integer manorID = photo != null ? map.get(photo.owner) : null;
				if (manorID == null || photo.image == null || photo.image.length != ManorImageScaleHelper.PHOTO_PIXEL_COUNT) {
					continue;
				}
				photo.manorID = manorID.intValue();
				photoList.func_74742_a(photo.writeStorageNBT());
			}
			tag.func_74782_a(keyPhotoList, photoList);

			NBTTagList publicList = new NBTTagList();
			// Only metadata is written and the image is restored from the owner's photo on load,
			// so an entry without a valid photo is dropped here just as read would drop it.
			for (PublicManorEntry entry : publicManors) {
				Integer manorID = entry != null ? map.get(entry.owner) : null;
				ManorPhotoData photo = entry != null ? getManorPhoto(entry.owner) : null;
				if (manorID == null || photo == null || photo.image == null
						|| photo.image.length != ManorImageScaleHelper.PHOTO_PIXEL_COUNT) {
					continue;
				}
				entry.manorID = manorID.intValue();
				publicList.func_74742_a(entry.writeMetadataToNBT());
			}
			tag.func_74782_a(keyPublicManorList, publicList);
			ManorVisitorSpawnManager.writeToWorldNBT(tag);

			world.func_74782_a(ManorCore.key, tag);
			MMM.getWorldData(event.world).func_76185_a();

			// The text copy is skipped while no player has a manor, which leaves any earlier file
			// in place.
			if (map.size() > 0)
				ManorCore.saveToFile(
						new File(DimensionManager.getCurrentSaveRootDirectory(), "ManaMetalMod/Manor/ManorData.txt"));

		}
	}

	/**
	 * Reads every line of the file into listInterruption, replacing its contents
	 * when the file is not empty.
	 */
	public static void loadFromFileInterruption(File file) {
		// A missing file changes nothing. On a read error the exception is printed, and the lines
		// read before the error still replace the list.
		if (file.exists()) {
			List<String> list = new ArrayList<>();
			try (BufferedReader reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
				String lineString;

				while ((lineString = reader.readLine()) != null) {
					list.add(lineString);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// An empty file leaves the current list untouched.
			if (!list.isEmpty()) {
				ManorCore.listInterruption.clear();
				ManorCore.listInterruption.addAll(list);
			}

		}
	}

	/**
	 * Writes the player names of the pending manor tick missions, one per line.
	 * 
	 * @param filePath
	 */
	public static void saveToFile2(File filePath) {
		// Creates missing parent folders first. The file is overwritten, and an empty mission list
		// writes an empty file.
		try {
			Path path = filePath.toPath();
			Path parent = path.getParent();

			if (parent != null && !Files.exists(parent)) {
				Files.createDirectories(parent);
			}

			List<String> list = new ArrayList<>();
			for (int i = 0; i < EventTickServer.manorTickMission.size(); i++) {
				list.add(EventTickServer.manorTickMission.get(i).playerName);
			}

			Files.write(path, list, StandardCharsets.UTF_8);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Restores ID and the player-to-manor map from a file written by saveToFile.
	 * 
	 * @param file
	 * @param player
	 */
	public static void loadFromFileLegacy(File file, EntityPlayer player) {
		if (file.exists()) {
			List<String> list = new ArrayList<>();
			try (BufferedReader reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
				String lineString;

				while ((lineString = reader.readLine()) != null) {
					list.add(lineString);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Example: the lines ID=12, playerA=3 and playerB=7 set ID to 12 and map to those two
			// names. Lines that do not split into exactly two parts are skipped, and a first line
			// without the ID= prefix sends the failure message.
			if (!list.isEmpty()) {
				String id = list.get(0);
				if (id.startsWith("ID=")) {
					int ID = Integer.parseInt(id.substring(3));
					// Collectors.toMap throws on a repeated name and parseInt throws on a
					// non-numeric value; either one leaves ID and map unchanged and sends no
					// message.
					Map<String, Integer> idMap = list.stream().skip(1).map(s -> s.split("=")).filter(s -> s.length == 2)
							.collect(
									Collectors.toMap(keys -> keys[0], values -> Integer.parseInt(values[1])));
					ManorCore.ID = ID;
					// Replaces the map object itself rather than its contents.
					ManorCore.map = idMap;
					MMM.addMessage(player, "MMM.info.Manor.LoadSuccess", ManorCore.ID, ManorCore.map.size());
					return;
				}
			}
		}
		MMM.addMessage(player, "MMM.info.Manor.LoadFail");
	}

	/**
	 * Writes ID on the first line, then one "player=manorID" line per entry.
	 * 
	 * @param filePath
	 *            txt
	 */
	public static void saveToFile(File filePath) {
		// Creates parent folders and overwrites the file the same way saveToFile2 does; after the
		// ID line, map iteration order decides the line order.
		try {
			Path path = filePath.toPath();
			Path parent = path.getParent();

			if (parent != null && !Files.exists(parent)) {
				Files.createDirectories(parent);
			}

			List<String> list = new ArrayList<>();
			list.add("ID=" + ID);
			for (Map.Entry<String, Integer> entry : map.entrySet()) {
				list.add(entry.getKey() + "=" + entry.getValue());
			}

			Files.write(path, list, StandardCharsets.UTF_8);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a stack from obj through MMM.item. If given, num[0] sets the stack size and num[1]
	 * the metadata; with no numbers the stack is used as built.
	 */
	public static void supply(Object obj, int... num) {
		ItemStack itemstack = MMM.item(obj);
		if (num != null) {
			if (num.length > 0) {
				itemstack.field_77994_a = num[0];
			}
			if (num.length > 1) {
				itemstack.func_77964_b(num[1]);
			}
		}
		supply_list.add(itemstack);
	}

	/**
	 * Filled only by supply calls inside init, which runs after all static fields are set, so its
	 * place below the methods does not matter.
	 */
	public final static List<ItemStack> supply_list = new ArrayList<ItemStack>();

}
