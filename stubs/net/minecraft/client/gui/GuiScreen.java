// Stand-in: Minecraft's GuiScreen.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.Minecraft;

public class GuiScreen {
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public int field_146294_l;
	protected List<GuiButton> field_146292_n = new ArrayList<>();

	/**
	 * Height is dropped here; Minecraft also stores it.
	 */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146292_n.clear();
		func_73866_w_();
	}
	public void func_73866_w_() {}
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

	protected void func_73869_a(char c, int key) {
		if (key == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	/**
	 * Any mouse button fires buttons here; Minecraft reacts to button 0 only.
	 */
	protected void func_73864_a(int x, int y, int button) {
		for (GuiButton guibutton : field_146292_n) {
			if (guibutton.func_146116_c(field_146297_k, x, y)) {
				func_146284_a(guibutton);
			}
		}
	}
	protected void func_146284_a(GuiButton button) {}
	public void func_146281_b() {}
}
