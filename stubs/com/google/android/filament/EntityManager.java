// Stand-in for Filament's com.google.android.filament.EntityManager (filament-android, not served by any registry):
// hands out entity ids.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

import java.util.concurrent.atomic.AtomicInteger;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private final AtomicInteger next = new AtomicInteger(1);

    public static EntityManager get() {
        return INSTANCE;
    }

    public int create() {
        return next.getAndIncrement();
    }

    public void create(int[] entities) {
        for (int i = 0; i < entities.length; i++) {
            entities[i] = create();
        }
    }

    public void destroy(int entity) {
    }

    public boolean isAlive(int entity) {
        return entity > 0 && entity < next.get();
    }
}
