/*
 * Lets the player arrange menu entries by dragging them from a scrollable list of every menu
 * object into twelve main quick slots or into eighteen slots for each of six categories, with the
 * positions held and saved by GuiMenuLayout. The panel has three columns: the item list on the
 * left, the six category icons and twelve quick slots in the middle, and the category tabs with
 * the selected category's slots on the right. Pressing the left button picks an entry up,
 * releasing drops it on the slot under the cursor, and a right-click clears a slot. The hit tests
 * repeat the grid maths of the draw methods, so any change to the layout must be made in both.
 */
package project.studio.manametalmod.guimenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiUtilsM3;

/**
 * 提供玩家配置MMM菜单UI的界面
 */
public class GuiMenuSetting extends GuiMenu
{
   /**
    * Background image for the whole 256x256 panel.
    */
   public static final ResourceLocation Textures = new ResourceLocation(MMM.getMODID(),
         "textures/gui/menu/GuiMenuSetting.png");
   /**
    * Icon atlas for menu entries, sampled at each object's U and V.
    */
   public static final ResourceLocation Textures2 = new ResourceLocation(MMM.getMODID(),
         "textures/gui/menu/GuiHudItem256.png");
   /**
    * Atlas holding the six category icons located by CATEGORY_ICON_U and CATEGORY_ICON_V.
    */
   public static final ResourceLocation Textures3 = new ResourceLocation(MMM.getMODID(),
         "textures/gui/menu/GuiHudItemBase.png");

   /**
    * Screen the back button returns to.
    */
   public GuiMenu parent;
   public GuiButton buttonBack;
   public GuiButton buttonSave;
   public GuiButton buttonReset;

   /**
    * Category from 0 to 5 whose eighteen slots the right column shows and edits.
    */
   public int selectedCategory = 0;
   /**
    * Index in allItems of the first visible list row, kept between 0 and getMaxScroll().
    */
   public int scroll = 0;
   /**
    * Menu ID held by the cursor, or -1 when nothing is held; it is reset together with dragging
    * when the button is released.
    */
   public int draggingId = -1;
   public boolean dragging = false;

   public List<GuiMenuSubObject> allItems = new ArrayList<>();

   /**
    * Parallel to CATEGORY_ICON_V: entry i gives the texture position of category i's 20x20 icon,
    * forming two rows of three.
    */
   public static final int[] CATEGORY_ICON_U = {
         14, 90, 166, 14, 90, 166
   };

   public static final int[] CATEGORY_ICON_V = {
         95, 95, 95, 118, 118, 118
   };

   public GuiMenuSetting(GuiMenu parent)
   {
      this.parent = parent;
      this.xSize = 256;
      this.ySize = 256;
      // The list is built once and the layout is loaded here, so both exist before the first frame
      // is drawn.
      buildAllItems();
      GuiMenuLayout.load();
   }

   /**
    * Copies the non-null menu objects in source order, so list indices stay compact; entries are
    * appended without clearing, so a second call would duplicate them.
    */
   public void buildAllItems()
   {
      GuiMenuSubObject[] source = GuiMenuSub.getAllMenuObjects();

      for (int i = 0; i < source.length; i++)
      {
         if (source[i] != null)
         {
            this.allItems.add(source[i]);
         }
      }
   }

   @Override
   public void func_73866_w_()
   {
      super.func_73866_w_();
      // Centres the 256x256 panel; the three 74-pixel buttons sit under the three columns.
      int posX = (this.field_146294_l - this.xSize) / 2;
      int posY = (this.field_146295_m - this.ySize) / 2;
      // Clearing first keeps repeated calls to this method from stacking duplicate buttons.
      this.field_146292_n.clear();
      this.buttonBack = new GuiButton(0, posX + 8, posY + 233, 74, 20, MMM.getTranslateText("GuiMenu.gomenu"));
      this.buttonSave = new GuiButton(1, posX + 91, posY + 233, 74, 20, "Save");
      this.buttonReset = new GuiButton(2, posX + 174, posY + 233, 74, 20, "Reset");
      this.field_146292_n.add(this.buttonBack);
      this.field_146292_n.add(this.buttonSave);
      this.field_146292_n.add(this.buttonReset);
   }

