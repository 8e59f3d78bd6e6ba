/*
 * Copy-link card data, code 4's neighbour at code 1; the default check requires link to be
 * non-empty.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ZZCopyLinkShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String link;

    public String getLink() {
        return link;
    }
}
