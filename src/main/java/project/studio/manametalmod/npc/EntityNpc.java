/*
 * Defines a player-sized creature with no movement tasks; it turns to look at the nearest player
 * within 8 blocks and otherwise looks around idly.
 */
package project.studio.manametalmod.npc;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.INpc;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A townsperson: it stands and looks at players near it.
 */
public class EntityNpc extends EntityCreature implements INpc
{
	public EntityNpc(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
	}
}
