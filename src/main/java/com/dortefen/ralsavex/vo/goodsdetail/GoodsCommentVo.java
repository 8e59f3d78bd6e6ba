/*
 * Holds one goods comment plus the kind of list row it is shown as. getType turns commentType into
 * that row kind. The header, failure, see-all and loading kinds pass through unchanged. Any other
 * value becomes a plain comment or a reply, depending only on whether toComments is set. clone
 * makes a copy whose nested reply is cloned as well, and the JSON key "settop" feeds optType,
 * which isStickie reads.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.google.gson.annotations.SerializedName;

public class GoodsCommentVo implements Cloneable {
    /**
     * Values 3 to 6 are read straight from commentType by getType. Values 1 and 2 are always
     * derived from toComments, so storing 2 in commentType alone does not make a row a reply.
     */
    public static final int GOODS_COMMENT_NORMAL = 1;
    public static final int GOODS_COMMENT_REPLY = 2;
    public static final int GOODS_COMMENT_FAIL = 3;
    public static final int GOODS_COMMENT_SEE_ALL = 4;
    public static final int GOODS_COMMENT_HEADER = 5;
    public static final int GOODS_COMMENT_LOAD = 6;

    private long uid;//发表用户Id
    private String fromNickName;//发表用户昵称
    private String toNickName;//回复用户昵称
    private String portrait;//发表评论者头像
    private long infoId;//被评论信息id
    private String pics;//被评论信息图片
    private String title;//被评论信息标题
    private double nowPrice;//被评论信息当前价格
    private long commentsId;//评论id
    private long fromUid;//发表评论用户的Id
    private long toUid;//被回复用户Id
    private long time;//评论时间
     private String content;//评论描述
    private int isCredited;
    /**
     * Public and set directly rather than through a setter. The default 0, like 1 or 2, falls
     * through to the reply check in getType.
     */
    public int commentType;//评论列表项类型
    private String fromUserGroupRole;
    private String toUserGroupRole;

    private CommentReplyVo toComments;
    private String headerWords;

    /**
     * Gson fills this from the JSON key "settop", not "optType"; only the value 1 counts as
     * pinned.
     */
    @SerializedName("settop")
    private int optType;// 置顶标识，1为置顶

    /**
     * Example: commentType 5 returns 5 whatever toComments holds; commentType 0 with a non-null
     * toComments returns 2; commentType 2 with a null toComments returns 1.
     */
    public int getType() {
        if (commentType == GOODS_COMMENT_HEADER) {
            return GOODS_COMMENT_HEADER;
        } else if (commentType == GOODS_COMMENT_FAIL) {
            return GOODS_COMMENT_FAIL;
        } else if (commentType == GOODS_COMMENT_SEE_ALL) {
            return GOODS_COMMENT_SEE_ALL;
        }else if (commentType == GOODS_COMMENT_LOAD) {
            return GOODS_COMMENT_LOAD;
        } else{
            // Every value other than 3, 4, 5 and 6 reaches this line, including unknown numbers.
            return toComments == null ? GOODS_COMMENT_NORMAL : GOODS_COMMENT_REPLY;
        }
    }

    private int commentCount;//评论条数

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public String getPics() {
        return pics;
    }

    public String getTitle() {
        return title;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public long getCommentsId() {
        return commentsId;
    }

    public void setCommentsId(long commentsId) {
        this.commentsId = commentsId;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }


    public int getIsCredited() {
        return isCredited;
    }

    public void setIsCredited(int isCredited) {
        this.isCredited = isCredited;
    }

    public String getFromUserGroupRole() {
        return fromUserGroupRole;
    }

    public void setFromUserGroupRole(String fromUserGroupRole) {
        this.fromUserGroupRole = fromUserGroupRole;
    }

    public String getToUserGroupRole() {
        return toUserGroupRole;
    }

    @Override
    public String toString() {
        // Prints only the identity, user, goods and content fields. isCredited, the group roles,
        // toComments, headerWords, optType, commentCount and labeltext are left out.
        return "GoodCommentVo{" +
                "uid=" + uid +
                ", fromNickName='" + fromNickName + '\'' +
                ", toNickName='" + toNickName + '\'' +
                ", portrait='" + portrait + '\'' +
                ", infoId=" + infoId +
                ", pics='" + pics + '\'' +
                ", title='" + title + '\'' +
                ", nowPrice=" + nowPrice +
                ", commentsId=" + commentsId +
                ", fromUid=" + fromUid +
                ", toUid=" + toUid +
                ", time=" + time +
                ", content='" + content + '\'' +
                '}';
    }

    public String getHeaderWords() {
        return headerWords;
    }

    public void setHeaderWords(String headerWords) {
        this.headerWords = headerWords;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public CommentReplyVo getToComments() {
        return toComments;
    }

    public void setToComments(CommentReplyVo toComments) {
        this.toComments = toComments;
    }

    /**
     * 是否置顶
     */
    public boolean isStickie() {
        // Any value other than 1 is not pinned, including the default 0 when the key is absent.
        return optType == 1;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    private String labeltext;

    public String getLabeltext() {
        return labeltext;
    }

    public void setLabeltext(String labeltext) {
        this.labeltext = labeltext;
    }

    @Override
    public Object clone() {
        GoodsCommentVo goodsCommentVo = null;
        try {
            goodsCommentVo = (GoodsCommentVo) super.clone();
            if (toComments != null) {
                // Without this, the copy and the original would share one reply object, and
                // editing one reply would change both.
                goodsCommentVo.toComments = toComments.clone();
            }
        } catch (CloneNotSupportedException e) {
            goodsCommentVo = null;
        }
        return goodsCommentVo;
    }
}
