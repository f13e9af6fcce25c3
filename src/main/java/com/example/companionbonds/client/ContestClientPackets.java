/*
 * Passes a SaveContestSongPayload unchanged to Fabric's ClientPlayNetworking.send, where its
 * registered codec encodes it for the server.
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.SaveContestSongPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/** Client-to-server sends for the contest screens. */
public final class ContestClientPackets {
    private ContestClientPackets() {}

    public static void saveSong(SaveContestSongPayload payload) { ClientPlayNetworking.send(payload); }
}
