/*
 * Plain bean of five string fields (jump URL, picture, post id, subtitle, title), which MimoAdVo
 * holds in miAdPadding.
 */
package com.ralsavex.ad.mimoad.vo;

import androidx.annotation.Keep;

@Keep
public class MimoGameAdVo {
    private String jumpUrl;
    private String pic;
    private String postId;
    private String subTitle;
    private String title;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPic() {
        return pic;
    }

    public String getPostId() {
        return postId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
