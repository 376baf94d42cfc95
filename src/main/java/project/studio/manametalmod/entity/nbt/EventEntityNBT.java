package project.studio.manametalmod.entity.nbt;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import project.studio.manametalmod.MMM;

/**
 * Joins the player data (ManaMetalModRoot) to the game: attached when a living entity is constructed,
 * sent to the player's client when the player joins a world, ticked with the player on both
 * sides and copied to the new player object on respawn.
 */
public class EventEntityNBT {

	public static void register() {
		// One instance goes on both buses: Forge events, and the FML bus that carries
		// PlayerTickEvent.
		EventEntityNBT event = new EventEntityNBT();
		MinecraftForge.EVENT_BUS.register(event);
		FMLCommonHandler.instance().bus().register(event);
	}

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		// The null check keeps an existing root from being replaced.
		if (event.entity instanceof EntityLivingBase && event.entity.getExtendedProperties(ManaMetalModRoot.NAME) == null) {
			event.entity.registerExtendedProperties(ManaMetalModRoot.NAME, new ManaMetalModRoot((EntityLivingBase) event.entity));
		}
	}

	/** Other living entities carry only the effects and damage over time (ManaEntityData), ticked with them. */
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		// Players are skipped here because onPlayerTick updates them; without this check they
		// would update twice per tick.
		if (!(event.entityLiving instanceof EntityPlayer)) {
			ManaMetalModRoot root = MMM.getEntityNBT(event.entityLiving);
			if (root != null) {
				root.Update();
			}
		}
	}

	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Server side only, because synchronous sends data to the client.
		if (event.entity instanceof EntityPlayerMP && !event.world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT((EntityPlayerMP) event.entity);
			if (root != null) {
				root.synchronous();
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// END phase only, so the root updates once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			ManaMetalModRoot root = MMM.getEntityNBT(event.player);
			if (root != null) {
				root.Update();
			}
		}
	}

	@SubscribeEvent
	public void onClone(PlayerEvent.Clone event) {
		ManaMetalModRoot root = MMM.getEntityNBT(event.entityPlayer);
		ManaMetalModRoot old = MMM.getEntityNBT(event.original);
		// If either root is missing, the new player keeps its fresh data.
		if (root != null && old != null) {
			root.copyFrom(old);
		}
	}
}
