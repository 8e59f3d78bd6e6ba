/*
 * Shows the goods' videos as one section of the detail page and manages the player that plays
 * them. initArguments makes the section visible only when the goods have at least one video.
 * onCreateView builds the video adapter and registers this class as its click listener. setPlayer
 * and setView hand over the active player and its overlay views. onStop pauses and stops that
 * player, and onDestroy releases it and restores the overlays. A video click opens a full-screen
 * review of the videos and images, starting at the clicked item and playback position.
 */
package com.dortefen.ralsavex.fragment.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dortefen.ralsavex.adapter.info.InfoDetailVideoAdapter;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.MediaUtils;
import com.dortefen.ralsavex.vo.info.VideoVo;

public class InfoDetailVideoFragment extends InfoDetailChildSingleFragment implements InfoDetailVideoAdapter.OnVideoClickListener {
    private InfoDetailVideoAdapter mAdapter;

    /**
     * Active player handed in through setPlayer; it is only stopped in onStop and only released
     * and cleared in releaseVideoPlayer.
     */
    private SimpleExoPlayer player;
    private ZZSimpleDraweeView mPreImage;
    private ZZSimpleDraweeView mPlayingAnimator;
    private ImageView mCenterStart;
    private TextView mVideoSize;
    private TextView mVideoTotalTime;
    private ProgressBar mLoading;

    @Override
    public ChildAdapter getItemAdapter() {
        if (Wormhole.check(-1880398148)) {
            Wormhole.hook("9e5d81cac95dd7e329e93518ad4f97d1");
        }
        return mAdapter;
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int style, Object... params) {
        if (Wormhole.check(1450799900)) {
            Wormhole.hook("ad7fd51a1d59ce3465ea8ac19aa42697");
        }
        super.initArguments(parentFragment, style, params);
        // A null list and an empty list both hide the section.
        if (null != mInfoDetail.getVideos()) {
            mVisiable = mInfoDetail.getVideos().size() > 0;
        } else {
            mVisiable = false;
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-1093889764)) {
            Wormhole.hook("e73f5ab14f94963e0ec6241813710edb");
        }
        super.onCreateView();
        // The adapter is built from the same video list that decided visibility, with this class
        // as its click listener.
        mAdapter = new InfoDetailVideoAdapter(this, mInfoDetail.getVideos());
        mAdapter.setOnVideoClickListener(this);
        onInitFinish(1);
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(1987374181)) {
            Wormhole.hook("7dabc218f4e6196751d36fe1978e2f2e");
        }
        super.onDestroy();
        releaseVideoPlayer();
    }

    @Override
    public void onPause() {
        if (Wormhole.check(259713932)) {
            Wormhole.hook("e103a2eb2d7eaabb39b381b5d4a01c94");
        }
        super.onPause();

    }

    @Override
    public void onStop() {
        if (Wormhole.check(-686646227)) {
            Wormhole.hook("98e415b5ec3a390c9d34a92a47734ffe");
        }
        super.onStop();
        // Stopping without release keeps the player object, so playback can be set up again
        // without a new instance; release happens only in onDestroy.
        if (player != null) {
            // 只暂停，在view销毁时才释放资源
            player.setPlayWhenReady(false);
            player.stop();
        }
    }

    @Override
    public void onVideoClick(VideoVo video, int position, long currentDuration) {
        if (Wormhole.check(1454812866)) {
            Wormhole.hook("d4bbfc7a245e6ae550bdf3b5b99e8314");
        }
        InfoDetailUtils.trace(getActivity(), "pageGoodsDetail", "videoClick");
        // The review list is built from both the videos and the image list, and the clicked
        // position and current playback time are passed so review starts where the inline player
        // was.
        MediaUtils.showReview(getFragmentManager(), MediaUtils.convertToVo(mInfoDetail.getVideos(), mInfoDetail.getImageList()), position, currentDuration);
    }

    /**
     * 释放视频播放器
     */
    public void releaseVideoPlayer() {
        if (Wormhole.check(-876304574)) {
            Wormhole.hook("1d468f5a7da584cc46ee36d52d598b66");
        }
        // Puts the views back in their idle state: preview image, center start button, size and
        // total time shown, playing animation and loading spinner hidden. Each reference is then
        // set to null, so a second call does nothing.
        if (player != null) {
            player.release();
            player = null;
        }
        if (mPreImage != null) {
            mPreImage.setVisibility(View.VISIBLE);
            mPreImage = null;
        }
        if (mPlayingAnimator != null) {
            mPlayingAnimator.setVisibility(View.GONE);
            mPlayingAnimator = null;
        }
        if (mCenterStart != null) {
            mCenterStart.setVisibility(View.VISIBLE);
            mCenterStart = null;
        }
        if (mVideoSize != null) {
            mVideoSize.setVisibility(View.VISIBLE);
            mVideoSize = null;
        }
        if (mVideoTotalTime != null) {
            mVideoTotalTime.setVisibility(View.VISIBLE);
            mVideoTotalTime = null;
        }
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
            mLoading = null;
        }
    }

    /**
     * Only stores the reference; stopping and releasing it are left to onStop and
     * releaseVideoPlayer.
     */
    public void setPlayer(SimpleExoPlayer player) {
        if (Wormhole.check(784410249)) {
            Wormhole.hook("b7f1320af67ab81d8c5ef169602ecb67");
        }
        this.player = player;
    }

    /**
     * Stores the overlay views that releaseVideoPlayer resets; it must be called before that
     * release for the reset to happen.
     */
    public void setView(ZZSimpleDraweeView preImage, ZZSimpleDraweeView playingAnimator,
                        ImageView centerStart, TextView videoSize, TextView videoTotalTime,
                        ProgressBar loading) {
        if (Wormhole.check(-1259403593)) {
            Wormhole.hook("24ecad91d71476f057332d6847738c63");
        }
        mPreImage = preImage;
        mPlayingAnimator = playingAnimator;
        mCenterStart = centerStart;
        mVideoSize = videoSize;
        mVideoTotalTime = videoTotalTime;
        mLoading = loading;
    }
}
