/*
 * Carries a tile's complete saved NBT, including its x, y and z, which the handler uses to find
 * the block. The no-argument constructor is used for decoding, after which fromBytes fills nbt.
 */
package prirobex.packet;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import prirobex.tileentity.TileEntityPriroBex;

import net.minecraft.nbt.NBTTagCompound;

/**
 * クライアントからのTileEntity変更情報を送るパケットです.
 */
public class MessageTileEntity implements IMessage
{
	public MessageTileEntity()
	{
	}

	public MessageTileEntity(TileEntityPriroBex tileentity)
	{
		nbt = new NBTTagCompound();
		tileentity.func_145841_b(nbt);
	}

	public NBTTagCompound nbt;

	@Override
	public void fromBytes(ByteBuf buf)
	{
		nbt = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, nbt);
	}
}
