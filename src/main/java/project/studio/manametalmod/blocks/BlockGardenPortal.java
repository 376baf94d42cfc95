package project.studio.manametalmod.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.TeleporterM3;

/**
 * The gate to the garden: right-clicked, it takes the player to the garden dimension, on the
 * ground at the same x and z, or from the garden back to the overworld.
 */
public class BlockGardenPortal extends BlockBase
{
	public BlockGardenPortal(Material material, String name)
	{
		super(material, name);
		this.func_149715_a(0.8F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Returns true on the client too, so the click counts as used.
		if (world.field_72995_K || !(player instanceof EntityPlayerMP))
			return true;
		EntityPlayerMP playerMP = (EntityPlayerMP) player;
		// From the garden to dimension 0; from any other dimension to the garden.
		int dim = MMM.getDimensionID(world) == M3Config.WorldGardenID ? 0 : M3Config.WorldGardenID;
		WorldServer target = playerMP.field_71133_b.func_71218_a(dim);
		// A world that cannot be had leaves the player where he is.
		if (target == null)
			return true;
		// Loads the target chunk first so the height read finds real blocks.
		target.field_73059_b.func_73158_c(x >> 4, z >> 4);
		// Centred on the block, one above the height read from the target world; set before the
		// dimension change.
		MMM.teleport(playerMP, x + 0.5D, target.func_72976_f(x, z) + 1, z + 0.5D);
		playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, dim, new TeleporterM3(target));
		return true;
	}
}
