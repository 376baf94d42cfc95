package project.studio.manametalmod.mob;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.animation.IAnimationObject;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.network.MessageMagicObjectFX;
import project.studio.manametalmod.network.PacketHandlerMana;

//魔法物体
public class EntityMagicObject extends Entity implements IEntityAdditionalSpawnData, IAnimationObject {
	public int time = 0;// 逻辑计时器
	public int Life = 0;// 存活时间 生命值
	public float damage = 0.0F;// 攻击力
	public int type = 0;// 类型定义模式
	/**
	 * 与玩家关联的
	 */
	public EntityLivingBase player;//负责人
	public boolean moveToPlayer = false;

	public int data1 = 0;//数据1
	public int data2 = 0;//数据2
	public int data3 = 0;//数据3
	public int data4 = 0;//数据4
	public int data5 = 0;//数据5
	
	public int client_data_1 = 0;//客户端数据1
	public int client_data_2 = 0;//客户端数据2
	public int client_data_3 = 0;//客户端数据3
	/**
	 * 移动型基础物体
	 */
	public float angleBall = 0.0F;
	/**
	 * Not saved to NBT, so after a reload this is false again and clientPlayerEntityID is -1.
	 */
	public boolean hasClientID = false;//有客户端ID吗？
	public int clientPlayerEntityID = -1;//玩家客户端实体ID
	public float offsetX = 0;
	public float offsetY = 0;
	public float offsetZ = 0;
	public EntityLivingBase targettemp = null;
	public float UUIDFloat;//UUID值转换
	public boolean isAnimationStart=false;//是否开始动画
	@Override
	public boolean func_85031_j(Entity entity) {
		return false;
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	protected void func_70088_a() {
		
	}
	/**
	 * Type 3 is an NBT int tag. If the stored ID matches no living entity in this world, the field
	 * keeps its current value.
	 */
	public void readEntityFromNBTPlayer(NBTTagCompound nbt) {
		if (nbt.func_150297_b("player", 3)) {
			int ID = nbt.func_74762_e("player");
			Entity entity = field_70170_p.func_73045_a((int) ID);
			if (entity != null && entity instanceof EntityLivingBase) {
				this.player = (EntityLivingBase) entity;
			}
		}
		if (nbt.func_150297_b("targettemp", 3)) {
			int ID = nbt.func_74762_e("targettemp");
			Entity entity = field_70170_p.func_73045_a((int) ID);
			if (entity != null && entity instanceof EntityLivingBase) {
				this.targettemp = (EntityLivingBase) entity;
			}
		}
	}

	/**
	 * Stores entity IDs, not references. A null field writes no key, so the reader leaves its
	 * field untouched.
	 */
	public void writeEntityToNBTPlayer(NBTTagCompound nbt) {

		if (player != null) {
			nbt.func_74768_a("player", player.func_145782_y());

		}
		if (targettemp != null) {
			nbt.func_74768_a("targettemp", targettemp.func_145782_y());
		}
	}
	/**
	 * Missing int and float keys read as 0; the safe getters fall back to the given defaults.
	 */
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		this.time = nbt.func_74762_e("Time");
		this.Life = nbt.func_74762_e("Life");
		this.type = nbt.func_74762_e("type");
		
		this.client_data_1= NBTHelp.getIntSafe("client_data_1", nbt,0);
		this.client_data_2= NBTHelp.getIntSafe("client_data_2", nbt,0);
		this.client_data_3= NBTHelp.getIntSafe("client_data_3", nbt,0);
		
		this.data1 =NBTHelp.getIntSafe("data1", nbt,0);
		this.data2=NBTHelp.getIntSafe("data2", nbt,0);
		this.data3=NBTHelp.getIntSafe("data3", nbt,0);
		this.data4 =NBTHelp.getIntSafe("data4", nbt,0);
		this.data5=NBTHelp.getIntSafe("data5", nbt,0);
		
		this.damage = nbt.func_74760_g("damage");
		this.moveToPlayer=NBTHelp.getBooleanSafe("moveToPlayer", nbt,false);
		this.offsetX = nbt.func_74760_g("offsetX");
		this.offsetY = nbt.func_74760_g("offsetY");
		this.offsetZ = nbt.func_74760_g("offsetZ");
		
		this.angleBall = nbt.func_74760_g("angleBall");
		
		this.UUIDFloat = NBTHelp.getFloatSafe("UUIDFloat", nbt, 0.0F);
		
        this.isAnimationStart=NBTHelp.getBooleanSafe("isAnimationStart", nbt, false);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Time", this.time);
		nbt.func_74768_a("Life", this.Life);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("client_data_1", this.client_data_1);
		nbt.func_74768_a("client_data_2", this.client_data_2);
		nbt.func_74768_a("client_data_3", this.client_data_3);
		nbt.func_74768_a("data1", this.data1);
		nbt.func_74768_a("data2", this.data2);
		nbt.func_74768_a("data3", this.data3);
		nbt.func_74768_a("data4", this.data4);
		nbt.func_74768_a("data5", this.data5);
		nbt.func_74776_a("damage", this.damage);
		nbt.func_74757_a("moveToPlayer", this.moveToPlayer);
		nbt.func_74776_a("offsetX", this.offsetX);
		nbt.func_74776_a("offsetY", this.offsetY);
		nbt.func_74776_a("offsetZ", this.offsetZ);
		nbt.func_74776_a("angleBall", this.angleBall);
		
		nbt.func_74776_a("UUIDFloat", this.UUIDFloat);
		nbt.func_74757_a("isAnimationStart", isAnimationStart);
	}
	/**
	 * Time, damage and moveToPlayer are not sent here, so the client copy keeps their defaults.
	 * hasClientID and clientPlayerEntityID travel only here, not in NBT.
	 */
	@Override
	public void writeSpawnData(ByteBuf data) {
		// 写入字节
		data.writeInt(type);
		data.writeInt(Life);

		data.writeInt(client_data_1);
		data.writeInt(client_data_2);
		data.writeInt(client_data_3);
		
		data.writeInt(data1);
		data.writeInt(data2);
		data.writeInt(data3);
		data.writeInt(data4);
		data.writeInt(data5);
		data.writeBoolean(hasClientID); //写入是否服务器同步过ID ，建议使用布尔值控制！
		data.writeInt(clientPlayerEntityID);//写入ID

		data.writeFloat(offsetX);//4
		data.writeFloat(offsetY);//4
		data.writeFloat(offsetZ);//4
		data.writeFloat(angleBall);//4
		
		data.writeFloat(UUIDFloat);//4
		data.writeBoolean(isAnimationStart);
	}

