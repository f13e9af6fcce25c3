// Stand-in for the game's PacketByteBuf, over a Netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_2540 {
    private final ByteBuf bytes;

    public class_2540(ByteBuf bytes) { this.bytes = bytes; }
    public void writeInt(int value) { bytes.writeInt(value); }
    public int readInt() { return bytes.readInt(); }
    public void writeBoolean(boolean value) { bytes.writeBoolean(value); }
    public boolean readBoolean() { return bytes.readBoolean(); }
    /**
     * Four-byte length, no limit here; the game's writeString uses a VarInt length and rejects
     * overlong strings.
     */
    public void method_10814(String value) { byte[] utf8 = value.getBytes(StandardCharsets.UTF_8); bytes.writeInt(utf8.length).writeBytes(utf8); }
    public String method_19772() { return bytes.readCharSequence(bytes.readInt(), StandardCharsets.UTF_8).toString(); }
    public void method_10797(UUID value) { bytes.writeLong(value.getMostSignificantBits()).writeLong(value.getLeastSignificantBits()); }
    public UUID method_10790() { return new UUID(bytes.readLong(), bytes.readLong()); }
}
