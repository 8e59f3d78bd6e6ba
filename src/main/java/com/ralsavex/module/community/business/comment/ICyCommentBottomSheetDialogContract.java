package com.ralsavex.module.community.business.comment;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;

import java.util.List;

/**
 * 评论底部弹框契约
 */
public interface ICyCommentBottomSheetDialogContract {
    /**
     * The second-level adapter calls jumpToHomePage, handleSecondCommentItemClick and
     * handleSecondCommentLikeClick from its click listeners. It always passes null as the
     * nickname, and passes the row position captured when that row was bound. Implementations must
     * accept a null nickname and should not assume the position still matches the current list
     * after later inserts or deletions.
     */
    interface Presenter {
        /**
         * 跳转个人主页
         *
         * @param homePageJumpUrl 个人主页路由链接
         * @param commenterId     用户id
         */
        void jumpToHomePage(String homePageJumpUrl, String commenterId, String personNickName);

        /**
         * 获取评论
         * 需要评论兼容视频和文字类型的帖子，要对二者进行一个区分
         *
         * @param videoBizId 视频id
         */
        void getComments(String videoBizId, String textBizId);

        /**
         * 获取子评论
         *
         * @param page           评论页码
         */
        void getSecondComments(String isNewVideoType, CyCommentFirstItemVo cyCommentFirstItemVo, int page);

        /**
         * @return 新增的一级评论列表
         */
        List<CyCommentFirstItemVo> getAddedFirstCommentList();

        /**
         * 获取登录用户信息
         */
        void getLoginUserInfo();

        /**
         * 评论帖子
         *
         * @param commentContent 评论内容
         * @param videoBizId     视频id
         */
        void handleAddPostsComment(String commentContent, String videoBizId);


        /**
         * 跳转到二级编评论页面
         *
         * @param cyCommentFirstItemVo   被评论的一级评论的vo
         * @param cyCommentSecondItemVo 被评论的二级评论的vo
         */
        void handleSecondCommentItemClick(CyCommentFirstItemVo cyCommentFirstItemVo, CyCommentSecondItemVo cyCommentSecondItemVo);

        /**
         * 处理二级评论点赞的操作
         *
         * @param cyCommentSecondItemVo  点赞的二级评论的vo
         * @param position               点赞的位置
         */
        void handleSecondCommentLikeClick(CyCommentFirstItemVo cyCommentFirstItemVo, CyCommentSecondItemVo cyCommentSecondItemVo, int position);


        /**
         * 展示一级评论编辑页
         *
         * @param cyCommentFirstItemVo   一级单条评论model
         */
        void handleFirstCommentItemClick(CyCommentFirstItemVo cyCommentFirstItemVo);

        /**
         * 二级评论回复
         *
         * @param replyedParentCommentId 被回复的评论id
         * @param commenterId            回复人id
         * @param commitVal              回复内容
         */
        void handleSecondCommentReplyRequest(String replyedParentCommentId, String commenterId, String commitVal, CyCommentFirstItemVo cyCommentFirstItemVo, CyCommentSecondItemVo toCommentVo);

        /**
         * 一级评论回复
         *
         * @param videoBizId      视频id
         * @param textBizId       图文id
         * @param editVal         回复内容
         */
        void handleFirstCommentReplyRequest(String videoBizId, String textBizId, String editVal, CyCommentFirstItemVo toCommentVo);


        /**
         * 处理一级评论点赞的操作
         *
         * @param CyCommentVo 点赞的一级评论的vo
         * @param position    列表中的位置
         */
        void handleFirstCommentLikeClick(CyCommentFirstItemVo CyCommentVo, int position);

        /**
         * 重置子评论的start数量
         *
         * @param treePosition 首评的position
         */
        void resetCurrentChildCommentOffset(int treePosition);
        boolean hasChanged();

    }


    /**
     * Callbacks the dialog implements to refresh its lists after comment, reply, like, delete or
     * load requests finish. Both success and failure paths are reported here, so the presenter
     * decides which UI update follows each request.
     */
    interface View {
        /**
         * 展示二级评论写入页
         *
         * @param cyCommentFirstItemVo   一级单条评论model
         * @param commentSecondItemVo 二级单条评论model
         */
        void showReplySecondComment(CyCommentFirstItemVo cyCommentFirstItemVo, CyCommentSecondItemVo commentSecondItemVo);

        /**
         * 显示二级评论写入页
         * @param toCommentVo 回复作者
         */
        void showFirstLevelReplyComment(CyCommentFirstItemVo toCommentVo);

        /**
         * 更新视频评论成功的UI
         * 视频和图文的类型的数据已经合并在一起展示，而且暂时写在一个数据集合里
         *
         * @param basicInfoResponseVo 视频评论表示
         */
        void updateCommentsSuccessData(CyCommentVo basicInfoResponseVo);

        /**
         * 获取视频评论请求失败
         *
         * @param errorMsg 错误信息
         */
        void showGetParentVideoCommentsOnFail(String errorMsg);

        /**
         * 更新二级评论UI(全部评论使用)
         *
         * @param cyCommentFirstItemVo 根评论vo
         */
        void updateAddComment(CyCommentFirstItemVo cyCommentFirstItemVo);

        /**
         * 更新弹窗回复后数据源
         */
        void updateFirstLevelReplyComment();
        /**
         * 更新二级评论UI(仅有程度展开使用)
         */
        void updateSecondLevelReplyComment();

        /**
         * 更新一级评论点赞成功后UI
         *
         * @param CyCommentVo              目标评论
         * @param isLike                   是否通过此次操作点赞
         */
        void updateFirstCommentLikeClickSuccessData(CyCommentFirstItemVo CyCommentVo, boolean isLike);

        /**
         * 更新二级评论点赞成功后UI
         *
         * @param cySecondCommentItemVo              目标评论
         * @param isLike                   是否通过此次操作点赞
         */
        void updateSecondCommentLikeClickSuccessData(CyCommentSecondItemVo cySecondCommentItemVo, boolean isLike);
        /**
         * 更新父评论删除成功后UI
         */
        void updateParentItemDeleteSuccessData(CyCommentFirstItemVo parentItem);

        /**
         * 更新子评论删除成功后UI
         */
        void updateChildItemDeleteSuccessData();

        /**
         * 更新子评论获取成功后UI
         */
        void updateGetChildCommentsSuccessData();

    }

}
