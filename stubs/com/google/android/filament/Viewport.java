// Stand-in for Filament's com.google.android.filament.Viewport (filament-android, not served by any registry):
// a rectangle of the render target.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class Viewport {
    public int left;
    public int bottom;
    public int width;
    public int height;

    public Viewport(int left, int bottom, int width, int height) {
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }
}
