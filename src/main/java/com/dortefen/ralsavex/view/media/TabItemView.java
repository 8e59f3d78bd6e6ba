/*
 * A tab label text view that restyles itself on selection: selected, it is bold at 16dp with a
 * 15dp by 2dp drawable under the text; unselected, it is normal at 14dp with no drawable. The
 * drawable comes from the first TabItemView styleable attribute or falls back to a default
 * resource, and setTransparent chooses between two color state lists.
 */
package com.dortefen.ralsavex.view.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;

public class TabItemView extends ZZTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int selectTextSize = 16;
    private int unSelectTextSize = 14;
    /**
     * Converted once per instance; it gives the drawable height, while dp12 gives the padding on
     * all four sides.
     */
    private int dp2 = UtilRegistry.getMathUtil().dp2px(2.0F);
    private int dp12 = UtilRegistry.getMathUtil().dp2px(12.0F);
    private Drawable titleBottomDrawable;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
        if (arr != null) {
            // Index 0 is the first entry of the TabItemView styleable array; recycle hands the
            // array back after reading. When the attribute is absent, the default drawable below
            // is used.
            titleBottomDrawable = arr.getDrawable(0);
            arr.recycle();
        }
        if (titleBottomDrawable == null) {
            titleBottomDrawable = ContextCompat.getDrawable(context, R.drawable.aik);
        }
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds;
        // here they are 15dp wide and dp2 high.
        titleBottomDrawable.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(15.0F), dp2);
        // Applies the non-transparent color list at construction.
        setTransparent(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // The boolean is passed to the patch check as a byte, 1 or 0.
        if(PatchProxy.proxy(new Object[]{(byte) (selected ? 1 : 0)}, this, changeQuickRedirect, false, 32164, new Class[]{boolean.class}, Void.TYPE).isSupported){
            return;
        }
        super.setSelected(selected);
        int dp2px = UtilRegistry.getMathUtil().dp2px(10.0F);
        if (selected) {
            setCompoundDrawables(null, null, null, titleBottomDrawable);
            setCompoundDrawablePadding(dp2px);
            // The size is set in pixels converted from dp, so it scales with screen density but
            // not with the user's font scale, as an sp size would.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(selectTextSize));
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            setCompoundDrawables(null, null, null, null);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(unSelectTextSize));
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Both branches end here, so the padding is reset to 12dp on every call.
        setPadding(dp12, dp12, dp12, dp12);
    }

    public void setTransparent(boolean transparent) {
        if (PatchProxy.proxy(new Object[]{(byte) (transparent ? 1 : 0)}, this, changeQuickRedirect, false, 32165, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (transparent) {
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.b4));
        } else {
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.b3));
        }
    }
}
