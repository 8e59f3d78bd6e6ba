// Stand-in for Filament's com.google.android.filament.TransformManager (filament-android, not served by any registry):
// the transforms of entities.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class TransformManager {
    private final Map<Integer, float[]> transforms = new HashMap<>();

    public boolean hasComponent(int entity) {
        return entity > 0;
    }

    /** The component instance of an entity: its id here. */
    public int getInstance(int entity) {
        return entity;
    }

    public void setTransform(int instance, float[] localTransform) {
        transforms.put(instance, localTransform == null ? null : localTransform.clone());
    }

    public float[] getTransform(int instance, float[] outLocalTransform) {
        float[] out = outLocalTransform != null ? outLocalTransform : new float[16];
        float[] t = transforms.get(instance);
        if (t != null) {
            System.arraycopy(t, 0, out, 0, Math.min(t.length, out.length));
        }
        return out;
    }
}
