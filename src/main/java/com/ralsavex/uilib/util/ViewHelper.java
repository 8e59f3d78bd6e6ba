package com.ralsavex.uilib.util;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Finds the child views of one root view by id, keeping each found view for later calls, and sets
 * text, images, visibility and click listeners on them by id.
 */
public class ViewHelper {

    private final View rootView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHelper(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        View view = getView(viewId);
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(text);
        }
    }

    public void setVisibility(@IdRes int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setImageUrl(@IdRes int viewId, String url) {
        View view = getView(viewId);
        if (view instanceof SimpleDraweeView) {
            ImageUtils.setImageUrl((SimpleDraweeView) view, url);
        }
    }
}