   @Override
   public void func_146284_a(GuiButton button)
   {
      // Buttons are told apart by their IDs 0, 1 and 2.
      if (button.field_146127_k == this.buttonBack.field_146127_k)
      {
         GuiMenuLayout.save();
         Minecraft.func_71410_x().func_147108_a(this.parent);
      }

      else if (button.field_146127_k == this.buttonSave.field_146127_k)
      {
         GuiMenuLayout.save();
         GuiMenu.playSound();
      }

      else if (button.field_146127_k == this.buttonReset.field_146127_k)
      {
         // The default layout is saved straight away, so a reset persists even if the screen is
         // left another way.
         GuiMenuLayout.resetToDefault();
         GuiMenuLayout.save();
         GuiMenu.playSound();
      }
   }

   @Override
   public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
   {
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_146297_k.func_110434_K().func_110577_a(Textures);
      this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
      // Darkened backing for the three columns, with the list column drawn a little darker.
      GuiUtilsM3.drawRectRGB(this.guiLeft + 9, this.guiTop + 18, 74, 202, 0x000000, 0.35F, this.field_73735_i);
      GuiUtilsM3.drawRectRGB(this.guiLeft + 90, this.guiTop + 18, 74, 202, 0x000000, 0.25F, this.field_73735_i);
      GuiUtilsM3.drawRectRGB(this.guiLeft + 171, this.guiTop + 18, 74, 202, 0x000000, 0.25F, this.field_73735_i);
      drawCategoryTabs();
      drawMainSlots();
      drawCategorySlots();
      drawItemList();
      // The held icon is drawn last and raised in depth so it stays above every slot.
      drawDraggedItem(mouseX, mouseY);
      GL11.glEnable(GL11.GL_BLEND);
   }

   /**
    * Lays the tabs out in two rows of three on a 24-pixel pitch (22-pixel cell plus a 2-pixel
    * gap); for i = 4, x = left + 197 and y = top + 44, and the selected tab gets a brighter
    * overlay.
    */
   public void drawCategoryTabs()
   {
      for (int i = 0; i < 6; i++)
      {
         int x = this.guiLeft + 173 + i % 3 * 24;
         int y = this.guiTop + 20 + i / 3 * 24;
         drawSlotBase(x, y);
         drawCategoryIcon(i, x + 1, y + 2);
         GuiUtilsM3.drawRectRGB(x, y, 22, 22, i == this.selectedCategory ? 0xFFFFFF : 0x777777,
               i == this.selectedCategory ? 0.25F : 0.08F, this.field_73735_i + 1.0F);
      }

   }

   /**
    * The first six cells show the fixed category icons and cannot be edited; the twelve quick
    * slots below them are shifted 3 pixels down, so i = 6 lands at y = top + 20 + 48 + 3 = top +
    * 71.
    */
   public void drawMainSlots()
   {
      for (int i = 0; i < 18; i++)
      {
         int x = this.guiLeft + 92 + i % 3 * 24;
         int y = this.guiTop + 20 + i / 3 * 24;

         if (i >= 6)
         {
            y += 3;
         }

         drawSlotBase(x, y);

         if (i < 6)
         {
            drawCategoryIcon(i, x + 1, y + 2);
         }

         else
         {
            drawMenuIcon(GuiMenuLayout.getMainQuick(i - 6), x + 1, y + 1);
         }
      }
   }

   /**
    * The selected category's grid starts at y 71 below the tabs, and its sixth row ends at 71 + 5
    * * 24 + 22 = 213.
    */
   public void drawCategorySlots()
   {
      for (int i = 0; i < 18; i++)
      {
         int x = this.guiLeft + 173 + i % 3 * 24;
         int y = this.guiTop + 71 + i / 3 * 24;
         drawSlotBase(x, y);
         drawMenuIcon(GuiMenuLayout.getCategoryItem(this.selectedCategory, i), x + 1, y + 1);
      }

   }

