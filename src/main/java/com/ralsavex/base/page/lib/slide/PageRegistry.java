package com.ralsavex.base.page.lib.slide;

import android.view.View;

import com.ralsavex.base.page.lib.impl.PageEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages that support slide back, in the order they were opened. A page slides over the live
 * page registered right before it.
 */
public class PageRegistry {

    private final List<PageEntry> pages = new ArrayList<>();

    /** The shared registry. */
    public static final class Instance {

        private static final PageRegistry INSTANCE = new PageRegistry();

        private Instance() {
        }

        public static PageRegistry getInstance() {
            return INSTANCE;
        }
    }

    /** Registers a page (again: its old entry is replaced and it moves to the top). */
    public synchronized void register(String key, View view) {
        unregister(key);
        pages.add(new PageEntry(key, view));
    }

    public synchronized void unregister(String key) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).getKey().equals(key)) {
                pages.remove(i);
            }
        }
    }

    /**
     * The page under the given one: the nearest page registered before it whose view is still
     * alive, or null (also when the key is not registered).
     */
    public synchronized PageEntry getPage(String key) {
        int index = -1;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getKey().equals(key)) {
                index = i;
            }
        }
        for (int i = index - 1; i >= 0; i--) {
            if (pages.get(i).getPage() != null) {
                return pages.get(i);
            }
        }
        return null;
    }
}
