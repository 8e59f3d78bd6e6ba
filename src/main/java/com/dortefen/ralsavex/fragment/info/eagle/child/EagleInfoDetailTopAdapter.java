/*
 * Adapter for a detail page's top media strip, where positions below the video count show videos
 * and the rest show pictures, so each picture index is the adapter position minus the video count.
 * Binding a video creates a VideoController. It picks the resize mode and initial mute state, gets
 * a player from the view model's player helper, and observes the page-close and mute-change
 * actions. The activity-scoped view model holds a per-URL mute map, so a mute choice outlives
 * rebinding. Picture taps and taps on a playing video go to the OnMediaClickListener with the
 * adapter position.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleInfoMediaViewModel;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.eagle.detail.top.VideoPlayRunnable;
import app.eagle.detail.top.VideoPlayerEventListener;
import app.deer.video.focus.MediaFocusControl;
import app.apibridge.AppConfig;
import app.log.ZLog;
import app.util.NetworkUtils;
import app.util.GoodsDetailHelper;

import java.util.List;

/**
 * 商详顶部图片播放视频
 */
@NBSInstrumented
public class EagleInfoDetailTopAdapter extends RecyclerView.Adapter<EagleInfoDetailTopAdapter.BaseViewHolder> implements View.OnClickListener {

    /**
     * getItemViewType returns this view type for every position below the video count.
     */
    private static final int TYPE_VIDEO = 1;

    private static final int TYPE_PICTURE = 2;

    /**
     * Videos come first in the list, and their count offsets every picture position.
     */
    private final List<VideoVo> videos;

    /**
     * Pictures follow the videos. onBindPictureViewHolder reads them with get, so a bound picture
     * index must be in range.
     */
    private final List<PicInfoVo> picInfos;

    private final ParentFragment parentFragment;

    /**
     * Scoped to the host activity, so every user of that activity gets the same instance. It stays
     * null if the fragment has no activity at construction, and video binding then does nothing.
     */
    private EagleInfoMediaViewModel viewModel;

    /**
     * Receives adapter positions of tapped pictures and of tapped playing videos. While it is
     * null, those taps are ignored.
     */
    private OnMediaClickListener mOnMediaClickListener;

