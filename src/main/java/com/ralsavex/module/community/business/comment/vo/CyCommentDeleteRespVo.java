package com.ralsavex.module.community.business.comment.vo;

import androidx.annotation.Keep;

import com.ralsavex.uilib.vo.UserPunishVo;

/**
 * Class description：删除评论返回结果
 */
@Keep
public class CyCommentDeleteRespVo {

    /**
     * 操作结果说明，非空时以 toast 提示
     */
    private String desc;

    private UserPunishVo alertWinInfo;

    private String commentId;

    private String rootCommentId;

    public String getDesc() {
        return desc;
    }

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getRootCommentId() {
        return rootCommentId;
    }
}
