/*
 * Answers the empty OpenShinyLeafCertificatePayload with a TitledScreen headed "Perfect Partners
 * Shiny Leaf Certificate".
 */
package com.example.companionbonds.client;

import com.example.companionbonds.network.OpenShinyLeafCertificatePayload;

import net.minecraft.class_310;

public final class ShinyLeafCertificateScreenOpener {
    public static void open(OpenShinyLeafCertificatePayload payload) { class_310.method_1551().method_1507(new TitledScreen("Perfect Partners Shiny Leaf Certificate")); }
}
