/*
 * Plain holder for a video banner picture: its URL, jump link and picture size.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

public class VideoBannerAVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * picWidth : 346
     * picHeight : 54
     */

    private String jumpUrl;
    private String picUrl;
    /**
     * The sizes are strings, as the example values 346 and 54 show, so callers must parse them.
     */
    private String picWidth;
    private String picHeight;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }
}
