// Stand-in: Minecraft's AxisAlignedBB.
package net.minecraft.util;

public class AxisAlignedBB {
	private final double[] bounds;

	public AxisAlignedBB(double... bounds) { this.bounds = bounds; }

	/**
	 * Returns a copy; Minecraft's mutates this box.
	 */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(bounds[0] - x, bounds[1] - y, bounds[2] - z, bounds[3] + x, bounds[4] + y, bounds[5] + z);
	}
}
