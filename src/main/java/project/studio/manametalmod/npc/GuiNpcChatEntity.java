/*
 * Shows a paged NPC conversation in which each DialogueObject in the list supplies text, a speaker
 * and a button layout, and the buttons step through the entries. The constructor loads the first
 * entry into the DialogueRenderer and resolves its speaker. func_73866_w_ then builds two buttons,
 * and setButton arranges them for the entry's type. Each press goes through func_146284_a, which
 * fires the entry's DialogueEvent and then either moves page, obj, the text and the speaker on
 * together or closes the screen. The mouse position recorded while drawing steers where the
 * speaker model looks.
 */
package project.studio.manametalmod.npc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import project.studio.manametalmod.client.GuiScreenBase;

public class GuiNpcChatEntity extends GuiScreenBase
{
	public static final ResourceLocation Textures1 = new ResourceLocation(
			"manametalmod:textures/gui/GuiNpcChatEntity.png");
	/**
	 * Id 0. In a Normal entry it is the single visible OK; in a DualSelect entry it is the upper
	 * choice.
	 */
	public GuiButton ButtonOK1;
	/**
	 * Id 1. It is hidden in Normal entries and is the lower choice in DualSelect entries.
	 */
	public GuiButton ButtonOK2;
	/**
	 * Speaker model drawn beside the panel; it stays null, and nothing is drawn, until
	 * setNPCEntity finds one.
	 */
	public EntityLivingBase NPC;
	/**
	 * マウスがxにあるx,yのための変数
	 */
	public float ySizeFloat;
	public float xSizeFloat;
	public String dialogueNow = "";
	public String NPCName;
	public DialogueRenderer DR;
	public List<DialogueObject> list;
	/**
	 * Index of obj in list; it only ever moves forward by one.
	 */
	public int page = 0;
	public DialogueObject obj = null;
	/**
	 * True once a DualSelect choice was made and its reply text is showing, so the next press
	 * leaves the entry.
	 */
	public boolean setting = false;

	public GuiNpcChatEntity(EntityPlayer player, List<DialogueObject> list)
	{
		super(256, 178);

		// The text area uses the same 18 offset and 220 width as the buttons.
		DR = new DialogueRenderer(Minecraft.func_71410_x().field_71466_p,this, 18, 40, 220);



		this.list = list;
		// An empty list leaves obj null, so func_73866_w_ skips setButton; a button press then
		// closes the screen.
		if (!this.list.isEmpty())
		{
			this.obj = list.get(0);
			DR.setNewText(this.obj.text);
			setNPCEntity();
		}

	}

	/**
	 * Resolves the speaker for obj in a fixed order: a ready entity, else a fresh instance of the
	 * given class, else a lookup of npcEntityID in the client world. When overlayNPCName is set it
	 * replaces the entity's own name. If nothing resolves, NPC and NPCName keep the previous
	 * entry's values.
	 */
	public void setNPCEntity()
	{
		if (obj.NPC != null)
		{
			this.NPCName = this.obj.overlayNPCName != null ? this.obj.overlayNPCName
					: obj.NPC.func_70005_c_();
			this.NPC = obj.NPC;
		}
		else if (this.obj.abstractEntity != null)
		{
			EntityLivingBase entity = setAbstractEntity(obj);
			if (entity != null)
			{
				this.NPCName = this.obj.overlayNPCName != null ? this.obj.overlayNPCName
						: entity.func_70005_c_();
				this.NPC = entity;
			}
		}
		else
		{
			// An unknown id or a non-living entity leaves both fields unchanged.
			Entity entity = Minecraft.func_71410_x().field_71441_e
					.func_73045_a(obj.npcEntityID);
			if (entity != null && entity instanceof EntityLivingBase)
			{
				this.NPCName = this.obj.overlayNPCName != null ? this.obj.overlayNPCName
						: entity.func_70005_c_();
				this.NPC = (EntityLivingBase) entity;
			}
		}
	}

