/*
 * Proxy base whose init and openGui do nothing; subclasses may override them.
 */
package prirobex.common;

import prirobex.tileentity.TileEntityPriroBex;

public class CommonProxy
{
	public void init()
	{
	}

	public void openGui(TileEntityPriroBex tileentity)
	{
	}
}
