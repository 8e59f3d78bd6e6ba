// Stand-in for Filament's com.google.android.filament.gltfio.MaterialProvider (filament-android, not served by any registry):
// makes the materials of loaded models.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.gltfio;

public interface MaterialProvider {
    void destroyMaterials();
}
