// Stand-in: Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayer {
	public World field_70170_p;

	public EntityPlayer(World world) { field_70170_p = world; }
}
