/*
 * Holds the shared contract for the order-state display objects. Each subclass supplies a main
 * state text, a state color and a state icon, and this base holds the order data those getters
 * read and builds the colored text. Set the data with setOrderStateDataVo before asking for text,
 * because subclasses read mOrderStateDataVo directly and fall back to defaults when it is null.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderStateDataVo;

import app.util.AppHelper;
import app.util.TextSpanUtils;

public abstract class BaseOrderStateUIVo {
    /**
     * PatchProxy.proxy in getColorString reads this field; subclasses declare their own field of
     * the same name, which hides this one inside their methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public and set by setOrderStateDataVo; it stays null until that is called, and subclasses
     * treat null as "no data".
     */
    public OrderStateDataVo mOrderStateDataVo;

    /**
     * 当前主状态要显示的文本
     */
    @Nullable
    public abstract SpannableString getCurrStateText();

    /**
     * 返回当前状态下的颜色
     */
    public abstract int getAvailableColor();

    /**
     * 返回当前状态下要现实的图片
     */
    @NonNull
    public abstract Drawable getCurrStatePic();

    /**
     * 根据文本返回文本色彩
     */
    @Nullable
    public SpannableString getColorString(String text) {
        // Robust hotfix hook: when the patch redirect supports this method, its result is returned
        // and the body below never runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 33852,
                new Class[]{String.class}, SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        // An empty or null input gives null rather than an empty span, so every caller of this
        // method may get null back.
        if (TextSpanUtils.isNullOrEmptyString(text)) {
            return null;
        }
        // One color span covers the whole string, from 0 to text.length(); for "ABC" the span runs
        // 0 to 3 in the R.color.f9 color.
        int mTextColor = AppHelper.getColor2(R.color.f9);
        return TextSpanUtils.setColorSpan(new SpannableString(text), 0, text.length(), mTextColor);
    }

    public void setOrderStateDataVo(OrderStateDataVo orderStateDataVo) {
        mOrderStateDataVo = orderStateDataVo;
    }
}