	/**
	 * Builds a new entity on every call through a public constructor that takes World, passing the
	 * client's world. A missing constructor, a constructor that throws, or a class that is not an
	 * EntityLivingBase is printed and yields null.
	 */
	public EntityLivingBase setAbstractEntity(DialogueObject obj)
	{
		try
		{
			Class clazz = obj.abstractEntity;
			Constructor constructor = clazz.getConstructor(World.class);
			return (EntityLivingBase) constructor.newInstance(Minecraft.func_71410_x().field_71441_e);
		}
		catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
		catch (SecurityException e)
		{
			e.printStackTrace();
		}
		catch (InstantiationException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Draws the entity turned toward the mouse. The five rotation fields are saved, overwritten
	 * from the offsets and restored after drawing, so the live entity keeps its pose. Example:
	 * offsetX 40 gives atan(1) ≈ 0.785, so body yaw ≈ 15.7 and yaw and both head yaws ≈ 31.4,
	 * while offsetX 0 faces straight ahead.
	 */
	public void renderEntity(float posX, float posY, float scale,
			float offsetX, float offsetY, EntityLivingBase longEntity)
	{
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef(posX, posY, 50.0F);
		GL11.glScalef((-scale), scale, scale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		float bodyYaw = longEntity.field_70761_aq;
		float yaw = longEntity.field_70177_z;
		float pitch = longEntity.field_70125_A;
		float prevHeadYaw = longEntity.field_70758_at;
		float headYaw = longEntity.field_70759_as;
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(float) Math.atan(offsetY / 40.0F) * 20.0F, 1.0F, 0.0F,
				0.0F);
		longEntity.field_70761_aq = (float) Math.atan(offsetX / 40.0F) * 20.0F;
		longEntity.field_70177_z = (float) Math.atan(offsetX / 40.0F) * 40.0F;
		longEntity.field_70125_A = -(float) Math.atan(offsetY / 40.0F) * 20.0F;
		longEntity.field_70759_as = longEntity.field_70177_z;
		longEntity.field_70758_at = longEntity.field_70177_z;
		GL11.glTranslatef(0.0F, longEntity.field_70129_M, 0.0F);
		RenderManager.field_78727_a.field_78735_i = 180.0F;

		RenderManager.field_78727_a.func_147940_a(longEntity, 0.0D, 0.0D,
				0.0D, 0.0F, 1.0F);
		
		
		longEntity.field_70761_aq = bodyYaw;
		longEntity.field_70177_z = yaw;
		longEntity.field_70125_A = pitch;
		longEntity.field_70758_at = prevHeadYaw;
		longEntity.field_70759_as = headYaw;
		GL11.glPopMatrix();
		// Turns off lighting, normal rescaling and texturing on the lightmap unit, then returns to
		// the default unit, so the GUI drawn afterwards is not affected by the entity render.
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks,
			int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.func_110434_K().func_110577_a(Textures1);
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize,
				this.ySize);
		if (NPC != null)
		{

			float size = 55;
			// The model sits 61 pixels left of the panel. Offsets are measured from a point 51
			// right of and 25 below the panel corner: a mouse exactly there gives 0, 0 and a
			// front-facing model, and a mouse further right gives a negative offsetX.
			this.renderEntity(guiLeft - 61
					, guiTop + 151,size,
					(this.guiLeft + 51) - this.xSizeFloat,
					(this.guiTop + 75 - 50) - this.ySizeFloat, NPC);

		}

	}


	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		// Falls back to ??? when no speaker name was resolved.
		this.drawStringSuper(NPCName != null ? NPCName : "???",2,
				6, 100, 0xffffff);
		this.DR.renderDialogue();
	}



