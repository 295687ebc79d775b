/*
 * Registers the block and the tile entity class, both under the id prirobex, during FML
 * initialization, then calls PacketHandler.init and the proxy's init. FML fills proxy with
 * ClientProxy on the client and CommonProxy on the server.
 */
package prirobex;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import prirobex.block.BlockPriroBex;
import prirobex.common.CommonProxy;
import prirobex.packet.PacketHandler;
import prirobex.tileentity.TileEntityPriroBex;

@Mod(modid = "prirobex")
public class PriroBex
{
	@SidedProxy(clientSide = "prirobex.client.ClientProxy", serverSide = "prirobex.common.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		GameRegistry.registerBlock(new BlockPriroBex(), "prirobex");
		GameRegistry.registerTileEntity(TileEntityPriroBex.class, "prirobex");
		PacketHandler.init();
		proxy.init();
	}
}
