package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import project.studio.manametalmod.api.IBlockUnbreakable;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.card.UseWeaponResult;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.OreNameItemStack;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.SpellItemType;
import project.studio.manametalmod.core.TeleporterM3;
import project.studio.manametalmod.core.WorldDataM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageBoss;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

/**
 * The mod's shared static helpers.
 */
public class MMM
{
	public static final String MODID = "manametalmod";

	public static final Random rand = new Random();

	/** Other mods the armour effects know about: true only when that mod is loaded. */
	public static boolean isTwilightForest = Loader.isModLoaded("TwilightForest");
	/**
	 * These flags are read once, when MMM is first loaded.
	 */
	public static boolean isThaumcraft = Loader.isModLoaded("Thaumcraft");
	public static boolean isBotania = Loader.isModLoaded("Botania");
	public static boolean isMoCreatures = Loader.isModLoaded("MoCreatures");
	public static boolean isAether = Loader.isModLoaded("aether");
	public static boolean isChocolateQuest = Loader.isModLoaded("chocolateQuest");
	public static boolean isMetallurgy = Loader.isModLoaded("Metallurgy");

	// Text and logging.

	public static String getMODID()
	{
		return MODID;
	}

	public static String getTranslateText(String key)
	{
		return StatCollector.func_74838_a(key);
	}

	public static String getIconTextureName(String name)
	{
		return MODID + ":" + name;
	}

	public static boolean DEBUG()
	{
		return M3Config.DEBUG;
	}

	public static void Logg(String text)
	{
		// Writes to standard output, not to a logger.
		System.out.println("[" + MODID + "] " + text);
	}

	public static void warning(String text)
	{
		System.out.println("[" + MODID + "] [WARNING] " + text);
	}

	public static void Error(Object text)
	{
		System.err.println("[" + MODID + "] " + text);
	}

	/** Logs the warning and tells the player it as plain text. */
	public static void warningM3Player(EntityPlayer player, String text)
	{
		warning(text);
		addMessageBase(player, text);
	}

	// Messages to players.

	/**
	 * Tells the player the translated key, its %s places filled by the arguments (an ItemStack
	 * is given by its display name).
	 */
	public static void addMessage(EntityPlayer player, String key, Object... args)
	{
		if (player == null)
			return;
		// An ItemStack is replaced by its display name; every other argument is passed on as it
		// is.
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			values[i] = args[i] instanceof ItemStack ? ((ItemStack) args[i]).func_82833_r() : args[i];
		player.func_145747_a(new ChatComponentTranslation(key, values));
	}

	/** Tells the player the text as it is, untranslated. */
	public static void addMessageBase(EntityPlayer player, String text)
	{
		if (player != null)
			player.func_145747_a(new ChatComponentText(text));
	}

	/** Tells every player of the world the translated key. */
	public static void addMessageWorld(World world, String key, Object... args)
	{
		// Loops over a copy, so the world's player list may change while the messages go out.
		for (Object player : new ArrayList(world.field_73010_i))
			addMessage((EntityPlayer) player, key, args);
	}

	/** Tells the players of the world within distance of x, y, z the translated key. */
	public static void addMessageWorldDistance(World world, double x, double y, double z, int distance, String key, Object... args)
	{
		for (EntityPlayer player : findPlayers(world, x, y, z, distance))
			addMessage(player, key, args);
	}

