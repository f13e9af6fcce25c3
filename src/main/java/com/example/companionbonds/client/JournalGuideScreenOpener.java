/*
 * Answers the empty OpenJournalGuidePayload with a TitledScreen headed "Perfect Partners Journal
 * Guide".
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.OpenJournalGuidePayload;

import net.minecraft.class_310;

public final class JournalGuideScreenOpener {
    public static void open(OpenJournalGuidePayload payload) { class_310.method_1551().method_1507(new TitledScreen("Perfect Partners Journal Guide")); }
}
