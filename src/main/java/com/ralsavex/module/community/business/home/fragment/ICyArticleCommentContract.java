package com.ralsavex.module.community.business.home.fragment;

import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;

import java.util.List;

/**
 * Contract between the article comment screen and its presenter. Comments have two levels:
 * first-level items (CyCommentFirstItemVo) and their second-level replies (CyCommentSecondItemVo).
 * Every method that acts on a reply also receives the reply's first-level parent.
 */
public interface ICyArticleCommentContract {
    /**
     * Implemented by the screen. Each method reports the outcome of one comment action (list load,
     * reply, delete, like), or opens a reply box for the item that was tapped.
     */
    interface View{
        /**
         * 发布评论成功
         */
        void updateAddComment(CyCommentFirstItemVo data);

        /**
         * 点击一级评论后调用获取子评论列表成功，更新UI
         */
        void updateGetChildCommentsSuccessData();

        /**
         * 点击一级评论后调用获取子评论列表失败，更新UI
         */
        void showGetParentVideoCommentsOnFail(String msg);

        /**
         * 获取视频评论列表成功，更新UI
         */
        void updateCommentsSuccessData(CyCommentVo data);

        /**
         * 回复一级评论成功回调
         */
        void updateFirstLevelReplyComment();

        /**
         * 回复二级评论成功回调
         */
        void updateSecondLevelReplyComment();

        /**
         * 删除一级评论成功回调
         */
        void updateParentItemDeleteSuccessData(CyCommentFirstItemVo data);

        /**
         * 删除二级评论成功回调
         */
        void updateChildItemDeleteSuccessData();

        /**
         * 弹出一级评论回复框
         */
        void showFirstLevelReplyComment(CyCommentFirstItemVo data);
        /**
         * 回复二级评论
         */
        void showReplySecondComment(CyCommentFirstItemVo parentData,CyCommentSecondItemVo data);
        /**
         * 一级评论点赞回调
         */
        void updateFirstCommentLikeClickSuccessData(CyCommentFirstItemVo data, boolean isClick);
        /**
         * 二级评论点赞回调
         */
        void updateSecondCommentLikeClickSuccessData(CyCommentSecondItemVo subData, boolean isClick);
    }

    /**
     * Implemented by the presenter. Actions receive the item objects themselves rather than only
     * their ids. The like handlers also take the adapter position. getSecondComments pages through
     * the replies of one parent by offset, and resetCurrentChildCommentOffset sets that paging
     * offset.
     */
    interface Presenter{
        /**
         * 获取登陆用户信息
         */
        void getLoginUserInfo();

        /**
         * 帖子发布评论
         * @param postsId 帖子ID
         * @param commentString 评论内容
         */
        void handleAddPostsComment(String postsId, String commentString);

        /**
         * 获取帖子评论列表
         * @param postsId 帖子ID
         * @param currentCommentId 当前评论ID
         */
        void getComments(String postsId,String currentCommentId);


        /**
         * 获取第二级第回复列表
         * @param parentId 父评论Id
         * @param parentVideoCommentVo  父评论数据对象
         * @param offset 获取列表偏移量
         */
        void getSecondComments(String parentId, CyCommentFirstItemVo parentVideoCommentVo, int offset);

        /**
         * 重置当前视频子评论列表偏移量
         * @param offset  偏移量
         */
        void resetCurrentChildCommentOffset(int offset);

        /**
         * 获取当前新增的数据
         */
        List<CyCommentFirstItemVo> getAddedFirstCommentList();

        /**
         * 视频评论列表是否有改变
         */
        boolean hasChanged();

        /**
         * 跳转个人主页
         */
        void jumpToHomePage(String jumpSource,String uId,String source);
        /**
         * 一级评论点击回复调用
         */
        void handleFirstCommentItemClick(CyCommentFirstItemVo data);
        /**
         * 二级评论点击回复调用
         */
        void handleSecondCommentItemClick(CyCommentFirstItemVo parentData,CyCommentSecondItemVo subData);
        /**
         * 一级评论发布子评论
         * @param otherUid 被评论UId
         * @param content 评论内容
         * @param originData 原对象
         */
        void handleFirstCommentReplyRequest(String otherUid, String postIds, String content, CyCommentFirstItemVo originData);
        /**
         * 二级评论发布子评论
         * @param otherUid 被评论的UId
         * @param postIds 帖子id
         * @param content 评论内容
         * @param parentOriginData 父评论原对象
         * @param originData 评论原对象
         */
        void handleSecondCommentReplyRequest(String otherUid, String postIds, String content, CyCommentFirstItemVo parentOriginData, CyCommentSecondItemVo originData);
        /**
         * 一级评论点赞
         */
        void handleFirstCommentLikeClick(CyCommentFirstItemVo originData, int position);
        /**
         * 二级评论点赞
         * @param parentOrigin 父评论原对象数据
         * @param originData 评论原对象
         */
        void handleSecondCommentLikeClick(CyCommentFirstItemVo parentOrigin,CyCommentSecondItemVo originData, int position);
    }
}
