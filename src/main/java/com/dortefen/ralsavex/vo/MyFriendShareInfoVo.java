/*
 * Share data for a friend pack: link, detail text, picture, title and poster background, each with
 * a plain getter.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class MyFriendShareInfoVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String packUrl;
    public String sharePackDetail;
    public String sharePackPic;
    public String sharePackTitle;
    public String posterBG;

    public String getPackUrl() {
        return packUrl;
    }

    public String getPosterBG() {
        return posterBG;
    }

    public String getSharePackDetail() {
        return sharePackDetail;
    }

    public String getSharePackPic() {
        return sharePackPic;
    }

    public String getSharePackTitle() {
        return sharePackTitle;
    }
}
