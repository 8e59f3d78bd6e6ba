/*
 * Read-only holder that pairs a list of reply items with an offset string; unlike its sibling
 * classes it is not marked @Keep.
 */
package com.ralsavex.module.community.business.comment.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Class description：评论二级ITEM
 */
public class CyCommentSecondVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<CyCommentSecondItemVo> comments;

    private String offset;

    public List<CyCommentSecondItemVo> getComments() {
        return comments;
    }

    public String getOffset() {
        return offset;
    }
}
