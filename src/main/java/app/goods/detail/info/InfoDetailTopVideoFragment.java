/*
 * Builds the top section of a goods detail page for a video listing: a seller header (avatar with
 * labels, nickname, level badge, description), a video player with cover image and loading and
 * progress overlays, and a bottom bar of mute, like, share and comment controls with their counts.
 * onCreateViewHolder inflates the layout, sizes the video area, wires the click listeners and
 * creates a VideoPlayerHelper for the listing's first video. The helper owns the SimpleExoPlayer,
 * mute state and audio focus, and maps each playback state to which overlay views are shown.
 * onExtraChanged, onBindViewHolder and PageEvent callbacks later refresh the labels, user info and
 * counters, and onPause and onDestroy stop or release playback.
 */
package app.goods.detail.info;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.InfoDetailWXPayLabel;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.DisplayUtils;
import app.apibridge.AppConfig;
import app.request.goods.PageEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.util.text.StringUtils2;
import app.ui.text.StatusBarHelper;
import app.image.PhotoLabelController;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;
import app.media2.PosterTimeView;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;
import info.deer.detail.DetailExtraFragment;
import deer.detail.video.VideoCache;

import java.util.Locale;

/**
 * Description: 部分视频主内容 fragment
 */
@NBSInstrumented
public class InfoDetailTopVideoFragment extends DetailExtraFragment {

