/*
 * Carries the edited song from client to server as companionbonds:save_contest_song, sendable
 * through ContestClientPackets.saveSong. Its layout is the same as that of the editor-opening
 * payload, so the two stay interchangeable field for field.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Client to server: store the edited song. */
public record SaveContestSongPayload(String songName, int beatMs, boolean soundEnabled, String instrument, String notes) implements class_8710 {
    public static final class_8710.class_9154<SaveContestSongPayload> TYPE = CompanionBonds.type("save_contest_song");
    public static final class_9139<class_9129, SaveContestSongPayload> CODEC = class_9139.method_56438((value, buf) -> {
        // Order matters on both sides: name, tempo, sound flag, instrument, notes. The notes are
        // the "beat,lane,octave" entries joined by ";" that ContestSong.parse reads.
        buf.method_10814(value.songName()); buf.writeInt(value.beatMs()); buf.writeBoolean(value.soundEnabled()); buf.method_10814(value.instrument()); buf.method_10814(value.notes());
    }, buf -> new SaveContestSongPayload(buf.method_19772(), buf.readInt(), buf.readBoolean(), buf.method_19772(), buf.method_19772()));

    @Override public class_8710.class_9154<SaveContestSongPayload> method_56479() { return TYPE; }
}
