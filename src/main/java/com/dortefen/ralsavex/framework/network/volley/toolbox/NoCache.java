/*
 * Cache that stores nothing: get always returns null, so every lookup is a miss. put, invalidate,
 * remove, clear and initialize all do nothing.
 */
package com.dortefen.ralsavex.framework.network.volley.toolbox;

import com.android.volley.Cache;

/**
 * 一个不采用缓存的模式
 */
public class NoCache implements Cache {
    @Override
    public void clear() {}

    @Override
    public Entry get(String key) {
        return null;
    }

    @Override
    public void put(String key, Entry entry) {}

    @Override
    public void invalidate(String key, boolean fullExpire) {}

    @Override
    public void remove(String key) {}

    @Override
    public void initialize() {  }
}
