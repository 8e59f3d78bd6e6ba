/*
 * Keeps detached views in a first-in first-out pool and uses it to grow or shrink a parent to a
 * requested number of children. Views taken from a parent are appended to the pool. get takes them
 * from its head and calls the subclass's getView only when the pool is empty.
 */
package com.ralsavex.module.live.liveroom.view.paster;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;

public abstract class ViewRecycler extends LinkedList<View> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context cxt;
    /**
     * When non-null, this is applied to every view that addViewToParent adds; it is never applied
     * to views put back in the pool.
     */
    public ViewGroup.LayoutParams param;
    public View.OnClickListener clickListener;
    public ViewRecycler(Context cxt) {
        this.cxt = cxt;
    }

    /**
     * add或者remove掉parent的子view
     */
    public void addViewToParent(ViewGroup parent, int size) {
        if (PatchProxy.proxy(new Object[]{parent, new Integer(size)}, this, changeQuickRedirect, false, 60700, new Class[]{ViewGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int count = parent.getChildCount();
        // Example: with 5 children and size 3, the first 2 children move into the pool; with 1
        // child and size 4, 3 views are appended at the end.
        if (count >= size) {
            for (int i = 0; i < count - size; i++) {
                // The view is pooled before removal, and index 0 is taken each time, so the
                // earliest children leave first.
                add(parent.getChildAt(0));
                parent.removeViewAt(0);
            }
        } else {
            for (int i = 0; i < size - count; i++) {
                View view = get();
                if (param != null) {
                    view.setLayoutParams(param);
                }
                parent.addView(view);
            }
        }

    }

    /**
     * 获取一个view实例
     */
    public View get() {
        View view;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60699, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Pooled views are reused before any new one is created, oldest first.
        if (size() > 0) {
            view = (getFirst());
            removeFirst();
        } else {
            view = getView();
        }
        return view;
    }

    public abstract View getView();

    public ViewGroup.LayoutParams getViewLayoutParam() {
        return param;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setViewLayoutParam(ViewGroup.LayoutParams params) {
        param = params;
    }
}
