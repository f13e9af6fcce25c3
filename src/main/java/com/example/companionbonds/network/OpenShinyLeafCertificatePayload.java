/*
 * A server-to-client payload without fields, under the id
 * companionbonds:open_shiny_leaf_certificate. Because the record has no components, every instance
 * equals the one CODEC is built from, so any instance can be sent.
 */
package com.example.companionbonds.network;

import com.example.companionbonds.CompanionBonds;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenShinyLeafCertificatePayload() implements class_8710 {
    public static final class_8710.class_9154<OpenShinyLeafCertificatePayload> TYPE = CompanionBonds.type("open_shiny_leaf_certificate");
    public static final class_9139<class_9129, OpenShinyLeafCertificatePayload> CODEC = class_9139.method_56431(new OpenShinyLeafCertificatePayload());

    @Override public class_8710.class_9154<OpenShinyLeafCertificatePayload> method_56479() { return TYPE; }
}
