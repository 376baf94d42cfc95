/*
 * Implements a crystal creature that stays in place and fires thunder balls at nearby players. It
 * has 850, 0 and 100 set on three shared attributes, and an empty func_70612_e, so movement input
 * does nothing. On its first living update it triggers one arc-lightning effect. After that the
 * server runs a countdown, and when the countdown reaches zero the crystal launches an
 * EntityMagicBallNew at the nearest player within 16 blocks. The type and time fields reach
 * clients through the spawn data.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.ManaElements;

public class EntityBlossCrystal extends EntityCreature implements IEntityAdditionalSpawnData, IBlossCrystal {
	/**
	 * The one-argument constructor leaves type at 0; the other constructor takes the caller's
	 * value.
	 */
	public int type;
	public int time = 0;
	public boolean isfire = false;
	// Own attack countdown, separate from the inherited one
	public int field_70724_aR = 0;

	public EntityBlossCrystal(World world) {
		super(world);
		this.func_70105_a(0.8F, 2.0F);
		this.field_70178_ae = false;
		this.field_70138_W = 0F;
		this.field_70145_X = false;
		this.type = 0;
		// nextInt(200) + 200 gives the first shot a delay of 200 to 399 ticks.
		this.field_70724_aR = field_70146_Z.nextInt(200) + 200;
	}

	public EntityBlossCrystal(World world, int type) {
		super(world);
		this.func_70105_a(0.8F, 2.0F);
		this.field_70178_ae = false;
		this.field_70138_W = 0F;
		this.field_70145_X = false;
		this.type = type;
		this.field_70724_aR = field_70146_Z.nextInt(200) + 200;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(850.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public void func_70612_e(float strafe, float forward) {

	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// isfire is not part of the spawn data, so each side's instance makes this effect call
		// once, on its own first update.
		if (!this.isfire) {
			this.isfire = true;
			MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 1.0F, 0.0F, 90.0F, 255.0F);

		}

		// After each shot the reset always gives a value of at least 100, so this countdown keeps
		// running for the entity's whole life.
		if (!field_70170_p.field_72995_K && field_70724_aR > 0) {
			field_70724_aR--;
			if (field_70724_aR <= 0) {

				EntityPlayer player = MMM.findPlayer(this, 16D);

				if (player != null) {

					EntityMagicBallNew entityball = new EntityMagicBallNew(field_70170_p, this, 300,
							ManaElements.Thunder,// 雷元素
							0, player);
					entityball.playerSound();
					// These lines overwrite the ball's three motion fields with 0, 1 and 0 after
					// it has been built, replacing whatever the constructor set.
					entityball.field_70159_w = 0;
					entityball.field_70181_x = 1D;
					entityball.field_70179_y = 0;
					field_70170_p.func_72838_d(entityball);

				}

				// The reset also runs when no player was found. With nobody in range, the crystal
				// waits 100 to 299 ticks before it checks again.
				field_70724_aR = field_70146_Z.nextInt(200) + 100;
			}
		}
	}

	protected void func_70670_a(PotionEffect pe) {

	}

	protected void func_70664_aZ() {

	}

	public void func_70100_b_(EntityPlayer player) {

	}

	public void writeSpawnData(ByteBuf data) {
		// The short and the int must be read back in the same order and widths. Because writeShort
		// keeps only 16 bits, a type of 40000 arrives on the client as -25536.
		data.writeShort(this.type);
		data.writeInt(this.time);
	}

	public void readSpawnData(ByteBuf data) {
		this.type = data.readShort();
		this.time = data.readInt();
	}
}
