package com.dortefen.recorder.effect;

import android.app.Activity;

import com.dortefen.api.filter.BaseFilterDes;

/**
 * Puts the chosen filter on the editor's preview. {@link #selectedId} is the id (or seek time)
 * of the last choice, set by the editor.
 */
public class FilterSelector {
    private final Activity activity;
    private final ImagePresenter renderer;
    public int selectedId;
    private BaseFilterDes current;

    public FilterSelector(Activity activity, ImagePresenter renderer) {
        this.activity = activity;
        this.renderer = renderer;
    }

    /** Switches the preview to {@code filter}; nothing happens without one or once the page is gone. */
    public void selectFilter(BaseFilterDes filter) {
        if (filter == null || renderer == null || activity == null || activity.isFinishing()) {
            return;
        }
        current = filter;
        renderer.switchFilter(filter);
    }

    public BaseFilterDes getCurrentFilter() {
        return current;
    }
}
