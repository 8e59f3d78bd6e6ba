/*
 * Share panel parameters: the list of ShareDialogItem entries, each pairing a type code with its
 * card data; the getter returns the held list itself.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * 分享面板参数
 */
@Keep
public class ShareDialogVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ArrayList<ShareDialogItem> items;

    public ArrayList<ShareDialogItem> getItems() {
        return items;
    }
}
