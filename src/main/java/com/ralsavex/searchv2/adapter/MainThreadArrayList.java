/*
 * Logs an error whenever add(E), addAll or clear runs off the main thread, then makes the change
 * anyway; other ArrayList methods are inherited without the check.
 */
package com.ralsavex.searchv2.adapter;

import android.util.Log;

import com.dortefen.ralsavex.utils.LogUtils;
import com.dortefen.ralsavex.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * ArrayList that reports modifications made off the main thread.
 */
public class MainThreadArrayList<E> extends ArrayList<E> {

    private static final long serialVersionUID = -5970709038833875347L;
    private ThreadUtils mThreadUtils = ThreadUtils.getInstance();

    @Override
    public boolean add(E e) {
        checkMainThread();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        checkMainThread();
        return super.addAll(c);
    }

    @Override
    public void clear() {
        checkMainThread();
        super.clear();
    }

    /**
     * Never throws: the new RuntimeException is only logged, so its stack trace shows the caller
     * that touched the list, and a short line also goes to Logcat.
     */
    private void checkMainThread() {
        if (!mThreadUtils.isMainThread()) {
            LogUtils.logError("MainThreadArrayList not main thread", new RuntimeException());
            Log.e("MainThreadArrayList", "not main thread");
        }
    }
}
