/*
 * Paints the title over the background in opaque white, unshadowed, at y 20.
 */
package com.example.companionbonds.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** A plain screen that draws the background and its title, centred. */
public final class TitledScreen extends class_437 {
    public TitledScreen(String title) { super(class_2561.method_43470(title)); }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics, mouseX, mouseY, partialTick);
        String title = method_25440().getString();
        // For example, at width 960 a title 100 wide gives x = (960 - 100) / 2 = 430.
        graphics.method_51433(field_22793, title, (field_22789 - field_22793.method_1727(title)) / 2, 20, 0xFFFFFFFF, false);
    }
}