   /**
    * Shows 9 rows 22 pixels high, filling the 198-pixel scroll track.
    */
   public void drawItemList()
   {
      int max = getMaxScroll();

      if (this.scroll > max)
      {
         this.scroll = max;
      }

      for (int i = 0; i < 9; i++)
      {
         int index = this.scroll + i;
         int x = this.guiLeft + 13;
         int y = this.guiTop + 22 + i * 22;

         if (index < this.allItems.size())
         {
            GuiMenuSubObject obj = this.allItems.get(index);
            GuiUtilsM3.drawRectRGB(x - 2, y - 2, 68, 22, 0xFFFFFF, 0.08F, this.field_73735_i);
            drawMenuIcon(obj.ID, x, y - 1);
            this.field_146289_q.func_78276_b(MMM.getTranslateText("gui.menu.other." + obj.ID), x + 23, y + 6, 0xFFFFFF);
         }
      }

      if (this.allItems.size() > 9)
      {
         // 1782 is 9 * 198, so the thumb is the track height times the visible share, at least 18;
         // with 18 items the thumb is 99 pixels high, the maximum scroll is 9, and at scroll 9 it
         // sits at top + 22 + 99.
         int barH = Math.max(18, 1782 / this.allItems.size());
         int barY = this.guiTop + 22 + (198 - barH) * this.scroll / Math.max(1, getMaxScroll());
         GuiUtilsM3.drawRectRGB(this.guiLeft + 78, this.guiTop + 22, 3, 198, 0x333333, 0.8F, this.field_73735_i);
         GuiUtilsM3.drawRectRGB(this.guiLeft + 78, barY, 3, barH, 0xFFFFFF, 0.75F, this.field_73735_i);
      }

   }

   public void drawDraggedItem(int mouseX, int mouseY)
   {
      if (this.dragging && this.draggingId != -1)
      {
         GuiUtilsM3.drawRectRGB(mouseX - 11, mouseY - 11, 22, 22, 0xFFFFFF, 0.3F, this.field_73735_i + 20.0F);
         drawMenuIcon(this.draggingId, mouseX - 10, mouseY - 10);
      }

   }

   /**
    * Translucent 22x22 cell with a brighter top edge and a dimmer bottom edge.
    */
   public void drawSlotBase(int x, int y)
   {
      GuiUtilsM3.drawRectRGB(x, y, 22, 22, 0xFFFFFF, 0.12F, this.field_73735_i);
      GuiUtilsM3.drawLine(x, y, x + 22, y, 0xFFFFFF, 0.35F, 1.0F, this.field_73735_i + 1.0F);
      GuiUtilsM3.drawLine(x, y + 22, x + 22, y + 22, 0xFFFFFF, 0.2F, 1.0F, this.field_73735_i + 1.0F);
   }

   public void drawCategoryIcon(int id, int x, int y)
   {
      // Out-of-range IDs draw nothing.
      if (id < 0 || id >= CATEGORY_ICON_U.length)
      {
         return;
      }

      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_146297_k.func_110434_K().func_110577_a(Textures3);
      this.func_73729_b(x, y, CATEGORY_ICON_U[id], CATEGORY_ICON_V[id], 20, 20);
   }

   public void drawMenuIcon(int id, int x, int y)
   {
      GuiMenuSubObject obj = GuiMenuSub.getObjectById(id);

      // When GuiMenuSub has no object for the ID, the slot is left empty.
      if (obj == null)
      {
         return;
      }

      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_146297_k.func_110434_K().func_110577_a(Textures2);
      this.func_73729_b(x, y, obj.U, obj.V, 20, 20);
   }

   @Override
   public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
   {
      // Titles over the list, main and category columns.
      drawStringSuper(MMM.getTranslateText("GuiMenuSetting.items"), 9, 10, 74, 0xFFFFFF);
      drawStringSuper(MMM.getTranslateText("GuiMenuSetting.main"), 90, 10, 74, 0xFFFFFF);
      drawStringSuper(MMM.getTranslateText("GuiMenuSetting.sub"), 171, 10, 74, 0xFFFFFF);
   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks)
   {
      // Tooltips are drawn after the full screen so they appear on top.
      super.func_73863_a(mouseX, mouseY, partialTicks);
      drawTooltips(mouseX, mouseY);
   }

   /**
    * Checks regions in order (list, tabs, main column, category slots); the first hit draws its
    * tooltip and returns.
    */
   public void drawTooltips(int mouseX, int mouseY)
   {
      int listIndex = getListIndex(mouseX, mouseY);

      if (listIndex >= 0 && listIndex < this.allItems.size())
      {
         drawItemTooltip(this.allItems.get(listIndex).ID, mouseX, mouseY);
         return;
      }

      int tab = getCategoryTab(mouseX, mouseY);

      if (tab >= 0)
      {
         drawCategoryTooltip(tab, mouseX, mouseY);
         return;
      }

      int main = getMainSlot(mouseX, mouseY);

      if (main >= 0)
      {
         if (main < 6)
         {
            drawCategoryTooltip(main, mouseX, mouseY);
         }

         else
         {
            drawItemTooltip(GuiMenuLayout.getMainQuick(main - 6), mouseX, mouseY);
         }

         return;
      }

      int sub = getCategorySlot(mouseX, mouseY);

      if (sub >= 0)
      {
         drawItemTooltip(GuiMenuLayout.getCategoryItem(this.selectedCategory, sub), mouseX, mouseY);
      }

   }

