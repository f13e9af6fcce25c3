/*
 * Answers an OpenContestMinigamePayload, which carries nothing, with a TitledScreen headed
 * "Perfect Partners Contest Minigame".
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.OpenContestMinigamePayload;

import net.minecraft.class_310;

public final class ContestMinigameScreenOpener {
    public static void open(OpenContestMinigamePayload payload) { class_310.method_1551().method_1507(new TitledScreen("Perfect Partners Contest Minigame")); }
}
