// Stand-in for Filament's com.google.android.filament.Scene (filament-android, not served by any registry):
// the entities drawn together.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

public class Scene {
    private final Set<Integer> entities = new LinkedHashSet<>();
    private Skybox skybox;
    private IndirectLight indirectLight;

    public void addEntity(int entity) {
        entities.add(entity);
    }

    public void addEntities(int[] list) {
        for (int e : list) {
            entities.add(e);
        }
    }

    public void removeEntity(int entity) {
        entities.remove(entity);
    }

    public void removeEntities(int[] list) {
        for (int e : list) {
            entities.remove(e);
        }
    }

    public int getEntityCount() {
        return entities.size();
    }

    public Skybox getSkybox() {
        return skybox;
    }

    public void setSkybox(Skybox skybox) {
        this.skybox = skybox;
    }

    public IndirectLight getIndirectLight() {
        return indirectLight;
    }

    public void setIndirectLight(IndirectLight light) {
        indirectLight = light;
    }
}
