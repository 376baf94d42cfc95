package project.studio.manametalmod.entity.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's mod data, attached to the player when it is constructed (EventEntityNBT). Each part
 * is attached when its AddChildCondition accepts the entity, is ticked with it and is saved in
 * the entity's compound under its own key inside the "ManaMetalModRoot" compound.
 */
public class ManaMetalModRoot implements IExtendedEntityProperties {

	public static final String NAME = "ManaMetalModRoot";

	public final EntityLivingBase entity;
	/**
	 * LinkedHashMap keeps the add order, so parts tick, sync and save in constructor order.
	 */
	private final Map<String, EntityNBTBaseM3> parts = new LinkedHashMap<String, EntityNBTBaseM3>();

	public final NbtMagic mana;
	public final NbtCarrer carrer;
	public final NbtItem item;
	public final NbtProduce produce;
	public final NbtMoney money;
	public final NbtSpecialization specialization;
	public final NbtDefe defe;
	public final NbtFashion fashion;
	public final NbtBattleCard battleCard;
	public final NbtManaEntityData ManaEntityData;

	public ManaMetalModRoot(EntityLivingBase entity) {
		this.entity = entity;
		// A field is null when its part rejects the entity; e.g. carrer is null for non-players,
		// because NbtCarrer accepts only EntityPlayer.
		mana = add("mana", new NbtMagic(this));
		carrer = add("carrer", new NbtCarrer(this));
		item = add("item", new NbtItem(this));
		produce = add("produce", new NbtProduce(this));
		money = add("money", new NbtMoney(this));
		specialization = add("specialization", new NbtSpecialization(this));
		defe = add("defe", new NbtDefe(this));
		fashion = add("fashion", new NbtFashion(this));
		battleCard = add("battleCard", new NbtBattleCard(this));
		ManaEntityData = add("ManaEntityData", new NbtManaEntityData(this));
	}

	private <T extends EntityNBTBaseM3> T add(String name, T part) {
		// A rejected part is neither attached nor stored, so getPart returns null for it.
		if (!part.AddChildCondition().isInstance(entity)) {
			return null;
		}
		part.attach(entity, name);
		parts.put(name, part);
		return part;
	}

	public EntityNBTBaseM3 getPart(String name) {
		return parts.get(name);
	}

	public void Update() {
		for (EntityNBTBaseM3 part : parts.values()) {
			part.Update();
		}
	}

	/** Sends every part to the clients that show it. */
	public void synchronous() {
		for (EntityNBTBaseM3 part : parts.values()) {
			part.synchronous();
		}
	}

	/** Takes over the data of the root of the player this one replaces (respawn). */
	public void copyFrom(ManaMetalModRoot old) {
		// Copies by saving and loading, so only what SaveNBT writes with SendType.Save survives
		// respawn.
		NBTTagCompound tag = new NBTTagCompound();
		old.saveNBTData(tag);
		loadNBTData(tag);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		NBTTagCompound root = new NBTTagCompound();
		for (EntityNBTBaseM3 part : parts.values()) {
			NBTTagCompound tag = new NBTTagCompound();
			part.SaveNBT(SendType.Save, tag);
			root.func_74782_a(part.getName(), tag);
		}
		compound.func_74782_a(NAME, root);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		// Type 10 is a compound; without the root, every part keeps its defaults.
		if (!compound.func_150297_b(NAME, 10)) {
			return;
		}
		NBTTagCompound root = compound.func_74775_l(NAME);
		for (EntityNBTBaseM3 part : parts.values()) {
			// A part missing from the save keeps its current values.
			if (root.func_150297_b(part.getName(), 10)) {
				part.LoadNBT(root.func_74775_l(part.getName()));
			}
		}
	}

	@Override
	public void init(Entity entity, World world) {
	}
}
