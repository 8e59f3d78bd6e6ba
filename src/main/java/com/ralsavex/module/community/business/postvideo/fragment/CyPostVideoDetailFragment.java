package com.ralsavex.module.community.business.postvideo.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;
import com.ralsavex.module.community.business.postvideo.adapter.CyPostVideoDetailAdapter;
import com.ralsavex.module.community.business.postvideo.contacts.ICyPostVideoDetailContract;
import com.ralsavex.module.community.business.postvideo.vo.CyVideoPostFeedVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.shortvideo.detail.viewpager.OnViewPagerListener;
import com.ralsavex.shortvideo.detail.viewpager.ViewPagerLayoutManager;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.view.PullToRefreshShortVideoRecyclerView;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZMorePopWindow;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.overscroll.IOverScrollDecor;
import com.ralsavex.uilib.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.DefaultCenterPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.lib.module.community.business.postvideo.presenter.CyPostVideoDetailPresenter;
import app.session2.SingletonHolder;
import app.notification.NotificationUtils;
import app.router.RouteHelper;
import app.shortvideo.config.ShortVideoConfig2;
import app.shortvideo.util.Stopwatch;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.overscroll.BounceEffectDecorator;
import ui.placeholder.PlaceHolderAttacher;
import app.ui.text.StatusBarHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import lib.common.util.impl.AppHelper;
import app.util.impl.SharePreferenceStore;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 短视频详情页 fragment
 */
