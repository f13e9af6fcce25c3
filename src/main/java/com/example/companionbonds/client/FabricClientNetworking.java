/*
 * Registers client receivers for eight server-sent payload types. Each handler moves its work onto
 * the client thread through context.client().execute, since screens and client state are changed
 * there rather than on the networking thread. The seven screen-opening handlers wrap their opener
 * in a try/catch that logs a warning, so a failure to build one screen is reported without
 * escaping the task. The petting-animation handler has no such guard and passes the player UUID
 * and active flag straight to HeadpatAnimationState.
 */
package com.example.companionbonds.client;

import com.example.companionbonds.CompanionBonds;
import com.example.companionbonds.network.OpenConfigScreenPayload;
import com.example.companionbonds.network.OpenContestMinigamePayload;
import com.example.companionbonds.network.OpenContestScreenPayload;
import com.example.companionbonds.network.OpenContestSongEditorPayload;
import com.example.companionbonds.network.OpenJournalGuidePayload;
import com.example.companionbonds.network.OpenShinyLeafCertificatePayload;
import com.example.companionbonds.network.OpenTrainerCardScreenPayload;
import com.example.companionbonds.network.PettingAnimationPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class FabricClientNetworking {
    private FabricClientNetworking() {}

    public static void register() {
        // The payload is captured by the lambda and handed to the opener only once the client
        // thread runs the task.
        ClientPlayNetworking.registerGlobalReceiver(OpenConfigScreenPayload.TYPE, (payload, context) -> context.client().execute(() -> {
            try {
                ConfigMenuScreenOpener.open(payload);
            } catch (Throwable throwable) {
                // Throwable is caught, so errors from building the screen are logged too and do
                // not escape the scheduled task.
                CompanionBonds.LOGGER.warn("Unable to open Perfect Partners config screen", throwable);
            }
        }));

        ClientPlayNetworking.registerGlobalReceiver(OpenJournalGuidePayload.TYPE, (payload, context) -> context.client().execute(() -> {
            try {
                JournalGuideScreenOpener.open(payload);
            } catch (Throwable throwable) {
                CompanionBonds.LOGGER.warn("Unable to open Perfect Partners journal guide", throwable);
            }
        }));

        ClientPlayNetworking.registerGlobalReceiver(OpenContestScreenPayload.TYPE, (payload, context) -> context.client().execute(() -> {
            try {
                ContestScreenOpener.open(payload);
            } catch (Throwable throwable) {
                CompanionBonds.LOGGER.warn("Unable to open Perfect Partners Contest screen", throwable);
            }
        }));

        ClientPlayNetworking.registerGlobalReceiver(OpenContestMinigamePayload.TYPE, (payload, context) -> context.client().execute(() -> {
            try {
                ContestMinigameScreenOpener.open(payload);
            } catch (Throwable throwable) {
                CompanionBonds.LOGGER.warn("Unable to open Perfect Partners Contest minigame", throwable);
            }
        }));

        ClientPlayNetworking.registerGlobalReceiver(OpenContestSongEditorPayload.TYPE, (payload, context) -> context.client().execute(() -> {
            try {
                ContestSongEditorScreenOpener.open(payload);
            } catch (Throwable throwable) {
                CompanionBonds.LOGGER.warn("Unable to open Perfect Partners Contest song editor", throwable);
            }
        }));

        ClientPlayNetworking.registerGlobalReceiver(OpenTrainerCardScreenPayload.TYPE, (payload, context) -> context.client().execute(() -> {
            try {
                TrainerCardScreenOpener.open(payload);
            } catch (Throwable throwable) {
                CompanionBonds.LOGGER.warn("Unable to open Perfect Partners Trainer Card", throwable);
            }
        }));

        ClientPlayNetworking.registerGlobalReceiver(OpenShinyLeafCertificatePayload.TYPE, (payload, context) -> context.client().execute(() -> {
            try {
                ShinyLeafCertificateScreenOpener.open(payload);
            } catch (Throwable throwable) {
                CompanionBonds.LOGGER.warn("Unable to open Perfect Partners Shiny Leaf Certificate", throwable);
            }
        }));

        ClientPlayNetworking.registerGlobalReceiver(PettingAnimationPayload.TYPE, (payload, context) -> context.client().execute(() -> {
            // Records whether the given player's headpat animation is active; this handler never
            // opens a screen.
            HeadpatAnimationState.setRemote(payload.playerUuid(), payload.active());
        }));
    }
}
