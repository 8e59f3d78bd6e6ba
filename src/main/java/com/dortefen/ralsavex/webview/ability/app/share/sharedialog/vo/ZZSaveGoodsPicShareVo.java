/*
 * Save-picture card data, code 2; its check fails when goodsPosterParam is null and otherwise
 * defers to the poster's own required fields.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ZZSaveGoodsPicShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private GoodsPosterParam goodsPosterParam;


    public GoodsPosterParam getGoodsPosterParam() {
        return goodsPosterParam;
    }
}
