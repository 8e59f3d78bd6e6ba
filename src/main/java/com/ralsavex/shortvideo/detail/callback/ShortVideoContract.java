/*
 * Splits a short video detail screen into two parts. The presenter reacts to list binding, loaded
 * data, selection, item clicks and author taps. The view renders video and author info, cover,
 * thumb-up, heart animation, sharing and follow state. The presenter receives ShortVideoVo, the
 * type that the video detail and topic list requests here are typed to. The view is handed widgets
 * such as the cover and thumb-up views directly.
 */
package com.ralsavex.shortvideo.detail.callback;

import android.support.constraint.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 说明：短视频详情页相关职责契约集合。
 */
public interface ShortVideoContract {
    /**
     * 说明：短视频详情页业务动作入口。
     */
    interface ShortVideoPresenter {
        void bindVideoList(String videoId, String authorId, String from);

        void onVideoLoaded(ShortVideoVo videoData, String videoId);

        void onVideoSelected(String videoId);

        void onVideoItemClick(int position, ShortVideoItemVo details, int viewId);

        void onUserClick(ShortVideoUser author);
    }

    /**
     * 视频展示接口
     */
    interface ShortVideoView {
        void showVideoFrom(ShortVideoInfo thisVideo, String from);

        void updateVideoInfo(int status, ShortVideoInfo thisVideo);

        /**
         * source is varargs, so callers may pass no sources, and the implementation then receives
         * an empty array.
         */
        void trackVideoEvent(String videoId, String status, ShortVideoInfo thisVideo, String... source);

        void showVideoCover(boolean visible, ShortVideoItemVo item, SimpleDraweeView coverView, int position);

        void setFollowEnabled(boolean enable);

        void showVideoInfo(ShortVideoInfo videoInfo);

        void showUserInfo(ShortVideoUser author);

        void updateVideoDesc(ShortVideoInfo videoInfo, String targetVideoId);

        /**
         * Receives the row's ThumbUpView and tip text view along with its position, and takes the
         * count as a string, so the update acts on views passed in by the caller.
         */
        void updateThumbUp(ShortVideoItemVo item, ThumbUpView thumbUpTool, ZZTextView tvThumbUpTip, int position, String thumbUpAmount);

        void playHeartAnimation(ShortVideoItemVo item, ConstraintLayout viewContainer, int locationX, float locationY, float rawY);

        void shareVideo(String platform, String shareUrl, String title, String videoID, String desc, String userHeadImage, String nickName, String userId);

        void onVideoEnded();

        void showShareResult(String status, String message, String extra);

        /** 说明：同步当前播放位置。 */
        void setVideoPosition(int position);
    }
}