    /**
     * Redirect slot read by every PatchProxy.proxy call in this class; when the proxy reports a
     * call as supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public View topContainer;
    public ZZSimpleDraweeView wxPayButton;
    public ZZLabelWithPhotoLayout headLabelLayout;
    public ZZTextView nicknameText;
    public ZZSimpleDraweeView levelIcon;
    public ZZTextView userInfoText;
    public ZZLabelsNormalLayout labelsLayout;
    // 视频相关
    public View videoContainer;
    public PlayerView playerView;
    public View overlayView;
    public ZZImageView playIcon;
    public ZZTextView mutedLabel;
    public ProgressBar loadingBar;
    // 底部操纵区域
    public ZZSimpleDraweeView muteIcon;
    public ZZSimpleDraweeView likeIcon;
    public ZZTextView likeText;
    public ZZSimpleDraweeView shareIcon;
    public ZZTextView shareText;
    public ZZSimpleDraweeView commentIcon;
    public ZZTextView commentText;
    // 视频播放工具
    public VideoPlayerHelper videoPlayer;
    /**
     * Created and bound to the inflated view in onCreateViewHolder, then given the video's local
     * flag and creation time so it can show when the video was posted.
     */
    public PosterTimeView exposureHelper;

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // Same pattern at the top of most methods here: a supported proxy result replaces the
        // whole method body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17951, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The view is inflated against the parent without attaching it; the fragment's base class
        // attaches it.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.fk, parent,
                false);
        topContainer = view.findViewById(R.id.byn);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topContainer.getLayoutParams();
        // On devices where the status bar supports dark mode the header is pushed down by the
        // status bar height, so it does not sit under the bar.
        layoutParams.topMargin += StatusBarHelper.isSupportStatusBarDarkMode() ? StatusBarHelper.getStatusBarHeight() : 0;
        topContainer.setLayoutParams(layoutParams);

        headLabelLayout = view.findViewById(R.id.av7);
        nicknameText = view.findViewById(R.id.av9);
        levelIcon = view.findViewById(R.id.av8);
        userInfoText = view.findViewById(R.id.av_);
        labelsLayout = view.findViewById(R.id.bun);
        videoContainer = view.findViewById(R.id.av6);
        playerView = view.findViewById(R.id.fsh);
        overlayView = view.findViewById(R.id.fvj);
        playIcon = view.findViewById(R.id.bet);
        mutedLabel = view.findViewById(R.id.fml);
        loadingBar = view.findViewById(R.id.cwi);
        muteIcon = view.findViewById(R.id.dur);
        likeIcon = view.findViewById(R.id.dus);
        likeText = view.findViewById(R.id.fmm);
        shareIcon = view.findViewById(R.id.dut);
        shareText = view.findViewById(R.id.fmn);
        commentIcon = view.findViewById(R.id.dum);
        commentText = view.findViewById(R.id.fmk);
        wxPayButton = view.findViewById(R.id.dpq);
        // Must be bound before the video block below, which feeds it the video's time fields.
        exposureHelper = new PosterTimeView();
        exposureHelper.bindViews(view);


        // Two nested redirect checks guard the video setup; the user info and counter refresh at
        // the end run only when the outer one is not redirected.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17954, new Class[0], Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17955, new Class[0], Void.TYPE).isSupported && videoContainer != null) {
                // Only the first video of the listing is used; when that lookup yields null, no
                // listeners, player or cover are set up, but user info and counters are still
                // filled in.
                VideoVo video = UtilRegistry.getCollectionUtil().getItem(infoVo.getVideos(), 0);
                if (video != null) {
                    if (videoContainer.getLayoutParams() != null) {
                        // The video area's height comes from the screen height minus the status
                        // bar, adjusted by 148 dp through the helper, so the player fills most of
                        // the screen below the header.
                        videoContainer.getLayoutParams().height = StringUtils2.dpMinusFromInt(148.0F, UtilRegistry.getDeviceUtil().getDisplayHeight() - StatusBarHelper.getStatusBarHeight());
                    }

                    // Icon and text of each bottom action share one listener, so either tap target
                    // behaves the same.
                    CommentClickListener commentClickListener = new CommentClickListener(this);
                    commentIcon.setOnClickListener(commentClickListener);
                    commentText.setOnClickListener(commentClickListener);
                    VideoShareClickListener videoShareClickListener = new VideoShareClickListener(this);
                    shareIcon.setOnClickListener(videoShareClickListener);
                    shareText.setOnClickListener(videoShareClickListener);
                    VideoSellClickListener infoDetailShareClickListener = new VideoSellClickListener(this);
                    likeIcon.setOnClickListener(infoDetailShareClickListener);
                    likeText.setOnClickListener(infoDetailShareClickListener);
                    muteIcon.setOnClickListener(new MuteToggleClickListener(this));

                    // Releases a player left over from an earlier call so two players never hold
                    // the same PlayerView or audio focus.
                    if (this.videoPlayer != null) {
                        videoPlayer.stopPlayback();
                    }

                    // The helper is an inner class; its constructor already reads playerView and
                    // checks for headphones, so playerView must be found before this line.
                    this.videoPlayer = new VideoPlayerHelper(video, null);
                    // The cover, section binding and autoplay steps run only when neither redirect
                    // is supported and the video container exists.
                    if (!PatchProxy.proxy(new Object[]{videoPlayer}, null, VideoPlayerHelper.changeQuickRedirect, true, 17987, new Class[]{VideoPlayerHelper.class}, Void.TYPE).isSupported && !PatchProxy.proxy(new Object[0], videoPlayer, VideoPlayerHelper.changeQuickRedirect, false, 17972, new Class[0], Void.TYPE).isSupported && videoContainer != null) {
                        // The cover image is looked up inside the PlayerView; if that id is not a
                        // ZZSimpleDraweeView, coverImage stays null and updateView skips it.
                        View coverImageView = playerView.findViewById(R.id.al1);
                        if (coverImageView instanceof ZZSimpleDraweeView) {
                            videoPlayer.coverImage = (ZZSimpleDraweeView) coverImageView;
                            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                            // 组件的上一个controller传入进去，在上一个控制器上修改，复用。
                            builder.setOldController(videoPlayer.coverImage.getController());
                            // A small default-width image shows first while the full image,
                            // requested at a width of 1080, loads; reusing the old controller
                            // avoids creating a new one on rebind.
                            builder.setLowResImageRequest(ImageRequest.fromUri(UIImageUtils.getImageUrl(videoPlayer.video.getPicUrl(), UIImageUtils.getDefaultImageWidth())));
                            builder.setImageRequest(ImageRequest.fromUri(UIImageUtils.buildImageUrl(videoPlayer.video.getPicUrl(), 1080, AppConfig.thumbnailSize)));
                            AbstractDraweeController controller = builder.build();
                            videoPlayer.coverImage.setController(controller);
                        }

                        // Tags the video container for click and exposure tracking as section
                        // "102", position 0.
                        ZPMManager.instance.bindSectionBox(videoContainer, "102");
                        ZPMManager.instance.bindSortBox2(videoContainer, 0,null);

                        videoContainer.setOnClickListener(new VideoClickListener(videoPlayer));
                        // Autoplays only on Wi-Fi and only for a video not already marked played;
                        // firstAutoPlay makes updateView use its first-run case table. The literal
                        // passed to updateView is matched against the ExoPlayer state constants in
                        // its switch, so the initial overlay comes from the same table the player
                        // listener drives.
                        if (NetworkUtils.isWifiConnected() && !videoPlayer.video.isHasPlayed()) {
                            videoPlayer.firstAutoPlay = true;
                            videoPlayer.startPlayback();
                            videoPlayer.updateView(2);
                        } else {
                            // Without autoplay the player is not prepared at all; the user starts
                            // it through VideoClickListener.
                            videoPlayer.firstAutoPlay = false;
                            videoPlayer.updateView(1);
                        }
                    }
                    // Always true at this point, since exposureHelper was assigned above.
                    if (exposureHelper != null) {
                        exposureHelper.updateTimeDisplay(video.getFromLocal(), video.getCreateTime());
                    }
                }
            }

            // These refreshes run even when there is no video, so the header and counters are
            // filled for every listing.
            updateUserInfo();
            updateCounters();
        }
        return view;
    }

    /**
     * Fills the header from infoVo: nickname, level badge, description, and one
     * SellerClickListener shared by the avatar layout, nickname and description. Returns early
     * when the views were never inflated.
     */
    public final void updateUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17958, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if (headLabelLayout == null) {
            return;
        }
        nicknameText.setText(infoVo.getNickName());
        ZZSimpleDraweeView levelView = levelIcon;
        LevelInfoVo levelInfo = infoVo.getLevelInfo();
        // 等级图标：无等级或无图片时隐藏，首次展示时上报曝光
        if (!PatchProxy.proxy(new Object[]{levelView, levelInfo}, this, changeQuickRedirect, false, 17959, new Class[]{SimpleDraweeView.class, LevelInfoVo.class}, Void.TYPE).isSupported) {
            // The badge is hidden when there is no level info or its image URL is empty; otherwise
            // it is loaded and made clickable.
            if (levelInfo == null) {
                levelView.setVisibility(View.GONE);
            } else {
                String levelImgUrl = levelInfo.getLevelImgUrl();
                if (UtilRegistry.getStringUtil().isEmpty(levelImgUrl)) {
                    levelView.setVisibility(View.GONE);
                } else {
                    // The view tag remembers the last level info reported, so the "levelInfoShow"
                    // trace fires once per distinct level object rather than on every refresh;
                    // equals on the tag also covers a null tag.
                    if (!levelInfo.equals(levelView.getTag())) {
                        InfoDetailVo info = infoVo;
                        LegoUtils2.sendPageTraceWithParams("pageGoodsDetail", "levelInfoShow", "infoId",
                                String.valueOf(info == null ? "" : (Object) Long.valueOf(info.getInfoId())), "location",
                                "goodsDetailTop");
                        levelView.setTag(levelInfo);
                    }
                    // The badge image is reloaded and its click listener replaced on every call,
                    // even when the exposure trace was skipped.
                    UIImageUtils.loadImage(levelView, UIImageUtils.getImageUrl(levelImgUrl, 0));
                    levelView.setOnClickListener(new LevelInfoClickListener2(this, levelInfo));
                }
            }
        }
        userInfoText.setText(infoVo.userInfoDesc);
        // A new listener is created on each call and replaces the previous one on all three views.
        SellerClickListener clickListener = new SellerClickListener(this);
        headLabelLayout.setOnClickListener(clickListener);
        nicknameText.setOnClickListener(clickListener);
        userInfoText.setOnClickListener(clickListener);
    }

    /**
     * Writes comment and share counts into the bottom bar; skipped until views and infoVo both
     * exist.
     */
    public final void updateCounters() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17956, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if (commentText == null) {
            return;
        } else if (infoVo == null) {
            return;
        }

        // Zero shows a placeholder word instead of a number, and counts under 1000, including
        // negative ones, show as plain digits.
        int count = infoVo.commentCount;
        if (count == 0) {
            commentText.setText("留言");
        } else if (count < 1000) {
            commentText.setText(count + "");
        } else {
            // Larger counts are truncated to one decimal of the "w" unit: 12345 / 1000 = 12.345,
            // cast to 12, / 10 gives "1.2w"; 1500 gives 1.5, cast to 1, then "0.1w".
            commentText.setText(String.format(Locale.CHINA, "%.1fw", (int) (count / 1000F) / 10F));
        }

        // Share count has no abbreviation; any non-zero value is shown as plain digits.
        if (infoVo.shareCount == 0) {
            shareText.setText("分享");
        } else {
            shareText.setText(infoVo.shareCount + "");
        }
    }

    /**
     * Returns false, reporting this child as not required to the base fragment.
     */
    @Override
    public boolean isChildNecessary() {
        return false;
    }

    /**
     * Applies the extra data once it arrives: head avatar labels, up to three nickname labels and
     * the optional payment button. Does nothing if the views are not inflated yet.
     */
    @Override
    public void onExtraChanged(@NonNull InfoDetailExtraVo extraVo) {
        if (PatchProxy.proxy(new Object[]{extraVo}, this, changeQuickRedirect, false, 17957, new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
            return;
        } else if (headLabelLayout == null) {
            return;
        }
        InfoDetailExtraVo labelExtra = extraVo;
        // A null extra or missing label position leaves both label lists null; the avatar still
        // loads from infoVo's portrait.
        LabelModelVo LabelModelVo = labelExtra != null ? labelExtra.getLabelPosition() : null;
        // The photo controller draws the portrait in the header layout with 8 dp corners and any
        // head labels overlaid.
        PhotoLabelController photoController = LabelControllerFactory.createWithPhoto(headLabelLayout).setImageUri(UIImageUtils.getPortraitUrl(infoVo.getPortrait()));
        photoController.labelNames = LabelModelVo != null ? LabelModelVo.getHeadIdLabels() : null;
        photoController.cornerSize = DisplayUtils.dpToPx(8.0F);
        photoController.show();
        // The nickname label row is made visible only when there is at least one label; with none,
        // its visibility is left as it was.
        if (LabelModelVo != null && LabelModelVo.getTopNicknameIdLabels() != null && !LabelModelVo.getTopNicknameIdLabels().isEmpty()) {
            setVisibility(labelsLayout, View.VISIBLE);
            NormalLabelController normalController = LabelControllerFactory.createNormal(labelsLayout);
            normalController.labelNames = LabelModelVo.getTopNicknameIdLabels();
            normalController.setMaxCount(3);
            normalController.show();
        }
        InfoDetailExtraVo extra = extraVo;
        // When extra is null the payment button's visibility is not changed; only a present extra
        // without a label hides it.
        if (extra != null) {
            InfoDetailWXPayLabel wxPayLabel = extra.getWxPayLabel();
            // A present label shows the button, binds it as section "104" with its jump URL and
            // text, reports exposure through both tracking paths, and loads its image without
            // autoplaying animation.
            if (wxPayLabel != null) {

                this.wxPayButton.setVisibility(View.VISIBLE);
                ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                paramsBuilder.jumpUrl = wxPayLabel.jumpUrl;
                paramsBuilder.sortName = wxPayLabel.buttonText;
                // The click params carry the label's jump URL and button text so the tracking
                // layer can report them on tap.
                ZPMManager.instance.bindSectionSortParamsLegacy(this.wxPayButton, "104", 0, null, paramsBuilder.build());
                ZpmTracker.INSTANCE.trackExposure(this.getParentFragment(), new AreaExposureCommonParams().setSectionId("104"));
                LegoUtils2.sendPageTrace("pageGoodsDetail", "wxPayButtonShow");
                UIImageUtils.loadImageNoAutoPlay(wxPayButton, UIImageUtils.getImageUrl(wxPayLabel.picUrl, 0));
                wxPayButton.setOnClickListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17969, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        LegoUtils2.sendPageTrace("pageGoodsDetail", "wxPayButtonClick");
                        // The label's jump URL is parsed into a route and opened from the tapped
                        // view's context.
                        StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(wxPayLabel.jumpUrl));
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                // Hides a button that an earlier extra may have shown.
                this.wxPayButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called on rebind. Player state and user info are refreshed only once per extra change, while
     * counters are refreshed on every bind.
     */
    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17952, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared before the refresh so a later bind without new extra data skips this
        // block.
        if (extraChanged && holder != null) {
            extraChanged = false;
            Object obj = holder.getTag();
            // A holder tagged with the string "-1" skips the player and user info refresh; any
            // other tag, including none, refreshes them.
            if (!(obj instanceof String) || !"-1".equals(obj)) {
                if (videoPlayer != null) {
                    VideoPlayerHelper videoPlayer = this.videoPlayer;
                    if (!PatchProxy.proxy(new Object[0], videoPlayer, VideoPlayerHelper.changeQuickRedirect, false, 17981, new Class[0], Void.TYPE).isSupported) {
                        // The overlay is redrawn from the live player's current state; with no
                        // player yet, nothing is redrawn.
                        SimpleExoPlayer player = videoPlayer.player;
                        if (player != null) {
                            videoPlayer.updateView(player.getPlaybackState());
                        }
                    }
                }
                updateUserInfo();
            }
        }
        // Runs even when the flag was clear or the holder null, so counters stay current after
        // every bind.
        updateCounters();
    }

    /**
     * Pausing the fragment stops playback through the helper, which also ends the first-autoplay
     * phase.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17953, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    /**
     * Releases the player and drops the helper, then unregisters from the event bus that onCreate
     * registered with.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // After release the helper is set to null so later onPause or onBindViewHolder calls skip
        // it.
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
            videoPlayer = null;
        }
        EventProxy.unregister2(this);
    }

    /**
     * Event bus callback registered in onCreate; it refreshes counters only for an event whose id
     * matches this listing's info id.
     */
    public void onEventMainThread(PageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17961, new Class[]{PageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events for other listings, or arriving before infoVo is set, are ignored.
        if (event != null && infoVo != null && event.id == infoVo.getInfoId()) {
            updateCounters();
        }
    }

    /**
     * Marks this child as "childrenVideo" for the base fragment and subscribes to events;
     * onDestroy undoes the subscription.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17949, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenVideo");
        EventProxy.register2(this);
    }

    /**
     * Reports initialization finished with code 1 right after the base view setup.
     */
    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Sent for every creation, whether or not a video is later found.
        notifyInitializeFinish(1);
    }

    /**
     * Static entry that lets holders of the fragment refresh its counters; a null fragment would
     * throw.
     */
    public static void refreshCounters(InfoDetailTopVideoFragment holder) {
        if (PatchProxy.proxy(new Object[]{holder}, null, changeQuickRedirect, true, 17964, new Class[]{InfoDetailTopVideoFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.updateCounters();
    }

    /**
     * Controls playback of one video inside the fragment's PlayerView. Calls go startPlayback,
     * then preparePlayer and setMute, then player events arrive in updateView; pause stops without
     * releasing, and stopPlayback releases the player and the progress handler for good.
     */
    @NBSInstrumented
    public class VideoPlayerHelper {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * True until the first startPlayback, so only the first play is reported as automatic.
         */
        public boolean autoPlay;
        public ZZSimpleDraweeView coverImage;
        /**
         * Selects updateView's first-run table; cleared on pause and once the player first reaches
         * READY.
         */
        public boolean firstAutoPlay;
        /**
         * Set when playback is prepared; it gates audio focus changes in setMute and is cleared on
         * end, on idle outside the first run, and on release.
         */
        public boolean isPlaying;
        /**
         * Starts true, then the constructor overwrites it: the video starts muted only when no
         * external audio output is detected.
         */
        public boolean muted;
        public VideoVo video;
        public SimpleExoPlayer player;
        public Handler handler;
        public Runnable progressRunnable;
        public AudioManager.OnAudioFocusChangeListener focusListener;
        /** The fragment this player belongs to; the click and progress listeners reach it here. */
        public final InfoDetailTopVideoFragment host = InfoDetailTopVideoFragment.this;

        /**
         * The refresh callback argument is not stored. The PlayerView's built-in controls are
         * turned off, and the handler runs on the main looper so progress updates can touch views.
         */
        public VideoPlayerHelper(VideoVo video, DetailRefreshCallback refreshCallback) {
            this.player = null;
            this.isPlaying = false;
            // 默认是静音
            this.muted = true;
            this.firstAutoPlay = false;
            this.focusListener = AudioFocusLogger.INSTANCE;
            this.autoPlay = true;
            this.video = video;
            playerView.setUseController(false);
            // With headphones or another external output connected the video starts with sound;
            // otherwise it starts silent.
            muted = !isHeadsetOn();
            handler = new Handler(Looper.getMainLooper());
            // The progress runnable gets both the helper and the fragment so it can read the
            // player and update the overlay.
            progressRunnable = new PlaybackProgressRunnable(this, InfoDetailTopVideoFragment.this);
        }

        // 是否接入了耳机等外接音频输出设备
        private boolean isHeadsetOn() {
            // Returns true when any current output device has one of the listed type codes; before
            // API 23 it falls back to the wired headset check.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17971, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            AudioManager audioManager = (AudioManager) AppHelper.appContext.getSystemService("audio");
            // AudioManager.getDevices exists only from API 23, so older devices use the single
            // wired headset flag.
            if (Build.VERSION.SDK_INT >= 23) {
                AudioDeviceInfo[] devices = audioManager.getDevices(2);
                if (UtilRegistry.getCollectionUtil().isEmpty(devices)) {
                    return false;
                }

                int length = devices.length;

                for (int index = 0; index < length; ++index) {
                    AudioDeviceInfo device = devices[index];
                    if (device != null) {
                        // The first matching device ends the scan; null entries and other types
                        // are skipped, and a scan with no match returns false.
                        switch (device.getType()) {
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 19:
                            case 22:
                                return true;
                        }
                    }
                }

                return false;
            } else {
                return audioManager.isWiredHeadsetOn();
            }
        }

        /**
         * Reports the play event with the current auto and mute flags, then prepares the player
         * with the current mute state.
         */
        public void startPlayback() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17973, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            GoodsDetailHelper.trackFragmentEvent(InfoDetailTopVideoFragment.this.getParentFragment(), "pageGoodsDetail", "deerVideoPlay", "dialog", "0", "auto", this.autoPlay ? "1" : "0", "mute", this.muted ? "1" : "0");
            // Cleared right after reporting, so any later start counts as manual.
            this.autoPlay = false;
            this.preparePlayer(this.muted);
        }

        /**
         * Sets volume to 0 or full, swaps the mute icon to match, and changes audio focus only
         * while a video is playing; muting releases focus, unmuting requests it.
         */
        public void setMute(boolean muted) {
            if (!PatchProxy.proxy(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17977, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                if (this.player != null) {
                    this.player.setVolume(muted ? 0.0F : 1.0F);
                }
                ZZSimpleDraweeView muteIcon = InfoDetailTopVideoFragment.this.muteIcon;
                if (muteIcon != null) {
                    UIImageUtils.loadImageNoAutoPlay(muteIcon, StringUtils2.newStringBuilder("res:///").append(muted ? R.drawable.b2b : R.drawable.b2a).toString());
                }
                // During the first preparePlayer call isPlaying is still false, so no focus is
                // requested here; focus for an unmuted start comes from updateView at READY.
                if (this.isPlaying) {
                    if (muted) {
                        abandonAudioFocus5("FIRSTplaying&&setMute");
                    } else {
                        requestAudioFocus5("FIRSTplaying&&setMute");
                    }
                }
                // Stored last, after the player and icon reflect the new value.
                this.muted = muted;
            }
        }

        /**
         * Reuses the player already attached to the PlayerView when it is a SimpleExoPlayer;
         * otherwise builds one and sets the resize mode from the video's shape.
         */
        void preparePlayer(boolean muted) {
            if (PatchProxy.proxy(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17974, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Lets a replay after pause reuse the stopped player instead of building a second one.
            if (InfoDetailTopVideoFragment.this.playerView.getPlayer() instanceof SimpleExoPlayer) {
                this.player = (SimpleExoPlayer) InfoDetailTopVideoFragment.this.playerView.getPlayer();
            }
            if (this.player == null) {
                SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(InfoDetailTopVideoFragment.this.playerView.getContext());
                this.player = builder.build();
                // Landscape or square video (for example 1280 x 720) keeps a fixed height;
                // portrait video (720 x 1280) keeps a fixed width.
                if (this.video.getWidth() >= this.video.getHeight()) {
                    InfoDetailTopVideoFragment.this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                } else {
                    InfoDetailTopVideoFragment.this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                }

                // The event listener is added only to a newly built player, so a reused player
                // never gets it twice.
                this.player.addListener(new VideoPlayerEventListener(this));
            }

            Uri uri = this.video.getVideoUrl() != null ? Uri.parse(this.video.getVideoUrl()) : null;
            // Network reads go through the shared video cache, so a replay can be served from
            // already downloaded data.
            DefaultHttpDataSourceFactory dataSource = new DefaultHttpDataSourceFactory("ua");
            CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(VideoCache.getCache(), dataSource);
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, cacheDataSourceFactory, new DefaultExtractorsFactory(), null, null);
            // Each prepare restarts from the beginning of the media while keeping the player's
            // other state.
            this.player.prepare(mediaSource, true, false);

            // Volume and icon are applied after prepare and before playback begins, so an unmuted
            // start is not silent.
            this.setMute(muted);
            if (this.player != null) {
                this.player.setPlayWhenReady(true);
            }
            // Attaching after setup makes the PlayerView render this player; isPlaying is set only
            // after that.
            InfoDetailTopVideoFragment.this.playerView.setPlayer(this.player);
            this.isPlaying = true;
        }

        /**
         * Stops the player and clears the first-autoplay flag but keeps the instance, so
         * preparePlayer can reuse it later.
         */
        public void pause() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17976, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.firstAutoPlay = false;
            if (this.player != null) {
                this.player.setPlayWhenReady(false);
                // Stopping rather than just pausing means a later start reloads the media from the
                // beginning.
                this.player.stop();
            }
        }

        /**
         * Releases the player and its audio focus, then removes pending progress updates and drops
         * the handler; after this the helper cannot schedule progress again, so playing once more
         * needs a new helper.
         */
        public void stopPlayback() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17975, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Focus is abandoned only when a player existed, so a second call is a no-op.
            if (this.player != null) {
                this.player.release();
                this.player = null;
                this.isPlaying = false;
                abandonAudioFocus5("stopPlayback");
            }
            // Removing callbacks before nulling keeps a queued progress update from running after
            // release.
            if (this.handler != null) {
                this.handler.removeCallbacks(this.progressRunnable);
                this.handler = null;
                this.progressRunnable = null;
            }
        }

        /**
         * Maps a playback state to overlay visibility: play icon, muted label, loading bar and
         * progress overlay, plus played flag and audio focus. Unknown states change nothing.
         */
        public final void updateView(int state) {
            if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 17982, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ZLog.traceFormat("DeerInfoDetailTopVideoFragment video updateView firstAutoPlay=%s playbackState=%d", this.firstAutoPlay, state);
            // During the first autoplay, idle and buffering both show loading, since the player is
            // still starting; afterwards idle means stopped.
            if (this.firstAutoPlay) {
                switch (state) {
                    // Only the loading bar is shown while the first autoplay has not started
                    // rendering.
                    case ExoPlayer.STATE_IDLE:
                    case ExoPlayer.STATE_BUFFERING:
                        InfoDetailTopVideoFragment.this.playIcon.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.mutedLabel.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.loadingBar.setVisibility(View.VISIBLE);
                        InfoDetailTopVideoFragment.this.overlayView.setVisibility(View.GONE);
                        break;
                    // Marking the video played stops autoplay the next time the section is built.
                    case ExoPlayer.STATE_ENDED:
                        InfoDetailTopVideoFragment.this.playIcon.setVisibility(View.VISIBLE);
                        InfoDetailTopVideoFragment.this.mutedLabel.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.loadingBar.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.overlayView.setVisibility(View.GONE);
                        this.video.setHasPlayed(true);
                        this.isPlaying = false;
                        break;
                    // At the first READY the progress overlay starts and firstAutoPlay is cleared,
                    // so later events use the second table; focus is requested only when sound is
                    // on.
                    case ExoPlayer.STATE_READY:
                        InfoDetailTopVideoFragment.this.playIcon.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.mutedLabel.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.loadingBar.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.overlayView.setVisibility(View.VISIBLE);
                        setTopPadding(0.0F);
                        scheduleProgressUpdate();
                        this.firstAutoPlay = false;
                        if (!this.muted) {
                            requestAudioFocus5("SECONDfirstAutoPlay=true&STATE_READY");
                        }
                        break;
                }
            } else {
                // Table for user-started playback and for anything after the first READY.
                switch (state) {
                    // Idle after a stop shows the play icon and cover again, and releases focus.
                    case ExoPlayer.STATE_IDLE:
                        InfoDetailTopVideoFragment.this.playIcon.setVisibility(View.VISIBLE);
//                        同步回图片，初始停止阶段
                        if (coverImage != null) {
                            coverImage.setVisibility(View.VISIBLE);
                        }
                        InfoDetailTopVideoFragment.this.mutedLabel.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.loadingBar.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.overlayView.setVisibility(View.GONE);
                        this.isPlaying = false;
                        abandonAudioFocus5("SECONDautoPlay=false&STATE_IDLE");
                        break;
                    // Same end handling as the first run, but the cover is restored and focus
                    // released.
                    case ExoPlayer.STATE_ENDED:
                        InfoDetailTopVideoFragment.this.playIcon.setVisibility(View.VISIBLE);
                        if (coverImage != null) {
                            coverImage.setVisibility(View.VISIBLE);
                        }
                        InfoDetailTopVideoFragment.this.mutedLabel.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.loadingBar.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.overlayView.setVisibility(View.GONE);
                        this.video.setHasPlayed(true);
                        this.isPlaying = false;
                        abandonAudioFocus5("SECONDautoPlay=false&STATE_ENDED");
                        break;
                    // Buffering only swaps the play icon for the loading bar; isPlaying and focus
                    // are left as they are.
                    case ExoPlayer.STATE_BUFFERING:
                        InfoDetailTopVideoFragment.this.playIcon.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.mutedLabel.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.loadingBar.setVisibility(View.VISIBLE);
                        InfoDetailTopVideoFragment.this.overlayView.setVisibility(View.GONE);
                        break;
                    // Matches the first-run READY case, with its own tag in the focus log.
                    case ExoPlayer.STATE_READY:
                        InfoDetailTopVideoFragment.this.playIcon.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.mutedLabel.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.loadingBar.setVisibility(View.GONE);
                        InfoDetailTopVideoFragment.this.overlayView.setVisibility(View.VISIBLE);
                        setTopPadding(0.0F);
                        scheduleProgressUpdate();
                        this.firstAutoPlay = false;
                        if (!this.muted) {
                            requestAudioFocus5("SECONDfirstAutoPlay=false&STATE_READY");
                        }
                        break;
                }
            }

        }

        /**
         * Sets the overlay parent's right padding to the part of its width not yet covered,
         * leaving the other sides zero; does nothing without a View parent.
         */
        public final void setTopPadding(float percent) {
            if (!PatchProxy.proxy(new Object[]{percent}, this, changeQuickRedirect, false, 17984, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                if (overlayView != null && overlayView.getParent() instanceof View) {
                    View parent = (View) overlayView.getParent();
                    int leftPadding = 0;
                    int topPadding = 0;
                    // With a measured width of 1080, percent 0 gives a right padding of 1080 and
                    // 0.25 gives 810, so the visible part grows as percent rises.
                    int rightPadding = (int) (parent.getMeasuredWidth() * (1.0F - percent));
                    int bottomPadding = 0;
                    parent.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                }
            }

        }

        /**
         * Queues one progress update 20 ms from now; does nothing once stopPlayback has dropped
         * the handler.
         */
        public final void scheduleProgressUpdate() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17983, new Class[0], Void.TYPE).isSupported) {
                if (this.handler != null) {
                    // Removing first keeps at most one pending update, even when READY arrives
                    // several times.
                    this.handler.removeCallbacks(this.progressRunnable);
                    this.handler.postDelayed(this.progressRunnable, 20L);
                }

            }
        }

        /**
         * Requests transient focus on the music stream; the tag only labels the log line.
         */
        public final void requestAudioFocus5(String tag) {
            if (!PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 17978, new Class[]{String.class}, Void.TYPE).isSupported) {
                ZLog.traceFormat("MediaFocusControl requestAudioFocus scene=%s", tag);
                AudioManager manager = (AudioManager) AppHelper.appContext.getSystemService(Context.AUDIO_SERVICE);//获取音频管理实例
                // The same listener instance is passed here and to abandonAudioFocus, which
                // matches the request by listener.
                manager.requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        }

        /**
         * Releases focus held through the shared listener; the tag only labels the log line.
         */
        public final void abandonAudioFocus5(String tag) {
            if (!PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 17979, new Class[]{String.class}, Void.TYPE).isSupported) {
                ZLog.traceFormat("MediaFocusControl abandonAudioFocus scene=%s", tag);
                AudioManager manager = (AudioManager) AppHelper.appContext.getSystemService(Context.AUDIO_SERVICE);//获取音频管理实例
                // Releasing when no focus is held has no extra effect, so callers do not track
                // whether a request happened.
                manager.abandonAudioFocus(this.focusListener);
            }
        }
    }
}
