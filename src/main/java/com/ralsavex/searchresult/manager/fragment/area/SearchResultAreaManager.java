package com.ralsavex.searchresult.manager.fragment.area;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The search result page's manager of the selected area. A view that changes the area calls
 * updateArea; every registered listener (the core filter bar's area item, the drawer filter) is
 * told, so all of them show the same area.
 */
public class SearchResultAreaManager {

    /** Told when the page's area changes; a null id means no area (nationwide). */
    public interface AreaChangeListener {
        void onAreaChanged(@Nullable String areaId, @Nullable String areaName);
    }

    private final List<AreaChangeListener> listeners = new ArrayList<>();

    /** Each call adds the listener again, so a listener added twice is told twice. */
    public void addAreaChangeListener(AreaChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeAreaChangeListener(AreaChangeListener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener of the new area, in the order they were added. */
    public void updateArea(@Nullable String areaId, @Nullable String areaName) {
        // A copy, so a listener may add or remove listeners while being told.
        for (AreaChangeListener listener : new ArrayList<>(listeners)) {
            listener.onAreaChanged(areaId, areaName);
        }
    }
}
