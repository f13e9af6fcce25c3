/*
 * A server-to-client payload without data, under the id companionbonds:open_contest_minigame.
 * Because the record has no components, every instance equals the one CODEC is built from, so any
 * instance can be sent.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenContestMinigamePayload() implements class_8710 {
    public static final class_8710.class_9154<OpenContestMinigamePayload> TYPE = CompanionBonds.type("open_contest_minigame");
    public static final class_9139<class_9129, OpenContestMinigamePayload> CODEC = class_9139.method_56431(new OpenContestMinigamePayload());

    @Override public class_8710.class_9154<OpenContestMinigamePayload> method_56479() { return TYPE; }
}
