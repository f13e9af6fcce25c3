/*
 * Answers an OpenConfigScreenPayload, which carries nothing, with a TitledScreen headed "Perfect
 * Partners Config".
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.OpenConfigScreenPayload;

import net.minecraft.class_310;

public final class ConfigMenuScreenOpener {
    public static void open(OpenConfigScreenPayload payload) { class_310.method_1551().method_1507(new TitledScreen("Perfect Partners Config")); }
}
