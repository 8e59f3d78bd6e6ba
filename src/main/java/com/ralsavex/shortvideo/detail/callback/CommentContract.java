/*
 * Pairs a display interface for a video comment list with an interface for the actions a user
 * takes on that list. The presenter side receives paged results as ParentVideoCommentsVo and
 * issues load, reply, like, delete and report actions. The view side is told which row to insert,
 * replace, remove or refresh, and when to show loading, empty state, follow state and the comment
 * count.
 */
package com.ralsavex.shortvideo.detail.callback;

import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.shortvideo.detail.vo.ParentVideoCommentsVo;

/**
 * 说明：评论区相关职责契约集合。
 * 1. 定义评论区页面展示能力。
 * 2. 定义评论区页面的动作入口。
 */
public interface CommentContract {
    /**
     * 说明：评论区视图接口。
     */
    interface CommentView {
        /**
         * Takes both the old and the new CommentItemVo for the row at position, together with from
         * and direction strings.
         */
        void updateCommentItem(int position, String videoId, CommentItemVo oldComment, CommentItemVo newComment, String from, String direction);

        void updateReplyItem(int position, String videoId, CommentItemVo comment, String from, String direction);

        /**
         * 说明：在指定位置插入新评论。
         */
        void insertComment(int position, String videoId, String infoUserId, String rootId, String commentId, String content, String nickName, String headImage, String from);

        void removeComment(CommentItemVo comment);

        /**
         * 说明：根据评论 VO 和位置通知某条评论需要刷新。
         */
        void notifyCommentAt(CommentItemVo comment, int position);

        void replaceComment(CommentItemVo oldComment, CommentItemVo newComment);

        /**
         * 展示操作结果提示
         */
        void showActionResult(String result, String message, String extra);

        /**
         * 显示空状态
         */
        void showEmptyState();

        /**
         * 设置是否正在加载中
         */
        void setLoadingVisible(boolean visible);

        void updateFollowState(String key, String status);

        void showReplyTarget(String replyId, CommentItemVo comment, int position);

        void setCommentCount(int count);
    }

    /**
     * 说明：评论区动作入口接口。
     */
    interface CommentPresenter {
        /**
         * 说明：获取指定评论的回复列表。
         */
        void loadSubComments(String commentId);

        /**
         * Receives the ParentVideoCommentsVo type that both the first-level and the info comment
         * list requests in this package are typed to.
         */
        void handleCommentsLoaded(ParentVideoCommentsVo pagedCommentResult);

        void refreshComments();

        void retryLoad();

        void loadMoreComments();

        /**
         * 切换评论点赞状态。
         */
        void toggleCommentLike(String commentId, boolean isLike);

        /**
         * Takes the whole CommentItemVo, whereas toggleCommentLike takes only an id and the target
         * like state.
         */
        void likeComment(CommentItemVo comment);

        void replyToComment(CommentItemVo replyComment, CommentItemVo parentComment);

        void deleteComment(CommentItemVo comment);

        void reportComment(CommentItemVo comment);

        void cancelReply();
    }
}
