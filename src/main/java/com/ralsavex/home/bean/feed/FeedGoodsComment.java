/*
 * Holds one comment's text and the commenter's nickname, read through getters.
 */
package com.ralsavex.home.bean.feed;

/**
 * 评论vo
 *
 */
public class FeedGoodsComment {
    
    private String commentContent;
    private String nickName;

    public String getCommentContent() {
        return commentContent;
    }

    public String getNickName() {
        return nickName;
    }
}
