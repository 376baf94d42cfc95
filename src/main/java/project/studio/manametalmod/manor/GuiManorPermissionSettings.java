/*
 * Edits a working copy of a GuiManorSettings screen's publicPermissions mask and hands the result
 * back. The constructor copies the parent's mask. Toggles with ids from 20 flip single bits, All
 * and None overwrite the whole mask, and each change relabels the toggles. Only the back button
 * writes the mask into the parent and flags the parent as changed.
 */
package project.studio.manametalmod.manor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;

public class GuiManorPermissionSettings extends GuiScreenBase
{
    public static final ResourceLocation texturebase1=new ResourceLocation("manametalmod:textures/gui/GuiDungeonPlayerStatistics.png");

    public GuiManorSettings parent;
    public GuiButton buttonDone;
    public GuiButton buttonAll;
    public GuiButton buttonNone;
    /**
     * Working copy; the parent's field stays untouched until the back button is pressed.
     */
    public int permissions;

    public GuiManorPermissionSettings(GuiManorSettings parent)
    {
        super(256, 256);
        this.parent = parent;
        // With no parent the screen starts from an empty mask, and the back button has nothing to
        // write to.
        this.permissions = parent != null ? parent.publicPermissions : 0;
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        int posX = (this.field_146294_l - xSize) / 2;
        int posY = (this.field_146295_m - ySize) / 2;
        // Ids 0, 1 and 2 are back, all and none; they stay below 20, so they never fall into the
        // toggle range.
        this.buttonDone = new GuiButton(0, posX + 82, posY + 226, 92, 20, MMM.getTranslateText("GuiManorSettings.back"));
        this.buttonAll = new GuiButton(1, posX + 34, posY + 198, 92, 20, MMM.getTranslateText("GuiManorPermission.all"));
        this.buttonNone = new GuiButton(2, posX + 132, posY + 198, 92, 20, MMM.getTranslateText("GuiManorPermission.none"));
        this.field_146292_n.clear();
        this.field_146292_n.add(this.buttonDone);
        this.field_146292_n.add(this.buttonAll);
        this.field_146292_n.add(this.buttonNone);
        // Permission toggle buttons use ids starting at 20, laid out in two columns
        for (int s = 0; s < ManorPermissionType.values().length; s++)
        {
            int x = posX + 34 + (s % 2) * 98;
            // Rows here are 24 apart from y offset 46, so the fourth toggle (s = 3) sits at posX +
            // 132, posY + 70.
            int y = posY + 46 + (s / 2) * 24;
            this.field_146292_n.add(new GuiButton(20 + s, x, y, 92, 18, getPermissionButtonText(ManorPermissionType.values()[s])));
        }
    }

    private String getPermissionButtonText(ManorPermissionType type)
    {
        String mark = ManorPermission.has(this.permissions, type) ? "[o] " : "[ ] ";
        return mark + MMM.getTranslateText("ManorPermission." + type.key);
    }

    private void refreshPermissionButtons()
    {
        for (int s = 0; s < this.field_146292_n.size(); s++)
        {
            Object obj = this.field_146292_n.get(s);
            if (obj instanceof GuiButton)
            {
                GuiButton button = (GuiButton)obj;
                if (button.field_146127_k >= 20 && button.field_146127_k < 20 + ManorPermissionType.values().length)
                {
                    button.field_146126_j = getPermissionButtonText(ManorPermissionType.values()[button.field_146127_k - 20]);
                }
            }
        }
    }

    public void func_146284_a(GuiButton button)
    {
        if (button.field_146127_k >= 20 && button.field_146127_k < 20 + ManorPermissionType.values().length)
        {
            ManorPermissionType type = ManorPermissionType.values()[button.field_146127_k - 20];
            // The toggled bit flips and the mask is then normalized; for example, 0b0011 with a
            // type mask of 0b0010 becomes 0b0001 before normalizeMask runs.
            this.permissions ^= ManorPermission.getMask(type);
            this.permissions = ManorPermission.normalizeMask(this.permissions);
            refreshPermissionButtons();
            return;
        }
        if (button.field_146127_k == 1)
        {
            // ManorPermission.ALL is stored as it stands, without the normalizeMask step that the
            // toggles use.
            this.permissions = ManorPermission.ALL;
            refreshPermissionButtons();
            return;
        }
        if (button.field_146127_k == 2)
        {
            this.permissions = 0;
            refreshPermissionButtons();
            return;
        }
        if (button.field_146127_k == 0)
        {
            if (this.parent != null)
            {
                // Normalizing on the way out means a mask set by All also reaches the parent in
                // normalized form.
                this.parent.publicPermissions = ManorPermission.normalizeMask(this.permissions);
                // Both flags are set so that the parent treats its data as present and keeps the
                // edit as unsaved; the parent instance is reopened, not rebuilt.
                this.parent.loadedFromServer = true;
                this.parent.hasLocalChanges = true;
                Minecraft.func_71410_x().func_147108_a(this.parent);
            }
            else
            {
                // Without a parent to return to, back falls back to the same client player call
                // that the pass screen's cancel button makes.
                Minecraft.func_71410_x().field_71439_g.func_71053_j();
            }
        }
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
    {
        drawStringSuper(MMM.getTranslateText("GuiManorPermission.title"), 62, 4, 132, 0xFFFFFF);
        // The raw mask is printed as a decimal number after the label, for example 5 when bits 0
        // and 2 are set.
        this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiManorSettings.permissions") + ":" + this.permissions, 34, 178, 0xFFFFFF);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        this.field_146297_k.func_110434_K().func_110577_a(texturebase1);
        this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
        // One translucent panel, from x 30 to 226 and y 40 to 172, sits behind the toggle grid,
        // whose rows start at y 46.
        Gui.func_73734_a(this.guiLeft + 30, this.guiTop + 40, this.guiLeft + 226, this.guiTop + 172, 0x66000000);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
