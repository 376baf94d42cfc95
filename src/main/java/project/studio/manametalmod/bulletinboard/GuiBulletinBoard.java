/*
 * Client screen for one board, identified by its coordinates, showing only the page last pushed by
 * the server. applyPage takes SYNC messages. The page buttons and the refresh timer send REQUEST
 * messages, and submit sends ADD messages, to which the server answers with page 0. Each frame the
 * entries are wrapped into lines, and a line offset, clamped on draw and on wheel input, picks
 * which 17 lines are drawn, with a thin bar shown when there are more.
 */
package project.studio.manametalmod.bulletinboard;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;

public class GuiBulletinBoard extends GuiScreenBase {

    public static final ResourceLocation texturebase1 = new ResourceLocation(
            "manametalmod:textures/gui/GuiBulletinBoard.png");

    public final int tileX;
    public final int tileY;
    public final int tileZ;
    /**
     * Entries of the current page only, in the order the server sent them.
     */
    public final List<TileEntityBulletinBoard.Entry> entries = new ArrayList<TileEntityBulletinBoard.Entry>();
    public GuiTextField input;
    public GuiButton previousButton;
    public GuiButton nextButton;
    public int page;
    public int pageCount = 1;
    /**
     * Highest revision accepted so far; SYNC messages with a lower one are dropped.
     */
    public int revision;
    public int refreshTicks;
    /**
     * Index of the first wrapped line drawn; it is reset to 0 when the page or revision changes.
     */
    public int lineScroll;

    /**
     * Text area in pixels; 158 / 9 gives 17 visible lines.
     */
    public static final int TEXT_X = 19;
    public static final int TEXT_Y = 21;
    public static final int TEXT_WIDTH = 218;
    public static final int TEXT_HEIGHT = 158;
    public static final int LINE_HEIGHT = 9;

    public GuiBulletinBoard(int x, int y, int z) {
        super(256, 256);
        this.tileX = x;
        this.tileY = y;
        this.tileZ = z;
    }

    /**
     * Button ids 0, 1 and 2 are what func_146284_a switches on. updateButtons runs last because
     * the buttons are rebuilt here and must match the page and pageCount already held.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);
        this.field_146292_n.clear();
        input = new GuiTextField(field_146289_q, guiLeft + 20, guiTop + 187, 165, 18);
        input.func_146203_f(TileEntityBulletinBoard.MAX_TEXT_LENGTH);
        field_146292_n.add(new GuiButton(0, guiLeft + 189, guiTop + 186, 48, 20,
                MMM.getTranslateText("MMM.info.BulletinBoard.Send")));
        previousButton = new GuiButton(1, guiLeft + 18, guiTop + 218, 50, 20, "<");
        nextButton = new GuiButton(2, guiLeft + 188, guiTop + 218, 50, 20, ">");
        field_146292_n.add(previousButton);
        field_146292_n.add(nextButton);
        updateButtons();
    }

    public void applyPage(MessageBulletinBoard message) {
        // A message with the same revision is still taken, so a plain refresh or page switch
        // without new posts goes through.
        if (message.x != tileX || message.y != tileY || message.z != tileZ || message.revision < revision)
            return;
        // A pageCount of 0 or less is treated as 1, so page 4 with pageCount 0 clamps to page 0.
        int nextPage = TileEntityBulletinBoard.clampPage(message.page, Math.max(1, message.pageCount));
        if (nextPage != page || message.revision != revision)
            lineScroll = 0;
        revision = message.revision;
        pageCount = Math.max(1, message.pageCount);
        page = nextPage;
        entries.clear();
        entries.addAll(message.entries);
        updateButtons();
    }

    /**
     * The null checks cover calls made before the buttons exist. With page 2 of 3 pages, previous
     * is enabled and next is not, since 3 < 3 fails.
     */
    public void updateButtons() {
        if (previousButton != null)
            previousButton.field_146124_l = page > 0;
        if (nextButton != null)
            nextButton.field_146124_l = page + 1 < pageCount;
    }

    public void requestPage(int targetPage) {
        BulletinBoardNetwork
                .sendToServer(MessageBulletinBoard.request(tileX, tileY, tileZ, targetPage));
    }

    /**
     * Blank or whitespace-only input sends nothing. Otherwise the field is cleared right after
     * sending, whether or not the server accepts the post.
     */
    public void submit() {
        String text = input.func_146179_b().trim();
        if (text.length() == 0)
            return;
        BulletinBoardNetwork.sendToServer(MessageBulletinBoard.add(tileX, tileY, tileZ, text));
        input.func_146180_a("");
    }

