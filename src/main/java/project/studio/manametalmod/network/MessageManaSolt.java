/*
 * Carries one int command from client to server and acts on it there. Most ids open a mod GUI at
 * the sender's position. Others send mail, shop, event-reward or challenge-record data back to the
 * client, or run the dungeon-key action. The id is the only payload, written and read as one int
 * by toBytes and fromBytes, so both sides must agree on the id table. The event-reward path does
 * its lookups on a new thread and replies from there; every other reply is sent inside onMessage.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import project.studio.manametalmod.Author;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.ModGuiHandler;
import project.studio.manametalmod.WitheGoldList;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.challenge_record.ChallengeRecordServerCore;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BlockDataPos;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.RewardItemStack;
import project.studio.manametalmod.core.SP;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtMagic;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mail.MailCore;
import project.studio.manametalmod.mall.MallCore;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

public class MessageManaSolt implements IMessage, IMessageHandler<MessageManaSolt, IMessage>
{
	/**
	 * Command selector; ids with no case, such as 1, 3 and 5, fall to default and do nothing.
	 */
	public int id;

	public MessageManaSolt()
	{
	}

	public MessageManaSolt(int ide)
	{
		this.id = ide;
	}

	/**
	 * Runs for the sending player and always returns null, so any answer goes back as a separate
	 * packet through PacketHandlerMana.
	 */
	public IMessage onMessage(MessageManaSolt message, MessageContext ctx)
	{
		// The sender is taken from the server handler, so this handler expects the message to
		// arrive on the server side.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// Per-player mod data, read by cases 16, 20 and 26.
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		CareerCore.getPlayerCarrer(player);
		switch (message.id)
		{
			case 0:
				// Each GUI id is opened with the player's world and its x, y and z truncated to
				// int, as openGui expects.
				player.openGui(ManaMetalMod.instance, 46, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 2:
				player.openGui(ManaMetalMod.instance, 53, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 4:
				// In the configured WorldPeaceAcademy dimension the GUI for id 4 is not opened and
				// the request is silently dropped.
				if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldPeaceAcademyID)
				{
					player.openGui(ManaMetalMod.instance, 134, player.field_70170_p, (int) player.field_70165_t,
					(int) player.field_70163_u, (int) player.field_70161_v);
				}
				break;
			case 6:
				player.openGui(ManaMetalMod.instance, 138, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 7:
				player.openGui(ManaMetalMod.instance, 141, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 8:
				player.openGui(ManaMetalMod.instance, 148, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 9:
				player.openGui(ManaMetalMod.instance, 149, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 10:
				player.openGui(ManaMetalMod.instance, 152, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 11:
				player.openGui(ManaMetalMod.instance, 155, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 12:
				player.openGui(ManaMetalMod.instance, 164, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 13:
				player.openGui(ManaMetalMod.instance, 166, player.field_70170_p, (int) player.field_70165_t,
				(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 14:
				player.openGui(ManaMetalMod.instance, 167, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 15:
				player.openGui(ManaMetalMod.instance, 170, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 16:
				if (root != null)
				{
					// Loads this player's mail and stores it in the career data; nothing is sent
					// to the client from this case.
					root.carrer.setMails(MailCore.getMail(player, player.field_70170_p));
				}
				break;
			case 17:
				player.openGui(ManaMetalMod.instance, 182, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 18:
				player.openGui(ManaMetalMod.instance, 203, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 19:
				player.openGui(ManaMetalMod.instance, ModGuiHandler.SKILL, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 20:
				// The GUI opens only when isTransfer2 reports true, and case 26 works the same way
				// with isTransfer3; otherwise the request is ignored.
				if (root.carrer.isTransfer2())
				player.openGui(ManaMetalMod.instance, 234, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 21:
				this.keyDungeonFunction(player, player.field_70170_p); // 副本钥匙全部功能执行
				break;
			case 22:
				player.openGui(ManaMetalMod.instance, 252, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 23:
				eventRewardSynchronize(player); // 在线商店
				break;
			case 24: // 在线商城
				if (MMM.DEBUG()) MMM.Logg("test" + message.id + (MallCore.jsonStringCache != null) + " / "
						+ MallCore.isAnalysis + " / "
						+ M3Config.OnlineStore);

				// The cached store JSON is sent only when it exists, has been analysed and the
				// online store is enabled. Otherwise the literal "NULL" is sent, so the client
				// always gets a reply.
				if (MallCore.jsonStringCache != null && MallCore.isAnalysis && M3Config.OnlineStore)
				{
					PacketHandlerMana.INSTANCE.sendTo(new MessageMallSynchronous(MallCore.jsonStringCache), player);
				}
				else
				{
					PacketHandlerMana.INSTANCE.sendTo(new MessageMallSynchronous("NULL"), player);
				}
				break;
			case 25:
				player.openGui(ManaMetalMod.instance, 281, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 26:
				if (root.carrer.isTransfer3())
					player.openGui(ManaMetalMod.instance, 286, player.field_70170_p, (int) player.field_70165_t,
						(int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 27:
				// The player's challenge record is read as one NBT compound and returned whole in
				// MessageChallengeRecord.
				NBTTagCompound tag = ChallengeRecordServerCore.getPlayerData(player);
				PacketHandlerMana.INSTANCE.sendTo(new MessageChallengeRecord(tag), player);
				break;
			default:
				break;
		}
		return null;
	}

	/**
	 * 活动奖励
	 * 
	 * @param player
	 */
	public void eventRewardSynchronize(EntityPlayerMP player)
	{
		// Sends season levels, online white gold and stored reward items to the player. When a
		// server exists, func_71266_T is false and Author.fakeManagers flags the player, a reply
		// with all-zero season levels, 0 and "NULL" items goes out at once, and no lookup runs.
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null && !server.func_71266_T())
		{
			if (Author.fakeManagers(player))
			{
				PacketHandlerMana.INSTANCE
						.sendTo(
								new MessageEventRewardSynchronize(new int[SP.SSeason.seasons.length], 0,
										"NULL"),
								player);
				return;
			}
		}

		// 在独立线程中查询在线数据
		Thread thread = new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				if (M3Config.OnlineInventory)
				{
					// playerInventory is called for the player's name before the season and store
					// reads below.
					WitheGoldList.playerInventory(player.func_70005_c_());
				}
				// GetSeason
				int[] data = new int[SP.SSeason.seasons.length];
				// One entry per season in SP.SSeason.seasons. Each entry holds the ordinal of that
				// season's SP.LV level, so a level that is the third constant gives 2.
				for (int s = 0; s < data.length; s++)
				{
					SP.LV LVS = WitheGoldList.getSPLV(player.func_70005_c_(), SP.SSeason.seasons[s]);
					data[s] = LVS.ordinal();
				}
				// Getinventory
				String items = "NULL";
				boolean hasItem = false;
				StringBuilder sb = new StringBuilder();
				if (M3Config.OnlineInventory)
				{
					if (WitheGoldList.getOnlineStore(player.func_70005_c_()) != null)
					{
						ArrayList<RewardItemStack> list = WitheGoldList.getOnlineStore(player.func_70005_c_());
						if (!list.isEmpty())
						{
							hasItem = true;
							for (int s = 0; s < list.size(); s++)
							{
								// Each stack is written as numeric item id, damage and count
								// joined by colons, then a comma. Two stacks give for example
								// 5:0:3,7:2:1, with a trailing comma.
								sb.append(Item.func_150891_b(list.get(s).item.func_77973_b()) + ":" + list.get(s).item.func_77960_j() + ":"
										+ list.get(s).count + ",");
							}
						}
					}
				}

				// items stays "NULL" when the online inventory is off, the store list is null or
				// the list is empty.
				if (hasItem) items = sb.toString();

				// The reply is sent from the worker thread only after all lookups have finished.
				PacketHandlerMana.INSTANCE.sendTo(
						new MessageEventRewardSynchronize(data, WitheGoldList.getWhitegoldOnline(player.func_70005_c_()), items), player);
			}
		});
		thread.setName("OnlineStoreTable");
		// A new thread starts for each request, so onMessage returns before the reply is sent.
		thread.start();
	}

	/**
	 * 执行副本钥匙功能。 分为潜行与非潜行
	 */
	public void keyDungeonFunction(EntityPlayer player, World world)
	{
		// Does nothing outside the configured instance-dungeon dimension.
		if (MMM.getDimensionID(world) == M3Config.WorldInstanceDungeonID)
		{
			BlockDataPos BD = TargetHelp.getTargetBlock(player, world);
			// When the targeted block is one of the four dungeon blocks, its activation handler
			// runs with side 0 and zero hit offsets, and the thunder path is skipped.
			if (BD != null
					&& (BD.block == InstanceDungeonCore.BlockDungeonKey
							|| BD.block == InstanceDungeonCore.BlockColorKeyDoor
							|| BD.block == InstanceDungeonCore.BlockDungeonItem
							|| BD.block == InstanceDungeonCore.BlockIncreases))
			{
				BD.block.func_149727_a(world, BD.X, BD.Y, BD.Z, player, 0, 0.0F, 0.0F, 0.0F);
				return;
			}
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			// The thunder action needs the amplification potion and a charge of at least
			// NbtMagic.thunderAmplificationMax. The charge is reset to 0 and synced with send2
			// before the effect, so the next key press fails this check until the charge builds up
			// again.
			if (root != null && PotionEffectM3.isPotion(root, PotionM3.potionThunderAmplification)
					&& root.mana.thunderAmplification >= NbtMagic.thunderAmplificationMax)
			{
				// 这里清除掉打雷进度
				root.mana.thunderAmplification = 0;
				root.mana.send2();

				// 潜行时发射雷球
				if (player.func_70093_af())
				{
					// Spawns a thunder magic ball from the player, with its weapon type set to
					// magic, its spell type to thunder damage and its element to thunder.
					EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, 10000, ManaElements.Thunder, 106, null);
					ball.weapon = WeaponType.Magic;
					ball.spelltype = SpellType.ThunderDamage;
					ball.elements = ManaElements.Thunder;
					ball.playerSound();
					world.func_72838_d(ball);
				}
				else
				{
					// When not sneaking, a rune object is placed at the player's position and a
					// thunder sound plays. Each EntityBossOmicronTower that MMM.findEntity returns
					// within 5 blocks then takes 10000 ThunderAmplification damage.
					EntityMagicObject rune = new EntityMagicObject(player.field_70170_p, 50, 80, 0, player);
					rune.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
					player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0f, 1.0f);
					world.func_72838_d(rune);

					// Boss攻击 玩家范围 5格
					List<Entity> list = MMM.findEntity(player, 5);
					for (int s = 0; s < list.size(); s++)
					{
						Entity entity = list.get(s);
						if (entity instanceof EntityBossOmicronTower)
						{
							EntityBossOmicronTower boss = (EntityBossOmicronTower) entity;
							boss.func_70097_a(AttackType.ThunderAmplification, 10000);
						}

					}
				}
			}
		}
	}

	public void fromBytes(ByteBuf buf)
	{
		// Reads exactly the one int that toBytes writes.
		this.id = buf.readInt();
	}

	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.id);
	}
}
