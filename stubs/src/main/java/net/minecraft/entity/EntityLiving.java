// Stand-in for the host's net.minecraft.entity.EntityLiving: only what this mod calls, doing its plain work.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

/** A living entity that thinks: AI tasks, an attack target, a navigator and its move, look and jump helpers. */
public abstract class EntityLiving extends EntityLivingBase
{
	/** What the entity does, and whom it picks to attack. */
	public EntityAITasks field_70714_bg = new EntityAITasks();
	public EntityAITasks field_70715_bh = new EntityAITasks();
	private final PathNavigate navigator;
	private final EntityLookHelper lookHelper;
	private final EntityMoveHelper moveHelper;
	private final EntityJumpHelper jumpHelper;
	private EntityLivingBase attackTarget;
	private boolean persistenceRequired;
	private String customName = "";

	public EntityLiving(World world)
	{
		super(world);
		this.navigator = new PathNavigate(this, world);
		this.lookHelper = new EntityLookHelper(this);
		this.moveHelper = new EntityMoveHelper(this);
		this.jumpHelper = new EntityJumpHelper(this);
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Minecraft sets the follow range base to 16 here; this stub leaves the attribute at its
		// default value.
		this.registerAttribute(SharedMonsterAttributes.field_111265_b);
	}

	public PathNavigate func_70661_as()
	{
		return this.navigator;
	}

	public EntityLookHelper func_70671_ap()
	{
		return this.lookHelper;
	}

	public EntityMoveHelper func_70605_aq()
	{
		return this.moveHelper;
	}

	public EntityJumpHelper func_70683_ar()
	{
		return this.jumpHelper;
	}

	public EntityLivingBase func_70638_az()
	{
		return this.attackTarget;
	}

	public void func_70624_b(EntityLivingBase target)
	{
		this.attackTarget = target;
	}

	/** How fast the head may turn up or down a tick, in degrees. */
	public int func_70646_bf()
	{
		return 40;
	}

	/** Keeps the entity from despawning. */
	public void func_110163_bv()
	{
		this.persistenceRequired = true;
	}

	public void func_94058_c(String name)
	{
		this.customName = name == null ? "" : name;
	}

	public String func_70005_c_()
	{
		return this.customName.length() > 0 ? this.customName : super.func_70005_c_();
	}

	/** A player's right click on the entity; true when it did something. */
	public boolean func_70085_c(EntityPlayer player)
	{
		return false;
	}

	public boolean interactFirst(EntityPlayer player)
	{
		return this.func_70085_c(player);
	}

	protected String func_70639_aQ()
	{
		return null;
	}

	/** The item the entity drops when it dies, or null. */
	protected Item func_146068_u()
	{
		return null;
	}

	/** Drops up to two of its drop item, plus up to the looting level more. */
	protected void func_70628_a(boolean byPlayer, int looting)
	{
		Item item = this.func_146068_u();
		if (item != null)
		{
			int count = this.field_70146_Z.nextInt(3);
			if (looting > 0)
			{
				count += this.field_70146_Z.nextInt(looting + 1);
			}
			for (int i = 0; i < count; i++)
			{
				this.func_145779_a(item, 1);
			}
		}
	}

	/** Gives the entity random armour for its spawn; the stand-in gives none. */
	protected void func_82164_bB()
	{
	}

	/** True when nothing stands where the entity would spawn and it is not in a liquid. */
	public boolean func_70601_bi()
	{
		return this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
	}

	protected boolean func_70692_ba()
	{
		return true;
	}

	/** Removes the entity when it may despawn and the nearest player is more than 128 blocks away. */
	protected void func_70623_bb()
	{
		if (this.persistenceRequired || !this.func_70692_ba())
		{
			return;
		}
		double nearest = -1.0D;
		for (Object o : this.field_70170_p.field_73010_i)
		{
			double d = ((Entity)o).func_70092_e(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			if (nearest < 0.0D || d < nearest)
			{
				nearest = d;
			}
		}
		// Minecraft also despawns a mob at random beyond 32 blocks once it is older than 600 ticks
		// (1 in 800 a tick); this stub never does.
		if (nearest > 128.0D * 128.0D)
		{
			this.func_70106_y();
		}
	}

	/** Updates the leash; no leash exists in the stand-in. */
	protected void func_110159_bB()
	{
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_110159_bB();
		}
	}

	/** The despawn check, then the target tasks, the tasks, the navigator, the move, the look and the jump. */
	protected void func_70619_bc()
	{
		this.func_70623_bb();
		this.field_70715_bh.func_75774_a();
		this.field_70714_bg.func_75774_a();
		this.navigator.func_75501_e();
		this.moveHelper.func_75641_c();
		this.lookHelper.func_75649_a();
		this.jumpHelper.func_75661_b();
	}

	protected void func_70626_be()
	{
		this.func_70623_bb();
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74757_a("PersistenceRequired", this.persistenceRequired);
		tag.func_74778_a("CustomName", this.customName);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < 5; i++)
		{
			NBTTagCompound entry = new NBTTagCompound();
			ItemStack stack = this.getEquipmentInSlot(i);
			if (stack != null)
			{
				stack.func_77955_b(entry);
			}
			list.func_74742_a(entry);
		}
		tag.func_74782_a("Equipment", list);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.persistenceRequired = tag.func_74767_n("PersistenceRequired");
		this.customName = tag.func_74779_i("CustomName");
		NBTTagList list = tag.func_150295_c("Equipment", 10);
		for (int i = 0; i < list.func_74745_c() && i < 5; i++)
		{
			this.func_70062_b(i, ItemStack.func_77949_a(list.func_150305_b(i)));
		}
	}

	/** Stand-in internal: the entities of the class in the box, for the AI's searches. */
	@SuppressWarnings("unchecked")
	public <T> List<T> entitiesOfClassAround(Class<T> type, double horizontal, double vertical)
	{
		return (List<T>)this.field_70170_p.func_72872_a(type, this.field_70121_D.func_72314_b(horizontal, vertical, horizontal));
	}
}
