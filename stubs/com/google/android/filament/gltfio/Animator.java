// Stand-in for Filament's com.google.android.filament.gltfio.Animator (filament-android, not served by any registry):
// plays the animations of a model.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.gltfio;

public class Animator {
    public int getAnimationCount() {
        return 0;
    }

    public float getAnimationDuration(int animationIndex) {
        return 0f;
    }

    public void applyAnimation(int animationIndex, float time) {
    }

    public void updateBoneMatrices() {
    }
}
