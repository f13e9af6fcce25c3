// Stand-in for the game's TextRenderer, in the font that DrawContext paints with.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    public final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 9);

    public int method_1727(String text) { return (int) Math.ceil(font.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth()); }
}
