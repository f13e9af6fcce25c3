/*
 * An empty server-to-client payload with the id companionbonds:open_trainer_card_screen. Because
 * the record has no components, every instance equals the one CODEC is built from, so any instance
 * can be sent.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenTrainerCardScreenPayload() implements class_8710 {
    public static final class_8710.class_9154<OpenTrainerCardScreenPayload> TYPE = CompanionBonds.type("open_trainer_card_screen");
    public static final class_9139<class_9129, OpenTrainerCardScreenPayload> CODEC = class_9139.method_56431(new OpenTrainerCardScreenPayload());

    @Override public class_8710.class_9154<OpenTrainerCardScreenPayload> method_56479() { return TYPE; }
}
