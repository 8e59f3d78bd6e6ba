/*
 * Extends TextView with a one-shot restore of the vertical scroll offset around the pre-draw pass,
 * a visibility listener that also receives a caller-set extra string, and helpers that place one
 * sized icon on a chosen side or clear all icons. The scroll flag is consumed by the first
 * onPreDraw after it is set. It must therefore be set again before each draw that should keep the
 * offset.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * 可在预绘制时保持纵向滚动位置、并支持可见性变化回调的TextView
 */

public class ZZTextView extends TextView {


    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored only to be handed back through getExtString and to the visibility listener; it may
     * stay null.
     */
    private String mExtString = null;
    private OnVisibilityChangedListener mChangedListener;
    private boolean noChangeScrollY;

    public ZZTextView(Context context) {
        super(context);
    }

    public ZZTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void append(CharSequence text, int start, int end) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 90567, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.append(text, start, end);
    }

    @Override
    public boolean onPreDraw() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90568, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // The offset is read before the superclass pre-draw, which may scroll, so that it can be
        // put back afterwards. The superclass return value is passed on unchanged.
        int scrollY = getScrollY();
        boolean preDraw = super.onPreDraw();
        if (noChangeScrollY) {
            scrollTo(getScrollX(), scrollY);
            noChangeScrollY = false;
        }
        return preDraw;
    }

    public interface OnVisibilityChangedListener{
        void visibilityChanged(View view,int visibility,String extString);

    }

    public void setOnVisibilityChangedListener(@Nullable OnVisibilityChangedListener onVisibilityChangedListener) {
        mChangedListener = onVisibilityChangedListener;
    }

    public String getExtString() {
        return mExtString;
    }

    public void setExtString(String extString) {
        mExtString = extString;
    }

    /**
     * 隐藏图标
     **/
    public void hideIconForTextView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing null for every side removes icons set through either method.
        setCompoundDrawables(null, null, null, null);
    }

    public void setIconForTextView(int resId, int iconPosition, int drawablePadding, int width, int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), new Integer(iconPosition), new Integer(drawablePadding), new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 90570, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = UtilExport.APP.getDrawable(resId);
        // A width or height of zero or less means the drawable's own minimum size is used. For
        // example, width 0 on a 24 px wide drawable gives 24.
        width = width <= 0 ? drawable.getMinimumWidth() : width;
        height = height <= 0 ? drawable.getMinimumHeight() : height;
        drawable.setBounds(0, 0, width, height);

        Drawable leftDrawable = null;
        Drawable topDrawable = null;
        Drawable rightDrawable = null;
        Drawable bottomDrawable = null;

        // 1:左 2:上 3:右 4:下
        switch (iconPosition) {
            case 1:
                leftDrawable = drawable;
                break;
            case 2:
                topDrawable = drawable;
                break;
            case 3:
                rightDrawable = drawable;
                break;
            case 4:
                bottomDrawable = drawable;
                break;
            default:
                break;
        }
        // All four sides are replaced together, so an icon set earlier on another side is removed.
        // A position outside 1 to 4 leaves the view with no icons, but the padding is still
        // applied.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        setCompoundDrawablePadding(drawablePadding);
    }

    public void setNoChangeScrollY(boolean noChangeScrollY) {
        this.noChangeScrollY = noChangeScrollY;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 90571, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        // changedView can be this view or an ancestor whose visibility changed. The listener gets
        // it together with the current extra string, and nothing is called while no listener is
        // set.
        if (mChangedListener != null) {
            mChangedListener.visibilityChanged(changedView,visibility,mExtString);
        }
    }
}
