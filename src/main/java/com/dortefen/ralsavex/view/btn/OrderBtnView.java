/*
 * Shows an order button with a main label and an optional smaller secondary label, styled dark or
 * light by a colour type. setText is the only method that fills it in. It looks up child views
 * from R.layout.axy, and only the AttributeSet constructor inflates that layout.
 */
package com.dortefen.ralsavex.view.btn;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.base.core.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

/**
 * 订单按钮布局
 */
public class OrderBtnView extends LinearLayout {

    /**
     * These are the colour types setText accepts. Any other value leaves the text colours and the
     * background as they were.
     */
    public static final int COLOR_TYPE_BLACK = 0;
    public static final int COLOR_TYPE_WHITE = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderBtnView(Context context) {
        super(context);
    }

    public OrderBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.axy, this);
    }

    /**
     * @param content 主文字
     * @param desc    辅文字
     * @param colorType 样式类型，取 COLOR_TYPE_BLACK 或 COLOR_TYPE_WHITE
     */
    public void setText(String content, String desc, int colorType) {
        // When a patch registered for this method reports itself supported, the patch runs in
        // place of the body, which then returns at once.
        if (PatchProxy.proxy(new Object[]{content, desc, new Integer(colorType)}, this, changeQuickRedirect, false, 30722, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TextView btnTag = findViewById(R.id.ecx);
        TextView btnTagDes = findViewById(R.id.e92);
        switch (colorType) {
            case COLOR_TYPE_BLACK:
                btnTag.setTextColor(AppHelper.getColor2(R.color.ah9));
                btnTagDes.setTextColor(AppHelper.getColor2(R.color.ah9));
                setBackground(UtilRegistry.getAppUtil().getDrawable(R.drawable.vv));
                break;
            case COLOR_TYPE_WHITE:
                btnTag.setTextColor(AppHelper.getColor2(R.color.ai_));
                btnTagDes.setTextColor(AppHelper.getColor2(R.color.ai_));
                setBackground(UtilRegistry.getAppUtil().getDrawable(R.drawable.vt));
                break;
        }
        // When desc is null or empty, the secondary label is hidden and the main label is 12dp.
        // Otherwise the secondary label is shown at 9dp with desc. The sizes are converted to
        // pixels first because setTextSize is given COMPLEX_UNIT_PX.
        if (TextSpanUtils.isNullOrEmptyString(desc)) {
            btnTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f));
            btnTagDes.setVisibility(View.GONE);
        } else {
            btnTagDes.setVisibility(View.VISIBLE);
            btnTagDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(9f));
            btnTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f));
            btnTagDes.setText(desc);
        }
        // The main text is set in both branches, after visibility and sizes are settled.
        btnTag.setText(content);
    }
}
