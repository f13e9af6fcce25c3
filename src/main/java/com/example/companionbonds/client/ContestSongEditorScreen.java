/*
 * Provides an editable grid of 256 beats by 4 lanes in which each cell holds no note, a
 * lower-octave note or an upper-octave note, seeded from an open-editor payload. Each frame the
 * render method first advances preview playback, which plays that beat's sounds and pages the
 * 32-beat view, then draws the sheet. Mouse and key handlers change the grid, view offset, tempo,
 * sound flag and instrument, and each change sets a short status message. Saving flattens the grid
 * into a "beat,lane,octave" string list and sends it with the other settings.
 */
package com.example.companionbonds.client;

import com.example.companionbonds.contest.ContestSong;
import com.example.companionbonds.network.OpenContestSongEditorPayload;
import com.example.companionbonds.network.SaveContestSongPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1109;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

/**
 * Client-only rhythm editor for contest songs: 256 beats in four lanes, edited with mouse clicks, drags,
 * scrolling and preview playback.
 */
public final class ContestSongEditorScreen extends class_437 {
    private static final int LANES = 4;
    private static final int MAX_BEATS = 256;
    private static final int VISIBLE_BEATS = 32;
    /**
     * Cell states stored in the notes grid; NONE must stay 0 so a freshly allocated array starts
     * empty.
     */
    private static final byte NONE = 0; private static final byte LOWER = 1; private static final byte UPPER = 2;
    /**
     * SYMBOLS, COLORS and NAMES are indexed by lane, so each must keep exactly LANES entries in
     * lane order.
     */
    private static final String[] SYMBOLS = {"←", "↓", "↑", "→"};
    private static final int[] COLORS = {0xFFFF9BEA, 0xFFFFC46A, 0xFF7FC7FF, 0xFF6CFF91};
    private static final String[] NAMES = {"Left / Cute / E", "Down / Tough / F", "Up / Beauty / A", "Right / Smart / B"};

    private final String songName;
    /**
     * Indexed as notes[beat][lane]; the grid always covers all 256 beats even though only 32 are
     * visible at once.
     */
    private final byte[][] notes = new byte[MAX_BEATS][LANES];
    private int beatMs;
    private boolean soundEnabled;
    private String instrument;
    /**
     * Index of the leftmost visible beat; scroll and preview paging keep it between 0 and 224, so
     * firstBeat + 31 never passes beat 255.
     */
    private int firstBeat;
    private boolean preview;
    private long previewStartMs;
    private int lastPreviewBeat = -1;
    private String status = "Left click = lower octave. Right click = upper octave. Press S to save.";
    /**
     * Counts down once per rendered frame; status() resets it to 90, so a message shows for 90
     * frames.
     */
    private int statusFrames = 120;

    public ContestSongEditorScreen(OpenContestSongEditorPayload payload) {
        super(class_2561.method_43470("Contest Song Sheet"));
        this.songName = ContestSong.cleanName(payload.songName());
        this.beatMs = ContestSong.clampBeatMs(payload.beatMs());
        this.soundEnabled = payload.soundEnabled();
        this.instrument = ContestSong.sanitizeInstrument(payload.instrument());
        // Notes outside the grid are dropped silently; octave 1 becomes UPPER and any other octave
        // value becomes LOWER.
        for (var note : ContestSong.parse(payload.notes())) {
            if (note.beat() >= 0 && note.beat() < MAX_BEATS && note.lane() >= 0 && note.lane() < LANES) {
                notes[note.beat()][note.lane()] = note.octave() == 1 ? UPPER : LOWER;
            }
        }
    }

