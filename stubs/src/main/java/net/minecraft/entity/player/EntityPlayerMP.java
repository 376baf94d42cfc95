// Stand-in for the host's net.minecraft.entity.player.EntityPlayerMP: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer
{
}
