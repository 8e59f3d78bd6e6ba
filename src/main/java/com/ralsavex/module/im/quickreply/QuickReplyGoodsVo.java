/*
 * Carries a goods item for the quick-reply screen, made of a raw price string, a picture URL and a
 * title. It also exposes the price as styled text through the shared price util.
 */
package com.ralsavex.module.im.quickreply;

import android.text.Spanned;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

@Keep
public class QuickReplyGoodsVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gson fills this field from the JSON key nowPrice_f rather than from the field name.
     */
    @SerializedName("nowPrice_f")
    private String price;

    private String picUrl;

    private String title;

    /**
     * Builds a Spanned from the raw price string with the price util, passing 14 and 20 as given;
     * a hot patch may return its own result instead.
     */
    public Spanned getInfoPriceSpanned(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61869, new Class[0], Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        return UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(price,14,20);
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }
}