	/**
	 * 毎tick処理
	 */
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		this.DR.update();

	}

	/**
	 * 描画時にマウス位置を記録する
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.xSizeFloat = (float) mouseX;
		this.ySizeFloat = (float) mouseY;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Clearing first stops repeated calls, such as on a resize, from stacking extra buttons.
		this.field_146292_n.clear();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		// Default layout: both buttons read OK, with id 0 lower at +140 and id 1 upper at +118;
		// setButton then adjusts them for obj.
		this.field_146292_n
				.add(ButtonOK1 = new GuiButton(0, posX + 18, posY + 140, 220,20,
						"OK"));

		this.field_146292_n.add(ButtonOK2 = new GuiButton(1, posX + 18,
				posY + 118, 220,20, "OK"));
		if(obj != null)
		{
			this.setButton();
		}
	}

	/**
	 * 次のデータをセットするときに実行してくれる遅延セットボタン
	 */
	public void setButton()
	{
		// Derives posY the same way func_73866_w_ does, so both buttons must already exist. For
		// DualSelect it swaps the buttons so that id 0 sits on top with select1Button; for Normal
		// it hides id 1. Any other type leaves the buttons as they are.
		int posY = (this.field_146295_m - this.ySize) / 2;
		switch (obj.type)
		{
		case DualSelect:
			ButtonOK1.field_146129_i = posY + 118;
			ButtonOK1.field_146126_j = obj.select1Button;
			ButtonOK1.field_146124_l = false;
			ButtonOK1.field_146125_m = true;
			ButtonOK2.field_146129_i = posY + 140;
			ButtonOK2.field_146126_j = obj.select2Button;
			ButtonOK2.field_146124_l = false;
			ButtonOK2.field_146125_m = true;
			break;
		case Normal:
			ButtonOK1.field_146129_i = posY + 140;
			ButtonOK1.field_146126_j = "OK";
			ButtonOK1.field_146124_l = false;
			ButtonOK1.field_146125_m = true;
			ButtonOK2.field_146129_i = posY + 118;
			ButtonOK2.field_146126_j = "OK";
			ButtonOK2.field_146124_l = false;
			ButtonOK2.field_146125_m = false;
			break;
		default:
			break;
		}
	}

	/**
	 * イベントタイプ:-1ならOKボタン、それ以外は押された選択肢の番号
	 */
	public void doEvent(DialogueObject obj,int type)
	{
		// With a null event this does nothing.
		if (obj.event != null)
		{
			obj.event.event(field_146297_k,
					this.field_146297_k.field_71439_g,this,type);
		}
	}

	/**
	 * キー入力は無視する
	 */
	protected void func_73869_a(char typedChar, int keyCode)
	{
	}

	/**
	 * ボタンを押したときに呼ばれる（０がOK1の時ボタンが２個の場合）
	 */
	public void func_146284_a(GuiButton button)
	{
		// Computed before the null check. Example: with 3 entries and page 2, 3 < 3 is false, so
		// this is the last entry.
		boolean hasNext = page + 1 < list.size();
		if (this.obj == null)
		{
			field_146297_k.field_71439_g.func_71053_j();
			return;
		}
		// Last Normal entry: the event fires with -1, and the screen closes only when there is no
		// event; otherwise it stays open after the event has run.
		if (this.obj.type == DialogueType.Normal && !hasNext)
		{
			doEvent(obj,-1);
			if (this.obj.event == null)
			{
				field_146297_k.field_71439_g.func_71053_j();
			}
		}
		else if (this.obj.type == DialogueType.Normal && hasNext)
		{
			// The event fires before obj moves on, so it sees the entry whose button was pressed.
			doEvent(obj,-1);
			this.page++;
			this.obj = list.get(page);
			DR.setNewText(this.obj.text);
			setButton();
			setNPCEntity();
		}
		else if (this.obj.type == DialogueType.DualSelect && !setting)
		{
			// First press on a DualSelect entry: id 0 shows select1Text and id 1 shows
			// select2Text. The buttons fall back to a single OK, and the event receives id + 1, so
			// 1 or 2 and never -1.
			DR.setNewText(button.field_146127_k == 0 ? obj.select1Text : obj.select2Text);
			setting = true;
			int posY = (this.field_146295_m - this.ySize) / 2;
			ButtonOK1.field_146129_i = posY + 140;
			ButtonOK1.field_146126_j = "OK";
			ButtonOK1.field_146124_l = false;
			ButtonOK1.field_146125_m = true;
			ButtonOK2.field_146129_i = posY + 118;
			ButtonOK2.field_146126_j = "OK";
			ButtonOK2.field_146124_l = false;
			ButtonOK2.field_146125_m = false;
			doEvent(obj,button.field_146127_k + 1);
		}
		else if (this.obj.type == DialogueType.DualSelect && this.setting
				&& hasNext)
		{
			// Second press after a choice: the event fires again with -1 for the OK, then the next
			// entry loads. Clearing setting lets a following DualSelect entry show its own
			// choices.
			doEvent(obj,-1);
			this.page++;
			this.obj = list.get(page);
			DR.setNewText(this.obj.text);
			setButton();
			setting = false;
			setNPCEntity();
		}
		else if (this.obj.type == DialogueType.DualSelect && this.setting
				&& !hasNext)
		{
			// Last entry after a choice: the screen closes even when an event exists, unlike in
			// the Normal case.
			doEvent(obj,-1);
			field_146297_k.field_71439_g.func_71053_j();
		}
	}
}
