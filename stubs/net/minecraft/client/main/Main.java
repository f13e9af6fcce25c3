// Stand-in for the game's client start: runs the mod's entrypoints as Fabric does, then plays the host from commands on standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

/**
 * Creates and runs the main and then the client entrypoints listed in fabric.mod.json, then reads
 * one command per line from standard input and applies it to the open screen or to networking,
 * printing any error. After each line it prints a changed screen, the sounds played and the
 * payloads the server got, then clears both lists.
 */
public final class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static long now;

    public static void main(String[] args) throws Exception {
        class_156.clock = () -> now;
        var entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), "UTF-8")).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        var in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        class_437 shown = null;
        for (String line; (line = in.readLine()) != null; ) {
            var w = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line).results().map(m -> m.group(1) != null ? m.group(1) : m.group(2)).toList();
            try { if (!w.isEmpty()) run(w); } catch (Exception e) { System.out.println("error: " + e); }
            if (CLIENT.field_1755 != shown) System.out.println((shown = CLIENT.field_1755) == null ? "screen: none" : "screen: " + shown.getClass().getSimpleName() + " \"" + shown.method_25440().getString() + "\"");
            CLIENT.method_1483().played.forEach(sound -> System.out.println("sound: " + sound.sound().id() + " " + sound.pitch()));
            ClientPlayNetworking.SERVER_RECEIVED.forEach(payload -> System.out.println("server got: " + payload));
            CLIENT.method_1483().played.clear();
            ClientPlayNetworking.SERVER_RECEIVED.clear();
        }
    }

    private static Object create(JsonElement name) throws Exception { return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance(); }

    private static void run(List<String> w) throws Exception {
        class_437 screen = CLIENT.field_1755;
        switch (w.get(0)) {
            case "receive" -> ClientPlayNetworking.sendFromServer(payload(w));
            case "click" -> screen.method_25402(number(w, 1), number(w, 2), (int) number(w, 3));
            case "drag" -> screen.method_25403(number(w, 1), number(w, 2), (int) number(w, 3), 0, 0);
            case "scroll" -> screen.method_25401(0, 0, 0, number(w, 1));
            case "key" -> screen.method_25404((int) number(w, 1), 0, w.size() > 2 ? (int) number(w, 2) : 0);
            // Time moves only here, in steps of at most 50 with one render per step, and
            // class_156.clock reads it.
            case "wait" -> { for (long end = now + (long) number(w, 1); now < end; render()) now = Math.min(end, now + 50); }
            case "frame" -> { class_332 frame = render(); ImageIO.write(frame.image, "png", new File(w.get(1))); frame.texts.forEach(text -> System.out.println("text: " + text)); }
            default -> throw new IllegalArgumentException("unknown command " + w.get(0));
        }
    }

    /** Builds the payload record from the values in component order. */
    private static class_8710 payload(List<String> w) throws Exception {
        Class<?> type = Class.forName(w.get(1));
        var components = type.getRecordComponents();
        Object[] values = new Object[components.length];
        for (int i = 0; i < values.length; i++) {
            Class<?> kind = components[i].getType();
            String value = w.get(i + 2);
            values[i] = kind == int.class ? Integer.valueOf(value) : kind == boolean.class ? Boolean.valueOf(value) : kind == UUID.class ? UUID.fromString(value) : value;
        }
        return (class_8710) type.getDeclaredConstructors()[0].newInstance(values);
    }

    private static double number(List<String> w, int index) { return Double.parseDouble(w.get(index)); }

    private static class_332 render() {
        class_332 frame = new class_332(CLIENT.scaledWidth, CLIENT.scaledHeight);
        if (CLIENT.field_1755 != null) CLIENT.field_1755.method_25394(frame, 0, 0, 0);
        return frame;
    }
}
