/*
 * Covers the flag feature end to end. A FlagData design is written into a flag item and placed as
 * a standing block whose tile entity keeps the design. The designer block's GUI edits a design by
 * button ids. The texture cache turns a design into a loadable texture, and the client proxy binds
 * the renderers. Designs are compared by texture key; base 3 with one layer of pattern 1 in colour
 * 4 reads "3:1,4;".
 */
package project.studio.manametalmod.flag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

import project.studio.manametalmod.guimenu.GuiMenuTest;
import standin.StandInServer;

public class FlagTest
{
	@Test
	public void aFlagPlacedOnABlockTopStandsWithItsDesignAndBreaksIntoOneFlag()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		FlagData design = new FlagData(3);
		design.addLayer(FlagPattern.byId(1), FlagColor.byId(4));
		ItemStack stack = new ItemStack(FlagCore.flagItem, 2, 0);
		// The design goes into the item stack itself, so placing and breaking must carry it across
		// as NBT or tile data.
		design.writeToItem(stack);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		player.field_70177_z = 0F;

		assertTrue(player.rightClickBlock(2, 3, 2, 1, 0.5F, 1F, 0.5F));
		assertSame(FlagCore.flagStanding, world.func_147439_a(2, 4, 2));
		// With yaw 0 the placed block's metadata is asserted to be 4.
		assertEquals(4, world.func_72805_g(2, 4, 2));
		assertEquals("3:1,4;", ((TileEntityFlag) world.func_147438_o(2, 4, 2)).getData().getTextureKey());
		// Placement uses up one of the two flags in the stack.
		assertEquals(1, stack.field_77994_a);

		player.field_71075_bZ.field_75098_d = false;
		assertTrue(player.breakBlock(2, 4, 2));
		assertSame(Blocks.field_150350_a, world.func_147439_a(2, 4, 2));
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// Dead entities are skipped so that only items still in the world are counted; the break
		// must drop exactly one flag that carries the same key.
		for (Object entity : world.field_72996_f)
			if (entity instanceof EntityItem && !((Entity) entity).field_70128_L)
				drops.add(((EntityItem) entity).func_92059_d());
		assertEquals(1, drops.size());
		assertSame(FlagCore.flagItem, drops.get(0).func_77973_b());
		assertEquals("3:1,4;", FlagData.fromItem(drops.get(0)).getTextureKey());
	}

	@Test
	public void theDesignersDoneButtonWritesTheDesignIntoTheFlagAndRefusesATenthLayer()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		player.func_70107_b(5.5D, 4D, 7.5D);
		world.func_147449_b(5, 4, 5, FlagCore.flagDesigner);
		// The designer's tile entity keeps the flag being edited in slot 0, and the done button
		// writes the design back into that stack.
		TileEntityFlagDesigner tile = (TileEntityFlagDesigner) world.func_147438_o(5, 4, 5);
		tile.func_70299_a(0, new ItemStack(FlagCore.flagItem));

		assertTrue(player.rightClickBlock(5, 4, 5, 1, 0.5F, 1F, 0.5F));
		assertTrue(player.field_71070_bA instanceof ContainerFlagDesigner);
		GuiFlagDesigner gui = (GuiFlagDesigner) Minecraft.func_71410_x().field_71462_r;
		gui.func_73876_c();
		// This press sequence must produce the same key as the first test, base 3 with pattern 1
		// in colour 4, once button 7 writes it.
		press(gui, 0, 3);
		press(gui, 1, 1);
		press(gui, 2, 1);
		press(gui, 3, 4);
		press(gui, 7, 1);
		assertEquals("3:1,4;", FlagData.fromItem(tile.func_70301_a(0)).getTextureKey());

		// Nine more presses of button 1, then done, try to push past the cap; the stored design
		// must stop at FlagData.MAX_LAYERS.
		press(gui, 1, 9);
		press(gui, 7, 1);
		assertEquals(FlagData.MAX_LAYERS, FlagData.fromItem(tile.func_70301_a(0)).getLayerCount());
	}

	@Test
	public void theDesignOfBase3AndOneLayerComposesItsTextureFromTheMasks()
	{
		StandInServer.start(true);
		FlagData design = new FlagData(3);
		design.addLayer(FlagPattern.byId(1), FlagColor.byId(4));
		TextureManager textures = Minecraft.func_71410_x().func_110434_K();

		ResourceLocation location = FlagTextureCache.get(design);

		// Passing the manager's own texture at that location back to it must succeed, so the cache
		// has registered something loadable.
		assertTrue(textures.func_110579_a(location, textures.getTexture(location)));
	}

	@Test
	public void theClientProxyBindsTheFlagRenderers()
	{
		// The client proxy's joins, made once a program.
		GuiMenuTest.startClient();
		assertTrue(ClientRegistry.getSpecialRenderer(TileEntityFlag.class) instanceof RenderFlag);
		assertTrue(MinecraftForgeClient.getItemRenderer(new ItemStack(FlagCore.flagItem), IItemRenderer.ItemRenderType.INVENTORY) instanceof RenderItemFlag);
	}

	/**
	 * The button only carries an id to the GUI's action handler; its position, size and label play
	 * no part. The helper sends it times times in a row.
	 */
	private static void press(GuiFlagDesigner gui, int id, int times)
	{
		GuiButton button = new GuiButton(id, 0, 0, 0, 0, "");
		for (int i = 0; i < times; i++)
			gui.func_146284_a(button);
	}
}