    @Override public boolean method_25421() { return false; }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics, mouseX, mouseY, partialTick);
        // Preview is advanced before drawing so the playhead and any paging done this frame show
        // up in the same frame.
        updatePreview();
        graphics.method_25294(0, 0, field_22789, field_22790, 0xE0060A12);
        drawTitle(graphics);
        drawSheet(graphics, mouseX, mouseY);
        drawControls(graphics);
        if (statusFrames > 0) {
            statusFrames--;
            drawCentered(graphics, status, field_22789 / 2, field_22790 - 17, 0xFFEFEFEF);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int beat = beatAt(mouseX); int lane = laneAt(mouseY);
        if (beat >= 0 && lane >= 0) {
            // Clicking a cell that already holds the same octave removes it; clicking with the
            // other button swaps the octave.
            if (button == 0) { toggleNote(beat, lane, LOWER); return true; }
            if (button == 1) { toggleNote(beat, lane, UPPER); return true; }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        int beat = beatAt(mouseX); int lane = laneAt(mouseY);
        if (beat >= 0 && lane >= 0) {
            // Dragging only paints, never erases, so sweeping across existing notes of the same
            // octave leaves them in place.
            if (button == 0) { paintNote(beat, lane, LOWER); return true; }
            if (button == 1) { paintNote(beat, lane, UPPER); return true; }
        }
        return super.method_25403(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Scrolling down (negative scrollY) moves the view 4 beats later; scrolling up moves it 4
        // beats earlier.
        if (scrollY != 0) { scroll(scrollY < 0 ? 4 : -4); return true; }
        return super.method_25401(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        switch (keyCode) {
            case GLFW.GLFW_KEY_ESCAPE -> { method_25419(); return true; }
            case GLFW.GLFW_KEY_S -> { save(); return true; }
            case GLFW.GLFW_KEY_P, GLFW.GLFW_KEY_SPACE -> { togglePreview(); return true; }
            case GLFW.GLFW_KEY_LEFT -> { scroll(-4); return true; }
            case GLFW.GLFW_KEY_RIGHT -> { scroll(4); return true; }
            case GLFW.GLFW_KEY_PAGE_UP -> { scroll(-16); return true; }
            case GLFW.GLFW_KEY_PAGE_DOWN -> { scroll(16); return true; }
            case GLFW.GLFW_KEY_C -> { clearVisible(); return true; }
            case GLFW.GLFW_KEY_M -> { soundEnabled = !soundEnabled; status("Sound " + (soundEnabled ? "on" : "off")); return true; }
            case GLFW.GLFW_KEY_I -> { cycleInstrument((modifiers & GLFW.GLFW_MOD_SHIFT) != 0 ? -1 : 1); return true; }
            // Beat length is in milliseconds, so minus lengthens each beat (slower) and plus
            // shortens it (faster), both clamped by ContestSong.clampBeatMs.
            case GLFW.GLFW_KEY_MINUS, GLFW.GLFW_KEY_KP_SUBTRACT -> { setTempo(beatMs + 25); return true; }
            case GLFW.GLFW_KEY_EQUAL, GLFW.GLFW_KEY_KP_ADD -> { setTempo(beatMs - 25); return true; }
            default -> { return super.method_25404(keyCode, scanCode, modifiers); }
        }
    }

    private void toggleNote(int beat, int lane, byte octave) {
        if (notes[beat][lane] == octave) { notes[beat][lane] = NONE; status("Beat " + beat + " " + SYMBOLS[lane] + " removed"); }
        else { notes[beat][lane] = octave; if (soundEnabled) playLaneSound(lane, octaveValue(octave)); status("Beat " + beat + " " + SYMBOLS[lane] + " " + ContestSong.octaveName(octaveValue(octave)) + " octave placed"); }
    }

    private void paintNote(int beat, int lane, byte octave) {
        // Writing only on change keeps a drag from replaying the sound on every move event inside
        // one cell.
        if (notes[beat][lane] != octave) { notes[beat][lane] = octave; if (soundEnabled) playLaneSound(lane, octaveValue(octave)); }
    }

    private void drawTitle(class_332 graphics) {
        drawCentered(graphics, "Contest Song Sheet: " + songName, field_22789 / 2, 12, 0xFFFFE6A8);
        drawCentered(graphics, "Four lanes in A minor: ← E, ↓ F, ↑ A, → B", field_22789 / 2, 25, 0xFFBFC8D8);
        drawCentered(graphics, "Tempo " + beatMs + " ms/beat  •  Sound " + (soundEnabled ? "on" : "off") + "  •  Instrument " + ContestSong.instrumentDisplayName(instrument) + "  •  Beats " + firstBeat + "-" + Math.min(MAX_BEATS - 1, firstBeat + VISIBLE_BEATS - 1), field_22789 / 2, 38, 0xFFEFEFEF);
    }

    private void drawSheet(class_332 graphics, int mouseX, int mouseY) {
        int x0 = gridX(), y0 = gridY(), cellW = cellW(), cellH = cellH();
        int hoverBeat = beatAt(mouseX), hoverLane = laneAt(mouseY);
        // The panel reaches 86 px left of the grid so the lane names drawn at x0 - 80 sit inside
        // it.
        graphics.method_25294(x0 - 86, y0 - 16, x0 + VISIBLE_BEATS * cellW + 5, y0 + LANES * cellH + 22, 0xAA10192B);
        for (int lane = 0; lane < LANES; lane++) {
            int y = y0 + lane * cellH;
            graphics.method_51433(field_22793, NAMES[lane], x0 - 80, y + 8, COLORS[lane], false);
        }
        for (int i = 0; i < VISIBLE_BEATS; i++) {
            int beat = firstBeat + i;
            int gx = x0 + i * cellW;
            // Every fourth beat gets a brighter line and a 1-based group number, e.g. beat 8 is
            // labelled 3.
            int line = beat % 4 == 0 ? 0xFF566179 : 0xFF263147;
            graphics.method_25294(gx, y0 - 10, gx + 1, y0 + LANES * cellH, line);
            if (beat % 4 == 0) drawCentered(graphics, String.valueOf(beat / 4 + 1), gx + cellW / 2, y0 - 9, 0xFFBFC8D8);
            for (int lane = 0; lane < LANES; lane++) {
                int y = y0 + lane * cellH;
                boolean hover = hoverBeat == beat && hoverLane == lane;
                int cell = hover ? 0xFF263D62 : 0xFF151F31;
                graphics.method_25294(gx + 1, y + 1, gx + cellW - 1, y + cellH - 1, cell);
                byte value = notes[beat][lane];
                if (value != NONE) {
                    // Lower-octave notes use the lane colour darkened by darker(); upper-octave
                    // notes use the full colour.
                    int color = value == LOWER ? darker(COLORS[lane]) : COLORS[lane];
                    graphics.method_25294(gx + 4, y + 4, gx + cellW - 4, y + cellH - 4, color);
                    drawCentered(graphics, value == LOWER ? "˅" + SYMBOLS[lane] : SYMBOLS[lane] + "˄", gx + cellW / 2, y + 8, 0xFFFFFFFF);
                }
            }
        }
        outline(graphics, x0, y0, VISIBLE_BEATS * cellW, LANES * cellH, 0xFF8DA4CB);
        drawPreviewLine(graphics, x0, y0, cellW, cellH);
    }

    private void drawPreviewLine(class_332 graphics, int x0, int y0, int cellW, int cellH) {
        if (!preview) return;
        // Beat index is elapsed time divided by beatMs; Math.max(1, ...) guards against division
        // by zero.
        int beat = (int) ((class_156.method_658() - previewStartMs) / Math.max(1, beatMs));
        if (beat < firstBeat || beat >= firstBeat + VISIBLE_BEATS) return;
        int x = x0 + (beat - firstBeat) * cellW;
        graphics.method_25294(x, y0 - 12, x + 2, y0 + LANES * cellH + 2, 0xFFFFE484);
    }

    private void drawControls(class_332 graphics) {
        int y = field_22790 - 56;
        drawCentered(graphics, "Left click/drag = lower octave dark notes   Right click/drag = upper octave bright notes", field_22789 / 2, y, 0xFFBFC8D8);
        drawCentered(graphics, "Wheel/←/→ = scroll   +/- = tempo   I = instrument   M = sound   P/Space = preview   C = clear   S = save", field_22789 / 2, y + 13, 0xFFBFC8D8);
    }

    private void updatePreview() {
        if (!preview) return;
        int beat = (int) ((class_156.method_658() - previewStartMs) / Math.max(1, beatMs));
        // Preview stops itself once the playhead passes beat 255, so notes[beat] below is never
        // indexed out of range.
        if (beat >= MAX_BEATS) { preview = false; status("Preview ended"); return; }
        // Sounds fire only when the computed beat changes, so several frames within one beat play
        // each note once.
        if (beat != lastPreviewBeat) {
            lastPreviewBeat = beat;
            if (soundEnabled) for (int lane = 0; lane < LANES; lane++) if (notes[beat][lane] != NONE) playLaneSound(lane, octaveValue(notes[beat][lane]));
            // Keep the playhead in view by paging ahead shortly before it reaches the right edge
            if (beat >= firstBeat + VISIBLE_BEATS - 4 && beat < MAX_BEATS - 4) firstBeat = class_3532.method_15340(beat - 4, 0, MAX_BEATS - VISIBLE_BEATS);
        }
    }

    private void togglePreview() {
        preview = !preview;
        // The start time is backdated by firstBeat beats, so playback begins at the left edge:
        // with firstBeat 64 and 250 ms beats it is shifted 16000 ms and the first computed beat is
        // 64. lastPreviewBeat is set one lower so beat 64 still sounds.
        if (preview) { previewStartMs = class_156.method_658() - firstBeat * (long) beatMs; lastPreviewBeat = firstBeat - 1; status("Preview playing"); }
        else status("Preview stopped");
    }

    private void save() { ContestClientPackets.saveSong(new SaveContestSongPayload(songName, beatMs, soundEnabled, instrument, encodeNotes())); status("Saved " + songName + " to server storage"); }
    /**
     * Only the 32 currently shown beats are cleared; notes elsewhere in the song are kept.
     */
    private void clearVisible() { for (int beat = firstBeat; beat < Math.min(MAX_BEATS, firstBeat + VISIBLE_BEATS); beat++) for (int lane = 0; lane < LANES; lane++) notes[beat][lane] = NONE; status("Cleared visible beats"); }

    private String encodeNotes() {
        List<String> out = new ArrayList<>();
        // Beats are walked in order, lanes within each beat, giving e.g. "3,1,0;3,2,1" for a lower
        // note in lane 1 and an upper note in lane 2 at beat 3.
        for (int beat = 0; beat < MAX_BEATS; beat++) for (int lane = 0; lane < LANES; lane++) if (notes[beat][lane] != NONE) out.add(beat + "," + lane + "," + octaveValue(notes[beat][lane]));
        return String.join(";", out);
    }

    /**
     * Grid left edge: a width of 854 gives 854/2 - 272 = 155, while narrow windows are held at 98
     * to leave room for lane names.
     */
    private int gridX() { return Math.max(98, field_22789 / 2 - 272); }
    private int gridY() { return 62; }
    /**
     * Cell width fits 32 beats into the width less 112 px, kept between 14 and 22; a width of 854
     * gives 742/32 = 23, capped at 22.
     */
    private int cellW() { return Math.max(14, Math.min(22, (field_22789 - 112) / VISIBLE_BEATS)); }
    /**
     * Cell height fits 4 lanes into the height less 146 px, kept between 24 and 32; a height of
     * 480 gives 83, capped at 32.
     */
    private int cellH() { return Math.max(24, Math.min(32, (field_22790 - 146) / LANES)); }
    /**
     * Maps a screen x to an absolute beat; with gridX 155, cellW 22 and firstBeat 8, x = 200 gives
     * local 45, column 2 and beat 10. Points off the grid return -1.
     */
    private int beatAt(double mouseX) { int local = (int) mouseX - gridX(); if (local < 0) return -1; int beat = local / cellW(); return beat >= 0 && beat < VISIBLE_BEATS && firstBeat + beat < MAX_BEATS ? firstBeat + beat : -1; }
    private int laneAt(double mouseY) { int local = (int) mouseY - gridY(); if (local < 0) return -1; int lane = local / cellH(); return lane >= 0 && lane < LANES ? lane : -1; }
    private void scroll(int delta) { firstBeat = class_3532.method_15340(firstBeat + delta, 0, MAX_BEATS - VISIBLE_BEATS); status(String.format(Locale.ROOT, "Viewing beats %d-%d", firstBeat, Math.min(MAX_BEATS - 1, firstBeat + VISIBLE_BEATS - 1))); }
    private void setTempo(int value) { beatMs = ContestSong.clampBeatMs(value); status("Tempo: " + beatMs + " ms/beat"); }
    /**
     * A sample note on lane 2, upper octave, lets the new instrument be heard right away.
     */
    private void cycleInstrument(int direction) { instrument = ContestSong.nextInstrument(instrument, direction); status("Instrument: " + ContestSong.instrumentDisplayName(instrument)); if (soundEnabled) playLaneSound(2, 1); }
    private void status(String message) { this.status = message; this.statusFrames = 90; }
    /**
     * Any failure while building or playing the sound is swallowed, so a missing sound id never
     * interrupts editing.
     */
    private void playLaneSound(int lane, int octave) { if (!soundEnabled) return; try { class_3414 event = class_3414.method_47908(ContestSong.instrumentSoundId(instrument)); class_310.method_1551().method_1483().method_4873(class_1109.method_4758(event, ContestSong.pitchForLane(lane, octave))); } catch (Throwable ignored) {} }
    private int octaveValue(byte value) { return value == UPPER ? 1 : 0; }
    /**
     * Scales each colour channel by 0.58 and keeps alpha: 0xFFFF9BEA becomes red 147, green 89,
     * blue 135.
     */
    private int darker(int color) { int a = color & 0xFF000000, r = (int)(((color >> 16)&255)*0.58), g = (int)(((color >> 8)&255)*0.58), b = (int)((color&255)*0.58); return a|(r<<16)|(g<<8)|b; }
    private void drawCentered(class_332 graphics, String text, int cx, int y, int color) { graphics.method_51433(field_22793, text, cx - field_22793.method_1727(text) / 2, y, color, false); }
    /**
     * Draws four 1-pixel edges inside the given w by h box.
     */
    private void outline(class_332 graphics, int x, int y, int w, int h, int color) { graphics.method_25294(x, y, x+w, y+1, color); graphics.method_25294(x, y+h-1, x+w, y+h, color); graphics.method_25294(x, y, x+1, y+h, color); graphics.method_25294(x+w-1, y, x+w, y+h, color); }
}
