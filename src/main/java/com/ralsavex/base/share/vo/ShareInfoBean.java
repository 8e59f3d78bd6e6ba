/*
 * Serializable holder for the mini-program share text: a title, an onlooker description, and the
 * original, reduced and current price descriptions. All five are exposed only through getters, and
 * @Keep protects each field from code shrinking.
 */
package com.ralsavex.base.share.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import java.io.Serializable;

/**
 * 小程序信息bean
 */
public class ShareInfoBean implements Serializable {
    /**
     * This field is excluded from serialized state because it is static, and it serves only
     * PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Keep
    private String showTitle;//标题
    @Keep
    private String onlookerDesc;//围观描述
    @Keep
    private String oriPriceDesc;//原价
    @Keep
    private String reducePriceDesc;//降价
    @Keep
    private String nowPriceDesc;//现价

    public String getNowPriceDesc() {
        return nowPriceDesc;
    }

    public String getOnlookerDesc() {
        return onlookerDesc;
    }

    public String getOriPriceDesc() {
        return oriPriceDesc;
    }

    public String getReducePriceDesc() {
        return reducePriceDesc;
    }

    public String getShowTitle() {
        return showTitle;
    }
}
