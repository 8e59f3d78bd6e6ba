package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of replies under a comment. The paging cursor arrives as a string.
 */
@Keep
public class ChildVideoCommentsVo {
    /**
     * 回复列表
     */
    private List<CommentItemVo> comments;
    /**
     * 下一页
     */
    private String offset;

    public List<CommentItemVo> getComments() {
        return comments;
    }

    public String getOffset() {
        return offset;
    }
}
