package project.studio.manametalmod.entity.nbt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.battle.DOTDamage;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.potion.PotionEffectM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * The mod's effects on the entity (PotionEffectM3, counted down every tick and saved) and the
 * damage over time it takes. Each DOT hits once every 20 ticks, sooner with speed (interval
 * 20 / (1 + speed)), until its count runs out.
 */
public class NbtManaEntityData extends EntityNBTBaseM3 {

	public final ManaMetalModRoot obj;
	public final List<PotionEffectM3> potions = new ArrayList<PotionEffectM3>();
	private final List<Dot> dots = new ArrayList<Dot>();

	public NbtManaEntityData(ManaMetalModRoot obj) {
		this.obj = obj;
	}

	/**
	 * Queues the DOT on the entity; one equal to a DOT already running (DOTDamage.equalsDot)
	 * replaces it one tier higher. False when the entity is dead or the DOT has no hits.
	 */
	public boolean addDotDamage(DOTDamage dot, float speed) {
		// A dead entity takes no new DOT.
		if (entity == null || entity.field_70128_L || dot.count <= 0) {
			return false;
		}
		for (int s = 0; s < dots.size(); s++) {
			if (dots.get(s).dot.equalsDot(dot)) {
				// An equal DOT at tier 2 becomes tier 3; the old one is removed with its remaining
				// hits and timer.
				dot.tier = dots.get(s).dot.tier + 1;
				dots.remove(s);
				break;
			}
		}
		// Speed 0 gives a hit every 20 ticks, 1 every 10, 3 every 5; from 19 up the result is held
		// at 1. A negative speed counts as 0.
		dots.add(new Dot(dot, Math.max(1, (int) (20 / (1 + Math.max(0, speed))))));
		return true;
	}

	@Override
	public void Update() {
		PotionEffectM3.update(potions);
		// Effects count down on both sides; DOT hits happen only on the server.
		if (entity.field_70170_p.field_72995_K) {
			return;
		}
		for (int s = 0; s < dots.size(); s++) {
			Dot dot = dots.get(s);
			// The first hit comes a full interval after the DOT is added.
			if (++dot.time >= dot.interval) {
				dot.time = 0;
				dot.dot.attack(entity);
				dot.dot.count--;
			}
			if (dot.dot.count <= 0 || entity.field_70128_L) {
				// s-- so the DOT shifted into this index is not skipped.
				dots.remove(s--);
			}
		}
	}

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition() {
		return EntityLivingBase.class;
	}

	@Override
	protected void Init() {

	}

	/** Running DOTs hold their attacker, so only the effects are saved. */
	@Override
	public void LoadNBT(NBTTagCompound nbt) {
		PotionEffectM3.readFromNBT(potions, nbt);
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt) {
		PotionEffectM3.saveToNBT(potions, nbt);
	}

	public void send2() {
		if (entity instanceof EntityPlayerMP) {
			SendTo((EntityPlayerMP) entity);
		}
	}

	@Override
	public void synchronous() {
		send2();
	}

	private static final class Dot {
		final DOTDamage dot;
		final int interval;
		int time = 0;

		Dot(DOTDamage dot, int interval) {
			this.dot = dot;
			this.interval = interval;
		}
	}
}
