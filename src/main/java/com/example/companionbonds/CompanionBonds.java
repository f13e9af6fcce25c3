/*
 * Registers at common start-up the codec of each payload this mod exchanges, so both sides can
 * encode and decode them: eight for server-to-client play and one, SaveContestSongPayload, for
 * client-to-server. Every payload record builds its TYPE through the type helper below, which puts
 * the given path under the companionbonds namespace. This has to run before the client registers
 * its receivers, since Fabric refuses receivers for payload types that have not been registered.
 */
package com.example.companionbonds;

import com.example.companionbonds.network.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Common entrypoint: registers the payload types that both sides of the connection exchange. */
public final class CompanionBonds implements ModInitializer {
    public static final String MOD_ID = "companionbonds";
    public static final Logger LOGGER = LoggerFactory.getLogger("Perfect Partners");

    /**
     * For example, type("petting_animation") yields the id companionbonds:petting_animation.
     */
    public static <T extends class_8710> class_8710.class_9154<T> type(String path) { return new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, path)); }

    @Override
    public void onInitialize() {
        var s2c = PayloadTypeRegistry.playS2C();
        s2c.register(OpenConfigScreenPayload.TYPE, OpenConfigScreenPayload.CODEC);
        s2c.register(OpenJournalGuidePayload.TYPE, OpenJournalGuidePayload.CODEC);
        s2c.register(OpenContestScreenPayload.TYPE, OpenContestScreenPayload.CODEC);
        s2c.register(OpenContestMinigamePayload.TYPE, OpenContestMinigamePayload.CODEC);
        s2c.register(OpenContestSongEditorPayload.TYPE, OpenContestSongEditorPayload.CODEC);
        s2c.register(OpenTrainerCardScreenPayload.TYPE, OpenTrainerCardScreenPayload.CODEC);
        s2c.register(OpenShinyLeafCertificatePayload.TYPE, OpenShinyLeafCertificatePayload.CODEC);
        s2c.register(PettingAnimationPayload.TYPE, PettingAnimationPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SaveContestSongPayload.TYPE, SaveContestSongPayload.CODEC);
    }
}
