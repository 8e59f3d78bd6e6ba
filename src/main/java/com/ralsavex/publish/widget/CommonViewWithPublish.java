/*
 * A row view that inflates a shared layout into itself and fills its name label and value hint
 * from the CommonViewWithPublish XML attributes. The setters then update those two inner views,
 * and setEnabled also changes the value text colour. The inner views are looked up only when no
 * patch takes over that constructor step, which is why every setter checks them for null.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.impl.UtilRegistry;
import app.res5.ColorRes2;
import app.res5.DrawableIds;
import app.res5.ViewIds;
import app.res5.LayoutRes2;
import app.core.publish.res.StyleableIds;

/**
 * View for publish
 */
public class CommonViewWithPublish extends LinearLayout {
    /**
     * Set once in the constructor from the inflated layout. They are public, so callers can also
     * reach them directly.
     */
    public TextView nameView;
    public TextView valueView;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CommonViewWithPublish(Context context) {
        this(context, null);
    }

    public CommonViewWithPublish(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonViewWithPublish(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(UtilRegistry.getAppUtil().getDrawable(DrawableIds.item_selector));
        // Both calls go to this class's empty overrides
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        // Both attributes are copied into locals before recycle, so the array is released before
        // they are used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CommonViewWithPublish);
        CharSequence name = typedArray.getText(StyleableIds.CommonViewWithPublish_name);
        CharSequence hint = typedArray.getText(StyleableIds.CommonViewWithPublish_valueHint);
        typedArray.recycle();
        if (!PatchProxy.proxy(new Object[]{name, hint}, this, changeQuickRedirect, false, 83668, new Class[]{CharSequence.class, CharSequence.class}, Void.TYPE).isSupported) {
            // Passing this view as the root attaches the inflated children directly to it.
            inflate(getContext(), LayoutRes2.layout_publish_common, this);
            nameView = findViewById(ViewIds.common_name);
            nameView.setText(name);
            valueView = findViewById(ViewIds.common_value);
            valueView.setHint(hint);
        }
    }

    /**
     * This does nothing for every caller, not only the constructor, so gravity cannot be changed
     * through this method.
     */
    @Override
    public void setGravity(int gravity) {
    }

    @Override
    public void setOrientation(int orientation) {
    }

    public void setCommonName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 83669, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (nameView != null) {
            nameView.setText(name);
        }
    }

    public void setCommonValue(String value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 83670, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (valueView != null) {
            valueView.setText(value);
        }
    }

    public void setCommonHint(String hint) {
        if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 83671, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (valueView != null) {
            valueView.setHint(hint);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 83672, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setEnabled(enabled);
        // valueView is null before inflation, or when a patch replaced that step; the view's own
        // enabled state is still applied.
        if (valueView == null) {
            return;
        }
        valueView.setEnabled(enabled);
        // Enabled text uses text_hard_gray_color and disabled text uses colorTextSub; this
        // replaces any colour set from outside until the next setEnabled call.
        valueView.setTextColor(enabled ? UtilRegistry.getAppUtil().getColorById(ColorRes2.text_hard_gray_color) : UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSub));
    }
}
