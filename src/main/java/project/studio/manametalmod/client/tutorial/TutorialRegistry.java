/*
 * Holds the client-side tutorial state: permanent definitions keyed by GUI class, one-shot
 * definitions consumed on the next matching open, and at most one active TutorialSession. All of
 * it is static and shared; the single instance only receives Forge and FML events, registered
 * lazily by the first register, registerNext or start call. On each GUI open a one-shot definition
 * is tried before a permanent one, and a matching one builds a session. A session gets its buttons
 * in initGui and is then drawn, ticked and given button clicks, until its GUI is no longer shown.
 * start and open attach a script directly; if the GUI is not yet displayed, the session is marked
 * pending so the next open of that GUI keeps it.
 */
package project.studio.manametalmod.client.tutorial;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Публичная точка запуска туториалов и клиентский Forge-хост.
 *
 * <p>Туториал можно привязать к классу {@link GuiScreen} (тогда он срабатывает на каждое
 * открытие) либо зарегистрировать разово — ровно для следующего открытия.</p>
 */
@SideOnly(Side.CLIENT)
public final class TutorialRegistry
{
    /**
     * Only an event receiver; all registry state is in static fields.
     */
    private static final TutorialRegistry INSTANCE = new TutorialRegistry();
    private static final List<TutorialDefinition<?>> DEFINITIONS = new ArrayList<TutorialDefinition<?>>();
    private static final List<TutorialDefinition<?>> NEXT_DEFINITIONS = new ArrayList<TutorialDefinition<?>>();
    private static TutorialSession activeSession;
    /**
     * True between start on a GUI that is not yet displayed and the open event for that GUI; while
     * set, ticks skip the session.
     */
    private static boolean activeSessionPending;
    private static boolean initialized;

    private TutorialRegistry()
    {
    }

    /**
     * Зарегистрировать конкретный туториал под класс открываемого {@link GuiScreen}. Ранее
     * зарегистрированный для того же класса перезаписывается последним объявлением.
     */
    public static void register(TutorialDefinition<?> definition)
    {
        if (definition == null)
        {
            return;
        }
        init();
        // Walks backwards so removal does not shift indexes still to be visited; any earlier
        // definitions for the same class are dropped before the new one is appended.
        for (int i = DEFINITIONS.size() - 1; i >= 0; i--)
        {
            if (DEFINITIONS.get(i).getGuiClass().equals(definition.getGuiClass()))
            {
                DEFINITIONS.remove(i);
            }
        }
        DEFINITIONS.add(definition);
    }

    /**
     * Зарегистрировать туториал на один следующий показ. Несколько разовых закреплений
     * выполняются FIFO сначала по классу GUI, затем через {@link TutorialDefinition#supports}.
     */
    @SuppressWarnings("unchecked")
    public static void registerNext(TutorialDefinition<?> definition)
    {
        if (definition == null)
        {
            return;
        }
        init();
        // Only one pending one-shot per exact class is kept; the latest replaces it and moves to
        // the end of the queue.
        removeDefinition(NEXT_DEFINITIONS, (Class<? extends GuiScreen>) definition.getGuiClass());
        NEXT_DEFINITIONS.add(definition);
    }

    /** Удалить постоянное и разовое регистрации для точного класса. */
    public static void unregister(Class<? extends GuiScreen> guiClass)
    {
        // Neither call triggers init, since removal needs no event handlers.
        removeDefinition(DEFINITIONS, guiClass);
        removeDefinition(NEXT_DEFINITIONS, guiClass);
    }

