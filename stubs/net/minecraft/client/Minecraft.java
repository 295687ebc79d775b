// Stand-in: the Minecraft client.
package net.minecraft.client;

import java.io.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.resources.IResourceManager;

public class Minecraft {
	private static final Minecraft minecraft = new Minecraft();
	public GuiScreen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();

	public static Minecraft func_71410_x() { return minecraft; }

	public IResourceManager func_110442_L() {
		return location -> {
			String name = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
			InputStream stream = location.func_110623_a().isEmpty() ? null : Minecraft.class.getClassLoader().getResourceAsStream(name);
			if (stream == null) {
				throw new FileNotFoundException(name);
			}
			return () -> stream;
		};
	}

	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		if (screen != null) {
			// Uses a fixed 427x240 size, unlike Minecraft, which passes the scaled window size.
			screen.func_146280_a(this, 427, 240);
		}
	}
}
