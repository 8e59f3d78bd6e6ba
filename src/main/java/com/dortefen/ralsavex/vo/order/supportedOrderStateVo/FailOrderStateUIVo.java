/*
 * Supplies only a color and an icon for one order state. As in the Dealing state, getCurrStateText
 * always returns null without consulting a patch or the order data. The color is R.color.a29 and
 * the icon R.drawable.bwu, and each getter returns a Robust patch result instead when one is
 * supported.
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

public class FailOrderStateUIVo extends BaseOrderStateUIVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public SpannableString getCurrStateText() {
        // A constant null with no patch hook; the order data set on the base has no effect on this
        // state's text.
        return null;
    }


    @Override
    public int getAvailableColor() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33859,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Shares R.color.a29 with the Dealing state; only the icon tells the two apart.
        return AppHelper.getColor2(R.color.a29);
    }

    @NonNull
    @Override
    public Drawable getCurrStatePic() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33858,
                new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        // Used when the Robust proxy reports the method as unsupported.
        return AppHelper.getDrawable2(R.drawable.bwu);
    }
}
