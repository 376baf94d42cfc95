// Stand-in for the host's net.minecraft.entity.player.EntityPlayer: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

import com.google.common.base.Charsets;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	/** the 36 main slots and 4 armour slots. */
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** the player's own inventory as a container (what is open when nothing else is). */
	public Container field_71069_bz;
	/** the container open now. */
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	protected FoodStats foodStats = new FoodStats();
	// Stand-in internals.
	public final String username;
	/** everything the player was told, in order. */
	public final List<String> chatLog = new ArrayList<String>();
	public int experienceTotal;
	protected boolean sleeping;
	private ItemStack itemInUse;
	private int itemInUseCount;
	// Respawn points: the overworld's, then the others by dimension, with whether each is forced.
	private ChunkCoordinates spawnChunk;
	private boolean spawnForced;
	private final Map<Integer, ChunkCoordinates> spawnChunkMap = new HashMap<Integer, ChunkCoordinates>();
	private final Map<Integer, Boolean> spawnForcedMap = new HashMap<Integer, Boolean>();
	/** the statistics and achievements earned, with their counts. */
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.username = name;
		this.field_71069_bz = new PlayerContainer(this.field_71071_by);
		this.field_71070_bA = this.field_71069_bz;
	}

	/** The player's 40 slots, armour first (helmet .. boots), then the 27 storage slots, then the hotbar. */
	private static final class PlayerContainer extends Container
	{
		PlayerContainer(InventoryPlayer inventory)
		{
			for (int i = 0; i < 4; i++)
			{
				func_75146_a(new Slot(inventory, 39 - i, 8, 8 + i * 18));
			}
			for (int i = 9; i < 36; i++)
			{
				func_75146_a(new Slot(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
			}
			for (int i = 0; i < 9; i++)
			{
				func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
			}
		}

		@Override
		public boolean func_75145_c(EntityPlayer player)
		{
			return true;
		}
	}

	@Override
	public String func_70005_c_()
	{
		return this.username;
	}

	/** a player's id comes from its name, so it is the same wherever the player is made. */
	@Override
	public UUID func_110124_au()
	{
		// Minecraft takes the id from the game profile; this stub always uses the name-based
		// offline id.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + this.username).getBytes(Charsets.UTF_8));
	}

	/** keeps what the player is told and prints it as "[name] text". */
	@Override
	public void func_145747_a(IChatComponent message)
	{
		String text = message.getUnformattedText();
		this.chatLog.add(text);
		System.out.println("[" + this.username + "] " + text);
	}

	/** whether the player may run a command of that permission level: only level 0 without being an operator. */
	@Override
	public boolean func_70003_b(int level, String command)
	{
		return level <= 0;
	}

	/** earns the statistic or achievement once more. */
	public void func_71029_a(StatBase stat)
	{
		Integer count = this.stats.get(stat);
		this.stats.put(stat, count == null ? 1 : count + 1);
	}

	/** the block position the player stands at. */
	public ChunkCoordinates func_82114_b()
	{
		return new ChunkCoordinates((int)Math.floor(this.field_70165_t), (int)Math.floor(this.field_70163_u + 0.5D), (int)Math.floor(this.field_70161_v));
	}

	/** opens a mod's screen (its IGuiHandler gives the container and, on a client, the screen). */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
	}

	/** closes the open screen: back to the player's own inventory (and the client's screen closes when this is the client's player). */
	public void func_71053_j()
	{
		this.field_71070_bA = this.field_71069_bz;
		Minecraft.playerClosedScreen(this);
	}

	/** whether the player may change the block at a place with a stack. */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
	{
		// Always true here; Minecraft refuses when capabilities forbid editing, unless the stack
		// allows it.
		return true;
	}

	public boolean func_70608_bn()
	{
		return this.sleeping;
	}

	// Hunger and experience.

	public FoodStats func_71024_bL()
	{
		return this.foodStats;
	}

	public void func_71020_j(float exhaustion)
	{
		if (!this.field_71075_bZ.field_75098_d)
		{
			this.foodStats.addExhaustion(exhaustion);
		}
	}

	public void func_71023_q(int experience)
	{
		// Minecraft also fills the bar and raises levels; here only the total moves, never below
		// 0.
		this.experienceTotal = Math.max(0, this.experienceTotal + experience);
	}

	// Held items.

	public ItemStack func_71045_bC()
	{
		return this.field_71071_by.func_70448_g();
	}

	@Override
	public ItemStack func_70694_bm()
	{
		return this.field_71071_by.func_70448_g();
	}

	/** slot 0 the held item, 1..4 the armour from boots to helmet. */
	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, stack);
		}
		else if (slot >= 1 && slot <= 4)
		{
			this.field_71071_by.field_70460_b[slot - 1] = stack;
		}
	}

	@Override
	public ItemStack getEquipmentInSlot(int slot)
	{
		return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_70460_b[slot - 1];
	}

	/** the held item is used up. */
	public void func_71028_bD()
	{
		// Forge also posts PlayerDestroyItemEvent; this stub posts nothing.
		this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, null);
	}

	// Using an item over time (a bow drawn, food eaten).

	public void func_71008_a(ItemStack stack, int duration)
	{
		// Forge first posts PlayerUseItemEvent.Start and skips durations of 0 or less; not here.
		if (stack != this.itemInUse)
		{
			this.itemInUse = stack;
			this.itemInUseCount = duration;
		}
	}

	public boolean func_71039_bw()
	{
		return this.itemInUse != null;
	}

	/** lets go of the item in use (a bow shoots). */
	public void func_71034_by()
	{
		// Forge first posts PlayerUseItemEvent.Stop; Minecraft clears the use after the item's
		// callback, this stub before.
		ItemStack stack = this.itemInUse;
		int left = this.itemInUseCount;
		this.itemInUse = null;
		this.itemInUseCount = 0;
		if (stack != null)
		{
			stack.func_77973_b().func_77615_a(stack, this.field_70170_p, this, left);
		}
	}

	/**
	 * each tick the items in the inventory are updated and the item in use counts down; switching
	 * items drops it, and at 0 it is finished:
	 * PlayerUseItemEvent.Finish is posted with the stack as it was before and what the use left,
	 * and the player holds the event's result.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.field_71071_by.func_70429_k();
		if (this.itemInUse == null)
		{
			return;
		}
		ItemStack held = this.field_71071_by.func_70448_g();
		if (held != this.itemInUse)
		{
			this.itemInUse = null;
			this.itemInUseCount = 0;
			return;
		}
		// Forge posts PlayerUseItemEvent.Tick here, which may change the count; this stub does
		// not.
		this.itemInUse.func_77973_b().onUsingTick(this.itemInUse, this, this.itemInUseCount);
		if (--this.itemInUseCount <= 0 && this.itemInUse != null)
		{
			ItemStack used = this.itemInUse.func_77946_l();
			ItemStack result = this.itemInUse.func_77973_b().func_77654_b(this.itemInUse, this.field_70170_p, this);
			PlayerUseItemEvent.Finish event = new PlayerUseItemEvent.Finish(this, used, this.itemInUseCount, result);
			MinecraftForge.EVENT_BUS.post(event);
			result = event.result;
			this.itemInUse = null;
			this.itemInUseCount = 0;
			if (result != null && result.field_77994_a <= 0)
			{
				result = null;
			}
			this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, result);
		}
	}

	// Respawn points.

	public void setSpawnChunk(ChunkCoordinates coords, boolean forced, int dimension)
	{
		if (dimension == 0)
		{
			this.spawnChunk = coords;
			this.spawnForced = forced;
		}
		else if (coords == null)
		{
			this.spawnChunkMap.remove(dimension);
			this.spawnForcedMap.remove(dimension);
		}
		else
		{
			this.spawnChunkMap.put(dimension, coords);
			this.spawnForcedMap.put(dimension, forced);
		}
	}

	/** the respawn point set for a dimension, null if none. */
	public ChunkCoordinates getBedLocation(int dimension)
	{
		return dimension == 0 ? this.spawnChunk : this.spawnChunkMap.get(dimension);
	}

	/** Stand-in internal: what a respawned player keeps of the dead one it replaces: its respawn points and what it was told. */
	public void copyFromDeadPlayer(EntityPlayer old)
	{
		this.spawnChunk = old.spawnChunk;
		this.spawnForced = old.spawnForced;
		this.spawnChunkMap.putAll(old.spawnChunkMap);
		this.spawnForcedMap.putAll(old.spawnForcedMap);
		this.chatLog.addAll(old.chatLog);
	}

	// Save: inventory, abilities, hunger, experience and respawn points.

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74782_a("Inventory", this.field_71071_by.writeTo(new NBTTagList()));
		nbt.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
		this.field_71075_bZ.writeTo(nbt);
		this.foodStats.writeTo(nbt);
		nbt.func_74768_a("XpTotal", this.experienceTotal);
		NBTTagList spawns = new NBTTagList();
		if (this.spawnChunk != null)
		{
			spawns.func_74742_a(spawnTag(0, this.spawnChunk, this.spawnForced));
		}
		for (Map.Entry<Integer, ChunkCoordinates> entry : this.spawnChunkMap.entrySet())
		{
			spawns.func_74742_a(spawnTag(entry.getKey(), entry.getValue(), this.spawnForcedMap.get(entry.getKey())));
		}
		nbt.func_74782_a("Spawns", spawns);
	}

	private static NBTTagCompound spawnTag(int dimension, ChunkCoordinates coords, boolean forced)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Dim", dimension);
		tag.func_74768_a("SpawnX", coords.field_71574_a);
		tag.func_74768_a("SpawnY", coords.field_71572_b);
		tag.func_74768_a("SpawnZ", coords.field_71573_c);
		tag.func_74757_a("SpawnForced", forced);
		return tag;
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.field_71071_by.readFrom(nbt.func_150295_c("Inventory", 10));
		this.field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
		this.field_71075_bZ.readFrom(nbt);
		this.foodStats.readFrom(nbt);
		this.experienceTotal = nbt.func_74762_e("XpTotal");
		this.spawnChunk = null;
		this.spawnChunkMap.clear();
		this.spawnForcedMap.clear();
		NBTTagList spawns = nbt.func_150295_c("Spawns", 10);
		for (int i = 0; i < spawns.func_74745_c(); i++)
		{
			NBTTagCompound tag = spawns.func_150305_b(i);
			ChunkCoordinates coords = new ChunkCoordinates(tag.func_74762_e("SpawnX"), tag.func_74762_e("SpawnY"), tag.func_74762_e("SpawnZ"));
			setSpawnChunk(coords, tag.func_74767_n("SpawnForced"), tag.func_74762_e("Dim"));
		}
	}
}
