/*
 * Holds the order entry items shown to the user, each with name, tab, token, image, link and badge
 * text.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class OrderEntryVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gson reads the JSON key "tips" into this field and writes it under that key, so the Java
     * field name never appears in the payload.
     */
    @SerializedName("tips")
    private List<OrderEntryItem> orderEntries;

    public List<OrderEntryItem> getOrderEntries() {
        return orderEntries;
    }

    public void setOrderEntries(List<OrderEntryItem> orderEntries) {
        this.orderEntries = orderEntries;
    }

    public static class OrderEntryItem {
        public String name;
        public String tab;
        public String token;
        public String imageUrl;
        public String jumpUrl;
        public String badge;
    }
}
