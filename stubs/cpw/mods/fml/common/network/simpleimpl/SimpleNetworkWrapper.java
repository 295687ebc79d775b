// Stand-in: FML's SimpleNetworkWrapper.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.*;

import java.util.*;

public class SimpleNetworkWrapper {
	public final Map<Class, IMessageHandler> handlers = new HashMap<>();

	/**
	 * The discriminator and side are ignored.
	 */
	public void registerMessage(Class<? extends IMessageHandler> handler, Class<? extends IMessage> message, int discriminator, Side side) {
		handlers.put(message, create(handler));
	}

	/**
	 * Runs the handler at once in-process instead of sending a packet.
	 */
	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received = create(message.getClass());
		received.fromBytes(buf);
		handlers.get(message.getClass()).onMessage(received, new MessageContext(NetworkRegistry.INSTANCE.connection));
	}

	private static <T> T create(Class<T> type) {
		try {
			return type.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