    /**
     * Запустить туториал на GUI. Если GUI уже отображается, его кнопки передаются сессии
     * немедленно; иначе это произойдёт при событии {@code initGui}.
     */
    public static void start(GuiScreen gui, TutorialScript script)
    {
        if (gui == null || script == null)
        {
            return;
        }
        // Throws before any state changes for a GuiContainer that is not the screen currently
        // shown.
        requireOpenedContainer(gui);
        init();
        // Closes any running session first, so at most one session exists.
        stopActiveSession();
        activeSession = new TutorialSession(gui, script);
        if (Minecraft.func_71410_x().field_71462_r == gui)
        {
            // An already displayed GUI will not fire initGui again, so its current button list is
            // fetched directly.
            activeSession.initialize(getButtons(gui));
        }
        else
        {
            activeSessionPending = true;
        }
    }

    /**
     * Открыть GUI, если он ещё не отображается, и запустить на нём туториал. Контейнерный GUI
     * должен быть уже открыт через {@code player.openGui}/{@code ModGuiHandler}.
     */
    public static void open(GuiScreen gui, TutorialScript script)
    {
        if (gui == null || script == null)
        {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        // Checked before displaying, so a GuiContainer must already be the current screen or this
        // throws; only other GUIs are opened here.
        requireOpenedContainer(gui);
        if (mc.field_71462_r != gui)
        {
            mc.func_147108_a(gui);
        }
        start(gui, script);
    }

    /** Разрешает ли активный туториал необработанный ввод в указанный GUI. */
    public static boolean allowsRawInput(GuiScreen gui)
    {
        // Input is allowed whenever there is no session or it belongs to another GUI; only the
        // session's own GUI is filtered.
        return activeSession == null || activeSession.getGui() != gui
                || activeSession.allowsRawInput();
    }

    /** Разрешает ли активный туториал ввод мышью в указанной точке GUI. */
    public static boolean allowsMouseInput(GuiScreen gui, int mouseX, int mouseY)
    {
        return activeSession == null || activeSession.getGui() != gui
                || activeSession.allowsMouseInput(mouseX, mouseY);
    }

    public static boolean isTutorialActive(GuiScreen gui)
    {
        return activeSession != null && activeSession.getGui() == gui;
    }

    private static void init()
    {
        if (initialized)
        {
            return;
        }
        initialized = true;
        // Registers on both buses because GUI events come through the Forge bus and client ticks
        // through the FML bus.
        MinecraftForge.EVENT_BUS.register(INSTANCE);
        FMLCommonHandler.instance().bus().register(INSTANCE);
    }

    static void sessionFinished(TutorialSession session)
    {
        // Clears only when the finishing session is still the active one, so a session that ends
        // late cannot cancel a newer one.
        if (activeSession == session)
        {
            activeSession = null;
        }
    }

    private static void stopActiveSession()
    {
        activeSessionPending = false;
        if (activeSession != null)
        {
            activeSession.close();
            activeSession = null;
        }
    }

    /**
     * A GuiContainer must be the screen already shown, because this code only checks the current
     * screen and never opens containers itself.
     */
    private static void requireOpenedContainer(GuiScreen gui)
    {
        if (gui instanceof GuiContainer
                && Minecraft.func_71410_x().field_71462_r != gui)
        {
            throw new IllegalStateException("GuiContainer tutorials must attach to the instance already "
                    + "opened by player.openGui/ModGuiHandler");
        }
    }

    private static void removeDefinition(List<TutorialDefinition<?>> definitions,
                                         Class<? extends GuiScreen> guiClass)
    {
        for (int i = definitions.size() - 1; i >= 0; i--)
        {
            if (definitions.get(i).getGuiClass().equals(guiClass))
            {
                definitions.remove(i);
            }
        }
    }

    /**
     * LOWEST priority makes this run after other handlers, so event.gui is the screen that will
     * actually be shown.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onGuiOpen(GuiOpenEvent event)
    {
        // The GUI that start marked as pending has arrived; its session is kept and gets its
        // buttons in onGuiInit.
        if (activeSessionPending && activeSession != null && activeSession.getGui() == event.gui)
        {
            activeSessionPending = false;
            return;
        }
        // Any other open or close ends the current session, including a close with a null GUI.
        stopActiveSession();
        GuiScreen gui = event.gui;
        if (gui == null)
        {
            return;
        }

        // A one-shot definition takes precedence over a permanent one and is consumed even if
        // shouldShowUnchecked then rejects it.
        TutorialDefinition<?> definition = takeNextDefinition(gui);
        if (definition == null)
        {
            definition = findDefinition(gui);
        }
        if (definition == null || !definition.shouldShowUnchecked(gui))
        {
            return;
        }
        TutorialBuilder builder = new TutorialBuilder(gui);
        definition.configureUnchecked(gui, builder);
        // The session is created without buttons; onGuiInit supplies them once the screen
        // initializes.
        activeSession = new TutorialSession(gui, builder.build());
    }

    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event)
    {
        if (isActiveGui(event.gui))
        {
            activeSession.initialize(event.buttonList);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onDrawGui(GuiScreenEvent.DrawScreenEvent.Post event)
    {
        if (isActiveGui(event.gui))
        {
            activeSession.render(event.mouseX, event.mouseY, event.renderPartialTicks);
        }
    }

    /**
     * HIGHEST priority lets the tutorial cancel a click before other handlers react to it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onButton(GuiScreenEvent.ActionPerformedEvent.Pre event)
    {
        if (!isActiveGui(event.gui))
        {
            return;
        }
        TutorialSession session = activeSession;
        GuiButton clicked = event.button;
        // A button the session handled itself is cancelled so the GUI does not also act on it; a
        // button that is not handled is cancelled only if the session disallows it.
        if (session.handleButton(clicked))
        {
            event.setCanceled(true);
            return;
        }
        if (!session.allowsButton(clicked))
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        // Runs once per tick at the END phase, and never for a pending session whose GUI is not
        // shown yet.
        if (event.phase != TickEvent.Phase.END || activeSession == null || activeSessionPending)
        {
            return;
        }
        if (Minecraft.func_71410_x().field_71462_r != activeSession.getGui())
        {
            // GUI сессии больше не отображается.
            stopActiveSession();
            return;
        }
        activeSession.tick();
    }

    private boolean isActiveGui(GuiScreen gui)
    {
        return activeSession != null && activeSession.getGui() == gui;
    }

    @SuppressWarnings("unchecked")
    private static List<GuiButton> getButtons(GuiScreen gui)
    {
        // Reads the protected button list by whichever of the two field names exists at runtime.
        return ReflectionHelper.getPrivateValue(GuiScreen.class, gui,
                "buttonList", "field_146292_n");
    }

    private TutorialDefinition<?> findDefinition(GuiScreen gui)
    {
        // An exact class match wins over supports(); within each pass, earlier registrations win.
        for (TutorialDefinition<?> definition : DEFINITIONS)
        {
            if (definition.getGuiClass().equals(gui.getClass()))
            {
                return definition;
            }
        }
        for (TutorialDefinition<?> definition : DEFINITIONS)
        {
            if (definition.supports(gui))
            {
                return definition;
            }
        }
        return null;
    }

    private TutorialDefinition<?> takeNextDefinition(GuiScreen gui)
    {
        // Same two-pass order as findDefinition, but the match is removed, so one-shots for the
        // same GUI run first-in first-out.
        for (int i = 0; i < NEXT_DEFINITIONS.size(); i++)
        {
            TutorialDefinition<?> definition = NEXT_DEFINITIONS.get(i);
            if (definition.getGuiClass().equals(gui.getClass()))
            {
                NEXT_DEFINITIONS.remove(i);
                return definition;
            }
        }
        for (int i = 0; i < NEXT_DEFINITIONS.size(); i++)
        {
            TutorialDefinition<?> definition = NEXT_DEFINITIONS.get(i);
            if (definition.supports(gui))
            {
                NEXT_DEFINITIONS.remove(i);
                return definition;
            }
        }
        return null;
    }
}
