/*
 * Read-only service item with an icon URL, name, description and jump URL; this class has no
 * setters, so its own code never changes the fields.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

public class InfoGoodsServiceItemVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String iconUrl;
    private String name;
    private String desc;
    private String jumpUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
