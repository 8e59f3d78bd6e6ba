/*
 * A text button whose background drawable and text color state list are chosen from one of three
 * styles. The style comes from the CommonStyleButton_style XML attribute while the view is being
 * built, with STYLE_STRONG when the attribute is absent, and setStyle can apply another one later.
 * Both paths go through applyStyle, which also maps unknown values to the strong look.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.FontWeightTextView;

import ui.popup.ContactsDbManager;
import app.media.model.MediaStoreResourceIds;
import ui.popup.StyleableAttrs;

/**
 * 封装项目内的按钮样式，使用简单
 * 按style设置按钮背景和文字颜色
 */
public class CommonStyleButton extends FontWeightTextView {
    /**
     * 强style
     */
    public static final int STYLE_STRONG = 1;
    /**
     * 次style
     */
    public static final int STYLE_SECOND = 2;
    /**
     * 弱style
     */
    public static final int STYLE_WEAK = 3;
    /**
     * While non-null, init, applyStyle and setStyle first offer their arguments to
     * PatchProxy.proxy and skip their own body when the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The shorter constructors pass null attrs and 0 defStyleAttr down to the three-argument one,
     * which alone runs init.
     */
    public CommonStyleButton(Context context) {
        this(context, null);
    }

    public CommonStyleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonStyleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 初始化
     */
    private void init(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 90274, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }

        // With null attrs, no XML values are found, so the getInt below falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CommonStyleButton);
        // The XML integer is compared against the STYLE_ constants, so an XML value of 2 selects
        // STYLE_SECOND.
        applyStyle(context, typedArray.getInt(StyleableAttrs.CommonStyleButton_style, STYLE_STRONG));
        // The TypedArray must go back to the system once read; it must not be used after this.
        typedArray.recycle();
    }

    /**
     * 根据style设置背景和文字颜色，未知style按强style处理
     */
    private void applyStyle(Context context, int style) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(style)}, this, changeQuickRedirect, false, 90275, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }

        // Each case sets both a background drawable and a ColorStateList, so text color follows
        // the button's pressed and enabled state together with the background.
        switch (style) {
            case STYLE_STRONG:
                setBackgroundDrawable(context.getResources().getDrawable(MediaStoreResourceIds.btn_strong_style));
                setTextColor(context.getResources().getColorStateList(ContactsDbManager.btn_strong_color));
                break;
            case STYLE_SECOND:
                setBackgroundDrawable(context.getResources().getDrawable(MediaStoreResourceIds.btn_second_style));
                setTextColor(context.getResources().getColorStateList(ContactsDbManager.btn_second_color));
                break;
            case STYLE_WEAK:
                setBackgroundDrawable(context.getResources().getDrawable(MediaStoreResourceIds.btn_weak_style));
                setTextColor(context.getResources().getColorStateList(ContactsDbManager.btn_weak_color));
                break;
            default:
                setBackgroundDrawable(context.getResources().getDrawable(MediaStoreResourceIds.btn_strong_style));
                setTextColor(context.getResources().getColorStateList(ContactsDbManager.btn_strong_color));
                break;
        }
    }

    /**
     * Replaces whatever background and text color the button has now, including colors set by
     * other code, with those of the given style.
     */
    public void setStyle(int style) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 90276, new Class[]{Integer.TYPE}, Void.TYPE);
            if (result.isSupported) {
                return;
            }
        }

        applyStyle(getContext(), style);
    }
}
