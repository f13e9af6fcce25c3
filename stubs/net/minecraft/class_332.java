// Stand-in for the game's DrawContext: paints onto an image and keeps the strings drawn.
package net.minecraft;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.List;

public class class_332 {
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D graphics;

    public class_332(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); graphics = image.createGraphics(); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { graphics.setColor(new Color(color, true)); graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1)); }

    /**
     * The shadow flag is ignored here; the game draws a drop shadow when it is true.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        texts.add(text);
        graphics.setFont(textRenderer.font);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + textRenderer.font.getSize());
    }
}
