// Stand-in: Minecraft's tile entity update packet.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	public final int x, y, z;
	private final NBTTagCompound nbt;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound nbt) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.nbt = nbt;
	}

	public NBTTagCompound func_148857_g() { return nbt; }
}
