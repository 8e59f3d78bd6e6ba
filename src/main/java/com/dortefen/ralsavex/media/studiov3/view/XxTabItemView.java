/*
 * A text tab that marks its selected state with a bottom drawable used as an underline, plus
 * larger bold text. The constructor reads the underline from the first attribute of the styleable
 * array, falls back to a bundled drawable, and fixes its bounds at 15dp by 2dp. setSelected then
 * attaches or removes the underline and switches text size, weight and padding.
 */
package com.dortefen.ralsavex.media.studiov3.view;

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

import app.api.bridge.ImEventDispatcher;
import app.util.impl.UtilRegistry;

/**
 * 功能描述: 自定义tab样式，tab与下划线为一体
 */
public class XxTabItemView extends ZZTextView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Text sizes are in dp; setSelected converts them to px on each call.
     */
    public int selectedTextSize = 16;
    public int unselectedTextSize = 14;
    public int drawableHeight = UtilRegistry.getMathUtil().dp2px(2);
    public int padding = UtilRegistry.getMathUtil().dp2px(12);
    public Drawable selectedIcon;

    public XxTabItemView(Context context) {
        this(context, null);
    }

    public XxTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XxTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ImEventDispatcher.TabItemView);
        if (typedArray != null) {
            // Index 0 is the first attribute of the ImEventDispatcher.TabItemView array.
            selectedIcon = typedArray.getDrawable(0);
            typedArray.recycle();
        }
        if (selectedIcon == null) {
            selectedIcon = ContextCompat.getDrawable(context, R.drawable.aik);
        }

        // Bounds are set here because setCompoundDrawables draws the drawable with whatever bounds
        // it already has.
        selectedIcon.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(15), drawableHeight);

        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A ColorStateList, so the text colour can change with the selected state set in
        // setSelected.
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.b4));

    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{selected ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24439, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setSelected(selected);
        if (selected) {
            setCompoundDrawables(null, null, null, selectedIcon);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(selectedTextSize));
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            setCompoundDrawables(null, null, null, null);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(unselectedTextSize));
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Padding is 12dp on every side in both states, so switching states does not change the
        // padding.
        setPadding(padding, padding, padding, padding);
    }
}
