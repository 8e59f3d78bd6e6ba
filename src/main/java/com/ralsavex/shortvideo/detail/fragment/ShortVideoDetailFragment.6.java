package com.ralsavex.shortvideo.detail.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.detail.utils.VideoDetailMoreInfoCacheManager;
import com.ralsavex.shortvideo.detail.vo.VideoDetailMoreInfoVo;
import com.ralsavex.shortvideo.detail.vo.VideoDetailPopItemsVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.vo.SVDetailAttachInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.apirouter.annotation.ApiController;
import app.shortvideo.R;
import app.shortvideo.api.VideoAttachInfoListRequest;
import app.shortvideo.util.ShortVideoTextUtil;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilExport;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.publish.helper.UrlUtils;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@RouteParam
@ApiController(module = "main", controller = "notification")
public class ShortVideoDetailFragment extends BaseFragment
        implements ITXVodPlayListener, IShortVideoDetailContract.View, NetworkChangedReceiver.Listener,
        ShortVideoTimeController.ISwitchAppendageTimeListener, ShortVideoDetailAdapter.IClickDetailItemListener,
        SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 列表页
     */
    private RecyclerView mRecyclerView;
    /**
     * 当前短视频详情信息
     */
    private ShortVideoItemVo mCurrentShortVideoItemVo;
    /**
     * 播放器
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * 是否全屏模式
     */
    private boolean fullScreen;
    /**
     * 播放/暂停控制图标
     */
    private ZZImageView ivPlayPause;
    /**
     * 首层视频封面
     */
    private ZZSimpleDraweeView mSdvVideoCover;

    /**
     * 从某个页面来的短视频
     */
    @RouteParam(name = "from")
    private String mFrom;
    /**
     * 登录用户ID
     */
    @RouteParam(name = "loginUserId")
    private String mLoginedUid;

    private Bundle mLiveBundleParams;

    /**
     * 记录视频集合
     */
    private List<ShortVideoItemVo> mVideoListData = new ArrayList<>();

    /**
     * 是否是商品短视频
     */
    private boolean isGoodsVideo = false;

    private ZZTextView tvReportShortVideo;
    private ZZTextView tvDeleteShortVideo;
    private String reportJumpUrl;

    /**
     * 释放视频
     */
    private void releaseVideo(int position) {
        // When a Robust hot patch handles this method, its result replaces the body below.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 86821, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This is null when the position is not laid out. The instanceof check also covers that
        // case and skips other holder types.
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
                txVodPlayer.pause();
                // 设置关注框不可见
                itemView.findViewById(R.id.view_follow_guide).setVisibility(View.GONE);
                // 已关注或自己的视频不显示关注按钮
                ShortVideoItemVo shortVideoItemVo = (ShortVideoItemVo) UtilExport.collection().getItem(mVideoListData, position);
                if (shortVideoItemVo != null && shortVideoItemVo.isShortVideoType()) {
                    ShortVideoInfo shortVideoInfo = shortVideoItemVo.shortVideoInfo;
                    if (ShortVideoTextUtil.isNormal(shortVideoInfo) && shortVideoInfo.userInfo != null) {
                        SimpleDraweeView statusView = itemView.findViewById(R.id.iv_fellow_status);
                        // The status view is only hidden here, never shown, so a visible status
                        // stays until the item rebinds.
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
        // Only a normal video can be reported. Otherwise the remark description is shown, with a
        // null info when there is no current item.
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
                            String uid = mCurrentShortVideoItemVo.shortVideoInfo.userInfo == null ? "" : mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid;
                            String infoid = mCurrentShortVideoItemVo.shortVideoInfo.infoId;
                            String url = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("moreItemReportJumpUrl", String.class);
                            // With no configured report url, a goods video report does nothing.
                            if (!TextUtils.isEmpty(url)) {
                                // If userInfo is null, uid is "" (set above). String.valueOf turns
                                // a null uid field into the text "null".
                                String bereporteduid = String.valueOf(uid);
                                Uri uri = Uri.parse(url);
                                // A route url carries its web page in the "url" query parameter,
                                // so the report parameters go into that inner page and it is
                                // written back as "url". A network url gets the parameters
                                // directly.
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
                                // Placeholders are replaced as literal text. A configured url
                                // without them is navigated unchanged.
                                RouteHelper.parseRouteBusFromString(reportJumpUrl.replace("{$bereporteduid}", mCurrentShortVideoItemVo.shortVideoInfo.userInfo.uid)
                                        .replace("{$videoId}", mCurrentShortVideoItemVo.shortVideoInfo.vid)).navigate(getActivity());
                            }
                        }
                    } else {
                        // 未登录，通过ApiRouter跳转登录
                        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                        apiRequest.module = "main";
                        apiRequest.controller = "publishModule";
                        apiRequest.action = "publishJumpToLogin";
                        // A null callback means no result comes back here, so the report flow does
                        // not continue after login.
                        apiRequest.dispatchWithCallback(null);
                    }
                }
            });
        } else {
            Toaster.makeText(ShortVideoTextUtil.getRemarkDesc(mCurrentShortVideoItemVo == null ? null : mCurrentShortVideoItemVo.shortVideoInfo), ToastStyle.DEFAULT).show();
        }
    }

    /**
     * 通过短视频Id获取关联的商品详情
     */
    private void requestAttachGoodInfos(String videoId) {
        if (PatchProxy.proxy(new Object[]{videoId}, this, changeQuickRedirect, false, 86857, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // This returns before setOnBusy, so an empty id never leaves the page busy.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }

        // Every callback below (success, error, fail) clears the busy state. A new callback must
        // do the same.
        setOnBusy(true);

        VideoAttachInfoListRequest infoListRequest = HttpRequestBuilder.create().createEntity(VideoAttachInfoListRequest.class);
        // 设置请求参数 videoid
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoId}, infoListRequest, VideoAttachInfoListRequest.changeQuickRedirect, false, 88878, new Class[]{String.class}, VideoAttachInfoListRequest.class);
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
                setOnBusy(false);
                // The entity may be null and is passed on unchanged.
                updateGoodsAttachInfo(responseEntity);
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
        // Playback resumes only when a player exists and auto-play is on. Mute is re-applied only
        // in full screen.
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

        // The cover is hidden whenever skipCover is set, even if playback did not resume.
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
        if (!showDelete) {
            tvDeleteShortVideo.setVisibility(View.GONE);
        } else {
            // Deleting is offered only when the page was opened from "myselfPage" or
            // "personalPage". Any other or null mFrom hides it.
            if ("myselfPage".equals(mFrom) || "personalPage".equals(mFrom)) {
                tvDeleteShortVideo.setVisibility(View.VISIBLE);
                // The listener is replaced each time the button is shown, so repeated calls do not
                // stack handlers.
                tvDeleteShortVideo.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86887, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The enter and exit calls bracket the delete so the click is measured
                        // around it.
                        NBSActionInstrumentation.onClickEventEnter(view);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                        deleteShortVideo();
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
        // The bundle is created once and reused. Each call overwrites "liveMute" and keeps any
        // other keys already in it.
        if (mLiveBundleParams == null) {
            mLiveBundleParams = new Bundle();
        }
        mLiveBundleParams.putBoolean("liveMute", isMute);
        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
        apiRequest.module = "main";
        apiRequest.controller = "moduleLive";
        apiRequest.action = "setLiveMute";
        // The same bundle instance is sent on every dispatch.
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
        // This resets to the default template before the async load, so a stale url is never kept.
        // The {$bereporteduid} and {$videoId} placeholders are filled in reportShortVideo.
        reportJumpUrl = "https://m.shop.example/Mshop/customerservice/reportreason" +
                "?from=7" +
                "&bereporteduid={$bereporteduid}" +
                "&videoId={$videoId}";
        tvReportShortVideo.setText(UtilExport.app().getStringById(R.string.report_short_video));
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
                            // Only the first "videoReport" item counts. If its url is empty, the
                            // search still stops and the default template is kept.
                            if (!TextUtils.isEmpty(itemsVo.getUrl())) {
                                reportJumpUrl = itemsVo.getUrl();
                            }
                            break;
                        }
                    }
                }
                // The report entry is shown whenever the load notifies, even with a null or empty
                // pop list. In that case reporting uses the default template.
                tvReportShortVideo.setVisibility(View.VISIBLE);
            }
        });
    }
}
