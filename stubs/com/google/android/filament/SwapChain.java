// Stand-in for Filament's com.google.android.filament.SwapChain (filament-android, not served by any registry):
// the surface frames go to.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class SwapChain {
    public static final long CONFIG_DEFAULT = 0x0;
    public static final long CONFIG_TRANSPARENT = 0x1;
    public static final long CONFIG_READABLE = 0x2;

    private final Object surface;
    private final long flags;

    SwapChain(Object surface, long flags) {
        this.surface = surface;
        this.flags = flags;
    }

    public Object getNativeWindow() {
        return surface;
    }

    public long getFlags() {
        return flags;
    }
}