    public EagleInfoDetailTopAdapter(ParentFragment parentFragment, List<VideoVo> videos, List<PicInfoVo> picInfos) {
        this.parentFragment = parentFragment;
        this.videos = videos;
        this.picInfos = picInfos;
        // The view model is created only if the fragment is attached to an activity at this point.
        FragmentActivity fragmentActivity = parentFragment.getActivity();
        if (fragmentActivity != null) {
            viewModel = new ViewModelProvider(fragmentActivity).get(EagleInfoMediaViewModel.class);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than TYPE_VIDEO gets an image holder.
        if (viewType == TYPE_VIDEO) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ac9, parent, false));
        } else {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a6h, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_VIDEO) {
            onBindVideoViewHolder((VideoViewHolder) holder, position);
        } else {
            // Picture positions are shifted back by the video count. With 2 videos, adapter
            // position 3 binds picture index 1.
            onBindPictureViewHolder((ImageViewHolder) holder, position - UtilExport.ARRAY.getSize(videos));
        }
    }

    @Override
    public int getItemCount() {
        // Total is videos plus pictures. For example, 2 videos and 5 pictures give 7 items.
        int count = UtilExport.ARRAY.getSize(videos);
        count += UtilExport.ARRAY.getSize(picInfos);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < UtilExport.ARRAY.getSize(videos)) {
            return TYPE_VIDEO;
        }
        return TYPE_PICTURE;
    }

    /**
     * 绑定视频
     *
     * @param holder  视频ViewHolder
     * @param position 视频在列表中的位置
     */
    private void onBindVideoViewHolder(VideoViewHolder holder, final int position) {
        // A missing video or view model leaves the holder unbound, so it keeps whatever it showed
        // before.
        VideoVo video = UtilExport.ARRAY.getItem(videos, position);
        if (video == null || viewModel == null) {
            return;
        }
        holder.bindVideo(video);
        // Binds the root for ZPM tracking, using the video's adapter position as its sort index.
        ZPMManager.instance.bindSectionBox(holder.mViewVideoRoot, "102");
        ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
        paramsBuilder.sortName = "商详视频";
        ZPMManager.instance.bindSortBoxWithParams(holder.mViewVideoRoot, position, "商详视频", paramsBuilder.build());
    }

    /**
     * 绑定图片
     *
     * @param holder  图片ViewHolder
     * @param position 图片在列表中的位置
     */
    private void onBindPictureViewHolder(final ImageViewHolder holder, int position) {
        // The show event is tracked on every bind, so a picture scrolled back into view is tracked
        // again.
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "deerTopPicShow");
        UIImageUtils.loadImageNoAutoPlay(holder.sdvPic, UIImageUtils.getImageUrl(picInfos.get(position).pic, 0));
        setImageClick(holder.sdvPic, position);
        ZPMManager.instance.bindSectionBox(holder.sdvPic, "102");
        ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
        paramsBuilder.sortName = "商详图片";
        // The sort index adds the video offset back. Picture 1 after 2 videos reports 3.
        ZPMManager.instance.bindSortBoxWithParams(holder.sdvPic, position + UtilExport.ARRAY.getSize(videos), "商详图片", paramsBuilder.build());
    }


    private void setImageClick(View view, int position) {
        if (view == null) {
            return;
        }
        // The tag stores the adapter position, not the picture index, because onClick passes it
        // straight to the listener.
        int finalPosition = position + UtilExport.ARRAY.getSize(videos);
        view.setTag(finalPosition);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every path out of onClick calls onClickEventExit to pair with this enter call.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.drp://画廊的图片
                // Only the picture view has this id and an Integer tag, which setImageClick sets.
                // Other ids fall through.
                int position = (Integer) v.getTag();
                if (mOnMediaClickListener != null) {
                    mOnMediaClickListener.onMediaClick(position);
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @NBSInstrumented
    public class VideoViewHolder extends BaseViewHolder {

        /**
         * Static redirect read by PatchProxy.proxy. When a guarded call reports isSupported, the
         * method returns before its own body runs.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Each controller configures this PlayerView and attaches its player. It is
         * package-visible so the close observer can reattach the player.
         */
        final PlayerView mViewVideo;

        public final ZZImageView mViewVideoPlay;

        public final ZZTextView mViewVideoError;

        /**
         * 视频加载中的进度条
         */
        public final ProgressBar mViewVideoLoading;

        private final View mViewVideoRoot;

        private final ZZSimpleDraweeView mViewVideoMute;

        /**
         * setProgress sets the filled width of this bar through its parent's right padding.
         */
        private final View mViewVideoProgress;

        /**
         * Controller for the video currently bound, replaced on every bindVideo.
         */
        private VideoController mVideoController;

        /**
         * Screen width, read once per holder. setProgress scales the unfilled gap by it.
         */
        private int I_SCREEN_WIDTH = UtilExport.DEVICE.getDisplayWidth();

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            mViewVideoRoot = itemView.findViewById(R.id.av6);
            mViewVideo = itemView.findViewById(R.id.fsh);
            mViewVideoProgress = itemView.findViewById(R.id.fvj);
            mViewVideoPlay = itemView.findViewById(R.id.bet);
            mViewVideoError = itemView.findViewById(R.id.fml);
            mViewVideoLoading = itemView.findViewById(R.id.cwi);
            mViewVideoMute = itemView.findViewById(R.id.dur);
            mViewVideoMute.setOnClickListener(this::onMuteClick);
            mViewVideoRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, VideoViewHolder.this, changeQuickRedirect, false, 19218, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Taps before a controller or player exists do nothing.
                    if (mVideoController == null || mVideoController.player == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // A playing video hands the tap to the listener. Otherwise the tap restarts or
                    // toggles playback.
                    if (mVideoController.isPlaying()) {
                        if (mOnMediaClickListener != null) {
                            mOnMediaClickListener.onMediaClick(getLayoutPosition());
                        }
                    } else {
                        SimpleExoPlayer player = mVideoController.player;
                        int playbackState = player.getPlaybackState();
                        boolean playWhenReady = player.getPlayWhenReady();
                        // After the end, the player rewinds to 0, the bar resets to empty, and
                        // play is requested if it was not already.
                        if (playbackState == Player.STATE_ENDED) {
                            player.seekTo(0);
                            mVideoController.setProgress(0);
                            if (!playWhenReady) {
                                player.setPlayWhenReady(true);
                            }
                        } else {
                            // 暂停在结尾时从头开始播放
                            if (!playWhenReady && player.getCurrentPosition() == player.getDuration()) {
                                player.seekTo(0);
                            }
                            // Flips the play request. For example, paused (false) becomes playing
                            // (true).
                            player.setPlayWhenReady(!playWhenReady);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * 点击静音UI按钮
         */
        public void onMuteClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (mVideoController != null && mVideoController.player != null) {
                // A volume above 0 means sound is on, so the tap mutes. A volume of 0 unmutes.
                mVideoController.setMuted(mVideoController.player.getVolume() > 0);
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        public void bindVideo(final VideoVo videoVo) {
            // Observers of the old controller are removed before it is replaced, so a recycled
            // holder stops reacting to its previous video. closeObserver is set only once init has
            // run.
            if (mVideoController != null && mVideoController.closeObserver != null) {
                viewModel.getMediaPageCloseAction().removeObserver(mVideoController.closeObserver);
                viewModel.getMuteStatusChangeAction().removeObserver(mVideoController.muteObserver);
            }
            // The constructor sets resize mode and mute state. init then loads the cover, gets the
            // player and registers observers, and it reads those fields.
            mVideoController = new VideoController(videoVo);
            VideoController.init(mVideoController);
        }

        /**
         * 视频控制器
         */
        public class VideoController {

            public static ChangeQuickRedirect changeQuickRedirect;

            /** The view holder whose player views this controller drives. */
            public final VideoViewHolder holder = VideoViewHolder.this;

            /**
             * 视频VO
             */
            public VideoVo video;

            /**
             * 是否首次自动播放
             */
            public boolean firstAutoPlay = false;

            /**
             * 视频封面
             */
            public ZZSimpleDraweeView coverView;

            /**
             * Null until init gets a player from the view model's helper. The click and mute paths
             * check it for null.
             */
            public SimpleExoPlayer player = null;

            /**
             * 是否已添加Listener
             */
            public boolean listenerAdded = false;

            /** Observers registered in init, removed when the holder binds a new controller. */
            private Observer closeObserver;

            /**
             * Paired with closeObserver. bindVideo removes both, but only when closeObserver is
             * set.
             */
            private Observer muteObserver;

            /**
             * 是否静音
             */
            public boolean muted;

            /**
             * Bound to the main looper, so the progress runnable runs on the UI thread.
             */
            public Handler handler;

            /**
             * scheduleProgressUpdate posts this runnable. It is built in the constructor with this
             * controller and holder.
             */
            public Runnable progressRunnable;

            /**
             * Relies on viewModel being non-null, which onBindVideoViewHolder checks before
             * bindVideo.
             */
            VideoController(VideoVo video) {
                this.video = video;
                mViewVideo.setUseController(false);
                // Landscape or square videos fix the height and portrait videos fix the width. For
                // example, 1920x1080 gets RESIZE_MODE_FIXED_HEIGHT.
                if (video.getWidth() >= video.getHeight()) {
                    mViewVideo.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                } else {
                    mViewVideo.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                }
                // 未连接耳机等输出设备时默认静音
                boolean headsetConnected = false;
                // A supported PatchProxy result supplies the headset answer directly. Otherwise it
                // is worked out from the audio outputs below.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, MediaFocusControl.changeQuickRedirect, true, 19725,
                        new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    headsetConnected = (Boolean) result.result;
                } else {
                    AudioManager audioManager = (AudioManager) UtilExport.APP.getContext().getSystemService(Context.AUDIO_SERVICE);
                    // API 23 and later scan every output device. Older versions only detect a
                    // wired headset.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                        if (!UtilExport.ARRAY.isEmpty(devices)) {
                            // Any one matching device sets headsetConnected, and a later
                            // non-matching device never clears it.
                            for (AudioDeviceInfo device : devices) {
                                if (device == null) {
                                    continue;
                                }
                                switch (device.getType()) {
                                    case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                                    case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                                    case AudioDeviceInfo.TYPE_LINE_ANALOG:
                                    case AudioDeviceInfo.TYPE_LINE_DIGITAL:
                                    case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                                    case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                                    case AudioDeviceInfo.TYPE_AUX_LINE:
                                    case AudioDeviceInfo.TYPE_USB_HEADSET:
                                        headsetConnected = true;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        headsetConnected = audioManager.isWiredHeadsetOn();
                    }
                }
                // The default is muted unless such an output device is present. The choice is
                // recorded per video URL in the shared mute map, and a recorded choice is kept.
                muted = !headsetConnected;
                // For example, a video unmuted earlier stays unmuted when bound again, even with
                // no headset present.
                if (viewModel.getMuteList().containsKey(video.getVideoUrl())) {
                    muted = viewModel.getMute(video.getVideoUrl());
                } else {
                    viewModel.getMuteList().put(video.getVideoUrl(), muted);
                }
                // This handler is created only after the mute state is settled and is used solely
                // for progress updates.
                handler = new Handler(Looper.getMainLooper());
                progressRunnable = new VideoPlayRunnable(this, VideoViewHolder.this);
            }

            /**
             * 设置视频是否静音
             * @param muted 是否静音
             */
            public void setMuted(boolean muted) {
                if (player != null) {
                    // Volume is either 0 or 1. With no player, only the icon and the stored state
                    // change.
                    player.setVolume(muted ? 0 : 1);
                }
                if (mViewVideoMute != null) {
                    UIImageUtils.loadImageNoAutoPlay(mViewVideoMute, new StringBuilder("res:///")
                            .append(muted ? R.drawable.b2b : R.drawable.b2a)
                            .toString());
                }
                // Audio focus changes only while playing. Muting abandons it and unmuting requests
                // it.
                if (isPlaying()) {
                    if (muted) {
                        MediaFocusControl.abandonFocus("FIRST" + "playing" + "&&" + "setMute");
                    } else {
                        MediaFocusControl.requestFocus("FIRST" + "playing" + "&&" + "setMute");
                    }
                }
                this.muted = muted;
                // The map is written only when the new state differs from the stored value for
                // this URL.
                if(video != null && (viewModel.getMute(video.getVideoUrl()) != this.muted)){
                    viewModel.getMuteList().put(video.getVideoUrl(), this.muted);
                }
            }

            /**
             * 更新进度
             * @param videoController 视频控制器
             */
            public static void updateProgress(VideoController videoController) {
                // Two PatchProxy checks run, first for this static method and then for the
                // instance form. Either supported result skips the update.
                if (PatchProxy.proxy(new Object[]{videoController}, null, changeQuickRedirect, true, 19233, new Class[]{VideoController.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[0], videoController, changeQuickRedirect, false, 19220, new Class[0],
                        Void.TYPE).isSupported) {
                    return;
                }
                // Reads the player of the holder's current controller, which may differ from the
                // argument after a rebind.
                VideoViewHolder.VideoController videoHolder = videoController.getOuterHolder().mVideoController;
                SimpleExoPlayer player = videoHolder.player;
                long currentPosition = player.getCurrentPosition();
                long duration = player.getDuration();

                // A negative position or duration, such as an unset duration, skips the update.
                if (currentPosition < 0 || duration < 0) {
                    return;
                }
                // Fraction played. For example, 15000 ms of 60000 ms gives 0.25.
                float percentage = currentPosition * 1.0f / duration;
                videoController.setProgress(percentage);

            }

            /**
             * 视频是否是播放状态
             *
             * @return 是否是播放状态
             */
            public boolean isPlaying() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19227, new Class[0],
                        Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Playing means play is requested and the state is READY, so buffering or paused
                // counts as not playing. This reads the holder's current controller.
                return mVideoController != null && mVideoController.player != null && mVideoController.player.getPlayWhenReady() && mVideoController.player.getPlaybackState() == Player.STATE_READY;
            }

            public boolean isPlayWhenReady() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19224, new Class[0],
                        Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                if (player != null) {
                    return player.getPlayWhenReady();
                }
                // With no player yet this reports true, so updateView hides the play button.
                return true;
            }

            /**
             * 延迟刷新播放进度
             */
            public final void scheduleProgressUpdate() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19230, new Class[0],
                        Void.TYPE).isSupported) {
                    return;
                }
                if (handler != null) {
                    // Removing first keeps at most one pending update, and each call restarts the
                    // 20 ms delay.
                    handler.removeCallbacks(progressRunnable);
                    handler.postDelayed(progressRunnable, 20);
                }
            }

            /**
             * 设置播放进度
             *
             * @param progress 当前播放进度
             */
            public final void setProgress(float progress) {
                if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 19231, new Class[]{float.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The bar fills by shrinking its parent's right padding, so nothing happens if the
                // parent is not a View.
                if (mViewVideoProgress != null && mViewVideoProgress.getParent() instanceof View) {
                    View view = (View) mViewVideoProgress.getParent();
                    // The gap is the unplayed share of the screen width. Progress 0.25 on a 1080
                    // px screen gives 810 px of padding.
                    int gap = (int) ((1.0F - progress) * I_SCREEN_WIDTH);
                    view.setPadding(0, 0, gap, 0);
                }
            }

            public final void updateView(int state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 19229, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("DeerInfoDetailTopVideoFragment video updateView firstAutoPlay=%s playbackState=%d", firstAutoPlay, state);
                // During the first automatic play, IDLE is shown as loading like BUFFERING. After
                // that, IDLE shows the play button and the cover.
                if (firstAutoPlay) {
                    switch (state) {
                        case Player.STATE_IDLE: // 初始状态、停止播放或播放失败都会回到此状态
                        case Player.STATE_BUFFERING:
                            mViewVideoPlay.setVisibility(View.GONE);
                            mViewVideoError.setVisibility(View.GONE);
                            mViewVideoLoading.setVisibility(View.VISIBLE);
                            mViewVideoProgress.setVisibility(View.GONE);
                            break;
                        case Player.STATE_READY:
                            mViewVideoPlay.setVisibility(View.GONE);
                            mViewVideoError.setVisibility(View.GONE);
                            mViewVideoLoading.setVisibility(View.GONE);
                            mViewVideoProgress.setVisibility(View.VISIBLE);
                            scheduleProgressUpdate();
                            // The first READY ends first-autoplay mode, so later states take the
                            // second branch.
                            firstAutoPlay = false;
                            // Audio focus is requested only when sound is on.
                            if (!muted) {
                                MediaFocusControl.requestFocus("SECOND" + "firstAutoPlay=true" + "&" + "STATE_READY");
                            }
                            if (isPlayWhenReady()) {
                                mViewVideoPlay.setVisibility(View.GONE);
                            } else {
                                mViewVideoPlay.setVisibility(View.VISIBLE);
                            }
                            break;
                        case Player.STATE_ENDED:
                            mViewVideoPlay.setVisibility(View.VISIBLE);
                            mViewVideoError.setVisibility(View.GONE);
                            mViewVideoLoading.setVisibility(View.GONE);
                            mViewVideoProgress.setVisibility(View.GONE);
                            // Marks the video as played, so a later init will not auto-play it
                            // again.
                            video.setHasPlayed(true);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (state) {
                        case Player.STATE_IDLE: // 初始状态、停止播放或播放失败都会回到此状态
                            mViewVideoPlay.setVisibility(View.VISIBLE);
                            if (coverView != null) {
                                coverView.setVisibility(View.VISIBLE);
                            }
                            mViewVideoError.setVisibility(View.GONE);
                            mViewVideoLoading.setVisibility(View.GONE);
                            mViewVideoProgress.setVisibility(View.GONE);
                            // Leaving IDLE outside first autoplay gives up audio focus whether or
                            // not sound was on.
                            MediaFocusControl.abandonFocus("SECOND" + "autoPlay=false" + "&" + "STATE_IDLE");
                            break;
                        case Player.STATE_BUFFERING:
                            mViewVideoPlay.setVisibility(View.GONE);
                            mViewVideoError.setVisibility(View.GONE);
                            mViewVideoLoading.setVisibility(View.VISIBLE);
                            mViewVideoProgress.setVisibility(View.GONE);
                            break;
                        case Player.STATE_READY:
                            mViewVideoError.setVisibility(View.GONE);
                            mViewVideoLoading.setVisibility(View.GONE);
                            mViewVideoProgress.setVisibility(View.VISIBLE);
                            scheduleProgressUpdate();
                            if (!muted) {
                                MediaFocusControl.requestFocus("SECOND" + "firstAutoPlay=false" + "&" + "STATE_READY");
                            }
                            if (isPlayWhenReady()) {
                                mViewVideoPlay.setVisibility(View.GONE);
                            } else {
                                mViewVideoPlay.setVisibility(View.VISIBLE);
                            }
                            break;
                        case Player.STATE_ENDED:
                            mViewVideoPlay.setVisibility(View.VISIBLE);
                            if (coverView != null) {
                                coverView.setVisibility(View.VISIBLE);
                            }
                            mViewVideoError.setVisibility(View.GONE);
                            mViewVideoLoading.setVisibility(View.GONE);
                            mViewVideoProgress.setVisibility(View.GONE);
                            video.setHasPlayed(true);
                            MediaFocusControl.abandonFocus("SECOND" + "autoPlay=false" + "&" + "STATE_ENDED");
                            break;
                        default:
                            break;
                    }
                }
            }

            VideoViewHolder getOuterHolder() {
                return VideoViewHolder.this;
            }

            /**
             * Static entry used by bindVideo. It runs the instance init unless PatchProxy reports
             * support.
             */
            protected static void init(VideoController videoController) {
                if (PatchProxy.proxy(new Object[]{videoController}, null, changeQuickRedirect, true, 19232, new Class[]{VideoController.class}, Void.TYPE).isSupported) {
                    return;
                }
                videoController.init();
            }

            /**
             * 按需初始化
             */
            private void init() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19221, new Class[0],
                        Void.TYPE).isSupported) {
                    return;
                }
                // Without the root view, the controller gets no cover, player or observers.
                if (mViewVideoRoot == null)
                    return;

                // 视频封面
                View coverViewInChild = mViewVideo.findViewById(R.id.al1);
                // The cover loads a low-res image first and then a 1080-wide one, with the old
                // controller passed to the builder.
                if (coverViewInChild instanceof ZZSimpleDraweeView) {
                    coverView = (ZZSimpleDraweeView) coverViewInChild;
                    PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                            .setOldController(coverView.getController());
                    builder.setLowResImageRequest(
                            ImageRequest.fromUri(UIImageUtils.getImageUrl(video.getPicUrl(), UIImageUtils.getDefaultImageWidth())));
                    builder.setImageRequest(ImageRequest.fromUri(UIImageUtils.buildImageUrl(video.getPicUrl(), 1080, AppConfig.thumbnailSize)));
                    AbstractDraweeController controller = builder.build();
                    coverView.setController(controller);
                }

                // 获取播放器
                if (NetworkUtils.isWifiConnected() && !video.isHasPlayed()) {
                    firstAutoPlay = true;
                    updateView(Player.STATE_BUFFERING);
                } else {
                    firstAutoPlay = false;
                    updateView(Player.STATE_IDLE);
                }
                // Progress starts empty before the player is obtained.
                setProgress(0);
                // From here on, player is used as non-null.
                player = viewModel.getPlayerHelper().obtainPlayer(mViewVideo, video.getVideoUrl(), firstAutoPlay);
                if (!listenerAdded) {
                    listenerAdded = true;
                    // 监听播放器状态
                    player.addListener(new VideoPlayerEventListener(this));
                }
                // Applies the stored mute state to the new player's volume and to the icon.
                setMuted(muted);
                // Both observers follow the parent fragment's lifecycle and stop when it is
                // destroyed or when the holder binds a new controller.
                closeObserver = new EagleInfoDetailTopAdapter$VideoViewHolder$VideoController$3(this);
                muteObserver = new EagleInfoDetailTopAdapter$VideoViewHolder$VideoController$4(this);
                viewModel.getMediaPageCloseAction().observe(parentFragment, closeObserver);
                viewModel.getMuteStatusChangeAction().observe(parentFragment, muteObserver);
            }

        }
    }

    /**
     * Holds only the picture view, whose id onClick matches.
     */
    public static class ImageViewHolder extends BaseViewHolder {

        private final SimpleDraweeView sdvPic;

        public ImageViewHolder(@NonNull View view) {
            super(view);
            sdvPic = view.findViewById(R.id.drp);
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any previous listener. Passing null stops taps from being forwarded.
     */
    public void setOnMediaClickListener(OnMediaClickListener listener){
        this.mOnMediaClickListener = listener;
    }

    public interface OnMediaClickListener {
        void onMediaClick(int position);
    }
}
