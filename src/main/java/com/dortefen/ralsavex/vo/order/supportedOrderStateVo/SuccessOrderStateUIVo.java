/*
 * Supplies the icon and color for the success order state and shows no status text. The icon and
 * color getters go through PatchProxy first, like the other states.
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

public class SuccessOrderStateUIVo extends BaseOrderStateUIVo{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public SpannableString getCurrStateText() {
        // Always returns null without a PatchProxy call, so no patch can change it. Callers must
        // handle a null text, as the @Nullable annotation allows.
        return null;
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33895, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        return AppHelper.getDrawable2(R.drawable.bwt);
    }

    @Override
    public int getAvailableColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33896, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return AppHelper.getColor2(R.color.agc);
    }

}
