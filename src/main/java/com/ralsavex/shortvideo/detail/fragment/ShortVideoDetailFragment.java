package com.ralsavex.shortvideo.detail.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;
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

@RouteParam
@ApiController(controller = "notification", module = "main")
@NBSInstrumented
public class ShortVideoDetailFragment extends BaseFragment implements ITXVodPlayListener,
        IShortVideoDetailContract.View,
        NetworkChangedReceiver.Listener,
        ShortVideoTimeController.ISwitchAppendageTimeListener, ShortVideoDetailAdapter.IClickDetailItemListener,
        SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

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
    private ShortVideoItemVo lastViewedVideoItemVo;// 最后浏览的视频
    /**
     * This is static, so it is shared by every instance of this fragment and outlives any single
     * one.
     */
    private static String sGlobalPlayUrl = null;// 最后播放的视频链接
    private float mCurrentPlayProgressMs;// 当前视频播放进度
    private float videoDuration;    // 视频时长
    private float playTimeMs;    // 用户当前播放时长
    /**
     * This is static, so the count is shared across instances instead of being kept per page.
     */
    private static int scanCount = 0;
    private boolean isVideoPlayed = false;
    private float mPauseProgressMs;
    private boolean isOnStop = false;
    public LocalBroadcastManager mLocalBroadcastManager;
    private View followGuideView;
    public static boolean isAlreadyShowFollowGuide = false;
    public static String followGuideSpKey = "shortVideoFollowGuideShow";
    private boolean isAlreadyShowCommentGuide = false;
    private String commentGuideSpKey = "shortVideoCommentGuideShow";
    private CollectionStateReceiver stateReceiver;
    private MuteOptReceiver muteOptReceiver;
    private Bundle mLiveBundleParams;
    public Stopwatch timeTraceManger;
    //全屏播放
    @RouteParam(name = "fullScreen")
    private String fullScreenModel;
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
    private int mCurrentPlayLoop = 0;
    /**
     * 标识是否还需要继续加载更多
     */
    private boolean mCanLoadMore = true;
    /**
     * 标识是否需要等待登陆成功后才能进行下一步操作
     */
    private boolean mNeedWaitGetUidCallBack = false;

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
    private boolean autoTipFlag = true;
    private boolean removeOneEvent;

    // 附属信息（广告位）相关
    private ShortVideoTimeController mTimeController;
    private int mShowBigAppendageTime;
    private List<String> mShowBigSpaceIds;
    private String showBigAppendageVideoId;

    private SVDialogLifeCallbackManager mFragmentLifeCallbackManager;

    //虚拟键盘关联的布局
    private KPSwitchPanelLinearLayout mVirtualPanelLayout;
    //用来获取软键盘状态
    private SoftKeyboardStateHelper mKeyboardStateHelper;
    //软键盘状态的监听者
    private SoftKeyboardStateHelper.SoftKeyboardStateListener mListener;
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
    private int mWaitLoginType;
    private ShortVideoItemVo mWaitLoginShortVideoItemVo;
    private int currentVolume = -1;
    private boolean mIsVisibleToUser = false;
    private int muteState = 0;
    public boolean isVolumeRecovery = true;

    /**
     * Runs on each playback progress tick, with time as the position in ms. Only one branch runs:
     * a goods video with an appendage may show the big banner; a valid appendage advances the
     * two-stage timer; otherwise an attach tip may show the big banner.
     */
    private void dealShortVideoAppendageTimer(long time) {
        ShortVideoAppendageVo videoAppendageVo = getVideoAppendageVo(mCurrentShortVideoItemVo);
        //商品视频
        if (isGoodsVideo && videoAppendageVo != null) {
            String infoId = mCurrentShortVideoItemVo.shortVideoInfo != null
                    ? mCurrentShortVideoItemVo.shortVideoInfo.infoId : null;
            // The list is created lazily and is not cleared in this method. Its ids build up
            // across every video shown by this fragment.
            if (mShowBigSpaceIds == null) {
                mShowBigSpaceIds = new ArrayList<>();
            }
            // The big banner shows at most once per infoId, and only while fewer than 3 ids are
            // recorded. A null infoId (no shortVideoInfo) is stored as null, so it shows once and
            // then blocks every later null id.
            if (time >= mShowBigAppendageTime && UtilRegistry.getCollectionUtil().getSize(mShowBigSpaceIds) < 3 &&
                    !mShowBigSpaceIds.contains(infoId)) {
                //显示底部商品大广告位
                if (mCurrentViewHolder == null) {
                    // The holder is looked up by position. It stays null if that item is not laid
                    // out yet. Nothing is recorded in that case, so a later tick tries again.
                    mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
                }
                if (mCurrentViewHolder != null) {
                    mCurrentViewHolder.showBigAppendageView(true);
                    mShowBigSpaceIds.add(infoId);
                    trace("PageShortVideoDetail", "adInfoModuleShow", "adType", "1", "activityType", "1");
                }
            }
            // Goods videos return here, so the two-stage timer is never advanced for them.
            return;
        }
        if (videoAppendageVo != null && videoAppendageVo.isValid()) {
            // 按播放进度推进两段展示计时，第二段结束时通知切换
            ShortVideoTimeController timeController = mTimeController;
            // mTimeController is used without a null check here and at 331, so it must be set
            // before progress ticks arrive for videos with an appendage or attach tip.
            if (!timeController.stopped) {
                boolean secondStageFinished = timeController.secondStageFinished;
                // A time of 0 is ignored and leaves lastProgressMs untouched. Once both stages are
                // finished, the controller is no longer updated.
                if ((!secondStageFinished || !timeController.firstStageFinished) && time != 0L) {
                    long lastProgressMs = timeController.lastProgressMs;
                    long elapsed;
                    // Progress normally grows, so only the delta is counted. A smaller value means
                    // playback looped or jumped back, so the whole new position counts. For
                    // example, last 9000 and now 1200 adds 1200, not -7800.
                    if (time >= lastProgressMs) {
                        elapsed = time - lastProgressMs;
                    } else if (time < lastProgressMs) {
                        elapsed = time;
                    } else {
                        elapsed = 0L;
                    }
                    if (!timeController.firstStageFinished) {
                        // Whatever the first stage overshoots is dropped, not carried into the
                        // second stage. With 3000 remaining and 500 per tick, it finishes on the
                        // sixth tick, and the second stage starts counting on the next one.
                        if ((timeController.firstStageRemainMs -= elapsed) <= 0L) {
                            timeController.firstStageFinished = true;
                        }
                    } else if (!secondStageFinished && timeController.secondStageEnabled
                            && (timeController.secondStageRemainMs -= elapsed) <= 0L) {
                        timeController.secondStageFinished = true;
                        ShortVideoTimeController.ISwitchAppendageTimeListener listener = timeController.listener;
                        if (listener != null) {
                            listener.onSwitchAppendageTimeNotify();
                        }
                    }
                    // This is updated on every counted tick, even when neither stage changes, so
                    // the next delta starts from here.
                    timeController.lastProgressMs = time;
                }
            }
            return;
        }
        AttachInfoTipVo attachInfoTipVo = getAttachInfoTipVo(mCurrentShortVideoItemVo);
        if (attachInfoTipVo == null) {
            return;
        }
        String vid = mCurrentShortVideoItemVo.shortVideoInfo != null
                ? mCurrentShortVideoItemVo.shortVideoInfo.vid : null;

        if (mShowBigSpaceIds == null) {
            mShowBigSpaceIds = new ArrayList<>();
        }
        // Unlike the goods branch, this one also stops once the time controller is stopped. It
        // keys on vid instead of infoId but shares the same 3-entry cap.
        if (time >= mShowBigAppendageTime && UtilRegistry.getCollectionUtil().getSize(mShowBigSpaceIds) < 3 &&
                !mShowBigSpaceIds.contains(vid)
                && !mTimeController.stopped) {
            //显示底部商品大广告位
            if (mCurrentViewHolder == null) {
                mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
            }
            if (mCurrentViewHolder != null) {
                mCurrentViewHolder.showBigAppendageView(true);
                mShowBigSpaceIds.add(vid);
                String infoId = attachInfoTipVo.attachInfo != null ? attachInfoTipVo.attachInfo.infoId : null;
                // activityType 2 marks the attach-tip path, and 1 at 284 marks the goods path.
                trace("PageShortVideoDetail", "adInfoModuleShow", "adType", "1", "infoId", infoId, "activityType", "2");
            }
        }
    }


}
