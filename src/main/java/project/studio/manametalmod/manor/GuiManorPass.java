/*
 * Lets the player fill in a manor pass and send it to the server. The constructor seeds the pass
 * type and the permission mask from the client player's current ItemStack. initGui builds the
 * issue and cancel buttons, one toggle per ManorPermissionType, and two text boxes prefilled from
 * that stack's tag. Toggle clicks flip bits in the permissions field and relabel every toggle,
 * while issue packs name, target and mask into a tag sent as MessageManor 3.
 * ItemManorPass.isNamedPass(passType) decides whether the target box can be edited and how its row
 * is drawn.
 */
package project.studio.manametalmod.manor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiManorPass extends GuiScreenBase
{
    public static final ResourceLocation texturebase1=new ResourceLocation("manametalmod:textures/gui/GuiDungeonPlayerStatistics.png");

    public GuiButton buttonOK;
    public GuiButton buttonCancel;

    public GuiTextField passName;
    public GuiTextField targetPlayer;

    /**
     * Set once in the constructor and used by initGui and the draw methods; 0 when there is no
     * stack.
     */
    public int passType;
    /**
     * Bit mask over ManorPermissionType, edited by the toggles and written to the tag as it stands
     * by the issue button.
     */
    public int permissions = 0;

    public GuiManorPass()
    {
        super(256, 256);

        ItemStack item = Minecraft.func_71410_x().field_71439_g.func_70694_bm();
        // Because these are read here and not in initGui, a later initGui call keeps passType and
        // any toggled permissions.
        passType = item != null ? item.func_77960_j() : 0;
        if (item != null && item.func_77942_o())
        {
            // Only a stack with a tag supplies a saved mask; otherwise permissions stays 0 and
            // every toggle starts as [ ].
            permissions = ManorPermission.readFromNBT(item.func_77978_p(), 0);
        }
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Repeat events let a held key keep typing into the boxes; the close override below turns
        // them off again.
        Keyboard.enableRepeatEvents(true);

        int posX = (this.field_146294_l - xSize) / 2;
        int posY = (this.field_146295_m - ySize) / 2;

        this.buttonOK = new GuiButton(0, posX + 34, posY + 226, 92, 20, MMM.getTranslateText("GuiManorPass.issue"));
        this.buttonCancel = new GuiButton(1, posX + 132, posY + 226, 92, 20, MMM.getTranslateText("GuiManorPass.cancel"));

        // Clearing first means a repeated initGui rebuilds the list instead of adding duplicate
        // buttons.
        this.field_146292_n.clear();
        this.field_146292_n.add(this.buttonOK);
        this.field_146292_n.add(this.buttonCancel);

        // Permission toggle buttons use ids starting at 20, laid out in two columns
        for (int s = 0; s < ManorPermissionType.values().length; s++)
        {
            // For s = 3 the button lands in column 1, row 1: x = posX + 34 + 98 = posX + 132 and y
            // = posY + 128 + 22 = posY + 150.
            int x = posX + 34 + (s % 2) * 98;
            int y = posY + 128 + (s / 2) * 22;
            // Id 20 + s is mapped back to ManorPermissionType.values()[id - 20] on click and on
            // relabel, so the enum order decides each button's place.
            this.field_146292_n.add(new GuiButton(20 + s, x, y, 92, 18, getPermissionButtonText(ManorPermissionType.values()[s])));
        }

        this.passName = new GuiTextField(this.field_146289_q, posX + 74, posY + 62, 120, 14);
        this.targetPlayer = new GuiTextField(this.field_146289_q, posX + 74, posY + 92, 120, 14);
        setTextBox(this.passName, 40);
        setTextBox(this.targetPlayer, 16);

        // Non-named passes get a locked target box in grey, and 0x888888 is the same value
        // setTextBox passes as 8947848.
        this.targetPlayer.func_146184_c(ItemManorPass.isNamedPass(this.passType));
        this.targetPlayer.func_146193_g(ItemManorPass.isNamedPass(this.passType) ? -1 : 0x888888);

        // Rebuilt boxes start empty, so their text is reloaded from the tag keys keyItemManorPass
        // and ManorTarget on every initGui.
        ItemStack item = this.field_146297_k.field_71439_g.func_70694_bm();
        if (item != null && item.func_77942_o())
        {
            NBTTagCompound tag = item.func_77978_p();
            this.passName.func_146180_a(tag.func_74779_i("keyItemManorPass"));
            this.targetPlayer.func_146180_a(tag.func_74779_i("ManorTarget"));
        }
        // A name of only spaces counts as empty and gets the type's default name; the target box
        // has no such fallback.
        if (this.passName.func_146179_b().trim().length() <= 0)
        {
            this.passName.func_146180_a(ItemManorPass.getDefaultPassName(this.passType));
        }
    }

    /**
     * Shared styling for both boxes: white text, 8947848 as the second colour, and the given size,
     * which is 40 for the name and 16 for the target.
     */
    public void setTextBox(GuiTextField box, int size)
    {
        box.func_146193_g(-1);
        box.func_146204_h(8947848);
        box.func_146185_a(false);
        box.func_146203_f(size);
    }

    private String getPermissionButtonText(ManorPermissionType type)
    {
        String mark = ManorPermission.has(this.permissions, type) ? "[o] " : "[ ] ";
        return mark + MMM.getTranslateText("ManorPermission." + type.key);
    }

    /**
     * Relabels every button whose id is in the toggle range, so after one click all toggles show
     * the current mask, including any bits that normalizeMask changed.
     */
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

    @Override
    public void func_146281_b()
    {
        Keyboard.enableRepeatEvents(false);
        super.func_146281_b();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        // The name box is offered the key first; if it takes it, neither the target box nor the
        // base handler sees it.
        if (this.passName.func_146201_a(typedChar, keyCode) || this.targetPlayer.func_146201_a(typedChar, keyCode))
        {
            return;
        }

        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.passName.func_146192_a(mouseX, mouseY, mouseButton);
        this.targetPlayer.func_146192_a(mouseX, mouseY, mouseButton);
    }

    public void func_146284_a(GuiButton button)
    {
        // Toggle ids are handled here and return early, so they never reach the switch below.
        if (button.field_146127_k >= 20 && button.field_146127_k < 20 + ManorPermissionType.values().length)
        {
            ManorPermissionType type = ManorPermissionType.values()[button.field_146127_k - 20];
            // XOR flips only this type's bit: a mask of 0b0101 with a type mask of 0b0100 gives
            // 0b0001.
            this.permissions ^= ManorPermission.getMask(type);
            this.permissions = ManorPermission.normalizeMask(this.permissions);
            refreshPermissionButtons();
            return;
        }

        switch (button.field_146127_k)
        {
            case 0:
                // The tag holds name, target text and the mask added by
                // ManorPermission.writeToNBT; the target text is sent whatever the pass type.
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("name", this.passName.func_146179_b());
                tag.func_74778_a("target", this.targetPlayer.func_146179_b());
                ManorPermission.writeToNBT(tag, this.permissions);
                PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(3, tag));
                Minecraft.func_71410_x().field_71439_g.func_71053_j();
                break;

            case 1:
                // Cancel sends nothing and only makes the same player call that ends the issue
                // branch.
                Minecraft.func_71410_x().field_71439_g.func_71053_j();
                break;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Lighting and blend are turned off after the base drawing so that the text boxes are
        // drawn with their own colours.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        this.passName.func_146194_f();
        this.targetPlayer.func_146194_f();
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
    {
        drawStringSuper(MMM.getTranslateText("GuiManorPass.title"), 62, 4, 132, 0xFFFFFF);
        this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiManorPass.type") + MMM.getTranslateText("ItemManorPass.lore." + this.passType), 34, 34, 0xFFFFFF);
        this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiManorPass.name"), 34, 65, 0xFFFFFF);
        this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiManorPass.target"), 34, 95, ItemManorPass.isNamedPass(this.passType) ? 0xFFFFFF : 0x888888);
        // Non-named passes show the grey anyone text in the target row instead of a name.
        if (!ItemManorPass.isNamedPass(this.passType))
        {
            this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiManorPass.anyone"), 74, 95, 0x888888);
        }
        this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiManorPass.permissions"), 34, 116, 0xFFFFFF);
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_BLEND);
        // Alpha blending lets the 0x88-alpha rectangles below darken the texture only partly.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        this.field_146297_k.func_110434_K().func_110577_a(texturebase1);
        this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
        // This strip spans x 72 to 196 and y 60 to 77, framing the name box at 74,62 (120 by 14)
        // by two pixels on the left, right and top and one below; the next line does the same for
        // the target box at y 92.
        Gui.func_73734_a(this.guiLeft + 72, this.guiTop + 60, this.guiLeft + 196, this.guiTop + 77, 0x88000000);
        Gui.func_73734_a(this.guiLeft + 72, this.guiTop + 90, this.guiLeft + 196, this.guiTop + 107, 0x88000000);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
