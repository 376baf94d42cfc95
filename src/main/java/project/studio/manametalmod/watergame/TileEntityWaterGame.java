/*
 * Runs one piece of a water-pipe puzzle: each piece holds a type, a facing and a water flag, and
 * re-checks these every sixth tick. Water arrives through addWater, called by a neighbour's
 * type.update, which records where it came from. hasSoure then walks back to that recorded piece
 * to confirm it still has water, and if not the piece drains. Pieces break when they lose their
 * support. An end piece reached by water pays out once, either to a dungeon mob or as random items
 * to nearby players. All fields are saved to NBT and sent whole to clients in the update packet.
 */
package project.studio.manametalmod.watergame;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.MobDunageonHeroTemple;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;

public class TileEntityWaterGame extends TileEntity
{
	/**
	 * Tick counter for the six-tick update cycle in func_145845_h.
	 */
	public int time = 0;
	public WaterGameType type = WaterGameType.soure;
	public boolean hasWater = false;
	public boolean canMove = true;
	public WaterDirection direction=WaterDirection.Up;
	/**
	 * Gate for addWater. It becomes true on the first tick and is reset when the source is lost,
	 * so a piece takes no water until it has ticked once more.
	 */
	public boolean update = false;
	/**
	 * Position of the piece that first fed water. It is only overwritten while empty, so later
	 * feeders do not replace it until the piece drains.
	 */
	public Pos soure = new Pos();
	public WaterDirection source_direction=WaterDirection.Up;
	public WaterGameType source_type = WaterGameType.soure;
	boolean isUpSoureWater = false;
	/**
	 * Cooldown in ticks after accepting water. addWater sets it to 40 and each tick lowers it by
	 * one, so a piece accepts water at most once every 40 ticks.
	 */
	public int addWaterTIme = 0;
	/**
	 * Cleared the first time an end piece receives water, so the reward in done() fires only once
	 * per saved state.
	 */
	public boolean hasitems = true;
	
	/**
	 * The no-argument constructor is used when loading, so hasWater stays false here and
	 * func_145839_a supplies the real type and state.
	 */
	public TileEntityWaterGame()
	{
		type = WaterGameType.soure;
	}
	
	public TileEntityWaterGame(WaterGameType type,WaterDirection direction)
	{
		this.type = type;
		this.direction=direction;
		// A source starts filled because hasSoure always treats it as its own supply.
		if(type==WaterGameType.soure)
		{
			hasWater = true;
		}
	}
	
	
	/**
	 * Refused while update is false or the cooldown is running. For example, a call 10 ticks after
	 * a previous one finds addWaterTIme at 30 and changes nothing.
	 */
	public void addWater(boolean add,WaterDirection direction,Pos pos,WaterGameType type,boolean isUpSoureWater)
	{
		if(!update)return;
		if(addWaterTIme>0)return;
		this.hasWater = add;
		field_145850_b.func_147471_g(field_145851_c,field_145848_d, field_145849_e);
		if(this.soure.isEmpty())
		this.soure = pos.copy();
		this.source_direction = direction;
		this.source_type = type;
		this.isUpSoureWater = isUpSoureWater;
		this.addWaterTIme = 40;
		// End pieces notify their neighbours with func_147453_f whenever water arrives, and pay
		// out once.
		if(this.type==WaterGameType.end)
		{
			this.field_145850_b.func_147453_f(this.field_145851_c,this.field_145848_d, this.field_145849_e,this.func_145838_q());
			
			
			if(this.hasitems)
			{
				hasitems = false;
				// The reward runs only where field_72995_K is false, so a client-side copy does
				// not hand out items or trigger the mob.
				if(!field_145850_b.field_72995_K)
				{
					done();
				}
			}
		
			
		}
	}
	
	public void done()
	{
		// In the instance-dungeon dimension the reward calls drawTest(50) on type-5 temple mobs
		// within 64. Elsewhere it calls addRandItemToPlayers twice, so each nearby player gets two
		// draws.
		if(MMM.getDimensionID(field_145850_b)==M3Config.WorldInstanceDungeonID)
		{
		List<EntityLivingBase> list = MMM.findLivingBase(field_145850_b, field_145851_c, field_145848_d, field_145849_e, 64);
		for(int i=0;i<list.size();i++)
		{
		if(list.get(i) instanceof MobDunageonHeroTemple)
		{
			MobDunageonHeroTemple mob = (MobDunageonHeroTemple) list.get(i);
			if(mob.type == 5)
			{
				mob.drawTest(50);
			}
		}
		}
		}else
		{
		addRandItemToPlayers();
		addRandItemToPlayers();
		}
	}
	
