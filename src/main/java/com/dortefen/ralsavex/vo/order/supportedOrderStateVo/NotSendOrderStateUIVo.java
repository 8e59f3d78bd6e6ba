/*
 * Supplies text, color and icon for one order state. The text is the process-state text carried by
 * the order data, with R.string.ath as the fallback when the data is absent or the text is null or
 * empty, and it is colored by the base getColorString. The color is R.color.a29 and the icon
 * R.drawable.bx6. Each getter first checks the Robust proxy and returns a patched result when it
 * is supported.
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

public class NotSendOrderStateUIVo extends BaseOrderStateUIVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public SpannableString getCurrStateText() {
        // A patch that supports this method bypasses both the order data and the R.string.ath
        // fallback.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33866,
                new Class[0], SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        // Null data and an empty process text lead to the same path. For example, process text
        // "ABC" becomes "ABC" colored from 0 to 3, while null data yields the R.string.ath text.
        return getColorString(
                (mOrderStateDataVo == null || TextSpanUtils.isNullOrEmptyString(mOrderStateDataVo.getProcessStateText())
                        ? AppHelper.getString4(R.string.ath) : mOrderStateDataVo.getProcessStateText()));
    }

    @Override
    public int getAvailableColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33868,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The cast unboxes the patch's Integer, so a patch must supply a non-null value.
        return AppHelper.getColor2(R.color.a29);
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33867,
                new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        // Returns R.drawable.bx6 when no Robust patch handles this method.
        return AppHelper.getDrawable2(R.drawable.bx6);
    }
}
