package com.ralsavex.base.page.lib.impl;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A page registered for slide back: its key and (weakly) its window view, which is drawn under
 * the page above it while that one slides away.
 */
public class PageEntry {

    private final String key;

    private final WeakReference<View> viewRef;

    public PageEntry(String key, View view) {
        this.key = key;
        this.viewRef = new WeakReference<>(view);
    }

    public String getKey() {
        return key;
    }

    /** This entry while its page view is alive; null once the view is gone or was never given. */
    public PageEntry getPage() {
        return viewRef.get() == null ? null : this;
    }

    public View getView() {
        return viewRef.get();
    }

    /** A background that draws the given page view under a sliding page. */
    public static SimpleBgView createBackground(Context context, View pageView) {
        return new SimpleBgView(context).bindContentView(pageView);
    }
}
