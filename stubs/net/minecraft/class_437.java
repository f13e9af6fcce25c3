// Stand-in for the game's Screen, with the game's default input and drawing.
package net.minecraft;

public class class_437 {
    private final class_2561 title;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { this.title = title; }
    public class_2561 method_25440() { return title; }
    /**
     * The game's version also runs the screen's own init hook here.
     */
    public void method_25423(class_310 client, int width, int height) { field_22787 = client; field_22789 = width; field_22790 = height; field_22793 = client.field_1772; }
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {}
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) { graphics.method_25294(0, 0, field_22789, field_22790, 0xFF101010); }
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    /** Escape (GLFW key 256) closes the screen. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { if (keyCode != 256) return false; method_25419(); return true; }
    public void method_25419() { field_22787.method_1507(null); }
    /**
     * Escape ignores this here; the game closes on Escape only when it returns true.
     */
    public boolean method_25421() { return true; }
}
