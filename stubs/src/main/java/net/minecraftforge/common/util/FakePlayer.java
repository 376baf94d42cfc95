// Stand-in for the host's net.minecraftforge.common.util.FakePlayer: only what this mod calls, doing its plain work.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** A player a machine acts as: on the server of its world, told nothing. */
public class FakePlayer extends EntityPlayerMP
{
	public FakePlayer(WorldServer world, GameProfile name)
	{
		super(MinecraftServer.func_71276_C(), world, name.getName());
	}

	@Override
	public void func_145747_a(IChatComponent message)
	{
	}
}
