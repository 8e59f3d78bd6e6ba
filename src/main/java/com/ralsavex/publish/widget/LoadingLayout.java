package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Holds a single content view. Extra children declared in XML are removed after inflation.
 */
public class LoadingLayout extends FrameLayout {
    public SparseArray<View> viewsById = new SparseArray<>();

    /**
     * Stays -1 until inflation provides a child.
     */
    public int contentId = -1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83680, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        if (getChildCount() == 0) {
            return;
        }
        if (getChildCount() > 1) {
            removeViews(1, getChildCount() - 1);
        }
        setContentView(getChildAt(0));
    }

    private void setContentView(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 83681, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view is stored under its id. A child without an id is stored under View.NO_ID (-1).
        contentId = contentView.getId();
        viewsById.put(contentId, contentView);
    }

}
