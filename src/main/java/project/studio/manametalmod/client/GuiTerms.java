/*
 * Shows a localised terms text, loaded from the mod's assets, with decline and agree buttons.
 * Either choice writes the three NetworkFunction flags to the config (true for agree, false for
 * decline), copies them into the static M3Config fields, saves and clears NetworkFunctionTerms.
 * type picks the next screen: 1 opens the main menu, 2 the multiplayer list, and any other value
 * opens nothing.
 */
package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

import project.studio.manametalmod.config.M3Config;

@SideOnly(Side.CLIENT)
public class GuiTerms extends GuiScreen {

	List<String> terms = new ArrayList();
	public int type=0;

	/**
	 * The terms are read at construction, before the screen is shown, so the text is ready for the
	 * first frame.
	 */
	public GuiTerms(int type) {
		getTerms();
		this.type=type;
	}

	@Override
	public void func_73866_w_() {
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 152, this.field_146295_m - 30, 150, 20,I18n.func_135052_a("GuiTerms.no", new Object[0])));
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 + 2, this.field_146295_m - 30, 150, 20,I18n.func_135052_a("GuiTerms.ok", new Object[0])));
	}

	public void func_146284_a(GuiButton button) {
		if (button.field_146124_l) {
			if (button.field_146127_k == 2) {
				M3Config.M3config.get("NetworkFunction","OnlineWhiteGold", true ).set(true);
				M3Config.M3config.get("NetworkFunction","QuarkNetdisc", true ).set(true);
				M3Config.M3config.get("NetworkFunction","OnlineActivity", true ).set(true);
			}
			if (button.field_146127_k == 1) {
				M3Config.M3config.get("NetworkFunction","OnlineWhiteGold", false ).set(false);
				M3Config.M3config.get("NetworkFunction","QuarkNetdisc", false ).set(false);
				M3Config.M3config.get("NetworkFunction","OnlineActivity", false ).set(false);
			}
			// Button 2 (agree) makes all three flags true and button 1 makes them false, matching
			// the config writes above.
			M3Config.OnlineWhiteGold = M3Config.QuarkNetdisc = M3Config.OnlineActivity = button.field_146127_k == 2;
			// The file is written only if one of the set calls changed a stored value.
			if(M3Config.M3config.hasChanged())
				M3Config.M3config.save();
			M3Config.NetworkFunctionTerms=false;
			switch (type) {
				case 1:
					this.field_146297_k.func_147108_a(new GuiMainMenu());
					break;
				case 2:
					this.field_146297_k.func_147108_a(new GuiMultiplayer(new GuiMainMenu()));
					break;
			}
		}
	}

	/**
	 * Chooses the file by the game language code: zh_TW, zh_CN, or English for any other. A
	 * missing resource gives a null stream, so the reader constructor throws. The exception is
	 * printed and terms stays empty, which the draw method reports as no terms found.
	 */
	public void getTerms() {
		String filename="network_en.txt";
		if (Minecraft.func_71410_x().field_71474_y.field_74363_ab.equals("zh_TW"))
			filename="network_tw.txt";
		else if (Minecraft.func_71410_x().field_71474_y.field_74363_ab.equals("zh_CN"))
			filename="network_cn.txt";
		try (
			InputStream inputStream = getClass().getClassLoader().getResourceAsStream("assets/manametalmod/terms/"+filename);
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))
		) {
			String line;
			while ((line = reader.readLine()) != null) {
				terms.add(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void func_73863_a(int dx, int dy, float fx) {
		this.func_146276_q_();
		if (!terms.isEmpty()) {
			// The first line doubles as the centred title. The full list, title included, is then
			// wrapped below it from y 40 with 30-pixel margins.
			func_73732_a(this.field_146289_q, terms.get(0), this.field_146294_l / 2, 8,16777215);
			drawSplitString(terms, 30, 40, this.field_146294_l - 60, 16777215);
		} else {
			func_73732_a(this.field_146289_q, "No terms found", this.field_146294_l / 2, 8,16777215);
		}
		super.func_73863_a(dx, dy, fx);
	}

	/**
	 * Each entry is drawn wrapped to width, then the cursor moves down by the font height times
	 * the number of wrapped lines. An entry that wraps into 3 lines with a 9-pixel font advances
	 * 27 pixels.
	 */
	public void drawSplitString(List<String> text, int x, int y, int width, int color) {
		List<String> temp=null;
		int posY=0;
		for (int s = 0; s < text.size(); s++) {
			field_146289_q.func_78279_b(text.get(s), x, y + posY, width, color);
			temp = field_146289_q.func_78271_c(text.get(s), width);
			posY += field_146289_q.field_78288_b * temp.size();
		}
	}

}
