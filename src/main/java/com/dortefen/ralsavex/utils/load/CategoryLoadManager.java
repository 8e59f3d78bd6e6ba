package com.dortefen.ralsavex.utils.load;

import com.dortefen.ralsavex.utils.cache.LoadCatePanGuData;
import com.dortefen.ralsavex.utils.cache.LoadCompleteCallback;

/**
 * Runs the load of the pangu category data. prepare() sets up a fresh loader (it reads the app
 * version and keys at that moment); load() then runs it and reports through the callback.
 */
public class CategoryLoadManager {

    private static volatile CategoryLoadManager sInstance;

    private final LoadCatePanGuData loader;

    private CategoryLoadManager(LoadCatePanGuData loader) {
        this.loader = loader;
    }

    /** Replaces the loader, so the next load() starts from the current state. */
    public static synchronized void prepare() {
        sInstance = new CategoryLoadManager(LoadCatePanGuData.getInstance());
    }

    /** The prepared manager, prepared on first use if prepare() was not called. */
    public static CategoryLoadManager getInstance() {
        if (sInstance == null) {
            prepare();
        }
        return sInstance;
    }

    public void load(LoadCompleteCallback callback) {
        loader.loadData(callback);
    }
}
