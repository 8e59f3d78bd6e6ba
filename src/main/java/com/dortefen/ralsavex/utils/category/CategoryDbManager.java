package com.dortefen.ralsavex.utils.category;

import com.ralsavex.storagelibrary.dao.CategoryDaoHelper;

/**
 * The local category table as the publish pages check it: how many categories it holds (none
 * means the table is not filled yet).
 */
public final class CategoryDbManager {

    /** Receives a value read from the category table. */
    public interface ResultCallback<T> {
        void onResult(T result);
    }

    private static volatile CategoryDbManager instance;

    public static CategoryDbManager getInstance() {
        if (instance == null) {
            synchronized (CategoryDbManager.class) {
                if (instance == null) {
                    instance = new CategoryDbManager();
                }
            }
        }
        return instance;
    }

    private CategoryDbManager() {
    }

    /** How many categories the table holds; 0 without a database. Reads on the calling thread. */
    public long getCategoryCount() {
        return CategoryDaoHelper.getInstance().getCateCount();
    }

    /**
     * Reads the count again and hands it to callback, on the calling thread (callers run this off
     * the main thread).
     */
    public void loadCategoryCount(ResultCallback<Long> callback) {
        long count = getCategoryCount();
        if (callback != null) {
            callback.onResult(count);
        }
    }
}
