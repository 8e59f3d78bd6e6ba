/*
 * Shows the user's published short videos in a list that pages by server-supplied offset strings,
 * and lets each row be edited, deleted, shared or opened. updateData, refreshData and loadMoreData
 * all lead to requestVideoList, whose success callback hands the page to handleVideoListResult.
 * That method replaces or extends videoList, sets hasMore and the footer state, then pushes the
 * list into the adapter. currentOffset and hasMore together gate requests: a call is dropped when
 * paging has ended or its offset equals the current one, and the reset value "-2" clears that
 * guard. Deleting a row goes through a confirmation dialog, a delete request and then
 * removeVideoById, which refetches from the first page once the list becomes empty.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.good.VideoAdapter;
import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.shortvideo.detail.request.DeleteVideoRequest;
import com.dortefen.ralsavex.module.video.GetUserVideoListReq;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.footer.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.view.VideoTutorialTipView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.ralsavex.shortvideo.detail.vo.DeleteShortVideoVo;
import com.dortefen.ralsavex.vo.ZhuanVideoItemVo;
import com.dortefen.ralsavex.vo.ZhuanVideoVo;
import com.dortefen.ralsavex.vo.ZTabVideoTipVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.base.share.model.ShareCallBack;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.main.apibridge.util.AnalyticsReporter;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.dialog.module.DialogManager;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Builds on PullToRefreshBaseFragment by overriding its list, header, footer, placeholder and
 * paging hooks, with NBS session calls wrapped around the lifecycle super calls.
 */
@NBSInstrumented
public class ZhuanVideoFragment extends PullToRefreshBaseFragment<ZhuanVideoItemVo> {

    /**
     * Bound over mDataPtrView in onCreateView, it switches between the error, empty and content
     * states depending on the first-page result.
     */
    private DefaultPlaceHolderLayout placeHolderLayout;
    /**
     * Paging flag that turns false only after a later page comes back empty; while it is false,
     * requestVideoList ignores every call.
     */
    private boolean hasMore = true;

    private VideoTutorialTipView tutorialTipView;

    /**
     * Rows currently shown. A refresh replaces this reference with the response list, later pages
     * append to it, and removeVideoById removes from it in place.
     */
    private List<ZhuanVideoItemVo> videoList = new ArrayList<>();
    /**
     * Offset returned with the last handled page, used by loadMoreData and by the follow-up
     * request after a short first page.
     */
    private String nextOffset;
    /**
     * Offset of the latest request sent. Refreshes always ask for "0", so resetting this to "-2"
     * keeps a refresh from being taken for a duplicate of an earlier "0" request.
     */
    private String currentOffset = "-2";

    private VideoAdapter videoAdapter;

    private ListViewLoadMoreProxy mFooterAdapter;

    /**
     * Height in pixels of the spacer header, converted from 10dp once when the class is
     * initialised.
     */
    private static final int headerHeight = AppUtils.getDimensionUtil().dp2px(10f);

    @Override
    public void initListViewLoadMoreFooter() {
        // Wraps mListView so its footer shows either a loading view or the no-more-data view, and
        // handleVideoListResult switches between the two.
        mFooterAdapter = new ListViewLoadMoreProxy(mListView, R.layout.ac9);
        mFooterAdapter.setViewCreatedListener(new ListViewLoadMoreProxy.OnViewCreatedListener() {
            @Override
            public void onLoadingViewCreated(View loadingView) {
            }

            @Override
            public void onNoMoreDataViewCreated(View noMoreView) {
                // The no-more-data footer also serves as a publish entry: its button routes to the
                // short-video recording page with the guide dialog flag set and records a click
                // event.
                TextView mLogin = noMoreView.findViewById(R.id.lq);
                mLogin.setText("发布视频");
                mLogin.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        RouterBuilder.build().setTradeLine("shortVideo").setPageType("tencentRecord")
                                .setAction("jump").putString("fromSource", "myPublishPage")
                                .putInt("showGuideDialog", 1).navigate(getActivity());
                        AnalyticsReporter.trace("PageMyPublishVideo", "myPublishVideoPublishClick");
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                ZZTextView mNoMoreTip = noMoreView.findViewById(R.id.dc5);
                mNoMoreTip.setText("没有更多视频啦");
            }
        });
    }

    @Override
    public boolean isPullToRefreshEnabled() {
        // The pull gesture is off, but mOnRefreshListener still routes any refresh callback to
        // refreshData.
        return false;
    }

