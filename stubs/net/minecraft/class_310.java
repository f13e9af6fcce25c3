// Stand-in for the game's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    public int scaledWidth = 960, scaledHeight = 540;
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }
    public void method_1507(class_437 screen) { field_1755 = screen; if (screen != null) screen.method_25423(this, scaledWidth, scaledHeight); }
    /**
     * Runs at once; the game queues calls from other threads.
     */
    public void execute(Runnable task) { task.run(); }
    public class_1144 method_1483() { return soundManager; }
}
