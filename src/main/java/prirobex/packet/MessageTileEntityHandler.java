/*
 * Applies a client's edit on the server. It finds the tile at the NBT's x, y and z in the sender's
 * world. Only a TileEntityPriroBex within 8 blocks (squared distance 64) of the player loads the
 * NBT. The block is then marked for update so clients receive the new state. No reply is sent.
 */
package prirobex.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import prirobex.tileentity.TileEntityPriroBex;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MessageTileEntityHandler implements IMessageHandler<MessageTileEntity, IMessage>
{
	@Override
	public IMessage onMessage(MessageTileEntity message, MessageContext ctx)
	{
		NBTTagCompound nbt = message.nbt;
		World world = ctx.getServerHandler().field_147369_b.field_70170_p;
		TileEntity tileentity = world.func_147438_o(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		// only player blocks accept client-sent data
		if (tileentity instanceof TileEntityPriroBex
				&& ctx.getServerHandler().field_147369_b.func_70092_e(tileentity.field_145851_c + 0.5d, tileentity.field_145848_d + 0.5d, tileentity.field_145849_e + 0.5d) <= 64d)
		{
			tileentity.func_145839_a(nbt);
			world.func_147471_g(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e);
		}
		return null;
	}
}
