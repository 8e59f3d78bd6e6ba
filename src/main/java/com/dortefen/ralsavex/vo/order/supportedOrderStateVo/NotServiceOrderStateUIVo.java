/*
 * Supplies text, color and icon for one order state. Unlike most sibling states, its text has no
 * resource fallback: when the data or its process-state text is missing, it passes an empty string
 * to getColorString, whose emptiness check then returns null. The color is R.color.a29 and the
 * icon R.drawable.bx7, with a Robust patch check in front of each getter.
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

public class NotServiceOrderStateUIVo extends BaseOrderStateUIVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public SpannableString getCurrStateText() {
        // A supported patch's SpannableString is returned directly, bypassing the empty-string
        // fallback below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33869,
                new Class[0], SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        }
        // The "" fallback goes through getColorString's emptiness check, so the result is null
        // with no data. Process text "ABC" still gives "ABC" colored over 0 to 3.
        return getColorString(
                (mOrderStateDataVo == null || TextSpanUtils.isNullOrEmptyString(mOrderStateDataVo.getProcessStateText())
                        ? "" : mOrderStateDataVo.getProcessStateText()));
    }

    @Override
    public int getAvailableColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33871,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // A patch must return a non-null Integer, because this line unboxes it to int.
        return AppHelper.getColor2(R.color.a29);
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33870,
                new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        // Used only when the Robust proxy does not support this method.
        return AppHelper.getDrawable2(R.drawable.bx7);
    }
}