	/** Sends the boss's three values to the clients within range of it (MessageBoss). */
	public static void sendBossMessage(Entity boss, int data1, int data2, int data3, int range)
	{
		// The packet reaches only the clients within range of the boss in its own dimension.
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageBoss(boss.func_145782_y(), data1, data2, data3), getTargetPoint(boss, range));
	}

	/** Tells the player which item and how many of it they got. */
	public static void addMessageGetItem(EntityPlayer player, ItemStack item)
	{
		if (item != null)
			addMessage(player, "MMM.info.getItem", item.func_82833_r(), item.field_77994_a);
	}

	// Random numbers and arrays.

	/** A random double between -range/2 and range/2. */
	public static double random(double range)
	{
		// For example, random(2) gives a value from -1 to 1.
		return (rand.nextDouble() - 0.5D) * range;
	}

	/** A random float between 0 and 1/value. */
	public static float floatRandom(float value)
	{
		// For example, floatRandom(4) gives 0 to 0.25. A value of 0 gives Infinity, or NaN when
		// the draw is 0.
		return rand.nextFloat() / value;
	}

	public static void fill(Object[] array, Object value)
	{
		Arrays.fill(array, value);
	}

	/** A random element of the list, null when it is empty. */
	public static <T> T getRandomItemFromList(List<T> list)
	{
		if (list == null || list.isEmpty())
			return null;
		// Each element is equally likely.
		return list.get(rand.nextInt(list.size()));
	}

	public static boolean isIntFromArray(int[] array, int value)
	{
		if (array != null)
			for (int i : array)
				if (i == value)
					return true;
		return false;
	}

	/** True when the array holds any of the values. */
	public static boolean isStringFromArray(String[] array, String... values)
	{
		// Null entries never match, and neither does a null value.
		if (array != null)
			for (String s : array)
				for (String value : values)
					if (s != null && s.equals(value))
						return true;
		return false;
	}

	/** True when the text starts with any string of the array. */
	public static boolean isStringStartFromArray(String[] array, String text)
	{
		if (array != null && text != null)
			for (String s : array)
				if (text.startsWith(s))
					return true;
		return false;
	}

	// Searches by range. A search around an entity covers its box grown by the range on every
	// side and leaves the entity out; a search around a point covers the cube of that half-size.

	private static AxisAlignedBB box(Entity entity, double range)
	{
		// The entity's bounding box must not be null.
		return entity.field_70121_D.func_72314_b(range, range, range);
	}

	private static AxisAlignedBB box(double x, double y, double z, double range)
	{
		// A range of 3 covers 3 blocks each way, a cube 6 blocks across.
		return AxisAlignedBB.func_72330_a(x - range, y - range, z - range, x + range, y + range, z + range);
	}

	private static <T> List<T> find(World world, Class<T> type, AxisAlignedBB box, Entity except)
	{
		List<T> list = new ArrayList<T>();
		// Entities are matched when their boxes meet the box. The one left out is matched by
		// identity; null leaves none out.
		for (Object obj : world.func_72872_a(type, box))
			if (obj != except)
				list.add(type.cast(obj));
		return list;
	}

	/** Living entities that are neither players nor IFriendly: what the mod's attacks may hit. */
	private static List<EntityLivingBase> mobs(List<EntityLivingBase> list)
	{
		List<EntityLivingBase> mobs = new ArrayList<EntityLivingBase>();
		// IFriendly entities count as allies and are never targets.
		for (EntityLivingBase entity : list)
			if (!(entity instanceof EntityPlayer) && !(entity instanceof IFriendly))
				mobs.add(entity);
		return mobs;
	}

	private static <T extends EntityLivingBase> List<T> canSee(List<T> list, Entity entity)
	{
		List<T> seen = new ArrayList<T>();
		// Keeps only the targets with a clear line of sight to the entity.
		for (T target : list)
			if (target.func_70685_l(entity))
				seen.add(target);
		return seen;
	}

	private static List<EntityPlayer> noCreative(List<EntityPlayer> list)
	{
		List<EntityPlayer> players = new ArrayList<EntityPlayer>();
		for (EntityPlayer player : list)
			if (!isPlayerCreativeMode(player))
				players.add(player);
		return players;
	}

	public static List<Entity> findEntity(Entity entity, double range)
	{
		return find(entity.field_70170_p, Entity.class, box(entity, range), entity);
	}

	public static List<Entity> findEntity(World world, double x, double y, double z, double range)
	{
		return find(world, Entity.class, box(x, y, z, range), null);
	}

	public static <T> List<T> findTypeEntity(World world, Class<T> type, double x, double y, double z, double range)
	{
		return find(world, type, box(x, y, z, range), null);
	}

	public static List<EntityLivingBase> findEntityLivingBase(World world, double x, double y, double z, double range)
	{
		return find(world, EntityLivingBase.class, box(x, y, z, range), null);
	}

	public static List<EntityLivingBase> findEntityLivingBaseCanSee(Entity entity, double range)
	{
		return canSee(findLivingBase(entity, range), entity);
	}

	public static List<EntityLivingBase> findLivingBase(Entity entity, double range)
	{
		return find(entity.field_70170_p, EntityLivingBase.class, box(entity, range), entity);
	}

	public static List<EntityLivingBase> findLivingBase(World world, double x, double y, double z, double range)
	{
		return findEntityLivingBase(world, x, y, z, range);
	}

	public static List<EntityLivingBase> findMobs(Entity entity, double range)
	{
		return mobs(findLivingBase(entity, range));
	}

	public static List<EntityLivingBase> findMobs(World world, double x, double y, double z, double range)
	{
		return mobs(findEntityLivingBase(world, x, y, z, range));
	}

	public static List<EntityLivingBase> findMobsCanSee(Entity entity, double range)
	{
		return canSee(findMobs(entity, range), entity);
	}

	public static List<EntityPlayer> findPlayers(Entity entity, double range)
	{
		return find(entity.field_70170_p, EntityPlayer.class, box(entity, range), entity);
	}

	public static List<EntityPlayer> findPlayers(TileEntity tile, double range)
	{
		// The search is centred on the middle of the tile's block.
		return findPlayers(tile.func_145831_w(), tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D, range);
	}

	public static List<EntityPlayer> findPlayers(World world, double x, double y, double z, double range)
	{
		return find(world, EntityPlayer.class, box(x, y, z, range), null);
	}

	public static List<EntityPlayer> findPlayersNoCreate(Entity entity, double range)
	{
		return noCreative(findPlayers(entity, range));
	}

	public static List<EntityPlayer> findPlayersNoCreateCanSee(Entity entity, double range)
	{
		return canSee(findPlayersNoCreate(entity, range), entity);
	}

	/** The nearest player in range of the entity, null if none. */
	public static EntityPlayer findPlayer(Entity entity, double range)
	{
		EntityPlayer nearest = null;
		// A tie keeps the player found first.
		for (EntityPlayer player : findPlayers(entity, range))
			if (nearest == null || entity.func_70032_d(player) < entity.func_70032_d(nearest))
				nearest = player;
		return nearest;
	}

	public static boolean isPlayerCreativeMode(EntityPlayer player)
	{
		return player.field_71075_bZ.field_75098_d;
	}

	/** True when both are in the same dimension and no farther apart than distance. */
	public static boolean isEntityInDistanceDimension(Entity entity, Entity target, int distance)
	{
		// The distance is straight-line, in blocks.
		return getDimensionID(entity.field_70170_p) == getDimensionID(target.field_70170_p) && entity.func_70032_d(target) <= distance;
	}

	/** The range of the entity's dimension around it, for sending to the players there. */
	public static NetworkRegistry.TargetPoint getTargetPoint(Entity entity, double range)
	{
		return new NetworkRegistry.TargetPoint(getDimensionID(entity.field_70170_p), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, range);
	}

	// Worlds and players.

	public static int getDimensionID(World world)
	{
		return world.field_73011_w.field_76574_g;
	}

	/** The player of the name in the world, null if none. */
	public static EntityPlayer getPlayer(World world, String name)
	{
		for (Object obj : world.field_73010_i)
			if (((EntityPlayer) obj).func_70005_c_().equals(name))
				return (EntityPlayer) obj;
		return null;
	}

	/** The mod's data of the entity (a player's ManaMetalModRoot), null when it has none. */
	public static ManaMetalModRoot getEntityNBT(EntityLivingBase entity)
	{
		// Assumes that whatever is stored under ManaMetalModRoot.NAME is a ManaMetalModRoot.
		return entity == null ? null : (ManaMetalModRoot) entity.getExtendedProperties(ManaMetalModRoot.NAME);
	}

	/** fail when the weapon in hand needs a higher level than the player's (IWeapon.needLV). */
	public static UseWeaponResult playerCanUseWeapon(EntityPlayer player)
	{
		return playerCanUseWeapon(player, getEntityNBT(player));
	}

	public static UseWeaponResult playerCanUseWeapon(EntityPlayer player, ManaMetalModRoot root)
	{
		ItemStack item = player.func_71045_bC();
		// The result is pass when there is no data, no held item, or the item is not an IWeapon.
		if (root != null && item != null && item.func_77973_b() instanceof IWeapon
				&& root.carrer.getLv() < ((IWeapon) item.func_77973_b()).needLV(item))
			return UseWeaponResult.fail;
		return UseWeaponResult.pass;
	}

	/** Spends the mana when the player has that much; false (nothing spent) otherwise. */
	public static boolean removePlayerMana(ManaMetalModRoot root, int mana)
	{
		// The mana check comes first, so a false return spends nothing.
		if (root == null || root.mana == null || root.mana.getMana() < mana)
			return false;
		// A mana of 0 or less spends nothing and still returns true.
		if (mana > 0)
			root.mana.addPower(-mana);
		return true;
	}

	public static boolean removePlayerMana(EntityPlayer player, int mana)
	{
		return removePlayerMana(getEntityNBT(player), mana);
	}

	/**
	 * Spends the mana and count of the spell's item when the player has both (creative players
	 * keep their items); false, spending nothing, otherwise.
	 */
	public static boolean removePlayerManaAndItems(EntityPlayer player, ManaMetalModRoot root, int mana, SpellItemType item, int count)
	{
		if (root == null || root.mana == null || root.mana.getMana() < mana)
			return false;
		if (item != null && !isPlayerCreativeMode(player))
		{
			// Counts the whole inventory first, so nothing is taken when there is not enough.
			int found = 0;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if (stack != null && stack.func_77973_b() == item.item)
					found += stack.field_77994_a;
			}
			// The return comes before anything is taken, so a shortfall leaves the inventory
			// untouched.
			if (found < count)
				return false;
			// Takes from the first slots onwards and stops once count reaches 0.
			for (int i = 0; i < player.field_71071_by.func_70302_i_() && count > 0; ++i)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if (stack != null && stack.func_77973_b() == item.item)
				{
					int taken = Math.min(count, stack.field_77994_a);
					// Decreasing the stack to nothing also empties its slot.
					player.field_71071_by.func_70298_a(i, taken);
					count -= taken;
				}
			}
		}
		// Mana was already checked at the start, so once items are taken this spends the mana too.
		return removePlayerMana(root, mana);
	}

	/** The mod's saved data of the game, made on first use. */
	public static WorldDataM3 getWorldData(World world)
	{
		// The data is kept in the world's map storage under WorldDataM3.key. Setting it there is
		// what gets it saved.
		WorldDataM3 data = (WorldDataM3) world.func_72943_a(WorldDataM3.class, WorldDataM3.key);
		if (data == null)
		{
			data = new WorldDataM3(WorldDataM3.key);
			world.func_72823_a(WorldDataM3.key, data);
		}
		return data;
	}

	// Items.

	/** Puts the stack into the player's inventory; what does not fit drops at the player's feet. */
	public static void addItemToPlayer(ItemStack item, EntityPlayer player)
	{
		// Only the server gives items; on a client nothing happens.
		if (item == null || player.field_70170_p.field_72995_K)
			return;
		// A partial fit shrinks the stack to the leftover, which is dropped; a stack that went in
		// fully, leaving size 0, is not dropped.
		if (!player.field_71071_by.func_70441_a(item) && item.field_77994_a > 0)
			spawnItemToPlayer(item, player);
	}

	public static void addItemToPlayer(Item item, EntityPlayer player)
	{
		addItemToPlayer(new ItemStack(item), player);
	}

	/** Puts the stack into the inventory; true when all of it went in. */
	public static boolean insertItemStackToInventory(ItemStack item, InventoryPlayer inventory)
	{
		return inventory.func_70441_a(item);
	}

	/** Drops the stack in the world where the player stands. */
	public static void spawnItemToPlayer(ItemStack item, EntityPlayer player)
	{
		spawnItemInWorld(player.field_70170_p, item, player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}

	public static void spawnItemInWorld(World world, ItemStack stack, double x, double y, double z)
	{
		if (world.field_72995_K || stack == null)
			return;
		// Only the server spawns the item; a null stack drops nothing.
		world.func_72838_d(new EntityItem(world, x, y, z, stack));
	}

	/** Takes one from the stack the player holds. */
	public static void removePlayerCurrentItem(EntityPlayer player)
	{
		ItemStack stack = player.field_71071_by.func_70448_g();
		if (stack == null)
			return;
		// The held stack is changed in place. At 0 the held slot is cleared so no empty stack
		// stays in the hand.
		if (--stack.field_77994_a <= 0)
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
	}

	public static void destroyCurrentEquippedItem(EntityPlayer player)
	{
		player.func_71028_bD();
	}

	/** The first stack of the arrow type in the player's inventory, null if none. */
	public static ItemStack getPlayerArrow(EntityPlayer player, ArrowType type)
	{
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
		{
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (stack != null && type.isArrow(stack.func_77973_b()))
				return stack;
		}
		return null;
	}

	/** Takes count from the arrow stack, emptying its slot when none is left. */
	public static void removePlayerArrow(EntityPlayer player, ItemStack arrow, int count)
	{
		if (arrow == null || isPlayerCreativeMode(player))
			return;
		// count may take the size below zero. Every slot holding this same stack object, by
		// identity, is then cleared.
		arrow.field_77994_a -= count;
		if (arrow.field_77994_a <= 0)
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
				if (player.field_71071_by.func_70301_a(i) == arrow)
					player.field_71071_by.func_70299_a(i, null);
	}

	/** Same item, damage and NBT. */
	public static boolean isItemStackEqual(ItemStack a, ItemStack b)
	{
		if (!isItemStackEqualNoNBT(a, b))
			return false;
		// Two stacks without NBT are equal; otherwise the tags must be equal.
		return a.func_77978_p() == null ? b.func_77978_p() == null : a.func_77978_p().equals(b.func_77978_p());
	}

	/** Same item and damage, NBT not looked at. */
	public static boolean isItemStackEqualNoNBT(ItemStack a, ItemStack b)
	{
		// A null never equals anything, not even another null.
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	public static boolean isStackNoFull(ItemStack stack)
	{
		return stack.field_77994_a < stack.func_77976_d();
	}

	/** How many more the stack can take. */
	public static int getSpaceStack(ItemStack stack)
	{
		return stack.func_77976_d() - stack.field_77994_a;
	}

	/** Whether the stack is food that rots: its NBT keeps how long it has been kept. */
	public static boolean isFoodRoot(ItemStack stack)
	{
		return stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("foodTime");
	}

	/** Same food, however far each has rotted. */
	public static boolean isFoodEqual(ItemStack a, ItemStack b)
	{
		// Both stacks must rot or both not; how far each has rotted does not count.
		return isItemStackEqualNoNBT(a, b) && isFoodRoot(a) == isFoodRoot(b);
	}

	/** The rot time of the two stacks put together: their average weighted by size. */
	public static int getFoodMergeRoot(ItemStack item, ItemStack stack)
	{
		return getFoodMergeRoot(item, stack, item.field_77994_a);
	}

	/** As above, with count of item going onto the stack. */
	public static int getFoodMergeRoot(ItemStack item, ItemStack stack, int count)
	{
		int total = count + stack.field_77994_a;
		// An empty total gives 0 instead of dividing by zero.
		if (total <= 0)
			return 0;
		// For example, 10 at 100 going onto 30 at 20 gives (1000 + 600) / 40 = 40. Integer
		// division rounds down.
		return (foodTime(item) * count + foodTime(stack) * stack.field_77994_a) / total;
	}

	private static int foodTime(ItemStack stack)
	{
		return isFoodRoot(stack) ? stack.func_77978_p().func_74762_e("foodTime") : 0;
	}

	/** Puts a copy of the food with the new size and rot time into the player's slot. */
	public static void setNewFoodInPlayer(ItemStack stack, int size, EntityPlayer player, int root, int slot)
	{
		// Works on a copy, so the given stack is left as it was.
		ItemStack food = stack.func_77946_l();
		food.field_77994_a = size;
		if (!food.func_77942_o())
			food.func_77982_d(new NBTTagCompound());
		food.func_77978_p().func_74768_a("foodTime", root);
		player.field_71071_by.func_70299_a(slot, food);
	}

	/** The ore dictionary names the stack is listed under. */
	public static String[] getItemOreDictionaryName(ItemStack stack)
	{
		if (stack == null)
			return new String[0];
		int[] ids = OreDictionary.getOreIDs(stack);
		String[] names = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
			names[i] = OreDictionary.getOreName(ids[i]);
		return names;
	}

	public static boolean getItemIsIngot(ItemStack stack)
	{
		for (String name : getItemOreDictionaryName(stack))
			if (name.startsWith("ingot"))
				return true;
		return false;
	}

	public static boolean getItemIsWeapon(ItemStack stack)
	{
		if (stack == null)
			return false;
		Item item = stack.func_77973_b();
		return item instanceof ItemSword || item instanceof ItemBow || item instanceof IWeapon;
	}

	/** In the instance dungeon only this mod's items and the game's own may be used. */
	public static boolean isItemCanUseInDungeon(ItemStack stack, EntityPlayer player)
	{
		if (stack == null || isPlayerCreativeMode(player))
			return true;
		String name = Item.field_150901_e.func_148750_c(stack.func_77973_b());
		// Names without a domain count as the game's own, and creative players may use anything.
		return name == null || name.indexOf(':') < 0 || name.startsWith(MODID + ":") || name.startsWith("minecraft:");
	}

	/** What the stack smelts into, null if nothing. */
	public static ItemStack findFurnaceRecipes(ItemStack stack)
	{
		return FurnaceRecipes.func_77602_a().func_151395_a(stack);
	}

	/** The first crafting recipe that makes the stack's item and damage, null if none. */
	public static IRecipe findRecipeOne(ItemStack stack)
	{
		for (Object obj : CraftingManager.func_77594_a().func_77592_b())
		{
			IRecipe recipe = (IRecipe) obj;
			// A recipe that makes a null output never matches.
			if (isItemStackEqualNoNBT(recipe.func_77571_b(), stack))
				return recipe;
		}
		return null;
	}

	/** The inputs of a recipe: a stack, or an ore name with its first stack; null for other recipes. */
	public static OreNameItemStack[] getRecipeInputsOrename(IRecipe recipe)
	{
		List inputs;
		// Shaped inputs come as an array that holds null for empty cells. Those places, and any
		// empty ore list, stay null in the result.
		if (recipe instanceof ShapedOreRecipe)
			inputs = Arrays.asList(((ShapedOreRecipe) recipe).getInput());
		else if (recipe instanceof ShapelessOreRecipe)
			inputs = ((ShapelessOreRecipe) recipe).getInput();
		else
			return null;
		OreNameItemStack[] items = new OreNameItemStack[inputs.size()];
		for (int i = 0; i < items.length; i++)
		{
			Object input = inputs.get(i);
			if (input instanceof ItemStack)
				items[i] = new OreNameItemStack((ItemStack) input);
			else if (input instanceof List && !((List) input).isEmpty())
			{
				// An ore input is a list of stacks; its first stack stands for it, along with that
				// stack's first ore name.
				ItemStack first = (ItemStack) ((List) input).get(0);
				String[] names = getItemOreDictionaryName(first);
				items[i] = new OreNameItemStack(names.length > 0 ? names[0] : null, first);
			}
		}
		return items;
	}

	/** Turns a stored object (a stack, an item or a block) into a stack, null for anything else. */
	public static ItemStack item(Object obj)
	{
		if (obj instanceof ItemStack)
			return (ItemStack) obj;
		if (obj instanceof Item)
			return new ItemStack((Item) obj);
		if (obj instanceof Block)
			return new ItemStack((Block) obj);
		return null;
	}

	/**
	 * Spawns a copy of every stack of the inventory at x, y, z into the world and empties it.
	 */
	public static void dropTileEntityItems(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof IInventory))
			return;
		IInventory inventory = (IInventory) tile;
		for (int i = 0; i < inventory.func_70302_i_(); ++i)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if (stack != null)
			{
				// A copy drops so the world never holds the same stack object as the inventory,
				// and the slot is emptied after.
				spawnItemInWorld(world, stack.func_77946_l(), x + 0.5D, y + 0.5D, z + 0.5D);
				inventory.func_70299_a(i, null);
			}
		}
	}

	/**
	 * Registers a block whose metadata 0 to count - 1 are different blocks, with an item that
	 * places each; with names, each metadata has its own name.
	 */
	public static void registerSubBlock(Block block, int count, String name, boolean names)
	{
		// The cast on the next line holds for either choice, because ItemBlockSubNamed extends
		// ItemBlockSub.
		GameRegistry.registerBlock(block, names ? ItemBlockSubNamed.class : ItemBlockSub.class, name);
		((ItemBlockSub) Item.func_150898_a(block)).count = count;
	}

	public static class ItemBlockSub extends ItemBlock
	{
		public int count = 16;

		public ItemBlockSub(Block block)
		{
			super(block);
			// No durability plus subtypes lets the item's damage carry the block's metadata.
			this.func_77656_e(0);
			this.func_77627_a(true);
		}

		@Override
		public int func_77647_b(int damage)
		{
			// Damage outside 0 to count - 1 places metadata 0. count stays 16 until
			// registerSubBlock sets it.
			return damage >= 0 && damage < this.count ? damage : 0;
		}
	}

	public static class ItemBlockSubNamed extends ItemBlockSub
	{
		public ItemBlockSubNamed(Block block)
		{
			super(block);
		}

		@Override
		public String func_77667_c(ItemStack stack)
		{
			// Metadata 3 adds ".3" to the block's name, giving each metadata its own translation
			// key.
			return super.func_77667_c(stack) + "." + stack.func_77960_j();
		}
	}

	// Blocks.

	/** Whether a tree may put a block here: air, leaves, plants and other replaceable blocks. */
	public static boolean isReplaceBlock(World world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		Material material = block.func_149688_o();
		return block == Blocks.field_150350_a || material.func_76222_j() || material == Material.field_151584_j || material == Material.field_151585_k;
	}

	public static boolean breakBlock(World world, int x, int y, int z, boolean drop)
	{
		return world.func_147480_a(x, y, z, drop);
	}

	/** Breaks the block unless it is unbreakable (negative hardness or IBlockUnbreakable). */
	public static boolean breakBlockCheck(World world, int x, int y, int z, boolean drop)
	{
		Block block = world.func_147439_a(x, y, z);
		// Air, negative hardness and IBlockUnbreakable all return false without breaking anything.
		if (block == Blocks.field_150350_a || block.func_149712_f(world, x, y, z) < 0.0F || block instanceof IBlockUnbreakable)
			return false;
		return breakBlock(world, x, y, z, drop);
	}

	// Combat.

	public static boolean isEntityBoss(Entity entity)
	{
		return entity instanceof IBossDisplayData;
	}

	/** Hits the target without pushing it back. */
	public static boolean attackEntityNoKnockBack(Entity target, DamageSource source, float damage)
	{
		// Motion is saved and restored around the hit, which undoes the knockback and any other
		// push the hit gave.
		double mx = target.field_70159_w, my = target.field_70181_x, mz = target.field_70179_y;
		boolean hit = target.func_70097_a(source, damage);
		target.field_70159_w = mx;
		target.field_70181_x = my;
		target.field_70179_y = mz;
		return hit;
	}

	/** Chaos damage: a hit no armour stops. */
	public static boolean attackUseChaos(EntityLivingBase target, float damage)
	{
		return target.func_70097_a(AttackType.ChaosDamage, damage);
	}

	/** Heals the share of its maximum health (1 heals fully). */
	public static void healEntity(EntityLivingBase entity, float share)
	{
		// For example, a share of 0.5 with 20 maximum health heals 10.
		entity.func_70691_i(entity.func_110138_aP() * share);
	}

	public static void healPlayer(EntityPlayer player, float share)
	{
		healEntity(player, share);
	}

	/** Heals each player within range by heal points; with friendly also IFriendly entities. */
	public static void healPlayers(World world, double x, double y, double z, int range, int heal, boolean friendly)
	{
		// Heals a fixed heal points, not a share of maximum health.
		for (EntityLivingBase entity : findEntityLivingBase(world, x, y, z, range))
			if (entity instanceof EntityPlayer || friendly && entity instanceof IFriendly)
				entity.func_70691_i(heal);
	}

	public static void healPlayers(World world, EntityPlayer player, int range, int heal, boolean friendly)
	{
		healPlayers(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, range, heal, friendly);
	}

	/**
	 * An explosion that breaks no blocks: every living entity within size of the source but the
	 * source takes the damage, and catches fire when flaming.
	 */
	public static void fakeExplosion(World world, Entity source, int size, float damage, boolean flaming)
	{
		// Sound volume 4 makes the blast audible from afar.
		world.func_72908_a(source.field_70165_t, source.field_70163_u, source.field_70161_v, "random.explode", 4.0F, 1.0F);
		// Players are hit as well; only the source itself is left out.
		for (EntityLivingBase entity : findLivingBase(source, size))
			explode(entity, new DamageSource("explosion").func_94540_d(), damage, flaming);
	}

	/** As above at x, y, z, set off by the attacker: only the mobs around are hit. */
	public static void fakeExplosion(World world, double x, double y, double z, int size, float damage, boolean flaming, EntityLivingBase attacker)
	{
		world.func_72908_a(x, y, z, "random.explode", 4.0F, 1.0F);
		// With an attacker the damage counts as that mob's; both sources are marked as explosions.
		DamageSource source = attacker == null ? new DamageSource("explosion").func_94540_d() : DamageSource.func_76358_a(attacker).func_94540_d();
		for (EntityLivingBase entity : findMobs(world, x, y, z, size))
			explode(entity, source, damage, flaming);
	}

	private static void explode(EntityLivingBase entity, DamageSource source, float damage, boolean flaming)
	{
		entity.func_70097_a(source, damage);
		// Sets them on fire for 5 seconds.
		if (flaming)
			entity.func_70015_d(5);
	}

	/**
	 * The attacker's explosion at x, y, z: the sound is played, every mob within range takes the
	 * damage of the element, skill and weapon (and the effect for time at LV when one is given) and
	 * the clients around see the effect of the kind and size with count particles. True when a mob
	 * was hit.
	 */
	public static boolean fakeExplosionAttack(World world, double x, double y, double z, double range, float damage, boolean flaming, EntityLivingBase attacker, ManaElements elements, SpellType type, WeaponType weapon, ExplodeType fx, int count, ExplodeSize size, PotionM3 potion, int time, int LV, String sound)
	{
		if (sound != null)
			world.func_72908_a(x, y, z, sound, 4.0F, 1.0F);
		// A mobDamage of 1 treats bosses and other mobs alike.
		return explodeMobs(world, x, y, z, range, damage, 1.0F, flaming, attacker, elements, type, weapon, fx, count, size, potion, time, LV);
	}

	/** As above, the explosion sound only when sound is set; mobs that are no boss take mobDamage times the damage. */
	public static boolean fakeExplosionAttackMobDamage(World world, double x, double y, double z, double range, float damage, boolean flaming, EntityLivingBase attacker, ManaElements elements, SpellType type, WeaponType weapon, ExplodeType fx, int count, ExplodeSize size, PotionM3 potion, int time, int LV, boolean sound, float mobDamage)
	{
		if (sound)
			world.func_72908_a(x, y, z, "random.explode", 4.0F, 1.0F);
		return explodeMobs(world, x, y, z, range, damage, mobDamage, flaming, attacker, elements, type, weapon, fx, count, size, potion, time, LV);
	}

	private static boolean explodeMobs(World world, double x, double y, double z, double range, float damage, float mobDamage, boolean flaming, EntityLivingBase attacker, ManaElements elements, SpellType type, WeaponType weapon, ExplodeType fx, int count, ExplodeSize size, PotionM3 potion, int time, int LV)
	{
		// On a client nothing is sent or hit, and the result is false.
		if (world.field_72995_K)
			return false;
		// The effect goes to every client within 64 blocks, whatever range is and even when no mob
		// is hit.
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageExplodeFX(x, y, z, fx, size, count), new NetworkRegistry.TargetPoint(getDimensionID(world), x, y, z, 64.0D));
		boolean hit = false;
		for (EntityLivingBase mob : findMobs(world, x, y, z, range))
		{
			// A search at a point leaves no one out, so the attacker is skipped here.
			if (mob == attacker)
				continue;
			// For example, damage 10 and mobDamage 2 deal 20 to a mob but 10 to a boss.
			float amount = isEntityBoss(mob) ? damage : damage * mobDamage;
			// Fire and the potion follow only a hit that landed.
			if (mob.func_70097_a(AttackType.getDamage(attacker, elements, type, weapon, true, true), amount))
			{
				hit = true;
				if (flaming)
					mob.func_70015_d(5);
				if (potion != null)
					PotionEffectM3.addPotion(mob, potion, time, LV);
			}
		}
		return hit;
	}

	/**
	 * A lightning strike at x, y, z set off by no one: the players and IFriendly entities within
	 * 3 blocks take the damage. The colour is only drawn.
	 */
	public static void arcLightning_vanilla(World world, double x, double y, double z, float damage, float red, float green, float blue)
	{
		arcLightning_vanilla(world, x, y, z, damage, red, green, blue, null);
	}

	/** As above, the boss being the source of the damage. */
	public static void arcLightning_vanilla(World world, double x, double y, double z, float damage, float red, float green, float blue, EntityLivingBase boss)
	{
		if (world.field_72995_K)
			return;
		playSoundFromServer(world, "ambient.weather.thunder", x, y, z, 1.0D, 1.0D, 32.0D);
		DamageSource source = boss == null ? new DamageSource("lightningBolt") : AttackType.getDamageSourceBoss(boss);
		// Mobs are spared; only players and IFriendly entities are struck.
		for (EntityLivingBase entity : findEntityLivingBase(world, x, y, z, 3.0D))
			if (entity instanceof EntityPlayer || entity instanceof IFriendly)
				entity.func_70097_a(source, damage);
	}

	/** A strike of the attacker: the count nearest mobs within 3 blocks take its damage of the element. */
	public static void arcLightning_vanilla(World world, double x, double y, double z, float damage, float red, float green, float blue, EntityLivingBase attacker, WeaponType weapon, ManaElements elements, SpellType type, int count)
	{
		arcLightning_vanilla(world, x, y, z, damage, red, green, blue, attacker, weapon, elements, type, count, 0, 0L);
	}

	/** As above; with a caster UUID each mob hit also gets markLV levels of that caster's assassination mark. */
	public static void arcLightning_vanilla(World world, double x, double y, double z, float damage, float red, float green, float blue, EntityLivingBase attacker, WeaponType weapon, ManaElements elements, SpellType type, int count, int markLV, long UUID)
	{
		if (world.field_72995_K)
			return;
		playSoundFromServer(world, "ambient.weather.thunder", x, y, z, 1.0D, 1.0D, 32.0D);
		List<EntityLivingBase> mobs = findMobs(world, x, y, z, 3.0D);
		final double fx = x, fy = y, fz = z;
		// Sorted nearest first by squared distance, so count takes the nearest mobs; a count of 0
		// hits none.
		mobs.sort((a, b) -> Double.compare(a.func_70092_e(fx, fy, fz), b.func_70092_e(fx, fy, fz)));
		for (int i = 0; i < mobs.size() && i < count; i++)
		{
			EntityLivingBase mob = mobs.get(i);
			mob.func_70097_a(AttackType.getDamage(attacker, elements, type, weapon, true, true), damage);
			// A UUID of 0 means there is no caster, and then no mark is given.
			if (UUID != 0L && markLV > 0)
				PotionEffectM3.addPotionUpLVDataUUIDVerify(mob, PotionM3.potionAssassinationMark, 10, markLV, 4, UUID);
		}
	}

	/** Whether the entity may still act: it is alive. */
	public static boolean canUpdate(EntityLivingBase entity)
	{
		// Dead means flagged dead or at 0 health.
		return !entity.field_70128_L && entity.func_110143_aJ() > 0.0F;
	}

	// Movement.

	public static void teleport(Entity entity, double x, double y, double z)
	{
		entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
		// Clearing the fall distance stops the move from being taken as a fall.
		entity.field_70143_R = 0.0F;
	}

	public static void teleport(Entity entity, Pos pos)
	{
		// Puts the entity in the middle of the block, feet at pos.Y.
		teleport(entity, pos.X + 0.5D, pos.Y, pos.Z + 0.5D);
	}

	/**
	 * Moves the entity to the target; a player in another dimension than the target is first
	 * taken there through TeleporterM3.
	 */
	public static void teleport(Entity entity, Entity target)
	{
		// Worlds are compared by identity.
		if (entity.field_70170_p != target.field_70170_p)
		{
			// Only a server player can change dimension; anything else is left where it is.
			if (!(entity instanceof EntityPlayerMP) || !(target.field_70170_p instanceof WorldServer))
				return;
			EntityPlayerMP player = (EntityPlayerMP) entity;
			teleport(player, target.field_70165_t, target.field_70163_u, target.field_70161_v);
			player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, getDimensionID(target.field_70170_p), new TeleporterM3((WorldServer) target.field_70170_p));
			return;
		}
		teleport(entity, target.field_70165_t, target.field_70163_u, target.field_70161_v);
	}

	/** Sends the player along its facing (backwards when power is negative); upwards too with useY. */
	public static void dashForward(EntityPlayer player, float power, boolean useY)
	{
		Vec3 look = player.func_70040_Z();
		player.field_70159_w = look.field_72450_a * power;
		player.field_70179_y = look.field_72449_c * power;
		if (useY)
			player.field_70181_x = look.field_72448_b * power;
		// Marks the motion as changed so the server sends it to the player's client.
		player.field_70133_I = true;
	}

	/** The point distance ahead of the entity along its facing, at its height. */
	public static Vec3 getLookTargetNoY(Entity entity, double distance)
	{
		float yaw = entity.field_70177_z * (float) Math.PI / 180.0F;
		// Forward is (-sin yaw, cos yaw), so a yaw of 0 faces +z.
		return Vec3.func_72443_a(entity.field_70165_t - MathHelper.func_76126_a(yaw) * distance, entity.field_70163_u, entity.field_70161_v + MathHelper.func_76134_b(yaw) * distance);
	}

	/** Places the entity distance ahead of the player's eyes (height above its feet), facing as the player. */
	public static void setInPlayerFront(EntityPlayer player, Entity entity, double distance, double height)
	{
		Vec3 look = player.func_70040_Z();
		entity.func_70012_b(player.field_70165_t + look.field_72450_a * distance, player.field_70163_u + height + look.field_72448_b * distance, player.field_70161_v + look.field_72449_c * distance, player.field_70177_z, player.field_70125_A);
	}

	/** Puts the entity at the source's place moved by dx, dy, dz, taking its motion and rotation when asked. */
	public static void clonePos(Entity entity, Entity source, double dx, double dy, double dz, boolean motion, boolean rotation)
	{
		entity.func_70107_b(source.field_70165_t + dx, source.field_70163_u + dy, source.field_70161_v + dz);
		if (motion)
		{
			entity.field_70159_w = source.field_70159_w;
			entity.field_70181_x = source.field_70181_x;
			entity.field_70179_y = source.field_70179_y;
		}
		if (rotation)
		{
			entity.field_70177_z = source.field_70177_z;
			entity.field_70125_A = source.field_70125_A;
		}
	}

	/** The angle in degrees between the entity's facing and the direction to the target, -180 to 180. */
	public static double getAngleBetweenEntities(Entity entity, Entity target)
	{
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		// This is the yaw that faces the target: one straight along +z gives 0 degrees.
		double toTarget = Math.toDegrees(Math.atan2(-dx, dz));
		// Wrapped into -180 to 180, so for example 350 becomes -10.
		return MathHelper.func_76138_g((float) (toTarget - entity.field_70177_z));
	}

	// Sounds and effects.

	/** Plays the sound at the place for the players around, from the server. */
	public static void playSoundFromServer(World world, String sound, double x, double y, double z, double volume, double pitch, double range)
	{
		// Plays only on the server, which sends the sound on to the players around.
		if (!world.field_72995_K)
			world.func_72908_a(x, y, z, sound, (float) volume, (float) pitch);
	}

	public static void playSoundFromServer(World world, String sound, Entity entity, double volume, double pitch, double range)
	{
		playSoundFromServer(world, sound, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, volume, pitch, range);
	}

	public static void playSoundFromServer(World world, String sound, Pos pos, double volume, double pitch, double range)
	{
		// Plays from the middle of the block.
		playSoundFromServer(world, sound, pos.X + 0.5D, pos.Y + 0.5D, pos.Z + 0.5D, volume, pitch, range);
	}

	/** MessageFX id of a rune: a = element ordinal, b = time in ticks, c = size. */
	public static final int FX_RUNE = 1;

	/**
	 * Sends the clients within 32 blocks a rune of the element under the entity (on its feet when
	 * onGround, else at its middle), shown for time ticks at the size.
	 */
	public static void spawnRuneFX(Entity entity, ManaElements elements, int time, float size, boolean onGround)
	{
		if (entity.field_70170_p.field_72995_K)
			return;
		// Off the ground, the rune sits at half the entity's height.
		double y = onGround ? entity.field_70163_u : entity.field_70163_u + entity.field_70131_O * 0.5D;
		// The element goes by ordinal, so both sides must share the same ManaElements order.
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(FX_RUNE, entity.field_70165_t, y, entity.field_70161_v, elements.ordinal(), time, size), getTargetPoint(entity, 32.0D));
	}

	/** The rune, with the element's sound for the players within range. */
	public static void spawnRuneFXServerSound(Entity entity, ManaElements elements, int time, float size, boolean onGround, int range)
	{
		spawnRuneFX(entity, elements, time, size, onGround);
		playSoundFromServer(entity.field_70170_p, ManaElements.getElementsSounds(elements), entity, 1.0D, 1.0D, range);
	}

	/** Adds a client effect (an effect entity) to the client's world, where it ticks until it ends. */
	public static void joinEntityInSurroundings(World world, Entity effect)
	{
		// Effects are only added in a client's world; on the server nothing happens.
		if (world.field_72995_K)
			world.func_72838_d(effect);
	}
}
