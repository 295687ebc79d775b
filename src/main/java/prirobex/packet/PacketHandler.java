/*
 * Creates the "prirobex" channel when the class loads. init registers MessageTileEntity and its
 * handler as discriminator 0, handled on the server, and must be called before that message is
 * sent.
 */
package prirobex.packet;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class PacketHandler
{
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("prirobex");

	public static void init()
	{
		INSTANCE.registerMessage(MessageTileEntityHandler.class, MessageTileEntity.class, 0, Side.SERVER);
	}
}
