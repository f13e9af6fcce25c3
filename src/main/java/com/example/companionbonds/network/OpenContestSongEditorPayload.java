/*
 * Carries a song from server to client as companionbonds:open_contest_song_editor, and
 * ContestSongEditorScreenOpener hands it to the editor. Its fields mirror SaveContestSongPayload's
 * in name, kind and order.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenContestSongEditorPayload(String songName, int beatMs, boolean soundEnabled, String instrument, String notes) implements class_8710 {
    public static final class_8710.class_9154<OpenContestSongEditorPayload> TYPE = CompanionBonds.type("open_contest_song_editor");
    public static final class_9139<class_9129, OpenContestSongEditorPayload> CODEC = class_9139.method_56438((value, buf) -> {
        // Writes and reads in one order: name, tempo, sound flag, instrument, notes. Changing
        // either side alone misreads every field that follows.
        buf.method_10814(value.songName()); buf.writeInt(value.beatMs()); buf.writeBoolean(value.soundEnabled()); buf.method_10814(value.instrument()); buf.method_10814(value.notes());
    }, buf -> new OpenContestSongEditorPayload(buf.method_19772(), buf.readInt(), buf.readBoolean(), buf.method_19772(), buf.method_19772()));

    @Override public class_8710.class_9154<OpenContestSongEditorPayload> method_56479() { return TYPE; }
}
