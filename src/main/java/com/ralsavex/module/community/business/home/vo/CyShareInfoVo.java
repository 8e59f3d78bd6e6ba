/*
 * Holds share data: title, content, link, mini-app id and path, and a picture field. getPicUrl
 * returns the first picture of a '|'-separated list. Robust's PatchProxy may replace that result.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

public class CyShareInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * content
     */
    private String content;
    /**
     * link
     */
    private String link;
    /**
     * miniAppId
     */
    private String miniAppId;
    /**
     * miniPath
     */
    private String miniPath;
    /**
     * picUrl
     */
    private String picUrl;
    /**
     * title
     */
    private String title;

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53966, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The pipe is escaped because the separator is given as a regular expression. For example,
        // "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"].
        List<String> picList = UtilRegistry.collection().split(picUrl, "\\|");
        // Only the first entry is returned; any further pictures in the field are ignored.
        return UtilRegistry.collection().getItem(picList, 0);
    }

    public String getTitle() {
        return title;
    }
}
