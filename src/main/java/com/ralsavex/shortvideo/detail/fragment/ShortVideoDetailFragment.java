package com.ralsavex.shortvideo.detail.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.detail.viewpager.ViewPagerLayoutManager;
import com.ralsavex.shortvideo.detail.vo.ShortVideoAppendageVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.view.PullToRefreshShortVideoRecyclerView;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.vo.AttachInfoTipVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZMorePopWindow;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.overscroll.IOverScrollDecor;
import com.ralsavex.uilib.util.SoftKeyboardStateHelper;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.apirouter.annotation.ApiController;
import app.shortvideo.util.Stopwatch;
import app.util.impl.UtilRegistry;
import java.util.ArrayList;
import java.util.List;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.utils.VideoDetailMoreInfoCacheManager;
import com.ralsavex.shortvideo.detail.vo.DeleteShortVideoVo;
import com.ralsavex.shortvideo.detail.vo.VideoDetailMoreInfoVo;
import com.ralsavex.shortvideo.detail.vo.VideoDetailPopItemsVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.vo.AttachGoodInfoVo;
import com.ralsavex.uilib.vo.MorePopWindowItemVo;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.shortvideo.detail.data.ShortVideoCache;
import shortvideo.action.DeleteVideo;
import app.shortvideo.util.ShortVideoTextUtil;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.text.StringUtils2;
import app.log.ZLog;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ImageView;
import app.res2.ResourceIds;
import app.res2.StringRes2;
import app.util.impl.SharePreferenceStore;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.OrientationHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.ralsavex.shortvideo.detail.viewpager.OnViewPagerListener;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.uilib.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.video.init.ShortVideoConfig;
import app.redpacket.control.RedPacketManager;
import app.overscroll.BounceEffectDecorator;
import ui.placeholder.PlaceHolderAttacher;
import app.ui.text.StatusBarHelper;
import app.core.video.setting.VideoSetting;
import java.util.Objects;
import android.content.Context;
import android.media.AudioManager;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import app.apirouter.ApiCallback;
import app.publish.helper.UrlUtils;
import app.shortvideo.R;
import app.shortvideo.util.ShortVideoTextUtil;
import app.util.impl.UtilExport;
import androidx.annotation.Nullable;
import com.ralsavex.shortvideo.vo.SVDetailAttachInfoVo;
import app.shortvideo.api.VideoAttachInfoListRequest;
import android.view.animation.LinearInterpolator;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import app.shortvideo.config.ShortVideoConfig2;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.support.AnimIds;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.LayoutInflater;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import app.base.device.info.DeviceUtil;
import app.res2.LayoutIds;
import app.shortvideo.detail.presenter.ShortVideoDetailPresenter;
import app.framework.common.util.CommonHelper;
import android.net.NetworkInfo;
import androidx.annotation.Keep;
import com.tencent.rtmp.TXLiveConstants;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import app.redpacket.control.RedPacketTimerAdapter;
import app.notification.NotificationUtils;
import android.content.BroadcastReceiver;