@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
public class CyPostVideoDetailFragment extends BaseFragment
    implements ITXVodPlayListener, ICyPostVideoDetailContract.View, NetworkChangedReceiver.Listener,
    SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {
    public static final String SHORT_VIDEO_LIST_DATA = "short_video_list_data";
    /**
     * Read by every PatchProxy.proxy guard in this class; when a guard reports isSupported, the
     * method body is skipped and the guard's result, where the method returns one, is returned
     * instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it is shared by every instance and outlives this fragment; handleScreenAdapter
     * sets it to true for tall screens and nothing in this class sets it back to false.
     */
    public static boolean mIsNeedBlackBottomBar = false;
    private static String TAG = "CyPostVideoDetailFragment";
    /**************************************** 公共字段 开始 *****************************************/
    /**
     * postId
     */
    @RouteParam(name = "postId")
    private String mPostId;
    /**
     * from 外部传进来
     */
    @RouteParam(name = "from")
    private String mFrom;

    /**
     * offset 偏移量
     */
    @RouteParam(name = "offset")
    private String mOffset = "0";

    /**
     * Route parameter handed to the presenter constructor in onCreate together with mFrom; mOffset
     * above is the paging cursor, where "0" asks for the first page, each successful reply
     * replaces it with the server's next cursor, and "-1" marks the end of the feed.
     */
    @RouteParam(name = "business")
    private String mBusiness;

    /**
     * 当前 Fragment 是否放在 ViewPager 中显示
     */
    @RouteParam(name = "showInViewPager")
    private boolean showInViewPager = false;

    /**
     * RequestCode
     */
    @RouteParam(name = "requestCode")
    private int mRequestCode;

    /*
     * 视频静音图标的顶部距离
     */
    @RouteParam(name = "muteIconTop")
    private int muteIconTop;

    /**
     * Created in initView with the presenter and this fragment; it receives mVideoListData only
     * through setData calls that wait for the login uid callback, so rows can be compared against
     * the viewer's uid.
     */
    private CyPostVideoDetailAdapter mAdapter;

    /**
     * Pages the RecyclerView vertically and reports init, select, release and preload events to
     * the listener set in initView, which is where playback and paging start.
     */
    private ViewPagerLayoutManager mLayoutManager;

    /**
     * 已加载的视频列表数据
     */
    private List<CyHomeRecommendItemVo> mVideoListData = new ArrayList<>();

    /**
     * 页面停留时长计时
     */
    public Stopwatch timeTraceManger;
    /**
     * Kept so initPopGuide can run again on the same root after data arrives, since the guide
     * needs items that do not exist yet when the view is first built.
     */
    private View mRootView;
    /**
     * Last progress in milliseconds from a PLAY_EVT_PLAY_PROGRESS event of the current player; a
     * later smaller value is read as the video looping, an equal value as a stall.
     */
    private float mCurrentPlayProgressMs;
    /**
     * Pull mode is disabled in initView, so refresh ends come only from onRefreshComplete and
     * paging comes from the layout manager callbacks.
     */
    private PullToRefreshShortVideoRecyclerView ptrView;
    /**
     * Centre placeholder over the list: loading during initData, error on a first-page failure,
     * empty on a first-page empty reply, success once items arrive.
     */
    private DefaultCenterPlaceHolderLayout mDefaultPlaceHolderLayout;

    /**
     * Set on PLAY_EVT_PLAY_BEGIN so the next progress event is only used to clear it, keeping the
     * first tick of a new start out of the loop and stall checks.
     */
    private boolean removeOneEvent; //进行播放时间统计时，去掉一个开始事件

    /**
     * 当前播放的位置
     */
    private int mCurrentSelectedPosition = -1;
    /**
     * 累计播放时长
     */
    private float playTimeMs;
    /**
     * 播放进度停滞开始的位置
     */
    private float mPauseProgressMs;
    /**
     * 当前播放视频的总长度
     */
    private float videoDuration;

    /**
     * 当前的 Adapter 位置 view，需要在播放视频的时，切换到页面的时候，获取到视频 view 之后赋值给该对象
     */
    private View mCurrentItemView;
    /**
     * 当前的列表位置 item，需要在播放视频的时，切换到页面的时候，获取到视频 view 之后赋值给该对象
     */
    private CyPostVideoDetailAdapter.DetailViewHolder mCurrentViewHolder;

    /**
     * Item of the page last passed to playVideo; read by the report, comment count, follow and
     * pause checks, and may be null when the list has no item at that position.
     */
    private CyHomeRecommendItemVo mCurrentPostVideoItemVo;

    private CyHomeRecommendItemVo lastViewedVideoItemVo;

    /**
     * Shows the loading tip during load-more and the no-more tip at the end; updateBottomTip hides
     * it for blank text.
     */
    private ZZTextView mTvBottomTip;

    /*
     * 通知直播模块静音状态的参数
     */
    private Bundle mLiveBundleParams;

    private String mInputCommentDesc;

    private String showBigAppendageVideoId;

    /**************************************** 公共字段 结束 *****************************************/
    /**
     * 主 RecyclerView，视频图标，视频封面，视频播放 view，视频按钮状态
     */
    private RecyclerView mRecyclerView;
    /**
     * One loading animation in the root layout, shared by all pages, unlike the cover, play icon
     * and video view below, which playVideo re-reads from the current item view.
     */
    private ZZSimpleDraweeView mSdvVideoLoading;
    private ZZSimpleDraweeView mSdvVideoCover;
    private ZZImageView ivPlayPause;
    private ZZVideoView mTXCloudVideoView;

    /**************************************** mPresenter 相关变量 开始 *******************************/
    private ICyPostVideoDetailContract.Presenter mPresenter;
    /**************************************** mPresenter 相关变量 结束 *******************************/

    private String mCurrentPlayUrl = null;

    /**
     * Gate for loadMoreData; after each successful reply its final value comes from the "-1" end
     * check.
     */
    private boolean mCanLoadMore = true;// 是否可以进行分页数据请求

    /**
     * Player of the current page, read from the video view tag in playVideo; onPlayEvent compares
     * against it to ignore UI changes for events raised by other pages' players.
     */
    private TXVodPlayer mTXVodPlayer;

    /**
     * 记录当前登录用户的 uid，用于和 item 发布者的 uid 比较
     */
    private String mLoginedUid;
    /**
     * 列表数据先于登录 uid 返回时置为 true，等 uid 回调后再设置数据并刷新列表
     */
    private boolean mNeedWaitGetUidCallBack = false;
    /**
     * 登录 uid 回调是否已返回（未登录时 uid 为空，也算已返回）
     */
    private boolean mGotUidCallBack = false;

    /**
     * Offset of the last load-more request; loadMoreData sends nothing while mOffset equals it, so
     * one cursor is not requested twice while a reply is pending.
     */
    private String mLastOffset = "-2";// 请求失败时重置为 “-2”

    /**
     * Choice from the mobile-data dialog, read by handlePlayMode to resume or pause the current
     * page right after the answer.
     */
    private boolean mSelectAutoPlay = false;

    /**
     * Last value passed to setUserVisibleHint; isVisibleToUser and onStart consult it only when
     * showInViewPager is true.
     */
    private boolean mIsVisibleToUser = false;

    private ZZRelativeLayout mRlPopGuide;

    /**
     * Set once any page goes through playVideo; until then traceTime sends no stay-duration event.
     */
    private boolean isVideoPlayed = false;

    /**
     * Makes the mobile-data toast in isAutoPlay appear at most once per fragment instance.
     */
    private boolean autoTipFlag = true;

    /**
     * Loaded from the enabled preferences in initGuideData under commentGuideSpKey.
     */
    private boolean isAlreadyShowCommentGuide = false;

    /**
     * Login-wait state set by waitLoginSuccessToHandleSomething; onLoginSuccess acts on it only
     * while the waiting page is still the selected one.
     */
    private int mWaitLoginType;

    private CyHomeRecommendItemVo mWaitLoginShortVideoItemVo;

    private int mWaitLoginPosition;

    private String commentGuideSpKey = "shortVideoCommentGuideShow";

    /**
     * Static, so one instance reading or setting it changes it for every other instance too;
     * persisted under followGuideSpKey.
     */
    public static boolean isAlreadyShowFollowGuide = false;

    public static String followGuideSpKey = "shortVideoFollowGuideShow";

    private View followGuideView;

    /**
     * Pulse animation on the follow button; cancelled in onPageSelected so it does not keep
     * running on a page that scrolled away.
     */
    private AnimatorSet followAnimatorSet;

    /**
     * Static count of page selections, incremented in onPageSelected and not reset in this class.
     */
    private static int scanCount = 0;

    /**
     * Static copy of mCurrentPlayUrl, cleared and set together with it in playVideo.
     */
    private static String sGlobalPlayUrl = null;

    /**
     * 0 means muted, since isMute and getMuteState both test muteState == 0; onCreate sets it to
     * 1, so pages start with sound.
     */
    private int muteState = 0;

    /**
     * Visible means not hidden and not stopped; isOnStop is set by onStop and onDestroy and
     * cleared by onStart, onResume and onPause.
     */
    public boolean isFragmentVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54220, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !isHidden() && !isOnStop;
    }

    /**
     * Inside a ViewPager the user-visible hint must be true as well; for example a shown, started
     * fragment whose hint is false reports false, and onPlayEvent then pauses any player sending
     * progress.
     */
    public boolean isVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54219, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (showInViewPager) {
            return isFragmentVisibleToUser() && mIsVisibleToUser;
        } else {
            return isFragmentVisibleToUser();
        }
    }

    /**
     * Read by isFragmentVisibleToUser; true between onStop and the next onStart or onResume.
     */
    private boolean isOnStop = false;

    /**
     * Sets up state before any view exists: the start mute state, the guide flags, the async uid
     * request, the presenter, the screen check, API router registration and the stay-time
     * stopwatch.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 54201, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            // Starts with sound and no trace event; because isMute() is now false, setMuteState
            // tells the live module to mute.
            setMuteState(1, false);
            initGuideData();
            // Asks the main module for the logged-in uid without blocking. The first list request
            // goes out later in onCreateView, so either reply may arrive first; mGotUidCallBack
            // and mNeedWaitGetUidCallBack decide which side hands the list to the adapter.
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.target = "ApiBradge";
            request.module = "main";
            request.action = "getLoginUid";
            request.enqueue(new ApiCallback(String.class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(int status, Object result) {
                    if (PatchProxy.proxy(new Object[]{new Integer(status), result}, this, changeQuickRedirect, false, 54274, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    String uid = (String) result;
                    if (!PatchProxy.proxy(new Object[]{new Integer(status), uid}, this, changeQuickRedirect, false, 54273, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        // Any returned value, null included, counts as the uid answer;
                        // handleShortVideoSuccessData pushes data straight to the adapter from now
                        // on.
                        mLoginedUid = uid;
                        mGotUidCallBack = true;
                        // A page that arrived earlier is waiting only in mVideoListData; it is
                        // given to the adapter now together with the uid, and the report entry is
                        // updated for the current item.
                        if (mNeedWaitGetUidCallBack) {
                            mAdapter.setData(mVideoListData);
                            mAdapter.setLoginedUid(mLoginedUid);
                            mAdapter.notifyDataSetChanged();
                            handleReportView();
                            mNeedWaitGetUidCallBack = false;
                        }
                    }
                }
            });
            // Must exist before onCreateView, because initView passes it to the adapter and
            // initData sends the first request through it; trace calls made before this line are
            // dropped.
            mPresenter = new CyPostVideoDetailPresenter((BaseActivity) getActivity(), this, mFrom, mBusiness);
            handleScreenAdapter();
            // Registration lets the @ApiAction methods receive login and follow events; onDestroy
            // unregisters.
            ApiRouter.getInstance().register(this);
            trace("pageCommunityPostVideoDetail", "videoDetailShow");
            // Stay-time stopwatch, started by startRecordTime and read and cleared by traceTime.
            timeTraceManger = Stopwatch.create(1);
        }
    }

    /**
     * Builds the views, then sends the first request with the current mOffset and runs the
     * auto-play check, so the mobile-data dialog can appear before any video plays.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, bundle}, this, changeQuickRedirect, false, 54203, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, group);
        mRootView = inflater.inflate(PublishLayouts.cy_fragment_post_video_detail, group, false);

        initView(mRootView);
        // Runs after initView because it uses the placeholder layout that initView creates.
        initData();

        askAutoPlay();
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    /**
     * 播放指定位置的视频
     */
    private void playVideo(int position, int firstVisibleItemPosition) {
        // Both callers pass 0 as position, so mCurrentItemView is the RecyclerView's child at
        // index 0, while the view holder is looked up by adapter position.
        if (PatchProxy.proxy(new Object[]{position, firstVisibleItemPosition}, this, changeQuickRedirect, false, 54223, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mCurrentItemView = mRecyclerView.getChildAt(position);
        mCurrentViewHolder = (CyPostVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);

        // With no attached child, nothing is switched: the selected position, player and counters
        // keep their old values.
        if (mCurrentItemView == null) {
            return;
        }

        // Reselecting the page that is already playing returns without resetting counters; a
        // paused player on the same page falls through and is set up again.
        if (mCurrentSelectedPosition == firstVisibleItemPosition && mTXVodPlayer != null) {
            if (txVodPlayerIsPlaying()) {
                printLog("playVideo.mCurrentSelectedPosition: " + mCurrentSelectedPosition);
                return;
            }
        }

        trace("pageCommunityPostVideoDetail", "itemPostVideoDetailShow");
        isVideoPlayed = true;
        // Flushes the play time of the outgoing page before mCurrentPostVideoItemVo is replaced
        // below, since handlePlayTimeReport reports against that field.
        handlePlayTimeReport();
        mTXCloudVideoView = (ZZVideoView) mCurrentItemView.findViewById(ViewIds.video_view);
        // If the video view carries no player tag, mTXVodPlayer becomes null and the video branch
        // below is skipped, leaving only the loading view to hide.
        mTXVodPlayer = (TXVodPlayer) mTXCloudVideoView.getTag(StringIds.video_detail_play_tag);
        mTXCloudVideoView.onResume();
        mSdvVideoCover = (ZZSimpleDraweeView) mCurrentItemView.findViewById(ViewIds.sdv_video_cover);
        ivPlayPause = (ZZImageView) mCurrentItemView.findViewById(ViewIds.iv_play_pause);

        // The item may be null; getPostContentVo and the checks below handle a null item.
        CyHomeRecommendItemVo item = AppHelper.getCollectionUtil().getItem(mVideoListData, firstVisibleItemPosition);
        mCurrentPostVideoItemVo = item;

        // The previous URL is kept so the loop count resets only when a different video starts;
        // reselecting the same URL keeps its count.
        String oldPlayUrl = mCurrentPlayUrl;
        mCurrentPlayUrl = null;
        sGlobalPlayUrl = null;

        CyPostContentVo postContentVo = getPostContentVo(item);
        if (postContentVo != null && postContentVo.getVideo() != null && mTXVodPlayer != null) {
            CyPostVideoInfoVo video = postContentVo.getVideo();
            mCurrentPlayUrl = video.getVideoUrl();
            sGlobalPlayUrl = video.getVideoUrl();
            if (!AppHelper.getStringUtil().isEqual(oldPlayUrl, mCurrentPlayUrl)) {
                mCurrentPlayLoop = 0;
            }

            if (video.isRenderModeFullFillScreen()) {
                mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            } else {
                mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            }
            // Applies the current mute state every time a page plays, so a change made on one page
            // carries to the next.
            mTXVodPlayer.setMute(isMute());

            printLog("playVideo.position: " + firstVisibleItemPosition + "    mTXVodPlayer：" + mTXVodPlayer);
            // isAutoPlay may also show the toast or the mobile-data dialog; with auto play the
            // loading view shows and the play icon hides, otherwise the player is paused with the
            // icon shown.
            if (isAutoPlay()) {
                enableShowVideoLoading(true);
                mTXVodPlayer.resume();
                ivPlayPause.setVisibility(View.GONE);
            } else {
                ivPlayPause.setVisibility(View.VISIBLE);
                mTXVodPlayer.pause();
            }
        } else if (mCurrentPostVideoItemVo != null) {
            enableShowVideoLoading(false);
        }
        handleReportView();
        // Counters reset after the report above, so progress events of the new page start from
        // zero.
        mCurrentSelectedPosition = firstVisibleItemPosition;
        mPresenter.setCurrentSelectedPosition(mCurrentSelectedPosition);
        mCurrentPlayProgressMs = 0;
        playTimeMs = 0;
        mPauseProgressMs = 0;
        videoDuration = 0;
    }

    /**
     * 释放视频播放资源
     */
    private void releaseVideo(int position) {
        // Called for the page leaving view: rewinds and pauses that page's own tagged player
        // rather than mTXVodPlayer, and hides its play icon and follow guide; does nothing if the
        // holder is no longer bound or of another type.
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 54225, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof CyPostVideoDetailAdapter.DetailViewHolder) {
            View itemView = holder.itemView;
            if (itemView != null) {
                itemView.findViewById(ViewIds.iv_play_pause).setVisibility(View.GONE);

                ZZVideoView videoView = (ZZVideoView) itemView.findViewById(ViewIds.video_view);
                videoView.onPause();
                TXVodPlayer txVodPlayer = (TXVodPlayer) videoView.getTag(StringIds.video_detail_play_tag);
                if (txVodPlayer != null) {
                    txVodPlayer.seek(0);
                    txVodPlayer.pause();
                }
                itemView.findViewById(ViewIds.view_follow_guide).setVisibility(View.GONE);
                CyHomeRecommendItemVo item = AppHelper.getCollectionUtil().getItem(mVideoListData, position);
                printLog("releaseVideo.position: " + position + "     txVodPlayer: " + txVodPlayer);
            }
        }
    }

    private void handleScreenAdapter() {
        // Marks tall screens: for example 2340 by 1080 gives a ratio of about 2.17, which is at
        // least 1.87, so the flag is set, while 1920 by 1080 gives about 1.78 and leaves it
        // unchanged. A width of 0 sets the flag directly.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54202, new Class[0], Void.TYPE).isSupported) {
            int height = AppHelper.getDeviceUtil().getDisplayHeight();
            int width = AppHelper.getDeviceUtil().getDisplayWidth();
            if (width == 0) {
                mIsNeedBlackBottomBar = true;
                return;
            }
            if (height * 1.0 / width * 1.0 >= 1.87) {
                mIsNeedBlackBottomBar = true;
            }
        }
    }

    private void initData() {
        // Shows the loading placeholder and requests the page at mOffset; it is also the
        // placeholder's retry action, so a retry after a failure reuses the current cursor.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54204, new Class[0], Void.TYPE).isSupported) {
            mDefaultPlaceHolderLayout.showLoading();
            mPresenter.getShortVideoDetail(mPostId, mOffset);
        }
    }

    private void initGuideData() {
        // Reads both guide flags from the enabled preferences, each defaulting to false when never
        // written.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54239, new Class[0], Void.TYPE).isSupported) {
            SharePreferenceUtil prefs = AppHelper.prefsEnabled;
            isAlreadyShowCommentGuide = ((SharePreferenceStore) prefs).getBoolean(commentGuideSpKey, false);
            isAlreadyShowFollowGuide = ((SharePreferenceStore) prefs).getBoolean(followGuideSpKey, false);
        }
    }

    private void initView(View rootView) {
        // Wires the head bar, report entry, status bar, loading animation, list, placeholder,
        // layout manager, adapter and page listener; the presenter from onCreate must already
        // exist.
        if (!PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 54205, new Class[]{View.class}, Void.TYPE).isSupported) {
            mRlHeadBar = (ZZRelativeLayout) rootView.findViewById(ViewIds.rl_head_bar);
            ZZImageView ivBack = (ZZImageView) rootView.findViewById(ViewIds.iv_back);
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54284, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The back button finishes the host activity, not just this fragment, and does
                    // nothing once the fragment is detached.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tvReportShortVideo = (ZZTextView) rootView.findViewById(ViewIds.tvReportShortVideo);
            tvReportShortVideo.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54285, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    reportShortVideo();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Loads the report URL template before any click on the report entry can reach
            // reportShortVideo.
            setReportShortVideoInfo();


            //沉浸式状态栏适配
            if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                // With a translucent status bar, the head bar gets a top margin of the status bar
                // height so it is not drawn under it.
                StatusBarHelper.setStatusBarTranslucent(getActivity().getWindow());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlHeadBar.getLayoutParams();
                params.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
            }

            mSdvVideoLoading = (ZZSimpleDraweeView) rootView.findViewById(ViewIds.sdv_video_loading);
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(
                    Uri.parse("res://" + AppHelper.getAppUtil().getAppName() + "/" + DrawableIds.sv_video_loading))
                    .setAutoPlayAnimations(true).setOldController(mSdvVideoLoading.getController()).build();
            mSdvVideoLoading.setController(controller);
            mSdvVideoLoading.setVisibility(View.GONE);

            ptrView = (PullToRefreshShortVideoRecyclerView) rootView.findViewById(ViewIds.short_video_ptr);
            // Pull-to-refresh is turned off; new pages are requested through the layout manager
            // listener instead.
            ptrView.setMode(PullToRefreshBase.Mode.DISABLED);
            mRecyclerView = (RecyclerView) ptrView.getRefreshableView();

            mTvBottomTip = (ZZTextView) rootView.findViewById(ViewIds.tv_bottom_tip);
            mTvBottomTip.setText("");

            DefaultCenterPlaceHolderLayout placeHolderLayout = new DefaultCenterPlaceHolderLayout(getActivity());
            mDefaultPlaceHolderLayout = placeHolderLayout;
            mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
            // The placeholder sits over the list and its retry button calls initData again.
            PlaceHolderAttacher.attachToView(ptrView, placeHolderLayout, new PlaceHolderCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 54286, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        initData();
                    }
                }
            });
            mLayoutManager = new ViewPagerLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new CyPostVideoDetailAdapter(mPresenter, this);
            mRecyclerView.setAdapter(mAdapter);

            RecyclerViewOverScrollDecorAdapter recyclerViewOverScrollDecorAdapter = new RecyclerViewOverScrollDecorAdapter(mRecyclerView);
            recyclerViewOverScrollDecorAdapter.overScrollEnabled = false;
            // Kept in a field so onDestroy can detach it.
            mVertOverScrollEffect = new BounceEffectDecorator(recyclerViewOverScrollDecorAdapter, 1.5f, 1f, -1f);
            // PageView 滚动的监听
            mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onInitComplete(int firstVisibleItemPosition) {
                    // 第一页数据加载完成后调用的方法
                    if (!PatchProxy.proxy(new Object[]{firstVisibleItemPosition}, this, changeQuickRedirect, false, 54287, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        printLog("onInitComplete----position: " + firstVisibleItemPosition);
                        playVideo(0, firstVisibleItemPosition);
                    }
                }

                @Override
                public void onPageRelease(boolean isNext, int position) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(isNext ? (byte) 1 : (byte) 0), position}, this, changeQuickRedirect, false, 54288, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        // 翻页后，对前一页资源的释放
                        printLog("释放位置:" + position + " 下一页:" + isNext);
                        releaseVideo(position);
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    if (!PatchProxy.proxy(new Object[]{position, new Byte(isBottom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54289, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                        printLog("选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                        // 页面选中后，对该页资源的初始化，播放
                        if (isBottom) {
                            // At the bottom a visible load-more request shows the loading tip; on
                            // other pages the tip is cleared.
                            loadMoreData(false);
                        } else {
                            updateBottomTip("");
                        }
                        playVideo(0, position);
                        scanCount++;
                        if (followAnimatorSet != null && followAnimatorSet.isRunning()) {
                            followAnimatorSet.cancel();
                        }
                    }
                }

                @Override
                public void onPreLoadData() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54290, new Class[0], Void.TYPE).isSupported) {
                        loadMoreData(true);
                    }
                }
            });
            // Usually does nothing here because the list is still empty;
            // handleShortVideoSuccessData calls it again once items arrive.
            initPopGuide(rootView);
        }
    }

    /**
     * 初始化 pop 提示框
     *
     * @param rootView 根布局
     */
    private void initPopGuide(View rootView) {
        // The guide needs at least two loaded items and an unset guide_video_look_tip flag, and
        // the flag is written true right away, so it appears at most once across launches while
        // that stored flag stays set.
        if (!PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 54211, new Class[]{View.class}, Void.TYPE).isSupported && AppHelper.getCollectionUtil().getSize(mVideoListData) >= 2 && !((SharePreferenceStore) AppHelper.prefsEnabled).getBoolean("guide_video_look_tip", false)) {
            mRlPopGuide = (ZZRelativeLayout) rootView.findViewById(ViewIds.rl_pop_guide);
            mRlPopGuide.setVisibility(View.VISIBLE);
            trace("pageCommunityPostVideoDetail", "shortVideoDetailGuideShow");
            ((SharePreferenceStore) AppHelper.prefsEnabled).setBoolean("guide_video_look_tip", true);
            //上滑箭头弹上弹下的动画
            ImageView ivMoveHand = (ZZImageView) rootView.findViewById(ViewIds.iv_move_hand);
            // Moves the hand icon up by 160 dp over 1500 ms and repeats from the start until the
            // guide is tapped.
            final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivMoveHand, "translationY", ivMoveHand.getTranslationY(), -AppHelper.getMathUtil().dp2px(160f));
            objectAnimator.setDuration(1500);
            objectAnimator.start();
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            mRlPopGuide.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54292, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    trace("pageCommunityPostVideoDetail", "shortVideoDetailGuideClick");
                    // Tapping removes the guide from its parent and ends the hand animation.
                    ViewGroup parent = (ViewGroup) mRlPopGuide.getParent();
                    if (parent != null) {
                        parent.removeView(mRlPopGuide);
                    }
                    if (objectAnimator != null) {
                        objectAnimator.end();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private void loadMoreData(boolean isPreLoadData) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isPreLoadData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54209, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // A request goes out only when mOffset differs from mLastOffset and loading is
            // allowed. For example, after a reply sets mOffset to "20" while mLastOffset is "0", a
            // request for "20" is sent and mLastOffset becomes "20", so a second bottom or preload
            // event before the reply sends nothing.
            if (!AppHelper.getStringUtil().isEqual(mLastOffset, mOffset) && mCanLoadMore) {
                // A preload request sends quietly; only a bottom-reached request shows the loading
                // tip.
                if (!isPreLoadData) {
                    updateBottomTip("努力加载中...");
                }
                printLog("loadMoreData----->     mOffset:" + mOffset + "      mLastOffset: " + mLastOffset);
                mPresenter.getShortVideoDetail(mPostId, mOffset);
                mLastOffset = mOffset;
            }
        }
    }

    private void updateBottomTip(String tipString) {
        if (!PatchProxy.proxy(new Object[]{tipString}, this, changeQuickRedirect, false, 54208, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (mTvBottomTip == null) {
                return;
            }

            // Null, empty or whitespace-only text hides the tip instead of showing a blank bar.
            if (AppHelper.getStringUtil().isNullOrEmpty(tipString, true)) {
                mTvBottomTip.setVisibility(View.GONE);
            } else {
                mTvBottomTip.setText(tipString);
                mTvBottomTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void handleShortVideoSuccessData(CyVideoPostFeedVo shortVideoListData, String offset) {
        // Applies one page of results: updates the cursor, replaces or extends the list, and
        // decides whether more pages can be loaded.
        if (!PatchProxy.proxy(new Object[]{shortVideoListData, offset}, this, changeQuickRedirect, false, 54212, new Class[]{CyVideoPostFeedVo.class, String.class}, Void.TYPE).isSupported) {
            // Stops a running refresh animation before the result is applied.
            onRefreshComplete();
            if (shortVideoListData != null) {
                // The server's next cursor is stored first, even when the page turns out to be
                // empty.
                mOffset = shortVideoListData.getOffset();
                List<CyHomeRecommendItemVo> videoPostList = shortVideoListData.getVideoPostList();

                // An empty page stops paging for now and shows either the empty placeholder or the
                // no-more tip.
                if (AppHelper.getCollectionUtil().isEmpty(videoPostList)) {
                    mCanLoadMore = false;
                    handleEmptyData(offset);
                } else {
                    mDefaultPlaceHolderLayout.showSuccess();
                    // A first-page reply ("" or "0") replaces the list, later pages are appended;
                    // refreshData requests "0", so a refresh replaces the list.
                    if (isFirstPageReq(offset)) {
                        mVideoListData.clear();
                    }
                    mVideoListData.addAll(videoPostList);
                    // Runs the guide check again now that the list may hold two or more items.
                    initPopGuide(mRootView);
                    // Until the login uid callback has returned, the data is only kept in
                    // mVideoListData. The uid callback in onCreate pushes it to the adapter.
                    if (!mGotUidCallBack) {
                        mNeedWaitGetUidCallBack = true;
                    } else {
                        mAdapter.setLoginedUid(mLoginedUid);
                        mAdapter.setData(mVideoListData);
                        mAdapter.notifyDataSetChanged();
                        handleReportView();
                    }
                    mCanLoadMore = true;
                }
                // Runs after both branches and gives mCanLoadMore its final value: "-1" disables
                // paging and shows the end tip, any other cursor enables paging, including after
                // an empty page.
                if ("-1".equals(mOffset)) {
                    mCanLoadMore = false;
                    updateBottomTip("没有更多了~");
                } else {
                    mCanLoadMore = true;
                }
            } else {
                // A null reply is treated as empty; mOffset and mCanLoadMore keep their previous
                // values.
                handleEmptyData(offset);
            }
        }
    }

    private void handleEmptyData(String offset) {
        // A first-page empty reply shows the empty placeholder and clears the tip; a later empty
        // page shows the no-more tip.
        if (!PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 54213, new Class[]{String.class}, Void.TYPE).isSupported) {
            if (isFirstPageReq(offset)) {
                mDefaultPlaceHolderLayout.showEmpty();
            }
            updateBottomTip(isFirstPageReq(offset) ? "" : "没有更多了~");
        }
    }

    @Override
    public void handleShortVideoFailData(String offset) {
        // Resetting mLastOffset lets the next bottom or preload event request the same mOffset
        // again; only a first-page failure replaces the list with the error placeholder.
        if (!PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 54216, new Class[]{String.class}, Void.TYPE).isSupported) {
            onRefreshComplete();
            mLastOffset = "-2";
            if (isFirstPageReq(offset)) {
                mDefaultPlaceHolderLayout.showError();
            }
            trace("pageCommunityPostVideoDetail", "videoDetailRequestFail");
            updateBottomTip("");
        }
    }

    /**
     * PTR 下拉刷新或者上拉加载更多结束后调用该方法，关闭动画
     */
    private void onRefreshComplete() {
        // Ends the refresh animation only if one is running.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54214, new Class[0], Void.TYPE).isSupported) {
            if (ptrView != null && ptrView.isRefreshing()) {
                ptrView.onRefreshComplete();
            }
        }
    }

    private boolean isAutoPlay() {
        // Decision order: no network gives false; wifi gives true; mobile data with the stored
        // ShortVideoAutoPlay flag gives true with a one-time toast; otherwise false, showing the
        // ask dialog if it has not been shown. Called from playVideo, resumePlay, handleAudioError
        // and the lifecycle methods, so any of them can raise the toast or dialog.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54244, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!AppHelper.getDeviceUtil().isNetworkAvailable()) {
            return false;
        }
        // 使用 wifi
        if (AppHelper.getDeviceUtil().isWifi()) {
            return true;
        }

        Objects.requireNonNull(SingletonHolder.getInstance());
        // 使用流量，但允许播放
        if (((SharePreferenceStore) AppHelper.prefsDisabled).getBoolean("ShortVideoAutoPlay", false)) {
            if (autoTipFlag) {
                Toast.makeText(AppHelper.getAppUtil().getApplicationContext(), "使用流量播放中", Toast.LENGTH_SHORT).show();
                autoTipFlag = false;
            }
            return true;
        }

        // 使用流量时询问是否自动播放
        if (isShowAskAutoPlayTip()) {
            showAskIsAutoPlayTip();
        }
        return false;
    }

    /**
     * 是否还需要弹出自动播放询问框
     *
     * @return 尚未弹出过时返回 true
     */
    private boolean isShowAskAutoPlayTip() {
        // The static flag is set when the dialog is shown rather than when it is answered, so a
        // dismissed dialog also counts as shown.
        return !ShortVideoConfig2.askAutoPlayTipShown;
    }

    /**
     * 非 Wifi 情况下弹窗提示
     */
    private void showAskIsAutoPlayTip() {
        // Shows a two-button dialog on mobile data; the answer is stored under ShortVideoAutoPlay
        // in the disabled preferences, which isAutoPlay reads on later mobile-data checks.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54245, new Class[0], Void.TYPE).isSupported) {
            DialogLauncher dialogLauncher = DialogLauncher.create();

            dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder<Object> eventArgsBuilder = new ArgsBuilder<>();

            eventArgsBuilder.title = "当前为非 WiFi 环境，请您根据自身流量情况选择播放模式。";
            eventArgsBuilder.message = "*可在[设置->转吧播放控制]进行修改";
            eventArgsBuilder.items = new String[]{"手动播放", "自动播放"};
            dialogLauncher.params = eventArgsBuilder;

            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            dialogLauncher.config = dialogConfig;

            dialogLauncher.callback = new DialogCallback() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callback(DialogResult result) {
                    if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 54294, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        if (result == null) {
                            return;
                        }

                        // Codes 1000 and 1001 both take the manual path, 1002 the automatic one,
                        // other codes change nothing; handlePlayMode(null) then applies the choice
                        // to the current page at once.
                        switch (result.code) {
                            case 1000:
                            case 1001:
                                mSelectAutoPlay = false;
                                ((SharePreferenceStore) AppHelper.prefsDisabled).setBoolean("ShortVideoAutoPlay", false);
                                handlePlayMode(null);
                                trace("videoShortHome", "netAlertClick", "type", "0");
                                break;

                            case 1002: // 自动播放
                                mSelectAutoPlay = true;
                                ((SharePreferenceStore) AppHelper.prefsDisabled).setBoolean("ShortVideoAutoPlay", true);
                                handlePlayMode(null);
                                trace("videoShortHome", "netAlertClick", "type", "1");
                                break;

                            default:
                                break;
                        }
                    }
                }
            };
            dialogLauncher.show(getFragmentManager());
            // Set right after the show request, so isShowAskAutoPlayTip blocks a second dialog
            // even before the user answers.
            ShortVideoConfig2.askAutoPlayTipShown = true;
            ((SharePreferenceStore) AppHelper.prefsDisabled).setBoolean("showShortVideoSetting", true);
            trace("videoShortHome", "netAlertShow");
        }
    }

    private void printLog(String log) {
    }

    public void refreshData() {
        // Scrolls to the top and asks for offset "0", which the success handler treats as a first
        // page and so replaces the list; mOffset and mLastOffset are left as they are. Does
        // nothing before the views and presenter exist.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54252, new Class[0], Void.TYPE).isSupported) {
            if (!(ptrView == null || mPresenter == null || mRecyclerView == null)) {
                mRecyclerView.scrollToPosition(0);
                mPresenter.getShortVideoDetail(mPostId, "0");
            }
        }
    }

    /**
     * Null-safe chain from item to module to post; a null item or module gives null.
     */
    public CyPostContentVo getPostContentVo(CyHomeRecommendItemVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 54261, new Class[]{CyHomeRecommendItemVo.class}, CyPostContentVo.class);
        if (result.isSupported) {
            return (CyPostContentVo) result.result;
        }
        CyPostContentModuleVo moduleVo = getPostContentModuleVo(vo);
        return moduleVo == null ? null : moduleVo.getPost();
    }

    private CyPostContentModuleVo getPostContentModuleVo(CyHomeRecommendItemVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 54262, new Class[]{CyHomeRecommendItemVo.class}, CyPostContentModuleVo.class);
        if (result.isSupported) {
            return (CyPostContentModuleVo) result.result;
        }
        return vo == null ? null : vo.getPostContentModule();
    }

    private String getFrom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54251, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return AppHelper.getStringUtil().isNullOrEmpty(mFrom, true) ? "0" : mFrom;
    }

    @Override
    public void commentPanelPop() {

    }

    public void finish() {

    }


    /**
     * 当前是否播放中
     *
     * @return true or false
     */
    private boolean txVodPlayerIsPlaying() {
        // False whenever there is no current player.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54227, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return mTXVodPlayer != null && mTXVodPlayer.isPlaying();
    }

    private void startRecordTime() {
        // Starts the stopwatch only when it is not already running, so repeated show events do not
        // restart the count.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54232, new Class[0], Void.TYPE).isSupported) {
            if (timeTraceManger != null && !timeTraceManger.isStarted()) {
                timeTraceManger.start();
            }
        }
    }

    private void traceTime() {
        // Sends the stay duration only once a video has played, then clears the stopwatch start
        // time; the play time of the current page is flushed in both cases.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54233, new Class[0], Void.TYPE).isSupported) {
            if (timeTraceManger != null && timeTraceManger.isStarted()) {
                if (isVideoPlayed) {
                    trace("pageCommunityPostVideoDetail", "videoDetailStayDuration", "time", timeTraceManger.getElapsed() + "", "mute", (isMute() ? "1" : "0"));
                }
                timeTraceManger.startTime = 0L;
            }
            handlePlayTimeReport();
        }
    }

    private void handlePlayTimeReport() {
        // Adds the span since the last baseline. Example: playTimeMs 0, progress 8000 and baseline
        // 1000 give 7000, which reaches 2500, so totalTime 7.0 and currentTime 8.0 are reported;
        // the baseline then moves to 8000. A span of 2000 is dropped by the reset below.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54234, new Class[0], Void.TYPE).isSupported) {
            playTimeMs = playTimeMs + mCurrentPlayProgressMs - mPauseProgressMs;
            // 累计播放达到 2.5 秒才上报
            if (playTimeMs >= 2.5 * 1000) {
                CyHomeRecommendItemVo item = mCurrentPostVideoItemVo;
                if (item != null) {
                    CyPostContentVo postContentVo = getPostContentVo(item);
                    if (postContentVo != null) {
                        trace("pageCommunityPostVideoDetail", "videoDetailVideoPlayTime", "totalTime", playTimeMs / 1000.0 + "", "currentTime", mCurrentPlayProgressMs / 1000.0 + "", "videoDuration",
                                videoDuration + "", "attachType", null, "attachInfoId", null, "mute", (isMute() ? "1" : "0"));
                    }
                }
            }
            // Reset even when nothing was reported, so spans under 2.5 s are dropped rather than
            // carried over to the next report. The next span starts from the current progress.
            playTimeMs = 0;
            mPauseProgressMs = mCurrentPlayProgressMs;
            videoDuration = 0;
        }
    }

    private void enableShowVideoLoading(boolean isShow) {
        // Shows or hides the shared loading view and starts or stops its animation; the animatable
        // may be null before the image has loaded.
        if (!PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54210, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (mSdvVideoLoading == null) {
                return;
            }

            Animatable animatable = mSdvVideoLoading.getController().getAnimatable();
            if (isShow) {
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
    }

    /**
     * Only "" and "0" count as first-page offsets; null gives false.
     */
    private boolean isFirstPageReq(String offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 54215, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "".equals(offset) || "0".equals(offset);
    }

    /*************************************************** trace 埋点 *******************************************************/

    public void trace(String pageName, String actionName, String... params) {
        // Forwards to the presenter; calls made before onCreate creates the presenter are dropped.
        if (!PatchProxy.proxy(new Object[]{pageName, actionName, params}, this, changeQuickRedirect, false, 54253, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            if (mPresenter != null) {
                mPresenter.trace(pageName, actionName, null, params);
            }
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        if (!PatchProxy.proxy(new Object[]{txVodPlayer, event, param}, this, changeQuickRedirect, false, 54226, new Class[]{TXVodPlayer.class, Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            if (event == TXLiveConstants.PLAY_EVT_VOD_LOADING_END) {
                // 视频 loading 结束
                if (mTXVodPlayer == txVodPlayer) {
                    enableShowVideoLoading(false);
                }
                printLog("onPlayEvent, play_evt_vod_loading_end, player = " + txVodPlayer + "         mTXVodPlayer: " + mTXVodPlayer + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                // 视频开始加载
                if (mTXVodPlayer == txVodPlayer) {
                    enableShowVideoLoading(true);
                }
                printLog("onPlayEvent, play_evt_play_loading, player = " + txVodPlayer + "         mTXVodPlayer: " + mTXVodPlayer + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
            } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                // 视频准备完成
                if (mTXVodPlayer == txVodPlayer) {
                    // On prepare the player resumes only if auto play is allowed; the cover stays
                    // until a frame or progress event hides it.
                    resumePlay(false);
                }
                printLog("onPlayEvent, event prepared, player = " + txVodPlayer + "         mTXVodPlayer: " + mTXVodPlayer + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                // 播放结束
                printLog("onPlayEvent, play_evt_play_end, player = " + txVodPlayer + "         mTXVodPlayer: " + mTXVodPlayer + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
            } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                // 显示视频
                boolean isMoved = false;
                if (mTXVodPlayer == txVodPlayer) {
                    if (mSdvVideoCover != null && mSdvVideoCover.getVisibility() == View.VISIBLE) {
                        mSdvVideoCover.setVisibility(View.GONE);
                        isMoved = true;
                    }
                }
                printLog("onPlayEvent, event I FRAME, cover is remove: " + isMoved + "     player = " + txVodPlayer + "         mTXVodPlayer: " + mTXVodPlayer + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                int progressMs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                if (mTXVodPlayer == txVodPlayer) {
                    param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                }
                // Backup for the key-frame event: between 0.5 and 1 second of playback, a
                // still-visible cover is hidden while the player is playing.
                if (progressMs > 500 && progressMs < 1000 && mTXVodPlayer == txVodPlayer) {
                    if (txVodPlayerIsPlaying()) {
                        if (mSdvVideoCover != null && mSdvVideoCover.getVisibility() == View.VISIBLE) {
                            mSdvVideoCover.setVisibility(View.GONE);
                        }
                    }
                }
                if (mTXVodPlayer == txVodPlayer) {
                    // The first progress event after PLAY_EVT_PLAY_BEGIN only clears the flag, so
                    // it neither updates the duration nor takes part in the loop and stall checks.
                    if (removeOneEvent) {
                        removeOneEvent = false;
                    } else {
                        // getDuration is in seconds, which is why the loop step below multiplies
                        // by 1000.
                        videoDuration = mTXVodPlayer.getDuration();

                        // Example: previous progress 14500 and new progress 300 count as a loop;
                        // with a 15 s video, 15000 is added, and a later report with progress 2000
                        // and baseline 0 gives 17000 in total.
                        if (progressMs < mCurrentPlayProgressMs) {
                            // 当前播放进度小，表示开始循环了
                            mCurrentPlayLoop++;
                            playTimeMs = playTimeMs + videoDuration * 1000;
                        } else if (mCurrentPlayProgressMs == progressMs) {
                            // 播放进度停滞了，表明暂停了
                            if (!isVideoPause()) {
                                mPauseProgressMs = progressMs;
                            }
                        }
                        mCurrentPlayProgressMs = progressMs;
                    }
                }
                // Any player sending progress while the fragment is not visible is paused,
                // whichever page it belongs to.
                if (txVodPlayer != null && !isVisibleToUser()) {
                    txVodPlayer.pause();
                }
            } else if (event < 0) {
                // 播放错误
                String desc = null;
                // Error codes are negative; only the current player's errors raise a toast, with a
                // separate message for a missing file.
                if (mTXVodPlayer == txVodPlayer) {
                    if (event == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND) {
                        desc = "视频不存在了~";
                    } else {
                        desc = "视频播放失败~";
                    }
                    Toaster.makeWithStyle(desc, ToastStyle.defaultStyle).show();
                }
                printLog("onPlayEvent：" + event + "      desc = " + desc + "    player = " + txVodPlayer + "         mTXVodPlayer: " + mTXVodPlayer);
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                if (mTXVodPlayer == txVodPlayer) {
                    enableShowVideoLoading(false);
                }
                // Set for any player's begin event, so the next progress event of the current
                // player is skipped for stats.
                removeOneEvent = true;
                printLog("onPlayEvent, event begin,  player = " + txVodPlayer + "         mTXVodPlayer: " + mTXVodPlayer + "         mTXVodPlayer.isPlaying: " + txVodPlayerIsPlaying());
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * muteState 0 means muted; setMuteState(1, ...) turns sound on.
     */
    private boolean isMute() {

        return muteState == 0;
    }

    private void handlePlayMode(ZZImageView ivPlayPause) {
        // Applies the dialog answer to the current page, looking up the play icon in the current
        // item view when none is passed; does nothing before a page has played.
        if (!PatchProxy.proxy(new Object[]{ivPlayPause}, this, changeQuickRedirect, false, 54246, new Class[]{ZZImageView.class}, Void.TYPE).isSupported) {
            if (mCurrentItemView != null && mTXVodPlayer != null) {
                if (ivPlayPause == null) {
                    ivPlayPause = (ZZImageView) mCurrentItemView.findViewById(ViewIds.iv_play_pause);
                }
                if (mSelectAutoPlay) {
                    mTXVodPlayer.resume();
                    ivPlayPause.setVisibility(View.GONE);
                } else {
                    mTXVodPlayer.pause();
                    ivPlayPause.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void resumePlay(boolean hideCover) {
        // Resumes only when auto play is allowed, hiding the play icon; hideCover true also hides
        // the cover at once, used when the page comes back into view, while the prepare event
        // passes false and waits for a frame.
        if (!PatchProxy.proxy(new Object[]{new Byte(hideCover ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54217, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (mTXVodPlayer != null && isAutoPlay()) {
                mTXVodPlayer.resume();
                if (ivPlayPause != null && ivPlayPause.getVisibility() != View.GONE) {
                    ivPlayPause.setVisibility(View.GONE);
                }
            }
            if (hideCover) {
                if (mSdvVideoCover != null && mSdvVideoCover.getVisibility() != View.GONE) {
                    mSdvVideoCover.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 通知直播模块当前的静音状态
     */
    private void setLiveMuteIfNeed(boolean mute) {
        // Called with !isMute(), so while this page has sound the live module is told to mute;
        // onStop sends false. The same Bundle is reused for each dispatch.
        if (!PatchProxy.proxy(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54257, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            ZLog.debugFormat("CyPostVideoDetailFragment#setLiveMuteIfNeed mute = %s", mute);
            if (mLiveBundleParams == null) {
                mLiveBundleParams = new Bundle();
            }
            mLiveBundleParams.putBoolean("liveMute", mute);
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.target = "moduleLive";
            request.module = "main";
            request.action = "setLiveMute";
            request.params = mLiveBundleParams;
            request.dispatch();
        }
    }


    /**
     * 点赞、关注等操作登录成功后的回调
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    @Keep
    public void onLoginResult(EventMessage eventMessage) {
        // Reacts only to a successful login carried in the loginResultParams parcelable; other
        // results and missing params are ignored.
        if (!PatchProxy
                .proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 54247, new Class[]{EventMessage.class},
                        Void.TYPE).isSupported) {
            if (eventMessage != null) {
                Bundle params = eventMessage.params;
                if (params != null) {
                    // 登录处理
                    LoginResultParams loginResultParams = (LoginResultParams) params.getParcelable("loginResultParams");
                    if (loginResultParams == null) {
                        return;
                    }
                    boolean isLoginSuc = loginResultParams.isLoginSuccess();
                    if (isLoginSuc) {
                        // 登录成功，重新获取 uid，并处理登录前等待的操作
                        onLoginSuccess();
                    }
                }
            }
        }
    }

    private void onLoginSuccess() {
        // Fetches the uid again and gives it to the adapter, then replays a pending action only if
        // the page that asked for login is still selected; type 2 replays the follow through the
        // presenter.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54248, new Class[0], Void.TYPE).isSupported && !hasCancelCallback()) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.target = "ApiBradge";
            request.module = "main";
            request.action = "getLoginUid";

            request.enqueue(new ApiCallback(String.class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(int status, Object result) {
                    if (PatchProxy.proxy(new Object[]{new Integer(status), result}, this, changeQuickRedirect, false, 54276, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    String uid = (String) result;
                    if (!PatchProxy.proxy(new Object[]{new Integer(status), uid}, this, changeQuickRedirect, false, 54275, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        mLoginedUid = uid;
                        if (!hasCancelCallback() && mAdapter != null) {
                            mAdapter.setLoginedUid(mLoginedUid);
                        }
                    }
                }
            });

            // 按等待登录的操作类型分别处理
            if (mCurrentItemView == null || mWaitLoginShortVideoItemVo == null
                    || mWaitLoginPosition != mCurrentSelectedPosition) {
                return;
            }
            if (1 == mWaitLoginType) { // 点赞
                ThumbUpView thumbUpView = (ThumbUpView) mCurrentItemView.findViewById(ViewIds.thumbUpView);
                ZZTextView zzTextView = (ZZTextView) mCurrentItemView.findViewById(ViewIds.tv_like_num);
            } else if (2 == mWaitLoginType) { // 关注
                SimpleDraweeView sdvFellow = (SimpleDraweeView) mCurrentItemView.findViewById(ViewIds.iv_fellow_status);
                mPresenter.handleFellowStatus(true, mWaitLoginShortVideoItemVo, sdvFellow, mWaitLoginPosition);
            }
        }
    }

    /**
     * 被关注或者取消关注的回调被调用
     */
    @ApiAction(action = "notificationFollowStatusUpdate", workThread = false)
    @Keep
    public void onFollowStatusUpdate(EventMessage eventMessage) {
        if (!PatchProxy
                .proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 54236, new Class[]{EventMessage.class},
                        Void.TYPE).isSupported && !hasCancelCallback() && eventMessage != null) {
            Bundle bundle = eventMessage.params;
            if (bundle != null) {
                if (mCurrentPostVideoItemVo == null) {
                    return;
                }

                if (mCurrentItemView == null) {
                    return;
                }
                String followStatus = bundle.getString("followStatus");
                String followUid = eventMessage.params.getString("followUid");

                if (!AppHelper.getStringUtil().isNullOrEmpty(followStatus, true) && !AppHelper.getStringUtil().isNullOrEmpty(followUid, true)) {
                    CyPostContentVo postContentVo = getPostContentVo(mCurrentPostVideoItemVo);
                    if (postContentVo == null) {
                        return;
                    }

                }
            }
        }
    }

    private void updateFollowStatusView(ShortVideoUser user) {
        if (!PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 54237, new Class[]{ShortVideoUser.class}, Void.TYPE).isSupported) {
            if (user != null && mCurrentItemView != null) {
                ImageView sdvFellow = (SimpleDraweeView) mCurrentItemView.findViewById(ViewIds.iv_fellow_status);
                if (!user.isFollewed() && !AppHelper.getStringUtil().isEqual(mLoginedUid, user.uid)) {
                    sdvFellow.setVisibility(View.VISIBLE);
                } else {
                    sdvFellow.setVisibility(View.GONE);
                }
            }
        }
    }

    private boolean isFollowGuideShowing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54240, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return followGuideView != null && followGuideView.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示关注引导，并让关注按钮做缩放动画
     */
    private void showFollowGuide() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54241, new Class[0], Void.TYPE).isSupported) {
            followGuideView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54293, new Class[]{View.class}, Void.TYPE).isSupported) {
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
            isAlreadyShowFollowGuide = true;
            ((SharePreferenceStore) AppHelper.prefsEnabled).setBoolean(followGuideSpKey, true);
            View fellowStatusView = mCurrentItemView.findViewById(ViewIds.iv_fellow_status);
            long duration = 1000;
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fellowStatusView, "scaleX", 1f, 0.7f, 1f);
            scaleXAnimator.setDuration(duration);
            scaleXAnimator.setInterpolator(new LinearInterpolator());
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(fellowStatusView, "scaleY", 1f, 0.7f, 1f);
            scaleYAnimator.setDuration(duration);
            scaleYAnimator.setInterpolator(new LinearInterpolator());
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            followAnimatorSet = new AnimatorSet();
            followAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            followAnimatorSet.setDuration(duration);
            followAnimatorSet.start();
            if (mCurrentViewHolder != null) {
                mCurrentViewHolder.cancelLikeAnim();
            }
        }
    }


    /**
     * 评论的是当前视频时，更新评论数
     *
     * @param postId    postId
     * @param commentNum commentNum
     */
    @Override
    public void updateCommentCount(String postId, String commentNum) {
        // Updates the model and text only when the posted comment belongs to the current page's
        // post; other post ids and missing views are ignored.
        if (!PatchProxy.proxy(new Object[]{postId, commentNum}, this, changeQuickRedirect, false,
                54235, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            if (!hasCancelCallback() && !getActivity().isFinishing()) {
                CyPostContentModuleVo postContentModuleVo = getPostContentModuleVo(mCurrentPostVideoItemVo);
                if (postContentModuleVo != null) {
                    CyPostContentHandleVo content = postContentModuleVo.getHandle();
                    CyPostContentVo post = postContentModuleVo.getPost();
                    if (mCurrentItemView != null && content != null && post != null) {
                        if (!AppHelper.getStringUtil().isEqual(post.getPostId(), postId)) {
                            return;
                        }
                        content.setCommentNum(commentNum);
                        ZZTextView tvCommentCount = (ZZTextView) mCurrentItemView.findViewById(ViewIds.tv_comment_num);
                        tvCommentCount.setText(content.getCommentNum());
                    }
                }
            }
        }
    }

    @Override
    public void updateFollowOrUnFollowData(CyPostContentUserVo followOrUnollowUserInfo) {
        if (!PatchProxy.proxy(new Object[]{followOrUnollowUserInfo}, this, changeQuickRedirect, false,
                54238, new Class[]{CyPostContentUserVo.class}, Void.TYPE).isSupported) {
            if (!hasCancelCallback() && !AppHelper.getCollectionUtil().isEmpty(mVideoListData)
                    && followOrUnollowUserInfo == null) {

            }
        }
    }

    /**
     * true means muted, matching isMute.
     */
    public boolean getMuteState() {

        return muteState == 0;
    }

    public void setMuteState(int isMute, boolean byUser) {
        // Example: setMuteState(0, true) mutes, tells the live module false, sends a muteClick
        // trace with mute "1" and mutes the current player; with byUser false the player picks up
        // the state at the next playVideo.
        if (!PatchProxy.proxy(new Object[]{isMute, new Byte(byUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54256, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            muteState = isMute;
            setLiveMuteIfNeed(!isMute());
            if (byUser) {
                trace("pageCommunityPostVideoDetail", "muteClick", "mute", (isMute() ? "1" : "0"));
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.setMute(isMute());
                }
            }
        }
    }

    @Override
    public void waitLoginSuccessToHandleSomething(int waitLoginType, CyHomeRecommendItemVo shortVideoInfo, int position) {
        // Stores which action, item and position wait for login; onLoginSuccess reads them.
        mWaitLoginType = waitLoginType;
        mWaitLoginShortVideoItemVo = shortVideoInfo;
        mWaitLoginPosition = position;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding flushes stats and pauses; showing restarts the stopwatch, applies the device
        // restart below and resumes with the cover hidden, unless the video is marked paused.
        if (!PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54222, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            super.onHiddenChanged(hidden);
            if (hidden) {
                // 当前 Fragment 被隐藏了
                traceTime();
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.pause();
                }
            } else {
                // 当前 Fragment 显示了
                startRecordTime();
                // On devices matched by the NotificationUtils check and below API 23, the current
                // URL is restarted from 0 with setAutoPlay(false). resumePlay then resumes it,
                // unless the user paused the video.
                if (NotificationUtils.isOppoDevice() && Build.VERSION.SDK_INT < 23 && mTXVodPlayer != null && isAutoPlay()
                        && !TextUtils.isEmpty(mCurrentPlayUrl)) {
                    mTXVodPlayer.setAutoPlay(false);
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.startPlay(mCurrentPlayUrl);
                }
                if (!isVideoPause()) {
                    resumePlay(true);
                }
            }
        }
    }

    @Override
    public void onDialogFragmentHide() {
        // Pair of onDialogFragmentShow: resumes and restarts timing only if the fragment is
        // visible.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54250, new Class[0], Void.TYPE).isSupported) {
            if (isVisibleToUser()) {
                startRecordTime();
                resumePlay(true);
            }
        }
    }

    @Override
    public void onDialogFragmentShow() {
        // A dialog over the page flushes stats and pauses the current player.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54249, new Class[0], Void.TYPE).isSupported) {
            traceTime();
            if (mTXVodPlayer != null) {
                mTXVodPlayer.pause();
            }
        }
    }


    @Override
    public void onStart() {
        // Restarts the stopwatch on start unless hidden, and inside a ViewPager only when the
        // user-visible hint is true.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54221, new Class[0], Void.TYPE).isSupported) {
            NBSFragmentSession.fragmentStartBegin(this);
            super.onStart();
            isOnStop = false;
            if (!isHidden()) {
                if (showInViewPager) {
                    if (mIsVisibleToUser) {
                        startRecordTime();
                    }
                } else {
                    startRecordTime();
                }
            }
            NBSFragmentSession.fragmentStartEnd(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Timing follows the hint; before any page has played mTXVodPlayer is null and only the
        // stopwatch is touched. Otherwise playback resumes only when auto play is allowed, the
        // video is not marked paused and isVisibleToUser holds, else it pauses and shows the play
        // icon.
        if (!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 54258, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            super.setUserVisibleHint(isVisibleToUser);
            mIsVisibleToUser = isVisibleToUser;
            if (isVisibleToUser) {
                // 当前 fragment 可见状态改变
                startRecordTime();
            } else {
                traceTime();
            }
            if (mTXVodPlayer != null) {
                if (isAutoPlay() && (mCurrentPostVideoItemVo == null || !isVideoPause()) && isVisibleToUser()) {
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
    }

    /**
     * 当前视频是否被暂停
     *
     * @return true or false
     */
    private boolean isVideoPause() {
        // The pause flag lives on the video model of the current item, so a page paused by the
        // user stays paused when the fragment returns to view.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54259, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        CyPostContentVo contentVo = getPostContentVo(mCurrentPostVideoItemVo);
        return contentVo != null && contentVo.getVideo() != null && contentVo.getVideo().isVideoPause();
    }

    public void askAutoPlay() {
        // Called for its side effects only: the mobile-data toast or the ask dialog.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54242, new Class[0], Void.TYPE).isSupported) {
            isAutoPlay();
        }
    }

    @Override
    public void onReceive(Context context, @Nullable NetworkInfo info) {
        // Network changes rerun the auto-play check; the listener is added in onResume and removed
        // in onStop.
        if (!PatchProxy.proxy(new Object[]{context, info}, this, changeQuickRedirect, false, 54243, new Class[]{Context.class, NetworkInfo.class}, Void.TYPE).isSupported) {
            askAutoPlay();
        }
    }

    public void releasePlayer() {
        // Only mutes the current player; it is neither paused nor stopped here.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54230, new Class[0], Void.TYPE).isSupported) {
            if (mTXVodPlayer != null) {
                mTXVodPlayer.setMute(true);
            }

        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54228, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            isOnStop = false;
        }
    }

    @Override
    public void onResume() {
        // Re-adds the network listener, resumes the video view, resumes or pauses the player by
        // the same rule as setUserVisibleHint, and tells the live module the current mute state.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54218, new Class[0], Void.TYPE).isSupported) {
            NBSFragmentSession.fragmentResumeBegin(this);
            super.onResume();
            isOnStop = false;
            NetworkChangedReceiver.addListener(this);
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onResume();
            }
            if (mTXVodPlayer != null) {
                if (isAutoPlay() && !isVideoPause() && isVisibleToUser()) {
                    handleAudioError();
                    resumePlay(true);
                } else {
                    mTXVodPlayer.pause();
                    if (ivPlayPause != null) {
                        ivPlayPause.setVisibility(View.VISIBLE);
                    }
                }
            }
            mPresenter.backToApp();
            setLiveMuteIfNeed(!isMute());
            NBSFragmentSession.fragmentResumeEnd(this);
        }
    }

    @Override
    public void onStop() {
        // Pauses playback, flushes stats under the same visibility rule as onStart, and tells the
        // live module to unmute.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54229, new Class[0], Void.TYPE).isSupported) {
            super.onStop();
            isOnStop = true;
            NetworkChangedReceiver.removeListener(this);
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.pause();
            }
            if (!isHidden()) {
                if (showInViewPager) {
                    if (mIsVisibleToUser) {
                        traceTime();
                    }
                } else {
                    traceTime();
                }
            }
            //页面不可见时，通知直播取消静音
            setLiveMuteIfNeed(false);
        }
    }

    @Override
    public void onDestroy() {
        // Restores the volume if a ramp left it lowered, stops and drops the player and video
        // view, then releases the adapter and overscroll effect and unregisters from the API
        // router.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54231, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            isOnStop = true;
            if (!isVolumeRecovery) {
                recoveryVolume();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.pause();
                mTXVodPlayer.stopPlay(true);
                mTXVodPlayer = null;
            }
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onDestroy();
                mTXCloudVideoView = null;
            }
            if (mAdapter != null) {
                mAdapter.onDestroy();
            }
            if (mVertOverScrollEffect != null) {
                mVertOverScrollEffect.detach();
            }
            mMorePopWindow = null;
            ApiRouter.getInstance().unregister(this);
        }
    }

    // 举报
    private ZZMorePopWindow mMorePopWindow;

    private ZZTextView tvReportShortVideo;
    private ZZRelativeLayout mRlHeadBar;
    /**
     * Report URL template whose {$bereporteduid} and {$postId} placeholders reportShortVideo fills
     * in.
     */
    private String reportJumpUrl;

    private KPSwitchPanelLinearLayout mVirtualPanelLayout;

    /**
     * Bounce effect on the list; detached in onDestroy.
     */
    private IOverScrollDecor mVertOverScrollEffect;

    /**
     * 设置举报的信息
     */
    private void setReportShortVideoInfo() {
        // Reads the report template from the disabled preferences, falling back to a built-in
        // default when no value is stored.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54206, new Class[0], Void.TYPE).isSupported) {
            reportJumpUrl = ((SharePreferenceStore) AppHelper.prefsDisabled)
                    .getString("postConfigReportUrl", "https://report.example/spam_reportreason?clientid=videoreport&from=9&bereporteduid={$bereporteduid}&postId={$postId}");
            tvReportShortVideo.setText(AppHelper.getAppUtil().getStringById(StringIds.report_short_video));
        }
    }

    /**
     * 举报当前 item
     */
    private void reportShortVideo() {
        // Checks login first; when logged in, the template is filled with the poster's uid and the
        // post id and opened, and when not, the publish module is asked to open the login page.
        // Missing item, module, post or user stops it quietly.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54207, new Class[0], Void.TYPE).isSupported) {
            CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLoginResultCompleteNotify(boolean isLogin) {

                    if (!PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                            54291, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                        if (isLogin) {
                            if (mCurrentPostVideoItemVo == null) {
                                return;
                            }

                            CyPostContentModuleVo postContentModuleVo = mCurrentPostVideoItemVo.getPostContentModule();
                            if (postContentModuleVo == null) {
                                return;
                            }

                            CyPostContentVo postContentVo = postContentModuleVo.getPost();
                            CyPostContentUserVo userVo = postContentModuleVo.getUser();
                            if (postContentVo == null || userVo == null) {
                                return;
                            }

                            RouteHelper.parseRouteBusFromString(reportJumpUrl.replace("{$bereporteduid}", userVo.getUid()).replace("{$postId}", postContentVo.getPostId())).navigate(getActivity());
                        } else {
                            ApiRequest request = ApiRouter.getInstance().createRequest();
                            request.target = "publishModule";
                            request.module = "main";
                            request.action = "publishJumpToLogin";

                            request.enqueue(null);

                        }
                    }
                }
            });
        }
    }

    /**
     * 设置举报选项可见性
     */
    private void handleReportView() {
        // Hides the report entry when the viewer's uid equals the poster's uid, otherwise shows
        // it; runs after data reaches the adapter and on every playVideo, so it follows the
        // current page.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54224, new Class[0], Void.TYPE).isSupported) {
            if (tvReportShortVideo != null && mCurrentPostVideoItemVo != null) {
                boolean isCurrentUserPublishPost = false;
                if (getPostContentModuleVo(mCurrentPostVideoItemVo) != null
                        && getPostContentModuleVo(mCurrentPostVideoItemVo).getUser() != null) {
                    CyPostContentUserVo user = getPostContentModuleVo(mCurrentPostVideoItemVo).getUser();
                    isCurrentUserPublishPost = AppHelper.getStringUtil().isEqual(mLoginedUid, user.getUid());
                }
                if (isCurrentUserPublishPost) {
                    tvReportShortVideo.setVisibility(View.GONE);
                } else {
                    tvReportShortVideo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reset when a different URL starts in playVideo and incremented on each detected loop.
     */
    private int mCurrentPlayLoop = 0;

    /**
     * False only while a volume ramp is running; onDestroy calls recoveryVolume only while it is
     * false.
     */
    public boolean isVolumeRecovery = true;

    /**
     * -1 means the volume was never read, and recoveryVolume then leaves the volume alone.
     */
    private int currentVolume = -1;

    /**
     * 音量超过最大值的 30% 时先静音，再分几步恢复到原音量
     */
    private void setVolume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54254, new Class[0], Void.TYPE).isSupported) {
            if (getContext() == null) {
                return;
            }
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//获取系统最大音量
            currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//获取当前值
            if (currentVolume <= maxVolume * 0.3) {
                return;
            }
            isVolumeRecovery = false;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            Observable observable = Observable.interval(200L, TimeUnit.MILLISECONDS).take(5);
            Func1 contextFilter = new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 54283, new Class[]{Object.class}, Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{(Long) o}, this, changeQuickRedirect, false, 54282, new Class[]{Long.class}, Boolean.class);
                    Boolean hasContext;
                    if (typedResult.isSupported) {
                        hasContext = (Boolean) typedResult.result;
                    } else {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        hasContext = getContext() != null;
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return hasContext;
                }
            };
            observable.filter(contextFilter)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Object o) {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 54278, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            Long step = (Long) o;
                            if (!PatchProxy.proxy(new Object[]{step}, this, changeQuickRedirect, false, 54277, new Class[]{Long.class}, Void.TYPE).isSupported) {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (getContext() != null) {
                                    AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (step * currentVolume / 4L), 0);
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, new Action1() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Object o) {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 54280, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            if (!PatchProxy.proxy(new Object[]{(Throwable) o}, this, changeQuickRedirect, false, 54279, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                NBSRunnableInstrumentation.preRunMethod(this);
                                recoveryVolume();
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, new Action0() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54281, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            isVolumeRecovery = true;
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        }
    }

    /**
     * Sets the music stream back to the saved volume and marks recovery done; does nothing without
     * a context or a saved value.
     */
    private void recoveryVolume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54255, new Class[0], Void.TYPE).isSupported) {
            if ((getContext() == null) || (currentVolume == -1)) {
                return;
            }
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            isVolumeRecovery = true;
        }
    }

    /**
     * 满足设备条件且系统低于 API 23 时，从头重新起播当前视频
     */
    public void handleAudioError() {
        // On devices matched by the NotificationUtils check below API 23, restarts the current URL
        // from the start with setAutoPlay(false), so it loads without starting; the caller's
        // resumePlay and the prepare event's resumePlay then start it.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54260, new Class[0], Void.TYPE).isSupported) {
            boolean canRepairAudio = (NotificationUtils.isOppoDevice() && Build.VERSION.SDK_INT < 23);
            if (canRepairAudio && mTXVodPlayer != null && isAutoPlay() && !TextUtils.isEmpty(mCurrentPlayUrl)) {
                mTXVodPlayer.setAutoPlay(false);
                mTXVodPlayer.seek(0);
                mTXVodPlayer.startPlay(mCurrentPlayUrl);
            }

        }
    }
}
