/*
 * Describes one list entry with share, status and content fields, plus three helpers that derive
 * an image list, a video flag and a failed state from the raw strings.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import app.util.impl.UtilRegistry;

import java.util.Arrays;
import java.util.List;

@Keep
public class ZhuanPostAndVideoItemVo {

    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    private String status;
    private String statusDesc;
    private String jumpUrl;
    private String createTime;
    //帖子标题
    private String title;
    //帖子内容
    private String content;
    //帖子图片地址 多张以"|"分割
    private String images;
    //帖子id
    private String postId;
    //帖子类型 2：视频帖
    private String type;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPostId() {
        return postId;
    }

    public String getImages() {
        return images;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns null, not an empty list, when the images string is null or empty. Otherwise it
     * splits on a literal pipe, escaped because | means alternation in a regex, so "a.jpg|b.jpg"
     * gives two entries. The returned list is fixed-size, so add or remove throws.
     */
    public List<String> getImageList() {
        if (UtilRegistry.getStringUtil().isNullOrEmpty(getImages(),true)){
            return null;
        }
        return Arrays.asList(getImages().split("\\|"));
    }

    public boolean isPostVideoType() {
        return "2".equals(getType());
    }

    /**
     * Null or any status other than 2 and 3 yields false.
     */
    public boolean isAuditFailed() {
        return "2".equals(status) || "3".equals(status);
    }
}
