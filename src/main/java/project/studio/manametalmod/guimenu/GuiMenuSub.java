/*
 * A 256x256 submenu screen that lays out up to 18 entries in a grid of 3 columns by 6 rows,
 * reading cells in row-major order. For each entry it draws an icon taken from the second texture
 * at the entry's U,V, a translated label and a hover tooltip. Background drawing, label drawing,
 * tooltips and click handling each walk the grid with the same running index (sy*3 + sx), so the
 * four loops must stay in step. A click on a filled cell calls openUI with the entry's ID, the
 * career level and the player's NBT root; the bottom button reopens the parent menu.
 */
package project.studio.manametalmod.guimenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class GuiMenuSub extends GuiMenu
{
	/**
	 * Drawn once at full panel size as the backdrop.
	 */
	public final static ResourceLocation Textures = new ResourceLocation(MMM.getMODID(), "textures/gui/menu/GuiHudItem.png");
	/**
	 * Atlas holding the 72x20 cell frame at (0,236) and each entry's 20x20 icon at its U,V.
	 */
	public final static ResourceLocation Textures2 = new ResourceLocation(MMM.getMODID(), "textures/gui/menu/GuiHudItem256.png");
	/**
	 * Captured once in the constructor and not refreshed while the screen stays open.
	 */
	public int LV = 1;
	public ManaMetalModRoot root;
	/**
	 * While true, key presses and mouse clicks are dropped; this class never sets it.
	 */
	public boolean lock = false;
	/**
	 * Grid contents in row-major order: index 0 is top-left and index 3 starts row two. Entries
	 * past index 17 are never shown, and a null entry leaves its cell blank.
	 */
	public List<GuiMenuSubObject> list = new ArrayList<GuiMenuSubObject>();

	public GuiButton Button1;
	public GuiMenu gui;

	//共用object
	public static final GuiMenuSubObject specialization = new GuiMenuSubObject(0, "specialization", 0, 0);
	/**
	 * First argument is the ID passed to openUI and used in translation keys; the last two are
	 * icon coordinates in Textures2.
	 */
	public static final GuiMenuSubObject soulpower = new GuiMenuSubObject(3, "soulpower", 0, 21);
	public static final GuiMenuSubObject soulinherit = new GuiMenuSubObject(19, "soulinherit", 0, 84);
	public static final GuiMenuSubObject pet = new GuiMenuSubObject(18, "pet", 21, 0);
	public static final GuiMenuSubObject survive = new GuiMenuSubObject(17, "survive", 42, 63);

	public static final GuiMenuSubObject team = new GuiMenuSubObject(9, "team", 0, 42);
	public static final GuiMenuSubObject mail = new GuiMenuSubObject(4, "mail", 21, 21);
	public static final GuiMenuSubObject season = new GuiMenuSubObject(16, "season", 21, 63);
	public static final GuiMenuSubObject event = new GuiMenuSubObject(5, "event", 42, 21);
	public static final GuiMenuSubObject bingo = new GuiMenuSubObject(8, "bingo", 21, 42);
	public static final GuiMenuSubObject skyadventure = new GuiMenuSubObject(7, "skyadventure", 42, 84);

	//special
	public static final GuiMenuSubObject coinset = new GuiMenuSubObject(2, "coinset", 42, 0);
	public static final GuiMenuSubObject gameset = new GuiMenuSubObject(15, "gameset", 0, 63);
	public static final GuiMenuSubObject uiset = new GuiMenuSubObject(20, "uiset", 21, 84);
	public static final GuiMenuSubObject soulinheritpower = new GuiMenuSubObject(21, "soulinheritpower", 0, 105);

	public static final GuiMenuSubObject manor = new GuiMenuSubObject(22, "manor", 0, 126);
	public static final GuiMenuSubObject challengerecord = new GuiMenuSubObject(23, "challengerecord", 21, 126);
	public static final GuiMenuSubObject menuset = new GuiMenuSubObject(24, "menuset", 42, 126);
	public static final GuiMenuSubObject warehouse = new GuiMenuSubObject(11, "warehouse", 42, 42);
	/**
	 * Uses the same icon coordinates as manor.
	 */
	public static final GuiMenuSubObject manorlist = new GuiMenuSubObject(25, "manorlist", 0, 126);

	public static GuiMenuSubObject[] getAllMenuObjects()
	{
		// Builds a new array on each call, so a caller can change it without affecting the static
		// fields.
		return new GuiMenuSubObject[] { specialization, soulpower, soulinherit, pet, survive, team, mail, season, event, bingo, skyadventure, coinset, gameset, uiset,
						soulinheritpower, manor, challengerecord, menuset, warehouse, manorlist };
	}

	public static GuiMenuSubObject getObjectById(int id)
	{
		GuiMenuSubObject[] objects = getAllMenuObjects();
		for(int i = 0; i < objects.length; i++)
		{
			// IDs in the array are all distinct, so the first match is the only match; an unknown
			// ID falls through to null.
			if (objects[i].ID == id) return objects[i];
		}
		return null;
	}

	public static GuiMenuSubObject[] getCategoryObjects(int category)
	{
		// Keeps the layout's order: ids {4, 9} give {mail, team}. An unknown ID leaves a null
		// slot, which the grid shows as an empty cell.
		int[] ids = GuiMenuLayout.getCategoryCopy(category);
		GuiMenuSubObject[] objects = new GuiMenuSubObject[ids.length];
		for(int i = 0; i < ids.length; i++)
		{
			objects[i] = getObjectById(ids[i]);
		}
		return objects;
	}

	/**
	 * Varargs are copied in order, so data[0] lands in the top-left cell. The NBT root and level
	 * are read from the client player at construction time.
	 */
	public GuiMenuSub(GuiMenu gui, GuiMenuSubObject...data)
	{
		xSize = 256; //界面长度256
		ySize = 256; //界面高度256
		root = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
		LV = root.carrer.getLv();

		for (int s = 0; s < data.length; s++)
		{
			list.add(data[s]);
		}

		this.gui = gui;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		//初始化控件
		int posX = (this.field_146294_l - this.xSize) / 2;
		// Centres the panel, e.g. a width of 427 gives posX = (427 - 256) / 2 = 85.
		int posY = (this.field_146295_m - this.ySize) / 2;
		//清空list表
		this.field_146292_n.clear();
		//添加btn
		this.Button1 = new GuiButton(0, posX + 14, posY + 233, 224, 20, MMM.getTranslateText("GuiMenu.gomenu"));
		this.field_146292_n.add(this.Button1);
	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		// Matches on button id; the back button is the only button, with id 0.
		if (button.field_146127_k == this.Button1.field_146127_k)
		{
			//返回菜单
			Minecraft.func_71410_x().func_147108_a(gui);
		}
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float f, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		//第一：背景
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, xSize, ySize);
		this.field_146297_k.func_110434_K().func_110577_a(Textures2);

		//第二：排列功能按鈕
		int id = 0;
		for (int sy = 0; sy < 6; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				if (id < list.size() && list.get(id) != null)
				{
					// Cells are 72x20 with a 76 px column pitch and a 23 px row pitch. For
					// example, sx=2 and sy=1 sit at guiLeft+166, guiTop+117. The frame is drawn
					// first and the icon is then drawn over its left 20 px.
					this.func_73729_b(this.guiLeft + 14 + sx * 76, this.guiTop + 94 + sy * 23, 0, 236, 72, 20);
					this.func_73729_b(this.guiLeft + 14 + sx * 76, this.guiTop + 94 + sy * 23, list.get(id).U, list.get(id).V, 20, 20);
				}
				id++;
			}
		}

		// Blending is left enabled after the background is drawn.
		GL11.glEnable(GL11.GL_BLEND);
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		//第一：标题
		for (int s = 0; s < 5; s++)
		{
			// Five category headings 48 px apart, keyed gui.menu.0 through gui.menu.4.
			this.drawStringSuper(MMM.getTranslateText("gui.menu." + s), 13 + s * 48, 61, 34, 0xFFFFFF);
		}
		//第二：说明
		int id = 0;
		for (int sy = 0; sy < 6; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				if (id < list.size() && list.get(id) != null)
				{
					// The label starts 25 px right of the cell edge, past the 20 px icon, and 5 px
					// below the cell top.
					this.drawStringSuper(MMM.getTranslateText("gui.menu.other." + list.get(id).ID), 39 + sx * 76, 99 + sy * 23, 45, 0xFFFFFF);
				}
				id++;
			}
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float f)
	{
		super.func_73863_a(mouseX, mouseY, f);

		//第一：绘制5种分类名称
		for (int s = 0; s < 5; s++)
		{
			// Each heading has a 40x40 hover area showing its name and lore key.
			DrawTooltipScreenBase(mouseX, mouseY, 10 + s * 48, 15, 40, 40, MMM.getTranslateText("gui.menu." + s), MMM.getTranslateText("gui.menu.lore." + s));
		}
		//第二：绘制功能按鈕
		int id = 0;
		for (int sy = 0; sy < 6; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				if (id < list.size() && list.get(id) != null)
				{
					// The hover box uses the same rectangle as the drawn cell.
					DrawTooltipScreenBase(mouseX, mouseY, 14 + sx * 76, 94 + sy * 23, 72, 20, MMM.getTranslateText("gui.menu.other." + list.get(id).ID),
									MMM.getTranslateText("gui.menu.other.lore." + list.get(id).ID));
				}
				id++;
			}
		}
	}

	@Override
	protected void func_73869_a(char chars, int keycore)
	{
		if (lock) return;
		super.func_73869_a(chars, keycore);
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (lock) return;

		//第零：按钮
		for (int i = 0; i < this.field_146292_n.size(); i++)
		{
			GuiButton button = (GuiButton) this.field_146292_n.get(i);
			if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
			{
				this.func_146284_a(button);
				return;
			}
		}

		//第一：功能按钮
		int id = 0;
		for (int sy = 0; sy < 6; sy++)
		{
			for (int sx = 0; sx < 3; sx++)
			{
				// A click inside any cell rectangle returns, even when the cell is empty, so
				// mouseClickedMain only sees clicks outside the grid.
				if (isMouseBox(mouseX, mouseY, 14 + sx * 76, 94 + sy * 23, 72, 20))
				{
					if (id < list.size() && list.get(id) != null)
					{
						//跳转界面
						openUI(list.get(id).ID, LV, root);
						playSound();
					}
					return;
				}
				id++;
			}
		}

		//第二：非常规按钮
		if (this.mouseClickedMain(mouseX, mouseY, mouseButton))
		{
			return;
		}

	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

}
