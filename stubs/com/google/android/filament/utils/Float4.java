// Stand-in for Filament's com.google.android.filament.utils.Float4 (filament-utils-android, not served):
// a four-component float vector.
package com.google.android.filament.utils;

public class Float4 {
    public float x, y, z, w;

    public Float4() {}

    public Float4(float x, float y, float z, float w) {
        this.x = x; this.y = y; this.z = z; this.w = w;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
    public float getW() { return w; }
}
