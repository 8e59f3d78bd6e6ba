/*
 * Supplies the status text, icon and accent color for the seller-unconfirmed order state, built on
 * BaseOrderStateUIVo and the mOrderStateDataVo it holds. Every method first calls
 * PatchProxy.proxy; when a Robust hot patch reports isSupported, the patched result is returned,
 * and otherwise the method's own logic runs.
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

public class SellerUnConfirmOrderStateUIVo extends BaseOrderStateUIVo{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    @Nullable
    public SpannableString getCurrStateText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33886, new Class[0], SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // Uses the process state text when mOrderStateDataVo exists and that text is non-empty. A
        // null holder or null or empty text falls back to a string resource, so getColorString
        // always receives some text.
        return getColorString(mOrderStateDataVo == null || TextSpanUtils.isNullOrEmptyString(mOrderStateDataVo.getProcessStateText()) ? AppHelper.getString4(R.string.at8) : mOrderStateDataVo.getProcessStateText());
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33887, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return AppHelper.getDrawable2(R.drawable.bxa);
    }

    @Override
    public int getAvailableColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33888, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return AppHelper.getColor2(R.color.a29);
    }
}
