/*
 * Client-side screen for a sky adventure game bound to a tile entity. It draws the panel, drifting
 * clouds, ships, the current challenge, hand and shop cards and a scrollable chat box from the
 * tile's game state. Clicks, buttons and typed chat become MessageSkyadventure packets carrying
 * the tile's coordinates and an action number; the screen itself never writes to tile.game, and
 * every tick and draw reads it afresh. The tick method advances the animation counters, button
 * states and clouds that the draw methods read. Chat line counting and chat drawing wrap text the
 * same way, so the scroll range matches the lines drawn.
 */
package project.studio.manametalmod.skyadventure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiContainerBase;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiSkyAdventure extends GuiContainerBase {
	TileEntitySkyAdventure tile;
	EntityPlayer player;
	public static final ResourceLocation Textures1 = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/GuiSkyAdventure2.png");
	public static final ResourceLocation TextureShip = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/ship.png");
	public static final ResourceLocation TextureCard = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/GuiSkyAdventureCard.png");
	public static final ResourceLocation TextureSky = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/cloud.png");
	public static final ResourceLocation Textures2 = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/GuiSkyAdventure4.png");
	public static final ResourceLocation TexturesOBJ = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/GuiSkyAdventureObject.png");
	public static final ResourceLocation Texturesmonster = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/monster.png");
	public static final ResourceLocation Texturesmonster2 = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/monster2.png");
	public static final ResourceLocation Textures3 = new ResourceLocation(
			"manametalmod:textures/gui/SkyAdventure/GuiSkyAdventure5.png");
	GuiButton ButtonContinue;
	GuiButton ButtonLeave;
	GuiButton ButtonChange;
	/**
	 * Indexed by each ship's slot in the game's battleship list, so at most four ships have a
	 * place; each pair is an x, y offset from the panel's top-left corner.
	 */
	public int[][] posShip = { { 50, 116 }, {// 画面上Shipの座標を設定するところ
			20, 95 }, { 3, 117 }, { 19, 133 } };
	public static int[][] posShipBase = { { 50, 116 }, { 20, 95 }, { 3, 117 }, { 19, 133 } };
	/**
	 * Vertical bob offsets for the battle monster, stepped through one entry every 15 ticks by
	 * mosMove, giving a nine-step cycle from 0 up to 2, down to -2 and back.
	 */
	public static int[] mosPos = { 0, 1, 2, 1, 0, -1, -2, -1, 0 };
	public int mosMove = 0;
	boolean Shake = false;
	java.util.List<String> text = new ArrayList<>();
	int time = 0;
	Random random;
	ManaMetalModRoot root;
	/**
	 * Chat scroll counts lines back from the newest message: 0 shows the latest lines, higher
	 * values show older ones.
	 */
	int sky = 0;
	int CloudsTime = 0;
	List<Cloud> Clouds = new ArrayList();
	EnumChatFormatting color = EnumChatFormatting.WHITE;
	net.minecraft.client.gui.GuiTextField chatInput;
	int chatScroll = 0;
	/**
	 * Shop slots sit left of the main panel, 25 pixels apart like the hand cards, each 24 wide so
	 * a one-pixel gap remains.
	 */
	public static final int[] ShopCardX = { -126, -101, -76, -51, -26 };
	public static final int ShopCardY = 199;
	/**
	 * The chat box and its input field use negative x offsets, placing them in the side area left
	 * of the main panel.
	 */
	public static final int ChatX = -127;
	public static final int ChatY = 4;
	public static final int ChatWidth = 126;
	public static final int ChatHeight = 121;
	public static final int ChatInputX = -125;
	public static final int ChatInputY = 136;
	public static final int ChatInputWidth = 122;
	public static final int ChatInputHeight = 12;

	public GuiSkyAdventure(TileEntitySkyAdventure tile, EntityPlayer player, ManaMetalModRoot root) {
		super(new ContainerSkyAdv(tile, player.field_71071_by));
		this.tile = tile;
		this.player = player;
		// Panel width and height; the rest of the screen centres on these, and they must match the
		// background texture region drawn at the panel origin.
		field_146999_f = 207;
		field_147000_g = 241;
		this.random = tile.func_145831_w().field_73012_v;
		this.root = root;
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		// The text field gets the click first so that it can take or drop focus; a click inside
		// the input box then stops here and is not read as a card click.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (chatInput != null) {
			chatInput.func_146192_a(mouseX, mouseY, mouseButton);
		}
		if (isMouseBox(mouseX, mouseY, ChatInputX, ChatInputY, ChatInputWidth, ChatInputHeight)) {
			return;
		}
		int maxChatScroll = getMaxChatScroll();
		// The scrollbar hit box (8 wide, 92 tall, 22 below the panel top) covers the bar drawn in
		// drawChatMessages at ChatX + ChatWidth - 5 and ChatY + 18.
		if (maxChatScroll > 0 && isMouseBox(mouseX, mouseY, -9, 22, 8, 92)) {
			int barY = field_147009_r + 4 + 18;
			int relative = mouseY - barY;
			if (relative < 0) {
				relative = 0;
			}
			if (relative > 76) {
				relative = 76;
			}
			// Maps the click height onto the scroll range, with the top meaning the oldest lines;
			// for max 10 and relative 38, the scroll becomes 10 - 380 / 76 = 5. The 76 is the bar
			// height minus the 16-pixel thumb.
			chatScroll = maxChatScroll - relative * maxChatScroll / 76;
			clampChatScroll();
			return;
		}
		// Each branch below sends at most one packet and returns, so a click that hits a card does
		// nothing further; a click on an empty slot falls through to the next branch.
		if (tile.game.playerCanUseCard(player)) {
			for (int s = 0; s < 8; s++) {
				if (this.TestCard(mouseX, mouseY, 4 + s * 25, 199)) {
					SkyCard card = tile.game.getSkyCard(player, s);
					if (card != null) {
						// Action 6 carries the hand slot index 0 to 7; the server side decides
						// what happens to that card.
						PacketHandlerMana.INSTANCE.sendToServer(
								new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 6, s));// 发送使用卡片信息
						return;
					}
				}
			}
			// The pick-card area lies right of the main panel and is 58 by 45 pixels; action 10
			// draws a new card.
			if (this.TestPickCard(mouseX, mouseY, 244, 110)) {
				PacketHandlerMana.INSTANCE.sendToServer(
						new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 10, 0));// 发送抽卡信息
				return;
			}
		}
		if (tile.game.landing && tile.game.isPlayer(player)) {
			for (int s = 0; s < 5; s++) {
				if (this.TestCard(mouseX, mouseY, ShopCardX[s], 199)) {
					SkyCard card = tile.game.getShopCard(player, s);
					if (card != null) {
						// Action 11 buys the shop card at slot s, 0 to 4.
						PacketHandlerMana.INSTANCE
								.sendToServer(new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 11, s));// 发送购买信息
						return;
					}
				}
			}
		}
		if (tile.game.playerCanDropCard(player)) {
			for (int s = 0; s < 8; s++) {
				if (this.TestCard(mouseX, mouseY, 4 + s * 25, 199)) {
					SkyCard card = tile.game.getSkyCard(player, s);
					if (card != null) {
						PacketHandlerMana.INSTANCE.sendToServer(
								new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 6, s));// 发送使用卡片信息
						return;
					}
				}
			}
		}
	}

	@Override
	protected void func_73869_a(char word, int key) {
		// While the chat field has focus, every key goes to it, so the inventory key and other
		// screen keys cannot close the screen during typing.
		if (chatInput != null && chatInput.func_146206_l()) {
			// Key code 1 is Escape: it only drops focus, leaving the screen open.
			if (key == 1) {
				chatInput.func_146195_b(false);
				return;
			}
			// Codes 28 and 156 are the main Enter and the keypad Enter.
			if (key == 28 || key == 156) {
				sendChatMessage();
				return;
			}
			chatInput.func_146201_a(word, key);
			return;
		}
		super.func_73869_a(word, key);
	}

	@Override
	public void func_146274_d() {
		super.func_146274_d();
		int wheel = org.lwjgl.input.Mouse.getEventDWheel();
		if (wheel != 0) {
			// Wheel up scrolls toward older messages; one line per wheel event, whatever its size,
			// then clamped to the valid range.
			if (wheel > 0) {
				chatScroll++;
			} else {
				chatScroll--;
			}
			clampChatScroll();
		}
	}

	public void sendChatMessage() {
		String message = chatInput.func_146179_b();
		// The field text is trimmed, so a message of only spaces is not sent, yet the field is
		// still cleared and the view jumps back to the newest lines.
		if (message != null) {
			message = message.trim();
		}
		if (message != null && message.length() > 0) {
			// Action 12 is the only message here that carries text instead of an index.
			PacketHandlerMana.INSTANCE
					.sendToServer(new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 12, message));
		}
		chatInput.func_146180_a("");
		chatScroll = 0;
	}

	public int getVisibleChatLines() {
		return 9;
	}

	/**
	 * With 15 wrapped lines and 9 visible, the scroll range is 0 to 6; with 9 or fewer lines it is
	 * 0 and no scrollbar is drawn.
	 */
	public int getMaxChatScroll() {
		int max = getChatLineCount() - getVisibleChatLines();
		return max > 0 ? max : 0;
	}

	public void clampChatScroll() {
		int max = getMaxChatScroll();
		if (chatScroll < 0) {
			chatScroll = 0;
		}
		if (chatScroll > max) {
			chatScroll = max;
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Same centring as the panel origin, recomputed because the screen size may change between
		// inits.
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		// The three buttons stack in the area right of the main panel; ids 0 to 2 are read back in
		// func_146284_a.
		ButtonContinue = new GuiButton(0, posX + 214, posY + 213, 117, 20,
				MMM.getTranslateText("gui.battleship.continue"));
		ButtonLeave = new GuiButton(1, posX + 214, posY + 191, 117, 20,
				MMM.getTranslateText("gui.battleship.leave"));
		ButtonChange = new GuiButton(2, posX + 214, posY + 169, 117, 20,
				MMM.getTranslateText("gui.battleship.change"));
		// Clearing first keeps a re-init, such as after a resize, from stacking duplicate buttons.
		this.field_146292_n.clear();
		this.field_146292_n.add(ButtonContinue);
		this.field_146292_n.add(ButtonLeave);
		this.field_146292_n.add(ButtonChange);
		// All buttons start disabled; the first tick enables them from the game state.
		ButtonContinue.field_146124_l = false;
		ButtonLeave.field_146124_l = false;
		ButtonChange.field_146124_l = false;
		// Rebuilt on every init, so any half-typed chat text is lost after a resize.
		chatInput = new net.minecraft.client.gui.GuiTextField(field_146289_q, posX + ChatInputX, posY + ChatInputY,
				ChatInputWidth, ChatInputHeight);
		// Input is limited to 80 characters and the field draws no frame of its own; the input box
		// texture comes from the background layer.
		chatInput.func_146203_f(80);
		chatInput.func_146185_a(false);
	}

	@Override
	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:// 继续
			// Action 7 starts the next challenge; only players see this button enabled, and only
			// while landed.
			PacketHandlerMana.INSTANCE
					.sendToServer(new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 7, 0));// 发送挑战开始信息
			return;
		case 1:// 离开
			PacketHandlerMana.INSTANCE
					.sendToServer(new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 8, 0));// 发送离开岛屿信息
			return;
		case 2:// 更换队长
			PacketHandlerMana.INSTANCE
					.sendToServer(new MessageSkyadventure(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 9, 0));// 发送更换队长信息
			return;
		}
	}

	/**
	 * Bounds are strict, so a card's edge pixels do not count; the 24 by 38 box is the card's size
	 * on the card texture.
	 */
	public boolean TestCard(int mouseX, int mouseY, int X, int Y) {
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 24) {
			if (mouseY > posY + Y && mouseY < posY + Y + 38) {
				return true;
			}
		}
		return false;
	}

	public boolean TestPickCard(int mouseX, int mouseY, int X, int Y) {
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 58) {
			if (mouseY > posY + Y && mouseY < posY + Y + 45) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// When the game ends the screen closes itself at the next tick, before any other update
		// runs.
		if (tile.game.isOver) {
			this.field_146297_k.field_71439_g.func_71053_j();
			return;
		}
		time++;

		if (chatInput != null) {
			// Advances the text field's cursor blink.
			chatInput.func_146178_a();
		}

		// Players may leave or change captain, and may continue only while landed; others may only
		// leave. Change is then switched off again when there is at most one player.
		if (tile.game.isPlayer(player)) {
			if (tile.game.landing) {
				ButtonContinue.field_146124_l = true;
			} else {
				ButtonContinue.field_146124_l = false;
			}
			ButtonLeave.field_146124_l = true;
			ButtonChange.field_146124_l = true;
		} else {
			ButtonContinue.field_146124_l = false;
			ButtonLeave.field_146124_l = true;
			ButtonChange.field_146124_l = false;
		}
		if (tile.game.players.size() <= 1) {
			ButtonChange.field_146124_l = false;
		}
		if (this.CloudsTime <= 0) {
			// A new cloud spawns after 50 to 79 ticks, since nextInt(30) gives 0 to 29.
			CloudsTime = random.nextInt(30) + 50;
			Clouds.add(new Cloud(random));
		} else {
			CloudsTime--;
		}
		if (time % 15 == 0) {
			// Every 15 ticks the player's data is fetched again, so the card exp shown while
			// landed can lag by up to 15 ticks.
			root = MMM.getEntityNBT(player);
			if (mosMove < this.mosPos.length - 1) {
				mosMove++;
			} else {
				mosMove = 0;
			}
		}
		for (int s = 0; s < Clouds.size(); s++) {
			Clouds.get(s).move();
			if (Clouds.get(s).isDeat()) {
				// Stepping s back after a removal keeps the element that shifted into slot s from
				// being skipped.
				Clouds.remove(s);
				s--;
			}
		}
		if (time % 15 == 0) {
			// The damage countdown text flips between white and red every 15 ticks, giving a
			// 30-tick blink.
			if (Shake) {
				Shake = false;
				color = EnumChatFormatting.WHITE;
			} else {
				Shake = true;
				color = EnumChatFormatting.RED;
			}
		}
	}

	/**
	 * Scales a current value to a bar length in pixels: for max 200, current 50 and UV 199, it
	 * gives 0.25 * 199 = 49.75, cut to 49. A max of zero or less gives 0 and so avoids dividing by
	 * zero; the current value is first clamped into 0 to max.
	 */
	public int getUVsize(int max, int min, int UV) {
		if (max <= 0) {
			return 0;
		}
		if (min < 0) {
			min = 0;
		}
		if (min > max) {
			min = max;
		}
		double hp = 0;
		double ma = max;
		double mi = min;
		hp = (mi / ma) * (double) UV;
		int EXPPS = (int) hp;
		return EXPPS;
	}

	@Override
	public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);// 色設定
		this.field_146297_k.func_110434_K().func_110577_a(Textures3);
		// The chat background and the input box backing come from the same texture corner, drawn
		// before the main panel.
		func_73729_b(field_147003_i + ChatX, field_147009_r + ChatY, 0, 0, ChatWidth, ChatHeight);
		func_73729_b(field_147003_i + ChatInputX, field_147009_r + ChatInputY, 0, 0, ChatInputWidth, ChatInputHeight);
		this.field_146297_k.func_110434_K().func_110577_a(Textures1);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);// 描画GUI
		this.field_146297_k.func_110434_K().func_110577_a(TextureSky);
		for (int s = 0; s < Clouds.size(); s++) {
			Cloud Cloud1 = Clouds.get(s);
			// Each cloud is drawn at its spawn x minus the distance it has moved, using its own
			// texture region.
			func_73729_b(field_147003_i + Cloud1.X - Cloud1.move, field_147009_r + Cloud1.Y, Cloud1.getUVSize()[0],
					Cloud1.getUVSize()[1], Cloud1.getUVSize()[2], Cloud1.getUVSize()[3]);
		}
		this.field_146297_k.func_110434_K().func_110577_a(Textures1);
		// The whole-game HP bar fills up to 199 pixels from the texture row below the panel art.
		func_73729_b(field_147003_i + 4, field_147009_r + 83, 0, 241, this.getUVsize(tile.game.maxHP, tile.game.HP, 199), 7);
		this.field_146297_k.func_110434_K().func_110577_a(Textures2);
		func_73729_b(field_147003_i + field_146999_f, field_147009_r, 0, 0, 131, 241);
		this.field_146297_k.func_110434_K().func_110577_a(Textures3);
		func_73729_b(field_147003_i - 131, field_147009_r, 0, 0, 131, 241);
		this.field_146297_k.func_110434_K().func_110577_a(TextureShip);
		for (int s = 0; s < tile.game.battleship.size(); s++) {
			func_73729_b(field_147003_i + this.posShip[s][0], field_147009_r + this.posShip[s][1], 70,
					0 + 33 * (tile.game.battleship.get(s).boat.ordinal() - 1), 69, 32);
		}
		this.field_146297_k.func_110434_K().func_110577_a(TextureCard);
		int offset;
		for (int s = 0; s < 8; s++) {
			SkyCard card = tile.game.getSkyCard(player, s);
			if (card != null) {
				offset = 0;
				// A hovered hand card is lifted 4 pixels to show it can be clicked.
				if (this.isMouseBox(mouseX, mouseY, 4 + 25 * s, 199, 24, 38)) {
					offset += 4;
				}
				func_73729_b(field_147003_i + 4 + 25 * s, field_147009_r + 199 - offset, card.getUV()[0], card.getUV()[1], 24, 38);
			}
		}
		if (tile.game.Challenge != null) {
			if (tile.game.Challenge.isBattleChallenge()) {
				switch (tile.game.Challenge.getTextureID()) {
				case 1:
					this.field_146297_k.func_110434_K().func_110577_a(Texturesmonster);
					break;
				case 2:
					this.field_146297_k.func_110434_K().func_110577_a(Texturesmonster2);
					break;
				default:
					break;
				}
				// The monster's y offset follows the current mosPos step, so it bobs in time with
				// the tick counter.
				func_73729_b(field_147003_i + 121, field_147009_r + 116 + this.mosPos[this.mosMove], 70,
						tile.game.Challenge.getUV(), 69, 32);
				// The empty bar strip is drawn first, then the fill is scaled from the monster's
				// HP onto its 45 pixels.
				func_73729_b(field_147003_i + 134, field_147009_r + 149, 172, 37, 45, 8);
				func_73729_b(field_147003_i + 134, field_147009_r + 149, 172, 28,
						this.getUVsize(tile.game.MonsterHPMax, tile.game.MonsterHP, 45), 8);
			} else {
				this.field_146297_k.func_110434_K().func_110577_a(Texturesmonster);
				func_73729_b(field_147003_i + 144, field_147009_r + 116, 172, 2, 24, 24);
				// A non-battle challenge shows a framed icon whose row is picked by the challenge
				// ordinal, 21 pixels per step from v 46.
				func_73729_b(field_147003_i + 146, field_147009_r + 118, 172, 46 + tile.game.Challenge.ordinal() * 21, 20, 20);
			}
		}
		if (tile.game.landing) {
			this.field_146297_k.func_110434_K().func_110577_a(TexturesOBJ);
			func_73729_b(field_147003_i + 31, field_147009_r + 95, 34, 0, 141, 67);
			// While landed, the shop panel is drawn left of the main panel, under the shop card
			// slots.
			func_73729_b(field_147003_i - 128, field_147009_r + 155, 0, 175, 128, 81);
			if (tile.game.isPlayer(player)) {
				this.field_146297_k.func_110434_K().func_110577_a(TextureCard);
				for (int s = 0; s < 5; s++) {
					SkyCard card = tile.game.getShopCard(player, s);
					if (card != null) {
						offset = 0;
						if (this.isMouseBox(mouseX, mouseY, ShopCardX[s], ShopCardY, 24, 38)) {
							offset = 4;
						}
						func_73729_b(field_147003_i + ShopCardX[s], field_147009_r + ShopCardY - offset, card.getUV()[0],
								card.getUV()[1], 24, 38);
					}
				}
			}
		}
	}

	@Override
	public void func_146979_b(int mouseX, int mouseY) {
		if (tile.game.landing) {
			this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.dropcard"), 7, 174, 193, 0);
			// The card exp shown is read from the player data refreshed every 15 ticks, not from
			// the game state.
			this.field_146289_q.func_78276_b("" + root.battleCard.getData().exp, -90, 167, 0);
			if (tile.game.isPlayer(player)) {
				for (int s = 0; s < 5; s++) {
					SkyCard card = tile.game.getShopCard(player, s);
					int price = tile.game.getShopPrice(player, s);
					if (card != null && price > 0) {
						// A price is drawn in red when the player's card exp cannot cover it,
						// otherwise in black.
						int color = root.battleCard.getData().exp >= price ? 0 : 0xAA0000;
						this.drawStringSuper("$" + price, ShopCardX[s], 184, 22, color);
					}
				}
			}
		} else {
			if (!tile.game.players.isEmpty()) {
				// The captain is the player name at index gameplayer.
				this.field_146289_q.func_78279_b(
						tile.game.players.get(tile.game.gameplayer) + MMM.getTranslateText("SkyAdventure.captain"), 7,
						174, 193, 0);
			}
		}
		// Names exist for islands up to 30; higher islands reuse the name of island 30 but still
		// show their real number.
		if (tile.game.island <= 30) {
			this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.my.island")
					+ MMM.getTranslateText("GameSkyAdventure.this.island." + tile.game.island) + " - " + tile.game.island, 7, 6, 193, 0);// 档位
		} else {
			this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.my.island")
					+ MMM.getTranslateText("GameSkyAdventure.this.island.30") + " - " + tile.game.island, 7, 6, 193, 0);// 档位
		}
		if (tile.game.Challenge != null) {
			this.field_146289_q.func_78279_b(
					MMM.getTranslateText("SkyAdventure.now.ChallengeType") + tile.game.Challenge.names() + " "
							+ MMM.getTranslateText("SkyAdventure.now.ChallengeTypecount") + tile.game.getChallenge_count(),
					7, 60, 193, 0);
		}
		if (!tile.game.landing) {
			this.field_146289_q.func_78279_b(
					MMM.getTranslateText("SkyAdventure.now.cd") + color + tile.game.damageTime, 130, 107, 50,
					0xffffff);
		}
		this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.now.pickcard"), 216, 89, 100, 0);
		if (tile.game.isPlayer(player)) {
			this.field_146289_q.func_78279_b(
					MMM.getTranslateText("SkyAdventure.my.item") + tile.game.treasure.get(tile.game.getPlayerID(player)),
					216, 27, 100, 0);
			this.field_146289_q.func_78279_b(
					MMM.getTranslateText("SkyAdventure.my.exp") + tile.game.exp.get(tile.game.getPlayerID(player)), 216, 43, 100, 0);
		} else {
			// Non-players see zero treasure and exp instead of an id lookup.
			this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.my.item") + 0, 216, 27, 100, 0);
			this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.my.exp") + 0, 216, 43, 100, 0);
		}
		this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.point") + tile.game.point, 216, 61, 100, 0);
		// The game time counts ticks; dividing by 20 shows whole seconds.
		this.field_146289_q.func_78279_b(MMM.getTranslateText("SkyAdventure.time") + (tile.game.time / 20), 216, 9, 100, 0);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Chat and the text field are drawn after the container so that they sit on top of it;
		// tooltips come last so that they cover everything.
		this.drawChatMessages();
		if (chatInput != null) {
			chatInput.func_146194_f();
		}
		for (int s = 0; s < tile.game.battleship.size(); s++) {
			// Ship tooltips take the name at the same index in the players list, so the ship and
			// player lists must stay in step.
			this.DrawShip(mouseX, mouseY, posShip[s][0], posShip[s][1], tile.game.players.get(s),
					tile.game.battleship.get(s).boat);
		}
		this.DrawGameSchedule(mouseX, mouseY, 134, 149);
		this.DrawGameHP(mouseX, mouseY, 4, 83);
		if (tile.game.landing && tile.game.isPlayer(player)) {
			for (int s = 0; s < 5; s++) {
				SkyCard card = tile.game.getShopCard(player, s);
				if (card != null) {
					this.DrawShopCard(mouseX, mouseY, ShopCardX[s], ShopCardY, card, tile.game.getShopPrice(player, s));
				}
			}
		}
		for (int s = 0; s < 8; s++) {
			SkyCard card = tile.game.getSkyCard(player, s);
			if (card != null) {
				this.DrawCard(mouseX, mouseY, 4 + 25 * s, 199, card);
			}
		}
	}

	public int getChatLineCount() {
		int count = 0;
		for (int s = 0; s < tile.game.chatMessages.size(); s++) {
			count += getWrappedChatLineCount(tile.game.getChatMessage(s));
		}
		return count;
	}

	public int getWrappedChatLineCount(String message) {
		if (message == null || message.length() <= 0) {
			return 1;
		}
		// Wraps to 112 pixels, leaving room for the left margin and the scrollbar. Null or empty
		// text counts as one line, matching the blank line drawChatMessages puts in its place.
		java.util.List list = field_146289_q.func_78271_c(message, ChatWidth - 14);
		if (list == null || list.isEmpty()) {
			return 1;
		}
		return list.size();
	}

	public void drawChatMessages() {
		clampChatScroll();
		int visible = getVisibleChatLines();
		int totalLines = getChatLineCount();
		int firstLine = totalLines - visible - chatScroll;
		if (firstLine < 0) {
			firstLine = 0;
		}
		int lineIndex = 0;
		int drawLine = 0;
		for (int s = 0; s < tile.game.chatMessages.size(); s++) {
			String message = tile.game.getChatMessage(s);
			java.util.List lines = field_146289_q.func_78271_c(message, ChatWidth - 14);
			if (lines == null || lines.isEmpty()) {
				lines = new ArrayList();
				lines.add("");
			}
			for (int i = 0; i < lines.size(); i++) {
				// Lines before the window are counted but not drawn; drawing stops once 9 lines
				// are placed, 10 pixels apart.
				if (lineIndex >= firstLine && drawLine < visible) {
					String line = (String) lines.get(i);
					field_146289_q.func_78276_b(line, field_147003_i + ChatX + 4, field_147009_r + ChatY + 18 + drawLine * 10, 0);
					drawLine++;
				}
				lineIndex++;
				if (drawLine >= visible) {
					break;
				}
			}
			if (drawLine >= visible) {
				break;
			}
		}

		int max = getMaxChatScroll();
		if (max > 0) {
			int barX = field_147003_i + ChatX + ChatWidth - 5;
			int barY = field_147009_r + ChatY + 18;
			int barH = 92;
			// The thumb sits at the top when the scroll is at its maximum (oldest) and at the
			// bottom when it is 0, the inverse of the mapping used for scrollbar clicks.
			int thumbY = barY + (max - chatScroll) * (barH - 16) / max;
			func_73734_a(barX, barY, barX + 3, barY + barH, 0x66000000);
			func_73734_a(barX, thumbY, barX + 3, thumbY + 16, 0xffffffff);
		}
	}

	public void DrawShopCard(int mouseX, int mouseY, int X, int Y, SkyCard card, int price) {
		// These hover checks repeat the bounds of TestCard, so a tooltip shows exactly where a
		// click would act.
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 24) {
			if (mouseY > posY + Y && mouseY < posY + Y + 38) {
				String[] text = { card.names(), MMM.getTranslateText("Battleship.card"),
						MMM.getTranslateText("SkyAdventure.my.exp") + price, card.lore() };
				this.RenderTooltip(mouseX, mouseY, text);
			}
		}
	}

	public void DrawCard(int mouseX, int mouseY, int X, int Y, SkyCard card) {
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 24) {
			if (mouseY > posY + Y && mouseY < posY + Y + 38) {
				String[] text = { card.names(), MMM.getTranslateText("Battleship.card"), card.lore() };
				this.RenderTooltip(mouseX, mouseY, text);
			}
		}
	}

	public void DrawGameHP(int mouseX, int mouseY, int X, int Y) {
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 199) {
			if (mouseY > posY + Y && mouseY < posY + Y + 7) {
				// Shown when the cursor is over the 199 by 7 HP bar.
				String[] text = { MMM.getTranslateText("Battleship.hp.all"), "" + tile.game.HP + " / " + tile.game.maxHP };
				this.RenderTooltip(mouseX, mouseY, text);
			}
		}
	}

	public void DrawGameSchedule(int mouseX, int mouseY, int X, int Y) {
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 45) {
			if (mouseY > posY + Y && mouseY < posY + Y + 8) {
				String[] text = { MMM.getTranslateText("Battleship.ChallengeHP"), tile.game.MonsterHP + " / " + tile.game.MonsterHPMax };
				this.RenderTooltip(mouseX, mouseY, text);
			}
		}
	}

	public void DrawShip(int mouseX, int mouseY, int X, int Y, String name, Battleship ship) {
		int posX = (this.field_146294_l - field_146999_f) / 2;
		int posY = (this.field_146295_m - field_147000_g) / 2;
		if (mouseX > posX + X && mouseX < posX + X + 69) {
			if (mouseY > posY + Y && mouseY < posY + Y + 32) {
				String[] text = { name + MMM.getTranslateText("Battleship.player") + ship.names() };
				this.RenderTooltip(mouseX, mouseY, text);
			}
		}
	}

	/**
	 * 把工具提示渲染到屏幕上。
	 */
	@Override
	protected void RenderTooltip(int x, int y, String[] tooltip) {
		// Wraps the array as a list so each entry becomes one tooltip line.
		this.drawHoveringText(java.util.Arrays.asList(tooltip), x, y, this.field_146289_q);
	}

}
