/*
 * Answers the empty OpenTrainerCardScreenPayload with a TitledScreen headed "Perfect Partners
 * Trainer Card".
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.OpenTrainerCardScreenPayload;

import net.minecraft.class_310;

public final class TrainerCardScreenOpener {
    public static void open(OpenTrainerCardScreenPayload payload) { class_310.method_1551().method_1507(new TitledScreen("Perfect Partners Trainer Card")); }
}
