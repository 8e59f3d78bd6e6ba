// Stand-in for Filament's com.google.android.filament.gltfio.AssetLoader (filament-android, not served by any registry):
// reads glTF/GLB data into an asset.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;

import java.nio.Buffer;

public class AssetLoader {
    public AssetLoader(Engine engine, MaterialProvider provider, EntityManager entities) {
    }

    /** The asset of GLB data; null when the data does not start with the GLB magic "glTF". */
    public FilamentAsset createAssetFromBinary(Buffer buffer) {
        if (!(buffer instanceof java.nio.ByteBuffer) || buffer.remaining() < 4) {
            return null;
        }
        java.nio.ByteBuffer bytes = (java.nio.ByteBuffer) buffer;
        int p = bytes.position();
        boolean glb = bytes.get(p) == 'g' && bytes.get(p + 1) == 'l' && bytes.get(p + 2) == 'T' && bytes.get(p + 3) == 'F';
        return glb ? new FilamentAsset() : null;
    }

    public void destroyAsset(FilamentAsset asset) {
    }

    public void destroy() {
    }
}