	public void addRandItemToPlayers()
	{
		// Each player within 16 gets one random entry, drawn from the gem armour list in the
		// pyramid dimension and from the other list everywhere else.
		List<EntityPlayer> list = MMM.findPlayers(this, 16);
		if(!list.isEmpty())
		{
			for(int i=0;i<list.size();i++)
			{
				ItemStack item  = null;
				if(MMM.getDimensionID(this.field_145850_b)==M3Config.WorldPyramidID)
				{
					item  = MMM.getRandomItemFromList(waterGameItems2).func_77946_l();
				}else
				{
					item  = MMM.getRandomItemFromList(waterGameItems).func_77946_l();
				}
				
				MMM.addMessageGetItem(list.get(i), item);
				MMM.addItemToPlayer(item, list.get(i));
			}
		}
	}
	
	/**
	 * The reward pools are filled once by the static block below; an empty list would leave
	 * getRandomItemFromList with nothing to pick.
	 */
	public static final List<ItemStack> waterGameItems = new ArrayList();
	public static final List<ItemStack> waterGameItems2 = new ArrayList();
	
	static
	{
		waterGameItems.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon3s,1));
		waterGameItems.add(new ItemStack(ManaMetalMod.SageofTheStone,1));
		
		waterGameItems2.add(new ItemStack(GemCraftCore.ItemArmorGems,1,0));
		waterGameItems2.add(new ItemStack(GemCraftCore.ItemArmorGems,1,1));
		waterGameItems2.add(new ItemStack(GemCraftCore.ItemArmorGems,1,2));
		waterGameItems2.add(new ItemStack(GemCraftCore.ItemArmorGems,1,3));
	}
	
	/**
	 * A piece is supported if a BlockWaterGame lies directly below it. Otherwise it scans a 7x7
	 * area (offsets -3..3) one and two layers down, with k as -2 and -1, for a Pillar-type piece.
	 */
	public boolean canSate(World world , int x,int y,int z)
	{
		if(world.func_147439_a(x, y-1, z) instanceof BlockWaterGame)return true;
		for(int i=-3;i<4;i++)
		{
			for(int j=-3;j<4;j++)
			{
				for(int k=-2;k<0;k++)
				{
					if(world.func_147439_a(x+i, y+k, z+j) instanceof BlockWaterGame)
					{
						TileEntity tileEntity = world.func_147438_o(x+i, y+k, z+j);
						if(tileEntity instanceof TileEntityWaterGame)
						{
							TileEntityWaterGame twg =(TileEntityWaterGame) tileEntity;
							if(twg.type==WaterGameType.Pillar)
							{
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	public void func_145845_h()//更新实体 
	{
		// On the first tick the piece enables addWater and marks its block with func_147471_g so
		// the change reaches clients.
		if(!update)
		{
			update = true;
			field_145850_b.func_147471_g(this.field_145851_c,this.field_145848_d, this.field_145849_e);
		}
		
		
		// Values 0 to 3 set the facing; any other value keeps the direction already held, which
		// may come from NBT.
		switch(func_145832_p())
		{
		case 0:
			direction = WaterDirection.Dowm;
		break;
		case 1:
			direction = WaterDirection.Right;
		break;
		case 2:
			direction = WaterDirection.Up;
		break;
		case 3:
			direction = WaterDirection.Left;
		break;
		}
		
		if(addWaterTIme>0)
		{
			addWaterTIme--;
		}
		
		time++;
		// time runs 1..6 and resets at 6, so the logic below runs on every sixth call.
		if (time>5) 
		{
			time = 0;
			
			if(this.type==WaterGameType.Pillar)
			{
				// A pillar breaks once the position below it is empty per func_147437_c, and it
				// skips all water logic.
				if(field_145850_b.func_147437_c(field_145851_c,field_145848_d-1, field_145849_e))
				{
					MMM.breakBlock(field_145850_b, field_145851_c, field_145848_d, field_145849_e, true);
				}
				return;
			}
			
			// Non-decoration pieces that lose support break. Because a supporting pillar can
			// itself break, the pieces above it fall on later cycles.
			if(!type.isSolidDecoration())
			{
				if(!canSate(this.field_145850_b,this.field_145851_c,this.field_145848_d,this.field_145849_e))
				{
					MMM.breakBlock(field_145850_b, field_145851_c, field_145848_d, field_145849_e, true);
					return;
				}
			}
			
			// Rock pieces only carry support and never pass water on.
			if(type==WaterGameType.rock)return;
			
			if(hasWater)
			{
				// Losing the source also resets soure and update, so the piece can be refilled
				// later by a new feeder.
				if(!hasSoure())
				{
					hasWater=false;
					update = false;
					soure = new Pos();
					if(this.type==WaterGameType.end)
					{
						this.field_145850_b.func_147453_f(this.field_145851_c,this.field_145848_d, this.field_145849_e,this.func_145838_q());
					}
					return;
				}
				// Only a piece that still has water and a valid source spreads it onward through
				// its type's update.
				type.update(this, field_145850_b, direction);
			}
		}
		
	}
	
	public boolean hasSoure()
	{
		// A source piece always counts as supplied. Any other piece needs a recorded feeder that
		// is a TileEntityWaterGame holding water or being a source. Pillars are never supplied
		// this way.
		if(this.type==WaterGameType.soure)
		{
			return true;
		}else if(this.soure.isEmpty())
		{
			return false;
		}
		else if(type!=WaterGameType.Pillar && soure.getPosTileEntity(this.field_145850_b)!=null && (soure.getPosTileEntity(this.field_145850_b) instanceof TileEntityWaterGame))
		{
			TileEntityWaterGame target = (TileEntityWaterGame) soure.getPosTileEntity(this.field_145850_b);
			if(target.hasWater || target.type==WaterGameType.soure)
			{
				// Water that came from above is accepted regardless of facing. Otherwise canAdd
				// must accept this piece's type and direction against the feeder's direction.
				if(isUpSoureWater)return true;
				if(WaterGameType.canAdd(type, direction,this.source_direction , this.isUpSoureWater))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	
	public void func_145839_a(NBTTagCompound nbt)//读取数据
	{
		super.func_145839_a(nbt);
		soure.readFromNBT(nbt);
		// Missing keys fall back to defaults, such as type 0 and an empty soure. The keys read
		// here must match those written in func_145841_b.
		this.type=WaterGameType.getSafe(NBTHelp.getIntSafe("type", nbt, 0));//方块类型
		this.canMove=NBTHelp.getBooleanSafe("canMove", nbt,true);
		this.hasWater=NBTHelp.getBooleanSafe("hasWater", nbt,false);//方块当前状态(是否被添加水)
		this.direction=WaterDirection.getSafe(NBTHelp.getIntSafe("direction", nbt,0));
		this.source_type=WaterGameType.getSafe(NBTHelp.getIntSafe("source_type", nbt,0));
		this.source_direction=WaterDirection.getSafe(NBTHelp.getIntSafe("source_direction", nbt,0));
		this.isUpSoureWater=NBTHelp.getBooleanSafe("isUpSoureWater", nbt, false);
		this.addWaterTIme=NBTHelp.getIntSafe("addWaterTIme", nbt, 0);
		this.hasitems=NBTHelp.getBooleanSafe("hasitems", nbt, true);
	}
	
	public void func_145841_b(NBTTagCompound nbt)//写入数据
	{
		super.func_145841_b(nbt);
		soure.saveToNBT(nbt);
		nbt.func_74768_a("type", type.ordinal());//方块类型
		nbt.func_74757_a("canMove", canMove);
		nbt.func_74757_a("hasWater", hasWater);//方块当前状态(是否被添加水)
		nbt.func_74768_a("direction", direction.ordinal());
		nbt.func_74768_a("source_type", source_type.ordinal());
		nbt.func_74768_a("source_direction", source_direction.ordinal());
		nbt.func_74757_a("isUpSoureWater", isUpSoureWater);
		nbt.func_74768_a("addWaterTIme", addWaterTIme);
		nbt.func_74757_a("hasitems", hasitems);
	}
	
	/**
	 * The packet carries the full NBT written by func_145841_b, and onDataPacket reads it back, so
	 * clients mirror all saved fields.
	 */
	public Packet func_145844_m()// 实现TE客户端和服务端的同步需要这个方法来获得一个Packet
	{
		NBTTagCompound nbttagcompound = new NBTTagCompound();  
		func_145841_b(nbttagcompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbttagcompound);
	}
	
	// 接收数据
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) 
	{
	  super.onDataPacket(net, packet);
	  NBTTagCompound tag = packet.func_148857_g();
	  func_145839_a(tag);
	}
	
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()
	{
		// Falling-water pieces render down to three blocks below, giving a box from y-3 to y+1 so
		// the drawn column is not culled when the block itself is off-screen.
		if(this.type==WaterGameType.WaterDown)
		{
            return AxisAlignedBB.func_72330_a((double)this.field_145851_c, (double)(this.field_145848_d-3), (double)this.field_145849_e, (double)(this.field_145851_c + 1), (double)(this.field_145848_d + 1), (double)(this.field_145849_e + 1));
		}
		return super.getRenderBoundingBox();
    }
}
