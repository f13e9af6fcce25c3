package com.example.companionbonds.client;

import static org.junit.jupiter.api.Assertions.*;

import com.example.companionbonds.CompanionBonds;
import com.example.companionbonds.contest.ContestSong;
import com.example.companionbonds.network.*;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    static final class_310 CLIENT = class_310.method_1551();
    static final AtomicLong NOW = new AtomicLong();
    static final List<class_1109> SOUNDS = CLIENT.method_1483().played;
    class_437 screen;

    @BeforeAll static void start() { new CompanionBonds().onInitialize(); new CompanionBondsClient().onInitializeClient(); class_156.clock = NOW::get; }
    @BeforeEach void reset() { NOW.set(0); SOUNDS.clear(); }

    void open(int beatMs, String instrument, String notes) { ClientPlayNetworking.sendFromServer(new OpenContestSongEditorPayload("Duet\n", beatMs, true, instrument, notes)); screen = CLIENT.field_1755; }
    /** At 960 x 540 the grid starts at 208,62 with 22 x 32 cells. */
    void click(int column, int lane, int button) { screen.method_25402(219 + 22 * column, 78 + 32 * lane, button); }
    void key(int code) { screen.method_25404(code, 0, 0); }
    SaveContestSongPayload save() { key(83); return (SaveContestSongPayload) ClientPlayNetworking.SERVER_RECEIVED.get(ClientPlayNetworking.SERVER_RECEIVED.size() - 1); }
    String frame() { class_332 graphics = new class_332(960, 540); screen.method_25394(graphics, 0, 0, 0); return String.join("\n", graphics.texts); }
    static class_1109 note(String instrument, int lane, int octave) { return class_1109.method_4758(class_3414.method_47908(ContestSong.instrumentSoundId(instrument)), ContestSong.pitchForLane(lane, octave)); }

    @Test void serverOpensEditorWithItsSongDroppingBadEntries() {
        open(250, " BELL", "3,1,1;x,1,0;300,0,0;2,4,0;0,2,5");
        assertEquals(new SaveContestSongPayload("Duet", 250, true, "bell", "0,2,0;3,1,1"), save());
    }

    @Test void clicksToggleAndReplaceNotesOnlyInsideTheGrid() {
        open(250, "harp", "");
        click(5, 1, 0);
        assertEquals("5,1,0", save().notes());
        click(5, 1, 0);
        assertEquals("", save().notes());
        click(5, 1, 0); click(5, 1, 1); click(-5, 1, 0); click(5, 4, 0);
        assertEquals("5,1,1", save().notes());
    }

    @Test void dragPaintsAndNeverErases() {
        open(250, "harp", "1,0,1");
        for (int column : new int[] {0, 1, 2, 2}) screen.method_25403(219 + 22 * column, 78, 0, 22, 0);
        assertEquals("0,0,0;1,0,0;2,0,0", save().notes());
    }

    @Test void wheelArrowsAndPagesScrollWithin0To224() {
        open(250, "harp", "");
        screen.method_25401(0, 0, 0, 1); screen.method_25401(0, 0, 0, -1); key(262); key(263);
        assertTrue(frame().contains("Beats 4-35"));
        for (int i = 0; i < 15; i++) key(267);
        key(266); click(31, 0, 0);
        assertEquals("239,0,0", save().notes());
    }

    @Test void minusAndPlusChangeTempoBy25WithinRange() {
        open(250, "harp", "");
        key(45);
        assertEquals(275, save().beatMs());
        for (int i = 0; i < 40; i++) key(45);
        assertEquals(1000, save().beatMs());
        for (int i = 0; i < 40; i++) key(61);
        assertEquals(100, save().beatMs());
    }

    @Test void iAndShiftICycleTheInstrument() {
        open(250, "harp", "");
        key(73); key(73);
        for (int i = 0; i < 3; i++) screen.method_25404(73, 0, 1);
        assertEquals("pling", save().instrument());
    }

    @Test void mTogglesSoundAndPlacedNotesSoundOnlyWhenOn() {
        open(250, "harp", "");
        click(0, 3, 0); key(77); click(1, 3, 1); key(73);
        assertFalse(save().soundEnabled());
        key(77); click(2, 0, 1);
        assertEquals(List.of(note("harp", 3, 0), note("bass", 0, 1)), SOUNDS);
    }

    @Test void previewSoundsEachBeatOnceInOrderAndEndsAtBeat256() {
        open(100, "harp", "0,0,0;1,1,1;1,2,0;255,3,0");
        key(80);
        String last = "";
        for (; NOW.get() <= 25_600; NOW.addAndGet(50)) last = frame();
        assertTrue(last.contains("Preview ended"));
        assertEquals(List.of(note("harp", 0, 0), note("harp", 1, 1), note("harp", 2, 0), note("harp", 3, 0)), SOUNDS);
    }

    @Test void cClearsOnlyTheVisibleBeats() {
        open(250, "harp", "0,0,0;31,3,1;32,1,0");
        key(67);
        assertEquals("32,1,0", save().notes());
    }

    @Test void sSendsTheSongInBeatThenLaneOrderAndEscapeCloses() {
        open(250, "harp", "");
        click(9, 2, 1); click(9, 0, 0); click(3, 3, 0);
        assertEquals(new SaveContestSongPayload("Duet", 250, true, "harp", "3,3,0;9,0,0;9,2,1"), save());
        key(256);
        assertNull(CLIENT.field_1755);
    }

    @Test void eachOtherPayloadOpensItsTitledScreen() {
        var payloads = List.of(new OpenConfigScreenPayload(), new OpenJournalGuidePayload(), new OpenContestScreenPayload(), new OpenContestMinigamePayload(), new OpenTrainerCardScreenPayload(), new OpenShinyLeafCertificatePayload());
        var titles = List.of("Config", "Journal Guide", "Contest", "Contest Minigame", "Trainer Card", "Shiny Leaf Certificate");
        for (int i = 0; i < 6; i++) {
            ClientPlayNetworking.sendFromServer(payloads.get(i));
            screen = CLIENT.field_1755;
            assertEquals("Perfect Partners " + titles.get(i), frame());
        }
    }

    @Test void pettingPayloadTurnsThePlayersStateOnAndOff() {
        UUID player = UUID.randomUUID();
        ClientPlayNetworking.sendFromServer(new PettingAnimationPayload(player, true));
        assertTrue(HeadpatAnimationState.isActive(player));
        ClientPlayNetworking.sendFromServer(new PettingAnimationPayload(player, false));
        assertFalse(HeadpatAnimationState.isActive(player));
    }

    @Test void parseKeepsEveryThreeIntegerEntry() {
        assertEquals(List.of(), ContestSong.parse(" "));
        assertEquals(List.of(new ContestSong.Note(3, 1, 1), new ContestSong.Note(-2, 9, 0)), ContestSong.parse("3,1,1;1,2;a,1,0;;4,1,0,0;-2, 9 ,0"));
    }

    @Test void cleanNameTrimsStripsAndCuts() {
        assertEquals("Untitled Song", ContestSong.cleanName(" \t\u0007 "));
        assertEquals("My Song", ContestSong.cleanName("  My\u0000 Song"));
        assertEquals("x".repeat(32), ContestSong.cleanName("x".repeat(40)));
    }

    @Test void instrumentsPitchesAndOctaves() {
        assertEquals("harp", ContestSong.nextInstrument("pling", 1));
        assertEquals("harp", ContestSong.sanitizeInstrument("piano"));
        assertEquals("Iron Xylophone", ContestSong.instrumentDisplayName("iron_xylophone"));
        assertEquals("lower", ContestSong.octaveName(2));
        assertEquals(0.5f, ContestSong.pitchForLane(0, 0));
        assertEquals((float) Math.pow(2, 7 / 12.0), ContestSong.pitchForLane(3, 1));
    }
}
