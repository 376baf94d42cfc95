/*
 * Carries every manor request from client to server in one message type, where the integer ID
 * picks the action and onMessage dispatches on it. Each constructor fills only the fields its
 * actions read, but toBytes and fromBytes always move every field in one fixed order, so the two
 * lists must stay identical. The handlers read and change shared server state: the ManorCore map
 * from owner name to manor ID, the pending build list in EventTickServer, and the player's saved
 * carrer data. Replies go back as MessageManorClient packets and chat keys. Invited and public
 * visits both go through teleportPlayerToManor, which grants access through ManorPermission before
 * moving the player into the manor dimension.
 */
package project.studio.manametalmod.manor;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Location;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TeleporterM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventTickServer;
import project.studio.manametalmod.network.MessageManorClient;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * The same class is both the message and its handler, so onMessage must read fields from the
 * message argument and never from this.
 */
public class MessageManor implements IMessage, IMessageHandler<MessageManor, IMessage>
{
	/**
	 * Selects the action, from 0 to 10. Any other value matches no branch, and the message does
	 * nothing.
	 */
	private int ID;

	/**
	 * Island build options, read only by ID 0 (createManor), where each index is range-checked
	 * before it is used.
	 */
	private int islands;
	private int building;
	private int block_grass;
	private int block_dirt;
	private int block_stone;
	private int block_grass_meta;
	private int block_dirt_meta;
	private int block_stone_meta;
	private int plant_type;
	private int tree_type;
	private int height;

	/**
	 * Public listing page requested by ID 7.
	 */
	private int page;

	/**
	 * Pass name for ID 3. The tag's name, when a tag is present, replaces it.
	 */
	private String passName = "";

	/**
	 * Player name read by IDs 3, 4 and 8. It is cut to 16 characters before use.
	 */
	private String targetPlayer = "";

	/**
	 * Extra data for IDs 3, 5 and 9. It is null for the other constructors, and every handler
	 * checks for that.
	 */
	private NBTTagCompound tag;

	/**
	 * The networking layer needs a no-argument constructor so it can build an empty message before
	 * fromBytes fills it.
	 */
	public MessageManor()
	{}

	/**
	 * Builds an ID 0 request. The materials field of the object is not carried.
	 */
	public MessageManor(int ID, MessageManorObject object)
	{
		this.ID = ID;

		this.islands = object.islands;
		this.building = object.building;
		this.block_grass = object.block_grass;
		this.block_dirt = object.block_dirt;
		this.block_stone = object.block_stone;
		this.block_grass_meta = object.block_grass_meta;
		this.block_dirt_meta = object.block_dirt_meta;
		this.block_stone_meta = object.block_stone_meta;
		this.plant_type = object.plant_type;
		this.tree_type = object.tree_type;
		this.height = object.height;
	}
	/**
	 * Used for pass issuing, invites and public visits (IDs 3, 4, 8).
	 */
	public MessageManor(int ID,String passName,String playerName)
	{
		this.ID=ID;
		this.passName=passName;
		this.targetPlayer=playerName;
	}

	public MessageManor(int ID, NBTTagCompound tag)
	{
		this.ID = ID;
		this.tag = tag;
	}

