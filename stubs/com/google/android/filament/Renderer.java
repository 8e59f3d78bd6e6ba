// Stand-in for Filament's com.google.android.filament.Renderer (filament-android, not served by any registry):
// draws a view into a swap chain.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class Renderer {
    public static class ClearOptions {
        public float[] clearColor = {0f, 0f, 0f, 0f};
        public boolean clear;
        public boolean discard = true;
    }

    private ClearOptions clearOptions = new ClearOptions();

    public ClearOptions getClearOptions() {
        return clearOptions;
    }

    public void setClearOptions(ClearOptions options) {
        clearOptions = options;
    }

    /** False here: no frame is drawn without the native renderer. */
    public boolean beginFrame(SwapChain swapChain, long frameTimeNanos) {
        return false;
    }

    public void render(View view) {
    }

    public void endFrame() {
    }

    public void setDisplayInfo(DisplayInfo info) {
    }

    public void setFrameRateOptions(FrameRateOptions options) {
    }

    public static class DisplayInfo {
        public float refreshRate = 60f;
    }

    public static class FrameRateOptions {
        public float interval = 1f;
    }
}
