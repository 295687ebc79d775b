// Stand-in: Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayer {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;

	public EntityPlayer(World world) { field_70170_p = world; }

	public double func_70092_e(double x, double y, double z) {
		x -= field_70165_t;
		y -= field_70163_u;
		z -= field_70161_v;
		return x * x + y * y + z * z;
	}
}
