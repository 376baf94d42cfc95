// Stand-in for the host's net.minecraft.entity.player.EntityPlayerMP: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

/** A player on the server: it knows its server and its connection, and clicks as a player does. */
public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;
	public NetHandlerPlayServer field_71135_a;
	// Stand-in internal: operators may run every command.
	public boolean isOperator;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, String name)
	{
		super(world, name);
		this.field_71133_b = server;
		this.field_71135_a = new NetHandlerPlayServer(this);
	}

	@Override
	public boolean func_70003_b(int level, String command)
	{
		return this.isOperator || super.func_70003_b(level, command);
	}

	// Stand-in internals: the clicks of a player.

	/**
	 * Stand-in internal: the player right-clicks a side of the block. PlayerInteractEvent
	 * RIGHT_CLICK_BLOCK is posted (cancelled = nothing happens); the block is activated unless the
	 * event denies it (useBlock) or the player sneaks holding an item; when that does nothing, the
	 * held item is used on the block (in creative mode the stack keeps its size and damage; a stack
	 * used up leaves the slot empty). True when the block or the item did something.
	 */
	public boolean rightClickBlock(int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		World world = this.field_70170_p;
		PlayerInteractEvent event = new PlayerInteractEvent(this, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return false;
		}
		ItemStack stack = this.func_71045_bC();
		// This stub never calls the held item's onItemUseFirst or doesSneakBypassUse. Forge runs
		// onItemUseFirst before the block is activated, and lets doesSneakBypassUse override the
		// sneak rule.
		if (event.useBlock != Event.Result.DENY && !(this.func_70093_af() && stack != null) && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, this, side, hitX, hitY, hitZ))
		{
			return true;
		}
		if (stack == null)
		{
			return false;
		}
		int size = stack.field_77994_a;
		int damage = stack.func_77960_j();
		// The event's useItem is ignored here. Forge skips this item use when it is DENY.
		boolean used = stack.func_77973_b().func_77648_a(stack, this, world, x, y, z, side, hitX, hitY, hitZ);
		if (this.field_71075_bZ.field_75098_d)
		{
			stack.field_77994_a = size;
			stack.func_77964_b(damage);
		}
		this.clearIfUsedUp(stack);
		return used;
	}

	/**
	 * Stand-in internal: the player right-clicks the air. PlayerInteractEvent RIGHT_CLICK_AIR is
	 * posted (cancelled = nothing happens), then the held item's func_77659_a runs and the stack it
	 * returns goes into the slot (in creative mode it keeps the old size; one of size 0 leaves the
	 * slot empty). True when the item did something (another stack, another size, or a use begun).
	 */
	public boolean rightClickAir()
	{
		World world = this.field_70170_p;
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, world)))
		{
			return false;
		}
		ItemStack stack = this.func_71045_bC();
		if (stack == null)
		{
			return false;
		}
		int size = stack.field_77994_a;
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, this);
		if (result == stack && result.field_77994_a == size && !this.func_71039_bw())
		{
			return false;
		}
		if (result != null && this.field_71075_bZ.field_75098_d)
		{
			result.field_77994_a = size;
		}
		if (result != null && result.field_77994_a <= 0)
		{
			result = null;
		}
		this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, result);
		return true;
	}

	/**
	 * Stand-in internal: the player left-clicks the block (from the side facing it) and breaks
	 * it. PlayerInteractEvent LEFT_CLICK_BLOCK is posted (cancelled = nothing happens), the block
	 * is told it was clicked; a block that cannot be broken stays unless the player is in creative
	 * mode. Then BlockEvent.BreakEvent is posted (cancelled = the block stays) and the held item's
	 * onBlockStartBreak may stop it; else the block is set to air (its func_149749_a runs) and,
	 * unless in creative mode, what it drops is spawned as items. True when the block was broken.
	 */
	public boolean breakBlock(int x, int y, int z)
	{
		World world = this.field_70170_p;
		if (world.func_147439_a(x, y, z) == Blocks.field_150350_a)
		{
			return false;
		}
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(this, PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, x, y, z, this.sideFacing(x, y, z), world)))
		{
			return false;
		}
		world.func_147439_a(x, y, z).func_149699_a(world, x, y, z, this);
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		boolean creative = this.field_71075_bZ.field_75098_d;
		if (block == Blocks.field_150350_a || (block.func_149712_f(world, x, y, z) < 0.0F && !creative))
		{
			return false;
		}
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(x, y, z, world, block, meta, this)))
		{
			return false;
		}
		ItemStack stack = this.func_71045_bC();
		if (stack != null && stack.func_77973_b().onBlockStartBreak(stack, x, y, z, this))
		{
			return false;
		}
		if (!world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3))
		{
			return false;
		}
		if (!creative)
		{
			// Drops always come from getDrops with fortune 0, and the held tool takes no wear. In
			// the game, only a block the player can harvest drops anything, and the tool is
			// damaged.
			for (ItemStack drop : block.getDrops(world, x, y, z, meta, 0))
			{
				if (drop != null)
				{
					double dx = world.field_73012_v.nextFloat() * 0.7D + 0.15D;
					double dy = world.field_73012_v.nextFloat() * 0.7D + 0.15D;
					double dz = world.field_73012_v.nextFloat() * 0.7D + 0.15D;
					world.func_72838_d(new EntityItem(world, x + dx, y + dy, z + dz, drop));
				}
			}
		}
		return true;
	}

	/**
	 * Stand-in internal: the player left-clicks (attacks) the entity. The held item's
	 * onLeftClickEntity may take the hit over (true); else the entity is hurt by the player for 1
	 * plus the attack-damage modifiers of the held item. True when the entity was hurt.
	 */
	public boolean attackEntity(Entity target)
	{
		ItemStack stack = this.func_71045_bC();
		this.func_71038_i();
		if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, this, target))
		{
			return false;
		}
		// Only operation-0 modifiers count here. The game uses the player's whole attack-damage
		// attribute, plus enchantment and critical bonuses.
		float damage = 1.0F;
		if (stack != null)
		{
			for (Object o : stack.func_77973_b().func_111205_h().get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
			{
				AttributeModifier modifier = (AttributeModifier)o;
				if (modifier.getOperation() == 0)
				{
					damage += (float)modifier.getAmount();
				}
			}
		}
		return target.func_70097_a(DamageSource.func_76365_a(this), damage);
	}

	/** The side of the block (0 bottom, 1 top, 2 north .. 5 east) that faces the player's eyes. */
	private int sideFacing(int x, int y, int z)
	{
		double dx = this.field_70165_t - (x + 0.5D);
		double dy = this.field_70163_u + (double)this.func_70047_e() - (y + 0.5D);
		double dz = this.field_70161_v - (z + 0.5D);
		if (Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz))
		{
			return dy < 0.0D ? 0 : 1;
		}
		if (Math.abs(dz) >= Math.abs(dx))
		{
			return dz < 0.0D ? 2 : 3;
		}
		return dx < 0.0D ? 4 : 5;
	}

	/** Empties the held slot when it still holds the stack and that was used up. */
	private void clearIfUsedUp(ItemStack stack)
	{
		if (stack != null && stack.field_77994_a <= 0 && this.func_71045_bC() == stack)
		{
			this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, null);
		}
	}
}
