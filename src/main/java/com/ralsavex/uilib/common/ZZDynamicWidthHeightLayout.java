/*
 * A frame layout that sizes one side from the other using the width-to-height ratio in the whRatio
 * attribute. Measurement first runs the ZZFrameLayout pass. When one layout dimension is
 * WRAP_CONTENT, it then rebuilds that side's spec as EXACTLY from the other spec's size and
 * measures again. Each method first asks PatchProxy whether the ChangeQuickRedirect hook handles
 * the call, and returns early if it does.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import ui.popup.StyleableAttrs;

public class ZZDynamicWidthHeightLayout extends ZZFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 宽高比
    public float widthHeightRatio = 1.0f;

    public ZZDynamicWidthHeightLayout(@NonNull Context context) {
        super(context);
    }

    public ZZDynamicWidthHeightLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
    }

    public ZZDynamicWidthHeightLayout(@NonNull Context context
            , @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
    }

    /**
     * A missing whRatio yields 1.0, and zero or negative values are reset to 1.0. For example,
     * whRatio=0 would otherwise divide by zero when the height is derived.
     */
    public final void parseAttributes(@Nullable AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 90484, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ZZDynamicWidthHeightLayout);
            this.widthHeightRatio = typedArray.getFloat(StyleableAttrs.ZZDynamicWidthHeightLayout_whRatio, 1.0f);
            if (this.widthHeightRatio <= 0) {
                this.widthHeightRatio = 1.0f;
            }
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 90485, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width wins when both sides are WRAP_CONTENT. Only the size part of the other spec is
        // used, whatever its mode. With ratio 1.5, a height spec of 200 px gives an exact width of
        // 300, and a width of 300 gives a height of 200.
        if (getLayoutParams() != null) {
            if (LayoutParams.WRAP_CONTENT == getLayoutParams().width) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(MeasureSpec.getSize(heightMeasureSpec) * 1.0f * widthHeightRatio), MeasureSpec.EXACTLY);
            } else if (LayoutParams.WRAP_CONTENT == getLayoutParams().height) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(MeasureSpec.getSize(widthMeasureSpec) * 1.0f / widthHeightRatio), MeasureSpec.EXACTLY);
            }
        }
        // Measures again so the children and the final size follow the derived spec. If neither
        // side was WRAP_CONTENT, the specs are unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
