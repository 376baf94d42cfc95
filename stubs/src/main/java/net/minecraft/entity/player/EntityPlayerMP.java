// Stand-in for the host's net.minecraft.entity.player.EntityPlayerMP: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/** A player on the server: it knows its server and its connection. */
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
}
