package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

/**
 * 发表评论的返回结果
 */
@Keep
public class AddCommentRespVo {
    /**
     * 新评论的id
     */
    private String commentId;
    /**
     * 服务端要弹出的提示文案（如审核提示），有则优先展示
     */
    private String alertWinInfo;

    public String getCommentId() {
        return commentId;
    }

    public String getAlertWinInfo() {
        return alertWinInfo;
    }
}
