/*
 * Models one top-level comment together with the list of replies shown under it. The single reply
 * delivered in secondComment only reaches the reply list when makeSecondCommentList runs. After
 * that, addSecondComments appends more replies, clearAndAddSecondComments replaces them all, and
 * the two-argument addSecondComments inserts one reply at a given position. String fields such as
 * replyCount and isLike are turned into numbers or flags on demand. Every method with logic beyond
 * a plain field read or write first calls Robust's PatchProxy.proxy and returns the patch's result
 * whenever that call reports isSupported.
 */
package com.ralsavex.module.community.business.comment.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Class description：评论一级ITEM
 */
@Keep
public class CyCommentFirstItemVo {

    /**
     * Static hook passed to each PatchProxy.proxy call below; whenever the returned result
     * isSupported, the method returns early with the patch's outcome instead of running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 表示此一级评论有二级子评论
     */
    public static final String COMMENT_SHOW_MORE = "1";
    /**
     * 表示此一级评论有无二级子评论
     */
    public static final String COMMENT_CLOSE_MORE = "2";
    private String commentId;

    private String commenterId;

    private String commenterName;

    private String postsId;

    private String content;

    private String isLike;

    private String likeCount;

    private String offset;

    private String passTime;

    private String portrait;

    /**
     * 帖子售格认证
     */
    private String professionalOpinionIcon;
    /**
     * 发布者角色
     */
    private String posterIcon;

    private String replyCount;

    /**
     * Single reply that arrives with the comment; it is not part of mSecondCommentList until
     * makeSecondCommentList copies it in.
     */
    private CyCommentSecondItemVo secondComment;

    private String time;

    /**
     * 包括此二级所包含的子评论所有
     */
    private List<CyCommentSecondItemVo> mSecondCommentList = new ArrayList<CyCommentSecondItemVo>();

    /**
     * 是否需要加载更多
     */
    private boolean needLoadMore = true;


    private int childAddCount;


    /**
     * Starts false and changes only through setNeedShowChildRV.
     */
    private boolean needShowChildRV = false;

    /**
     * 点击可跳转某个链接
     */
    private String jumpUrl;

    /**
     * 商城身份标识
     */
    private String identifyLiteGradeLabel;

    public void addSecondComments(List<CyCommentSecondItemVo> secondComments) {
        if (PatchProxy.proxy(new Object[]{secondComments}, this, changeQuickRedirect, false, 52434, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appends after the replies already held, keeps their order and does not filter
        // duplicates; a null list makes ArrayList.addAll throw NullPointerException.
        mSecondCommentList.addAll(secondComments);
    }

    public void clearAndAddSecondComments(List<CyCommentSecondItemVo> secondComments) {
        if (PatchProxy.proxy(new Object[]{secondComments}, this, changeQuickRedirect, false, 52433, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first leaves exactly the given replies, so a reply that makeSecondCommentList
        // added earlier is dropped unless it is also in secondComments.
        mSecondCommentList.clear();
        mSecondCommentList.addAll(secondComments);
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommenterId() {
        return commenterId;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public String getContent() {
        return content;
    }

    public String getIdentifyLiteGradeLabel() {
        return identifyLiteGradeLabel;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getOffset() {
        return offset;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPosterIcon() {
        return posterIcon;
    }

    public String getPostsId() {
        return postsId;
    }

    public String getProfessionalOpinionIcon() {
        return professionalOpinionIcon;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public int getReplyCountInt() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52431, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Parsing goes through the shared parse utility, so the result for a null or non-numeric
        // replyCount depends on that helper rather than on Integer.parseInt.
        return UtilRegistry.getParseUtil().parseInt(replyCount);
    }

    public List<CyCommentSecondItemVo> getSecondComments() {
        return mSecondCommentList;
    }

    public int getSecondItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52436, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts the replies currently held in memory, which can differ from the server's
        // replyCount string, for example 1 held against "7".
        return mSecondCommentList.size();
    }

    public int getSecondItemIndex(CyCommentSecondItemVo secondItemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{secondItemVo}, this, changeQuickRedirect, false, 52437, new Class[]{CyCommentSecondItemVo.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // An empty list returns -1, the same value indexOf gives for an absent item, so callers
        // need only test for -1; matching relies on the reply's equals.
        if (UtilRegistry.getCollectionUtil().isEmpty(mSecondCommentList)) {
            return -1;
        }
        return mSecondCommentList.indexOf(secondItemVo);
    }

    public String getTime() {
        return time;
    }

    public boolean isLiked() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52430, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" counts as liked; null, "0" or any other value gives false.
        return "1".equals(isLike);
    }

    public boolean isNeedLoadMore() {
        return needLoadMore;
    }

    public boolean isNeedShowChildRV() {
        return needShowChildRV;
    }

    public boolean isNeedShowLoadMoreDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52432, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only when the parsed reply count is above one, for example "3" gives true while "1"
        // or "0" gives false.
        return UtilRegistry.getParseUtil().parseInt(replyCount) > 1;
    }

    public void makeSecondCommentList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check skips comments without a reply; calling this twice adds the same reply
        // twice.
        if (secondComment != null) {
            mSecondCommentList.add(secondComment);
        }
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

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }

    public void setNeedShowChildRV(boolean needShowChildRV) {
        this.needShowChildRV = needShowChildRV;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPosterIcon(String posterIcon) {
        this.posterIcon = posterIcon;
    }

    public void setPostsId(String postsId) {
        this.postsId = postsId;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void addSecondComments(int curPostPos, CyCommentSecondItemVo curSecondItemVo) {
        if (PatchProxy.proxy(new Object[]{new Integer(curPostPos), curSecondItemVo}, this, changeQuickRedirect, false, 52435, new Class[]{Integer.TYPE, CyCommentSecondItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inserts at curPostPos and shifts later replies right; ArrayList throws
        // IndexOutOfBoundsException when the position is below 0 or above the current size.
        mSecondCommentList.add(curPostPos, curSecondItemVo);
    }
}
