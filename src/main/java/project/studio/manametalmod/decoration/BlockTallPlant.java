/*
 * A decorative bush-type block that returns no collision box and sets bounds reaching three blocks
 * high. When placed it picks one of five random metadata values, and each metadata value shows its
 * own texture from a set of seven.
 */
package project.studio.manametalmod.decoration;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

public class BlockTallPlant extends BlockBush {

    public String BlockName;

    public BlockTallPlant(String name) {
        super(Material.field_151585_k);
        BlockName = name;
        func_149663_c(name);
        func_149647_a(ManaMetalMod.tab_Crop);
        func_149711_c(0.0F);
        func_149752_b(0.0F);
        func_149715_a(0.0F);
        func_149672_a(field_149779_h);
        func_149658_d(name);
    }

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // Only the metadata-0 stack is offered in the creative list.
        list.add(new ItemStack(item, 1, 0));
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        // Bounds run 0.1 to 0.8 across both horizontal axes and 0 to 3 upward, so the box reaches
        // above the block's own space.
        this.func_149676_a(0.1F, 0.0F, 0.1F, 0.8F, 3.0F, 0.8F);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return 80090;
    }

    @Override
    public boolean func_149686_d() {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        for (int i = 0; i < 7; i++) {
            // Registers icons named manametalmod:<BlockName>_0 through _6, filling every slot of
            // blockTextures.
            blockTextures[i] = iconRegister.func_94245_a("manametalmod:" + BlockName + "_" + i);
        }
    }

    public IIcon[] blockTextures = new IIcon[7];

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int data) {
        // Metadata indexes the texture array directly in both branches. Placement only sets 0 to
        // 4, so indices 5 and 6 are registered but not chosen here.
        if (data < 2)
            return this.blockTextures[data];
        return this.blockTextures[data];
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // random growth variant on placement
        world.func_72921_c(x, y, z, world.field_73012_v.nextInt(5), 2);
    }

}
