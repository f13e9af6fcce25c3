package com.example.companionbonds.contest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_2960;
import net.minecraft.class_3532;

/** Rules of a contest song: note format, name, tempo, instrument and pitch. */
public final class ContestSong {
    private static final List<String> INSTRUMENTS = List.of("harp", "bass", "bell", "flute", "chime", "guitar", "xylophone", "iron_xylophone", "cow_bell", "didgeridoo", "bit", "banjo", "pling");
    /** Semitones above E for the lanes E, F, A and B. */
    private static final int[] LANE_SEMITONES = {0, 1, 5, 7};

    private ContestSong() {}

    public record Note(int beat, int lane, int octave) {}

    /** Reads "beat,lane,octave" entries joined with ";", skipping any that is not three integers. */
    public static List<Note> parse(String notes) {
        List<Note> out = new ArrayList<>();
        if (notes == null || notes.isBlank()) return out;
        for (String entry : notes.split(";")) {
            String[] parts = entry.split(",");
            try { if (parts.length == 3) out.add(new Note(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()))); } catch (NumberFormatException ignored) {}
        }
        return out;
    }

    public static String cleanName(String name) {
        String clean = name == null ? "" : name.replaceAll("\\p{Cntrl}", "").trim();
        return clean.isEmpty() ? "Untitled Song" : clean.substring(0, Math.min(32, clean.length()));
    }

    public static int clampBeatMs(int beatMs) { return class_3532.method_15340(beatMs, 100, 1000); }

    public static String sanitizeInstrument(String instrument) {
        String id = instrument.trim().toLowerCase(Locale.ROOT);
        return INSTRUMENTS.contains(id) ? id : "harp";
    }

    /** The next instrument for direction +1, the previous for -1, wrapping at both ends. */
    public static String nextInstrument(String instrument, int direction) { return INSTRUMENTS.get(Math.floorMod(INSTRUMENTS.indexOf(sanitizeInstrument(instrument)) + direction, INSTRUMENTS.size())); }

    public static String instrumentDisplayName(String instrument) {
        List<String> words = new ArrayList<>();
        for (String word : instrument.split("_")) words.add(Character.toUpperCase(word.charAt(0)) + word.substring(1));
        return String.join(" ", words);
    }

    public static class_2960 instrumentSoundId(String instrument) { return class_2960.method_60655("minecraft", "block.note_block." + instrument); }

    public static String octaveName(int octave) { return octave == 1 ? "upper" : "lower"; }

    /** Lower octave 0.5 x 2^(semitones/12), upper octave twice that: always within 0.5..2.0. */
    public static float pitchForLane(int lane, int octave) { return (float) (0.5 * Math.pow(2, LANE_SEMITONES[lane] / 12.0) * (octave == 1 ? 2 : 1)); }
}
