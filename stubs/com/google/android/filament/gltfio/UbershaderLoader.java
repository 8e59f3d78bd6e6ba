// Stand-in for Filament's com.google.android.filament.gltfio.UbershaderLoader (filament-android, not served by any registry):
// the material provider built on precompiled shaders.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class UbershaderLoader implements MaterialProvider {
    public UbershaderLoader(Engine engine) {
    }

    @Override
    public void destroyMaterials() {
    }
}