   public void drawItemTooltip(int id, int mouseX, int mouseY)
   {
      // -1 marks an empty slot, which shows no tooltip.
      if (id == -1)
      {
         return;
      }

      drawHoveringText(Arrays.asList(MMM.getTranslateText("gui.menu.other." + id),
            MMM.getTranslateText("gui.menu.other.lore." + id)), mouseX, mouseY, this.field_146289_q);
   }

   public void drawCategoryTooltip(int id, int mouseX, int mouseY)
   {
      if (id < 0 || id >= 6)
      {
         return;
      }

      drawHoveringText(Arrays.asList(MMM.getTranslateText("gui.menu.other.main." + id),
            MMM.getTranslateText("gui.menu.other.main.lore." + id)), mouseX, mouseY, this.field_146289_q);
   }

   /**
    * Follows the same precedence as drawTooltips, but it skips the tabs and returns -1 for the six
    * category cells in the middle column.
    */
   public int getHoveredItemId(int mouseX, int mouseY)
   {
      int listIndex = getListIndex(mouseX, mouseY);

      if (listIndex >= 0 && listIndex < this.allItems.size())
      {
         return this.allItems.get(listIndex).ID;
      }

      int main = getMainSlot(mouseX, mouseY);

      if (main >= 0)
      {
         if (main < 6)
         {
            return -1;
         }

         return GuiMenuLayout.getMainQuick(main - 6);
      }

      int sub = getCategorySlot(mouseX, mouseY);

      if (sub >= 0)
      {
         return GuiMenuLayout.getCategoryItem(this.selectedCategory, sub);
      }

      return -1;
   }

   @Override
   public void func_73864_a(int mouseX, int mouseY, int mouseButton)
   {
      // A click on a button is handled first and ends the press.
      for (int i = 0; i < this.field_146292_n.size(); i++)
      {
         GuiButton button = (GuiButton) this.field_146292_n.get(i);

         if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
         {
            func_146284_a(button);
            return;
         }
      }

      // Right-click clears a quick slot (main index 6 and up) or a category slot; category cells
      // and the list are unaffected.
      if (mouseButton == 1)
      {
         int main = getMainSlot(mouseX, mouseY);

         if (main >= 6)
         {
            GuiMenuLayout.setMainQuick(main - 6, -1);
            GuiMenuLayout.ensureMenuSettingExists();
            GuiMenu.playSound();
            return;
         }

         int sub = getCategorySlot(mouseX, mouseY);

         if (sub >= 0)
         {
            GuiMenuLayout.setCategoryItem(this.selectedCategory, sub, -1);
            GuiMenuLayout.ensureMenuSettingExists();
            GuiMenu.playSound();
            return;
         }
      }

      // Only the left button starts a drag or switches a tab.
      if (mouseButton != 0)
      {
         return;
      }

      int tab = getCategoryTab(mouseX, mouseY);

      if (tab >= 0)
      {
         this.selectedCategory = tab;
         GuiMenu.playSound();
         return;
      }

      int listIndex = getListIndex(mouseX, mouseY);

      if (listIndex >= 0 && listIndex < this.allItems.size())
      {
         // Taking from the list copies the ID and leaves the list unchanged.
         this.draggingId = this.allItems.get(listIndex).ID;
         this.dragging = true;
         return;
      }

      int main = getMainSlot(mouseX, mouseY);

      if (main >= 0)
      {
         if (main < 6)
         {
            return;
         }

         this.draggingId = GuiMenuLayout.getMainQuick(main - 6);

         if (this.draggingId != -1)
         {
            // A slot is emptied when its entry is picked up, so a drag moves the entry; if it is
            // released over no slot, the entry stays removed.
            GuiMenuLayout.setMainQuick(main - 6, -1);
            this.dragging = true;
         }

         return;
      }

      int sub = getCategorySlot(mouseX, mouseY);

      if (sub >= 0)
      {
         this.draggingId = GuiMenuLayout.getCategoryItem(this.selectedCategory, sub);

         if (this.draggingId != -1)
         {
            GuiMenuLayout.setCategoryItem(this.selectedCategory, sub, -1);
            this.dragging = true;
         }
      }

   }

