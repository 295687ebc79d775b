// Stand-in: FML's GameRegistry.
package cpw.mods.fml.common.registry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Block> blocks = new HashMap<>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<>();

	public static Block registerBlock(Block block, String name) {
		blocks.put(name, block);
		return block;
	}

	/**
	 * A repeated id overwrites here; Minecraft's mapping throws instead.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> type, String id) { tileEntities.put(id, type); }
}
