// Stand-in for Filament's com.google.android.filament.MaterialInstance (filament-android, not served by any registry):
// the parameters of a material on one object.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class MaterialInstance {
    private final Map<String, float[]> parameters = new HashMap<>();

    public void setParameter(String name, float x) {
        parameters.put(name, new float[]{x});
    }

    public void setParameter(String name, Colors.RgbaType type, float r, float g, float b, float a) {
        parameters.put(name, new float[]{r, g, b, a});
    }

    public float[] getParameter(String name) {
        return parameters.get(name);
    }
}
