/*
 * Supplies text, color and icon for one order state. The text prefers the order's process-state
 * text, uses R.string.at_ when the data is null or that text is null or empty, and goes through
 * the base getColorString for its R.color.f9 span. The color is R.color.iq and the icon
 * R.drawable.bx2. Each getter first lets a supported Robust patch return its own value.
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

import app.util.AppHelper;
import app.util.TextSpanUtils;

public class ReceiveOrderStateUIVo extends BaseOrderStateUIVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public SpannableString getCurrStateText() {
        // A patch that supports this method replaces its whole result, including the R.string.at_
        // fallback.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33877,
                new Class[0], SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        // The null check runs first, so missing data never reaches getProcessStateText. With "ABC"
        // the span covers 0 to 3; without usable text, the R.string.at_ text is colored instead.
        return getColorString(
                (mOrderStateDataVo == null || TextSpanUtils.isNullOrEmptyString(mOrderStateDataVo.getProcessStateText())
                        ? AppHelper.getString4(R.string.at_) : mOrderStateDataVo.getProcessStateText()));
    }

    @Override
    public int getAvailableColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33879,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            // The cast unboxes an Integer from the patch, so the patch must not return null.
            return (Integer) proxyResult.result;
        }
        return AppHelper.getColor2(R.color.iq);
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33878,
                new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        // Used only when the proxy reports the method as unsupported.
        return AppHelper.getDrawable2(R.drawable.bx2);
    }
}
