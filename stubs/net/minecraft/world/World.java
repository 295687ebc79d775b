// Stand-in: Minecraft's World.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class World {
	public final boolean field_72995_K;
	public World client;
	private final Map<List<Integer>, TileEntity> tileEntities = new LinkedHashMap<>();
	private final Set<List<Integer>> powered = new HashSet<>();

	public World(boolean remote) { field_72995_K = remote; }
	public TileEntity func_147438_o(int x, int y, int z) { return tileEntities.get(Arrays.asList(x, y, z)); }

	public void func_147455_a(int x, int y, int z, TileEntity tileentity) {
		tileentity.field_145850_b = this;
		tileentity.field_145851_c = x;
		tileentity.field_145848_d = y;
		tileentity.field_145849_e = z;
		tileEntities.put(Arrays.asList(x, y, z), tileentity);
	}

	/**
	 * Only places a container's tile entity and always returns true, unlike Minecraft.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		if (block instanceof BlockContainer) {
			func_147455_a(x, y, z, ((BlockContainer) block).func_149915_a(this, 0));
		}
		return true;
	}

	/**
	 * Passes the packet straight to the client tile entity; Minecraft only queues a resend.
	 */
	public void func_147471_g(int x, int y, int z) {
		client.func_147438_o(x, y, z).onDataPacket(null, (S35PacketUpdateTileEntity) func_147438_o(x, y, z).func_145844_m());
	}

	public boolean func_72864_z(int x, int y, int z) { return powered.contains(Arrays.asList(x, y, z)); }

	public void setPowered(int x, int y, int z, boolean power) {
		if (power) {
			powered.add(Arrays.asList(x, y, z));
		} else {
			powered.remove(Arrays.asList(x, y, z));
		}
	}

	public void tick() {
		for (TileEntity tileentity : tileEntities.values()) {
			tileentity.func_145845_h();
		}
	}
}