	public MessageManor(int ID, int page)
	{
		this.ID = ID;
		this.page = page;
	}
	/**
	 * Runs on the server because it takes the sender from the server handler. Returning null means
	 * no reply message is sent.
	 */
	@Override
	public IMessage onMessage(MessageManor message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Without saved mod data for the sender, no action runs.
		if (root == null)
			return null;
		if (message.ID == 0)
			createManor(message, player, root);
		if (message.ID == 1)
			enterOwnManor(player, root);
		if (message.ID == 2)
			leaveManor(player, root);
		if (message.ID == 3)
			issueManorPass(message, player);
		if (message.ID == 4)
			invitePlayerToManor(message, player);
		if (message.ID == 5)
			saveManorPhoto(message, player);
		// Withdraws the sender's public listing, then resends their own photo state (client ID 4)
		// so the UI shows the change.
		if (message.ID == 6)
		{
			ManorCore.removePublicManor(player.func_70005_c_());
			PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(4, ManorCore.writeOwnManorPhoto(player.func_70005_c_())), player);
			MMM.addMessage(player, "MMM.info.Manor.PublicDisabled");
		}
		if (message.ID==7)
			sendPublicManorPage(message.page,player);
		if (message.ID==8)
			enterPublicManor(message,player);
		if (message.ID==9)
			publishPublicManor(message,player);
		// Only refreshes the client's view of its own manor photo.
		if (message.ID==10)
			PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(4, ManorCore.writeOwnManorPhoto(player.func_70005_c_())), player);
		return null;
	}

	/**
	 * Sends the page header first, then one image packet per entry. It fetches entries with the
	 * page and rotation stored in the tag it sent, not with requestedPage, so the images match the
	 * listing the client got. Entries without a correctly sized image are skipped, but s still
	 * counts them, so the slot indices stay aligned.
	 */
	private void sendPublicManorPage(int requestedPage,EntityPlayerMP player)
	{
		NBTTagCompound pageTag=ManorCore.writePublicManorPage(requestedPage);
		int sendedPage=pageTag.func_74762_e("page");
		long sendedRotation=pageTag.func_74763_f("rotation");
		PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(3,pageTag),player);
		List<ManorCore.PublicManorEntry> entries=ManorCore.getPublicManorPageEntries(sendedPage,sendedRotation);
		for (int s = 0; s < entries.size(); s++)
		{
			ManorCore.PublicManorEntry entry=entries.get(s);
			if (entry!=null&&entry.image!=null&&entry.image.length == ManorImageScaleHelper.PHOTO_PIXEL_COUNT)
				PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(5,sendedPage,s,entry.owner,entry.image),player);
		}
	}
	private void createManor(MessageManor message, EntityPlayerMP player, ManaMetalModRoot root)
	{
		// No manor can be requested from inside the dungeon or academy dimensions.
		if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldInstanceDungeonID||MMM.getDimensionID(player.field_70170_p) == M3Config.WorldPeaceAcademyID)
		{
			return;
		}

		// At most five build tasks may be pending across the whole server, so a sixth request is
		// refused.
		if (EventTickServer.manorTickMission.size() >= 5)
		{
			MMM.addMessage(player, "MMM.info.ApplicationManorIslandFail");
			return;
		}

		// One manor per player name. A repeat request is only logged.
		if (ManorCore.map.containsKey(player.func_70005_c_()))
		{
			MMM.Logg("player " + player.func_70005_c_() + " repeated requests generate manor");
			return;
		}

		// Indices are checked before any values() or list lookup, so a bad client value cannot
		// throw an index exception.
		if ((message.islands < 0 || message.islands >= ManorIslandsType.values().length) || (message.plant_type < 0 || message.plant_type >= ManorCore.ManorPlantType.values().length)
				|| (message.tree_type < 0 || message.tree_type >= ManorCore.list_tree.size()))
		{
			MMM.addMessage(player, "MMM.info.ApplicationManorIslandFail");
			return;
		}

		// The new ID is committed to ManorCore.ID only after init succeeds, so a failed attempt
		// does not use up an ID.
		int newID = ManorCore.ID + 1;

		ManorIslandsType type = ManorIslandsType.values()[message.islands];

		ManorBuildTask MBT = new ManorBuildTask(player, newID, type);

		MBT.grass = ManorCore.getLegalBlock(ManorCore.list_grass, message.block_grass, message.block_grass_meta);
		MBT.dirt = ManorCore.getLegalBlock(ManorCore.list_dirt, message.block_dirt, message.block_dirt_meta);
		MBT.stone = ManorCore.getLegalBlock(ManorCore.list_stone, message.block_stone, message.block_stone_meta);

		MBT.tree_type = message.tree_type;
		MBT.plant_type = ManorCore.ManorPlantType.values()[message.plant_type];
		MBT.height = message.height;

		// getLegalBlock gives null for a block choice outside its list. Height must fall within 10
		// to 100 inclusive.
		if ((MBT.grass == null || MBT.dirt == null || MBT.stone == null) || (message.height < 10 || message.height > 100))
		{
			MMM.addMessage(player, "MMM.info.ApplicationManorIslandFail");
			return;
		}

		if (MBT.init())
		{
			ManorCore.ID = newID;
			ManorCore.map.put(player.func_70005_c_(), newID);
			root.carrer.manorID = newID;
			root.carrer.enterOtherManor = false;
			// Empty positions make the first entry use the default drop point and make leaving
			// fall back to the overworld spawn.
			root.carrer.manorPos = new Pos();
			root.carrer.goManorPos = new Location();
			root.carrer.send2();
			EventTickServer.manorTickMission.add(MBT);
			MMM.addMessage(player, "MMM.info.ApplicationManorIslandSuccessful");

			// Walks backwards so that removing an entry does not shift the entries still to be
			// checked.
			for (int s = ManorCore.listInterruption.size() - 1; s >= 0; s--)
				if (ManorCore.listInterruption.get(s).equals(player.func_70005_c_()))
					ManorCore.listInterruption.remove(s);

		}
		else
		{
			MMM.addMessage(player, "MMM.info.ApplicationManorIslandFail");
			return;
		}
	}

	private void enterOwnManor(EntityPlayerMP player, ManaMetalModRoot root)
	{
		if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldInstanceDungeonID||MMM.getDimensionID(player.field_70170_p) == M3Config.WorldPeaceAcademyID)
		{
			return;
		}
		// Entry is blocked while the player's own build task is still running. A task with
		// waitPlayerEnter set does not block it.
		for (int s = 0; s < EventTickServer.manorTickMission.size(); s++)
			if (EventTickServer.manorTickMission.get(s).playerName.equals(player.func_70005_c_()) && !EventTickServer.manorTickMission.get(s).waitPlayerEnter)
			{
				MMM.addMessage(player, "MMM.info.Spawning");
				return;
			}

		// A player with no manor gets no message and is not moved.
		if (ManorCore.map.containsKey(player.func_70005_c_()))
		{
			int id = ManorCore.map.get(player.func_70005_c_());
			ManorBuildTask.HomePos homepos = ManorBuildTask.getHomePos(id);

			root.carrer.manorID = id;
			root.carrer.enterOtherManor = false;

			// The centre is 128 blocks along X and Z from the home position. For example, a home
			// at (1000, 2000) gives a centre at (1128, 0, 2128).
			root.mana.manorCenterPos = new Pos(homepos.blockX + 128, 0, homepos.blockZ + 128);
			ManorPermission.clearActiveAccess(player);
			// The return point is saved only when arriving from another dimension, so moving
			// within the manor dimension keeps the original exit.
			if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID)
				root.carrer.goManorPos = new Location(player);
			root.carrer.send2();

			Pos pos = root.carrer.manorPos;

			// On a first visit the player drops from Y 256 above the centre with 60 ticks of fall
			// protection. The stored position is 3 blocks west of the centre at Y 0, so the next
			// visit also takes the high-drop branch below.
			if (pos.isEmpty())
			{
				MMM.teleport(player, new Pos(homepos.blockX + 128, 256, homepos.blockZ + 128));
				PotionEffectM3.addPotion(player, PotionM3.potionFallProtection, 60, 0);
				root.carrer.manorPos = new Pos(homepos.blockX + 125, 0, homepos.blockZ + 128);
			}
			else
			{
				// A saved Y below 10 counts as no known ground, so the player is dropped from 256
				// above it. Otherwise the spawn point is set one block above the saved position in
				// the manor dimension.
				if (pos.Y < 10)
				{
					MMM.teleport(player, pos.add(0, 256, 0));
					PotionEffectM3.addPotion(player, PotionM3.potionFallProtection, 60, 0);
				}
				else
				{
					player.setSpawnChunk(new ChunkCoordinates(pos.X, pos.Y + 1, pos.Z), true, M3Config.WorldManorID);
					MMM.teleport(player, pos.add(0, 1, 0));
				}
			}

			// The position is set first, then the dimension change is made with TeleporterM3.
			if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID)
				player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, M3Config.WorldManorID, new TeleporterM3(player.field_71133_b.func_71218_a(M3Config.WorldManorID)));
		}

	}

	/**
	 * Static so that other code can send a player home without a message. It only acts when the
	 * player is in the manor dimension.
	 */
	public static void leaveManor(EntityPlayerMP player, ManaMetalModRoot root)
	{
		if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID)
		{
			return;
		}
		// Visitor access is cleared before the exit check, so it is gone even if the player then
		// stays put.
		ManorPermission.clearActiveAccess(player);
		Location pos = root.carrer.goManorPos;
		// A return point inside the dungeon or academy is refused, and the player stays in the
		// manor.
		if (pos.DimensionID == M3Config.WorldInstanceDungeonID||pos.DimensionID == M3Config.WorldPeaceAcademyID)
		{
			return;
		}
		if (root.carrer.enterOtherManor)
		{
			root.carrer.enterOtherManor = false;
			root.carrer.send2();
		}
		// With no saved exit, the player goes to the overworld spawn point. The +0.5 centres them
		// on the block and the +1 puts them on top of it.
		if (pos.isEmpty())
		{
			Pos gopos = new Pos(DimensionManager.getWorld(0).func_72861_E());
			player.func_70107_b(gopos.X + 0.5F, gopos.Y + 1, gopos.Z + 0.5F);
			player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, 0, new TeleporterM3(player.field_71133_b.func_71218_a(0)));
		}
		else
		{
			player.func_70107_b(pos.X + 0.5F, pos.Y + 1, pos.Z + 0.5F);
			player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, pos.DimensionID, new TeleporterM3(player.field_71133_b.func_71218_a(pos.DimensionID)));
		}
	}

	private void saveManorPhoto(MessageManor message, EntityPlayerMP player)
	{
		String owner = player.func_70005_c_();
		if (!ManorCore.map.containsKey(owner))
		{
			MMM.addMessage(player, "MMM.info.CantUse");
			return;
		}
		// NBT type 11 is an int array. Only a square photo of exactly PHOTO_PIXEL_COUNT pixels is
		// accepted.
		if (message.tag == null || !message.tag.func_150297_b("image", 11))
		{
			MMM.addMessage(player, "MMM.info.Manor.PhotoUploadFailed");
			return;
		}
		int[] image = message.tag.func_74759_k("image");
		if (image == null || image.length != ManorImageScaleHelper.PHOTO_PIXEL_COUNT)
		{
			MMM.addMessage(player, "MMM.info.Manor.PhotoSizeError");
			return;
		}
		// The name is trimmed and cut to 32 characters. A blank name becomes "<owner>'s Manor".
		String name = cleanString(message.tag.func_74779_i("name"), 32);
		if (name.length() <= 0)
			name = owner + "'s Manor";
		ManorCore.saveManorPhoto(owner, name, ManorCore.map.get(owner), image);
		// If the manor is already public, the listing is republished with the new image and name
		// and keeps its permissions.
		ManorCore.PublicManorEntry publicEntry=ManorCore.getPublicManor(owner);
		if (publicEntry!=null)
			ManorCore.publishManor(owner,name,ManorCore.map.get(owner),image,publicEntry.permissions);
		PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(4, ManorCore.writeOwnManorPhoto(owner)), player);
		MMM.addMessage(player, "MMM.info.Manor.PhotoSaved");
	}
	private void publishPublicManor(MessageManor message,EntityPlayerMP player)
	{
		String owner = player.func_70005_c_();
		if (!ManorCore.map.containsKey(owner))
		{
			MMM.addMessage(player, "MMM.info.CantUse");
			return;
		}
		ManorCore.ManorPhotoData photo=ManorCore.getManorPhoto(owner);
		if (photo==null||photo.image==null||photo.image.length != ManorImageScaleHelper.PHOTO_PIXEL_COUNT)
		{
			MMM.addMessage(player, "MMM.info.Manor.NeedPhotoFirst");
			return;
		}
		int manorID=ManorCore.map.get(owner);
		WorldServer manorWorld=player.field_71133_b.func_71218_a(M3Config.WorldManorID);
		// A public listing needs a visitor spawn point. Without one, any existing listing is
		// withdrawn and the client is told why.
		if (ManorVisitorSpawnManager.getSafeSpawn(manorWorld,owner,manorID)==null)
		{
			ManorCore.removePublicManor(owner);
			PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(4,ManorCore.writeOwnManorPhoto(owner)),player);
			MMM.addMessage(player,"MMM.info.Manor.NeedVisitorSpawn");
			return;
		}
		// Name priority: the name in the request tag, then the stored photo name, then the
		// default.
		String name="";
		if (message.tag!=null)
			name=cleanString(message.tag.func_74779_i("name"),32);
		if (name.length()<=0)
			name=cleanString(photo.name,32);
		if (name.length()<=0)
			name=owner+"'s Manor";
		// Permissions come from the request tag, or 0 if it has none. Setting photo.name also
		// renames the stored photo.
		int permissions=ManorPermission.readFromNBT(message.tag,0);
		photo.name=name;
		ManorCore.publishManor(owner,name,ManorCore.map.get(owner),photo.image,permissions);
		PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(4,ManorCore.writeOwnManorPhoto(owner)),player);
		MMM.addMessage(player,"MMM.info.Manor.PublicEnabled");
	}

	private void enterPublicManor(MessageManor message,EntityPlayerMP player)
	{
		String owner=cleanString(message.targetPlayer,16);
		ManorCore.PublicManorEntry entry=ManorCore.getPublicManor(owner);
		// An empty name and a name with no public listing get the same reply.
		if (owner.length()<=0||entry==null)
		{
			MMM.addMessage(player,"MMM.info.Manor.PublicNotExist");
			return;
		}
		if (!teleportPlayerToManor(player,owner,entry.permissions,ManorPermission.SOURCE_PUBLIC))
			MMM.addMessage(player,"MMM.info.Manor.CannotEnterPublic");
	}
	/**
	 * The owner pulls an online player into their own manor with full permissions. Self-invites,
	 * compared ignoring case, are dropped silently.
	 */
	private void invitePlayerToManor(MessageManor message, EntityPlayerMP player)
	{
		String owner = player.func_70005_c_();
		if (!ManorCore.map.containsKey(owner))
		{
			MMM.addMessage(player, "MMM.info.CantUse");
			return;
		}

		String targetName = cleanString(message.targetPlayer, 16);
		if (targetName.length() <= 0 || owner.equalsIgnoreCase(targetName))
		{
			return;
		}

		// A null result means no online player has that name.
		EntityPlayerMP target = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(targetName);
		if (target == null)
		{
			MMM.addMessage(player, "MMM.info.Manor.PlayerNotOnline", targetName);
			return;
		}

		if (!teleportPlayerToManor(target, owner, ManorPermission.ALL, ManorPermission.SOURCE_INVITE))
		{
			MMM.addMessage(player, "MMM.info.Manor.PlayerCannotEnter", target.func_70005_c_());
			return;
		}

		MMM.addMessage(player, "MMM.info.Manor.InvitePlayer", target.func_70005_c_());
		MMM.addMessage(target, "MMM.info.Manor.InvitedBy", owner);
	}

	/**
	 * Returns false without moving the target if the owner has no manor, the target is in the
	 * dungeon or academy, the owner's build is still running, or the target has no saved mod data.
	 * Public visits also need a visitor spawn. Invites fall back to a drop from Y 256 above the
	 * manor centre.
	 */
	private boolean teleportPlayerToManor(EntityPlayerMP target, String owner, int permissions, int source)
	{
		if (!ManorCore.map.containsKey(owner))
			return false;
		int targetDID = MMM.getDimensionID(target.field_70170_p);
		if (targetDID == M3Config.WorldInstanceDungeonID || targetDID == M3Config.WorldPeaceAcademyID)
			return false;
		for (int s = 0; s < EventTickServer.manorTickMission.size(); s++)
			if (EventTickServer.manorTickMission.get(s).playerName.equals(owner) && !EventTickServer.manorTickMission.get(s).waitPlayerEnter)
			{
				MMM.addMessage(target, "MMM.info.Spawning");
				return false;
			}
		ManaMetalModRoot targetRoot = MMM.getEntityNBT(target);
		if (targetRoot == null)
			return false;
		int manorID = ManorCore.map.get(owner);
		ManorBuildTask.HomePos homepos = ManorBuildTask.getHomePos(manorID);
		WorldServer manorWorld = target.field_71133_b.func_71218_a(M3Config.WorldManorID);
		Pos visitorSpawn = ManorVisitorSpawnManager.getSafeSpawn(manorWorld, owner, manorID);
		if (source == ManorPermission.SOURCE_PUBLIC && visitorSpawn == null)
			return false;
		// Access is granted before any movement, so it is already active when the target arrives.
		ManorPermission.setActiveAccess(target, owner, manorID, permissions, source);

		if (MMM.getDimensionID(target.field_70170_p) != M3Config.WorldManorID)
			targetRoot.carrer.goManorPos = new Location(target);

		targetRoot.carrer.send2();

		// Adding 0.5 centres the target on the spawn block.
		if (visitorSpawn != null)
			MMM.teleport(target, visitorSpawn.X + 0.5, visitorSpawn.Y, visitorSpawn.Z + 0.5);
		else
		{
			MMM.teleport(target, new Pos(homepos.blockX + 128, 256, homepos.blockZ + 128));
			PotionEffectM3.addPotion(target, PotionM3.potionFallProtection, 60, 0);
		}
		if (MMM.getDimensionID(target.field_70170_p) != M3Config.WorldManorID)
			target.field_71133_b.func_71203_ab().transferPlayerToDimension(target, M3Config.WorldManorID, new TeleporterM3(target.field_71133_b.func_71218_a(M3Config.WorldManorID)));
		return true;
	}

	private void issueManorPass(MessageManor message, EntityPlayerMP player)
	{
		String owner = player.func_70005_c_();
		if (!ManorCore.map.containsKey(owner))
		{
			MMM.addMessage(player, "MMM.info.CantUse");
			return;
		}
		// The pass is the item in the player's hand. Its damage value picks the pass kind.
		ItemStack item = player.field_71071_by.func_70448_g();
		if (item == null || !(item.func_77973_b() instanceof ItemManorPass))
		{
			MMM.addMessage(player, "MMM.info.Manor.NeedHoldPass");
			return;
		}
		int damage = item.func_77960_j();
		String passName = cleanString(message.passName, 40);
		String target = cleanString(message.targetPlayer, 16);
		// When a tag is present, its name and target replace the string fields, even if they are
		// empty.
		if (message.tag != null)
		{
			passName = cleanString(message.tag.func_74779_i("name"), 40);
			target = cleanString(message.tag.func_74779_i("target"), 16);
		}
		if (passName.length() <= 0)
			passName = ItemManorPass.getDefaultPassName(damage);
		// A named pass must have a target. Other kinds have their target cleared, so a stray name
		// is never stored.
		if (ItemManorPass.isNamedPass(damage) && target.length() <= 0)
		{
			MMM.addMessage(player, "MMM.info.Manor.NamedPassNeedTarget");
			return;
		}
		if (!ItemManorPass.isNamedPass(damage))
			target = "";
		NBTTagCompound tag = ItemManorPass.getOrCreateTag(item);
		tag.func_74757_a("ManorPassIssued", true);
		tag.func_74778_a("keyItemManorPass", passName);
		tag.func_74778_a("ManorOwner", owner);
		tag.func_74778_a("ManorTarget", target);
		tag.func_74768_a("ManorID", ManorCore.map.get(owner));
		// Single-use passes get 1 use. Every other kind is stored as -1.
		tag.func_74768_a("ManorPassUses", ItemManorPass.isSingleUsePass(damage) ? 1 : -1);
		// Permissions come from the request tag, or 0 when there is no tag.
		ManorPermission.writeToNBT(tag, ManorPermission.readFromNBT(message.tag, 0));
		MMM.addMessage(player, "MMM.info.Manor.PassIssued");
	}

	/**
	 * Trims, then cuts to maxLength. Null gives "". For example, "  Steve  " with 16 gives
	 * "Steve", and a 20-character name with 16 keeps its first 16.
	 */
	private String cleanString(String text, int maxLength)
	{
		if (text == null)
			return "";
		String value = text.trim();
		if (value.length() > maxLength)
			value = value.substring(0, maxLength);
		return value;
	}
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The read order must match toBytes field for field, or every later value is read from the
		// wrong bytes.
		this.ID = buf.readInt();
		this.islands = buf.readInt();
		this.building = buf.readInt();
		this.block_grass = buf.readInt();
		this.block_dirt = buf.readInt();
		this.block_stone = buf.readInt();
		this.block_grass_meta = buf.readInt();
		this.block_dirt_meta = buf.readInt();
		this.block_stone_meta = buf.readInt();
		this.plant_type = buf.readInt();
		this.tree_type = buf.readInt();
		this.height = buf.readInt();
		this.page = buf.readInt();
		this.passName = ByteBufUtils.readUTF8String(buf);
		this.targetPlayer = ByteBufUtils.readUTF8String(buf);
		this.tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(ID);

		buf.writeInt(islands);
		buf.writeInt(building);
		buf.writeInt(block_grass);
		buf.writeInt(block_dirt);
		buf.writeInt(block_stone);
		buf.writeInt(block_grass_meta);
		buf.writeInt(block_dirt_meta);
		buf.writeInt(block_stone_meta);
		buf.writeInt(plant_type);
		buf.writeInt(tree_type);
		buf.writeInt(height);
		buf.writeInt(page);
		// Null strings are sent as empty strings, so the reading side always gets a string.
		ByteBufUtils.writeUTF8String(buf, passName != null ? passName : "");
		ByteBufUtils.writeUTF8String(buf, targetPlayer != null ? targetPlayer : "");
		ByteBufUtils.writeTag(buf, tag);
	}

}
