/*
 * Holds one comment shown under a recommended goods item on the home feed, with its text and the
 * commenter's nickname, read only through getters.
 */
package com.ralsavex.home.bean.homefeed;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description : 首页推荐列表商品评论
 */

public class FeedGoodsComment {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 评论内容
     */
    private String commentContent;

    /**
     * 评论人
     */
    private String nickName;


    public String getCommentContent() {
        return commentContent;
    }

    public String getNickName() {
        return nickName;
    }

}
