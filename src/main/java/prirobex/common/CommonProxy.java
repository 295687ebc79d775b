package prirobex.common;

public class CommonProxy
{
	public void init()
	{
	}
}
