package com.ralsavex.module.im.common.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small least-recently-used map of string keys to string values, shared by the chat page's
 * caches (shown guide targets, recent prompts, message flags). Reads and writes count as use;
 * once more than maxSize entries are held, the one used longest ago is dropped.
 */
public class LruHashMap {

    /**
     * Most entries kept; callers may lower it right after creating the map.
     */
    public int maxSize = 100;

    private final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > maxSize;
        }
    };

    public synchronized String get(String key) {
        return map.get(key);
    }

    public synchronized void put(String key, String value) {
        map.put(key, value);
        // A lowered maxSize takes effect on the next write even if more than one entry must go.
        while (map.size() > maxSize && !map.isEmpty()) {
            map.remove(map.keySet().iterator().next());
        }
    }

    public String getValue(String key) {
        return get(key);
    }

    public void putValue(String key, String value) {
        put(key, value);
    }
}
