/*
 * An empty server-to-client payload with the id companionbonds:open_journal_guide. Because the
 * record has no components, every instance equals the one CODEC is built from, so any instance
 * serves.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenJournalGuidePayload() implements class_8710 {
    public static final class_8710.class_9154<OpenJournalGuidePayload> TYPE = CompanionBonds.type("open_journal_guide");
    public static final class_9139<class_9129, OpenJournalGuidePayload> CODEC = class_9139.method_56431(new OpenJournalGuidePayload());

    @Override public class_8710.class_9154<OpenJournalGuidePayload> method_56479() { return TYPE; }
}
