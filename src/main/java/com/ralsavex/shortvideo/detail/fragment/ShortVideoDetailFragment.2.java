package com.ralsavex.shortvideo.detail.fragment;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import com.facebook.drawee.interfaces.DraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.detail.utils.VideoDetailMoreInfoCacheManager;
import com.ralsavex.shortvideo.detail.vo.DeleteShortVideoVo;
import com.ralsavex.shortvideo.detail.vo.ShortVideoAppendageVo;
import com.ralsavex.shortvideo.detail.vo.VideoDetailMoreInfoVo;
import com.ralsavex.shortvideo.detail.vo.VideoDetailPopItemsVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.vo.AttachGoodInfoVo;
import com.ralsavex.shortvideo.vo.AttachInfoTipVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZMorePopWindow;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.MorePopWindowItemVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.lib.shortvideo.R;
import app.shortvideo.detail.data.ShortVideoCache;
import shortvideo.action.DeleteVideo;
import app.shortvideo.util.ShortVideoTextUtil;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ShortVideoDetailFragment extends BaseFragment implements
        ITXVodPlayListener, IShortVideoDetailContract.View,
        NetworkChangedReceiver.Listener, ShortVideoTimeController.ISwitchAppendageTimeListener,
        ShortVideoDetailAdapter.IClickDetailItemListener, SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

    private static String TAG = "ShortVideoDetailFragment";
    /**
     * Each method first offers its call to PatchProxy with this field. When the result is
     * supported, the method returns that result, if any, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 视频 item 视图
     */
    private View mCurrentItemView;


    @RouteParam(name = "from")
    private String mFrom;


    /**
     * 视频号来源
     */
    @RouteParam(name = "reportFrom")
    private String reportFrom;


    /**
     * 是否是商品视频
     */
    private boolean isGoodsVideo;
    /**
     * 更多操作弹窗
     */
    private ZZMorePopWindow mMorePopWindow;
    /**
     * 评论盖层
     */
    private ZZView mCommentCoverView;
    /**
     * 评论输入框
     */
    private ZZLinearLayout mLayoutBottomComment;

    /**
     * 腾讯视频播放器
     */
    private TXVodPlayer mTXVodPlayer;

    /**
     * 视频 url 提供数据源
     */
    private List<ShortVideoItemVo> mVideoListData = new ArrayList<>();


    /**
     * 单独取出的一份视频数据
     */
    private List<ShortVideoItemVo> mCloneVideoListData;


    /**
     * 当前播放 item data
     */
    private ShortVideoItemVo mCurrentShortVideoItemVo;

    /**
     * 是否可以加载更多
     */
    private boolean mCanLoadMore = true;

    /**
     * 是否继续播放
     */
    private boolean mSelectAutoPlay = false;


    /**
     * 视频播放加载圆圈
     */
    private ZZSimpleDraweeView mSdvVideoLoading;


    /**
     * 初始视频的位置
     */
    @RouteParam(name = "initInfoId")
    private String mInitInfoId;
    @RouteParam(name = "initVideoId")
    private String mInitVideoId;
    /**
     * This is the index of the starting video within mVideoListData, set while the jump data is
     * handled.
     */
    private int mInitVideoPosition;
    /**
     * 锚点视频 id。用于控制进入某一个詳情
     */
    @RouteParam(name = "anchorVideoId")
    private String mAnchorVideoId;
    @RouteParam(name = "anchorInfoId")
    private String mAnchorInfoId;
    /**
     * 视频号单视频页面类型
     */
    @RouteParam(name = "videoPageType")
    private String videoType;
    /**
     * 切换贴片倒计时器
     */
    private ShortVideoTimeController mTimeController;


    private void dealSmallAppendageClick(View view, ShortVideoInfo data) {

        // When the PatchProxy call reports the call as supported, the body is skipped. As a
        // result, no navigation, flag change or trace happens for this click.
        if (PatchProxy.proxy(new Object[]{view, data}, this, changeQuickRedirect, false, 86856, new Class[]{View.class, ShortVideoInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        // adType is always "0". activityType ends as "1" for an appendage tag, "2" for an
        // AttachInfoTipVo tag, and null for any other tag. Even with no known tag, the trace still
        // fires.
        String adType = "0";
        String adInfoId = null;
        String clickType = null;
        String activityType = "2";

        if (view.getTag() instanceof ShortVideoAppendageVo) {


            ShortVideoAppendageVo shortVideoAppendageVo = (ShortVideoAppendageVo) view.getTag();
            mTimeController.appendageSwitched = true;

            RouteHelper.parseRouteBusFromString(shortVideoAppendageVo.jumpUrl).navigate(view.getContext());

            activityType = "1";

        } else {

            if (view.getTag() instanceof AttachInfoTipVo) {
                AttachInfoTipVo tag = (AttachInfoTipVo) view.getTag();
                clickType = tag.type;
                // Tip types other than "1" and "2" neither navigate nor set the flag. They are
                // still traced with activityType "2".
                if ("2".equals(clickType)) {
                    //点击短视频URL
                    mTimeController.appendageSwitched = true;

                    RouteHelper.parseRouteBusFromString(tag.jumpUrl).navigate(view.getContext());

                } else if ("1".equals(tag.type)) {
                    //直接点击商品视频，弹商品信息浮层
                    if (data == null || TextUtils.isEmpty(data.vid)) {
                        // If a goods tip has no video data or an empty vid, the method returns
                        // before the trace, so the click is not reported.
                        return;
                    }
                    mTimeController.appendageSwitched = true;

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

    private void deleteVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86820, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Every request callback clears the busy state, so the page is not left blocked on error,
        // failure or success.
        setOnBusy(true, false);

        // The id stays null when there is no current item or video info. The request is still sent
        // with that null id.
        String shortVideo = null;
        if (mCurrentShortVideoItemVo != null && mCurrentShortVideoItemVo.shortVideoInfo != null) {
            shortVideo = mCurrentShortVideoItemVo.shortVideoInfo.vid;
        }

        DeleteVideo deleteVideo = HttpRequestBuilder
                .create()
                .createDefiner(DeleteVideo.class);
        // 设置要删除的视频 id
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shortVideo}, deleteVideo, DeleteVideo.changeQuickRedirect, false, 87080, new Class[]{String.class}, DeleteVideo.class);
        // A supported result replaces the request definer entirely, so the vid parameter below is
        // not added to it.
        if (result.isSupported) {
            deleteVideo = (DeleteVideo) result.result;
        } else {
            HttpRequestBuilder entity = deleteVideo.entity;
            // The id is attached only when the definer carries an entity.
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
                        // Any result other than a DeleteShortVideoVo makes this cast throw. A null
                        // result passes and falls through to the default toast.
                        DeleteShortVideoVo pojo = (DeleteShortVideoVo) object;
                        if (PatchProxy.proxy(new Object[]{pojo, task}, this, changeQuickRedirect, false, 86889, new Class[]{DeleteShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // A missing or blank server tip falls back to a fixed success message.
                        // onFail does the same with respMsg.
                        if (pojo == null || UtilRegistry.getStringUtil().isNullOrEmpty(pojo.getTip(), true)) {
                            Toaster.makeWithStyle("删除成功", ToastStyle.SUCCESS).show();
                        } else {
                            Toaster.makeWithStyle((pojo.getTip()), ToastStyle.SUCCESS).show();
                        }

                        // The deletion is broadcast on module "main", page "shortVideo" before the
                        // host activity is finished. Listeners therefore get the event while this
                        // page is still alive.
                        ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                        apiRequest.module = "main";
                        apiRequest.page = "shortVideo";
                        apiRequest.event = "deleteVideoSuccess";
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

        // This assumes the loading view always has a controller set.
        DraweeController controller = mSdvVideoLoading.getController();
        Animatable animatable = controller.getAnimatable();

        boolean normal = ShortVideoTextUtil.isNormal(mCurrentShortVideoItemVo != null ? mCurrentShortVideoItemVo.shortVideoInfo : null);
        // The spinner is shown only for a visible request on a video that
        // ShortVideoTextUtil.isNormal accepts. Every other case hides it and stops its animation.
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


    private int getAnchorVideoPosition(ArrayList<ShortVideoItemVo> dataList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 86809, new Class[]{ArrayList.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // This returns -1 when the list is empty, both anchor ids are empty, or nothing matches.
        // The index counts every entry of dataList, non-video ones included. It is not an index
        // into mVideoListData.
        int anchorIndex = -1;
        //查找锚点视频位置
        if (!UtilRegistry.getCollectionUtil().isEmpty(dataList) && (!TextUtils.isEmpty(mAnchorVideoId) || !TextUtils.isEmpty(mAnchorInfoId))) {
            for (ShortVideoItemVo itemVo : dataList) {
                if (itemVo != null && itemVo.isShortVideoType() && itemVo.shortVideoInfo != null) {
                    // Goods videos are matched by mAnchorInfoId and others by mAnchorVideoId. Only
                    // the id for the current mode is checked. Without a break, the last matching
                    // item decides the result.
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

    private List<MorePopWindowItemVo> getDefaultPopupWindowData(VideoDetailMoreInfoVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 86831, new Class[]{VideoDetailMoreInfoVo.class}, List.class);
        if (result.isSupported) {
            return (List<MorePopWindowItemVo>) result.result;
        }

        List<MorePopWindowItemVo> dataList = new ArrayList<>();

        // Server items map to popup entries one to one, and null entries are skipped. A list made
        // only of null entries therefore yields an empty popup list.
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
            // This default is used only when there is no info or no server items. It is a single
            // report entry that does not require login.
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

        // A null or empty value is reported as "0", so callers never get null from this getter.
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

    private void handleHeadBarMoreClick(final android.view.View anchor) {
        if (PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 86829, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is loaded once the page has a cancel callback or when there is no anchor to
        // place the popup on.
        if (!hasCancelCallback() && anchor != null) {
            VideoDetailMoreInfoCacheManager.getInstance().loadVideoDetailMoreInfo(
                    new VideoDetailMoreInfoCacheManager.ILoadVideoDetailMoreInfoListener() {
                        @Override
                        public void loadVideoDetailMoreNotify(VideoDetailMoreInfoVo vo) {
                            if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 86893, new Class[]{VideoDetailMoreInfoVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The popup is built once, from the first loaded info. Later loads
                            // reuse it and ignore their new items.
                            if (mMorePopWindow == null) {
                                mMorePopWindow = new ZZMorePopWindow(getActivity(), getDefaultPopupWindowData(vo), 701);
                                mMorePopWindow.itemClickListener = new ZZMorePopWindow.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(MorePopWindowItemVo itemVo) {
                                        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 86894, new Class[]{MorePopWindowItemVo.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        handleMorePopItemClick(itemVo);
                                    }
                                };
                            }

                            if (mMorePopWindow != null) {
                                // The popup's own width is subtracted before the anchor-relative
                                // offset is applied. This shifts it left of the anchor.
                                int xOffset = -mMorePopWindow.getWidth();
                                xOffset = StringUtils2.dpPlusInt(22.0F, anchor.getMeasuredWidth() / 2 + xOffset);
                                int yOffset = StringUtils2.dpMinusFromInt(13.0F, -16);
                                mMorePopWindow.showAsDropDown(anchor, xOffset, yOffset);
                            }
                        }
                    });
        }
    }

    private void handleJumpData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86797, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (RouteHelper.getRouteBusFromBundle(getArguments()) != null
                && !"2".equals(videoType)
                && !isSingleVideoType()) {
            // The shared cached list is used only for routed entries that are neither video page
            // type "2" nor single-video pages. Otherwise mCloneVideoListData keeps whatever it
            // held.
            mCloneVideoListData = ShortVideoCache.items;
        }

        if (!UtilRegistry.getCollectionUtil().isEmpty(mCloneVideoListData)) {
            ShortVideoItemVo videoItemVo = ShortVideoCache.currentItem;
            int shortCurrentItemPosition = videoItemVo != null ? mCloneVideoListData.indexOf(videoItemVo) : -1;
            for (int i = 0; i < mCloneVideoListData.size(); i++) {
                ShortVideoItemVo itemVo = UtilRegistry.getCollectionUtil().getItem(mCloneVideoListData, i);
                if (itemVo != null && itemVo.isShortVideoType()) {
                    // Id matching is a fallback used only when the cached current item is not in
                    // the list. Goods videos match on infoId and other videos on vid. The loop
                    // does not break, so the last match wins.
                    if (shortCurrentItemPosition == -1) {

                        if (isGoodsVideo) {
                            if (itemVo.shortVideoInfo != null && UtilRegistry.getStringUtil().isEqual(mInitInfoId, itemVo.shortVideoInfo.infoId)) {
                                // Taking the size before the add gives the index the item will
                                // have in mVideoListData, not in the clone list. Non-video entries
                                // are dropped, so the two can differ. For example, a clone list of
                                // [other, A, B] with B current gives position 1, not 2.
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

        // The cached current item is cleared after use, so a later page entry does not start from
        // the same item.
        ShortVideoCache.currentItem = null;

        // Single-video pages never page in more data, even when the cached list was used.
        if (isSingleVideoType()) {   //单视频页不再加载下一页的数据
            mCanLoadMore = false;
        }
    }


    private void handleKeyboardClose() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86838, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Comment views are hidden only while the page has no cancel callback and its activity is
        // not finishing.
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

        // Play mode needs both a current item view and a player; otherwise the call does nothing.
        if (mCurrentItemView == null || mTXVodPlayer == null) {
            return;
        }
        ZZImageView ivPauseView = imageView;
        // A null image view means the pause icon is looked up in the current item view.
        if (ivPauseView == null) {
            ivPauseView = (ZZImageView) mCurrentItemView.findViewById(R.id.iv_play_pause);
        }
        // mSelectAutoPlay chooses the state to apply. When true, playback resumes and the pause
        // icon hides; when false, playback pauses and the icon shows.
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
}
