package com.ralsavex.module.community.business.postvideo.contacts;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.postvideo.vo.CyVideoPostFeedVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;

/**
 *
 * @Description: 帖子视频详情
 */
public interface ICyPostVideoDetailContract {

    /**
     * Callbacks the page implements. Both load outcomes carry the same from tag: success adds the
     * feed object, failure passes the tag alone. waitLoginSuccessToHandleSomething keeps the type,
     * item and position so the action can be run for that same item once login succeeds.
     */
    interface View {
        /**
         * 处理短视频索引加载成功数据
         * @param postVideoFeedVo 数据
         * @param from 来源
         */
        void handleShortVideoSuccessData(CyVideoPostFeedVo postVideoFeedVo, String from);

        /**
         * 处理短视频索引加载失败数据
         * @param from 来源
         */
        void handleShortVideoFailData(String from);

        /**
         * 弹起评论
         */
        void commentPanelPop();

        /**
         * 更新评论数量
         * @param commentNum 评论数量
         * @param commentId 评论id
         */
        void updateCommentCount(String commentNum, String commentId);

        /**
         * 刷新关注用户状态
         * @param authorVo 作者信息
         */
        void updateFollowOrUnFollowData(CyPostContentUserVo authorVo);

        /**
         * 等待登录成功处理
         * @param type 等待类型
         * @param model 实体
         * @param position 位置
         */
        void waitLoginSuccessToHandleSomething(int type, CyHomeRecommendItemVo model, int position);
    }

    /**
     * Actions the page hands to the presenter. getShortVideoDetail pages through videos by an
     * offset id together with a post id. The click handlers receive the item model, its list
     * position and the views they update, so the presenter can change those views directly. trace
     * takes any number of extra string params after the video info.
     */
    interface Presenter {
        /**
         * 返回应用
         */
        void backToApp();

        /**
         * 跳转个人主页
         *
         * @param userInfo 用户信息
         */
        void jumpToHomePage(CyPostContentUserVo userInfo);

        /**
         * 跳转来源，供页面使用
         *
         * @return 来源
         */
        String getFrom();

        /**
         * 获取短视频详情
         *
         * @param offsetId 偏移id
         * @param postId   帖子id
         */
        void getShortVideoDetail(String offsetId, String postId);

        /**
         * 上报播放事件
         *
         * @param videoInfo 视频信息
         * @param type      用户动作类型
         */
        void reportViewVideoReq(ShortVideoInfo videoInfo, String type);

        /**
         * 更新当前选择的视频位置
         *
         * @param currentSelectedPosition 当前位置
         */
        void setCurrentSelectedPosition(int currentSelectedPosition);

        /**
         * 是否退出应用了
         */
        boolean isLeaveApp();

        /**
         * 上报视频退出信息
         *
         * @param targetId 帖子Id
         * @param authorId 用户Id
         * @param viewTime 观看时长
         */
        void reportViewVideoTime(String targetId, String authorId, String viewTime);

        /**
         * 处理点赞事件
         *
         * @param model            实体
         * @param thumbUpView      点赞视图
         * @param mTvLikeValue     点赞数
         * @param position         位置
         */
        void handleLikeClick(CyHomeRecommendItemVo model, ThumbUpView thumbUpView, ZZTextView mTvLikeValue, int position, String thumbUpPopupView);

        /**
         * 处理评论事件
         *
         * @param position 位置
         * @param model    实体
         */
        void handleCommentClick(int position, CyHomeRecommendItemVo model);

        /**
         * 处理双击点赞事件
         *
         * @param model            实体
         * @param doubleLike       双击事件
         * @param currentPosition  当前位置
         * @param rawX             点击x坐标
         * @param rawY             点击y坐标
         */
        void handleContinuousLikeClick(CyHomeRecommendItemVo model, ConstraintLayout doubleLike, int currentPosition, float rawX, float rawY);

        /**
         * 处理分享事件
         *
         * @param cyHomeRecommendItemVo 操作信息
         */
        void handleShareClick(CyPostContentHandleVo cyHomeRecommendItemVo);


        /**
         * 操作关注
         *
         * @param isFollow   是否是关注
         * @param model      实体
         * @param mIvAvatar  头像
         * @param clickFrom 点击来源
         */
        void handleFellowStatus(boolean isFollow, CyHomeRecommendItemVo model, SimpleDraweeView mIvAvatar, int clickFrom);

        /**
         * 点击页面类型打点
         *
         * @param uuid      标识
         * @param pageType  页面类型
         * @param oneEntity 视频信息
         * @param params    参数
         */
        void trace(String uuid, String pageType, ShortVideoInfo oneEntity, String... params);

    }
}
