/*
 * Flag item with 16 metadata variants. Using it on a solid block face places a standing flag on
 * the top face or a wall flag on a side face. The design stored on the item is copied into the new
 * tile entity. One item is consumed unless the player is in creative mode.
 */
package project.studio.manametalmod.flag;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

public class ItemFlag extends Item 
{
		public ItemFlag()
		{
				this.func_77655_b("ItemFlag");
				this.func_111206_d("manametalmod:ItemFlag");
				this.func_77637_a(ManaMetalMod.tab_Furniture);
				this.func_77627_a(true);
				this.func_77656_e(0);
				this.func_77625_d(16);
		}

		@Override
		public void func_150895_a(Item item, CreativeTabs creativeTab, List list) 
		{
				// Lists one stack for each metadata value from 0 to 15.
				for(int i = 0; i < 16; ++i)
				{
						list.add(new ItemStack(item, 1, i));
				}
		}

		@Override
		public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
					int x, int y, int z, int side, float hitX, float hitY, float hitZ) 
		{
				// Flags cannot be hung from the underside of a block.
				if (side == 0) return false;
				if (!world.func_147439_a(x, y, z).func_149688_o().func_76220_a()) return false;
				// Moves to the block adjacent to the clicked face, using the usual side numbers 1
				// to 5.
				if (side == 1) y++;
				if (side == 2) z--;
				if (side == 3) z++;
				if (side == 4) x--;
				if (side == 5) x++;
				if (!player.func_82247_a(x, y, z, side, stack)) return false;
				if (!world.func_147437_c(x, y, z)) return false;
				// The client stops here with success after the shared checks, and only the server
				// places the block.
				if (world.field_72995_K) return true;
				boolean standing = side == 1;
				// A standing flag's rotation is the player's facing quantised to four steps and
				// doubled. For example, yaw 0 gives floor(2.5) & 3 = 2, and 2*2 = 4. A wall flag's
				// metadata is the side number, 2 to 5.
				int metadata = standing ? (MathHelper.func_76128_c(
						(player.field_70177_z + 180F) * 4F / 360F + 0.5D) & 3) * 2 : side;
				if (standing && !FlagCore.flagStanding.func_149742_c(world, x, y, z)
					|| !standing && !FlagCore.flagWall.hasSupport(world, x, y, z, metadata)) return false;
				if (!world.func_147465_d(x, y, z, standing ? FlagCore.flagStanding 
					: FlagCore.flagWall, metadata, 3)) return false;
				TileEntityFlag tile = (TileEntityFlag) world.func_147438_o(x, y, z);
				if (tile != null) tile.setData(FlagData.fromItem(stack));
				// Creative players keep the item.
				if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
				return true;
		}
}
