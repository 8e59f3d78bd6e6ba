package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

/**
 * 视频详情页"更多"弹窗中的一项（如举报）
 */
@Keep
public class VideoDetailPopItemsVo {
    /**
     * 展示标题
     */
    private String title;
    /**
     * 操作id，如 videoReport
     */
    private String postId;
    /**
     * 点击跳转地址
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public String getPostId() {
        return postId;
    }

    public String getUrl() {
        return url;
    }
}
