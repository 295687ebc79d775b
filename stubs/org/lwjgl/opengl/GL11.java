// Stand-in: LWJGL 2's GL11.
package org.lwjgl.opengl;

import java.util.*;

public class GL11 {
	public static final int GL_TRIANGLES = 4, GL_CULL_FACE = 2884, GL_FLAT = 7424, GL_SMOOTH = 7425;
	public static final List<String> calls = new ArrayList<>();

	/**
	 * Records each call as text instead of issuing it to OpenGL.
	 */
	private static void call(String name, Object... args) { calls.add(name + Arrays.toString(args)); }
	public static void glPushMatrix() { call("glPushMatrix"); }
	public static void glPopMatrix() { call("glPopMatrix"); }
	public static void glTranslated(double x, double y, double z) { call("glTranslated", x, y, z); }
	public static void glScaled(double x, double y, double z) { call("glScaled", x, y, z); }
	public static void glRotated(double angle, double x, double y, double z) { call("glRotated", angle, x, y, z); }
	public static void glShadeModel(int mode) { call("glShadeModel", mode); }
	public static void glEnable(int cap) { call("glEnable", cap); }
	public static void glDisable(int cap) { call("glDisable", cap); }
	public static void glBegin(int mode) { call("glBegin", mode); }
	public static void glVertex3f(float x, float y, float z) { call("glVertex3f", x, y, z); }
	public static void glEnd() { call("glEnd"); }
}
