// Stand-in for Filament's com.google.android.filament.utils.Float3 (filament-utils-android, not served):
// a three-component float vector.
package com.google.android.filament.utils;

public class Float3 {
    public float x, y, z;

    public Float3() {}

    public Float3(float x, float y, float z) {
        this.x = x; this.y = y; this.z = z;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
}