    /**
     * The page bounds are checked again here, so no request goes out for a page before 0 or past
     * pageCount - 1.
     */
    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0)
            submit();
        else if (button.field_146127_k == 1 && page > 0)
            requestPage(page - 1);
        else if (button.field_146127_k == 2 && page + 1 < pageCount)
            requestPage(page + 1);
    }

    @Override
    protected void func_73869_a(char character, int keyCode) {
        // Enter or numpad Enter submits while the input field is focused
        if ((keyCode == 28 || keyCode == 156) && input.func_146206_l()) {
            submit();
        } else if (!input.func_146201_a(character, keyCode))
            super.func_73869_a(character, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        input.func_146192_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Closes the screen once the squared distance to the block centre exceeds 64 (8 blocks), the
     * same limit the server applies. Otherwise it re-requests the current page every 100 ticks, so
     * posts by others appear.
     */
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        input.func_146178_a();
        if (field_146297_k.field_71439_g.func_70092_e(tileX + 0.5D, tileY + 0.5D, tileZ + 0.5D) > 64.0D) {
            field_146297_k.field_71439_g.func_71053_j();
            return;
        }
        if (++refreshTicks >= 100) {
            refreshTicks = 0;
            requestPage(page);
        }
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        super.func_146281_b();
    }

    /**
     * Only the first PAGE_SIZE entries are used. Each becomes "[author] text" wrapped to
     * TEXT_WIDTH, so one entry can yield several lines.
     */
    public List<String> getWrappedLines() {
        List<String> lines = new ArrayList<String>();
        for (int i = 0; i < entries.size() && i < TileEntityBulletinBoard.PAGE_SIZE; i++) {
            TileEntityBulletinBoard.Entry entry = entries.get(i);
            lines.addAll(field_146289_q.func_78271_c("[" + entry.author + "] " + entry.text, TEXT_WIDTH));
        }
        return lines;
    }

    public int getVisibleLineCount() {
        return Math.max(1, TEXT_HEIGHT / LINE_HEIGHT);
    }

    /**
     * With 25 wrapped lines and 17 visible, the largest offset is 8; with 17 or fewer lines it is
     * 0.
     */
    public int getMaxLineScroll(List<String> lines) {
        return Math.max(0, lines.size() - getVisibleLineCount());
    }

    @Override
    public void func_146274_d() {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel == 0)
            return;
        // Raw mouse coordinates are scaled to screen units, and y is flipped because the raw value
        // counts up from the bottom of the window.
        int mouseX = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        int mouseY = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        if (!isMouseBox(mouseX, mouseY, TEXT_X, TEXT_Y, TEXT_WIDTH + 6, TEXT_HEIGHT))
            return;
        List<String> lines = getWrappedLines();
        int maxScroll = getMaxLineScroll(lines);
        // Each wheel event moves exactly one line whatever its size, positive up and negative
        // down, and the offset is then held within 0..maxScroll.
        lineScroll += wheel > 0 ? -1 : 1;
        lineScroll = Math.max(0, Math.min(lineScroll, maxScroll));
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        field_146297_k.func_110434_K().func_110577_a(texturebase1);
        func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        drawStringSuper(MMM.getTranslateText("GuiBulletinBoard.Title"), 82, 4, 94, 0xffffff);
        List<String> lines = getWrappedLines();
        int maxScroll = getMaxLineScroll(lines);
        // Clamped again because the wrapped line count can shrink between wheel events, for
        // example when applyPage replaces the entries.
        lineScroll = Math.max(0, Math.min(lineScroll, maxScroll));
        int visibleLines = getVisibleLineCount();
        int end = Math.min(lines.size(), lineScroll + visibleLines);
        for (int i = lineScroll; i < end; i++)
            field_146289_q.func_78276_b(lines.get(i), TEXT_X, TEXT_Y + (i - lineScroll) * LINE_HEIGHT, 0xffffff);
        if (maxScroll > 0) {
            int barX = 240;
            int barY = TEXT_Y;
            int barHeight = TEXT_HEIGHT;
            // The thumb's size follows the visible share, with a 12 pixel minimum. For 34 lines it
            // is 158*17/34 = 79. At the largest offset (17), thumbY is 21 + 79*17/17 = 100, so the
            // thumb ends at the bar's bottom, 179.
            int thumbHeight = Math.max(12, barHeight * visibleLines / lines.size());
            int thumbY = barY + (barHeight - thumbHeight) * lineScroll / maxScroll;
            func_73734_a(barX, barY, barX + 2, barY + barHeight, 0x80505050);
            func_73734_a(barX, thumbY, barX + 2, thumbY + thumbHeight, 0xffe0e0e0);
        }
        // Shown 1-based, so page 0 of 3 reads "1 / 3", and centred across xSize.
        String pageText = (page + 1) + " / " + pageCount;
        field_146289_q.func_78276_b(pageText, (xSize - field_146289_q.func_78256_a(pageText)) / 2, 227, 0xffffff);
    }

    /**
     * The text field is drawn after super, so it lands over whatever super drew.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        input.func_146194_f();
    }
}
