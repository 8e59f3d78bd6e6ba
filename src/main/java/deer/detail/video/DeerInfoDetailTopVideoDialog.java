/*
 * Shows a post's video in a dialog with ExoPlayer, alongside the post's title, price, share and
 * comment counts, and an action bar for collecting, chatting and reporting. initView binds the
 * views and the close button. initData reads InitParams, then builds the player, the progress row,
 * the texts and the action bar. The inner VideoPlayer2 owns the SimpleExoPlayer, the mute state
 * and audio focus, and its playback-state handler switches the cover, play icon and loading bar
 * and starts progress updates on the dialog's main-looper handler. Collect and report responses
 * arrive in eventCallBackMainThread, which updates infoVo and the collect icon; end stops the
 * progress updates and releases the player.
 */
package deer.detail.video;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.media2.PosterTimeView;
import app.model.request.ItemVo2;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.PriceFormatter;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;
import app.ui.text.StatusBarHelper;

import java.util.HashMap;
import java.util.Locale;

/**
 * 动态详情视频弹窗。
 */
public class DeerInfoDetailTopVideoDialog extends BaseDialog<DeerInfoDetailTopVideoDialog.InitParams> implements IEventCallBack {

    /**
     * Passed to the outer class's PatchProxy guards. When a guard's result reports isSupported,
     * the guarded method returns at once or returns the patched result, and its own body does not
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in initData from InitParams. It supplies the request queue, the busy flag and the host
     * activity, and while it is null eventCallBackMainThread drops every response.
     */
    public DeerInfoDetailParentFragment parentFragment;

    /**
     * Created at most once, in initPlayerView, and set back to null in end after its player is
     * released, so a second end skips the release.
     */
    public VideoPlayer2 videoPlayer;

    /**
     * Its image is swapped by setMuted between the muted and unmuted drawables, and taps on it go
     * to a MuteClickListener.
     */
    public ZZSimpleDraweeView muteIcon;

    /**
     * Shares one SellSampleClickListener with collectText, so the icon and its label react the
     * same way.
     */
    public ZZSimpleDraweeView collectIcon;

    public ZZTextView collectText;
    public ZZSimpleDraweeView shareIcon;
    public ZZTextView shareCountText;
    public ZZSimpleDraweeView commentIcon;
    public ZZTextView commentCountText;

    /**
     * Not a view itself: in initView it is built and then finds its own views inside the dialog
     * root.
     */
    public PosterTimeView userInfoBar;
    public ZZTextView currentTimeText;
    public ZZTextView durationText;
    public SeekBar seekBar;
    public ZZImageView closeButton;
    /**
     * Post data for the dialog. Its collected flag and loverCount are changed in place by the
     * collect and report responses.
     */
    public InfoDetailVo infoVo;
    /**
     * Copied from InitParams in initData.
     */
    public long positionMs;

    /**
     * Gets the status bar height as its top margin in initView, which moves the content below the
     * status bar.
     */
    public View topSpacer;

    /**
     * Parsed from the video's record time, falling back to 0 when parsing fails, so durationText
     * then reads "0:00".
     */
    public long durationMs;
    /**
     * Made visible only for another user's post whose status is 1; otherwise refreshActionViews
     * leaves it hidden.
     */
    public View actionBar;

    public ZZTextView titleText;

    public ZZTextView priceText;

    /**
     * Its top drawable is swapped by updateCollectIcon to show the collected or uncollected state.
     */
    public ZZTextView collectButton;

    public ZZTextView chatButton;

    public ZZTextView reportButton;

    /**
     * 视频播放器。
     */
    public PlayerView playerView;

    /**
     * 播放区域盖板。
     */
    public View playOverlay;

    /**
     * 视频封面图片。
     */
    public ZZSimpleDraweeView coverImage;

    /**
     * 播放图标。
     */
    public ZZImageView playIcon;

    /**
     * 错误信息。
     */
    public ZZTextView errorText;

    /**
     * 加载进度条。
     */
    public ProgressBar loadingBar;


    @Override
    public int getLayoutId() {
        return R.layout.t8;
    }

