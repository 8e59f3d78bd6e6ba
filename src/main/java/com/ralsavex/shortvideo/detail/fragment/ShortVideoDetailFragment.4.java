package com.ralsavex.shortvideo.detail.fragment;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.detail.viewpager.OnViewPagerListener;
import com.ralsavex.shortvideo.detail.viewpager.ViewPagerLayoutManager;
import com.ralsavex.shortvideo.home.view.PullToRefreshShortVideoRecyclerView;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.overscroll.IOverScrollDecor;
import com.ralsavex.uilib.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.apirouter.annotation.ApiController;
import app.core.shortvideo.R;
import app.core.shortvideo.config.ShortVideoConfig;
import app.redpacket.control.RedPacketManager;
import app.overscroll.BounceEffectDecorator;
import ui.placeholder.PlaceHolderAttacher;
import app.ui.text.StatusBarHelper;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.core.video.setting.VideoSetting;
import java.util.Objects;

@ApiController(controller = "notification", module = "main")
@RouteParam
@NBSInstrumented
public class ShortVideoDetailFragment extends BaseFragment implements ITXVodPlayListener, IShortVideoDetailContract.View, NetworkChangedReceiver.Listener, ShortVideoTimeController.ISwitchAppendageTimeListener, ShortVideoDetailAdapter.IClickDetailItemListener, SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "videoId")
    private String mVideoId;
    @RouteParam(name = "userId")
    private String mUserId;
    @RouteParam(name = "topicId")
    private String mTopicId;
    @RouteParam(name = "topicSort")
    private String mTopicSort;
    @RouteParam(name = "commonParams")
    private String mRequestCommonParams;
    @RouteParam(name = "requestUrl")
    private String mRequestUrl;
    @RouteParam(name = "offset")
    private String mOffset = "0";

    @RouteParam(name = "tabType")
    private String mTabType;

    private boolean mCanLoadMore = true;
    /**
     * This sentinel must differ from every real offset, including the default "0", or the first
     * load would be skipped.
     */
    private String mLastOffset = "-2";
    private View mRootView;
    private ZZRelativeLayout mRlHeadBar;
    private ZZTextView mBottomKeyBoardPlaceHolder;
    private PullToRefreshShortVideoRecyclerView ptrView;
    private RecyclerView mRecyclerView;
    private ZZTextView mTvBottomTip;
    private boolean fullScreen;

    private ViewPagerLayoutManager mLayoutManager;
    private ShortVideoDetailAdapter mAdapter;
    private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;
    private IShortVideoDetailContract.Presenter mPresenter;
    private boolean isSelfVideo;
    private boolean isUserStoryVideo;
    private boolean isGoodsVideo;
    private ZZTextView tvReportShortVideo;
    private ZZTextView tvDeleteShortVideo;
    private ZZSimpleDraweeView mSdvVideoLoading;
    private IOverScrollDecor mVertOverScrollEffect; //拉伸阻尼效果
    private View followGuideView;
    private AnimatorSet followAnimatorSet;

    private boolean autoTipFlag = true;
    private int muteState = 0;

    /**
     * This counter is static, so page selections from every instance of this fragment add to the
     * same count. Nothing shown here resets it.
     */
    private static int scanCount = 0;
    private void initView(View inflate) {
        // Every method first asks the Robust redirect. When the patch reports isSupported, the
        // body is skipped, and the patched result is returned where there is one.
        if (PatchProxy.proxy(new Object[]{inflate}, this, changeQuickRedirect, false, 86801, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        mRlHeadBar = (ZZRelativeLayout) inflate.findViewById(R.id.rl_head_bar);
        mBottomKeyBoardPlaceHolder = (ZZTextView) inflate.findViewById(R.id.bottom_key_board_place_holder);
        ImageView ivBack = (ZZImageView) inflate.findViewById(R.id.iv_back);
        tvReportShortVideo = (ZZTextView) inflate.findViewById(R.id.tvReportShortVideo);
        tvDeleteShortVideo = (ZZTextView) inflate.findViewById(R.id.tvDeleteShortVideo);
        // The back button exists only outside full screen. finish() is guarded because the
        // fragment may already be detached when the click arrives.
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
        // There is no report button in full screen mode or on the user's own video.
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
            // The report info is set once now and again on every click.
            setReportShortVideoInfo();
        }

        setDeleteBtnState(isSelfVideo);

        // The activity window becomes translucent, so the head bar is pushed down by the status
        // bar height to avoid sitting under it. This needs getActivity() to be non-null here.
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
        // The loading animation is built ready but stays hidden until playback needs it.
        mSdvVideoLoading.setVisibility(View.GONE);

        ptrView = inflate.findViewById(R.id.short_video_ptr);
        // Pull-to-refresh is enabled only in full screen mode. Otherwise pulling is disabled.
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
                    // A pull-to-refresh always starts again from offset "0". A placeholder retry
                    // instead repeats the current mOffset.
                    mPresenter.getShortVideoDetail(mVideoId, "0", mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
                }
            });
        } else {
            ptrView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        mRecyclerView = (RecyclerView) ptrView.getRefreshableView();
        mTvBottomTip = (ZZTextView) inflate.findViewById(R.id.tv_bottom_tip);
        mTvBottomTip.setText("");

        mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getActivity());
        // Color 0 is fully transparent, so the list background shows through the placeholder.
        mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(0);
        PlaceHolderAttacher.attachToView(ptrView, mDefaultPlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 86921,
                        new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
                    return;
                }
                mPresenter.getShortVideoDetail(mVideoId, mOffset, mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
            }
        });
        // The root view turns black only in full screen mode, and only if it has already been
        // assigned.
        if (fullScreen && mRootView != null) {
            mRootView.setBackgroundColor(Color.BLACK);
        }

        mLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ShortVideoDetailAdapter(mPresenter, this);
        mAdapter.setClickDetailItemListener(this);
        mAdapter.setUserStoryVideo(isUserStoryVideo);
        // The red packet entrance is shown only for non-story videos opened without a userId.
        mAdapter.setShowRedPackageEntrance(!isUserStoryVideo && TextUtils.isEmpty(mUserId));
        mAdapter.setFullScreen(fullScreen);
        // Comments are hidden on the user's own videos.
        mAdapter.setShowComment(!isSelfVideo); // 如果是自己的详情页，不显示评论按钮
        mAdapter.setGoodsVideo(isGoodsVideo);
        mRecyclerView.setAdapter(mAdapter);

        RecyclerViewOverScrollDecorAdapter adapter = new RecyclerViewOverScrollDecorAdapter(mRecyclerView);
        adapter.vertical = false;
        mVertOverScrollEffect = new BounceEffectDecorator(adapter, 1.5F, 1.0F, -1.0F);

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public int lastPosition = 0;

            @Override
            public void onInitComplete(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 86922,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                printLog("onInitComplete----position: " + position);
                // Playback for the first visible page starts as soon as the layout is ready.
                onPlayScrollChange(0, position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (PatchProxy.proxy(new Object[]{new Byte(isNext ? (byte) 1 : (byte) 0), new Integer(position)}, this,
                        changeQuickRedirect, false, 86923, new Class[]{boolean.class, int.class}, void.class).isSupported) {
                    return;
                }
                printLog("释放位置:" + position + " 下一页:" + isNext);
                // The page that scrolled away is handed to doSwitchVideo with its position.
                doSwitchVideo(position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(isBottom ? (byte) 1 : (byte) 0)}, this,
                        changeQuickRedirect, false, 86924, new Class[]{int.class, boolean.class}, void.class).isSupported) {
                    return;
                }
                printLog("选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                if (isBottom) {
                    // This order matters. "No more" is set first, and loadMoreData replaces it
                    // with the loading text only if it actually issues a request.
                    updateBottomTip("没有更多了~");
                    loadMoreData(false);
                } else {
                    updateBottomTip("");
                }

                onPlayScrollChange(0, position);
                scanCount++;
                // A running follow guide animation is stopped whenever another page is selected.
                if (followAnimatorSet != null && followAnimatorSet.isRunning()) {
                    followAnimatorSet.cancel();
                }
                // The red packet check stops for good once lastPosition becomes -2, because -2
                // fails the >= 0 test. While no activity info exists, lastPosition follows the
                // current page so the check runs again on later swipes. Once info exists, at most
                // one request is made and the check is switched off for this listener.
                if (lastPosition >= 0 && position != lastPosition) {
                    RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
                    if (activityInfo == null) {
                        lastPosition = position;
                    } else if (activityInfo.getActivityInfo0() != null && activityInfo.getActivityType() == 0) {
                        // Status 0 and 1 send different request reasons. Any other status sends
                        // nothing but still switches the check off below.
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
                // A preload request comes before the last page is reached and shows no tip.
                loadMoreData(true);
            }
        });
        initAddComment(inflate);
        initPopGuide(inflate);
    }

    private void loadMoreData(boolean isPreLoad) {
        if (PatchProxy.proxy(new Object[]{new Byte(isPreLoad ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86805,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Only one request is sent per offset. mLastOffset starts at "-2", so the first call with
        // mOffset "0" goes through. Calls that repeat the same offset are dropped until mOffset
        // changes. Nothing is requested once mCanLoadMore is false or mRequestUrl is empty.
        if (!UtilRegistry.getStringUtil().isEqual(mLastOffset, mOffset)
                && mCanLoadMore && !UtilRegistry.getStringUtil().isNullOrEmpty(mRequestUrl, true)) {
            // A preload runs ahead of the bottom without user feedback, so only the bottom-reached
            // path shows the loading tip.
            if (!isPreLoad) {
                updateBottomTip("努力加载中...");
            }
            printLog("loadMoreData----->mRequestUrl: " + mRequestUrl + "     mOffset:" + mOffset + "      mLastOffset: " + mLastOffset);
            mPresenter.getShortVideoDetail(mVideoId, mOffset, mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
            // The offset is recorded right after the request is issued. A preload followed by a
            // bottom-reached call for the same offset therefore produces only one request.
            mLastOffset = mOffset;
        }
    }

    private boolean isSingleVideoType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86798, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A non-blank videoId means the page was opened for a single video.
        return !UtilRegistry.getStringUtil().isNullOrEmpty(mVideoId, true);
    }

    private boolean isAutoPlay() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86848, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The rules are checked in order. With no network, nothing autoplays. On Wi-Fi, video
        // always autoplays. On mobile data, it autoplays only when the "ShortVideoAutoPlay"
        // preference is true, which defaults to false.
        if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
            return false;
        }
        if (UtilRegistry.getDeviceUtil().isWifi()) {
            return true;
        }
        // This throws NullPointerException if no VideoSetting instance is available.
        Objects.requireNonNull(VideoSetting.getInstance());
        boolean isAutoPlayWhenMobile = ((SharePreferenceStore) UtilRegistry.prefs).getBoolean("ShortVideoAutoPlay", false);
        if (isAutoPlayWhenMobile) {
            // The mobile data toast appears at most once per fragment instance.
            if (autoTipFlag) {
                Toast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), "使用流量播放中", Toast.LENGTH_SHORT).show();
                autoTipFlag = false;
            }
            return true;
        }
        // When mobile autoplay is off, the user is asked, unless the ask tip has already been
        // shown.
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
        // muteState 0 means muted, so the fragment starts muted.
        return muteState == 0;
    }

    private boolean isShowAskAutoPlayTip() {
        return !ShortVideoConfig.askAutoPlayTipShown;
    }

}
