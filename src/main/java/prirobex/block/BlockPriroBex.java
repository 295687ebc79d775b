/*
 * Block backed by a TileEntityPriroBex that opens that tile entity's editing screen through the
 * proxy when a player activates it.
 */
package prirobex.block;

import prirobex.PriroBex;
import prirobex.tileentity.TileEntityPriroBex;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPriroBex extends BlockContainer
{
	public BlockPriroBex()
	{
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityPriroBex();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// field_72995_K is set on the client world, so the screen opens only there; returning true
		// on both sides marks the click as handled.
		if (world.field_72995_K)
		{
			PriroBex.proxy.openGui((TileEntityPriroBex) world.func_147438_o(x, y, z));
		}
		return true;
	}
}
