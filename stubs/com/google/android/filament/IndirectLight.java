// Stand-in for Filament's com.google.android.filament.IndirectLight (filament-android, not served by any registry):
// image-based lighting of a scene.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class IndirectLight {
    private final float intensity;

    private IndirectLight(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }

    public static class Builder {
        private float intensity = 30000f;

        public Builder reflections(Texture cubemap) {
            return this;
        }

        public Builder irradiance(int bands, float[] sh) {
            return this;
        }

        public Builder intensity(float envIntensity) {
            intensity = envIntensity;
            return this;
        }

        public IndirectLight build(Engine engine) {
            return new IndirectLight(intensity);
        }
    }
}
