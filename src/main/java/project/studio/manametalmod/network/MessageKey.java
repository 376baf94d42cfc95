/*
 * Carries one integer key code from client to server and turns it into a player action. The
 * actions are: reviving or ending the game after death, drinking health or mana potions, casting
 * the class skill or firing a held gun, swapping the held and deputy items, moving the fishing
 * slot, toggling flight, re-sorting the main inventory, and forwarding mouse keys to a ridden
 * entity. Only keyType goes over the wire, so the sender uses the int constructor and the
 * framework fills a no-arg instance through fromBytes. onMessage stops at once if the player's
 * ManaMetalModRoot is missing; every case then reads and changes that root, the player and the
 * inventory. It replies with null except when flight is switched off, which answers with a
 * MessageFX.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IClientOperateEntity;
import project.studio.manametalmod.api.IDeadCountBoss;
import project.studio.manametalmod.api.IDeadEventEntity;
import project.studio.manametalmod.api.IPotion;
import project.studio.manametalmod.api.weapon.IGun;
import project.studio.manametalmod.card.UseWeaponResult;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BulletType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.items.ItemToolBackpackManaItem;
import project.studio.manametalmod.manor.ManorPermission;
import project.studio.manametalmod.manor.ManorPermissionType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.brewing.ItemNewHPwater;
import project.studio.manametalmod.produce.brewing.ManaPotionType;
import project.studio.manametalmod.spell.EventSpellTalent;

public class MessageKey implements IMessage, IMessageHandler<MessageKey, IMessage>
{
	/**
	 * The whole payload. The codes handled are -4 to -1, 0 to 5 and 10 to 13; any other value
	 * falls to default and does nothing.
	 */
	private int keyType;

	/**
	 * Needed so the network framework can create the message before fromBytes fills keyType.
	 */
	public MessageKey()
	{

	}

	public MessageKey(int keyType)
	{
		this.keyType = keyType;
	}

	@Override
	public IMessage onMessage(MessageKey message, MessageContext ctx)
	{
		// The player comes from the server handler, so this handler is meant for messages that
		// arrive on the server.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
		{
			return null;
		}
		switch (message.keyType)
		{

			// Respawn request. It is ignored unless the player is marked dead, and never acted on
			// in the future world. In the instance dungeon the player is revived in place;
			// anywhere else the run ends as game over.
			case -1:

				if (!root.carrer.isDead() || MMM.getDimensionID(player.field_70170_p) == M3Config.WorldFutureID)
				{
					return null;
				}
				if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldInstanceDungeonID)
				{

					if (!player.field_70170_p.field_72995_K)
					{

						if (!M3Config.SoloMode)
						{
							// Outside solo mode, each IDeadCountBoss within 64 blocks counts this
							// death. Example: with a max of 3 and the count now 2, nearby players
							// are told 1 death remains. When the count reaches the max, the boss
							// plays its death effect, loses its award and is removed.
							// IDeadEventEntity mobs just react to the player's death.
							List<EntityLivingBase> list = MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64);
							for (int s = 0; s < list.size(); s++)
							{

								EntityLivingBase temp = list.get(s);
								if (temp instanceof IDeadCountBoss)
								{
									IDeadCountBoss boss = (IDeadCountBoss) temp;
									boss.addDeadCount(temp);
									if (boss.getDeadCount(temp) >= boss.getMaxDeadCount(temp))
									{
										MMM.addMessageWorldDistance(temp.field_70170_p, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, 64, "MMM.info.IDeadCountBoss.dead", temp.func_70005_c_());
										boss.deadEffect(temp);
										boss.clearBossAward(temp);
										temp.func_70106_y();
									} else
									{
										MMM.addMessageWorldDistance(temp.field_70170_p, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, 64, "MMM.info.IDeadCountBoss.remove", temp.func_70005_c_(), boss.getMaxDeadCount(temp) - boss.getDeadCount(temp));
									}
								}
								if (temp instanceof IDeadEventEntity)
								{
									IDeadEventEntity boss = (IDeadEventEntity) temp;
									boss.playerDeadEffect(temp);

								}
							}
						}
					}
					// Revival resets the death flags and syncs them, sets temperature to 36 and
					// water to 500, adds 10 food and 5 saturation, and restores full health.
					root.carrer.setDead(false);
					root.carrer.isDisabled = false;
					root.carrer.send2();
					root.mana.setTemperature(36);
					root.mana.setWater(500);
					player.func_71024_bL().func_75122_a(10, 5);
					player.func_70015_d(0);
					root.carrer.sendtoplayer();
					MMM.healPlayer(player, 1f);
					player.func_70606_j(player.func_110138_aP());

					if (M3Config.RespawnInvincible)
					{
						PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 10, 0);
					}

					// Uses the respawn point stored for the dungeon dimension. If there is none,
					// only a warning is logged and the player stays where they died.
					ChunkCoordinates chunkcoordinates = player.getBedLocation(M3Config.WorldInstanceDungeonID);

					if (chunkcoordinates != null)
					{
						MMM.teleport(player, new Pos(chunkcoordinates));
					} else
					{
						MMM.warning("the player " + player.func_70005_c_() + "dead in dugeon no respawn point ! ");

					}

					// This counter is part of the dungeon statistics that case -4 writes into a
					// book.
					root.carrer.dungeonStatistics.deadCount++;
				} else
				{
					// Outside the dungeon, the combat tracker's death message is broadcast through
					// the server's player list. The player is then flagged game over and killed,
					// and no revival takes place.
					player.field_71133_b.func_71203_ab().func_148539_a(player.func_110142_aN().func_151521_b());
					root.carrer.isGameOver = true;
					root.carrer.setDead(false);
					root.carrer.isDisabled = false;
					root.carrer.isKill = true;
					root.carrer.sendtoplayer();
				}
				break;

			case 0:
				playerUseHpPotion(player);
				break;
			case 1:
				playerUseMpPotion(player);
				break;

			// Skill key. It needs a held item and the CAST_SKILL manor permission. The mana
			// backpack and guns take priority. Other items are blocked in the future world, under
			// silence, or when the weapon check fails.
			case 2:
				if (player.func_71045_bC() != null)
				{
					if (!ManorPermission.playerHasManorPermission(player, ManorPermissionType.CAST_SKILL))
					{
						return null;
					}

					if (player.func_71045_bC().func_77973_b() == ItemCraft10.ItemToolBackpackManaItems)
					{
						ItemToolBackpackManaItem.changeComplete(player.func_71045_bC(), player);
						return null;
					} else if (player.func_71045_bC().func_77973_b() instanceof IGun)
					{
						useGun(player, player.func_71045_bC());
						return null;
					} else
					{

						if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldFutureID || PotionEffectM3.isPotion(player, PotionM3.potionSilence))
						{
							return null;
						}

						if (MMM.playerCanUseWeapon(player, root) == UseWeaponResult.fail)
						{
							MMM.addMessage(player, "MMM.info.playerCantUseWeapon");
							return null;

						}

						// The player's career picks the skill routine; careers not listed do
						// nothing.
						switch (CareerCore.getPlayerCarrer(root))
						{
							case BlowingArrows:
								EventSpellTalent.blowingarrowsSkill(player, root);
								break;
							case Assassin:
								EventSpellTalent.daggerSkill(player, root);
								break;
							case Knight:
								EventSpellTalent.hammerSkill(player, root);
								break;
							case Priest:
								EventSpellTalent.magicbookSkill(player, root);
								break;
							case Ranger:
								EventSpellTalent.bowSkill(player, root);
								break;
							case Summoner:
								EventSpellTalent.sickleSkill(player, root, false);
								break;
							case Swordsman:
								EventSpellTalent.swordSkill(player, root);
								break;
							case Wizard:
								EventSpellTalent.wandSkill(player, root);
								break;
							case Curseman:
								EventSpellTalent.fanSkill(player, root);
								break;

							case BeastTrainer:
								EventSpellTalent.shortstickSkill(player, root);
								break;
							case Hunter:
								EventSpellTalent.javelinSkill(player, root);
								break;
							case Samurai:
								EventSpellTalent.katanaSkill(player, root);
								break;

							default:
								break;
						}

					}

				}
				break;
			case 3:
				// Both sides are copied before swapping, and either may be null, so an empty hand
				// or an empty deputy slot moves across as empty.
				ItemStack item1 = player.func_71045_bC() != null ? player.func_71045_bC().func_77946_l() : null;
				ItemStack item2 = root.item.getDeputyItems() != null ? root.item.getDeputyItems().func_77946_l() : null;
				player.func_70062_b(0, item2);
				root.item.setDeputyItems(item1);
				break;
			case 4:
				// Cases 4 and 5 keep fishMoveSolt within 0 to 8. For example, pressing 5 while at
				// 8 leaves it at 8.
				root.produce.fishMoveSolt--;
				if (root.produce.fishMoveSolt < 0)
				{
					root.produce.fishMoveSolt = 0;
				}

				break;
			case 5:
				root.produce.fishMoveSolt++;
				if (root.produce.fishMoveSolt > 8)
				{
					root.produce.fishMoveSolt = 8;
				}

				break;
			case 10:
				clearIv(player);
				break;
			case 11:
				// Turning flight off also clears the allow-flying and is-flying abilities at once
				// and replies with a MessageFX of code 40. Turning it on only syncs the mana data.
				root.mana.openFly = !root.mana.openFly;
				if (root.mana.openFly)
				{
					MMM.addMessage(player, "MMM.info.openFly.open");

					root.mana.send2();
				} else
				{
					player.field_71075_bZ.field_75101_c = false;
					player.field_71075_bZ.field_75100_b = false;
					MMM.addMessage(player, "MMM.info.openFly.close");
					return new MessageFX(40, 0, 0, 0, 0, 0, 0);
				}

				break;

			case -2:
				// Destroys the held item.
				MMM.destroyCurrentEquippedItem(player);
				break;
			case -3:
				// Broadcasts a help call with the player's name to everyone within 32 blocks.
				MMM.addMessageWorldDistance(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32, "MMM.info.player.help.0", player.func_70005_c_());
				break;
			case -4:
				// Builds a statistics book tagged with the player name, the server's local time as
				// yyyy/MM/dd/HH:mm, and the current dungeon statistics.
				ItemStack book = new ItemStack(ItemCraft2.DungeonPlayerStatisticsBook, 1, 0);
				NBTTagCompound tag = new NBTTagCompound();
				LocalDateTime now = LocalDateTime.now();
				DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy/MM/dd/HH:mm");
				String timedata = now.format(formatter1);
				tag.func_74778_a("playername", player.func_70005_c_());
				tag.func_74778_a("timedata", timedata);
				root.carrer.dungeonStatistics.saveToTag(tag);
				book.func_77982_d(tag);
				MMM.addItemToPlayer(book, player);
				break;

			// Code 12 falls through to 13. Both pass their own key code on, so a ridden
			// IClientOperateEntity can tell which key was pressed.
			case 12:

			case 13:
				if (player.field_70154_o != null)
				{
					if (player.field_70154_o instanceof IClientOperateEntity)
					{
						IClientOperateEntity COE = (IClientOperateEntity) player.field_70154_o;
						COE.mouseEventServer(player, message.keyType);
					}
				}
				break;

			default:
				break;
		}

		return null;
	}

	/**
	 * Re-sorts storage slots 9 to 35; the hotbar slots 0 to 8 are untouched. potionBadSword works
	 * as a 2-length cooldown: while it is active the sort fails with a message. Every stack is
	 * taken out first, then each copy is put back through the food or normal merge, so partial
	 * stacks of equal items combine. The container sync at the end pushes the result to the
	 * client.
	 */
	public void clearIv(EntityPlayer player)
	{
		if (!PotionEffectM3.isPotion(player, PotionM3.potionBadSword))
		{
			PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 2, 0);
			List<ItemStack> list = new ArrayList<ItemStack>();
			for (int s = 9; s < 36; s++)
			{
				if (player.field_71071_by.func_70301_a(s) != null)
				{
					list.add(player.field_71071_by.func_70301_a(s).func_77946_l());
					player.field_71071_by.func_70299_a(s, null);
				}

			}
			for (int s = 0; s < list.size(); s++)
			{
				ItemStack item = list.get(s);
				if (MMM.isFoodRoot(item))
				{
					insertItemStackFoodToPlayer(item.func_77946_l(), player);
				} else
				{
					tryInsertStackPlayer(item.func_77946_l(), player);
				}

			}
			MMM.addMessage(player, "MMM.info.MessageCINV.ok");
			player.field_71069_bz.func_75142_b();
		} else
		{
			MMM.addMessage(player, "MMM.info.MessageCINV.fail");
		}
	}

	public final void tryInsertStackPlayer(ItemStack item, EntityPlayer player)
	{
		// Scans slots 9 to 35 in order and stops at the first empty slot, which takes the whole
		// remainder. A matching stack with room absorbs what it can. Example: item 20 against a
		// stack with 10 space fills the stack to its max, leaves 10, and the scan goes on. Because
		// the empty slot ends the scan, merges happen only into matching stacks that come before
		// it.
		for (int s = 9; s < 36; s++)
		{

			ItemStack stack = player.field_71071_by.func_70301_a(s);

			if (stack == null)
			{
				player.field_71071_by.func_70299_a(s, item);
				return;
			} else if (stack != null && MMM.isItemStackEqual(item, stack))
			{
				int size = MMM.getSpaceStack(stack);
				if (size >= item.field_77994_a)
				{
					if (size > 0)
					{
						stack.field_77994_a = stack.field_77994_a + item.field_77994_a;
						return;
					}
				} else if (size < item.field_77994_a)
				{
					if (size > 0)
					{
						item.field_77994_a -= size;
						stack.field_77994_a = stack.func_77976_d();
					}
				}
				if (item.field_77994_a <= 0)
				{
					return;
				}
			}
		}
	}

	/**
	 * Same scan as tryInsertStackPlayer, but only non-full stacks with equal food are merged. The
	 * merged slot is rebuilt through getFoodMergeRoot and setNewFoodInPlayer, and the partial-fill
	 * overload is given the count left over after filling.
	 */
	public void insertItemStackFoodToPlayer(ItemStack item, EntityPlayer player)
	{
		for (int s = 9; s < 36; s++)
		{
			if (player.field_71071_by.func_70301_a(s) == null)
			{
				player.field_71071_by.func_70299_a(s, item);
				return;
			} else if (MMM.isFoodEqual(player.field_71071_by.func_70301_a(s), item))
			{
				if (MMM.isStackNoFull(player.field_71071_by.func_70301_a(s)))
				{
					int count = MMM.getSpaceStack(player.field_71071_by.func_70301_a(s));
					if (count >= item.field_77994_a)
					{
						int root = MMM.getFoodMergeRoot(item, player.field_71071_by.func_70301_a(s));
						MMM.setNewFoodInPlayer(player.field_71071_by.func_70301_a(s), player.field_71071_by.func_70301_a(s).field_77994_a + item.field_77994_a, player, root, s);
						return;
					} else if (count < item.field_77994_a)
					{
						int root = MMM.getFoodMergeRoot(item, player.field_71071_by.func_70301_a(s), item.field_77994_a - count);
						MMM.setNewFoodInPlayer(player.field_71071_by.func_70301_a(s), player.field_71071_by.func_70301_a(s).func_77976_d(), player, root, s);
						item.field_77994_a -= count;
					}
					if (item.field_77994_a <= 0)
					{
						return;
					}
				}

			}

		}
	}

	/**
	 * Shares the potionBadSword check with the inventory sort, so while that cooldown is active
	 * the gun key does nothing.
	 */
	public void useGun(EntityPlayerMP player, ItemStack item)
	{
		if (PotionEffectM3.isPotion(player, PotionM3.potionBadSword))
		{
			return;
		}

		BulletType.addBulleGun(player, item);

	}

	public boolean playerDoThreeArrow(EntityPlayerMP player)
	{
		return false;
	}

	/**
	 * Rejected while the potionResistance cooldown is active, when the root is missing, or when
	 * mana is already at or above the max. The first inventory slot, in index order, holding a
	 * Magic IPotion whose level is within the player's level is used. It adds its effect to mana,
	 * loses one item, plays the drink sound and starts a 5-length resistance cooldown. Any
	 * exception is reported through MMM.Error and yields false.
	 */
	public boolean playerUseMpPotion(EntityPlayerMP player)
	{
		try
		{
			int mana = 0;
			int LV = 1;
			if (PotionEffectM3.isPotion(player, PotionM3.potionResistance))
			{
				return false;
			}

			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root == null)
			{
				return false;
			}

			LV = root.carrer.getLv();
			mana = root.mana.getMana();
			if (mana >= root.mana.getMagicMax())
			{
				return false;
			}

			for (int soltID = 0; soltID < player.field_71071_by.func_70302_i_(); soltID++)
			{
				ItemStack item = player.field_71071_by.func_70301_a(soltID);
				if (item != null)
				{
					int d = item.func_77960_j();

					if (item.func_77973_b() instanceof IPotion)
					{
						IPotion potion = (IPotion) item.func_77973_b();
						if (LV >= potion.getLV(d))
						{

							if (potion.getType(d) == ManaPotionType.Magic)
							{
								root.mana.addPower((potion.getEffect(root, d)));
								item.field_77994_a--;
								player.field_70170_p.func_72956_a(player, "random.drink", 0.5F, player.field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
								PotionEffectM3.addPotion(player, PotionM3.potionResistance, 5, 0);
								if (item.field_77994_a <= 0)
								{
									player.field_71071_by.func_70299_a(soltID, null);

								}
								return true;
							}
						}
					}
				}
			}
		} catch (Exception e)
		{
			MMM.Error(getClass());
		}
		return false;
	}

	/**
	 * Absolute difference of the two values, e.g. (3, 7) and (7, 3) both give 4.
	 */
	public int getGap(int data1, int data2)
	{
		if (data1 == data2)
		{
			return 0;
		} else if (data1 < data2)
		{
			return data2 - data1;
		}
		return data1 - data2;
	}

	public boolean playerUseHpPotion(EntityPlayerMP player)
	{
		// Missing health is truncated to int. With max 20 and current 19.5 the result is 0, so no
		// potion is drunk. The level defaults to 1 when the root is missing.
		int damage = (int) (player.func_110138_aP() - player.func_110143_aJ());
		int LV = 1;

		if (damage <= 0)
		{
			return false;
		} else if (PotionEffectM3.isPotion(player, PotionM3.potionResistance))
		{
			return false;
		}

		ManaMetalModRoot root = MMM.getEntityNBT(player);

		if (root != null)
		{
			LV = root.carrer.getLv();
		}

		// Scans every inventory slot in order and uses the first Health IPotion whose level fits.
		// Unlike the mana path, the type is checked before the level.
		for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++)
		{
			ItemStack item = player.field_71071_by.func_70301_a(s);

			if (item != null)
			{
				int item_metadata = item.func_77960_j();

				if (item.func_77973_b() instanceof IPotion)
				{
					IPotion potion = (IPotion) item.func_77973_b();
					if (potion.getType(item_metadata) == ManaPotionType.Health)
					{
						if (LV >= potion.getLV(item_metadata))
						{
							onUseHPPotion(player, item, root, s);
							return true;
						}

					}
				}
			}
		}

		return false;
	}

	/**
	 * Health-type items are cast to ItemNewHPwater, whose use() applies the effect and
	 * consumption. The slot is cleared once the count reaches zero.
	 */
	private void onUseHPPotion(EntityPlayerMP player, ItemStack item, ManaMetalModRoot root, int soltID)
	{

		ItemNewHPwater water = (ItemNewHPwater) item.func_77973_b();
		water.use(item, player.field_70170_p, player);
		if (item.field_77994_a <= 0)
		{
			player.field_71071_by.func_70299_a(soltID, null);
		}

	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads the single int that toBytes writes; both sides must keep this one-int layout.
		this.keyType = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.keyType);
	}

}
