/*
 * Process-wide in-memory map from a filter item's key and value to its supplement text, reached
 * through a lazily created singleton. The parser reads it back for selected buttons of style 205.
 */
package com.ralsavex.search;

import android.support.v4.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class SearchSupplementStore {
    // Supplement text keyed by (key, value) of a filter item
    private Map<Pair<String, String>, String> supplementMap = new HashMap<>();

    private SearchSupplementStore() {}
    public void put(String key, String value, String supplement) {
        // Pair compares both parts, so putting the same key and value again replaces the stored
        // text.
        supplementMap.put(new Pair<>(key, value), supplement);
    }
    public String get(String key, String value) {
        return supplementMap.get(new Pair<>(key, value));
    }

    private static class InstanceHolder {
        private static final SearchSupplementStore instance = new SearchSupplementStore();
    }

    public static SearchSupplementStore getInstance() {
        return InstanceHolder.instance;
    }
}