    @Override
    public View getHeaderView() {
        // A plain coloured view whose height is overridden to headerHeight, which gives the list a
        // fixed top gap.
        View headerView = new View(getActivity());
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        headerParams.height = headerHeight;
        headerView.setLayoutParams(headerParams);
        headerView.setBackgroundColor(ResourceUtils.getColor(R.color.a2v));
        return headerView;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.tu;
    }

    @Override
    public String getEmptyPromptText() {
        return "竟然一个视频都没有";
    }

    @Override
    public String getEmptySubText() {
        return getString(R.string.b8k);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRootView = null;
        mFooterAdapter = null;
        // Dropping these references makes the next initListView build a fresh adapter instead
        // of reusing one tied to the destroyed views.
        videoAdapter = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dortefen.ralsavex.fragment.ZhuanVideoFragment", container);
        // The placeholder binding and the tip lookup below use mDataPtrView and mRootView, so they
        // come after this super call.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        placeHolderLayout = new DefaultPlaceHolderLayout(getContext());
        // 缺省占位图
        DefaultPlaceHolderVo defaultVo = new DefaultPlaceHolderVo();
        defaultVo.setEmptyText(getEmptyPromptText()).setEmptySubText(getEmptySubText());
        placeHolderLayout.setDefaultPlaceHolderVo(defaultVo);
        PlaceHolderHelper.bind(mDataPtrView, placeHolderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                // Resetting hasMore first keeps requests made after the retry from being dropped
                // by requestVideoList when an earlier empty page had ended paging.
                hasMore = true;
                onPromptClick(placeHolderLayout);
            }
        });

        // 绑定Tips
        tutorialTipView = mRootView.findViewById(R.id.dyf);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dortefen.ralsavex.fragment.ZhuanVideoFragment");
        return mView;
    }

    @Override
    public void onPromptClick(View placeHolderView) {
        super.onPromptClick(placeHolderView);
    }

    private boolean hasTrackedShow;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // hasTrackedShow limits the show event to one report per fragment instance, however often
        // visibility changes.
        if (isVisibleToUser && !hasTrackedShow) {
            hasTrackedShow = true;
            AnalyticsReporter.trace("PageMyPublishVideo", "myPublishVideoShow");
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dortefen.ralsavex.fragment.ZhuanVideoFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dortefen.ralsavex.fragment.ZhuanVideoFragment");
    }

    protected PullToRefreshBase.OnRefreshListener mOnRefreshListener
            = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            // Passes false, so a refresh from the listener does not turn on the busy indicator.
            refreshData(false);
        }
    };

    @Override
    public void initDataView() {
        super.initDataView();

        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    public void initListView() {
        super.initListView();

        mListView.setBackground(null);

        // The adapter and its click callback are built once per instance and kept across view
        // rebuilds until onDestroy clears them.
        if (videoAdapter == null) {
            videoAdapter = new VideoAdapter();

            videoAdapter.setItemClickCallback(new ItemClickCallback() {
                @Override
                public void onItemClick(View view, int clickedTag, int position) {
                    // Rows are looked up by position in the adapter's current list, so the
                    // callback follows whichever list setVideoList supplied last.
                    final ZhuanVideoItemVo videoItem = (ZhuanVideoItemVo) videoAdapter.getItem(position);
                    if (videoItem == null) {
                        return;
                    }

                    // The tag tells which control in the row was tapped: 0 edits, 1 asks to
                    // confirm a delete, 2 shares and 3 opens the detail page; any other tag is
                    // ignored.
                    switch (clickedTag) {
                        case 0:
                            editVideo(videoItem);
                            break;
                        case 1:
                            confirmDeleteVideo(videoItem);
                            break;
                        case 2:
                            shareVideo(videoItem);
                            break;
                        case 3:
                            jumpToVideoDetail(videoItem);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        // The adapter starts on the base class's mDataList, and handleVideoListResult and
        // removeVideoById later switch it to videoList.
        videoAdapter.setVideoList(mDataList);
        mListView.setAdapter(videoAdapter);
    }

    private void jumpToVideoDetail(ZhuanVideoItemVo videoItem) {
        // Opens the detail page through the router with the video id and fixed request and source
        // values, then reports the click with the row's status.
        RouterBuilder.build().setTradeLine("shortVideo").setPageType("shortVideoDetail")
                .setAction("jump")
                .putString("videoId", videoItem.getVideoId()).putString("requestUrl", "getvideodetail")
                .putString("from", "5").navigateFromFragment(this);
        AnalyticsReporter.trace("PageMyPublishVideo", "myPublishVideoItemClick", "status",
                videoItem.getStatus());
    }

    //分享转吧视频
    private void shareVideo(final ZhuanVideoItemVo videoData) {
        // The share menu needs a FragmentManager and a BaseActivity, both taken from the host
        // activity, so a detached fragment does nothing here.
        if (getActivity() == null) {
            return;
        }

        ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
        shareInfoProxy.setTitle(videoData.getShareTitle(), false);
        shareInfoProxy.setContent(videoData.getShareContent());
        shareInfoProxy.setImageUrl(ImageUtils.convertImageUrl(videoData.getPicUrl(), 100));
        shareInfoProxy.setUrl(videoData.getShareUrl());
        shareInfoProxy.setActivity((BaseActivity) getActivity());
        shareInfoProxy.setOriginUrl(videoData.getShareUrl());
        shareInfoProxy.needDefaultShare = false;
        // Only onComplete reports anything, and the cancel, error and pre/post hooks are empty.
        // The share-click trace after this call is sent as soon as the menu opens, whether or not
        // the share completes.
        MenuFactory.showMiddleSharewindow(getActivity().getSupportFragmentManager(),
                new ShareCallBack() {
                    @Override
                    public void onComplete(ShareInfoProxy shareInfoProxy) {
                        AnalyticsReporter.trace("PageMyPublishVideo", "myPublishVideoShareSuccess",
                                "status", videoData.getStatus());
                    }

                    @Override
                    public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {

                    }

                    @Override
                    public void onCancel(ShareInfoProxy shareInfoProxy) {

                    }

                    @Override
                    public void onError(ShareInfoProxy shareInfoProxy, String s) {

                    }

                    @Override
                    public void onPostShare(ShareInfoProxy shareInfoProxy) {

                    }

                    @Override
                    public void onPreShare(ShareInfoProxy shareInfoProxy) {

                    }
                }, shareInfoProxy);
        AnalyticsReporter.trace("PageMyPublishVideo", "myPublishVideoShareClick", "status",
                videoData.getStatus());
    }

    @Override
    public void onAfterListInit() {
        super.onAfterListInit();
    }

    /**
     * The null guard covers a layout without the tip view, and the tip data comes from the first
     * page of each refresh.
     */
    private void showTutorialTip(ZTabVideoTipVo videoTutorial) {
        if (tutorialTipView == null) {
            return;
        }
        tutorialTipView.setData(videoTutorial);
    }

    @Override
    public void onAfterLoadState() {
        super.onAfterLoadState();
    }

    @Override
    public void updateData() {
        // Resets both guards before asking for the first page, so an earlier end of paging or a
        // matching current offset cannot block it.
        hasMore = true;
        currentOffset = "-2";
        requestVideoList("0");
    }

    /**
     * Applies the same reset as updateData, with an optional busy indicator.
     */
    private void refreshData(boolean isShowBusy) {
        if (isShowBusy) {
            setOnBusy(true);
        }
        hasMore = true;
        currentOffset = "-2";
        requestVideoList("0");
    }

    @Override
    public void loadMoreData(int startPos, int pageSize) {
        // startPos and pageSize are unused; the position in the list comes entirely from the
        // offset of the last handled page.
        requestVideoList(nextOffset);
    }

    private void requestVideoList(String offset) {
        // Example: nextOffset is "20" and a request for it has been sent, so a second loadMoreData
        // sees currentOffset "20" equal to the requested offset and returns without sending
        // another request.
        if (!hasMore || AppUtils.getStringUtil().isEqual(currentOffset, offset)) {
            return;
        }
        // This is recorded before sending, so duplicate calls made while the request is in flight
        // are caught.
        currentOffset = offset;
        // The offset is also stored as a request extra so the callbacks can tell a first-page
        // response ("0") from a later page. Pages are asked for 20 rows at a time.
        RequestBuilder.create().putExtra("offset", offset).setRequestClass(GetUserVideoListReq.class)
                .setPageSize(String.valueOf(20)).setOffset(offset)
                .send(getCancellable(), new IReqWithEntityCaller<ZhuanVideoVo>() {
                    @Override
                    public void onSuccess(ZhuanVideoVo videoList, RequestTask reqInfo) {
                        setOnBusy(false);
                        onRefreshComplete();
                        // The offset is read from the request extras rather than from
                        // currentOffset, because currentOffset may already belong to a newer
                        // request.
                        String responseOffset = reqInfo.getExtras().getString("offset");
                        handleVideoListResult(videoList, "0".equals(responseOffset));
                        LogManager.AppLogger
                                .d(TAG, "GetUserShortVideoReq Success");
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqInfo) {
                        setOnBusy(false);
                        // Clearing the guard lets the same offset be requested again after a
                        // failure.
                        currentOffset = "-2";
                        onRefreshComplete();
                        String responseOffset = reqInfo.getExtras().getString("offset");
                        // Only a first-page failure shows the error placeholder. A failed later
                        // page leaves the loaded rows visible and only shows a toast.
                        if ("0".equals(responseOffset)) {
                            placeHolderLayout.showError();
                        }
                        // The server message is used when it is non-blank, and a fixed failure
                        // text otherwise.
                        if (reqFailure != null && !AppUtils.getStringUtil()
                                .isEmpty(reqFailure.respMsg, true)) {
                            ToastBuilder.makeText(reqFailure.respMsg, ToastStyle.FAIL).show();
                        } else {
                            ToastBuilder.makeText("转吧视频获取失败，请稍后重试", ToastStyle.FAIL).show();
                        }
                        LogManager.AppLogger.w(TAG,
                                "GetUserShortVideoReq onFail: " + (reqFailure == null ? null :
                                        (reqFailure.respMsg + "," + reqFailure.respCode)));
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask reqInfo) {
                        setOnBusy(false);
                        currentOffset = "-2";
                        onRefreshComplete();
                        String responseOffset = reqInfo.getExtras().getString("offset");
                        // State and placeholder are handled as in onFail, but no toast is shown.
                        if ("0".equals(responseOffset)) {
                            placeHolderLayout.showError();
                        }
                        LogManager.AppLogger
                                .w(TAG,
                                        "GetUserShortVideoReq onError: " + (reqInfo == null ? null :
                                                reqInfo.getUrl()));
                    }
                });
    }

    private void handleVideoListResult(ZhuanVideoVo videoListResult, boolean isRefresh) {
        // A result that arrives after hasCancelCallback reports true is dropped before nextOffset
        // or any view changes.
        if (hasCancelCallback()) {
            return;
        }
        if (videoListResult == null) {
            return;
        }
        List<ZhuanVideoItemVo> newVideoList = videoListResult.getVideoList();
        // nextOffset is taken from every non-null response, including one with no rows.
        nextOffset = videoListResult.getOffSet();
        if (isRefresh) {
            showTutorialTip(videoListResult.getVideoTutorial());
            // An empty first page shows the empty placeholder and returns early, leaving the
            // footer and the adapter untouched.
            if (AppUtils.getListUtil().isEmpty(newVideoList)) {
                placeHolderLayout.showEmpty();
                return;
            }
            videoList = newVideoList;
            hasMore = true;
            // Example: a first page of 6 rows is fewer than 10, so the next page is requested at
            // once with nextOffset instead of waiting for a scroll. The guard lets it through
            // because currentOffset is still "0", unless nextOffset is also "0".
            if (AppUtils.getListUtil().getSize(newVideoList) < 10) {
                requestVideoList(nextOffset);
            }
        } else {
            if (AppUtils.getListUtil().isEmpty(newVideoList)) {
                // An empty later page ends paging. Every further requestVideoList call is ignored
                // until updateData, refreshData or a placeholder retry sets hasMore back to
                // true.
                hasMore = false;
            } else {
                // Appends into whichever list object the last refresh stored, which is the
                // response list itself.
                videoList.addAll(newVideoList);
                hasMore = true;
            }
        }
        // With hasMore true, the no-more prompt is hidden and automatic load-more is turned back
        // on. With it false, the prompt is shown, the loading animation stops, and later load-more
        // calls are dropped by requestVideoList.
        if (hasMore) {
            mFooterAdapter.enableNoMoreDataPrompt(false);
            enableAutoLoadMoreData(true);
        } else {
            mFooterAdapter.enableNoMoreDataPrompt(true);
            mFooterAdapter.enableLoadingAnimation(false);
        }
        placeHolderLayout.showSuccess();
        // videoList is pushed every time because a refresh replaces the reference the adapter may
        // still hold.
        videoAdapter.setVideoList(videoList);
        videoAdapter.notifyDataSetChanged();
    }

    private void editVideo(final ZhuanVideoItemVo videoItem) {
        // Does nothing on a detached or finishing host; otherwise it routes to the publish page in
        // edit mode with the video id.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()
                || videoItem == null) {
            return;
        }
        RouterBuilder.build().setTradeLine("shortVideo").setPageType("publishShortVideo")
                .setAction("jump")
                .putString("fromSource", "myPublishPage").putString("videoInfoId", videoItem.getVideoId())
                .navigate();
        AnalyticsReporter.trace("PageMyPublishVideo", "myPublishVideoEditClick", "status",
                videoItem.getStatus());
    }

    private void confirmDeleteVideo(final ZhuanVideoItemVo videoItem) {
        // Only a chosen item at position 1002 leads to deletion; a null item or any other position
        // closes the dialog without acting. The delete-click trace is sent when the dialog opens,
        // before the user chooses.
        DialogManager.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogItemsConfig().setTitle("确认删除本视频？")
                        .setBtnText(new String[]{"取消", "确定"}))
                .setConfig(new DialogConfig().setMode(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogItem dialogItem) {
                        if (dialogItem == null) {
                            return;
                        }
                        switch (dialogItem.getPosition()) {
                            case 1002:
                                deleteVideo(videoItem);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(this.getFragmentManager());
        AnalyticsReporter.trace("PageMyPublishVideo", "myPublishVideoDeleteClick", "status",
                videoItem.getStatus());
    }

    private void deleteVideo(final ZhuanVideoItemVo videoItem) {
        // The row leaves the list only after this request succeeds, with no removal beforehand.
        RequestBuilder.create().setRequestClass(DeleteVideoRequest.class).withVideoId(videoItem.getVideoId())
                .send(getCancellable(), new IReqWithEntityCaller<DeleteShortVideoVo>() {
                    @Override
                    public void onSuccess(DeleteShortVideoVo deleteResult, RequestTask reqInfo) {
                        setOnBusy(false);
                        // The server's tip text is shown when it is non-blank, and a fixed success
                        // text otherwise.
                        if (deleteResult != null && !AppUtils.getStringUtil()
                                .isEmpty(deleteResult.getTip(), true)) {
                            ToastBuilder.makeText(deleteResult.getTip(), ToastStyle.SUCCESS).show();
                        } else {
                            ToastBuilder.makeText("删除成功", ToastStyle.SUCCESS).show();
                        }
                        // Removal uses the id captured when the row was tapped, so it still
                        // matches the row if the list was reloaded in the meantime.
                        removeVideoById(videoItem.getVideoId());
                        LogManager.AppLogger
                                .d(TAG, "GetUserShortVideoReq Success");
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqInfo) {
                        setOnBusy(false);
                        if (reqFailure != null && !AppUtils.getStringUtil()
                                .isEmpty(reqFailure.respMsg, true)) {
                            ToastBuilder.makeText(reqFailure.respMsg, ToastStyle.FAIL).show();
                        } else {
                            ToastBuilder.makeText("删除失败", ToastStyle.FAIL).show();
                        }
                        LogManager.AppLogger.w(TAG,
                                "GetUserShortVideoReq onFail: " + (reqFailure == null ? null :
                                        (reqFailure.respMsg + "," + reqFailure.respCode)));
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask reqInfo) {
                        // Network-level errors are only logged; the row stays and no toast is
                        // shown.
                        setOnBusy(false);
                        LogManager.AppLogger
                                .w(TAG,
                                        "GetUserShortVideoReq onError: " + (reqInfo == null ? null :
                                                reqInfo.getUrl()));
                    }
                });
    }

    private void removeVideoById(String videoId) {
        // There is nothing to remove from an empty list or with a blank id.
        if (AppUtils.getListUtil().isEmpty(videoList) || AppUtils.getStringUtil().isEmpty(videoId, true)) {
            return;
        }
        // The loop stops at the first match, so only one row per id is removed. Breaking right
        // after remove also avoids the concurrent modification error the for-each iterator would
        // raise on its next step.
        for (ZhuanVideoItemVo data : videoList) {
            if (videoId.equals(data.getVideoId())) {
                videoList.remove(data);
                break;
            }
        }
        // Once the last row is gone, the list is refetched from the first page with the busy
        // indicator on. Until that response arrives, the adapter below is updated with the empty
        // list.
        if (AppUtils.getListUtil().isEmpty(videoList)) {
            updateData();
            setOnBusy(true);
        }
        // The adapter is null after onDestroy, so a delete response that arrives later only
        // changes videoList.
        if (videoAdapter != null) {
            videoAdapter.setVideoList(videoList);
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance()
                .fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.dortefen.ralsavex.fragment.ZhuanVideoFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dortefen.ralsavex.fragment.ZhuanVideoFragment");
    }
}
