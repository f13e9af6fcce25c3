/*
 * An empty server-to-client payload with the id companionbonds:open_config_screen. Because the
 * record has no components, every instance equals the one CODEC is built from, so any instance
 * serves.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenConfigScreenPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenConfigScreenPayload> TYPE = CompanionBonds.type("open_config_screen");
    public static final class_9139<class_9129, OpenConfigScreenPayload> CODEC = class_9139.method_56431(new OpenConfigScreenPayload());

    @Override public class_8710.class_9154<OpenConfigScreenPayload> method_56479() { return TYPE; }
}
