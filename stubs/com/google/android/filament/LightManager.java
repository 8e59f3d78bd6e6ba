// Stand-in for Filament's com.google.android.filament.LightManager (filament-android, not served by any registry):
// light components.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class LightManager {
    public enum Type { SUN, DIRECTIONAL, POINT, FOCUSED_SPOT, SPOT }

    public boolean hasComponent(int entity) {
        return entity > 0;
    }

    public void destroy(int entity) {
    }

    public static class Builder {
        private final Type type;
        private boolean castShadows;
        private final float[] direction = {0f, -1f, 0f};
        private float intensity;

        public Builder(Type type) {
            this.type = type;
        }

        public Builder castShadows(boolean enable) {
            castShadows = enable;
            return this;
        }

        public Builder direction(float x, float y, float z) {
            direction[0] = x;
            direction[1] = y;
            direction[2] = z;
            return this;
        }

        public Builder intensity(float intensity) {
            this.intensity = intensity;
            return this;
        }

        public Builder color(float r, float g, float b) {
            return this;
        }

        public void build(Engine engine, int entity) {
        }
    }
}
