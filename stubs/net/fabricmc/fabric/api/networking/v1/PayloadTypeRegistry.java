// Stand-in for Fabric API's payload type registry: one codec per payload type and direction.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.*;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>(), C2S = new PayloadTypeRegistry<>();
    private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new ConcurrentHashMap<>();

    public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }
    public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }
    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<? super B, T> codec) { codecs.put(type, codec); }
    public boolean isRegistered(class_8710.class_9154<?> type) { return codecs.containsKey(type); }

    /** Encodes the payload with its codec and decodes it as the other side does. */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> T transfer(T payload) {
        var codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException(payload.method_56479().id() + " is not registered");
        class_9129 buf = new class_9129(Unpooled.buffer());
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
