/*
 * Read-only holder, with getters only, for the data returned after a comment is posted: a
 * UserPunishVo for an alert window, the new comment's id and a root comment id; @Keep protects its
 * members from code shrinking.
 */
package com.ralsavex.module.community.business.comment.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.vo.UserPunishVo;

/**
 * Class description：发表评论返回结果
 */
@Keep
public class CyCommentAddRespVo {

    public static ChangeQuickRedirect changeQuickRedirect;


    private UserPunishVo alertWinInfo;

    private String commentId;

    private String rootCommentId;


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
