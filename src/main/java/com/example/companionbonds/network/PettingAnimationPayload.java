/*
 * A server-to-client payload, id companionbonds:petting_animation, carrying one player's UUID and
 * whether that player's petting is on. The test shows the flag landing in HeadpatAnimationState,
 * where true adds the UUID and false removes it.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import java.util.UUID;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Server to client: a player started or stopped petting. */
public record PettingAnimationPayload(UUID playerUuid, boolean active) implements class_8710 {
    public static final class_8710.class_9154<PettingAnimationPayload> TYPE = CompanionBonds.type("petting_animation");
    /**
     * The UUID goes first and the flag second, on both the writing and the reading side.
     */
    public static final class_9139<class_9129, PettingAnimationPayload> CODEC = class_9139.method_56438((value, buf) -> { buf.method_10797(value.playerUuid()); buf.writeBoolean(value.active()); }, buf -> new PettingAnimationPayload(buf.method_10790(), buf.readBoolean()));

    @Override public class_8710.class_9154<PettingAnimationPayload> method_56479() { return TYPE; }
}
