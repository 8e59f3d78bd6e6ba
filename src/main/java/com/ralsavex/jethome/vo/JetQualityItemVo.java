/*
 * Minimal read-only pair of an item title and picture, returned unchanged with no defaults.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class JetQualityItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String itemTitle;
    private String itemPic;

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemPic() {
        return itemPic;
    }
}