   @Override
   protected void func_146286_b(int mouseX, int mouseY, int state)
   {
      super.func_146286_b(mouseX, mouseY, state);

      if (state == 0 && this.dragging)
      {
         int main = getMainSlot(mouseX, mouseY);

         // Releasing over a category cell (main 0 to 5) falls through to getCategorySlot, which
         // finds nothing at those coordinates, so no slot changes.
         if (main >= 6)
         {
            GuiMenuLayout.setMainQuick(main - 6, this.draggingId);
            GuiMenu.playSound();
         }

         else
         {
            int sub = getCategorySlot(mouseX, mouseY);

            if (sub >= 0)
            {
               GuiMenuLayout.setCategoryItem(this.selectedCategory, sub, this.draggingId);
               GuiMenu.playSound();
            }
         }

         GuiMenuLayout.ensureMenuSettingExists();
         this.dragging = false;
         this.draggingId = -1;
      }

   }

   @Override
   public void func_146274_d()
   {
      super.func_146274_d();
      int wheel = Mouse.getEventDWheel();

      // A positive wheel delta moves the list toward its start.
      if (wheel > 0)
      {
         this.scroll--;
      }

      else if (wheel < 0)
      {
         this.scroll++;
      }

      // Clamped at both ends after each wheel step.
      if (this.scroll < 0)
      {
         this.scroll = 0;
      }

      if (this.scroll > getMaxScroll())
      {
         this.scroll = getMaxScroll();
      }

   }

   /**
    * With 14 items the list can scroll 5 rows, and with 9 or fewer items it cannot scroll.
    */
   public int getMaxScroll()
   {
      return Math.max(0, this.allItems.size() - 9);
   }

   /**
    * The hit box spans x 11 to 80 and y 20 to 219 relative to the panel; relY 64 gives row 2, so
    * scroll + 2 is returned. The result can pass the list size, so callers check it.
    */
   public int getListIndex(int mouseX, int mouseY)
   {
      int relX = mouseX - this.guiLeft;
      int relY = mouseY - this.guiTop;

      if (relX >= 11 && relX < 81 && relY >= 20 && relY < 220)
      {
         int row = (relY - 20) / 22;

         // relY 218 and 219 compute row 9, which lies past the 9 drawn rows and is rejected.
         if (row >= 0 && row < 9)
         {
            return this.scroll + row;
         }
      }

      return -1;
   }

   /**
    * Mirrors the grid in drawMainSlots, including the 3-pixel shift; the gaps between cells return
    * -1.
    */
   public int getMainSlot(int mouseX, int mouseY)
   {
      int relX = mouseX - this.guiLeft;
      int relY = mouseY - this.guiTop;

      for (int i = 0; i < 18; i++)
      {
         int x = 92 + i % 3 * 24;
         int y = 20 + i / 3 * 24;

         if (i >= 6)
         {
            y += 3;
         }

         if (relX >= x && relX < x + 22 && relY >= y && relY < y + 22)
         {
            return i;
         }
      }

      return -1;
   }

   /**
    * Mirrors the tab grid in drawCategoryTabs.
    */
   public int getCategoryTab(int mouseX, int mouseY)
   {
      int relX = mouseX - this.guiLeft;
      int relY = mouseY - this.guiTop;

      for (int i = 0; i < 6; i++)
      {
         int x = 173 + i % 3 * 24;
         int y = 20 + i / 3 * 24;

         if (relX >= x && relX < x + 22 && relY >= y && relY < y + 22)
         {
            return i;
         }
      }

      return -1;
   }

   /**
    * Mirrors the grid in drawCategorySlots.
    */
   public int getCategorySlot(int mouseX, int mouseY)
   {
      int relX = mouseX - this.guiLeft;
      int relY = mouseY - this.guiTop;

      for (int i = 0; i < 18; i++)
      {
         int x = 173 + i % 3 * 24;
         int y = 71 + i / 3 * 24;

         if (relX >= x && relX < x + 22 && relY >= y && relY < y + 22)
         {
            return i;
         }
      }

      return -1;
   }

   @Override
   public void func_146281_b()
   {
      super.func_146281_b();
      // Saves when the screen is closed, so edits persist even without pressing Save.
      GuiMenuLayout.save();
   }
}
