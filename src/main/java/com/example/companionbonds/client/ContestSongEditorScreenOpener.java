/*
 * Unlike the titled openers, passes the whole payload, song data included, into a new
 * ContestSongEditorScreen.
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.OpenContestSongEditorPayload;

import net.minecraft.class_310;

public final class ContestSongEditorScreenOpener {
    public static void open(OpenContestSongEditorPayload payload) { class_310.method_1551().method_1507(new ContestSongEditorScreen(payload)); }
}
