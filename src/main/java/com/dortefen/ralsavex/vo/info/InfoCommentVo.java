/*
 * Models one comment on an info item, with nested replies in childReplies; each reply is itself an
 * InfoCommentVo, so a comment forms a tree. Gson annotations map several JSON keys onto
 * differently named fields. convertToOldVo copies a subset into a GoodCommentVo and parses the
 * string IDs and time into longs. clone copies the reply list one level deep, and isTop and
 * toString derive values from the fields. InfoCommentWrapVo calls clone on each comment when it
 * copies its list.
 */
package com.dortefen.ralsavex.vo.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

import app.util.StringNumberUtils;
import app.util.text.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoCommentVo implements Serializable, Cloneable {
    /**
     * Integer codes that no code in this class reads; type is an int field, but nothing here ties
     * it to these values.
     */
    public static final int CHILD_CLOSE_ALL = 6;
    public static final int CHILD_LOAD_MORE = 5;
    public static final int CHILD_REPLY = 2;
    public static final int EMPTY_MARGIN = 10;
    public static final int FOOT = 10;
    public static final int HEADER = 9;
    public static final int LOADING = 7;
    public static final int LOAD_FAIL = 8;
    public static final int PARENT_CLOSE_ALL = 4;
    public static final int PARENT_LOAD_MORE = 3;
    public static final int PARENT_REPLY = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed value, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = -3725178960860841471L;
    /**
     * JSON key beReplyerId fills toReplyId; beReplyerName fills toReplyName below in the same way.
     */
    @SerializedName("beReplyerId")
    private String toReplyId;
    /**
     * JSON key reply holds the nested replies, parsed recursively as InfoCommentVo. It may be null
     * when absent, and both clone and toString allow for that.
     */
    @SerializedName("reply")
    private ArrayList<InfoCommentVo> childReplies;
    private int commentCount;
    private String commentId;
    /**
     * 评论者Id
     */
    private String commenterId;
    /**
     * 评论者名称
     */
    private String commenterName;
    private String content;
    private int delFlag;
    private String infoId;
    /**
     * JSON key settop arrives as text; isTop() reads it as true only for "1".
     */
    @SerializedName("settop")
    private String isTop;
    private String labelText;
    private String parentCommentId;
    private String portrait;
    private String sellerId;
    private String time;
    @SerializedName("beReplyerName")
    private String toReplyName;
    private int type;

    /**
     * Static, so PatchProxy gets null as receiver and true as the static flag. The argument must
     * be non-null, since every line dereferences it. Seller maps to uid, commenter to fromUid and
     * fromNickName, and reply target to toUid and toNickName. childReplies, labelText, isTop,
     * parentCommentId, delFlag, type and commentCount are not carried over.
     */
    public static GoodCommentVo convertToOldVo(InfoCommentVo infoCommentVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoCommentVo}, null, changeQuickRedirect, true, 33134, new Class[]{InfoCommentVo.class}, GoodCommentVo.class);
        if (proxyResult.isSupported) {
            return (GoodCommentVo) proxyResult.result;
        }
        GoodCommentVo goodCommentVo = new GoodCommentVo();
        // parseLongOr falls back to 0L for an ID that does not parse: sellerId "1024" gives 1024,
        // while "abc" gives 0. A 0 in the result therefore cannot be told apart from bad input.
        goodCommentVo.setUid(StringNumberUtils.parseLongOr(infoCommentVo.getSellerId(), 0L));
        goodCommentVo.setFromNickName(infoCommentVo.getCommenterName());
        goodCommentVo.setToNickName(infoCommentVo.getToReplyName());
        goodCommentVo.setPortrait(infoCommentVo.getPortrait());
        goodCommentVo.setInfoId(StringNumberUtils.parseLongOr(infoCommentVo.getInfoId(), 0L));
        goodCommentVo.setCommentsId(StringNumberUtils.parseLongOr(infoCommentVo.getCommentId(), 0L));
        goodCommentVo.setFromUid(StringNumberUtils.parseLongOr(infoCommentVo.getCommenterId(), 0L));
        goodCommentVo.setToUid(StringNumberUtils.parseLongOr(infoCommentVo.getToReplyId(), 0L));
        // time is parsed as a long too, so only a numeric string survives; any other form becomes
        // 0.
        goodCommentVo.setTime(StringNumberUtils.parseLongOr(infoCommentVo.getTime(), 0L));
        goodCommentVo.setContent(infoCommentVo.getContent());
        return goodCommentVo;
    }

    /**
     * Runs after the hot-patch check. super.clone copies every field by reference, then the reply
     * list is cloned. Adding or removing replies on the copy leaves the original list alone, but
     * the reply objects inside stay shared, so editing one shows in both. The declared exception
     * does not arise from super.clone, because the class implements Cloneable.
     */
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33135, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        InfoCommentVo infoCommentVo = (InfoCommentVo) super.clone();
        // A null list is left null rather than replaced by an empty list.
        if (this.childReplies != null) {
            infoCommentVo.childReplies = (ArrayList) this.childReplies.clone();
        }
        return infoCommentVo;
    }

    public ArrayList<InfoCommentVo> getChildReplies() {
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

    /**
     * True only when the settop text equals "1". "1" gives true; "0", "true", empty or null give
     * false. The isEmpty check runs first, so a null field never reaches equals.
     */
    public boolean isTop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33132, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return !TextUtils.isEmpty(this.isTop) && this.isTop.equals("1");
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

    public void setChildReplies(ArrayList<InfoCommentVo> childReplies) {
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
     * Takes the raw text. The matching read is the boolean isTop(), and no getter returns the
     * string.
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

    /**
     * Builds text like InfoCommentVo{sellerId='7', commentId='9', ..., delFlag='0', type=1}. Each
     * helper call appends one field value, its closing quote and the next label, so the calls must
     * stay in this order for labels and values to line up.
     */
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33133, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder append = StringUtils2.newBuilderWithString("InfoCommentVo{sellerId='");
        StringUtils2.appendStringCharString(append, this.sellerId, '\'', ", commentId='");
        StringUtils2.appendStringCharString(append, this.commentId, '\'', ", content='");
        StringUtils2.appendStringCharString(append, this.content, '\'', ", commenterId='");
        StringUtils2.appendStringCharString(append, this.commenterId, '\'', ", commenterName='");
        StringUtils2.appendStringCharString(append, this.commenterName, '\'', ", portrait='");
        StringUtils2.appendStringCharString(append, this.portrait, '\'', ", labelText='");
        StringUtils2.appendStringCharString(append, this.labelText, '\'', ", time='");
        StringUtils2.appendStringCharString(append, this.time, '\'', ", isTop='");
        StringUtils2.appendStringCharString(append, this.isTop, '\'', ", childReplies=");
        // StringBuilder.append(Object) calls the list's toString, which calls toString on each
        // reply, so nested replies print recursively. A null list prints as null.
        append.append(this.childReplies);
        append.append(", parentCommentId='");
        StringUtils2.appendStringCharString(append, this.parentCommentId, '\'', ", toReplyId='");
        StringUtils2.appendStringCharString(append, this.toReplyId, '\'', ", toReplyName='");
        StringUtils2.appendStringCharString(append, this.toReplyName, '\'', ", commentCount=");
        append.append(this.commentCount);
        append.append(", infoId='");
        StringUtils2.appendStringCharString(append, this.infoId, '\'', ", delFlag='");
        StringUtils2.appendIntCharString(append, this.delFlag, '\'', ", type=");
        return StringUtils2.appendIntAndChar(append, this.type, '}');
    }
}
