package com.ralsavex.shortvideo.detail.contacts;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Contract between the short-video detail page and its presenter.
 */
public interface IShortVideoDetailContract {
    /**
     * Both the success and the failure callback carry the uuid that was given to
     * getShortVideoDetail, so the view can match a response to its request. updateCommentCount
     * takes two counts, both Strings: one for the toast and one as the real value to store. In
     * waitLoginSuccessToHandleSomething, requestAction selects which action runs once login
     * succeeds.
     */
    interface View {
        /**
         * 正常更新上下滑动 or 第一次进入请求到视频列表之后的处理
         *
         * @param data 请求到的数据
         * @param uuid  唯一标识
         * */
        void handleShortVideoSuccessData(ShortVideoVo data, String uuid);

        /**
         * 请求数据失败之后的处理
         *
         * @param uuid  唯一标识
         * */
        void handleShortVideoFailData(String uuid);

        /**
         * 关注 or 取关用户
         *
         * @param userInfo  用户数据
         * */
        void updateFollowOrUnFollowData(ShortVideoUser userInfo);

        /**
         * 点赞 or 取消点赞
         *
         * @param shortVideoItemVo1  用户数据
         * @param position  当前选中的列表位置
         * @param requestAction  请求事件
         * */
        void waitLoginSuccessToHandleSomething(int requestAction, ShortVideoItemVo shortVideoItemVo1, int position);

        /**
         * 显示评论弹框
         *
         * */
        void commentPanelPop();

        /**
         * 更新评论数量
         *
         * @param videoId 视频id
         * @param toastCount 土司弹出的数量
         * @param realCount 需要更新的真是数量
         * */
        void updateCommentCount(String videoId, String toastCount, String realCount);
    }

    /**
     * The parameters of getShortVideoDetail are not in the order of its doc: circuleId comes first
     * and videoId fifth. Every argument is a String, including pageNo and pageSize, so a swapped
     * argument still compiles. Check isLeaveApp before reporting watch time, so that no report is
     * sent after the app was switched away. The customKeyVals of trace are a variable-length list
     * of custom data.
     */
    interface Presenter {
        /**
         * 设置是否是商品视频
         *
         * @param isGoodsVideo 标记是否是商品视频？
         * */
        void setGoodsVideo(boolean isGoodsVideo);

        /**
         * 设置当前视觉聚焦的位置
         *
         * @param currentSelectedPosition 当前选中的列表位置
         * */
        void setCurrentSelectedPosition(int currentSelectedPosition);

        /**
         * 请求后台接口进行视频列表获取
         *
         * @param videoId  视频id
         * @param circuleId  用户id
         * @param source 入口处的来源
         * @param sourceType 来源类型
         * @param pageNo 请求页码
         * @param pageSize 一页请求数量
         * @param uuid 唯一标识
         * */
        void getShortVideoDetail(
                String circuleId,
                String source,
                String show_first_level_area,
                String sourceType,
                String videoId,
                String pageNo,
                String pageSize,
                String uuid
        );

        /**
         * 简单的埋点调用
         *
         * @param action 埋点点击事件
         * @param category 埋点纬度
         * @param videoInfo 用来做数据提供的详情数据（带video）
         * @param customKeyVals 可变参数，用来做自定义数据
         * */
        void trace(String action, String category, ShortVideoInfo videoInfo, String... customKeyVals);

        /**
         * 点赞埋点以及点赞请求
         *
         * @param shortVideoItemVo 点赞用户数据
         * @param likeToastView 需要进行晃动的图标视图
         * @param likeNumView 需要进行数据更新的视图
         * @param currentPosition 当前选中的列表位置
         * @param likeVideoId 点赞视频id，可空
         * */
        void handleLikeClick(ShortVideoItemVo shortVideoItemVo, ThumbUpView likeToastView, ZZTextView likeNumView, int currentPosition, String likeVideoId);

        /**
         * 用于关注的操作
         * @param isTop 用户头像是否是顶部头像
         * @param shortVideoItemVo 用户数据
         * @param icon3 需要进行的View
         * @param currentPosition 当前选中的列表位置
         * */
        void handleFellowStatus(boolean isTop, ShortVideoItemVo shortVideoItemVo, SimpleDraweeView icon3, int
                currentPosition);

        /**
         * 用于跳转用户主页
         *
         * @param user 跳转用户信息
         * */
        void jumpToHomePage(ShortVideoUser user);

        /**
         * 点赞连点操作的请求
         *
         * @param shortVideoItemVo 点赞用户数据
         * @param parent 需要进行晃动的图标视图
         * @param times 请求次数
         * @param x 连点操作的时候获取当前点赞的x，y，用于在指定的地方生成动画
         * @param y 连点操作的时候获取当前点赞的x，y，用于在指定的地方生成动画
         * */
        void handleContinuousLikeClick(ShortVideoItemVo shortVideoItemVo, ConstraintLayout parent, int times, float x, float y);

        /**
         * 用于点击评论时对评论状态的设置
         *
         * @param currentPosition 当前选中的列表位置
         * */
        void handleCommentClick(int currentPosition, ShortVideoInfo shortVideoInfo);

        /**
         * 点击发送评论
         *
         * @param videoItemVo 视频信息用来做参数传递
         * @param commentContent 评论信息
         * */
        void handleAddComment(ShortVideoInfo videoItemVo, String commentContent);

        /**
         * 上报用户观看视频的时间
         *
         * @param videoId 视频id
         * @param startTime 开始时间
         * @param endTime 停止时间
         * */
        void reportViewVideoTime(String videoId, String startTime, String endTime);

        /**
         * 上报视频推荐流信息，在分享下发的页面中会获取
         *
         * @param videoInfo 视频信息
         * @param uuid 唯一标识
         * */
        void reportViewVideoReq(ShortVideoInfo videoInfo, String uuid);

        /**
         * 返回APP
         * */
        void backToApp();

        /**
         * 处理分享点击
         * */
        void handleShareClick(ShortVideoInfo currentVideoInfo);

        /**
         * 主要判断当前App是否进行过切换，防止切换之后不正常的视频上报
         *
         * @return true 切换 false没有切换
         * */
        boolean isLeaveApp();
    }
}
