/*
 * Describes a single goods comment, with its author, text, time, reply target and nested replies,
 * as a Serializable bean. Four fields take other JSON keys through Gson's SerializedName, so
 * "reply", "settop", "beReplyerId" and "beReplyerName" fill childReplies, isTop, toReplyId and
 * toReplyName. Replies are themselves GoodsCommentVo objects, so a comment can form a tree of any
 * depth. The only logic is isTop(), which turns the string flag into a boolean after PatchProxy
 * gets the chance to return a result instead.
 */
package com.ralsavex.shortvideo.detail.vo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsCommentVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -3725178960860841471L;

    /**
     * Each reply is a full GoodsCommentVo, so replies can carry replies of their own; Gson leaves
     * this null when the JSON has no reply key.
     */
    @SerializedName("reply")
    private ArrayList<GoodsCommentVo> childReplies;
    private int commentCount;
    private String commentId;
    private String commenterId;
    private String commenterName;
    private String content;
    private int delFlag;
    private String infoId;

    /**
     * Raw string from the JSON key settop; read it through isTop(), which turns it into a boolean.
     */
    @SerializedName("settop")
    private String isTop;
    private String labelText;
    private String parentCommentId;
    private String portrait;
    private String sellerId;
    private String time;

    @SerializedName("beReplyerId")
    private String toReplyId;

    @SerializedName("beReplyerName")
    private String toReplyName;
    private int type;

    public ArrayList<GoodsCommentVo> getChildReplies() {
        return this.childReplies;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public String getCommenterId() {
        return this.commenterId;
    }

    public String getCommenterName() {
        return this.commenterName;
    }

    public String getContent() {
        return this.content;
    }

    public int getDelFlag() {
        return this.delFlag;
    }

    public String getInfoId() {
        return this.infoId;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public String getParentCommentId() {
        return this.parentCommentId;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public String getSellerId() {
        return this.sellerId;
    }

    public String getTime() {
        return this.time;
    }

    public String getToReplyId() {
        return this.toReplyId;
    }

    public String getToReplyName() {
        return this.toReplyName;
    }

    public int getType() {
        return this.type;
    }

    /**
     * True only for the exact string "1": null or "" give false through TextUtils.isEmpty, and any
     * other value, such as "0" or "true", also gives false. When the PatchProxy result is
     * supported, its boolean is returned instead.
     */
    public boolean isTop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87172, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return !TextUtils.isEmpty(this.isTop) && this.isTop.equals("1");
    }

    public void setChildReplies(ArrayList<GoodsCommentVo> childReplies) {
        this.childReplies = childReplies;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommenterId(String commenterId) {
        this.commenterId = commenterId;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * Takes the raw string, and there is no boolean setter, so pass "1" for isTop() to return
     * true.
     */
    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToReplyId(String toReplyId) {
        this.toReplyId = toReplyId;
    }

    public void setToReplyName(String toReplyName) {
        this.toReplyName = toReplyName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
