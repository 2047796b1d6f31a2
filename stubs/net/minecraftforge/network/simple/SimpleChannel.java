// Stand-in for Forge's SimpleChannel: messages by id. A message sent to the server is encoded, decoded by
// its id and handled with the server's player as the sender, in this JVM.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final Map<Integer, Message<?>> messages = new HashMap<>();
    private final Map<Class<?>, Integer> ids = new HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        this.messages.put(id, new Message<>(encoder, decoder, handler));
        this.ids.put(type, id);
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Integer id = this.ids.get(message.getClass());
        if (id == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass());
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(id);
        ((Message<M>) this.messages.get(id)).encoder.accept(message, buf);

        Message<Object> received = (Message<Object>) this.messages.get(buf.readByte() & 0xFF);
        Object decoded = received.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(ServerLifecycleHooks.getCurrentServer().player);
        // The handler runs before sendToServer returns, whereas Forge's sendToServer only sends
        // the packet, and the server handles it later.
        received.handler.accept(decoded, () -> context);
    }
}
