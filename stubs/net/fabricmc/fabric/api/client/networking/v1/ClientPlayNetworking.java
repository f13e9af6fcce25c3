// Stand-in for Fabric API's client play networking, with the server's end of the connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.List;
import java.util.Map;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    /** What the server has received from this client, in order. */
    public static final List<class_8710> SERVER_RECEIVED = new CopyOnWriteArrayList<>();
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playS2C().isRegistered(type)) throw new IllegalArgumentException(type.id() + " is not registered");
        return RECEIVERS.put(type, handler) == null;
    }

    public static void send(class_8710 payload) { SERVER_RECEIVED.add(PayloadTypeRegistry.playC2S().transfer(payload)); }

    /** The server's side: sends a payload to this client's receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void sendFromServer(T payload) {
        T received = PayloadTypeRegistry.playS2C().transfer(payload);
        ((PlayPayloadHandler<T>) RECEIVERS.get(received.method_56479())).receive(received, class_310::method_1551);
    }

    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public interface Context { class_310 client(); }
}
