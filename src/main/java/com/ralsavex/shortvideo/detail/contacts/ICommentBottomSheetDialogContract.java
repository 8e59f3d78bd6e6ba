package com.ralsavex.shortvideo.detail.contacts;

import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.shortvideo.detail.vo.ParentVideoCommentsVo;

/**
 * Contract between the comment bottom sheet and its presenter. Parent comments are listed in one
 * sheet, and tapping one opens a child sheet that holds first-level and second-level reply boxes.
 */
public interface ICommentBottomSheetDialogContract {
    /**
     * The success callbacks that take no argument carry only the signal, so the view must read the
     * updated data from state it already holds. One like callback, keyed by comment id, serves
     * both sheets, so the view has to look the id up in both the parent and the child lists.
     */
    interface View {
        /**
         * 更新子评论弹框的数据，视图以及异常处理
         * */
        void updateGetChildCommentsSuccessData();

        /**
         * 更新父评论弹框中的数据，视图以及异常处理
         *
         * @param data 父评论数据
         * */
        void updateParentVideoCommentsSuccessData(ParentVideoCommentsVo data);

        /**
         * 父评论弹框中请求父评论数据失败
         *
         * @param errorMessage 异常信息
         * */
        void showGetParentVideoCommentsOnFail(String errorMessage);

        /**
         * 父评论弹框向子评论弹框中展示一级回复评论弹框
         *
         * @param parentComment 父评论
         * */
        void showFirstLevelReplyComment(CommentItemVo parentComment);

        /**
         * 子评论弹框中更新一级回复评论弹框
         * */
        void updateFirstLevelReplyComment();

        /**
         * 子评论弹框中更新二级回复评论弹框
         * */
        void updateSecondLevelReplyComment();

        /**
         * 子评论弹框中展示二级回复弹框
         *
         * @param parentComment 父评论
         * @param childComment 选中的子评论
         * */
        void showSecondLevelReplyComment(CommentItemVo parentComment, CommentItemVo childComment);

        /**
         * 通知父评论弹框中的某条数据进行更新，包括更新数量和子评论数据的添加
         *
         * @param parentCommentItemVo 父评论
         * */
        void updateAddComment(CommentItemVo parentCommentItemVo);

        /**
         * 父评论中的某条数据被删除，更新父评论数据
         *
         * @param parentItem 父评论
         * */
        void updateParentItemDeleteSuccessData(CommentItemVo parentItem);

        /**
         * 子评论弹框中的数据被删除，更新子评论数据
         */
        void updateChildItemDeleteSuccessData();

        /**
         * 评论弹框（父评论和子评论）中的点赞收藏更新
         *
         * @param commentId 评论id
         * @param isLiked true 收藏 false 取消
         * */
        void updateLikeClickSuccessData(String commentId, boolean isLiked);
    }

    /**
     * Paging offsets differ by type: parent pages take a String offset, child pages take an int
     * offset. resetCurrentChildCommentOffset takes an item index, not an offset. handleLikeClick
     * marks parent or child with an int rather than a boolean. The action argument of
     * handleAddComment picks between add and cancel.
     */
    interface Presenter {
        /**
         * 设置是否是商品视频
         *
         * @param isGoodsVideo 是否是商品视频
         * */
        void setGoodsVideo(boolean isGoodsVideo);

        /**
         * 父评论加载
         *
         * @param videoId 视频id
         * @param offset 分页查询用的
         * @param extra 额外参数，上报等
         * */
        void getParentVideoComments(String videoId, String offset, String extra);

        /**
         * 子评论加载
         *
         * @param videoId 视频id
         * @param parentCommentItemVo 父评论
         * @param offset 分页查询用
         * */
        void getChildVideoComments(String videoId, CommentItemVo parentCommentItemVo, int offset);

        /**
         * 获取评论中使用的登录用户信息
         * */
        void getLoginUserInfo();

        /**
         * 父评论点击事件
         *
         * @param item 父评论中的分条数据
         * */
        void handleParentItemClick(CommentItemVo item);

        /**
         * 一级回复评论弹框中的请求接口
         *
         * @param videoId 视频id
         * @param commentItem 没一条评论的数据
         * @param extra 其他参数，包括埋点等
         * */
        void handleFirstLevelReplyRequest(int action, String videoId, CommentItemVo commentItem, String uuid, String extra);

        /**
         * 二级回复时在二级回复弹框中请求接口
         *
         * @param videoId 视频id
         * @param parentCommentItem 父评论数据
         * @param childCommentItem 子评论数据
         * @param extra 其他参数，包括埋点等
         * */
        void handleSecondLevelReplyRequest(int action, String videoId, CommentItemVo parentCommentItem, CommentItemVo childCommentItem, String uuid, String extra);

        /**
         * 把当前选中item的位置进行重置
         *
         * @param commentItemIndex item所在位置
         * */
        void resetCurrentChildCommentOffset(int commentItemIndex);

        /**
         * 点击子评论中的数据
         *
         * @param parentCommentItem 父评论中的分条数据
         * @param childCommentItem 子评论中的数据
         * */
        void handleChildItemClick(CommentItemVo parentCommentItem, CommentItemVo childCommentItem);

        /**
         * 添加评论操作
         *
         * @param action 添加或者取消操作
         * @param videoId 视频id
         * @param content 评论内容
         * @param replyUserId 回复人的id
         * @param replyCommentId 回复评论的id
         * @param parentCommentId 父评论id
         * @param atUserId @用户id
         * @param atUserName @用户名
         * @param uuid 唯一标识
         * */
        void handleAddComment(
                int action,
                String videoId,
                String content,
                String replyUserId,
                String replyCommentId,
                String parentCommentId,
                String atUserId,
                String atUserName,
                String uuid
        );

        /**
         * 处理评论中的点赞操作埋点以及点赞请求
         *
         * @param commentItem 评论中的分条数据
         * @param isParent 父评论或子评论的标记
         * */
        void handleLikeClick(CommentItemVo commentItem, int isParent);

        /**
         * 用于跳转用户主页
         *
         * @param userId 用户id
         * @param categoryId 类别id
         * */
        void jumpToHomePage(String userId, String categoryId);
    }
}
