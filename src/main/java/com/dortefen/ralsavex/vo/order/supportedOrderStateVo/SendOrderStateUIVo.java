/*
 * Gives the UI text, icon and color for the send order state, following the same pattern as its
 * sibling state classes. Each override first offers its call to a Robust PatchProxy patch and runs
 * its own body only when no patch handles it.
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

public class SendOrderStateUIVo extends BaseOrderStateUIVo{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public SpannableString getCurrStateText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33889, new Class[0], SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // The text comes from mOrderStateDataVo.getProcessStateText() when both the holder and the
        // text are present. Otherwise a fixed string resource is colored instead.
        return getColorString(mOrderStateDataVo == null || TextSpanUtils.isNullOrEmptyString(mOrderStateDataVo.getProcessStateText()) ? AppHelper.getString4(R.string.atc) : mOrderStateDataVo.getProcessStateText());
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33890, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return AppHelper.getDrawable2(R.drawable.bxb);
    }

    @Override
    public int getAvailableColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33891, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The color is a plain resource lookup that does not depend on the order data.
        return AppHelper.getColor2(R.color.iq);
    }
}
