// Stand-in: Minecraft's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.*;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	/**
	 * Writes only the coordinates; Minecraft's also writes the registered id and throws for an
	 * unregistered class.
	 */
	public void func_145841_b(NBTTagCompound nbt) {
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}
	public void func_145845_h() {}
	public void func_70296_d() {}
	public Packet func_145844_m() { return null; }
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}

	public AxisAlignedBB getRenderBoundingBox() {
		return new AxisAlignedBB(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
	}
}
