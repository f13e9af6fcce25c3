/*
 * Answers the empty OpenContestScreenPayload with a TitledScreen headed "Perfect Partners
 * Contest".
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.OpenContestScreenPayload;

import net.minecraft.class_310;

public final class ContestScreenOpener {
    public static void open(OpenContestScreenPayload payload) { class_310.method_1551().method_1507(new TitledScreen("Perfect Partners Contest")); }
}
