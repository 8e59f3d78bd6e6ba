/*
 * Share data for a QQ Zone link card, registered under code 10, with a list of image URLs. The
 * inherited check covers every field, so an empty imgUrlList or a blank site on its own produces a
 * hint naming that field.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class QQZoneLinkShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;

    private List<String> imgUrlList;

    private String jumpUrl;

    private String content;

    private String site;


    public String getContent() {
        return content;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSite() {
        return site;
    }

    public String getTitle() {
        return title;
    }
}
