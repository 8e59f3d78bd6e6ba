package com.ralsavex.module.community.business.home.fragment.comment;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;

/**
 * What a post's comment list reports to the page that shows it.
 */
public interface CommentContract {

    /**
     * Taps on a reply row: its author (or the author replied to), the row itself, and its like
     * button.
     */
    interface OnCommentActionListener {
        /** A user's name or avatar was tapped; jumpFrom may be null. */
        void onUserClick(String jumpUrl, String uid, String jumpFrom);

        /** The reply under firstComment was tapped, to answer it. */
        void onCommentClick(CyCommentFirstItemVo firstComment, CyCommentSecondItemVo comment);

        /** The like button of the reply at position under firstComment was tapped. */
        void onLikeClick(CyCommentFirstItemVo firstComment, CyCommentSecondItemVo comment, int position);
    }
}
