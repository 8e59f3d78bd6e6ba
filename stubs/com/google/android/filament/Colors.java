// Stand-in for Filament's com.google.android.filament.Colors (filament-android, not served by any registry):
// colour spaces.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public final class Colors {
    public enum RgbType { SRGB, LINEAR }
    public enum RgbaType { SRGB, LINEAR, PREMULTIPLIED_SRGB, PREMULTIPLIED_LINEAR }

    private Colors() {
    }
}
