package com.example.companionbonds.client;

import net.fabricmc.api.ClientModInitializer;

/** Client entrypoint: starts listening for the server's screen and animation payloads. */
public final class CompanionBondsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() { FabricClientNetworking.register(); }
}
