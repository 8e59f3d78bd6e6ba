package com.ralsavex.module.community.business.home.fragment;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;

/**
 * Contract of an article's comment page: what the comment list view is told, and the comment
 * actions its screen and adapter ask for.
 */
public interface ArticleCommentContract {

    interface CommentView {
        void onAddFirstCommentSuccess(CyCommentFirstItemVo firstResult);

        void onReplyFirstCommentSuccess();

        void onReplySecondCommentSuccess();

        void onDeleteFirstCommentSuccess(CyCommentFirstItemVo deletedComment);

        void onDeleteSecondCommentSuccess();

        void onReplySecondComment(CyCommentFirstItemVo firstComment, CyCommentSecondItemVo secondComment);

        void onCommentsRequestFailed(String currentOffset);

        void onCommentsLoaded(CyCommentVo commentVo);

        void onCommentsChanged();

        void onFirstCommentLikeChanged(CyCommentFirstItemVo comment, boolean like);

        void onSecondCommentLikeChanged(CyCommentSecondItemVo comment, boolean like);
    }

    interface CommentActionListener {
        void getLoginUserInfo();

        void getComments(String postsId, String offset);

        void handleAddPostsComment(String postsId, String content);

        void handleFirstCommentReplyRequest(String postsId, String commentId, String content, CyCommentFirstItemVo itemVo);

        void handleSecondCommentReplyRequest(String postsId, String commentId, String content,
                                             CyCommentFirstItemVo parentItemVo, CyCommentSecondItemVo itemVo);

        void getSecondComments(String postsId, CyCommentFirstItemVo itemVo, int firstItemPosition);

        void resetCurrentChildCommentOffset(int position);

        void handleFirstCommentItemClick(CyCommentFirstItemVo itemVo);

        void handleFirstCommentLikeClick(CyCommentFirstItemVo itemVo, int firstItemPosition);

        void jumpToHomePage(String jumpUrl, String uid, String jumpFrom);
    }
}
