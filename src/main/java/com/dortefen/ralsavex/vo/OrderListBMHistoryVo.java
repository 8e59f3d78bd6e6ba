/*
 * Wraps an optional list of entries, each with a title, type and jump URL, plus a check for
 * whether any entry is present; @Keep keeps the class and its nested Item from being removed or
 * renamed by code shrinking.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * @Description 多个入口样式
 */
@Keep
public class OrderListBMHistoryVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public List<Item> list;

    public boolean isHaveOrder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32794, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null list and an empty list both give false, so callers need not null-check list
        // first.
        return list != null && !list.isEmpty();
    }

    @Keep
    public static class Item {
        public String title;
        public String type;
        public String jumpUrl;
        /**
         * Defaults to false unless the loaded data sets it.
         */
        public boolean isReportLego = false;
    }
}
