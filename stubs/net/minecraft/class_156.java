// Stand-in for the game's Util.
package net.minecraft;

import java.util.function.LongSupplier;

public final class class_156 {
    /** The time source in milliseconds; tests and the example replace it. */
    public static LongSupplier clock = () -> System.nanoTime() / 1_000_000;

    private class_156() {}

    public static long method_658() { return clock.getAsLong(); }
}
