/*
 * Carries both sides of adding a comment to an item. The request side is a parameter map, a group
 * role and a send type. The result side is the comment id, a UserPunishVo for an alert window, the
 * comment added locally and the comment sent back on success. Every setter stores the reference it
 * is given, without copying, and each getter returns that same reference.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

import java.util.Map;

/**
 * Extends MpwBaseEvent without a type argument.
 */
public class AddInfoCommentsToGoodsEvent extends MpwBaseEvent {

    /**
     * setParams keeps the caller's map itself, so later changes to that map show through getParams
     * and toString.
     */
    private Map<String, String> params;

    private String groupRole;
    /**
     * 后台返回评论Id
     */
    private long commentId;
    private UserPunishVo alertWinInfo;

    /**
     * No values are named in this class; it is 0 until setSendType runs.
     */
    private int sendType;

    /**
     * 添加到本地的评论
     */
    private GoodCommentVo localCommentVo;
    /**
     * 返回发送成功的评论
     */
    private GoodCommentVo replyCommentVo;

    public GoodCommentVo getLocalCommentVo() {
        return localCommentVo;
    }

    public void setLocalCommentVo(GoodCommentVo localCommentVo) {
        this.localCommentVo = localCommentVo;
    }

    public GoodCommentVo getReplyCommentVo() {
        return replyCommentVo;
    }

    public void setReplyCommentVo(GoodCommentVo replyCommentVo) {
        this.replyCommentVo = replyCommentVo;
    }

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    public void setAlertWinInfo(UserPunishVo alertWinInfo) {
        this.alertWinInfo = alertWinInfo;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(String groupRole) {
        this.groupRole = groupRole;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Override
    public String toString() {
        // Only params is printed, so commentId, groupRole, sendType and both comment objects never
        // appear in this string.
        final StringBuilder sb = new StringBuilder("AddInfoCommentsToGoodsEvent{");
        sb.append("params=").append(params);
        sb.append('}');
        return sb.toString();
    }
}
