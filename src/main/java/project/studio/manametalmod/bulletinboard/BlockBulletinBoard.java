/*
 * A placeable board block that stores a quarter-turn facing value when placed and sizes its
 * selection box from that value. It gives each position a TileEntityBulletinBoard. On activation
 * it asks BulletinBoardNetwork to send the activating player page 0 with the open-GUI flag set.
 * Its render type comes from IBlockJsonModel's renderType and is cached in renderID.
 */
package project.studio.manametalmod.bulletinboard;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.renderer.jsonblock.IBlockJsonModel;

public class BlockBulletinBoard extends BlockContainer implements IBlockJsonModel {

    /**
     * -1 means the render type has not been fetched yet; see func_149645_b.
     */
    public int renderID = -1;

    public BlockBulletinBoard() {
        super(Material.field_151575_d);
        this.func_149663_c("BulletinBoard");
        this.func_149711_c(2.0F);
        this.func_149752_b(5.0F);
        this.func_149672_a(field_149766_f);
        this.func_149647_a(ManaMetalMod.tab_Decorate);
    }

    /**
     * Facing values 0 and 2 get a box 2.125 wide along x (from -0.5625 to 1.5625), 0.6 deep and 2
     * high. Values 1 and 3 get the same box turned a quarter, so the long side runs along z. Any
     * other value leaves the bounds as they were.
     */
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        switch (world.func_72805_g(x, y, z)) {
            case 0:
            case 2:
                this.func_149676_a(-0.5625F, 0.0F, 0.2F, 1.5625F, 2.0F, 0.8F);
                break;
            case 1:
            case 3:
                this.func_149676_a(0.2F, 0.0F, -0.5625F, 0.8F, 2.0F, 1.5625F);
                break;
        }
    }

    /**
     * Returns no box at all for this position.
     */
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    /**
     * The first call stores renderType()'s result, and later calls return the stored number.
     */
    @Override
    public int func_149645_b() {
        if (renderID == -1)
            renderID = renderType();
        return renderID;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityBulletinBoard();
    }

    /**
     * The lookup and send run only while the world flag checked below is false. The method reports
     * true either way, and a tile of any other type sends nothing.
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
            float hitY, float hitZ) {
        if (!world.field_72995_K) {
            TileEntity tile = world.func_147438_o(x, y, z);
            if (tile instanceof TileEntityBulletinBoard)
                BulletinBoardNetwork.sendPage(player, (TileEntityBulletinBoard) tile, 0, true);
        }
        return true;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack item) {
        // The angle is scaled to quarter turns and rounded. 90 gives 90*4/360+0.5 = 1.5, floored
        // to 1; -90 gives -0.5, floored to -1, and &3 turns that into 3, so the stored value is
        // always 0 to 3.
        int direction = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        world.func_72921_c(x, y, z, direction, 2);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        this.field_149761_L = register.func_94245_a("manametalmod:BulletinBoard");
    }
}
