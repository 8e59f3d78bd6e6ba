/*
 * A DrawerLayout whose right-edge drawer needs a drag five times the usual touch slop before it
 * starts moving. The change is made once, in the constructor, by reading and writing private
 * fields of DrawerLayout and ViewDragHelper through reflection.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;

/**
 * 支持修改滑动灵敏度。
 *
 */
public class SensitivityDrawerLayout extends DrawerLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SensitivityDrawerLayout(Context context) {
        this(context, null);
    }

    public SensitivityDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SensitivityDrawerLayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        // Any reflection failure, such as a missing private field, is printed and swallowed, so
        // the layout still works with the default slop.
        try {
            modifySensitivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void modifySensitivity() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Field rightDragger = DrawerLayout.class.getDeclaredField("mRightDragger");
        rightDragger.setAccessible(true);
        ViewDragHelper viewDragHelper = (ViewDragHelper) rightDragger.get(this);
        Field threshold = ViewDragHelper.class.getDeclaredField("mTouchSlop");
        threshold.setAccessible(true);
        int touchSlop = (int)threshold.get(viewDragHelper);
        // For example, a slop of 8 px becomes 40 px; only the right dragger is changed, and the
        // left one keeps its value.
        touchSlop = touchSlop * 5;
        threshold.setInt(viewDragHelper, touchSlop);
    }
}
