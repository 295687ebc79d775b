// Stand-in: Minecraft's GuiTextField.
package net.minecraft.client.gui;

public class GuiTextField {
	public int field_146209_f, field_146210_g;
	private final int width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		field_146209_f = x;
		field_146210_g = y;
		this.width = width;
		this.height = height;
	}

	public void func_146180_a(String text) { this.text = text; }
	public String func_146179_b() { return text; }

	/**
	 * Edits only at the end of the text, with no cursor or shortcut keys, unlike Minecraft.
	 */
	public boolean func_146201_a(char c, int key) {
		if (!focused) {
			return false;
		}
		if (key == 14) {
			text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
		} else if (c >= ' ' && text.length() < maxLength) {
			text += c;
		}
		return true;
	}

	public void func_146192_a(int x, int y, int button) {
		focused = x >= field_146209_f && y >= field_146210_g && x < field_146209_f + width && y < field_146210_g + height;
	}

	public void func_146195_b(boolean focused) { this.focused = focused; }
	public boolean func_146206_l() { return focused; }
	public void func_146203_f(int maxLength) { this.maxLength = maxLength; }
	/**
	 * Draws nothing.
	 */
	public void func_146194_f() {}
}
