package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

/**
 * 信息流评论卡片：评论人头像与昵称、成交记录（html）、评价内容与跳转链接
 */
@Keep
public class FeedCommentVo {
    private String portrait;
    private String nickName;
    private String content;
    private String comment;
    private String jumpUrl;

    public String getPortrait() {
        return portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getComment() {
        return comment;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
