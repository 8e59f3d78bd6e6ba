package com.ralsavex.shortvideo.detail.fragment;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.detail.viewpager.ViewPagerLayoutManager;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.home.view.PullToRefreshShortVideoRecyclerView;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.uilib.common.ZZMorePopWindow;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.overscroll.IOverScrollDecor;
import com.ralsavex.uilib.util.SoftKeyboardStateHelper;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.base.device.info.DeviceUtil;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.res2.LayoutIds;
import app.shortvideo.detail.data.ShortVideoCache;
import app.shortvideo.detail.presenter.ShortVideoDetailPresenter;
import app.redpacket.control.RedPacketManager;
import app.shortvideo.util.Stopwatch;
import app.util.impl.UtilRegistry;
import app.framework.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page that pages vertically through short videos. It keeps one TXVodPlayer and one
 * ZZVideoView, and two lists: video items for the adapter and a copy of every received item for
 * the caller.
 */
@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ShortVideoDetailFragment extends BaseFragment implements ITXVodPlayListener,
                                                                     IShortVideoDetailContract.View,
                                                                     NetworkChangedReceiver.Listener,
                                                                     ShortVideoTimeController.ISwitchAppendageTimeListener,
                                                                     ShortVideoDetailAdapter.IClickDetailItemListener,
                                                                     SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "videoId")
    private String mVideoId;
    @RouteParam(name = "from")
    private String mFrom;
    @RouteParam(name = "reportFrom")
    private String reportFrom;
    @RouteParam(name = "offset")
    private String mOffset = "0";
    @RouteParam(name = "topicId")
    private String mTopicId;
    @RouteParam(name = "topicFrom")
    private String mTopicFrom;
    @RouteParam(name = "topicSort")
    private String mTopicSort;
    @RouteParam(name = "showInViewPager")
    private boolean showInViewPager = false;
    @RouteParam(name = "selfVideo")
    private String selfVideoModel = "0";
    // "1" marks a goods video, "2" a user story video
    @RouteParam(name = "videoPageType")
    private String videoType;
    @RouteParam(name = "requestUrl")
    private String mRequestUrl;
    @RouteParam(name = "commonParams")
    private String mRequestCommonParams;
    @RouteParam(name = "extraParam")
    private String extraParam;
    /**
     * finish() returns a result only when this is greater than 0.
     */
    @RouteParam(name = "requestCode")
    private int mRequestCode;
    @RouteParam(name = "tabType")
    private String mTabType;
    @RouteParam(name = "loginUserId")
    private String mLoginedUid;
    @RouteParam(name = "userId")
    private String mUserId;
    @RouteParam(name = "fullScreen")
    private String fullScreenModel;

    public void finish() {
        // When the patch proxy reports the call as supported, it has handled the call and the rest
        // of the method is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86828,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a positive request code nothing is set, and the caller gets no list or position
        // back.
        if (mRequestCode > 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            String infoId = "";
            String videoId = "";
            ShortVideoInfo shortVideoInfo;
            // Both ids stay "" when there is no current item or it has no info.
            if (mCurrentShortVideoItemVo != null && (shortVideoInfo = mCurrentShortVideoItemVo.shortVideoInfo) != null) {
                videoId = shortVideoInfo.vid;
                infoId = shortVideoInfo.infoId;
            }
            // Stays -1 when nothing is selected or the selected item is not in the clone list. The
            // position counts non-video items too, because the clone list keeps every received
            // item.
            int initVideoPosition = -1;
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

    private int mInitVideoPosition;
    private int mCurrentSelectedPosition = -1;

    private View mRootView;
    private PullToRefreshShortVideoRecyclerView ptrView;
    private ShortVideoDetailAdapter mAdapter;
    private ViewPagerLayoutManager mLayoutManager;
    private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;

    private TXVodPlayer mTXVodPlayer;
    private IOverScrollDecor mVertOverScrollEffect;
    private ZZVideoView mTXCloudVideoView;
    private String mCurrentPlayUrl = null;

    private ShortVideoTimeController mTimeController;
    private int mShowBigAppendageTime;

    private IShortVideoDetailContract.Presenter mPresenter;
    private SVDialogLifeCallbackManager mFragmentLifeCallbackManager;

    /**
     * Holds only non-null video items. The clone list, when present, also keeps the items that
     * were filtered out, so indices differ between the two.
     */
    private List<ShortVideoItemVo> mVideoListData = new ArrayList<>();
    private List<ShortVideoItemVo> mCloneVideoListData;
    private ShortVideoItemVo mCurrentShortVideoItemVo;
    private boolean fullScreen;
    private boolean isSelfVideo;
    private boolean isGoodsVideo;
    private boolean isUserStoryVideo;

    /**
     * Cleared when a page comes back empty or when a single video id was requested.
     */
    private boolean mCanLoadMore = true;

    // Set when the list is ready before the login uid has arrived
    private boolean mNeedWaitGetUidCallBack = false;

    /**
     * Restored to -2 after a failed request.
     */
    private String mLastOffset = "-2";

    public LocalBroadcastManager mLocalBroadcastManager;
    private CollectionStateReceiver stateReceiver;
    private MuteOptReceiver muteOptReceiver;
    private boolean isOnStop = false;
    private boolean mIsVisibleToUser = false;
    private SoftKeyboardStateHelper mKeyboardStateHelper;
    private SoftKeyboardStateHelper.SoftKeyboardStateListener mListener;
    private ZZTextView mBottomKeyBoardPlaceHolder;
    private ZZMorePopWindow mMorePopWindow;

    private int muteState = 0;
    public Stopwatch timeTraceManger;
    public boolean isVolumeRecovery = true;


    /**
     * Returns true only while muteState is 0.
     */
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
            mTXVodPlayer.startVodPlay(mCurrentPlayUrl);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 86795, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        mShowBigAppendageTime = 3000;
        fullScreen = "1".equals(fullScreenModel);
        isSelfVideo = "1".equals(selfVideoModel);
        isGoodsVideo = "1".equals(videoType);
        isUserStoryVideo = "2".equals(videoType);
        setMuteState(!fullScreen ? 1 : 0, false);
        initGuideData();
        // The collection receiver is registered only for goods videos, and the mute receiver only
        // for full-screen pages. onDestroy unregisters whichever of them exists.
        if (getContext() != null && isGoodsVideo) {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            stateReceiver = new CollectionStateReceiver();
            IntentFilter intentFilter = CommonHelper.newIntentFilter("com.ralsavex.collection.state.change");
            mLocalBroadcastManager.registerReceiver(stateReceiver, intentFilter);
        }
        if (getContext() != null && fullScreen ) {
            // Reuses the manager when the goods-video branch already created it.
            if (mLocalBroadcastManager == null) {
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            }
            muteOptReceiver = new MuteOptReceiver();
            IntentFilter intentFilter = CommonHelper.newIntentFilter("com.ralsavex.mute.state.change");
            mLocalBroadcastManager.registerReceiver(muteOptReceiver, intentFilter);
        }
        // Fetch the login uid; data waiting for it is bound once it arrives
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.controller = "main";
        request.module = "ApiBradge";
        request.method = "getLoginUid";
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
                // The uid may arrive before or after onCreateView. If it arrives first,
                // onCreateView binds directly. The flag is set only when the list was ready but
                // the uid was not, so binding happens here exactly once.
                if (mNeedWaitGetUidCallBack) {
                    mAdapter.setData(mVideoListData);
                    mAdapter.setLoginedUid(mLoginedUid);
                    mAdapter.notifyDataSetChanged();
                    mLayoutManager.scrollToPosition(mInitVideoPosition);
                    mNeedWaitGetUidCallBack = false;
                }
            }
        });

        // The host activity must be a BaseActivity, or this cast throws.
        mPresenter = new ShortVideoDetailPresenter((BaseActivity) getActivity(),
                                                   ShortVideoDetailFragment.this, mFrom, reportFrom, mTopicId, mTopicFrom, mRequestCommonParams,
                                                   extraParam);
        mPresenter.setGoodsVideo(isGoodsVideo);
        handleScreenAdapter();

        handleJumpData();

        ApiRouter.getInstance().register(this);

        trace("PageShortVideoDetail", "videoDetailShow");

        mTimeController = new ShortVideoTimeController(10000L, 5000L);
        mTimeController.listener = this;

        timeTraceManger = Stopwatch.create(1);
    }

    @Override
    public void handleShortVideoSuccessData(ShortVideoVo shortVideoVo, String offset) {
        if (PatchProxy.proxy(new Object[]{shortVideoVo, offset}, this, changeQuickRedirect, false, 86808, new Class[]{ShortVideoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stops the refresh indicator before the null check, so a null response does not leave it
        // spinning.
        if (ptrView != null && ptrView.isRefreshing()) {
            ptrView.onRefreshComplete();
        }
        if (shortVideoVo == null) {
            return;
        }
        // The offset comes from the response even when the page is empty.
        mOffset = shortVideoVo.offset;
        List<ShortVideoItemVo> items = shortVideoVo.shortVideoList;
        int initIndex = -1;
        // An empty page stops paging. The empty placeholder is shown only for the single-video
        // type.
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
                mVideoListData.clear();
                if (mCloneVideoListData != null) {
                    mCloneVideoListData.clear();
                }
                // The anchor index is taken on the filtered set. That set becomes the head of the
                // just-cleared list, so the index is a valid adapter position.
                initIndex = getAnchorVideoPosition(shortVideoItemSet);
            }

            mVideoListData.addAll(shortVideoItemSet);
            if (mCloneVideoListData != null) {
                // Adds the unfiltered items, so the clone list also holds null and non-video
                // entries.
                mCloneVideoListData.addAll(items);
            }
            // A single requested video disables paging
            if(UtilRegistry.getStringUtil().isNullOrEmpty(mVideoId, true)){
                mCanLoadMore = true;
            } else {
                mCanLoadMore = false;
            }
        }
        mAdapter.setLoginedUid(mLoginedUid);

        mAdapter.setData(mVideoListData);
        mAdapter.notifyDataSetChanged();
        // Index 0 needs no scroll. initIndex stays -1 for pages that are not first pages.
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
        // A failure leaves mCanLoadMore and both lists unchanged.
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
        // After onDestroy sets isOnStop, this returns false even if the fragment is not hidden.
        return !isHidden() && !isOnStop;
    }

    public boolean isVisibleToUser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86813, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Inside a ViewPager the page must also be the current one
        if (showInViewPager) {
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
        initView(view);
        // Use data already present, or request it
        if (!UtilRegistry.getCollectionUtil().isEmpty(mVideoListData)) {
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

        askAutoPlay();
        // Callbacks are registered recursively, so child fragment managers are covered. Only the
        // two listed dialog types are tracked. onDestroy unregisters and releases the manager.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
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
        // Makes later visibility checks report not visible.
        isOnStop = true;
        // Volume is restored only if it has not been recovered yet.
        if(!isVolumeRecovery){
            recoveryVolume();
        }
        // Pauses and stops playback, then drops the player. Later calls such as handleAudioError
        // skip playback because they check for null.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
            mTXVodPlayer.stopPlay(true);
            mTXVodPlayer = null;
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        KeyboardUtil.c(getActivity(), null);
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
        // Each receiver exists only if onCreate registered it under its condition.
        if (mLocalBroadcastManager != null) {
            if (stateReceiver != null) {
                mLocalBroadcastManager.unregisterReceiver(stateReceiver);
            }
            if (muteOptReceiver != null) {
                mLocalBroadcastManager.unregisterReceiver(muteOptReceiver);
            }
        }
        // Matches the register call in onCreate.
        ApiRouter.getInstance().unregister(this);

        // Finish a running type-0 activity when leaving the detail page
        RespGetActivityInfo respGetActivityInfo = RedPacketManager.getActivityInfo();
        // Checks the activity info object before reading its type and status, so a missing info
        // object skips the finish request.
        if (respGetActivityInfo != null && respGetActivityInfo.getActivityInfo0() != null
                && respGetActivityInfo.getActivityType() == 0
                && respGetActivityInfo.getActivityInfo0().getStatus() == 0) {
            RedPacketManager.requestActivityInfo(null, "FINISH_ACTIVITY0_AND_EXIT_DETAIL");
        }
    }

}
