// Stand-in for Filament's com.google.android.filament.gltfio.ResourceLoader (filament-android, not served by any registry):
// loads the textures and buffers of an asset.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class ResourceLoader {
    public ResourceLoader(Engine engine) {
    }

    public ResourceLoader loadResources(FilamentAsset asset) {
        return this;
    }

    public void destroy() {
    }
}
