/*
 * Client proxy that binds RenderPriroBex to TileEntityPriroBex at init and opens GuiPriroBex for a
 * given tile entity.
 */
package prirobex.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import prirobex.client.gui.GuiPriroBex;
import prirobex.client.tileentity.RenderPriroBex;
import prirobex.common.CommonProxy;
import prirobex.tileentity.TileEntityPriroBex;

import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy
{
	@Override
	public void init()
	{
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPriroBex.class, new RenderPriroBex());
	}

	@Override
	public void openGui(TileEntityPriroBex tileentity)
	{
		// Setting a new screen first closes the current one, which runs that screen's
		// func_146281_b.
		Minecraft.func_71410_x().func_147108_a(new GuiPriroBex(tileentity));
	}
}