@RouteParam
@ApiController(controller = "notification", module = "main")
@NBSInstrumented
public class ShortVideoDetailFragment extends BaseFragment implements ITXVodPlayListener,
        IShortVideoDetailContract.View,
        NetworkChangedReceiver.Listener,
        ShortVideoTimeController.ISwitchAppendageTimeListener, ShortVideoDetailAdapter.IClickDetailItemListener,
        SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so it is shared by every instance in the process; handleScreenAdapter only ever sets
     * it to true, never back to false.
     */
    public static boolean mIsNeedBlackBottomBar = false;

    /**
     * 视频播放模块TAG
     */
    private static String TAG = "ShortVideoDetailFragment";
    /**
     * 视频播放数据列表
     */
    public static final String SHORT_VIDEO_LIST_DATA = "short_video_list_data";

    private RecyclerView mRecyclerView;
    /**
     * 用于管理RecyclerView滚动及观察播放视频
     */
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * 下拉刷新上拉加载
     */
    private PullToRefreshShortVideoRecyclerView ptrView;
    private ShortVideoDetailAdapter mAdapter;
    /**
     * 视频playerView
     */
    private ZZVideoView mTXCloudVideoView;
    private TXVodPlayer mTXVodPlayer;
    private ZZImageView ivPlayPause;
    private AnimatorSet followAnimatorSet;
    /**
     * Written by playVideo just before the new page's position is stored, holding the item of the
     * page being left.
     */
    private ShortVideoItemVo lastViewedVideoItemVo;// 最后浏览的视频
    /**
     * Static copy of mCurrentPlayUrl that playVideo writes together with it. Because another
     * instance's playVideo overwrites it, the progress handler's comparison with mCurrentPlayUrl
     * only matches for the fragment that started a video last, and only then pauses the red packet
     * countdown on a stalled position.
     */
    private static String sGlobalPlayUrl = null;// 最后播放的视频链接
    /**
     * Last position reported by PLAY_PROGRESS in milliseconds; a smaller next value is how a loop
     * back to the start is detected.
     */
    private float mCurrentPlayProgressMs;// 当前视频播放进度
    /**
     * Filled from mTXVodPlayer.getDuration() on progress events; the loop accounting multiplies it
     * by 1000 before adding it to playTimeMs.
     */
    private float videoDuration;    // 视频时长
    /**
     * Grows by one full duration per detected loop; handlePlayTimeReport adds the current
     * progress, subtracts mPauseProgressMs, reports the sum and zeroes it.
     */
    private float playTimeMs;    // 用户当前播放时长
    /**
     * Static and incremented on every page selection, so it counts swipes across all instances;
     * the follow guide needs at least 5.
     */
    private static int scanCount = 0;
    /**
     * Set by playVideo; traceTime only sends the stay-duration trace once a video has been
     * started.
     */
    private boolean isVideoPlayed = false;
    /**
     * Set when two consecutive progress events report the same position and the item is not
     * flagged as paused; handlePlayTimeReport subtracts it.
     */
    private float mPauseProgressMs;
    /**
     * Read by isFragmentVisibleToUser; onStop and onDestroy set it, onStart and onResume clear it.
     */
    private boolean isOnStop = false;
    public LocalBroadcastManager mLocalBroadcastManager;
    private View followGuideView;
    /**
     * Static; initGuideData loads it from preferences and showFollowGuide sets it, so the follow
     * guide is shown at most once while it stays true.
     */
    public static boolean isAlreadyShowFollowGuide = false;
    public static String followGuideSpKey = "shortVideoFollowGuideShow";
    private boolean isAlreadyShowCommentGuide = false;
    private String commentGuideSpKey = "shortVideoCommentGuideShow";
    private CollectionStateReceiver stateReceiver;
    private MuteOptReceiver muteOptReceiver;
    /**
     * Created on first use and reused for every setLiveMuteIfNeed dispatch; only the "liveMute"
     * key is written.
     */
    private Bundle mLiveBundleParams;
    /**
     * Created in onCreate; startRecordTime starts it, traceTime reports getElapsed() and zeroes
     * startTime.
     */
    public Stopwatch timeTraceManger;
    //全屏播放
    @RouteParam(name = "fullScreen")
    private String fullScreenModel;
    /**
     * Derived in onCreate as true only when the fullScreen route param equals "1".
     */
    private boolean fullScreen;
    @RouteParam(name = "extraParam")
    private String extraParam;
    @RouteParam(name = "muteIconTop")
    private int muteIconTop;
    @RouteParam(name = "reportFrom")
    private String reportFrom;
    @RouteParam(name = "videoPageType")
    private String videoType;
    @RouteParam(name = "from")
    private String mFrom;
    @RouteParam(name = "tabType")
    private String mTabType;
    @RouteParam(name = "videoId")
    private String mVideoId;
    /**
     * Paging cursor sent to the presenter; "0" asks for the first page and each successful
     * response replaces it with the server's offset.
     */
    @RouteParam(name = "offset")
    private String mOffset = "0";
    @RouteParam(name = "showInViewPager")
    private boolean showInViewPager = false;
    @RouteParam(name = "selfVideo")
    private String selfVideoModel = "0";
    @RouteParam(name = "hideCreateEntrance")
    private boolean mHideCreateEntrance = false;
    /**
     * 是否是自己的视频
     */
    private boolean isSelfVideo;
    private boolean isGoodsVideo;//是否是商品视频
    /**
     * True when videoPageType is "2"; such pages skip the cached list in handleJumpData and hide
     * the red package entrance.
     */
    private boolean isUserStoryVideo;
    @RouteParam(name = "topicId")
    private String mTopicId;
    @RouteParam(name = "topicFrom")
    private String mTopicFrom;
    @RouteParam(name = "topicSort")
    private String mTopicSort;


    /*************通用参数***********************/
    @RouteParam(name = "anchorVideoId")
    private String mAnchorVideoId;// 跳转到哪个视频
    @RouteParam(name = "anchorInfoId")
    private String mAnchorInfoId;// 跳转到哪个视频
    @RouteParam(name = "loginUserId")
    private String mLoginedUid;// 登陆uid
    @RouteParam(name = "requestCode")
    private int mRequestCode;// 请求code
    @RouteParam(name = "commonParams")
    private String mRequestCommonParams;// 请求公共参数
    @RouteParam(name = "requestUrl")
    private String mRequestUrl;// 更多列表请求url

    @RouteParam(name = "initVideoId")
    private String mInitVideoId; // 初始化视频id
    @RouteParam(name = "initInfoId")
    private String mInitInfoId; // 初始化

    /************** 个人页短视频 *************/
    @RouteParam(name = "userId")
    private String mUserId; // 用户uid


    private String reportJumpUrl;
    /****************** 业务参数 *******************/
    private static final int MAX_WORD_NUM = 40; // 留言文字的限定值

    /**
     * 直接播放的视频的在视频批次数据中的index
     */
    private int mInitVideoPosition;
    private ZZSimpleDraweeView mSdvVideoCover;
    private ZZSimpleDraweeView mSdvVideoLoading;
    /**
     * presenter
     */
    private IShortVideoDetailContract.Presenter mPresenter;
    /**
     * 展示数据源
     */
    private List<ShortVideoItemVo> mVideoListData = new ArrayList<>();
    /**
     * 默认Placeholder布局
     */
    private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;
    /**
     * 当前选中的视频position
     */
    private int mCurrentSelectedPosition = -1;
    private View mCurrentItemView;
    private ShortVideoItemVo mCurrentShortVideoItemVo;
    private ShortVideoDetailAdapter.DetailViewHolder mCurrentViewHolder;
    /**
     * 当前播放的视频url
     */
    private String mCurrentPlayUrl = null;
    /**
     * Reset to 0 when playVideo switches to a different URL and incremented each time progress
     * jumps backwards. PLAY_BEGIN resumes the red packet countdown only at loop 0, and the
     * countdown is paused when the first loop is counted.
     */
    private int mCurrentPlayLoop = 0;
    /**
     * 标识是否还需要继续加载更多
     */
    private boolean mCanLoadMore = true;
    /**
     * 标识是否需要等待登陆成功后才能进行下一步操作
     */
    private boolean mNeedWaitGetUidCallBack = false;

    /**
     * Assigned by reference from ShortVideoCache.items in handleJumpData, so the clear and addAll
     * calls in handleShortVideoSuccessData change that cached list as well; finish() hands the
     * same list back through the cache.
     */
    private List<ShortVideoItemVo> mCloneVideoListData; // 备份一份当前的视频列表

    /**
     * 最后一次更多列表接口返回的纯数据偏移量，用于区分第一次（=-2）,第N次（!=-2）
     */
    private String mLastOffset = "-2";
    private IOverScrollDecor mVertOverScrollEffect;
    /**
     * 是否是自动播放，标记位
     */
    private boolean mSelectAutoPlay = false;
    /**
     * Lets isAutoPlay show the mobile-data toast only once per fragment.
     */
    private boolean autoTipFlag = true;
    /**
     * Set on PLAY_BEGIN so the first PLAY_PROGRESS event after it is skipped by the loop and stall
     * accounting.
     */
    private boolean removeOneEvent;

    // 附属信息（广告位）相关
    private ShortVideoTimeController mTimeController;
    /**
     * Set to 3000 in onCreate and compared with player progress in milliseconds, so the big
     * appendage view appears after 3 seconds of playback.
     */
    private int mShowBigAppendageTime;
    /**
     * Ids of videos whose big appendage view has been shown; at most three are collected, after
     * which dealShortVideoAppendageTimer stops showing it.
     */
    private List<String> mShowBigSpaceIds;
    /**
     * Video id recorded by onSwitchAppendageTimeNotify; when playVideo returns to that video it
     * hides the big appendage view.
     */
    private String showBigAppendageVideoId;

    private SVDialogLifeCallbackManager mFragmentLifeCallbackManager;

    //虚拟键盘关联的布局
    private KPSwitchPanelLinearLayout mVirtualPanelLayout;
    //用来获取软键盘状态
    private SoftKeyboardStateHelper mKeyboardStateHelper;
    //软键盘状态的监听者
    private SoftKeyboardStateHelper.SoftKeyboardStateListener mListener;
    /**
     * Returned by KeyboardUtil.attach and kept so onDestroy can detach the same listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardGlobalLayoutListener;
    // 键盘高度
    private int mKeyboardHeight;
    private ZZView mCommentCoverView;
    private ZZTextView mBottomKeyBoardPlaceHolder;
    // 底部评论输入layout
    private ZZLinearLayout mLayoutBottomComment;

    private ZZTextView mTvAddComment;
    private ZZEditText mEtAddComment;
    private ZZButton mBtnSend;
    private ZZMorePopWindow mMorePopWindow;
    private ZZRelativeLayout mRlPopGuide;
    private ZZTextView mTvBottomTip;
    private ZZRelativeLayout mRlHeadBar;
    private ZZTextView tvDeleteShortVideo;
    private ZZTextView tvReportShortVideo;

    private String mInputCommentDesc;
    //如果是未登陆，存住之前的信息，再次返回进行后续处理
    private int mWaitLoginPosition;
    /**
     * 1 means a like waits for login and 2 means a follow; onLoginSuccess replays it only if the
     * user is still on mWaitLoginPosition.
     */
    private int mWaitLoginType;
    private ShortVideoItemVo mWaitLoginShortVideoItemVo;
    /**
     * -1 means setVolume has saved no volume, so recoveryVolume does nothing.
     */
    private int currentVolume = -1;
    private boolean mIsVisibleToUser = false;
    /**
     * 0 means muted: isMute and getMuteState both return true only for 0.
     */
    private int muteState = 0;
    /**
     * False only while the volume ramp of setVolume runs; onDestroy restores the saved volume when
     * it is still false.
     */
    public boolean isVolumeRecovery = true;

    /**
     * Called with each progress timestamp of the current player and takes exactly one of three
     * branches: goods videos use the infoId-keyed big view, items with a valid adInfo run the
     * two-stage ShortVideoTimeController, and others fall back to the attach tip with a vid-keyed
     * big view.
     */
    private void dealShortVideoAppendageTimer(long time) {
        ShortVideoAppendageVo videoAppendageVo = getVideoAppendageVo(mCurrentShortVideoItemVo);
        //商品视频
        if (isGoodsVideo && videoAppendageVo != null) {
            String infoId = mCurrentShortVideoItemVo.shortVideoInfo != null
                    ? mCurrentShortVideoItemVo.shortVideoInfo.infoId : null;
            // Created lazily because both the goods branch and the attach tip branch share the
            // list.
            if (mShowBigSpaceIds == null) {
                mShowBigSpaceIds = new ArrayList<>();
            }
            // Example: time 3200 with mShowBigAppendageTime 3000, two ids recorded and this infoId
            // new, so the view is shown and the id added; a later video finding three ids skips. A
            // null infoId is recorded like any other value.
            if (time >= mShowBigAppendageTime && UtilRegistry.getCollectionUtil().getSize(mShowBigSpaceIds) < 3 &&
                    !mShowBigSpaceIds.contains(infoId)) {
                //显示底部商品大广告位
                if (mCurrentViewHolder == null) {
                    // mCurrentViewHolder can still be null when playVideo ran before the page's
                    // holder was laid out, so it is looked up again here.
                    mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
                }
                if (mCurrentViewHolder != null) {
                    mCurrentViewHolder.showBigAppendageView(true);
                    mShowBigSpaceIds.add(infoId);
                    trace("PageShortVideoDetail", "adInfoModuleShow", "adType", "1", "activityType", "1");
                }
            }
            // Goods videos return here even when they also carry a valid adInfo, so the timer
            // controller is not advanced for them.
            return;
        }
        if (videoAppendageVo != null && videoAppendageVo.isValid()) {
            // 按播放进度推进两段展示计时，第二段结束时通知切换
            ShortVideoTimeController timeController = mTimeController;
            // isPaused is set by appendage clicks and cleared by playVideo, so navigating away
            // from an appendage freezes both stages.
            if (!timeController.isPaused) {
                boolean secondStageFinished = timeController.isFinished;
                // Work continues while the second stage is unfinished or the first has not
                // switched; a timestamp of 0 is skipped so a reset does not count as progress.
                if ((!secondStageFinished || !timeController.isAppendageSwitched) && time != 0L) {
                    long lastProgressMs = timeController.appendageTime;
                    long elapsed;
                    // Elapsed time is the step since the previous progress value; when progress
                    // goes backwards because the video looped, the new timestamp itself is used.
                    // Example: last 4000, now 4500 gives 500; last 9800, now 300 gives 300.
                    if (time >= lastProgressMs) {
                        elapsed = time - lastProgressMs;
                    } else if (time < lastProgressMs) {
                        elapsed = time;
                    } else {
                        elapsed = 0L;
                    }
                    if (!timeController.isAppendageSwitched) {
                        // First stage: startTime counts down; once it reaches zero or below the
                        // appendage is marked switched and the next events feed the second stage.
                        if ((timeController.startTime -= elapsed) <= 0L) {
                            timeController.isAppendageSwitched = true;
                        }
                    } else if (!secondStageFinished && timeController.isAppendageEnabled
                            && (timeController.endTime -= elapsed) <= 0L) {
                        timeController.isFinished = true;
                        ShortVideoTimeController.ISwitchAppendageTimeListener listener = timeController.switchAppendageTimeListener;
                        if (listener != null) {
                            listener.onSwitchAppendageTimeNotify();
                        }
                    }
                    // Stored after both stages so the next event measures its step from this
                    // timestamp.
                    timeController.appendageTime = time;
                }
            }
            return;
        }
        // Third branch, reached only when neither goods nor a valid adInfo applies.
        AttachInfoTipVo attachInfoTipVo = getAttachInfoTipVo(mCurrentShortVideoItemVo);
        if (attachInfoTipVo == null) {
            return;
        }
        String vid = mCurrentShortVideoItemVo.shortVideoInfo != null
                ? mCurrentShortVideoItemVo.shortVideoInfo.vid : null;

        if (mShowBigSpaceIds == null) {
            mShowBigSpaceIds = new ArrayList<>();
        }
        // Unlike the goods branch this one also waits while the timer controller is paused, and it
        // keys the shown-ids list by vid.
        if (time >= mShowBigAppendageTime && UtilRegistry.getCollectionUtil().getSize(mShowBigSpaceIds) < 3 &&
                !mShowBigSpaceIds.contains(vid)
                && !mTimeController.isPaused) {
            //显示底部商品大广告位
            if (mCurrentViewHolder == null) {
                mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
            }
            if (mCurrentViewHolder != null) {
                mCurrentViewHolder.showBigAppendageView(true);
                mShowBigSpaceIds.add(vid);
                String infoId = attachInfoTipVo.attachInfo != null ? attachInfoTipVo.attachInfo.infoId : null;
                trace("PageShortVideoDetail", "adInfoModuleShow", "adType", "1", "infoId", infoId, "activityType", "2");
            }
        }
    }


    /**
     * The clicked view's tag picks the action: an appendage tag routes to its jumpUrl, an attach
     * tip of type "2" routes to its jumpUrl, and type "1" opens the goods pop. Each route pauses
     * the timer controller first, and the click trace is sent at the end.
     */
    private void dealSmallAppendageClick(View view, ShortVideoInfo data) {

        if (PatchProxy.proxy(new Object[]{view, data}, this, changeQuickRedirect, false, 86856, new Class[]{View.class, ShortVideoInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Defaults for the click trace; activityType becomes "1" for appendages, stays "2" for
        // attach tips and becomes null for any other tag.
        String adType = "0";
        String adInfoId = null;
        String clickType = null;
        String activityType = "2";

        if (view.getTag() instanceof ShortVideoAppendageVo) {


            ShortVideoAppendageVo shortVideoAppendageVo = (ShortVideoAppendageVo) view.getTag();
            // Pausing before navigation keeps dealShortVideoAppendageTimer from advancing while
            // the user is away; playVideo clears the pause later.
            mTimeController.isPaused = true;

            RouteHelper.parseRouteBusFromString(shortVideoAppendageVo.jumpUrl).navigate(view.getContext());

            activityType = "1";

        } else {

            if (view.getTag() instanceof AttachInfoTipVo) {
                AttachInfoTipVo tag = (AttachInfoTipVo) view.getTag();
                clickType = tag.type;
                if ("2".equals(clickType)) {
                    //点击短视频URL
                    mTimeController.isPaused = true;

                    RouteHelper.parseRouteBusFromString(tag.jumpUrl).navigate(view.getContext());

                } else if ("1".equals(tag.type)) {
                    //直接点击商品视频，弹商品信息浮层
                    if (data == null || TextUtils.isEmpty(data.vid)) {
                        return;
                    }
                    mTimeController.isPaused = true;

                    // Fetches the goods list asynchronously; showAttachGoodInfoPop opens the
                    // dialog when the response arrives.
                    requestAttachGoodInfos(data.vid);
                    AttachGoodInfoVo attachInfo = tag.attachInfo;
                    if (attachInfo != null) {
                        adInfoId = attachInfo.infoId;
                    }
                }
            } else {
                activityType = null;
            }
        }
        trace("PageShortVideoDetail", "adInfoModuleClick", "adType",
                adType, "infoId", adInfoId, "clickType", clickType, "activityType", activityType);
    }

    /**
     * Sends the delete request for the current item's vid with the page marked busy; every
     * response path clears busy, and success also toasts, dispatches "deleteVideoSuccess" to the
     * main module and finishes the activity.
     */
    private void deleteVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86820, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        setOnBusy(true, false);

        String shortVideo = null;
        if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.shortVideoInfo != null) {
            shortVideo = mCurrentShortVideoItemVo.shortVideoInfo.vid;
        }

        DeleteVideo deleteVideo = HttpRequestBuilder
                .create()
                .createEntity(DeleteVideo.class);
        // 设置要删除的视频 id
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shortVideo}, deleteVideo, DeleteVideo.changeQuickRedirect, false, 87080, new Class[]{String.class}, DeleteVideo.class);
        if (result.isSupported) {
            deleteVideo = (DeleteVideo) result.result;
        } else {
            HttpRequestBuilder entity = deleteVideo.entity;
            if (entity != null) {
                entity.addParam("vid", shortVideo);
            }
        }
        deleteVideo
                .send(getCancellable(), new IReqWithEntityCaller() {
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 86891, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        ZLog.infoFormat(TAG, "DeleteShortVideoReq onError: " + (task == null ? null : task.getCacheKey()));
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, task}, this, changeQuickRedirect, false, 86890, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // A blank or missing respMsg falls back to a fixed failure text; otherwise
                        // the server message is shown.
                        if (httpResponse2 == null || UtilRegistry.getStringUtil().isNullOrEmpty(httpResponse2.respMsg, true)) {
                            Toaster.makeWithStyle("删除失败", ToastStyle.FAILURE).show();
                        } else {
                            Toaster.makeWithStyle((httpResponse2.respMsg), ToastStyle.FAILURE).show();
                        }
                        ZLog.infoFormat(TAG, "DeleteShortVideoReq onFail: " + (httpResponse2 == null ? null : (httpResponse2.respMsg + "," + httpResponse2.respCode)));
                    }

                    @Override
                    public void onSuccess(Object object, RequestTask task) {

                        if (PatchProxy.proxy(new Object[]{object, task}, this, changeQuickRedirect, false, 86892, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        DeleteShortVideoVo pojo = (DeleteShortVideoVo) object;
                        if (PatchProxy.proxy(new Object[]{pojo, task}, this, changeQuickRedirect, false, 86889, new Class[]{DeleteShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // The server tip, when present, replaces the fixed success text.
                        if (pojo == null || UtilRegistry.getStringUtil().isNullOrEmpty(pojo.getTip(), true)) {
                            Toaster.makeWithStyle("删除成功", ToastStyle.SUCCESS).show();
                        } else {
                            Toaster.makeWithStyle((pojo.getTip()), ToastStyle.SUCCESS).show();
                        }

                        // Dispatched before finishing so other screens can react to the deletion
                        // while this page closes.
                        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                        apiRequest.module = "main";
                        apiRequest.target = "shortVideo";
                        apiRequest.action = "deleteVideoSuccess";
                        apiRequest.dispatch();

                        getActivity().finish();

                    }
                });
    }

    /**
     * @param visible 是否显示loading圆圈
     */
    private void enableShowVideoLoading(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86806, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mSdvVideoLoading == null) {
            return;
        }

        // The controller was built in initView; its animatable can be null, so both branches check
        // it before start or stop.
        DraweeController controller = mSdvVideoLoading.getController();
        Animatable animatable = controller.getAnimatable();

        // A current item that ShortVideoTextUtil.isNormal rejects never shows the spinner, so a
        // show request for it is turned into a hide.
        boolean normal = ShortVideoTextUtil.isNormal(mCurrentShortVideoItemVo != null ? mCurrentShortVideoItemVo.shortVideoInfo : null);
        if (visible && normal) {
            mSdvVideoLoading.setVisibility(View.VISIBLE);
            if (animatable != null) {
                animatable.start();
            }
        } else {
            if (animatable != null) {
                animatable.stop();
            }
            mSdvVideoLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Returns the index in dataList of the item matching the anchor id, or -1 when the list is
     * empty, both anchor ids are blank or nothing matches. Goods pages match mAnchorInfoId against
     * infoId and others match mAnchorVideoId against vid.
     */
    private int getAnchorVideoPosition(ArrayList<ShortVideoItemVo> dataList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 86809, new Class[]{ArrayList.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        int anchorIndex = -1;
        //查找锚点视频位置
        if (!UtilRegistry.getCollectionUtil().isEmpty(dataList) && (!TextUtils.isEmpty(mAnchorVideoId) || !TextUtils.isEmpty(mAnchorInfoId))) {
            // The loop does not break, so when several items match the last one wins; indexOf then
            // gives the first index holding that same object.
            for (ShortVideoItemVo itemVo : dataList) {
                if (itemVo != null && itemVo.isShortVideoType() && itemVo.shortVideoInfo != null) {
                    if (isGoodsVideo) {
                        if (!TextUtils.isEmpty(mAnchorInfoId) && UtilRegistry.getStringUtil().isEqual(mAnchorInfoId, itemVo.shortVideoInfo.infoId)) {
                            anchorIndex = dataList.indexOf(itemVo);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mAnchorVideoId) && UtilRegistry.getStringUtil().isEqual(mAnchorVideoId, itemVo.shortVideoInfo.vid)) {
                            anchorIndex = dataList.indexOf(itemVo);
                        }
                    }
                }
            }
        }
        return anchorIndex;
    }

    private AttachInfoTipVo getAttachInfoTipVo(ShortVideoItemVo shortVideoItemVo) {
        return shortVideoItemVo != null ? shortVideoItemVo.attachInfoTip : null;
    }

    /**
     * Maps each non-null server pop item to a window item (title, operate id from postId, jump
     * URL); when the server list is missing or empty a single report entry is built instead, with
     * needLogin set to false.
     */
    private List<MorePopWindowItemVo> getDefaultPopupWindowData(VideoDetailMoreInfoVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 86831, new Class[]{VideoDetailMoreInfoVo.class}, List.class);
        if (result.isSupported) {
            return (List<MorePopWindowItemVo>) result.result;
        }

        List<MorePopWindowItemVo> dataList = new ArrayList<>();

        if (vo != null && !UtilRegistry.getCollectionUtil().isEmpty(vo.getPopItems())) {
            List<VideoDetailPopItemsVo> items = vo.getPopItems();

            for (VideoDetailPopItemsVo item : items) {
                if (item != null) {
                    MorePopWindowItemVo itemVo = new MorePopWindowItemVo();
                    itemVo.setTitle(item.getTitle());
                    itemVo.setOperateId(item.getPostId());
                    itemVo.setJumpUrl(item.getUrl());
                    dataList.add(itemVo);
                }
            }

        } else {

            //举报
            MorePopWindowItemVo window2 = new MorePopWindowItemVo();
            window2.setTitle("视频举报");
            window2.setOperateId("videoReport");
            window2.setNeedLogin(false);
            dataList.add(window2);

        }
        return dataList;

    }


    private String getFrom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86861, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Null, empty or blank mFrom is reported as "0".
        if (UtilRegistry.getStringUtil().isNullOrEmpty(mFrom, true)) {
            return "0";
        }
        return mFrom;

    }

    private String getReportFrom() {
        return reportFrom;
    }

    private ShortVideoAppendageVo getVideoAppendageVo(ShortVideoItemVo shortVideoItemVo) {
        return (shortVideoItemVo != null && shortVideoItemVo.shortVideoInfo != null) ? shortVideoItemVo.shortVideoInfo.adInfo : null;
    }

    /**
     * Loads the more-info config and shows the popup below anchor, unless callbacks are cancelled
     * or anchor is null.
     */
    private void handleHeadBarMoreClick(final android.view.View anchor) {
        if (PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 86829, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasCancelCallback() && anchor != null) {
            VideoDetailMoreInfoCacheManager.getInstance().loadVideoDetailMoreInfo(
                    new VideoDetailMoreInfoCacheManager.ILoadVideoDetailMoreInfoListener() {
                        @Override
                        public void loadVideoDetailMoreNotify(VideoDetailMoreInfoVo vo) {
                            if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 86893, new Class[]{VideoDetailMoreInfoVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The window is created once, on the first load, so later loads reuse
                            // the items built from that first response.
                            if (mMorePopWindow == null) {
                                mMorePopWindow = new ZZMorePopWindow(getActivity(), getDefaultPopupWindowData(vo), 701);
                                mMorePopWindow.itemClickListener = new ZZMorePopWindow.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(MorePopWindowItemVo itemVo) {
                                        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 86894, new Class[]{MorePopWindowItemVo.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        preExecuteMoreItem(itemVo);
                                    }
                                };
                            }

                            if (mMorePopWindow != null) {
                                // The x offset combines the negative popup width, half the anchor
                                // width and 22 dp through StringUtils2, and the y offset combines
                                // 13 dp with -16, so the popup is shifted relative to the anchor
                                // rather than aligned to its left edge.
                                int xOffset = -mMorePopWindow.getWidth();
                                xOffset = StringUtils2.dpPlusInt(22.0F, anchor.getMeasuredWidth() / 2 + xOffset);
                                int yOffset = StringUtils2.dpMinusFromInt(13.0F, -16);
                                mMorePopWindow.showAsDropDown(anchor, xOffset, yOffset);
                            }
                        }
                    });
        }
    }

    /**
     * Called from onCreate before any view exists: copies video items from the cached list into
     * mVideoListData and records in mInitVideoPosition which one to open first.
     */
    private void handleJumpData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86797, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The cached list is taken only when the page was reached through a route, is not a
        // user-story page and is not a single-video page; otherwise mCloneVideoListData keeps
        // whatever it held.
        if (RouteHelper.getRouteBusFromBundle(getArguments()) != null
                && !"2".equals(videoType)
                && !isSingleVideoType()) {
            mCloneVideoListData = ShortVideoCache.items;
        }

        if (!UtilRegistry.getCollectionUtil().isEmpty(mCloneVideoListData)) {
            ShortVideoItemVo videoItemVo = ShortVideoCache.currentItem;
            // -1 when there is no cached current item or it is not in the list; then the start
            // position is found by id instead of by identity.
            int shortCurrentItemPosition = videoItemVo != null ? mCloneVideoListData.indexOf(videoItemVo) : -1;
            for (int i = 0; i < mCloneVideoListData.size(); i++) {
                ShortVideoItemVo itemVo = UtilRegistry.getCollectionUtil().getItem(mCloneVideoListData, i);
                if (itemVo != null && itemVo.isShortVideoType()) {
                    // Example: list [A video, B non-video, C video] with current item C; A is
                    // added at 0, B is skipped, and C gets mInitVideoPosition 1 because the size
                    // is read before C is added.
                    if (shortCurrentItemPosition == -1) {

                        if (isGoodsVideo) {
                            if (itemVo.shortVideoInfo != null && UtilRegistry.getStringUtil().isEqual(mInitInfoId, itemVo.shortVideoInfo.infoId)) {
                                mInitVideoPosition = mVideoListData.size();
                            }
                        } else {
                            if (itemVo.shortVideoInfo != null && UtilRegistry.getStringUtil().isEqual(mInitVideoId, itemVo.shortVideoInfo.vid)) {
                                mInitVideoPosition = mVideoListData.size();
                            }
                        }
                    } else if (videoItemVo == itemVo) {
                        mInitVideoPosition = mVideoListData.size();
                    }

                    mVideoListData.add(itemVo);
                }
            }
        }

        // Cleared so a later page does not start from this page's current item.
        ShortVideoCache.currentItem = null;

        if (isSingleVideoType()) {   //单视频页不再加载下一页的数据
            mCanLoadMore = false;
        }
    }


    private void handleKeyboardClose() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86838, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Only hides the comment bar and its cover while the page is still alive; called from the
        // keyboard-closed callback set up in initKeyboard.
        if (!hasCancelCallback() && !getActivity().isFinishing()) {

            if (mLayoutBottomComment != null && mLayoutBottomComment.getVisibility() == View.VISIBLE) {
                mLayoutBottomComment.setVisibility(View.GONE);
            }
            if (mCommentCoverView != null && mCommentCoverView.getVisibility() == View.VISIBLE) {
                mCommentCoverView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 视频播放管理
     */
    private void handlePlayMode(ZZImageView imageView) {
        if (PatchProxy.proxy(new Object[]{imageView}, this, changeQuickRedirect, false, 86850, new Class[]{ZZImageView.class}, Void.TYPE).isSupported) {
            return;
        }

        // Needs a page view and a player; the pause icon is looked up in the current page when the
        // caller passes none.
        if (mCurrentItemView == null || mTXVodPlayer == null) {
            return;
        }
        ZZImageView ivPauseView = imageView;
        if (ivPauseView == null) {
            ivPauseView = (ZZImageView) mCurrentItemView.findViewById(R.id.iv_play_pause);
        }
        // mSelectAutoPlay is set by the mobile-data dialog: true resumes and hides the icon, false
        // pauses and shows it.
        if (mSelectAutoPlay) {
            // 继续播放
            mTXVodPlayer.resume();
            ivPauseView.setVisibility(View.GONE);
        } else {
            // 暂停播放
            mTXVodPlayer.pause();
            ivPauseView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理视频播放的相关逻辑
     */
    private void handlePlayTimeReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: one detected loop of a 6 s video gives playTimeMs 6000; with progress 1200 and
        // pause 0 the total is 7200 ms and is reported as 7.2.
        playTimeMs = playTimeMs + mCurrentPlayProgressMs - mPauseProgressMs;
        // Totals under 2500 ms are dropped without a trace, but the counters are still reset
        // below.
        if (playTimeMs >= 2500) {
            if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.shortVideoInfo != null) {
                String type = null;
                String attachInfoId = null;
                AttachGoodInfoVo attachGoodInfoVo = null;
                AttachInfoTipVo infoTipVo = mCurrentShortVideoItemVo.attachInfoTip;
                if (infoTipVo != null) {
                    type = infoTipVo.type;
                    attachGoodInfoVo = infoTipVo.attachInfo;
                }
                if (attachGoodInfoVo != null) {
                    attachInfoId = attachGoodInfoVo.infoId;
                }
                trace("PageShortVideoDetail", "videoDetailVideoPlayTime",
                        "totalTime", playTimeMs / 1000d + "",
                        "currentTime", mCurrentPlayProgressMs / 1000d + "",
                        "videoDuration", videoDuration + "",
                        "viewCount", mCurrentShortVideoItemVo.shortVideoInfo.viewCount,
                        "likeCount", mCurrentShortVideoItemVo.shortVideoInfo.likeCount,
                        "commentCount", mCurrentShortVideoItemVo.shortVideoInfo.commentCount + "",
                        "attachType", type,
                        "attachInfoId", attachInfoId,
                        "mute", isMute() ? "1" : "0");
            }
        }
        // Zeroed in every case, so callers that need these values, such as playVideo, must read
        // them before calling.
        playTimeMs = 0;
        mPauseProgressMs = 0;
        videoDuration = 0;
    }

    /**
     * 处理全面屏适配
     */
    private void handleScreenAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks displays whose height-to-width ratio is at least 1.87 as needing the black bottom
        // bar.
        int height = UtilRegistry.device().getDisplayHeight();
        int width = UtilRegistry.device().getDisplayWidth();
        // A zero width cannot be divided by, so it is treated as needing the bar.
        if (width == 0) {
            mIsNeedBlackBottomBar = true;
            return;
        }
        // Example: 1080 x 2160 gives 2.0, which is at least 1.87, so the flag is set; 1080 x 1920
        // gives about 1.78 and leaves it unchanged.
        double ratio = height * 1.0 / width * 1.0;
        double standardRatio = 1.87;
        if (ratio >= standardRatio) {
            mIsNeedBlackBottomBar = true;
        }
    }

    /**
     * 评论组件初始化
     *
     * @param view 主视图
     */
    private void initAddComment(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86835, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tapping the cover behind the comment bar hides the keyboard, the bar and the cover
        // together.
        mCommentCoverView = view.findViewById(ResourceIds.comment_cover_view);
        mCommentCoverView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                KeyboardUtil.hideKeyboard(mEtAddComment);
                mLayoutBottomComment.setVisibility(View.GONE);
                mCommentCoverView.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mEtAddComment = view.findViewById(ResourceIds.ev_add_comment);
        mLayoutBottomComment = view.findViewById(ResourceIds.layout_bottom_comment);
        // Goods videos use a different hint text.
        if (isGoodsVideo) {
            mEtAddComment.setHint(StringRes2.detail_comment_hint_text_goods);
        } else {
            mEtAddComment.setHint(StringRes2.detail_comment_hint_text);
        }
        mEtAddComment.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 86897, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s == null) {
                    return;
                }
                // Trimmed text over 40 characters is cut to 40 and re-set; setText fires this
                // watcher again, which then finds 40 characters and passes. The cursor moves to
                // the end and the stored text is re-read.
                mInputCommentDesc = s.toString().trim();
                if (mInputCommentDesc.length() > 40) {
                    Toaster.makeWithStyle(isGoodsVideo ? "留言不能超过40个字" : "评论不能超过40个字", ToastStyle.DEFAULT).show();
                    mEtAddComment.setText(mInputCommentDesc.substring(0, 40));
                    mEtAddComment.setSelection(mEtAddComment.getText().length());
                    mInputCommentDesc = mEtAddComment.getText().toString().trim();
                }
                // Send is enabled only for non-blank text, so whitespace alone keeps it disabled.
                if (UtilRegistry.string().isNullOrEmpty(mInputCommentDesc, true)) {
                    mBtnSend.setEnabled(false);
                } else {
                    mBtnSend.setEnabled(true);
                }
            }
        });
        mEtAddComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86898, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (!hasFocus) {
                    return;
                }
                // On gaining focus, existing text is re-set with the cursor at the end, and send
                // is enabled to match.
                if (!UtilRegistry.string().isNullOrEmpty(mEtAddComment.getText().toString(), true)) {
                    mEtAddComment.setText(mEtAddComment.getText().toString());
                    mEtAddComment.setSelection(mEtAddComment.getText().length());
                    mBtnSend.setEnabled(true);
                } else {
                    mBtnSend.setEnabled(false);
                }
            }
        });
        mBtnSend = view.findViewById(ResourceIds.btn_send);
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86899, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Each early return still calls onClickEventExit so it pairs with the
                // onClickEventEnter above.
                if (mCurrentShortVideoItemVo == null || UtilRegistry.string().isNullOrEmpty(mInputCommentDesc, true)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                ShortVideoInfo shortVideoInfo = mCurrentShortVideoItemVo.shortVideoInfo;
                if (shortVideoInfo == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (shortVideoInfo.userInfo == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The presenter sends the comment; clearing the field then runs the watcher, which
                // disables send again.
                mPresenter.handleAddComment(shortVideoInfo, mInputCommentDesc);
                mEtAddComment.setText("");
                KeyboardUtil.hideKeyboard(mEtAddComment);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 初始化引导数据
     */
    private void initGuideData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both flags come from preferences; full-screen pages treat the comment guide as already
        // shown.
        isAlreadyShowCommentGuide = ((SharePreferenceStore) UtilRegistry.sharePreference).getBoolean(commentGuideSpKey, false);
        isAlreadyShowFollowGuide = ((SharePreferenceStore) UtilRegistry.sharePreference).getBoolean(followGuideSpKey, false);
        if (fullScreen) {
            isAlreadyShowCommentGuide = true;
        }
    }

    /**
     * 键盘展开收起的监听
     */
    private void initKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard helpers need an activity, so without one nothing is hooked.
        if (getActivity() == null) {
            return;
        }
        // A placeholder panel is created when none exists because KeyboardUtil.attach needs a
        // panel view.
        if (mVirtualPanelLayout == null) {
            mVirtualPanelLayout = new KPSwitchPanelLinearLayout(getContext());
        }
        // The returned listener is kept so onDestroy can pass the same one to KeyboardUtil.detach.
        mKeyboardGlobalLayoutListener = KeyboardUtil.attach(getActivity(), mVirtualPanelLayout, new KeyboardUtil.OnKeyboardShowingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86900, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                printLog("onKeyboardShowing: " + isShowing + "      getKeyboardHeight: " + KeyboardUtil.getKeyboardHeight(getActivity()));
                // Keyboard hidden: the comment bar and its cover are hidden. Keyboard shown: only
                // when the bar is visible is the bottom placeholder resized to the current
                // keyboard height.
                if (!isShowing) {
                    mLayoutBottomComment.setVisibility(View.GONE);
                    mCommentCoverView.setVisibility(View.GONE);
                } else {
                    if (mLayoutBottomComment == null || mLayoutBottomComment.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    if (mKeyboardHeight != KeyboardUtil.getKeyboardHeight(getActivity())) {
                        mKeyboardHeight = KeyboardUtil.getKeyboardHeight(getActivity());
                        mBottomKeyBoardPlaceHolder.setHeight(mKeyboardHeight);
                    }
                }
            }
        });

        // Closing the keyboard is handled by handleKeyboardClose; the opened callback does
        // nothing.
        mKeyboardStateHelper = new SoftKeyboardStateHelper(getActivity());
        mListener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86902, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                handleKeyboardClose();
            }
        };

        // onDestroy removes this listener again through mKeyboardStateHelper.
        mKeyboardStateHelper.addSoftKeyboardStateListener(mListener);
    }

    /**
     * 相关引导
     */
    private void initPopGuide(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86807, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Own videos never get the swipe guide.
        if (isSelfVideo) {
            return;
        }
        // Needs at least two items to swipe between; at this point the list only holds what
        // handleJumpData took from the cache.
        if (UtilRegistry.array().getSize(mVideoListData) >= 2) {
            // The flag is written right after the guide is shown, so it appears once per install
            // until the preference is cleared.
            if (!((SharePreferenceStore) UtilRegistry.sharePreference).getBoolean("guide_video_look_tip", false)) {
                mRlPopGuide = view.findViewById(ResourceIds.rl_pop_guide);
                mRlPopGuide.setVisibility(View.VISIBLE);
                trace("PageShortVideoDetail", "shortVideoDetailGuideShow");
                ((SharePreferenceStore) UtilRegistry.sharePreference).setBoolean("guide_video_look_tip", true);
                ImageView mIvMoveHand = view.findViewById(ResourceIds.iv_move_hand);
                // Moves the hand from its current translationY up by 160 dp over 1500 ms,
                // restarting endlessly until the guide is tapped.
                ObjectAnimator mMoveHandAnim = ObjectAnimator.ofFloat(mIvMoveHand, "translationY", mIvMoveHand.getTranslationY(), -UtilRegistry.math().dp2px(160.0F));
                mMoveHandAnim.setDuration(1500);
                mMoveHandAnim.start();
                mMoveHandAnim.setRepeatCount(ValueAnimator.INFINITE);
                mMoveHandAnim.setRepeatMode(ValueAnimator.RESTART);
                mRlPopGuide.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86928, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        trace("PageShortVideoDetail", "shortVideoDetailGuideClick");
                        // Tapping removes the guide from its parent and ends the endless
                        // animation.
                        ViewGroup parent = (ViewGroup) mRlPopGuide.getParent();
                        if (null != parent) {
                            parent.removeView(mRlPopGuide);
                        }
                        if (null != mMoveHandAnim) {
                            mMoveHandAnim.end();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }
    }
    /**
     * Assigned by onCreateView before initView runs, so the full-screen background color can be
     * applied to it.
     */
    private View mRootView;
    /**
     * Binds the header bar, report and delete buttons, loading spinner, pull-to-refresh list,
     * placeholder, adapter and pager listener; onCreateView calls it before any data is bound.
     */
    private void initView(View inflate) {
        if (PatchProxy.proxy(new Object[]{inflate}, this, changeQuickRedirect, false, 86801, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        mRlHeadBar = (ZZRelativeLayout) inflate.findViewById(R.id.rl_head_bar);
        mBottomKeyBoardPlaceHolder = (ZZTextView) inflate.findViewById(R.id.bottom_key_board_place_holder);
        ImageView ivBack = (ZZImageView) inflate.findViewById(R.id.iv_back);
        tvReportShortVideo = (ZZTextView) inflate.findViewById(R.id.tvReportShortVideo);
        tvDeleteShortVideo = (ZZTextView) inflate.findViewById(R.id.tvDeleteShortVideo);
        // Full-screen pages have no back button.
        if (!fullScreen) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86901,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            ivBack.setVisibility(View.GONE);
        }
        // Full-screen and own-video pages hide the report button; otherwise it is shown and its
        // link and label are loaded now and on each click.
        if (fullScreen || isSelfVideo) {
            tvReportShortVideo.setVisibility(View.GONE);
        } else {
            tvReportShortVideo.setVisibility(View.VISIBLE);
            tvReportShortVideo.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(final View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86919,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    setReportShortVideoInfo();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            setReportShortVideoInfo();
        }

        setDeleteBtnState(isSelfVideo);

        // With a translucent status bar the header bar gets a top margin equal to the status bar
        // height so it sits below it.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            StatusBarHelper.setStatusBarTranslucent(getActivity().getWindow());
            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) mRlHeadBar.getLayoutParams();
            linearLayoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }
        mSdvVideoLoading = (ZZSimpleDraweeView) inflate.findViewById(R.id.sdv_video_loading);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://" + UtilRegistry.getAppUtil().getAppName() + "/" + R.drawable.sv_video_loading))
                .setAutoPlayAnimations(true)
                .setOldController(mSdvVideoLoading.getController())
                .build();
        mSdvVideoLoading.setController(controller);
        mSdvVideoLoading.setVisibility(View.GONE);

        ptrView = inflate.findViewById(R.id.short_video_ptr);
        // Only full-screen pages allow pull-to-refresh from the top, with a black header and white
        // loading text.
        if (fullScreen) {
            ptrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            // black header style for the pull-to-refresh view
            if (!PatchProxy.proxy(new Object[0], ptrView, PullToRefreshShortVideoRecyclerView.changeQuickRedirect,
                    false, 88166, new Class[0], void.class).isSupported) {
                ptrView.getHeaderLayout().setBackgroundColor(Color.BLACK);
                View flInner = ptrView.getHeaderLayout().findViewById(R.id.fl_inner);
                if (flInner != null) {
                    flInner.setBackgroundColor(Color.BLACK);
                }
                TextView loadingText = (TextView) ptrView.getHeaderLayout().findViewById(R.id.ptr_loading_text);
                if (loadingText != null) {
                    loadingText.setTextColor(Color.WHITE);
                }
            }
            ptrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 86920,
                            new Class[]{PullToRefreshBase.class}, void.class).isSupported) {
                        return;
                    }
                    // Refresh asks for offset "0", which handleShortVideoSuccessData treats as a
                    // first page and uses to replace the list.
                    mPresenter.getShortVideoDetail(mVideoId, "0", mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
                }
            });
        } else {
            ptrView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        mRecyclerView = (RecyclerView) ptrView.getRefreshableView();
        mTvBottomTip = (ZZTextView) inflate.findViewById(R.id.tv_bottom_tip);
        mTvBottomTip.setText("");

        // The placeholder covers the list with empty and error states, but only single-video pages
        // switch it.
        mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getActivity());
        mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(0);
        PlaceHolderAttacher.attachToView(ptrView, mDefaultPlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 86921,
                        new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
                    return;
                }
                // Retry repeats the request with the current mOffset rather than starting over.
                mPresenter.getShortVideoDetail(mVideoId, mOffset, mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
            }
        });
        if (fullScreen && mRootView != null) {
            mRootView.setBackgroundColor(Color.BLACK);
        }

        // The layout manager shows one page at a time and reports page changes to the listener set
        // below.
        mLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ShortVideoDetailAdapter(mPresenter, this);
        mAdapter.setClickDetailItemListener(this);
        mAdapter.setUserStoryVideo(isUserStoryVideo);
        // The red package entrance is shown only outside user-story pages and when no userId was
        // routed.
        mAdapter.setShowRedPackageEntrance(!isUserStoryVideo && TextUtils.isEmpty(mUserId));
        mAdapter.setFullScreen(fullScreen);
        mAdapter.setShowComment(!isSelfVideo); // 如果是自己的详情页，不显示评论按钮
        mAdapter.setGoodsVideo(isGoodsVideo);
        mRecyclerView.setAdapter(mAdapter);

        // Overscroll is switched off on the adapter before the bounce decorator is attached;
        // onDestroy detaches the decorator.
        RecyclerViewOverScrollDecorAdapter adapter = new RecyclerViewOverScrollDecorAdapter(mRecyclerView);
        adapter.overScrollEnabled = false;
        mVertOverScrollEffect = new BounceEffectDecorator(adapter, 1.5F, 1.0F, -1.0F);

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Tracks the page before the first swipe; it is set to -2 once the red packet activity
            // has been handled, which turns the check below off.
            public int lastPosition = 0;

            @Override
            public void onInitComplete(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 86922,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                printLog("onInitComplete----position: " + position);
                // Child 0 is used because the pager layout holds the selected page as its first
                // child.
                playVideo(0, position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (PatchProxy.proxy(new Object[]{new Byte(isNext ? (byte) 1 : (byte) 0), new Integer(position)}, this,
                        changeQuickRedirect, false, 86923, new Class[]{boolean.class, int.class}, void.class).isSupported) {
                    return;
                }
                printLog("释放位置:" + position + " 下一页:" + isNext);
                // The page that scrolled away is handed to releaseVideo with its position.
                releaseVideo(position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(isBottom ? (byte) 1 : (byte) 0)}, this,
                        changeQuickRedirect, false, 86924, new Class[]{int.class, boolean.class}, void.class).isSupported) {
                    return;
                }
                printLog("选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // At the last page the end tip is shown and a non-preload page request is made;
                // loadMoreData replaces the tip with a loading text when it actually sends.
                if (isBottom) {
                    updateBottomTip("没有更多了~");
                    loadMoreData(false);
                } else {
                    updateBottomTip("");
                }

                playVideo(0, position);
                // Static swipe counter used by the follow guide condition in onPlayEvent.
                scanCount++;
                if (followAnimatorSet != null && followAnimatorSet.isRunning()) {
                    followAnimatorSet.cancel();
                }
                // Runs for the first swipe away from the start page. With no activity info
                // lastPosition just follows the page; with a type 0 activity, status 0 reports a
                // finish, status 1 reports an ignore, and lastPosition becomes -2 so this block
                // stops running.
                if (lastPosition >= 0 && position != lastPosition) {
                    RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
                    if (activityInfo == null) {
                        lastPosition = position;
                    } else if (activityInfo.getActivityInfo0() != null && activityInfo.getActivityType() == 0) {
                        switch (activityInfo.getActivityInfo0().getStatus()) {
                            case 0:
                                RedPacketManager.requestActivityInfo(null, "FINISH_ACTIVITY0_AND_SCROLL_VIDEO");
                                break;
                            case 1:
                                RedPacketManager.requestActivityInfo(null, "IGNORE_ACTIVITY0_AND_SCROLL_VIDEO");
                                break;
                            default:
                                break;
                        }
                        lastPosition = -2;
                    } else {
                        lastPosition = -2;
                    }
                }
            }

            @Override
            public void onPreLoadData() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86925, new Class[0], void.class).isSupported) {
                    return;
                }
                // Pre-load requests skip the loading tip but share the offset guard in
                // loadMoreData.
                loadMoreData(true);
            }
        });
        initAddComment(inflate);
        initPopGuide(inflate);
    }

    /**
     * Requests the next page only when mOffset differs from mLastOffset, paging is enabled and a
     * request URL exists.
     */
    private void loadMoreData(boolean isPreLoad) {
        if (PatchProxy.proxy(new Object[]{new Byte(isPreLoad ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86805,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Example: mOffset "20" and mLastOffset "-2" send a request and set mLastOffset to "20"; a
        // second call before the response finds them equal and returns. A success with offset "40"
        // unlocks the next request, and a failure resets mLastOffset to "-2" so the same offset
        // can be retried.
        if (!UtilRegistry.getStringUtil().isEqual(mLastOffset, mOffset)
                && mCanLoadMore && !UtilRegistry.getStringUtil().isNullOrEmpty(mRequestUrl, true)) {
            if (!isPreLoad) {
                updateBottomTip("努力加载中...");
            }
            printLog("loadMoreData----->mRequestUrl: " + mRequestUrl + "     mOffset:" + mOffset + "      mLastOffset: " + mLastOffset);
            mPresenter.getShortVideoDetail(mVideoId, mOffset, mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
            mLastOffset = mOffset;
        }
    }

    private boolean isSingleVideoType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86798, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A non-blank routed videoId means a single-video page.
        return !UtilRegistry.getStringUtil().isNullOrEmpty(mVideoId, true);
    }

    /**
     * Decides auto play and shows prompts as a side effect: no network gives false, Wi-Fi gives
     * true, and mobile data reads the stored choice.
     */
    private boolean isAutoPlay() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86848, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            return false;
        }
        if (UtilRegistry.getDeviceUtil().isWifi()) {
            return true;
        }
        Objects.requireNonNull(VideoSetting.getInstance());
        // A stored true choice plays on mobile data, with a toast shown only once per fragment
        // through autoTipFlag.
        boolean isAutoPlayWhenMobile = ((SharePreferenceStore) UtilRegistry.prefs).getBoolean("ShortVideoAutoPlay", false);
        if (isAutoPlayWhenMobile) {
            if (autoTipFlag) {
                Toast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), "使用流量播放中", Toast.LENGTH_SHORT).show();
                autoTipFlag = false;
            }
            return true;
        }
        // Without a stored choice the ask dialog is shown at most once, since showAskIsAutoPlayTip
        // sets the static flag read by isShowAskAutoPlayTip.
        if (isShowAskAutoPlayTip()) {
            showAskIsAutoPlayTip();
        }
        return false;
    }

    private boolean isFollowGuideShowing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86844, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return followGuideView != null && followGuideView.getVisibility() == View.VISIBLE;
    }

    private boolean isMute() {
        return muteState == 0;
    }

    private boolean isShowAskAutoPlayTip() {
        return !ShortVideoConfig.askAutoPlayTipShown;
    }

    /**
     * Re-reads the login uid for the adapter and then replays a like or follow that was started
     * before login.
     */
    private void onLoginSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "getLoginUid";
        // The uid arrives asynchronously, so the adapter is updated only if the page is still
        // alive.
        request.enqueue(new ApiCallback<String>(String.class) {
            @Override
            public void onResult(int resultFlag, String resultData) {
                if (PatchProxy.proxy(new Object[]{new Integer(resultFlag), resultData}, this, changeQuickRedirect, false, 86905, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLoginedUid = resultData;
                if (hasCancelCallback()) {
                    return;
                }
                if (mAdapter != null) {
                    mAdapter.setLoginedUid(mLoginedUid);
                }
            }
        });
        //首次登录成功后，如果有点赞行为，那么需要自动触发点赞或关注
        if (mCurrentItemView != null && mWaitLoginShortVideoItemVo != null && mWaitLoginPosition == mCurrentSelectedPosition) {
            // The pending action is replayed only when a page view exists and the user is still on
            // the page where it was started.
            if (1 == mWaitLoginType) {
                ThumbUpView thumbUpView = mCurrentItemView.findViewById(R.id.thumbUpView);
                ZZTextView tvLikeCount = mCurrentItemView.findViewById(R.id.tv_like_num);
                mPresenter.handleLikeClick(mWaitLoginShortVideoItemVo, thumbUpView, tvLikeCount, mWaitLoginPosition, "1");
            } else if (2 == mWaitLoginType) {
                SimpleDraweeView followView = mCurrentItemView.findViewById(R.id.iv_fellow_status);
                mPresenter.handleFellowStatus(true, mWaitLoginShortVideoItemVo, followView, mWaitLoginPosition);
            }

        }
    }

    /**
     * 滑动后播放视屏
     *
     * @param position              RecyclerView 中子视图的索引
     * @param mCurrentSelectedPosition 滑动后位置
     */
    private void playVideo(int position, int mCurrentSelectedPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(mCurrentSelectedPosition)}, this, changeQuickRedirect, false, 86817, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first argument is a child index and the second an adapter position that shadows the
        // field of the same name, which is why the field is written as
        // this.mCurrentSelectedPosition below.
        mCurrentItemView = mRecyclerView.getChildAt(position);
        mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
        if (mCurrentItemView == null) {
            return;
        }
        // Selecting the page that is already playing does nothing, so repeated callbacks for one
        // page do not restart it.
        if (this.mCurrentSelectedPosition == mCurrentSelectedPosition && mTXVodPlayer != null && txVodPlayerIsPlaying()) {
            printLog("playVideo.mCurrentSelectedPosition: " + this.mCurrentSelectedPosition);
            return;
        }
        isVideoPlayed = true;
        // Each new video restarts the second appendage stage at 5000 ms.
        mTimeController.endTime = 5 * 1000L;

        // 进度
        float progress = (playTimeMs + mCurrentPlayProgressMs - mPauseProgressMs) / 1000;
        // Progress of the video being left, in seconds, capped at its duration. Example:
        // playTimeMs 0, progress 7300 and pause 0 give 7.3; with videoDuration 6.0 it is capped to
        // 6.0.
        if (progress > videoDuration) {
            progress = videoDuration;
        }
        // Saved before handlePlayTimeReport zeroes videoDuration, since the view-time report below
        // needs the old value.
        float lastVideoDuration = videoDuration;
        handlePlayTimeReport();
        // The red packet countdown is paused on every switch and resumed by PLAY_BEGIN of the new
        // video.
        RedPacketManager.onCountingPause();
        //界面显示初始化，视频播放初始化均从上到下顺序排列
        mTXCloudVideoView = mCurrentItemView.findViewById(R.id.video_view);
        // Each page's view carries its own TXVodPlayer as a tag, so switching pages swaps the
        // player the fragment controls.
        mTXVodPlayer = (TXVodPlayer) mTXCloudVideoView.getTag(R.string.video_detail_play_tag);
        mTXCloudVideoView.onResume();
        mSdvVideoCover = mCurrentItemView.findViewById(R.id.sdv_video_cover);
        ivPlayPause = mCurrentItemView.findViewById(R.id.iv_play_pause);

        // The item is looked up with the adapter position, so mVideoListData must match what the
        // adapter shows.
        mCurrentShortVideoItemVo = UtilExport.collection().getItem(mVideoListData, mCurrentSelectedPosition);
        // 避免在两种情况下都播放了同一个视频,按照视频地址进行判断
        String lastUrl = mCurrentPlayUrl;
        // Both URLs are cleared first and set again only for a normal video item, so a rejected
        // item leaves them null.
        mCurrentPlayUrl = null;
        sGlobalPlayUrl = null;
        if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.isShortVideoType() && ShortVideoTextUtil.isNormal(mCurrentShortVideoItemVo.shortVideoInfo)) {
            mCurrentPlayUrl = mCurrentShortVideoItemVo.shortVideoInfo.videoUrl;
            sGlobalPlayUrl = mCurrentPlayUrl;
            // The loop counter restarts only when the URL changes, so returning to the same video
            // keeps its count.
            if (!UtilExport.string().isEqual(lastUrl, mCurrentPlayUrl)) {
                mCurrentPlayLoop = 0;
            }
            if (isGoodsVideo) {
                updateCurrentLikeView(mCurrentShortVideoItemVo.shortVideoInfo.infoId);
            }
            ShortVideoInfo shortVideoInfo = mCurrentShortVideoItemVo.shortVideoInfo;
            updateFollowStatusView(shortVideoInfo.userInfo);
            // Clears an appendage pause left by a click and re-enables the second stage for the
            // new video.
            if (mTimeController.isPaused) {
                mTimeController.isAppendageEnabled = true;
                mTimeController.isPaused = false;
            }
            String vid = shortVideoInfo.vid;
            // Hides the big appendage view when the vid is empty or is the video that already
            // triggered it through onSwitchAppendageTimeNotify.
            if (mCurrentViewHolder != null && (TextUtils.isEmpty(vid) || UtilExport.string().isEqual(showBigAppendageVideoId, vid))) {
                mCurrentViewHolder.showBigAppendageView(false);
            }
            //角标上传,条件： 角标类型为小角标
            if (shortVideoInfo.adInfo != null && shortVideoInfo.adInfo.isValidSmall()) {
                trace("PageShortVideoDetail", "adInfoModuleShow", "adType", "0", "activityType", "1");
            }
            //详情全屏填充处理
            if (shortVideoInfo.isRenderModeFullFillScreen()) {
                mTXVodPlayer.setRenderMode(0);//充满SurfaceView,有截取部分画面
            } else {
                mTXVodPlayer.setRenderMode(1);//适应视频的分辨率进行居中显示，画面不会被截取,为黑边填充
            }
            // The player is muted or unmuted from muteState each time a page starts.
            mTXVodPlayer.setMute(isMute());
            printLog("playVideo.position: " + mCurrentSelectedPosition + "    mTXVodPlayer：" + mTXVodPlayer);
            // With auto play the spinner shows until PLAY_BEGIN or VOD_LOADING_END hides it;
            // otherwise the player pauses with the play icon visible.
            if (isAutoPlay()) {
                enableShowVideoLoading(true);
                mTXVodPlayer.resume();
                ivPlayPause.setVisibility(View.GONE);
            } else {
                ivPlayPause.setVisibility(View.VISIBLE);
                mTXVodPlayer.pause();
            }
            //获取上一个视频的播放进度
            if (this.mCurrentSelectedPosition >= 0) {
                //mCurrentSelectedPosition还是上一个视频的index
                lastViewedVideoItemVo = UtilExport.collection().getItem(mVideoListData, this.mCurrentSelectedPosition);
                // Reports the previous video's duration and capped progress, both in seconds, only
                // when a previous position exists and its item has a vid.
                if (lastViewedVideoItemVo != null) {
                    ShortVideoInfo shortVideoInfo1 = lastViewedVideoItemVo.shortVideoInfo;
                    if (shortVideoInfo1 != null && !TextUtils.isEmpty(shortVideoInfo1.vid)) {
                        mPresenter.reportViewVideoTime(shortVideoInfo1.vid, lastVideoDuration + "", progress + "");
                    }
                }
            }
            // Runs on every position change, including the first page, since the field is -1 then.
            if (this.mCurrentSelectedPosition != mCurrentSelectedPosition) {
                //滑动的时候才上报接口
                AttachInfoTipVo attachInfoTip = mCurrentShortVideoItemVo.attachInfoTip;
                String attachType = null;
                String attachInfoId = null;
                if (attachInfoTip != null) {
                    attachType = attachInfoTip.type;

                    AttachGoodInfoVo attachInfoVo = attachInfoTip.attachInfo;
                    if (attachInfoVo != null) {
                        attachInfoId = attachInfoVo.infoId;
                    }
                }
                trace("PageShortVideoDetail", "videoDetailPageSlide",
                        "viewCount", shortVideoInfo.viewCount,
                        "likeCount", shortVideoInfo.likeCount,
                        "commentCount", shortVideoInfo.commentCount + "",
                        "attachType", attachType,
                        "attachInfoId", attachInfoId,
                        "mute", isMute() ? "1" : "0"
                );
                mPresenter.reportViewVideoReq(shortVideoInfo, mFrom);
            }
        } else {
            // A video item that isNormal rejects gets its spinner hidden instead of playing.
            if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.isShortVideoType() && !ShortVideoTextUtil.isNormal(mCurrentShortVideoItemVo.shortVideoInfo)) {
                enableShowVideoLoading(false);
            }
        }
        //底部移除按钮是否显示
        if (fullScreen || isSelfVideo) {
            // Full-screen and own-video pages hide the report button and decide the delete button
            // from isSelfVideo.
            tvReportShortVideo.setVisibility(View.GONE);
            setDeleteBtnState(isSelfVideo);
        } else {
            //底部举报按钮是否显示
            boolean isMySelf = mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.shortVideoInfo != null && mCurrentShortVideoItemVo.shortVideoInfo.userInfo != null && UtilExport.string().isEqual(mLoginedUid, mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid);
            // On other pages the uploader is compared with the login uid: own videos hide report
            // and may show delete.
            if (isMySelf) {
                //是自己发的视频,不能举报
                tvReportShortVideo.setVisibility(View.GONE);
            } else {
                tvReportShortVideo.setVisibility(View.VISIBLE);
            }
            setDeleteBtnState(isMySelf);
        }
        // The field is updated only now because the code above needs the previous position; the
        // presenter gets the same value.
        this.mCurrentSelectedPosition = mCurrentSelectedPosition;
        mPresenter.setCurrentSelectedPosition(mCurrentSelectedPosition);
        // Counters restart for the new video; the old values were already used for the reports
        // above.
        mCurrentPlayProgressMs = 0;
        playTimeMs = 0;
        mPauseProgressMs = 0;
        videoDuration = 0;
    }

    /**
     * Handles a more-popup item: blocked videos only show their remark toast, and the report item
     * checks login before routing.
     */
    private void preExecuteMoreItem(MorePopWindowItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 86830, new Class[]{MorePopWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback() || itemVo == null || mCurrentShortVideoItemVo == null) {
            return;
        }
        // Videos that isNormal rejects show the remark text instead of running any item.
        if (!ShortVideoTextUtil.isNormal(mCurrentShortVideoItemVo.shortVideoInfo)) {
            Toaster.makeWithStyle(ShortVideoTextUtil.getRemarkDesc(mCurrentShortVideoItemVo.shortVideoInfo), ToastStyle.DEFAULT).show();
            return;
        }
        if (mCurrentShortVideoItemVo.shortVideoInfo != null) {
            trace("PageShortVideoDetail", "videoDetailMoreItemClick", "postId", itemVo.getOperateId());
        }
        // Only the report item does anything beyond the click trace.
        if (UtilExport.string().isEqual("videoReport", itemVo.getOperateId())) {
            ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                @Override
                public void onLoginResultCompleteNotify(boolean isAlreadyLogin) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isAlreadyLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86895, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Logged-in goods videos build the report link from the static config
                    // "moreItemReportJumpUrl", filling bereporteduid, infoid and from=1.
                    if (isAlreadyLogin) {
                        if (isGoodsVideo) {
                            String bereporteduid = mCurrentShortVideoItemVo.shortVideoInfo.userInfo == null ? "" : mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid;
                            String infoid = mCurrentShortVideoItemVo.shortVideoInfo.infoId;
                            String mReportPostUrlFormat = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("moreItemReportJumpUrl", String.class);
                            if (!TextUtils.isEmpty(mReportPostUrlFormat)) {
                                bereporteduid = String.valueOf(bereporteduid);
                                Uri uri = Uri.parse(mReportPostUrlFormat);
                                // A non-network link is a route whose "url" query parameter gets
                                // the values and is passed back as its param; a network link gets
                                // the values in its own query.
                                if (!UriUtil.isNetworkUri(uri)) {
                                    String url = uri.getQueryParameter("url");
                                    url = UrlUtils.replaceQueryParams(url, "bereporteduid", bereporteduid, "infoid", infoid, "from", "1");
                                    RouteHelper.parseRouteBusFromString(mReportPostUrlFormat).setParam("url", url).navigate(getActivity());
                                } else {
                                    mReportPostUrlFormat = UrlUtils.replaceQueryParams(mReportPostUrlFormat, "bereporteduid", bereporteduid, "infoid", infoid, "from", "1");
                                    RouteHelper.parseRouteBusFromString(mReportPostUrlFormat).navigate(getActivity());
                                }
                            }
                        } else {
                            // Other videos use the item's jump URL, or a built-in template when it
                            // is blank, replacing the {$bereporteduid} and {$videoId}
                            // placeholders.
                            if (mCurrentShortVideoItemVo.shortVideoInfo != null && mCurrentShortVideoItemVo.shortVideoInfo.userInfo != null) {
                                String mReportPostUrlFormat = itemVo.getJumpUrl();
                                if (UtilExport.string().isNullOrEmpty(mReportPostUrlFormat, true)) {
                                    mReportPostUrlFormat = "https://m.shop.example/mobile/customerservice/reportreason?from=7&bereporteduid={$bereporteduid}&videoId={$videoId}";
                                }
                                RouteHelper.parseRouteBusFromString(mReportPostUrlFormat.replace("{$bereporteduid}", mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid).replace("{$videoId}", mCurrentShortVideoItemVo.shortVideoInfo.vid)).navigate(getActivity());
                            }
                        }
                    } else {
                        // Not logged in: the main module's publishJumpToLogin action is requested.
                        ApiRequest request = ApiRouter.getInstance().createRequest();
                        request.module = "main";
                        request.target = "publishModule";
                        request.action = "publishJumpToLogin";
                        request.enqueue(null);
                    }
                }
            });
        }
    }

    private void recoveryVolume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restores only a volume saved by setVolume, then marks the ramp as done.
        if (getContext() != null && currentVolume != -1) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            isVolumeRecovery = true;
        }
    }

    /**
     * 释放视频
     */
    private void releaseVideo(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 86821, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Pages already recycled have no holder and are skipped.
        RecyclerView.ViewHolder holderTemp = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holderTemp instanceof ShortVideoDetailAdapter.DetailViewHolder) {
            View itemView = holderTemp.itemView;
            if (itemView != null) {
                itemView.findViewById(R.id.iv_play_pause).setVisibility(View.GONE);
                ZZVideoView videoView = itemView.findViewById(R.id.video_view);
                videoView.onPause();
                TXVodPlayer txVodPlayer = (TXVodPlayer) videoView.getTag(R.string.video_detail_play_tag);
                // 重置视频位置
                txVodPlayer.seek(0);
                // The released page is rewound to 0 and paused, so coming back starts it from the
                // beginning.
                txVodPlayer.pause();
                // 设置关注框不可见
                itemView.findViewById(R.id.view_follow_guide).setVisibility(View.GONE);
                // 已关注或自己的视频不显示关注按钮
                ShortVideoItemVo shortVideoItemVo = UtilExport.collection().getItem(mVideoListData, position);
                // The follow button stays hidden on followed users and on the login user's own
                // videos, matching updateFollowStatusView.
                if (shortVideoItemVo != null && shortVideoItemVo.isShortVideoType()) {
                    ShortVideoInfo shortVideoInfo = shortVideoItemVo.shortVideoInfo;
                    if (ShortVideoTextUtil.isNormal(shortVideoInfo) && shortVideoInfo.userInfo != null) {
                        SimpleDraweeView statusView = itemView.findViewById(R.id.iv_fellow_status);
                        if (shortVideoInfo.userInfo.isFollewed() || UtilExport.string().isEqual(mLoginedUid, shortVideoInfo.userInfo.uid)) {
                            statusView.setVisibility(View.GONE);
                        }
                    }
                }
                printLog("releaseVideo.position: " + position + "     txVodPlayer: " + txVodPlayer);
            }
        }
    }

    /**
     * 举报短视频
     */
    private void reportShortVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86803, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Blocked or missing items toast their remark instead of reporting.
        if (mCurrentShortVideoItemVo != null && ShortVideoTextUtil.isNormal(mCurrentShortVideoItemVo.shortVideoInfo)) {
            ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLoginResultCompleteNotify(boolean isLogin) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86927, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (isLogin) {
                        // 已登录，走举报流程
                        if (isGoodsVideo) {
                            // Goods videos build the link from the static config in the same way
                            // as preExecuteMoreItem, with from=1.
                            String uid = mCurrentShortVideoItemVo.shortVideoInfo.userInfo == null ? "" : mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid;
                            String infoid = mCurrentShortVideoItemVo.shortVideoInfo.infoId;
                            String url = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("moreItemReportJumpUrl", String.class);
                            if (!TextUtils.isEmpty(url)) {
                                String bereporteduid = String.valueOf(uid);
                                Uri uri = Uri.parse(url);
                                if (!UriUtil.isNetworkUri(uri)) {
                                    String loadUrl = UrlUtils.replaceQueryParams(uri.getQueryParameter("url"), "bereporteduid", bereporteduid, "infoid", infoid, "from", "1");
                                    RouteHelper.parseRouteBusFromString(url).setParam("url", loadUrl).navigate(getActivity());
                                } else {
                                    String replceUrl = UrlUtils.replaceQueryParams(url, "bereporteduid", bereporteduid, "infoid", infoid, "from", "1");
                                    RouteHelper.parseRouteBusFromString(replceUrl).navigate(getActivity());
                                }
                            }
                        } else {
                            if (mCurrentShortVideoItemVo.shortVideoInfo != null && mCurrentShortVideoItemVo.shortVideoInfo.userInfo != null) {
                                // reportJumpUrl comes from setReportShortVideoInfo, so that must
                                // have run before a report is sent.
                                RouteHelper.parseRouteBusFromString(reportJumpUrl.replace("{$bereporteduid}", mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid)
                                        .replace("{$videoId}", mCurrentShortVideoItemVo.shortVideoInfo.vid)).navigate(getActivity());
                            }
                        }
                    } else {
                        // 未登录，通过ApiRouter跳转登录
                        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                        apiRequest.module = "main";
                        apiRequest.target = "publishModule";
                        apiRequest.action = "publishJumpToLogin";
                        apiRequest.enqueue(null);
                    }
                }
            });
        } else {
            Toaster.makeWithStyle(ShortVideoTextUtil.getRemarkDesc(mCurrentShortVideoItemVo == null ? null : mCurrentShortVideoItemVo.shortVideoInfo), ToastStyle.DEFAULT).show();
        }
    }

    /**
     * 通过短视频Id获取关联的商品详情
     */
    private void requestAttachGoodInfos(String videoId) {
        if (PatchProxy.proxy(new Object[]{videoId}, this, changeQuickRedirect, false, 86857, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty id returns before the page is marked busy, so no busy state is left behind.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }

        setOnBusy(true);

        VideoAttachInfoListRequest infoListRequest = HttpRequestBuilder.create().createEntity(VideoAttachInfoListRequest.class);
        // 设置请求参数 videoid
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoId}, infoListRequest, VideoAttachInfoListRequest.changeQuickRedirect, false, 88878, new Class[]{String.class}, VideoAttachInfoListRequest.class);
        // When the redirect does not handle the setter, the "videoid" param is added directly.
        if (result.isSupported) {
            infoListRequest = (VideoAttachInfoListRequest) result.result;
        } else if (!TextUtils.isEmpty(videoId)) {
            HttpRequestBuilder entity = infoListRequest.entity;
            if (entity != null) {
                entity.addParam("videoid", videoId);
            }
        }
        infoListRequest.send(getCancellable(), new IReqWithEntityCaller<SVDetailAttachInfoVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 请求成功回调
             *
             * @param responseEntity 结果实体对象
             * @param reqTask        请求task
             */
            @Override
            public void onSuccess(@Nullable SVDetailAttachInfoVo responseEntity, RequestTask reqTask) {
                if (PatchProxy.proxy(new Object[]{responseEntity, reqTask}, this, changeQuickRedirect, false, 86910, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{responseEntity, reqTask}, this, changeQuickRedirect, false, 86907, new Class[]{SVDetailAttachInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Busy is cleared on every outcome; only success opens the dialog, which itself
                // ignores a null body.
                setOnBusy(false);
                showAttachGoodInfoPop(responseEntity);
            }

            /**
             * 请求错误回调
             *
             * @param reqError 错误实体对象
             * @param reqTask  请求task
             */
            @Override
            public void onError(ReqError reqError, RequestTask reqTask) {
                if (PatchProxy.proxy(new Object[]{reqError, reqTask}, this, changeQuickRedirect, false, 86909, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
            }

            /**
             * 请求失败回调
             */
            @Override
            public void onFail(HttpResponse2 responseEntity, RequestTask reqTask) {
                if (PatchProxy.proxy(new Object[]{responseEntity, reqTask}, this, changeQuickRedirect, false, 86908, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
            }
        });
    }

    /**
     * 恢复播放功能
     */
    private void resumePlay(boolean skipCover) {
        if (PatchProxy.proxy(new Object[]{new Byte(skipCover ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86811, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Resumes only when auto play is allowed; full-screen pages reapply the mute state because
        // MuteOptReceiver can change it while hidden.
        if (mTXVodPlayer != null && isAutoPlay()) {
            mTXVodPlayer.resume();
            if (fullScreen) {
                mTXVodPlayer.setMute(isMute());
            }

            if (ivPlayPause != null) {
                if (ivPlayPause.getVisibility() != View.GONE) {
                    ivPlayPause.setVisibility(View.GONE);
                }
            }
        }

        // With skipCover the cover is hidden right away instead of waiting for the first frame.
        if (skipCover) {
            // 隐藏封面
            if (mSdvVideoCover != null) {
                if (mSdvVideoCover.getVisibility() != View.GONE) {
                    mSdvVideoCover.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置删除按钮显示状态
     */
    private void setDeleteBtnState(boolean showDelete) {
        if (PatchProxy.proxy(new Object[]{new Byte(showDelete ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86818, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Delete is offered only when requested and only when mFrom is "myselfPage" or
        // "personalPage"; it deletes at once without the confirm dialog.
        if (!showDelete) {
            tvDeleteShortVideo.setVisibility(View.GONE);
        } else {
            if ("myselfPage".equals(mFrom) || "personalPage".equals(mFrom)) {
                tvDeleteShortVideo.setVisibility(View.VISIBLE);
                tvDeleteShortVideo.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86887, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        deleteVideo();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                tvDeleteShortVideo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置LiveNotice Mute
     */
    private void setLiveMuteIfNeed(boolean isMute) {
        if (PatchProxy.proxy(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86867, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("ShortVideoDetailFragment#setLiveMuteIfNeed mute = %s", isMute);
        // The same bundle is reused; the main module's moduleLive target receives "liveMute"
        // through setLiveMute.
        if (mLiveBundleParams == null) {
            mLiveBundleParams = new Bundle();
        }
        mLiveBundleParams.putBoolean("liveMute", isMute);
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "main";
        apiRequest.target = "moduleLive";
        apiRequest.action = "setLiveMute";
        apiRequest.params = mLiveBundleParams;
        apiRequest.dispatch();
    }

    /**
     * 从接口数据获取跳转举报链接
     */
    private void setReportShortVideoInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A built-in template with {$bereporteduid} and {$videoId} placeholders is set first, so
        // reportShortVideo has a link even if the config never loads.
        reportJumpUrl = "https://m.shop.example/Mshop/customerservice/reportreason" +
                "?from=7" +
                "&bereporteduid={$bereporteduid}" +
                "&videoId={$videoId}";
        tvReportShortVideo.setText(UtilExport.app().getStringById(R.string.report_short_video));
        // When the config arrives, the first "videoReport" item with a non-empty URL replaces the
        // template.
        VideoDetailMoreInfoCacheManager.getInstance().loadVideoDetailMoreInfo(new VideoDetailMoreInfoCacheManager.ILoadVideoDetailMoreInfoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void loadVideoDetailMoreNotify(VideoDetailMoreInfoVo videoDetailMoreInfoVo) {
                if (PatchProxy.proxy(new Object[]{videoDetailMoreInfoVo}, this, changeQuickRedirect, false, 86926, new Class[]{VideoDetailMoreInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (videoDetailMoreInfoVo != null && !UtilExport.collection().isEmpty(videoDetailMoreInfoVo.getPopItems())) {
                    List<VideoDetailPopItemsVo> popItems = videoDetailMoreInfoVo.getPopItems();
                    for (VideoDetailPopItemsVo itemsVo : popItems) {
                        if (itemsVo == null) {
                            continue;
                        }
                        if ("videoReport".equals(itemsVo.getPostId())) {
                            if (!TextUtils.isEmpty(itemsVo.getUrl())) {
                                reportJumpUrl = itemsVo.getUrl();
                            }
                            break;
                        }
                    }
                }
                // The button is shown once the config callback runs, whatever it returned.
                tvReportShortVideo.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setVolume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86864, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Lowers the music stream to 0 and raises it back over about a second, but only when the
        // current volume is above 30% of the maximum.
        if (getContext() == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Example: maximum 15 and current 10; 10 is above 4.5, so the stream drops to 0 and the
        // ramp runs.
        if (currentVolume > maxVolume * 0.3) {
            // Stays false for the whole ramp. In this method only the completion action sets it
            // back to true, and the error path leaves that to recoveryVolume.
            isVolumeRecovery = false;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            // interval plus take(partition + 1) emits 0 to 4 every 200 ms; the filter drops ticks
            // once the fragment has no context.
            final int partition = 4;
            // Raises the volume back in steps 0..partition of currentVolume / partition
            Observable.interval(200L, TimeUnit.MILLISECONDS).take(partition + 1).filter(new Func1<Long, Boolean>() {
                @Override
                public Boolean call(Long value) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 86917, new Class[]{Long.class}, Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Boolean hasContext = getContext() != null;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return hasContext;
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long value) {
                    if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 86912, new Class[]{Long.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Example with current 10: the values 0, 1, 2, 3, 4 set volumes 0, 2, 5, 7,
                    // 10, ending at the saved level.
                    if (getContext() != null) {
                        ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, (int) (value * currentVolume / partition), 0);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 86914, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // On error the saved volume is restored directly.
                    recoveryVolume();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, new Action0() {
                @Override
                public void call() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86916, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Completion marks the ramp done, so onDestroy will not restore again.
                    isVolumeRecovery = true;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }


    /**
     * 当前非 WIFI 环境
     */
    private void showAskIsAutoPlayTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86849, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Two-button dialog asking how to play on mobile data; the callback stores the choice
        // under "ShortVideoAutoPlay".
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "当前为非 WiFi 环境，请您根据自身流量情况选择播放模式。";
        args.message = "*可在[设置->转吧播放控制]进行修改";
        args.items = new String[]{"手动播放", "自动播放"};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86904, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // Codes 1000 and 1001 store manual play and 1002 stores auto play; each then calls
                // askAutoPlay to apply the new choice.
                switch (result.code) {
                    case 1000:
                    case 1001:
                        mSelectAutoPlay = false;
                        ((SharePreferenceStore) UtilRegistry.preferenceStore).setBoolean("ShortVideoAutoPlay", false);
                        askAutoPlay();
                        trace("videoShortHome", "netAlertClick", "type", "0");
                        break;
                    case 1002:
                        mSelectAutoPlay = true;
                        ((SharePreferenceStore) UtilRegistry.preferenceStore).setBoolean("ShortVideoAutoPlay", true);
                        askAutoPlay();
                        trace("videoShortHome", "netAlertClick", "type", "1");
                        break;
                    default:
                        break;
                }
            }
        };
        // Both static flags and the "showShortVideoSetting" preference are set when the dialog is
        // shown, not when it is answered.
        launcher.show(getFragmentManager());
        ShortVideoConfig2.autoPlayTipShown = true;
        ShortVideoConfig.askAutoPlayTipShown = true;
        ((SharePreferenceStore) UtilRegistry.preferenceStore).setBoolean("showShortVideoSetting", true);
        trace("videoShortHome", "netAlertShow");
    }


    private void showAttachGoodInfoPop(SVDetailAttachInfoVo svDetailAttachInfoVo) {
        if (PatchProxy.proxy(new Object[]{svDetailAttachInfoVo}, this, changeQuickRedirect, false, 86858, new Class[]{SVDetailAttachInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped for a null response or once callbacks are cancelled.
        if (svDetailAttachInfoVo == null) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SVAttachGoodInfoWithDetailDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = svDetailAttachInfoVo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.touchOutside = false;
        config.showClose = false;
        // Slide-in and slide-out animations are set only when their resource ids are non-zero.
        int enterAnim = AnimIds.slideInFromBottom;
        if (enterAnim != 0) {
            config.enterAnimRes = enterAnim;
        }
        int exitAnim = AnimIds.slideOutToBottom;
        if (exitAnim != 0) {
            config.exitAnimRes = exitAnim;
        }
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86911, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result);
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }


    /**
     * Confirm dialog for deletion; only result code 1002 runs deleteVideo.
     */
    private void showDeleteDialog() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "确定要删除吗";
        args.items = new String[]{"取消", "确定"};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86888, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) {
                    return;
                }
                if (result.code == 1002) {
                    deleteVideo();
                }
            }
        };
        launcher.show(getFragmentManager());
    }


    private void showFollowGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tapping the guide hides it; the pulse animation is cancelled on the next page selection.
        followGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86903, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (followGuideView != null && followGuideView.getVisibility() != View.GONE) {
                    followGuideView.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        followGuideView.setVisibility(View.VISIBLE);
        // The flag and preference are set at once, so the guide is not shown again.
        isAlreadyShowFollowGuide = true;
        ((SharePreferenceStore) UtilRegistry.sharePreference).setBoolean(followGuideSpKey, true);

        View followBtn = mCurrentItemView.findViewById(ResourceIds.iv_fellow_status);
        // Pulses the follow button from 1 to 0.7 and back on both axes every second, endlessly,
        // until the set is cancelled.
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(followBtn, "scaleX", 1F, 0.7F, 1F).setDuration(1000);
        scaleX1.setInterpolator(new LinearInterpolator());
        scaleX1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(followBtn, "scaleY", 1F, 0.7F, 1F).setDuration(1000);
        scaleY1.setInterpolator(new LinearInterpolator());
        scaleY1.setRepeatCount(ValueAnimator.INFINITE);
        followAnimatorSet = new AnimatorSet();
        followAnimatorSet.playTogether(scaleX1, scaleY1);
        followAnimatorSet.setDuration(1000);
        followAnimatorSet.start();

        // The like animation is cancelled so it does not compete with the follow pulse.
        if (mCurrentViewHolder != null) {
            mCurrentViewHolder.cancelLikeAnim();
        }
    }

    private void startRecordTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts the stopwatch only when it is not already running, so repeated visible callbacks
        // keep the first start time.
        if (timeTraceManger != null && !timeTraceManger.isStarted()) {
            timeTraceManger.start();
        }
    }

    private void traceTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports stay duration only when the stopwatch runs and a video has played, then zeroes
        // its start time; play time is reported in every case.
        if (timeTraceManger != null && timeTraceManger.isStarted()) {
            if (isVideoPlayed) {
                trace("PageShortVideoDetail", "videoDetailStayDuration",
                        "time", "" + timeTraceManger.getElapsed(),
                        "mute", isMute() ? "1" : "0");
            }
            timeTraceManger.startTime = 0L;
        }
        handlePlayTimeReport();
    }


    private boolean txVodPlayerIsPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86823, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // False when no player is held.
        return mTXVodPlayer != null && mTXVodPlayer.isPlaying();
    }

    private void updateBottomTip(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 86804, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mTvBottomTip == null) {
            return;
        }
        // A blank tip hides the view; any other text is shown.
        if (UtilRegistry.stringUtil().isNullOrEmpty(tip, true)) {
            mTvBottomTip.setVisibility(View.GONE);
        } else {
            mTvBottomTip.setText(tip);
            mTvBottomTip.setVisibility(View.VISIBLE);
        }
    }

    private void updateFollowStatusView(ShortVideoUser user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 86840, new Class[]{ShortVideoUser.class}, Void.TYPE).isSupported) {
            return;
        }
        if (user == null || mCurrentItemView == null) {
            return;
        }
        SimpleDraweeView followImage = (SimpleDraweeView) mCurrentItemView.findViewById(ResourceIds.iv_fellow_status);
        // Hidden when the user is followed or is the login user; shown otherwise.
        if (user.isFollewed() || UtilRegistry.stringUtil().isEqual(mLoginedUid, user.uid)) {
            followImage.setVisibility(View.GONE);
        } else {
            followImage.setVisibility(View.VISIBLE);
        }
    }

    public void askAutoPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called for its side effects only: the toast or the ask dialog inside isAutoPlay.
        isAutoPlay();
    }

    @Override
    public void clickDetailItem(String clickId, View clickView, ShortVideoItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{clickId, clickView, itemVo}, this, changeQuickRedirect, false, 86855, new Class[]{String.class, View.class, ShortVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null || clickView == null) {
            return;
        }
        // Only small appendage clicks are handled; other click ids are ignored.
        if ("SmallAppendageByVideo".equals(clickId)) {
            dealSmallAppendageClick(clickView, itemVo.shortVideoInfo);
        }
    }

    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86828,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns a result only when a positive request code was routed in.
        if (mRequestCode > 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            String infoId = "";
            String videoId = "";
            ShortVideoInfo shortVideoInfo;
            if (mCurrentShortVideoItemVo != null && (shortVideoInfo = mCurrentShortVideoItemVo.shortVideoInfo) != null) {
                videoId = shortVideoInfo.vid;
                infoId = shortVideoInfo.infoId;
            }
            int initVideoPosition = -1;
            // The position is looked up in the unfiltered list, so it can differ from
            // mCurrentSelectedPosition. Example: with a non-video item earlier in the cached list,
            // page 2 may be index 3 there; -1 when not found.
            ShortVideoItemVo item = UtilRegistry.getCollectionUtil().getItem(mVideoListData, mCurrentSelectedPosition);
            if (item != null && mCloneVideoListData != null) {
                initVideoPosition = mCloneVideoListData.indexOf(item);
            }
            bundle.putString("initVideoId", videoId);
            bundle.putString("initInfoId", infoId);
            bundle.putInt("initVideoPosition", initVideoPosition);
            bundle.putString("offset", mOffset);
            bundle.putParcelableArrayList("short_video_list_data", null);
            // The list is handed over through a static cache instead of the bundle
            ShortVideoCache.items = mCloneVideoListData;
            intent.putExtras(bundle);
            getActivity().setResult(mRequestCode, intent);
        }
    }


    public boolean getMuteState() {
        return muteState == 0;
    }

    public void handleAudioError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restart playback from the beginning on affected devices below Android 6.0
        if (DeviceUtil.hasAudioPlaybackIssue() && Build.VERSION.SDK_INT < 23 && mTXVodPlayer != null && isAutoPlay()
                && !TextUtils.isEmpty(mCurrentPlayUrl)) {
            mTXVodPlayer.setAutoPlay(false);
            mTXVodPlayer.seek(0);
            mTXVodPlayer.startPlay(mCurrentPlayUrl);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 86795, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Route params are parsed before initGuideData, the presenter and handleJumpData, which
        // all read the derived flags.
        mShowBigAppendageTime = 3000;
        fullScreen = "1".equals(fullScreenModel);
        isSelfVideo = "1".equals(selfVideoModel);
        isGoodsVideo = "1".equals(videoType);
        isUserStoryVideo = "2".equals(videoType);
        // Full-screen pages start muted (muteState 0), other pages with sound (1); no trace is
        // sent.
        setMuteState(!fullScreen ? 1 : 0, false);
        initGuideData();
        // The collection receiver is registered only for goods pages and the mute receiver only
        // for full-screen pages; onDestroy unregisters whichever exists.
        if (getContext() != null && isGoodsVideo) {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            stateReceiver = new CollectionStateReceiver();
            IntentFilter intentFilter = CommonHelper.newIntentFilter("com.ralsavex.collection.state.change");
            mLocalBroadcastManager.registerReceiver(stateReceiver, intentFilter);
        }
        if (getContext() != null && fullScreen ) {
            if (mLocalBroadcastManager == null) {
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            }
            muteOptReceiver = new MuteOptReceiver();
            IntentFilter intentFilter = CommonHelper.newIntentFilter("com.ralsavex.mute.state.change");
            mLocalBroadcastManager.registerReceiver(muteOptReceiver, intentFilter);
        }
        // Fetch the login uid; data waiting for it is bound once it arrives
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "getLoginUid";
        request.enqueue(new ApiCallback(String.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(int code, Object result) {
                if (PatchProxy.proxy(new Object[]{code, result}, this, changeQuickRedirect, false, 86886, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                String uid = (String) result;
                if (PatchProxy.proxy(new Object[]{code, uid}, this, changeQuickRedirect, false, 86885, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mLoginedUid = uid;
                // If onCreateView found cached data before the uid arrived, binding was deferred
                // and happens here.
                if (mNeedWaitGetUidCallBack) {
                    mAdapter.setData(mVideoListData);
                    mAdapter.setLoginedUid(mLoginedUid);
                    mAdapter.notifyDataSetChanged();
                    mLayoutManager.scrollToPosition(mInitVideoPosition);
                    mNeedWaitGetUidCallBack = false;
                }
            }
        });

        // The presenter is built after the route params are read, since it receives mFrom,
        // reportFrom, topic and common params.
        mPresenter = new ShortVideoDetailPresenter((BaseActivity) getActivity(),
                                                   ShortVideoDetailFragment.this, mFrom, reportFrom, mTopicId, mTopicFrom, mRequestCommonParams,
                                                   extraParam);
        mPresenter.setGoodsVideo(isGoodsVideo);
        handleScreenAdapter();

        // Needs isGoodsVideo, mVideoId and the route arguments, so it runs after the flags are
        // set.
        handleJumpData();

        ApiRouter.getInstance().register(this);

        trace("PageShortVideoDetail", "videoDetailShow");

        // Created after handleJumpData; playVideo and the progress handler use it, so it must
        // exist before the view is bound.
        mTimeController = new ShortVideoTimeController(10000L, 5000L);
        mTimeController.switchAppendageTimeListener = this;

        timeTraceManger = Stopwatch.create(1);
    }

    @Override
    public void handleShortVideoSuccessData(ShortVideoVo shortVideoVo, String offset) {
        if (PatchProxy.proxy(new Object[]{shortVideoVo, offset}, this, changeQuickRedirect, false, 86808, new Class[]{ShortVideoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ends a pull-to-refresh before anything else, even for a null response.
        if (ptrView != null && ptrView.isRefreshing()) {
            ptrView.onRefreshComplete();
        }
        if (shortVideoVo == null) {
            return;
        }
        // The server offset becomes the next paging cursor, which unlocks loadMoreData's guard.
        mOffset = shortVideoVo.offset;
        List<ShortVideoItemVo> items = shortVideoVo.shortVideoList;
        int initIndex = -1;
        // An empty page stops paging and shows the end tip; single-video pages also show the empty
        // placeholder.
        if (UtilRegistry.getCollectionUtil().isEmpty(items)) {
            mCanLoadMore = false;
            if (isSingleVideoType()) {
                mDefaultPlaceHolderLayout.showEmpty();
            }
            updateBottomTip("\u6ca1\u6709\u66f4\u591a\u4e86~");
        } else {
            if (isSingleVideoType()) {
                mDefaultPlaceHolderLayout.showSuccess();
            }
            // Keep only the items that are videos
            ArrayList<ShortVideoItemVo> shortVideoItemSet = new ArrayList<>();
            for (ShortVideoItemVo item : items) {
                if (item != null && item.isVideoType()) {
                    shortVideoItemSet.add(item);
                }
            }

            // A first-page response replaces the current list
            if ("".equals(offset) || "0".equals(offset) ) {
                // A first-page response ("" or "0") clears both lists and finds the anchor index
                // among the filtered items.
                mVideoListData.clear();
                if (mCloneVideoListData != null) {
                    mCloneVideoListData.clear();
                }
                initIndex = getAnchorVideoPosition(shortVideoItemSet);
            }

            // The display list gets only video items while the cached list gets every item, so
            // their indexes diverge.
            mVideoListData.addAll(shortVideoItemSet);
            if (mCloneVideoListData != null) {
                mCloneVideoListData.addAll(items);
            }
            // A single requested video disables paging
            if(UtilRegistry.getStringUtil().isNullOrEmpty(mVideoId, true)){
                // Paging stays on for list pages and off for single-video pages.
                mCanLoadMore = true;
            } else {
                mCanLoadMore = false;
            }
        }
        mAdapter.setLoginedUid(mLoginedUid);

        mAdapter.setData(mVideoListData);
        mAdapter.notifyDataSetChanged();
        // Index 0 is already shown, so scrolling happens only for positive indexes.
        if (initIndex > 0) {
            mLayoutManager.scrollToPosition(initIndex);
        }
    }

    @Override
    public void handleShortVideoFailData(String errorMsg) {
        if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 86810, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (ptrView != null && ptrView.isRefreshing()) {
            ptrView.onRefreshComplete();
        }
        // Resetting the last offset lets the same offset be requested again.
        mLastOffset = "-2";
        if (isSingleVideoType()) {
            mDefaultPlaceHolderLayout.showError();
        }
        trace("PageShortVideoDetail", "videoDetailRequestFail");
        updateBottomTip("\u6ca1\u6709\u66f4\u591a\u4e86~");
    }

    public boolean isFragmentVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86814, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Visible means not hidden and not stopped.
        return !isHidden() && !isOnStop;
    }

    public boolean isVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86813, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Inside a ViewPager the page must also be the current one
        if (showInViewPager) {
            // Inside a ViewPager the user visible hint must also be true.
            return isFragmentVisibleToUser() && mIsVisibleToUser;
        }

        return isFragmentVisibleToUser();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 86799, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(ShortVideoDetailFragment.this, container);
        mRootView = inflater.inflate(LayoutIds.fragment_short_video_detail, container, false);
        View view = mRootView;
        // Views are bound before any data, so the adapter exists when data or the uid callback
        // arrives.
        initView(view);
        // Use data already present, or request it
        if (!UtilRegistry.getCollectionUtil().isEmpty(mVideoListData)) {
            // Cached data is bound now when the uid is known; otherwise binding waits for the uid
            // callback from onCreate. Without cached data the first page is requested.
            if (!UtilRegistry.getStringUtil()
                             .isNullOrEmpty(mLoginedUid, true)) {
                mAdapter.setData(mVideoListData);
                mAdapter.setLoginedUid(mLoginedUid);
                mAdapter.notifyDataSetChanged();
                mLayoutManager.scrollToPosition(mInitVideoPosition);
            } else {
                mNeedWaitGetUidCallBack = true;
            }
        } else {
            mPresenter.getShortVideoDetail(mVideoId, mOffset, mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
        }

        // Evaluates auto play once the view exists, so the ask dialog can appear on entry.
        askAutoPlay();
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // Listens for the named dialog types; onDialogFragmentShow and onDialogFragmentHide
            // pause and resume playback around them.
            mFragmentLifeCallbackManager = new SVDialogLifeCallbackManager(ShortVideoDetailFragment.this)
                    .addDialogType("publishGuideModule")
                    .addDialogType("RecordVideoPopWithPublishDialog");
            getActivity().getSupportFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifeCallbackManager, true);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(ShortVideoDetailFragment.this);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        isOnStop = true;
        // A volume ramp still running is cut short by restoring the saved volume.
        if(!isVolumeRecovery){
            recoveryVolume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
            // stopPlay(true) stops the held player, then both references are cleared.
            mTXVodPlayer.stopPlay(true);
            mTXVodPlayer = null;
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        // Undoes the hooks made in initKeyboard.
        KeyboardUtil.detach(getActivity(), mKeyboardGlobalLayoutListener);
        mKeyboardGlobalLayoutListener = null;
        if (mKeyboardStateHelper != null) {
            mKeyboardStateHelper.removeSoftKeyboardStateListener(mListener);
            mKeyboardStateHelper = null;
        }
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null && mFragmentLifeCallbackManager != null) {
            getActivity().getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(mFragmentLifeCallbackManager);
            mFragmentLifeCallbackManager.release();
            mFragmentLifeCallbackManager = null;
        }
        if (mVertOverScrollEffect != null) {
            mVertOverScrollEffect.detach();
        }
        mBottomKeyBoardPlaceHolder = null;
        mMorePopWindow = null;
        // Either receiver may be null, depending on the flags seen in onCreate.
        if (mLocalBroadcastManager != null) {
            if (stateReceiver != null) {
                mLocalBroadcastManager.unregisterReceiver(stateReceiver);
            }
            if (muteOptReceiver != null) {
                mLocalBroadcastManager.unregisterReceiver(muteOptReceiver);
            }
        }
        ApiRouter.getInstance().unregister(this);

        // Finish a running type-0 activity when leaving the detail page
        RespGetActivityInfo respGetActivityInfo = RedPacketManager.getActivityInfo();
        // A running type 0 activity (status 0) is reported as finished when the page goes away.
        if (respGetActivityInfo != null && respGetActivityInfo.getActivityInfo0() != null
                && respGetActivityInfo.getActivityType() == 0
                && respGetActivityInfo.getActivityInfo0().getStatus() == 0) {
            RedPacketManager.requestActivityInfo(null, "FINISH_ACTIVITY0_AND_EXIT_DETAIL");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding reports time and pauses; showing restarts timing and resumes.
        if (hidden) {
            traceTime();
            if (null != mTXVodPlayer) {
                mTXVodPlayer.pause();
            }
        } else {
            startRecordTime();

            // On devices the device check matches, below API 23, the stream restarts from 0 as in
            // handleAudioError before resuming.
            if (NotificationUtils.isOppoDevice() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 从头重新开始播放当前视频
                if (null != mTXVodPlayer) {
                    if (isAutoPlay() && !TextUtils.isEmpty(mCurrentPlayUrl)) {
                        mTXVodPlayer.setAutoPlay(false);
                        mTXVodPlayer.seek(0);
                        mTXVodPlayer.startPlay(mCurrentPlayUrl);
                    }
                }
            }

            // skipCover hides the cover at once on return.
            resumePlay(true);
        }
    }

    @Keep
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage event) {
        if (null != event) {
            Bundle bundle = event.data;
            if (null != bundle) {
                LoginResultParams params = bundle.getParcelable("loginResultParams");
                if (null == params) {
                    return;
                }

                // Only a successful login replays the pending action.
                if (params.isLoginSuccess()) {
                    onLoginSuccess();
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, @Nullable NetworkInfo info) {
        // Network changes re-run the auto play check, which may toast or ask.
        askAutoPlay();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 监听视频播放过程中的回调（TXC onPlayEvent）
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onPlayEvent(TXVodPlayer player, int eventCode, Bundle param) {
        // Events from players other than the current one are ignored for UI changes, since each
        // page owns its own player.
        if (eventCode == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            if (mTXVodPlayer == player) {
                resumePlay(false);
            }
            printLog("onPlayEvent, event prepared, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // The first decoded frame hides the cover and records the URL in
            // RedPacketManager.flagCache.
            boolean isRemoveCover = false;
            if (mTXVodPlayer == player) {
                if (null != mSdvVideoCover && mSdvVideoCover.getVisibility() == View.VISIBLE) {
                    mSdvVideoCover.setVisibility(View.GONE);
                    // 记录已出首帧的视频地址，记录过多时随机移除一段
                    String playUrl = mCurrentPlayUrl;
                    if (playUrl != null && !RedPacketManager.flagCache.containsKey(playUrl)) {
                        int size = RedPacketManager.flagCache.size();
                        // When the cache holds more than 100 URLs, a run of removeCount
                        // consecutive keys starting at a random index is removed before adding.
                        // Example: size 150 gives removeCount 50, removing 50 keys from index
                        // start onward; size 101 gives 5.
                        int removeCount = Math.max(5, size - 100);
                        if (size > 100 && removeCount > 0) {
                            int start = UtilExport.getMathUtil().getRandom(0, size - removeCount);
                            int end = removeCount + start - 1;
                            ArrayList<String> removeUrls = new ArrayList<>();
                            int index = 0;
                            for (String url : RedPacketManager.flagCache.keySet()) {
                                if (start <= index && index <= end) {
                                    removeUrls.add(url);
                                }
                                index++;
                            }
                            for (String url : removeUrls) {
                                RedPacketManager.flagCache.remove(url);
                            }
                        }
                        RedPacketManager.flagCache.put(playUrl, Boolean.TRUE);
                    }
                    isRemoveCover = true;
                }
            }

            printLog("onPlayEvent, event I FRAME, cover is remove: " + isRemoveCover + "     player = "
                + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // 开启红包或开始红包进行下一次的红包倒计时
            if (mTXVodPlayer == player) {
                enableShowVideoLoading(false);
                // The countdown is resumed only on the first play of a URL and only when flagCache
                // does not hold it; getAndSet makes only one caller start it.
                if (0 == mCurrentPlayLoop) {
                    String playUrl = mCurrentPlayUrl;
                    // 仅未记录过的视频恢复红包倒计时
                    if (playUrl != null && !RedPacketManager.flagCache.containsKey(playUrl)
                            && !RedPacketManager.counting.getAndSet(true)) {
                        ZLog.log("redPackage onCountingResume");
                        RedPackage64CountDownTimer countDownTimer = RedPacketManager.countDownTimer;
                        // With no timer running, an expired countdown fires its finish listener
                        // directly; otherwise a new timer starts from the remaining time.
                        if (countDownTimer != null && countDownTimer.timer == null) {
                            if (countDownTimer.remainingTime <= 0L) {
                                RedPackage64CountDownTimer.CountDownListener listener = countDownTimer.listener;
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            } else {
                                long remainMillis = countDownTimer.remainingTime;
                                countDownTimer.timer = new RedPacketTimerAdapter(countDownTimer, remainMillis,
                                        countDownTimer.calcTickInterval(remainMillis));
                                countDownTimer.timer.start();
                            }
                        }
                    }
                    // The activity info is read under the RedPacketManager lock, and a missing one
                    // is requested with reason "RESUME".
                    boolean noCallback = false;
                    // The activity info is only read under the RedPacketManager lock.
                    // requestActivityInfo is called after the lock is released.
                    synchronized (RedPacketManager.class) {
                        if (RedPacketManager.activityInfo == null) {
                            noCallback = true;
                        }
                    }
                    if (noCallback) {
                        RedPacketManager.requestActivityInfo(null, "RESUME");
                    }
                }
            }
            // The next progress event is skipped by the accounting below.
            removeOneEvent = true;
            printLog("onPlayEvent, event begin,  player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            int curVideoTs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            if (mTXVodPlayer == player) {
                // The same progress value drives the appendage timer.
                long coreTs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                dealShortVideoAppendageTimer(coreTs);
            }
            // Between 500 and 1000 ms of playback the cover is hidden again, in case the
            // first-frame event did not hide it.
            if (curVideoTs > 500 && curVideoTs < 1000 && (mTXVodPlayer == player)) {
                if (txVodPlayerIsPlaying()) {
                    if (mSdvVideoCover != null && mSdvVideoCover.getVisibility() == View.VISIBLE) {
                        mSdvVideoCover.setVisibility(View.GONE);
                    }
                }
            }
            // 弹出关注视频的浮层
            if (!isAlreadyShowFollowGuide) {
                if (mTXVodPlayer == player) {
                    // Follow guide conditions: more than 5000 ms played, at least 5 swipes, a page
                    // view, no guide view yet, and an unfollowed, normal video not owned by the
                    // login user.
                    if (curVideoTs > 5000 && scanCount >= 5 && null != mCurrentItemView && null == followGuideView) {
                        ShortVideoItemVo videoItemVo = mCurrentShortVideoItemVo;
                        if (null != videoItemVo && !videoItemVo.isFollowVideo() && !videoItemVo.isMyVideo(mLoginedUid) && videoItemVo.isVideoNormal()) {
                            followGuideView = mCurrentItemView.findViewById(ResourceIds.view_follow_guide);
                            showFollowGuide();
                        }
                    }
                }
            }
            if (mTXVodPlayer == player) {
                // 单独处理防抖
                if (removeOneEvent) {
                    removeOneEvent = false;
                } else {
                    // Example: progress 5800 then 200 means a loop, so playTimeMs grows by
                    // duration x 1000 and the loop counter rises; the first loop also pauses the
                    // red packet countdown.
                    videoDuration = mTXVodPlayer.getDuration();
                    if (curVideoTs < mCurrentPlayProgressMs) {
                        mCurrentPlayLoop++;
                        playTimeMs += videoDuration * 1000;

                        // 暂停红包倒计时
                        if (1 == mCurrentPlayLoop) {
                            RedPacketManager.onCountingPause();
                        }
                    } else if (mCurrentPlayProgressMs == curVideoTs) {
                        // An unchanged position is a stall: unless the item is flagged paused its
                        // position is kept as pause progress, and the countdown pauses when this
                        // fragment started the last video.
                        if (!mCurrentShortVideoItemVo.isVideoPause()) {
                            mPauseProgressMs = curVideoTs;
                        }

                        if (UtilExport.getStringUtil().isEqual(mCurrentPlayUrl, sGlobalPlayUrl)) {
                            RedPacketManager.onCountingPause();
                        }
                    }
                    // Stored after the comparisons, which need the previous value.
                    mCurrentPlayProgressMs = curVideoTs;
                }
            }
            // 视频未显示，则暂停
            if (null != player && !isVisibleToUser()) {
                // Any reporting player is paused while the page is not visible, so playback cannot
                // continue behind other screens.
                player.pause();
            }
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            // Buffering shows the spinner and the end of loading hides it, only for the current
            // player.
            if (mTXVodPlayer == player) {
                enableShowVideoLoading(true);
            }
            printLog("onPlayEvent, play_evt_play_loading, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode == TXLiveConstants.PLAY_EVT_VOD_LOADING_END) {
            if (mTXVodPlayer == player) {
                enableShowVideoLoading(false);
            }
            printLog("onPlayEvent, play_evt_vod_loading_end, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        } else if (eventCode < 0) {
            // Negative codes are errors: the current player toasts and pauses the countdown, and
            // every error is traced with the current item's URL.
            String msg = null;
            if (mTXVodPlayer == player) {
                if (eventCode == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND) {
                    msg = "视频不存在了~";
                } else {
                    msg = "视频播放失败~";
                }
                Toaster.make(msg, ToastStyle.TOAST_GRAY_BG).show();
                RedPacketManager.onCountingPause();
            }
            ShortVideoItemVo videoItemVo = mCurrentShortVideoItemVo;
            if (videoItemVo != null) {
                ShortVideoInfo info = videoItemVo.shortVideoInfo;
                if (info != null) {
                    trace("PageShortVideoDetail",
                            "videoDetailVideoPlayError",
                            "errorDesc", msg,
                            "videoUrl", info.videoUrl,
                            "eventCode", eventCode + ""
                    );
                }
            }
            printLog("onPlayEvent：" + eventCode + "      desc = " + msg + "    player = " + player + "         mTXVodPlayer: " + mTXVodPlayer);
        } else if (eventCode == TXLiveConstants.PLAY_EVT_PLAY_END) {
            printLog("onPlayEvent, play_evt_play_end, player = " + player + "         mTXVodPlayer: " + mTXVodPlayer
                + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onPause() {
        super.onPause();
        isOnStop = false;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        isOnStop = false;
        NetworkChangedReceiver.addListener(this);
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.onResume();
        }

        // With auto play, an item not flagged paused and a visible page, playback resumes and the
        // method returns early; every other case pauses and shows the play icon.
        if (null != mTXVodPlayer) {
            // 暂停的视频不会继续播放
            if (isAutoPlay()) {
                ShortVideoItemVo videoItemVo = mCurrentShortVideoItemVo;
                if (null == videoItemVo || !videoItemVo.isVideoPause()) {
                    if (isVisibleToUser()) {
                        handleAudioError();
                        resumePlay(true);
                        mPresenter.backToApp();
                        setLiveMuteIfNeed(!isMute());
                        NBSFragmentSession.fragmentResumeEnd(this);
                        return;
                    }
                }
            }

            // 如果不自动播放，则无需resume方式，直接设置暂停即可
            mTXVodPlayer.pause();
            if (null != ivPlayPause) {
                ivPlayPause.setVisibility(View.VISIBLE);
            }
        }

        // Both paths tell the presenter the app came back and send the live mute state.
        mPresenter.backToApp();
        setLiveMuteIfNeed(!isMute());
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        isOnStop = false;

        // 记录当前页面停留时间
        if (!isHidden()) {
            if (showInViewPager) {  // 是否是viewpager中的，是就需要控制是否在可显示范围了进行计时统计
                if (mIsVisibleToUser) {
                    startRecordTime();
                }
            } else {
                startRecordTime();
            }
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onDialogFragmentShow() {
        // A dialog over the page stops timing and pauses playback.
        traceTime();

        if (null != mTXVodPlayer) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void onDialogFragmentHide() {
        // Resumes only when the page is still visible after the dialog closes.
        if (isVisibleToUser()) {
            startRecordTime();
            resumePlay(true);
        }
    }

    @ApiAction(action = "notificationFollowStatusUpdate", workThread = false)
    @Keep
    public void onFollowStatusUpdate(EventMessage eventMessage) {
        // Ignored without data or without a current page.
        if (hasCancelCallback() || eventMessage == null || eventMessage.data == null || mCurrentShortVideoItemVo == null || mCurrentItemView == null) {
            return;
        }

        String followStatus = eventMessage.data.getString("followStatus");
        String followUid = eventMessage.data.getString("followUid");
        if (UtilExport.getStringUtil().isNullOrEmpty(followStatus, true) || UtilExport.getStringUtil().isNullOrEmpty(followUid, true)) {
            return;
        }

        ShortVideoItemVo itemVo = mCurrentShortVideoItemVo;
        if (itemVo.shortVideoInfo == null) {
            return;
        }
        ShortVideoUser targetUser = itemVo.shortVideoInfo.userInfo;
        if (targetUser == null) {
            return;
        }
        // Only the current video's uploader gets the new isFocus value; the view and the list sync
        // run in either case.
        boolean isTarget = UtilExport.getStringUtil().isEqual(followUid, targetUser.uid);
        if (isTarget) {
            if ("1".equals(followStatus)) {
                targetUser.isFocus = "1";
            } else if ("0".equals(followStatus)) {
                targetUser.isFocus = "0";
            }
        }
        updateFollowStatusView(targetUser);
        // Copies the uploader's focus state to every item from the same user.
        updateFollowOrUnFollowData(targetUser);
    }

	private void printLog(String log) {
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The keyboard hooks need the activity, so they are attached once the view exists.
		initKeyboard();
	}

	public void setMuteState(int muteState, boolean needTrace) {
		this.muteState = muteState;
		// The live module gets the opposite of mute. Example: muteState 1 makes isMute false, so
		// liveMute is true.
		setLiveMuteIfNeed(!isMute());

		// Only a traced call also applies the state to the current player; the other callers apply
		// it themselves.
		if (needTrace) {
			trace("PageShortVideoDetail", "muteClick", "mute", isMute() ? "1" : "0");
			if (mTXVodPlayer != null) {
				mTXVodPlayer.setMute(isMute());
			}
		}
	}

	@Override
	public void onSwitchAppendageTimeNotify() {
		// Called by the timer controller when the second stage ends.
		if (getActivity() == null || getActivity().isFinishing() || mAdapter == null) {
			return;
		}

		ShortVideoAppendageVo appendageVo = getVideoAppendageVo(mCurrentShortVideoItemVo);
		if (mCurrentViewHolder != null && appendageVo != null && appendageVo.isValid()) {
			mCurrentViewHolder.showBigAppendageView(true);
			trace("PageShortVideoDetail", "adInfoModuleShow", "adType", "1", "activityType", "1");
		}
		// The vid is recorded so playVideo hides the big view when this video comes back.
		if (mCurrentShortVideoItemVo != null) {
			showBigAppendageVideoId = mCurrentShortVideoItemVo.shortVideoInfo.vid;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		isOnStop = true;
		NetworkChangedReceiver.removeListener(this);

		if (mTXCloudVideoView != null) {
			mTXCloudVideoView.onPause();
		}

		if (mTXVodPlayer != null) {
			mTXVodPlayer.pause();
		}

		// Stop reports time only for a shown page, and inside a ViewPager only when it is the
		// current page.
		if (!isHidden()) {
			if (showInViewPager) {
				if (mIsVisibleToUser) {
					traceTime();
				}
				// 由外面的viewPager处理
			} else {
				traceTime();
			}
		}

		// The live module is told liveMute false when the page stops.
		setLiveMuteIfNeed(false);
	}

	public void refreshData() {
		if (ptrView == null) {
			return;
		}
		if (mPresenter == null) {
			return;
		}
		// Scrolls to the top and requests offset "0", which replaces the list on success.
		if (mRecyclerView != null) {
			mRecyclerView.scrollToPosition(0);
			mPresenter.getShortVideoDetail(mVideoId, "0", mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
		}
	}

	@Override
	public void commentPanelPop() {
	}

	@Override
	public void onNetStatus(TXVodPlayer player, Bundle bundle) {
	}

	/**
	 * 将播放器静音
	 */
	public void releasePlayer() {
		// Only mutes the current player; it keeps playing and is not released.
		if (mTXVodPlayer != null) {
			mTXVodPlayer.setMute(true);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Timing follows the hint: shown starts the stopwatch, hidden reports and resets it.
		mIsVisibleToUser = isVisibleToUser;

		if (isVisibleToUser) {
			startRecordTime();
		} else {
			traceTime();
		}

		if (mTXVodPlayer != null) {
			// Same rule as onResume: auto play, item not flagged paused and visible resumes;
			// otherwise pause and show the play icon.
			if (isAutoPlay() && (mCurrentShortVideoItemVo == null || !mCurrentShortVideoItemVo.isVideoPause())
					&& isVisibleToUser()) {// 如果这个fragment是非暂停状态，那么就取消暂停开始播放
				handleAudioError();
				resumePlay(true);
			} else {
				mTXVodPlayer.pause();
				if (ivPlayPause != null) {
					ivPlayPause.setVisibility(View.VISIBLE);
				}
			}
		}

	}

	public void trace(String pageType, String actionType, String... keyValue) {
		if (mPresenter != null) {
			// Every trace carries the current item's info, or null when there is none.
			mPresenter.trace(pageType, actionType, mCurrentShortVideoItemVo != null ? mCurrentShortVideoItemVo.shortVideoInfo : null, keyValue);
		}
	}

	/**
	 * 外面接口检测到评论数量变化
	 *
	 * @param videoId  视频id
	 * @param infoId   商品视频id
	 * @param newCount 新的评论数
	 */
	@Override
	public void updateCommentCount(String videoId, String infoId, String newCount) {
		// Goods pages match by infoId and others by vid; only the current item is updated.
		if (hasCancelCallback() || getActivity().isFinishing()) {
			return;
		}
		if (null == mCurrentShortVideoItemVo || null == mCurrentShortVideoItemVo.shortVideoInfo) {
			return;
		}

		boolean isCurrent = false;
		if (isGoodsVideo) {
			if (null != infoId && infoId.equals(mCurrentShortVideoItemVo.shortVideoInfo.infoId)) {
				isCurrent = true;
			}
		} else {
			if (null != videoId && videoId.equals(mCurrentShortVideoItemVo.shortVideoInfo.vid)) {
				isCurrent = true;
			}
		}

		if (isCurrent) {
			mCurrentShortVideoItemVo.shortVideoInfo.commentCount = newCount;
			if (null == mCurrentItemView) {
				return;
			}
			ZZTextView tv_comment_num = mCurrentItemView.findViewById(ResourceIds.tv_comment_num);
			// Goods pages show a fixed label instead of the count.
			if (isGoodsVideo != true) {
				tv_comment_num.setText(mCurrentShortVideoItemVo.shortVideoInfo.commentCount);
			} else {
				tv_comment_num.setText("留言");
			}
		}
	}

	/**
	 * 登录结束后
	 */
	@Override
	public void waitLoginSuccessToHandleSomething(int waitLoginType, ShortVideoItemVo waitLoginShortVideoItemVo, int waitLoginPosition) {
		// Stores the action for onLoginSuccess, which replays it only on the same position.
		mWaitLoginType = waitLoginType;
		mWaitLoginShortVideoItemVo = waitLoginShortVideoItemVo;
		mWaitLoginPosition = waitLoginPosition;
	}

	/**
	 * 外面接口检测到收藏状态变化
	 *
	 * @param infoId     商品信息id
	 */
	public void updateCurrentLikeView(String infoId) {
		// Only the current page is refreshed, and only when infoId matches its item.
		if (null == mCurrentItemView || null == mCurrentShortVideoItemVo || null == mCurrentShortVideoItemVo.shortVideoInfo || null == infoId || !infoId.equals(mCurrentShortVideoItemVo.shortVideoInfo.infoId)) {
			return;
		}

		ZZTextView tv_like_num = mCurrentItemView.findViewById(ResourceIds.tv_like_num);
		ShortVideoDetailAdapter.updateCollectionView(tv_like_num, mCurrentShortVideoItemVo.shortVideoInfo);
		ThumbUpView thumbUpView = mCurrentItemView.findViewById(ResourceIds.thumbUpView);
		thumbUpView.setChecked(mCurrentShortVideoItemVo.shortVideoInfo.isLike(), true);

		// A liked item cancels the like animation, looking the holder up when it is missing.
		if (mCurrentShortVideoItemVo.shortVideoInfo.isLike()) {
			if (null == mCurrentViewHolder) {
				mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
			}
			if (mCurrentViewHolder != null) {
				mCurrentViewHolder.cancelLikeAnim();
			}
		}
	}

	@Override
	public void updateFollowOrUnFollowData(ShortVideoUser shortVideoUser) {
		if (hasCancelCallback()) {
			return;
		}
		if (UtilRegistry.collections().isEmpty(mVideoListData)) {
			return;
		}
		if (null == shortVideoUser) {
			return;
		}

		// Updates every item whose uploader uid matches, including items not on screen.
		for (ShortVideoItemVo shortVideoItemVo : mVideoListData) {
			if (null == shortVideoItemVo) {
				continue;
			}
			if (shortVideoItemVo.shortVideoInfo != null && shortVideoItemVo.shortVideoInfo.userInfo != null) {
				if (UtilRegistry.strings().isEqual(shortVideoItemVo.shortVideoInfo.userInfo.uid, shortVideoUser.uid)) {
					shortVideoItemVo.shortVideoInfo.userInfo.isFocus = shortVideoUser.isFocus;
				}
			}
		}
	}

	/**
	 * 收藏状态变化广播，仅带货视频处理
	 */
	public class CollectionStateReceiver extends BroadcastReceiver {

		/**
		 * Example: infoId "X" with optType "1" marks every item with infoId "X" as liked; "0" or
		 * any other value marks them not liked. The current page is then refreshed.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!isGoodsVideo) {
				return;
			}
			if (!intent.hasExtra("infoId")) {
				return;
			}
			String infoId = intent.getStringExtra("infoId");
			if (infoId == null) {
				return;
			}
			String optType = intent.getStringExtra("optType");
			boolean isLike = false;
			if ("1".equals(optType)) {
				isLike = true;
			} else if ("0".equals(optType)) {
				isLike = false;
			}
			for (ShortVideoItemVo shortVideoItemVo : mVideoListData) {
				if (shortVideoItemVo != null && shortVideoItemVo.shortVideoInfo != null
						&& UtilRegistry.strings().isEqual(shortVideoItemVo.shortVideoInfo.infoId, infoId)) {
					shortVideoItemVo.shortVideoInfo.setLike(isLike);
				}
			}
			updateCurrentLikeView(infoId);
		}
	}

	/**
	 * 全屏且可见时，收到广播后切换为静音
	 */
	public class MuteOptReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Acts only on a visible full-screen page: sets muteState 1, which isMute treats as
			// sound on, and applies it to the adapter and the player; the trace fires only when it
			// was muted before.
			if (fullScreen && isFragmentVisibleToUser()) {
				if (isMute()) {
					trace("PageShortVideoDetail", "videoDetailMuteVolumeChange");
				}
				setMuteState(1, false);
				if (mAdapter != null) {
					mAdapter.upDateMuteState();
				}
				if (mTXVodPlayer != null) {
					mTXVodPlayer.setMute(isMute());
				}
			}
		}
	}
}
