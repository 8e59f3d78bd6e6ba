package com.dortefen.ralsavex.utils.store;

import com.ralsavex.storagelibrary.store.AppInfoStore;

/**
 * The publish drafts, kept as text (the goods as JSON) under a key in the app's key-value table
 * (AppInfoStore). Runs database work: call it off the main thread.
 */
public final class DraftStore {

    private static final DraftStore INSTANCE = new DraftStore();

    private DraftStore() {
    }

    public static DraftStore getInstance() {
        return INSTANCE;
    }

    /** Stores value under key, replacing what was there. */
    public void save(String key, String value) {
        AppInfoStore.getInstance().saveAppInfo(key, value);
    }

    /** The value stored under key, or null. */
    public String queryValue(String key) {
        return AppInfoStore.getInstance().queryValue(key);
    }

    public void removeValue(String key) {
        AppInfoStore.getInstance().deleteAppInfo(key);
    }

    public void delete(String key) {
        removeValue(key);
    }
}