    @Override
    public void initData() {
        // PatchProxy guard: when it reports isSupported, none of the setup below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18192, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without data, the views found in initView never get listeners or text.
        if (null == getParams().data) {
            return;
        }
        final InitParams params = getParams().data;
        final VideoVo videoVo = params.videoVo;
        parentFragment = params.fragment;
        infoVo = params.infoVo;
        positionMs = params.positionMs;

        // All three values are needed; if any one is missing the dialog stays empty and no player
        // is created.
        if (null == infoVo || parentFragment == null || videoVo == null) {
            return;
        }
        // durationMs has to be set before initProgressView, which formats it into durationText.
        // For example, a record time of "15000" gives 15000 and shows "0:15".
        durationMs = UtilRegistry.getParseUtil().parseLong(videoVo.getRecordTime(), 0L);
        initPlayerView();
        initProgressView();
        updateCountTexts();
        updatePriceText();
        updateTitleText();
        refreshActionViews();
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 18191, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        topSpacer = view.findViewById(R.id.ar2);

        // The cast only works if topSpacer sits in a ConstraintLayout; with any other parent it
        // throws a ClassCastException.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) topSpacer.getLayoutParams();
        param.topMargin = StatusBarHelper.getStatusBarHeight();
        topSpacer.setLayoutParams(param);

        playOverlay = view.findViewById(R.id.c1g);
        playerView = view.findViewById(R.id.fsh);
        coverImage = view.findViewById(R.id.dup);
        playIcon = view.findViewById(R.id.bet);
        errorText = view.findViewById(R.id.fml);
        loadingBar = view.findViewById(R.id.cwi);
        muteIcon = view.findViewById(R.id.dur);
        collectIcon = view.findViewById(R.id.dus);
        collectText = view.findViewById(R.id.fmm);
        shareIcon = view.findViewById(R.id.dut);
        shareCountText = view.findViewById(R.id.fmn);
        commentIcon = view.findViewById(R.id.dum);
        commentCountText = view.findViewById(R.id.fmk);
        // userInfoBar is a plain helper, not a found view, so it looks up its own children from
        // the root that is passed in.
        userInfoBar = new PosterTimeView();
        userInfoBar.bindViews(view);
        currentTimeText = view.findViewById(R.id.etw);
        durationText = view.findViewById(R.id.fkv);
        seekBar = view.findViewById(R.id.dxm);
        closeButton = view.findViewById(R.id.ban);
        titleText = view.findViewById(R.id.fjz);
        priceText = view.findViewById(R.id.fbg);
        //设置点击关闭
        closeButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18209, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The instrumentation enter and exit calls wrap the click, so closeDialog runs
                // between them.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These views are only found here; their listeners are attached later by
        // refreshActionViews, and only when the action bar is shown.
        actionBar = view.findViewById(R.id.bwa);
        collectButton = view.findViewById(R.id.fx0);
        chatButton = view.findViewById(R.id.ftm);
        reportButton = view.findViewById(R.id.eq5);
    }

    /**
     * Arguments read through getParams().data by initData, initPlayerView and refreshActionViews.
     * fragment, infoVo and videoVo must all be non-null or nothing is bound.
     */
    public static class InitParams {

        /**
         * Initial mute state, handed to the VideoPlayer2 constructor.
         */
        public boolean muted;

        public InfoDetailVo infoVo;

        public DeerInfoDetailParentFragment fragment;

        public VideoVo videoVo;

        public long positionMs;

    }

    /**
     * A non-static inner class, so it can reach the dialog's views directly. It wraps one
     * SimpleExoPlayer, and its playing flag decides whether mute changes and release touch audio
     * focus.
     */
    public class VideoPlayer2 {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Null until startPlayback either reuses the player attached to playerView or builds a new
         * one; end releases it and sets it back to null.
         */
        public SimpleExoPlayer player = null;

        /**
         * Set to true by startPlayback and to false on the idle and ended states. It gates the
         * audio-focus calls in setMuted and in end.
         */
        public boolean playing = false;

        /**
         * True only after the ended state; the ready, loading and idle states reset it to false.
         */
        public boolean ended = false;

        /**
         * Starts as true, but the constructor overwrites it with the value from InitParams before
         * any playback starts.
         */
        public boolean muted = true;

