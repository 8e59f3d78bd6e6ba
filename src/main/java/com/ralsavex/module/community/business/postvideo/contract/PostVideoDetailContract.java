package com.ralsavex.module.community.business.postvideo.contract;

import android.support.constraint.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.postvideo.vo.CyVideoPostFeedVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Pairs the view and the presenter of the post video detail page.
 */
public interface PostVideoDetailContract {

  /**
   * Callbacks the presenter makes into the page. The page strings passed in are the requested
   * page, echoed back unchanged.
   */
  interface View2 {

    /**
     * 视频获取成功
     *
     * @param postFeedVo 视频列表数据
     * @param pageNume 页码
     */
    void onVideoLoaded(CyVideoPostFeedVo postFeedVo, String pageNume);

    /**
     * 视频获取失败
     *
     * @param pageNume 页码
     */
    void onVideoLoadFailed(String pageNume);

    /**
     * The count is the comment total as a decimal string. It is only called while the activity is
     * not finishing.
     */
    void onCommentsLoaded(String postId, String count);

    /**
     * 登录检查结果
     *
     * @param type purpose 1: 点赞 2：关注
     * @param vo 未登录时为 recommendItemVo，已登录时为 null
     */
    void onLoginRequired(int type, CyHomeRecommendItemVo vo, int position);

    /**
     * 关注状态修改
     */
    void onFollowChanged(CyPostContentUserVo userVo);
  }

  /**
   * Page-level actions. Implementations may ignore a call when the item is null or the activity is
   * finishing.
   */
  interface Presenter {

    /**
     * 设置焦点位置
     */
    void setFocusPosition(int focusPosition);

    /**
     * 请求来源，为空时返回 "0"
     */
    String getFrom();

    /**
     * 加载视频列表
     *
     * @param nextPageNume 请求的页码，为空或 0 时为首页
     */
    void loadVideoFeed(String currPageNume, String nextPageNume);

    /**
     * @param position 当前 position
     */
    void openComments(int position, CyHomeRecommendItemVo homeRecommendItemVo);

    /**
     * 打开用户详情
     */
    void openUserJump(CyPostContentUserVo userVo);

    /**
     * 分享文章
     */
    void shareContent(CyPostContentHandleVo handle);

    /**
     * 重置分享状态
     */
    void resetShareState();
    /**
     * 关注状态改变
     *
     * @param isFollow follow/unfollow
     * @param followView 关注View
     * @param position 屏幕焦点位置
     */
    void toggleFollow(boolean isFollow, CyHomeRecommendItemVo cyHomeRecommendItemVo,
        SimpleDraweeView followView, int position);

    /**
     * 点赞
     */
    void toggleLike(CyHomeRecommendItemVo cyHomeRecommendItemVo, ThumbUpView thumbUpView,
        ZZTextView likeView, int position, String postSource);

    /**
     * 显示动画
     *
     * @param layout 父布局
     * @param position 当前设置的焦点
     * @param x x坐标
     * @param y y坐标
     */
    void showPraiseFrame(CyHomeRecommendItemVo cyHomeRecommendItemVo,
        ConstraintLayout layout, int position, float x, float y);

    /**
     * 埋点统一方法
     */
    void trackEvent(String category, String action, ShortVideoInfo shortVideoInfo,
        String... pairs);
  }
}
