/*
 * Client screen where a player designs a new manor. Clicking the island preview or the building
 * preview cycles those enums. Clicking the three block slots cycles grass, dirt and stone through
 * the ManorCore lists. Buttons cycle the tree, plant type and spawn height. Apply packs every
 * choice into a MessageManorObject, sends it as MessageManor action 0 and closes the screen.
 */
package project.studio.manametalmod.manor;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.client.GuiUtilsM3;
import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiManor extends GuiScreenBase {

	public ManorIslandsType type = ManorIslandsType.NORMAL;
	public ManorMaterialsType materials = ManorMaterialsType.Wooden;
	public static final ResourceLocation texturebase1 = new ResourceLocation(
			"manametalmod:textures/gui/GuiManor.png");

	/**
	 * Holds one top-view preview per island type, indexed by ordinal and named from the lowercased
	 * enum name; for example, NORMAL maps to normal_island_top.png.
	 */
	public static ResourceLocation[] data = new ResourceLocation[ManorIslandsType.values().length];
	static {
		int s = ManorIslandsType.values().length;
		for (int i = 0; i < s; i++) {
			data[i] = new ResourceLocation(
					"manametalmod:blueprint/"+ManorIslandsType.values()[i].toString()
							.toLowerCase() + "_island_top.png");
		}
	}

	public GuiButton buttonOK;
	public GuiButton buttonTree;
	public GuiButton buttonPlant;
	public GuiButton buttonHeight;
	
	public GuiManor() {
		super(256, 256);
	}

	@Override
	public void func_73864_a(int x, int y, int b) {
		super.func_73864_a(x, y, b);
		// The box at 24,30, sized 100 by 100, matches where the island preview is drawn in the
		// background.
		if (isMouseBox(x, y, 24, 30, 100, 100)) {
			// Moves to the next ordinal and wraps to the first value after the last.
			type = type.ordinal() + 1 < ManorIslandsType.values().length ? ManorIslandsType
					.values()[type.ordinal() + 1] : ManorIslandsType.values()[0];
			playSoundButton();
		} else if (isMouseBox(x, y, 132, 30, 100, 100)) {
			materials = materials.ordinal() + 1 < ManorMaterialsType.values().length ? ManorMaterialsType
					.values()[materials.ordinal() + 1]
					: ManorMaterialsType.values()[0];
			playSoundButton();
		} else if (isMouseBox(x, y, 67, 136, 16, 16)) {
			// blocksID[0] is the position in list_grass; the list must be non-empty, since a wrap
			// to index 0 is then read.
			blocksID[0]++;
			if(blocksID[0]>=ManorCore.list_grass.size()) blocksID[0]=0;
			BlockData BD = ManorCore.list_grass.get(blocksID[0]);
			// The displayed stack is also what Apply turns into a block ID and meta.
			grass = BD.item(1);
			playSoundButton();
		} else if (isMouseBox(x, y, 87, 136, 16, 16)) {
			blocksID[1]++;
			if(blocksID[1]>=ManorCore.list_dirt.size()) blocksID[1]=0;
			BlockData BD = ManorCore.list_dirt.get(blocksID[1]);
			dirt = BD.item(1);
			playSoundButton();
		} else if (isMouseBox(x, y, 107, 136, 16, 16)) {
			blocksID[2]++;
			if(blocksID[2]>=ManorCore.list_stone.size()) blocksID[2]=0;
			BlockData BD = ManorCore.list_stone.get(blocksID[2]);
			stone = BD.item(1);
			playSoundButton();
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		drawItem(grass, 67, 136, mouseX, mouseY);
		drawItem(dirt, 87, 136, mouseX, mouseY);
		drawItem(stone, 107, 136, mouseX, mouseY);
		
		// Hovering over the island preview shows the translated name of the current type.
		DrawTooltipScreenBase(mouseX, mouseY, 24, 30, 100, 100, MMM.getTranslateText("GuiManor.type."+type.toString()));
		

	}

	/**
	 * The slots start as vanilla grass, dirt and stone, while blocksID starts at 0, so the first
	 * click on a slot shows list entry 1, or entry 0 if the list holds only one.
	 */
	public ItemStack grass = new ItemStack(Blocks.field_150349_c);
	public ItemStack dirt = new ItemStack(Blocks.field_150346_d);
	public ItemStack stone = new ItemStack(Blocks.field_150348_b);
	public int[] blocksID= new int[]{0,0,0};
	public ManorCore.ManorPlantType plant = ManorCore.ManorPlantType.Plains;
	/**
	 * Index into ManorCore.list_tree; it names the tree button and is sent as tree_type.
	 */
	public int tree = 0;
	
	public int spawnHeight = 10;

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		
		// Buttons are placed from the centred 256 by 256 panel origin.
		buttonOK = new GuiButton(0, posX + 39, posY + 216, 180, 20,
				MMM.getTranslateText("GuiManor.apply"));
		
		ManorTreeItem MTI = ManorCore.list_tree.get(tree);
		ItemStack temp =MTI.item(1);
		buttonTree = new GuiButton(1, posX + 174, posY + 134, 58, 20,
				temp.func_82833_r());
		
		buttonPlant = new GuiButton(2, posX + 174, posY + 164, 58, 20,
				MMM.getTranslateText("GuiManor.plant."+plant.toString()));

		buttonHeight = new GuiButton(3, posX + 66, posY + 164, 58, 20,
				"10");
		
		// Clearing first stops a re-initialisation, such as a window resize, from adding duplicate
		// buttons.
		this.field_146292_n.clear();
		this.field_146292_n.add(buttonOK);
		this.field_146292_n.add(buttonTree);
		this.field_146292_n.add(buttonPlant);
		this.field_146292_n.add(buttonHeight);
	}

	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:// OK
			try {
				MessageManorObject MMO = new MessageManorObject();
				MMO.islands = type.ordinal();
				// Each slot stack is converted from item to block to numeric block ID, and its
				// damage value is sent as the meta.
				MMO.block_grass=Block.func_149682_b(Block.func_149634_a(grass.func_77973_b()));
				MMO.block_dirt=Block.func_149682_b(Block.func_149634_a(dirt.func_77973_b()));
				MMO.block_stone=Block.func_149682_b(Block.func_149634_a(stone.func_77973_b()));
				MMO.block_grass_meta=grass.func_77960_j();
				MMO.block_dirt_meta=dirt.func_77960_j();
				MMO.block_stone_meta=stone.func_77960_j();
				MMO.tree_type=tree;
				MMO.plant_type=plant.ordinal();
				MMO.height=spawnHeight;
				// Enums travel as ordinals, so the server must read them against the same enum
				// order.
				MMO.materials = materials.ordinal();
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(0, MMO));
				// If building or sending the message throws, the trace is printed and the screen
				// stays open.
				Minecraft.func_71410_x().field_71439_g.func_71053_j();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 1:// next tree
			tree++;
			if(tree>=ManorCore.list_tree.size()) tree=0;
			ManorTreeItem MTI = ManorCore.list_tree.get(tree);
			ItemStack temp =MTI.item(1);
			// The tree button is relabelled with the new tree item's display name.
			buttonTree.field_146126_j=temp.func_82833_r();
			break;
		case 2:// next plant type
			plant = plant.ordinal() + 1 < ManorCore.ManorPlantType.values().length ? ManorCore.ManorPlantType
					.values()[plant.ordinal() + 1]
					: ManorCore.ManorPlantType.values()[0];
			buttonPlant.field_146126_j = MMM.getTranslateText("GuiManor.plant."
					+ plant.toString());
			break;
		case 3:// spawn height, cycles 10..100
			spawnHeight+=10;
			// Stepping past 100 wraps back; for example, 100 + 10 = 110 > 100 gives 10.
			if(spawnHeight>100) spawnHeight=10;
			buttonHeight.field_146126_j =""+spawnHeight;
			break;
		default:
			break;
		}
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		
		drawStringSuper(MMM.getTranslateText("GuiManor.title"), 82, 4,94, 16777215);
		drawStringSuper(MMM.getTranslateText("GuiManor.island"), 24, 20,100, 16777215);
		drawStringSuper(MMM.getTranslateText("GuiManor.building"), 132, 20,100, 16777215);
		drawStringSuper(MMM.getTranslateText("GuiManor.blocks"), 24, 139,42, 16777215);
		drawStringSuper(MMM.getTranslateText("GuiManor.trees"), 132, 139,42, 16777215);
		drawStringSuper(MMM.getTranslateText("GuiManor.plant"), 132, 169,42, 16777215);
		drawStringSuper(MMM.getTranslateText("GuiManor.height"), 24, 169,42, 16777215);
		
		
        renderItem(grass, 67, 136);
        renderItem(dirt, 87, 136);
        renderItem(stone, 107, 136);
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX,
			int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Alpha blending is on while the panel and preview are drawn, then switched off and the
		// colour reset so later rendering is unaffected.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.field_146297_k.func_110434_K().func_110577_a(texturebase1);

		this.func_73729_b(guiLeft, guiTop, 0, 0, this.xSize, this.ySize);

		this.field_146297_k.func_110434_K().func_110577_a(
				data[type.ordinal()]);
		
		// The full 256 by 256 preview texture is scaled down into the 100 by 100 box.
		GuiUtilsM3.drawTexturedRectScaled(guiLeft + 24, guiTop + 30, 100, 100, 0,
				0, 256, 256, 256, 256);

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

}
