/*
 * Holds a video banner variant with a title, a "more" label, an icon with its size, a list of
 * picture URLs and a jump link. Every field is read only through its getter.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class VideoBannerBVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * more : 回收更多
     * iconWidth : 62
     * iconHeight : 54
     * title : 官方回收
     */

    private String more;
    private String jumpUrl;
    private String iconUrl;
    /**
     * Icon sizes arrive as strings such as 62 and 54 and are returned unparsed.
     */
    private String iconWidth;
    private String iconHeight;
    private String title;
    /**
     * Has no initializer, so it stays null unless set. getPics returns this same list, not a copy.
     */
    private List<String> pics;

    public String getMore() {
        return more;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconWidth() {
        return iconWidth;
    }

    public String getIconHeight() {
        return iconHeight;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPics() {
        return pics;
    }

}
