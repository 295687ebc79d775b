// Stand-in: FML's ByteBufUtils.
package cpw.mods.fml.common.network;

import io.netty.buffer.*;

import java.io.*;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/**
	 * Uses Java serialization, unlike FML, which writes the NBT binary format.
	 */
	public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
		try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(buf))) {
			out.writeObject(tag);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf buf) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(buf))) {
			return (NBTTagCompound) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
