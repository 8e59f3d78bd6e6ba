// Stand-in for Filament's com.google.android.filament.gltfio.FilamentAsset (filament-android, not served by any registry):
// a loaded glTF model: its entities, materials and animator.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.EntityManager;
import com.google.android.filament.MaterialInstance;

public class FilamentAsset {
    private final int root = EntityManager.get().create();
    private final int[] entities = {root};
    private final MaterialInstance[] materialInstances = new MaterialInstance[0];
    private final Animator animator = new Animator();

    public int getRoot() {
        return root;
    }

    public int[] getEntities() {
        return entities;
    }

    public MaterialInstance[] getMaterialInstances() {
        return materialInstances;
    }

    public Animator getAnimator() {
        return animator;
    }

    public void releaseSourceData() {
    }
}