	/**
	 * Must read the fields in exactly the order and widths that writeSpawnData writes them. Any
	 * change to one method needs the same change in the other, or every later field is misread.
	 */
	@Override
	public void readSpawnData(ByteBuf data) {
		// 读取字节
		this.type = data.readInt();

		this.Life = data.readInt();
		this.client_data_1= data.readInt();
		this.client_data_2= data.readInt();
		this.client_data_3= data.readInt();
		
		this.data1 = data.readInt();
		this.data2 =data.readInt();
		this.data3 =data.readInt();
		this.data4 =data.readInt();
		this.data5 =data.readInt();
		hasClientID =data.readBoolean();//读取是否有客户端ID！
		clientPlayerEntityID =data.readInt();//读取ID
		
		offsetX =data.readFloat();
		offsetY =data.readFloat();
		offsetZ =data.readFloat();
		angleBall =data.readFloat();
		
		UUIDFloat =data.readFloat();
		isAnimationStart=data.readBoolean();
	}

	// Normalizes the direction, adds random spread, scales by speed and sets motion and rotation
	public void setThrowableHeading(double dirX, double dirY, double dirZ, float speed,
			float inaccuracy) {
		// The direction must be nonzero, or the divisions below yield NaN motion.
		float length = MathHelper.func_76133_a(dirX * dirX + dirY * dirY + dirZ * dirZ);
		dirX /= length;
		dirY /= length;
		dirZ /= length;
		// The spread is added after normalising and before scaling, so a higher speed widens it
		// too. At inaccuracy 1 each axis gets a standard deviation of 0.0075.
		dirX += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		dirY += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		dirZ += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
		dirX *= speed;
		dirY *= speed;
		dirZ *= speed;
		this.field_70159_w = dirX;
		this.field_70181_x = dirY;
		this.field_70179_y = dirZ;
		float horizontal = MathHelper.func_76133_a(dirX * dirX + dirZ * dirZ);
		// Previous and current rotation are set equal, so no turn is interpolated from the old
		// heading.
		this.field_70126_B = this.field_70177_z = (float) (Math.atan2(dirX, dirZ) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float) (Math.atan2(dirY, horizontal) * 180.0D / Math.PI);
	}
	
	public int findRandomXZ() {
		int temp = 0;
		for (int s = 0; s < 999; s++) {
			temp = this.field_70170_p.field_73012_v.nextInt(16) - this.field_70170_p.field_73012_v.nextInt(16);
			// Only 9..15 or -9..-15 pass. The difference of two nextInt(16) values lies in
			// -15..15, and 56 of the 256 pairs pass, about 22% per try.
			if (temp > 8 || temp < -8) {// 有概率随机到０，需要剔除
				return temp;
			}
		}
		// Reached only after 999 rejected draws.
		return 0;
	}
	
	/**
	 * Runs only on the server and reaches players within range blocks in this dimension.
	 */
	public void sendToWorld(int ID,int range){
    	if (!field_70170_p.field_72995_K) {
    		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageMagicObjectFX(ID,this),
    				new NetworkRegistry.TargetPoint (
    						MMM.getDimensionID(field_70170_p),
    						field_70165_t, field_70163_u, field_70161_v,range));
    	}
    }
	public void sendToWorldStartAnimation(int range){
		if (!field_70170_p.field_72995_K) {
			// Also saved and written to spawn data, so clients that load the entity later see the
			// animation as started.
			isAnimationStart=true;
			sendToWorld(0,range);
		}
    }
}
