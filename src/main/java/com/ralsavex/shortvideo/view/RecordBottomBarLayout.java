/*
 * Frame layout whose content is one layout inflated into itself at construction; it has no other
 * behaviour.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZFrameLayout;

import app.res2.LayoutIds;

public class RecordBottomBarLayout extends ZZFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The shorter constructors pass null attributes and a zero style down, so inflation happens in
     * the full constructor in every case.
     */
    public RecordBottomBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecordBottomBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordBottomBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The guard comes after super because the superclass call must be first; when the guard
        // reports support, the layout is not inflated here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FrameLayout.inflate(getContext(), LayoutIds.layout_short_video_bottom_bar, this);
    }
}
