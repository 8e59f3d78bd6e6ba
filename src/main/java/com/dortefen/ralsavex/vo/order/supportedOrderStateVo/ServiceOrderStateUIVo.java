/*
 * Describes the service order state for display as colored status text, an icon resource and a
 * color resource. Each method tries a Robust patch through PatchProxy before its own return.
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

public class ServiceOrderStateUIVo extends BaseOrderStateUIVo{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public SpannableString getCurrStateText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33892, new Class[0], SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // Unlike the sibling states, there is no resource fallback here. A missing holder or empty
        // process text yields getColorString(""), so the view gets an empty string rather than a
        // default message.
        return getColorString(mOrderStateDataVo == null || TextSpanUtils.isNullOrEmptyString(mOrderStateDataVo.getProcessStateText()) ? "" : mOrderStateDataVo.getProcessStateText());
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33893, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return AppHelper.getDrawable2(R.drawable.bxc);
    }

    @Override
    public int getAvailableColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33894, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // This is the same color resource that SendOrderStateUIVo uses; between the two classes
        // only the icon and the text fallback differ.
        return AppHelper.getColor2(R.color.iq);
    }
}
