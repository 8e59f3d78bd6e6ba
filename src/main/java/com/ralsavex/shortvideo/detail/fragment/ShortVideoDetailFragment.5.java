package com.ralsavex.shortvideo.detail.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.shortvideo.vo.AttachGoodInfoVo;
import com.ralsavex.shortvideo.vo.AttachInfoTipVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.MorePopWindowItemVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.publish.helper.UrlUtils;
import app.router.RouteHelper;
import app.shortvideo.R;
import app.redpacket.control.RedPacketManager;
import app.shortvideo.util.ShortVideoStateUtil;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilExport;

import java.util.ArrayList;
import java.util.List;

@RouteParam
@NBSInstrumented
@ApiController(controller = "notification", module = "main")
public class ShortVideoDetailFragment extends BaseFragment implements ITXVodPlayListener,
        IShortVideoDetailContract.View, NetworkChangedReceiver.Listener, ShortVideoTimeController.ISwitchAppendageTimeListener,
        ShortVideoDetailAdapter.IClickDetailItemListener, SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    /**
     * Read by every PatchProxy.proxy guard. When the guard reports the call as supported, the
     * method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "from")
    private String mFrom;

    /**
     * Static, so it is shared by every instance of this fragment. It is set to the playing URL and
     * cleared whenever an item without a playable video is selected.
     */
    private static String sGlobalPlayUrl;
    private View mCurrentItemView;
    private String mCurrentPlayUrl = null;

    private List<ShortVideoItemVo> mVideoListData = new ArrayList<>();

    /** 垂直方向的ViewPager */
    private RecyclerView mRecyclerView;
    /** 视频播放器视图 */
    private ZZVideoView mTXCloudVideoView;
    private ZZImageView ivPlayPause;
    /** 视频播放器 */
    private TXVodPlayer mTXVodPlayer;
    private ZZSimpleDraweeView mSdvVideoCover;//视频封面，首帧未出，展示封面
    @RouteParam(name = "loginUserId")
    private String mLoginedUid;
    private ShortVideoItemVo mCurrentShortVideoItemVo;
    private float mCurrentPlayProgressMs;
    private float mPauseProgressMs;
    private float playTimeMs;
    private float videoDuration;
    /**
     * -1 means no item has been selected yet.
     */
    private int mCurrentSelectedPosition = -1;


    private IShortVideoDetailContract.Presenter mPresenter;
    private ZZTextView tvReportShortVideo;
    private ShortVideoDetailAdapter mAdapter;
    private ShortVideoTimeController mTimeController;
    private boolean isVideoPlayed = false;


    /**保存按下那一刻的声音大小**/
    private int currentVolume = -1;

    private int mWaitLoginType;
    private int mWaitLoginPosition;
    private boolean fullScreen;
    private boolean isSelfVideo;
    /**
     * Counts loops of the current URL and resets only when the URL changes.
     */
    private int mCurrentPlayLoop = 0;
    private ShortVideoItemVo mWaitLoginShortVideoItemVo;
    private boolean isGoodsVideo;
    private ShortVideoItemVo lastViewedVideoItemVo;
    public boolean isVolumeRecovery = true;
    private String showBigAppendageVideoId;
    private ShortVideoDetailAdapter.DetailViewHolder mCurrentViewHolder;

    private void onLoginSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.controller = "ApiBradge";
        request.action = "getLoginUid";
        request.enqueue(new ApiCallback<String>(String.class) {
            @Override
            public void onResult(int resultFlag, String resultData) {
                if (PatchProxy.proxy(new Object[]{new Integer(resultFlag), resultData}, this, changeQuickRedirect, false, 86905, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The uid is stored even when the callback has been cancelled. Only the adapter
                // update is skipped.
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
        // position indexes the attached child views, while mCurrentSelectedPosition is the adapter
        // position used for the view holder and the data list.
        mCurrentItemView = mRecyclerView.getChildAt(position);
        mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
        if (mCurrentItemView == null) {
            return;
        }
        // The parameter shadows the field. this.mCurrentSelectedPosition still holds the
        // previously selected index, so re-selecting the video that is already playing does
        // nothing.
        if (this.mCurrentSelectedPosition == mCurrentSelectedPosition && mTXVodPlayer != null && txVodPlayerIsPlaying()) {
            printLog("playVideo.mCurrentSelectedPosition: " + this.mCurrentSelectedPosition);
            return;
        }
        isVideoPlayed = true;
        // 5 * 1000L = 5000 ms, set fresh on every switch.
        mTimeController.endTime = 5 * 1000L;

        // 进度
        float progress = (playTimeMs + mCurrentPlayProgressMs - mPauseProgressMs) / 1000;
        if (progress > videoDuration) {
            progress = videoDuration;
        }
        handlePlayTimeReport();
        RedPacketManager.onCountingPause();
        //界面显示初始化，视频播放初始化均从上到下顺序排列
        mTXCloudVideoView = mCurrentItemView.findViewById(R.id.video_view);
        // Each item view carries its own player as a tag on its video view, so the player switches
        // together with the item.
        mTXVodPlayer = (TXVodPlayer) mTXCloudVideoView.getTag(R.string.video_detail_play_tag);
        mTXCloudVideoView.onResume();
        mSdvVideoCover = mCurrentItemView.findViewById(R.id.sdv_video_cover);
        ivPlayPause = mCurrentItemView.findViewById(R.id.iv_play_pause);

        mCurrentShortVideoItemVo = UtilExport.collection().getItem(mVideoListData, mCurrentSelectedPosition);
        // 避免在两种情况下都播放了同一个视频,按照视频地址进行判断
        String lastUrl = mCurrentPlayUrl;
        mCurrentPlayUrl = null;
        sGlobalPlayUrl = null;
        if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.isShortVideoType() && ShortVideoStateUtil.isNormal(mCurrentShortVideoItemVo.shortVideoInfo)) {
            mCurrentPlayUrl = mCurrentShortVideoItemVo.shortVideoInfo.videoUrl;
            sGlobalPlayUrl = mCurrentPlayUrl;
            if (!UtilExport.string().isEqual(lastUrl, mCurrentPlayUrl)) {
                mCurrentPlayLoop = 0;
            }
            if (isGoodsVideo) {
                updateCurrentLikeView(mCurrentShortVideoItemVo.shortVideoInfo.infoId);
            }
            ShortVideoInfo shortVideoInfo = mCurrentShortVideoItemVo.shortVideoInfo;
            updateFollowStatusView(shortVideoInfo.userInfo);
            // A paused timer turns the appendage back on for the new video.
            if (mTimeController.isPaused) {
                mTimeController.isAppendageEnabled = true;
            }
            String vid = shortVideoInfo.vid;
            // The big appendage view is hidden when the video has no vid or when it has already
            // been shown for this vid.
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
            mTXVodPlayer.setMute(isMute());
            printLog("playVideo.position: " + mCurrentSelectedPosition + "    mTXVodPlayer：" + mTXVodPlayer);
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
                if (lastViewedVideoItemVo != null) {
                    ShortVideoInfo shortVideoInfo1 = lastViewedVideoItemVo.shortVideoInfo;
                    if (shortVideoInfo1 != null && !TextUtils.isEmpty(shortVideoInfo1.vid)) {
                        mPresenter.reportViewVideoTime(shortVideoInfo1.vid, videoDuration + "", progress + "");
                    }
                }
            }
            // Runs only on a real position change, so replaying the same item sends no slide trace
            // and no view report.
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
            // An item that exists but is not in a normal state cannot play, so the loading
            // indicator is turned off.
            if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.isShortVideoType() && !ShortVideoStateUtil.isNormal(mCurrentShortVideoItemVo.shortVideoInfo)) {
                enableShowVideoLoading(false);
            }
        }
        //底部移除按钮是否显示
        if (fullScreen || isSelfVideo) {
            tvReportShortVideo.setVisibility(View.GONE);
            setDeleteBtnState(isSelfVideo);
        } else {
            //底部举报按钮是否显示
            boolean isMySelf = mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.shortVideoInfo != null && mCurrentShortVideoItemVo.shortVideoInfo.userInfo != null && UtilExport.string().isEqual(mLoginedUid, mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid);
            if (isMySelf) {
                //是自己发的视频,不能举报
                tvReportShortVideo.setVisibility(View.GONE);
            } else {
                tvReportShortVideo.setVisibility(View.VISIBLE);
            }
            setDeleteBtnState(isMySelf);
        }
        // The previous index is overwritten only after the old video has been reported and the
        // slide checked. Moving this earlier would report the new video as the last viewed one and
        // hide every slide.
        this.mCurrentSelectedPosition = mCurrentSelectedPosition;
        mPresenter.setCurrentSelectedPosition(mCurrentSelectedPosition);
        // Zeroing here means the next switch measures only time spent on the video selected now.
        mCurrentPlayProgressMs = 0;
        playTimeMs = 0;
        mPauseProgressMs = 0;
        videoDuration = 0;
    }

    private void preExecuteMoreItem(MorePopWindowItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 86830, new Class[]{MorePopWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback() || itemVo == null || mCurrentShortVideoItemVo == null) {
            return;
        }
        // A video that is not in a normal state shows its remark as a toast, and no menu action
        // runs.
        if (!ShortVideoStateUtil.isNormal(mCurrentShortVideoItemVo.shortVideoInfo)) {
            Toaster.makeWithStyle(ShortVideoStateUtil.getRemarkDesc(mCurrentShortVideoItemVo.shortVideoInfo), ToastStyle.DEFAULT).show();
            return;
        }
        if (mCurrentShortVideoItemVo.shortVideoInfo != null) {
            trace("PageShortVideoDetail", "videoDetailMoreItemClick", "postId", itemVo.getOperateId());
        }
        // Only the "videoReport" operation is handled here. Other items only produce the trace.
        if (UtilExport.string().isEqual("videoReport", itemVo.getOperateId())) {
            ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                @Override
                public void onLoginResultCompleteNotify(boolean isAlreadyLogin) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isAlreadyLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86895, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (isAlreadyLogin) {
                        if (isGoodsVideo) {
                            // An uploader without user info is reported with an empty uid.
                            String bereporteduid = mCurrentShortVideoItemVo.shortVideoInfo.userInfo == null ? "" : mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid;
                            String infoid = mCurrentShortVideoItemVo.shortVideoInfo.infoId;
                            String mReportPostUrlFormat = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("moreItemReportJumpUrl", String.class);
                            // An empty config means the report page is never opened for goods
                            // videos.
                            if (!TextUtils.isEmpty(mReportPostUrlFormat)) {
                                bereporteduid = String.valueOf(bereporteduid);
                                Uri uri = Uri.parse(mReportPostUrlFormat);
                                // For a non-network route, the placeholders sit in its inner "url"
                                // query parameter, which is rewritten and set back. A web URL is
                                // rewritten directly.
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
                            if (mCurrentShortVideoItemVo.shortVideoInfo != null && mCurrentShortVideoItemVo.shortVideoInfo.userInfo != null) {
                                String mReportPostUrlFormat = itemVo.getJumpUrl();
                                // A blank jump URL falls back to the built-in report page. Both
                                // forms use the {$bereporteduid} and {$videoId} placeholders.
                                if (UtilExport.string().isNullOrEmpty(mReportPostUrlFormat, true)) {
                                    mReportPostUrlFormat = "https://m.shop.example/mobile/customerservice/reportreason?from=7&bereporteduid={$bereporteduid}&videoId={$videoId}";
                                }
                                RouteHelper.parseRouteBusFromString(mReportPostUrlFormat.replace("{$bereporteduid}", mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid).replace("{$videoId}", mCurrentShortVideoItemVo.shortVideoInfo.vid)).navigate(getActivity());
                            }
                        }
                    } else {
                        // When the user is not logged in, this only opens login. The report is not
                        // retried afterwards.
                        ApiRequest request = ApiRouter.getInstance().createRequest();
                        request.module = "main";
                        request.controller = "publishModule";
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
        // -1 means no volume was saved, so nothing is restored. Flag 0 changes the volume without
        // showing the system volume UI.
        if (getContext() != null && currentVolume != -1) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            isVolumeRecovery = true;
        }
    }

}