        /**
         * The same instance is passed to both requestAudioFocus and abandonAudioFocus, which lets
         * AudioManager match the abandon to the earlier request. On a focus change it only writes
         * a trace log.
         */
        public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAudioFocusChange(int focusChange) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(focusChange)}, this, changeQuickRedirect, false, 18239, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("DeerInfoDetailTopVideoFragment onAudioFocusChange=%d", focusChange);
            }
        };

        public VideoVo videoVo;

        /** The dialog this player belongs to, for the listeners built outside it. */
        public final DeerInfoDetailTopVideoDialog dialog = DeerInfoDetailTopVideoDialog.this;

        /** Position in ms saved when playback is stopped by a tap, -1 when none. */
        public long savedState = -1L;

        /** Seeks back to a position saved by a stop; -1 keeps the player where it is. */
        public void restoreState(long positionMs) {
            // A negative position skips the seek, which is why -1 means no saved position.
            if (this.player != null && positionMs >= 0) {
                this.player.seekTo(positionMs);
            }
        }

        /**
         * Reads the dialog's playerView, so initView must already have bound it. The built-in
         * controller is turned off because the dialog's own seek bar and icons replace it.
         */
        private VideoPlayer2(VideoVo videoVo, boolean mute) {
            this.videoVo = videoVo;
            playerView.setUseController(false);
            this.muted = mute;
        }

        public void startPlayback() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18225, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The tracking event sends "1" only on this player's first startPlayback, because
            // firstPlay is cleared right after it.
            if (getContext() instanceof GoodsDetailActivityRestructure) {
                GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) getContext(), "pageGoodsDetail",
                        "deerVideoPlay", "dialog", "1", "auto", firstPlay ? "1" : "0",
                        "mute", muted ? "1" : "0");
            }
            firstPlay = false;
            boolean z = this.muted;
            // A second PatchProxy guard around the actual start: the body below runs only when it
            // does not report isSupported.
            if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18226, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                // A player already attached to playerView is reused, so calling this again does
                // not create a second player.
                if (playerView.getPlayer() instanceof SimpleExoPlayer) {
                    this.player = (SimpleExoPlayer) playerView.getPlayer();
                }
                // Only a newly built player gets a PlayerEventListener; a reused player keeps the
                // listener it already has.
                if (this.player == null) {
                    this.player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
                    this.player.addListener(new PlayerEventListener(this));
                }
                // A null video URL turns into a null Uri here instead of being passed to
                // Uri.parse.
                Uri uri = videoVo.getVideoUrl() != null ? Uri.parse(videoVo.getVideoUrl()) : null;
                DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory("ua");
                // Reads go through the shared VideoCache with the HTTP factory behind it, so bytes
                // already in the cache are read from there instead of downloaded again.
                CacheDataSourceFactory cacheFactory = new CacheDataSourceFactory(VideoCache.getCache(), factory);
                ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, cacheFactory, new DefaultExtractorsFactory(), null, null);
                // prepare(source, true, false) resets the position to the start but keeps the
                // player's other state.
                this.player.prepare(mediaSource, true, false);
                // Volume is applied before setPlayWhenReady so no sound plays unmuted. On the
                // first call playing is still false, so this does not touch audio focus; READY
                // requests it later when not muted.
                setMuted(z);
                this.player.setPlayWhenReady(true);
                playerView.setPlayer(this.player);
                // playing is set only after setMuted, and it stays true until the idle or ended
                // state, or until end.
                playing = true;
            }
        }

        /**
         * 释放音频焦点。
         *
         * @param scene 使用场景记录
         */
        public final void abandonAudioFocus6(String scene) {
            if (PatchProxy.proxy(new Object[]{scene}, this, changeQuickRedirect, false, 18233, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The scene string is only logged, to tell apart the places that call this.
            ZLog.traceFormat("MediaFocusControl dialog abandonAudioFocus scene=%s", scene);
            ((AudioManager) AppHelper.appContext.getSystemService("audio")).abandonAudioFocus(this.audioFocusListener);
        }

        /**
         * 请求音频焦点。
         *
         * @param scene 使用场景记录
         */
        public final void requestAudioFocus6(String scene) {
            if (PatchProxy.proxy(new Object[]{scene}, this, changeQuickRedirect, false, 18232, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            ZLog.traceFormat("MediaFocusControl dialog requestAudioFocus scene=%s", scene);
            ((AudioManager) AppHelper.appContext.getSystemService("audio")).requestAudioFocus(this.audioFocusListener, 3, 2);
        }

        /**
         * Sets the volume to 0 or 1, shows the matching mute icon, changes audio focus only while
         * playing, and stores the new flag last. A null player or a null icon is skipped without
         * failing.
         */
        public void setMuted(boolean z) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18231, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            SimpleExoPlayer simpleExoPlayer = this.player;
            if (simpleExoPlayer != null) {
                simpleExoPlayer.setVolume(z ? 0.0f : 1.0f);
            }
            ZZSimpleDraweeView zZSimpleDraweeView = muteIcon;
            if (zZSimpleDraweeView != null) {
                if (z) {
                    UIImageUtils.loadImageNoAutoPlay(zZSimpleDraweeView, "res:///" + R.drawable.b2b);
                } else {
                    UIImageUtils.loadImageNoAutoPlay(zZSimpleDraweeView, "res:///" + R.drawable.b2a);
                }
            }
            // For example, unmuting during playback requests focus and muting abandons it. Before
            // the first start, or after playback ends, focus is left to the ready state handler.
            if (this.playing) {
                if (z) {
                    abandonAudioFocus6("FIRSTplaying&&setMute");
                } else {
                    requestAudioFocus6("FIRSTplaying&&setMute");
                }
            }
            this.muted = z;
        }

        /**
         * Read only by the tracking call in startPlayback, which reports whether this is the
         * player's first start.
         */
        public boolean firstPlay = true;

        /**
         * Maps the player state number to overlay visibility, traces it with the current position
         * (-1 when no player), and keeps playing, ended and audio focus in step with it.
         */
        public final void onPlaybackStateChanged(int i) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 18236, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Object[] objArr = new Object[2];
            objArr[0] = Integer.valueOf(i);
            SimpleExoPlayer simpleExoPlayer = this.player;
            objArr[1] = Long.valueOf(simpleExoPlayer == null ? -1L : simpleExoPlayer.getCurrentPosition());
            ZLog.traceFormat("DeerInfoDetailVideoDialog updateView playbackState=%s current=%s", objArr);
            // The nested checks handle 1 at the bottom, 2 (loading), 3 (ready) and 4 (ended); any
            // other value returns after logging and changes nothing.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // State 4, logged as STATE_ENDED: shows the play icon and cover again,
                        // resets the seek bar to 0, marks the video as played, and gives up audio
                        // focus.
                        if (i == 4) {
                            playIcon.setVisibility(View.VISIBLE);
                            coverImage.setVisibility(View.VISIBLE);
                            errorText.setVisibility(View.GONE);
                            loadingBar.setVisibility(View.GONE);
                            seekBar.setProgress(0);
                            //视频播放结束，标识为已经播放
                            videoVo.setHasPlayed(true);
                            this.playing = false;
                            this.ended = true;
                            abandonAudioFocus6("FIRST&&STATE_ENDED");
                            return;
                        }
                        return;
                    }
                    // State 3, logged as STATE_READY: hides every overlay, starts the progress
                    // updates, and requests focus only when unmuted, because setMuted did not
                    // request it before playing was set.
                    playIcon.setVisibility(View.GONE);
                    coverImage.setVisibility(View.GONE);
                    errorText.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.GONE);
                    scheduleProgressUpdateOf(DeerInfoDetailTopVideoDialog.this);
                    if (!this.muted) {
                        requestAudioFocus6("SECOND&&STATE_READY");
                    }
                    this.ended = false;
                    return;
                }
                // While loading, the cover is shown only when the position is still 0 or less, so
                // buffering in the middle of the video keeps the current frame instead of the
                // cover.
                playIcon.setVisibility(View.GONE);
                SimpleExoPlayer simpleExoPlayer2 = this.player;
                if (simpleExoPlayer2 != null && simpleExoPlayer2.getCurrentPosition() <= 0) {
                    coverImage.setVisibility(View.VISIBLE);
                }
                errorText.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                this.ended = false;
                return;
            }
            // State 1, logged as STATE_IDLE: shows the play icon, clears playing and ended, and
            // gives up audio focus. The cover comes back only if playback never moved past 0.
            playIcon.setVisibility(View.VISIBLE);
            SimpleExoPlayer simpleExoPlayer3 = this.player;
            if (simpleExoPlayer3 != null && simpleExoPlayer3.getCurrentPosition() <= 0) {
                coverImage.setVisibility(View.VISIBLE);
            }
            errorText.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
            this.playing = false;
            this.ended = false;
            abandonAudioFocus6("FIRST&&STATE_IDLE");
        }

    }

    /**
     * Removes any pending run before posting a new one, so at most one progressUpdater run is
     * waiting, 20 ms from now. handler must already exist, and initProgressView is where it is
     * created.
     */
    private void scheduleProgressUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18201, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 20L);
    }

    /**
     * Each icon shares one listener with its count or label text, so either tap target does the
     * same thing. Each call builds and attaches new listeners.
     */
    private void initEventListeners(DeerInfoDetailParentFragment fragment) {
        CommentClickListener commentClickListener = new CommentClickListener(this, fragment);
        commentIcon.setOnClickListener(commentClickListener);
        commentCountText.setOnClickListener(commentClickListener);
        ShareClickListener shareClickListener = new ShareClickListener(this, fragment);
        shareIcon.setOnClickListener(shareClickListener);
        shareCountText.setOnClickListener(shareClickListener);
        SellSampleClickListener sellSampleClickListener = new SellSampleClickListener(this);
        collectIcon.setOnClickListener(sellSampleClickListener);
        collectText.setOnClickListener(sellSampleClickListener);
        muteIcon.setOnClickListener(new MuteClickListener(this));
    }

    /**
     * Binds the listeners, creates and starts the player the first time this runs, then shows the
     * poster time information.
     */
    private void initPlayerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18194, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final InitParams params = getParams().data;
        if (null == params) {
            return;
        }
        final DeerInfoDetailParentFragment fragment = params.fragment;
        final VideoVo videoVo = params.videoVo;
        this.infoVo = params.infoVo;
        if (!isVideoPlayable(fragment, videoVo, this.infoVo)) {
            return;
        }
        initEventListeners(fragment);
        // The player is built only when none exists, so calling this again keeps the current
        // playback instead of starting it over.
        if (null == videoPlayer) {
            VideoPlayer2 player = new VideoPlayer2(videoVo, params.muted);
            videoPlayer = player;
            // 首次创建播放器时加载封面并开始播放
            if (!PatchProxy.proxy(new Object[]{player}, null, VideoPlayer2.changeQuickRedirect, true, 18237, new Class[]{VideoPlayer2.class}, Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[0], player, VideoPlayer2.changeQuickRedirect, false, 18224, new Class[0], Void.TYPE).isSupported) {
                // Reached only when neither PatchProxy check above reports isSupported. The cover
                // is loaded as a 1080-sized image URL before playback starts, so it is visible
                // while loading.
                UIImageUtils.loadImageNoAutoPlay(coverImage, UIImageUtils.getSizedImageUrl(player.videoVo.getPicUrl(), 1080));
                // A tap on the overlay goes to a PlayClickListener bound to this player.
                playOverlay.setOnClickListener(new PlayClickListener(player));
                player.startPlayback();
                // Passes state 2 right away, so the loading bar and cover appear before the player
                // reports any state of its own.
                player.onPlaybackStateChanged(2);
            }
        }
        // Runs on every call, even when the player already existed.
        userInfoBar.updateTimeDisplay(videoVo.getFromLocal(), videoVo.getCreateTime());
    }

    /**
     * Sets the progress row to "0:00" and the formatted duration. The handler uses the main
     * looper, so progressUpdater always runs on the UI thread.
     */
    private void initProgressView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18195, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currentTimeText.setText(formatTime(0));
        durationText.setText(formatTime(durationMs));
        seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
        handler = new Handler(Looper.getMainLooper());
        progressUpdater = new ProgressUpdateTask(this);
    }

    /**
     * Checks only for null values; it does not look at the video URL, which may still be null.
     */
    private boolean isVideoPlayable(DeerInfoDetailParentFragment fragment, VideoVo videoVo, InfoDetailVo infoVo) {
        if (null == fragment || null == videoVo || null == infoVo) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Null until initProgressView runs; end checks for null before removing callbacks.
     */
    public Handler handler;
    public Runnable progressUpdater;

    /**
     * Shows the action bar only for someone else's post with status 1, then sets the collect icon
     * and the three button listeners.
     */
    private void refreshActionViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18199, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final InitParams params = getParams().data;
        if (null == params) {
            return;
        }
        final VideoVo videoVo = params.videoVo;
        this.infoVo = params.infoVo;
        if (!isVideoPlayable(params.fragment, videoVo, this.infoVo)) {
            return;
        }

        // The user ids are compared as strings, so a viewer looking at their own post gets no
        // action bar.
        if (TextEmptyChecker.equalsText(LoginInfo.getInstance().getUid(), String.valueOf(this.infoVo.getUid()))) {
            actionBar.setVisibility(View.GONE);
            return;
        } else if (1 != this.infoVo.getStatus()) {
            actionBar.setVisibility(View.GONE);
            return;
        }
        actionBar.setVisibility(View.VISIBLE);

        updateCollectIcon(this.infoVo.isCollected());
        collectButton.setOnClickListener(new CollectClickListener(this));
        chatButton.setOnClickListener(new CommentClickListener2(this));
        reportButton.setOnClickListener(new DeerVideoOpenClickListener(this));
    }

    /**
     * Title and content are joined with one space. If one is empty, only the other is shown; if
     * both are empty, the text is cleared.
     */
    private void updateTitleText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18198, new Class[0], Void.TYPE).isSupported || titleText == null || infoVo == null) {
            return;
        }
        if (UtilRegistry.getStringUtil().isEmpty(infoVo.getTitle())) {
            titleText.setText(infoVo.getContent());
        } else if (UtilRegistry.getStringUtil().isEmpty(infoVo.getContent())) {
            titleText.setText(infoVo.getTitle());
        } else {
            titleText.setText(infoVo.getTitle() + " " + infoVo.getContent());
        }
    }

    /**
     * 更新价格区域的文本。
     */
    private void updatePriceText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18197, new Class[0], Void.TYPE).isSupported || priceText == null || infoVo == null) {
            return;
        }
        // The resource string is used as the prefix before the formatted price.
        String priceString = AppHelper.appContext.getString(R.string.si);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String price = infoVo.getNowPrice_f();
        // A blank or "0" price leaves the builder empty, so setText clears any earlier price.
        if (!isPriceEmpty(price)) {
            price = PriceFormatter.formatPrice(infoVo.getNowPrice_f());
            stringBuilder.append(priceString).append(price);
            // The first character, meaning the prefix when it is one character long, is shown at
            // 15dp.
            stringBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15F)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int pointIndex = price.lastIndexOf(".");
            // For example, with a one-character prefix and a price of "12.50": pointIndex is 2, so
            // pointEndIndex is 3. "12" (builder 1..3) gets 26dp and ".50" (3..6) gets 15dp. With
            // no point, everything after the first character gets 26dp.
            int pointEndIndex = pointIndex == -1 ? stringBuilder.length() : pointIndex + 1;
            if (pointIndex != -1) {
                stringBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(15F)), pointEndIndex, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            stringBuilder.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(26F)), 1, pointEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        priceText.setText(stringBuilder);
    }

    /**
     * Only a blank string or exactly "0" counts as empty, so "0.00" is still shown.
     */
    private boolean isPriceEmpty(String price) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 18202, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return TextEmptyChecker.isBlank(price) || "0".equals(price);
    }

    /**
     * Swaps only the top compound drawable of collectButton; the other sides are cleared to 0.
     */
    public final void updateCollectIcon(boolean collected) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(collected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18200, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (collected) {
            collectButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.bbq, 0, 0);
        } else {
            collectButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.bbm, 0, 0);
        }
    }

    /**
     * A zero count shows a label instead of a number. Comments from 1000 up are shown with one
     * decimal and a "w" suffix; shares always show the raw number.
     */
    public final void updateCountTexts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18196, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (commentCountText == null || infoVo == null) {
            return;
        }
        if (infoVo.commentCount == 0) {
            commentCountText.setText("留言");
        } else if (infoVo.commentCount < 1000) {
            commentCountText.setText("" + infoVo.commentCount);
        } else {
            // For example, 12345 / 1000.0 is 12.345, truncated to 12, divided by 10 to 1.2, and
            // shown as "1.2w".
            commentCountText.setText(String.format(Locale.CHINA, "%.1fw", (int) (infoVo.commentCount / 1000.0f) / 10.0f));
        }

        if (infoVo.shareCount == 0) {
            shareCountText.setText("分享");
        } else {
            shareCountText.setText("" + infoVo.shareCount);
        }
    }

    /**
     * Rounds to the nearest second, half up, then prints minutes:seconds. For example, 59500 ms
     * gives 60 s and "1:00", and 125400 ms gives "2:05".
     */
    public final String formatTime(long milliseconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Long.valueOf(milliseconds)}, this, changeQuickRedirect, false, 18203, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        long seconds = milliseconds / 1000;
        if (milliseconds % 1000 >= 500) {
            seconds += 1;
        }
        long minutes = seconds / 60;
        return String.format(Locale.CHINESE, "%d:%02d", minutes, seconds - (60 * minutes));
    }

    @Override
    public void end(int errorCode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode)}, this, changeQuickRedirect, false, 18193, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super.end runs first. The queued progress updater is then removed before the player is
        // released and set to null.
        super.end(errorCode);
        //停止进度更新
        if (handler != null) {
            handler.removeCallbacks(progressUpdater);
        }
        //释放视频播放器
        if (videoPlayer != null) {
            VideoPlayer2 videoPlayer2 = videoPlayer;
            // The release runs only when this PatchProxy guard, which uses VideoPlayer2's redirect
            // field, does not report isSupported.
            if (!PatchProxy.proxy(new Object[0], videoPlayer2, VideoPlayer2.changeQuickRedirect, false, 18229, new Class[0], Void.TYPE).isSupported) {
                if (videoPlayer2.player != null) {
                    // Focus is abandoned only while playing, because the idle and ended states
                    // have already given it up.
                    if (videoPlayer2.playing) {
                        videoPlayer2.abandonAudioFocus6("THIRD&&RELEASE");
                    }
                    videoPlayer2.player.release();
                    videoPlayer2.player = null;
                }
            }
            this.videoPlayer = null;
        }
        // Sends the close tracking event only when the dialog is hosted in
        // GoodsDetailActivityRestructure.
        if (getContext() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) getContext(), "pageGoodsDetail", "deerVideoDialogCloseClick");
        }
    }

    /**
     * Empty; responses are acted on only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18204, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Responses are dropped once the parent fragment is gone or reports a cancelled callback.
        if (this.parentFragment == null || this.parentFragment.hasCancelCallback()) {
            return;
        }
        GoodsDetailActivityRestructure activity = null;
        if (parentFragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            activity = (GoodsDetailActivityRestructure) parentFragment.getActivity();
        }

        if (event instanceof CheckWhosEvent) {
            // Every response type first clears the busy flag that was set while the request was in
            // flight.
            parentFragment.setOnBusy(false);
            CheckWhosEvent checkEvent = (CheckWhosEvent) event;
            CheckWhosVo checkWhos = checkEvent.checkWhos;
            if (checkWhos != null) {
                // An existing order shows the server tip, or a default string when the tip is
                // blank; otherwise the trade flow is opened.
                if (checkWhos.getIsOrderExist() == 1) {
                    Toaster.makeWithStyle(TextEmptyChecker.isBlank(checkWhos.getHasOrderTip()) ? AppHelper.getString4(R.string.ac4) : checkWhos.getHasOrderTip(), ToastStyle.INFO).isShowing();
                } else {
                    GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), activity);
                }
            } else {
                Toaster.makeWithStyle(TextEmptyChecker.isBlank(checkEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkEvent.getErrMsg(), ToastStyle.ERROR).isShowing();
            }
        } else if (event instanceof FavoriteEvent) {
            parentFragment.setOnBusy(false);
            FavoriteEvent favoriteEvent = (FavoriteEvent) event;
            ZLog.traceMessage("InfoBottomController isCollected: " + infoVo.isCollected());
            // Error codes 0 and -1 both post a selected ItemVo2 event before the collect state is
            // decided below.
            if (favoriteEvent.getErrCode() == 0 || favoriteEvent.getErrCode() == -1) {
                ItemVo2 itemVo2 = ItemVo2.fromIndex(R.id.bfl);
                itemVo2.selected = true;
                EventProxy.postEvent(itemVo2);
            }
            // -1 marks the post as collected and updates the icon, but leaves loverCount
            // unchanged.
            if (-1 == favoriteEvent.getErrCode()) {
                infoVo.setIsCollected(true);
                updateCollectIcon(true);
            } else if (favoriteEvent.getErrCode() != 0) {
                infoVo.setIsCollected(false);
                updateCollectIcon(false);
                if (!TextUtils.isEmpty(favoriteEvent.getErrMsg())) {
                    Toaster.makeWithStyle(favoriteEvent.getErrMsg(), ToastStyle.ERROR).isShowing();
                }
            } else {
                FavoriteObject favoriteObject = favoriteEvent.favorite;
                // With no favorite object, or when its popup flag is 0, the collect succeeds: the
                // flag is set, loverCount goes up by one, and the change is broadcast.
                if (favoriteObject == null || favoriteObject.getIsShowPopup() == 0) {
                    infoVo.setIsCollected(true);
                    updateCollectIcon(true);
                    infoVo.loverCount += 1;
                    postCollectEvent();
                } else {
                    infoVo.setIsCollected(false);
                    updateCollectIcon(false);
                    // Otherwise the post stays uncollected and a two-button dialog with the server
                    // text is shown. Its result code decides what happens next.
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "titleContentLeftAndRightTwoBtnType";
                    ArgsBuilder argsBuilder = new ArgsBuilder<>();
                    argsBuilder.title = favoriteObject.getRespText();
                    String[] items = new String[2];
                    items[0] = AppHelper.getString4(R.string.jy);
                    items[1] = AppHelper.getString4(R.string.bgu);
                    argsBuilder.buttonTexts = items;
                    launcher.params = argsBuilder;
                    DialogConfig dialogConfig = new DialogConfig();
                    dialogConfig.canceledOnTouch = true;
                    dialogConfig.dimBackground = true;
                    dialogConfig.touchOutside = false;
                    dialogConfig.gravity = 0;
                    launcher.config = dialogConfig;
                    launcher.callback = new DialogCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void callback(DialogResult data) {
                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 18211, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (data != null) {
                                // Code 1001 opens MyWantBuyActivity, code 1002 sends the favorite
                                // request again, and any other code or a null result does nothing.
                                int i = data.code;
                                if (i != 1001) {
                                    if (i == 1002) {
                                        FavoriteEvent favoriteEvent = new FavoriteEvent();
                                        // Setting position to 1 sends "isoverflow" as "1"; the
                                        // other params mirror the post's id, extra param and
                                        // metric.
                                        favoriteEvent.position = 1;
                                        favoriteEvent.setRequestQueue(parentFragment.getRequestQueue());
                                        // The response is delivered back to this dialog and
                                        // handled by the FavoriteEvent branch above.
                                        favoriteEvent.setCallBack(DeerInfoDetailTopVideoDialog.this);
                                        HashMap<String, String> params = new HashMap<>();
                                        String infoId = String.valueOf(infoVo.getInfoId());
                                        params.put("infoId", infoId);
                                        params.put("reqUid", LoginInfo.getInstance().getUid());
                                        params.put("isoverflow", String.valueOf(favoriteEvent.position));
                                        if (!TextUtils.isEmpty(infoVo.getExtraParam())) {
                                            params.put("extraparam", infoVo.getExtraParam());
                                        }
                                        params.put("metric", infoVo.getMetric());
                                        favoriteEvent.params = params;
                                        favoriteEvent.setRefererInfo(infoVo.getShareUrl(), infoId, infoVo.getTitle(), infoVo.getContent(), infoVo.getPics());
                                        EventProxy.postModuleEvent(favoriteEvent);
                                        // Busy stays true until that response clears it at the top
                                        // of the branch.
                                        parentFragment.setOnBusy(true);
                                    }
                                } else {
                                    if (parentFragment.getActivity() == null) {
                                        return;
                                    }
                                    parentFragment.startActivity(new Intent(parentFragment.getActivity(), MyWantBuyActivity.class));
                                }
                            }

                        }
                    };
                    // The confirmation dialog is shown through the hosting fragment's
                    // FragmentManager.
                    launcher.show(getFragment().getFragmentManager());
                }
            }
        } else if (event instanceof ReportInfoEvent) {
            parentFragment.setOnBusy(false);
            if (event.getErrCode() == 0) {
                infoVo.setIsCollected(false);
                updateCollectIcon(false);
                // The count never drops below 0; for example, 0 stays 0 after a successful report.
                infoVo.loverCount = Math.max(0, infoVo.loverCount - 1);
                postCollectEvent();
            } else if (!TextUtils.isEmpty(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();
            }
        }
    }

    /**
     * Broadcasts a PriceChangeEvent that carries the post's info id and its current collected
     * flag. Nothing is sent while infoVo is null.
     */
    public final void postCollectEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18205, new Class[0], Void.TYPE).isSupported || this.infoVo == null) {
            return;
        }
        PriceChangeEvent priceChangeEvent = new PriceChangeEvent();
        priceChangeEvent.price = infoVo.getInfoId();
        int loverCount = infoVo.loverCount;
        priceChangeEvent.enabled = infoVo.isCollected();
        EventProxy.postEvent(priceChangeEvent);
    }

    /**
     * A static entry point that takes the dialog explicitly and runs its own PatchProxy guard
     * before delegating.
     */
    public static void updateCountTextsOf(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        if (PatchProxy.proxy(new Object[]{deerInfoDetailTopVideoDialog}, null, changeQuickRedirect, true, 18206, new Class[]{DeerInfoDetailTopVideoDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        deerInfoDetailTopVideoDialog.updateCountTexts();
    }

    /**
     * Called from VideoPlayer2's ready state to start progress updates on the given dialog.
     */
    public static void scheduleProgressUpdateOf(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog) {
        if (PatchProxy.proxy(new Object[]{deerInfoDetailTopVideoDialog}, null, changeQuickRedirect, true, 18208, new Class[]{DeerInfoDetailTopVideoDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        deerInfoDetailTopVideoDialog.scheduleProgressUpdate();
    }

    /**
     * A static form of formatTime that returns the patched result when its guard reports
     * isSupported.
     */
    public static String formatTimeOf(DeerInfoDetailTopVideoDialog deerInfoDetailTopVideoDialog, long milliseconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{deerInfoDetailTopVideoDialog, Long.valueOf(milliseconds)}, null, changeQuickRedirect, true, 18207, new Class[]{DeerInfoDetailTopVideoDialog.class, Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return deerInfoDetailTopVideoDialog.formatTime(milliseconds);
    }

}
