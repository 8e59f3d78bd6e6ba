package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the praise views whose animation has ended so the next praise of the same image reuses
 * one instead of creating a view. A recycled view is taken off its parent; get returns it ready to
 * be added again.
 */
public class FramePraiseRecycler {

    /** At most this many idle views are kept per image. */
    private static final int MAX_IDLE = 8;

    private final SparseArray<List<FramePraiseView>> idleViews = new SparseArray<>();

    /** The image each view made here shows. */
    private final Map<FramePraiseView, Integer> imageOf = new WeakHashMap<>();

    /** An idle view showing resId, or a new one; null without a context. */
    public FramePraiseView get(Context context, int resId) {
        List<FramePraiseView> idle = idleViews.get(resId);
        if (idle != null && !idle.isEmpty()) {
            return idle.remove(idle.size() - 1);
        }
        if (context == null) {
            return null;
        }
        FramePraiseView view = new FramePraiseView(context, resId);
        imageOf.put(view, resId);
        return view;
    }

    /** Takes back a view whose animation has ended; a view not made here is only detached. */
    public void recycle(FramePraiseView view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Integer image = imageOf.get(view);
        if (image == null) {
            return;
        }
        int resId = image;
        List<FramePraiseView> idle = idleViews.get(resId);
        if (idle == null) {
            idle = new ArrayList<>();
            idleViews.put(resId, idle);
        }
        if (idle.size() < MAX_IDLE && !idle.contains(view)) {
            idle.add(view);
        }
    }
}
