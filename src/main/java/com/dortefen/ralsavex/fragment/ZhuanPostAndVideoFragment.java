/*
 * Shows the user's own posts and videos in a pull-to-refresh list that pages by a server-supplied
 * offset, and lets each item be edited, deleted, shared or opened. A pull, a retry or an emptied
 * list calls updateData, and the list footer calls loadMoreData; both go through
 * getZhuanVideoList, which sends a MyPostListRequest. handleZhuanVideoListResponse then updates
 * mPostAndVideoList, mOffSet, the footer, the placeholder and the adapter. mCanLoadMore and
 * mLastOffset together decide whether a new page request may go out. Deleting runs a confirm
 * dialog, then a DeletePostRequest, then removes the item from the local list. onCreateView must
 * build mDefaultPlaceHolderLayout before any list response arrives, because the callbacks call it.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.view.VideoTutorialTipView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.DeleteVideoVo;
import com.dortefen.ralsavex.vo.ZTabVideoTipVo;
import com.dortefen.ralsavex.vo.ZhuanPostAndVideoItemVo;
import com.dortefen.ralsavex.vo.ZhuanPostAndVideoVo;
import com.dortefen.ralsavex.vo.ZhuanVideoItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.profile.api.MyPostListRequest;
import app.order.post.ZhuanPostAdapter;
import app.util.AppHelper;
import app.profile.api.DeletePostRequest;
import app.shortvideo.config.LegoLogHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import ui.placeholder.PlaceHolderAttacher;
import app.share.poster.ShareCallback;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.log.ZLog;
import publish.callback.PublishJumpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 转帖和视频列表
 */
@NBSInstrumented
@Route(action = "jump", pageType = "communityVideo", tradeLine = "core")
public class ZhuanPostAndVideoFragment extends PullToRefreshBaseFragment<ZhuanPostAndVideoItemVo> implements IRouteJumper {

    /**
     * Patch hook read by every PatchProxy.proxy call in this class. When a call's result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int REQUEST_PUBLISH_OPEN_MEDIA = 123;
    /**
     * 分割线
     */
    private static final int DIVIDER_HEIGHT = UtilRegistry.getMathUtil().dp2px(10);
    /**
     * Created only once, in initListView, and set to null in onDestroy. Its items first point at
     * the base mDataList and are switched to mPostAndVideoList after each successful response.
     */
    private ZhuanPostAdapter mAdapter;
    /**
     * Built in onCreateView. The list callbacks call showEmpty, showError and showSuccess on it,
     * so it has to exist before the first response comes back.
     */
    private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;

    /**
     * 是否还可加载更多
     */
    private boolean mCanLoadMore = true;

    /**
     * 转帖和视频列表源
     */
    private List<ZhuanPostAndVideoItemVo> mPostAndVideoList = new ArrayList<>();

    /**
     * 页面曝光是否已上报
     */
    private boolean mIsReportZhuanVideoShow;

    /**
     * 上次请求的offset
     */
    private String mLastOffset = "-2";

    /**
     * 视频教程提示视图
     **/

    private VideoTutorialTipView mVideoTipHeaderView;

    /**
     * Offset returned by the last successful response. loadMoreData and the short-first-page
     * refill both send it as the next request's offset.
     */
    private String mOffSet;

    /**
     * A pull gesture reloads from offset "0". It passes false, so setOnBusy is not turned on for a
     * pull.
     */
    public PullToRefreshBase.OnRefreshListener mOnRefreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 15498, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            updateData(false);
        }
    };

    @Override
    public int getRootLayoutId() {
        return R.layout.z6;
    }

    @Override
    public void initDataView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initDataView();
        // From here on, pulling the list down runs mOnRefreshListener.
        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    public void initListViewHeaderFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initListViewHeaderFooter();
    }

    @Override
    public View getHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15461, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Builds a divider header. The MATCH_PARENT height is overwritten with DIVIDER_HEIGHT
        // (10dp), and the view is filled with color ahp.
        View view = new View(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        layoutParams.height = DIVIDER_HEIGHT;
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        return view;
    }

    @Override
    public void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initListView();
        mListView.setBackground(null);
        // The adapter and its click listener are built only once; a later initListView reuses them
        // and only rebinds the items.
        if (null == mAdapter) {
            mAdapter = new ZhuanPostAdapter();
            mAdapter.itemListener = new IMpwItemListener() {
                @Override
                public void onItemClick(View view, int position, int clickType) {
                    if (PatchProxy.proxy(new Object[]{view, new Integer(position), new Integer(clickType)}, this, changeQuickRedirect, false, 15499, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // clickType is used as the adapter index and position as the action code: 0
                    // edits, 1 asks to delete, 2 shares, 3 opens detail. Any other code is
                    // ignored, and a null item stops the click.
                    ZhuanPostAndVideoItemVo vo = (ZhuanPostAndVideoItemVo) mAdapter.getItem(clickType);
                    if (vo == null) {
                        return;
                    }
                    switch (position) {
                        case 0:
                            jumpToVideoEdit(vo);
                            break;
                        case 1:
                            deleteGoods(vo);
                            break;
                        case 2:
                            shareItem(vo);
                            break;
                        case 3:
                            gotoVideoDetailPage(vo);
                            break;
                        default:
                    }
                }
            };
        }
        // Binds to the base mDataList for now. handleZhuanVideoListResponse later replaces items
        // with mPostAndVideoList.
        mAdapter.items = mDataList;
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void initListViewLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds its own footer proxy instead of calling super. State 1 uses layout aqr, which
        // this listener fills in.
        mLoadMoreProxy = new FooterLoadMoreProxy(mListView);
        mLoadMoreProxy.setStateLayout(1, R.layout.aqr);
        mLoadMoreProxy.viewCreatedListener = new FooterLoadMoreProxy.OnViewCreatedListener() {
            @Override
            public void onViewCreated(int state, View view) {
                if (PatchProxy.proxy(new Object[]{new Integer(state), view}, this, changeQuickRedirect, false, 15495, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the state-1 view is customized; views for other states are left as created.
                if (state != 1) {
                    return;
                }
                TextView textView = (TextView) view.findViewById(R.id.qm);
                textView.setText("发布帖子");
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15496, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The click is bracketed by instrumentation enter and exit calls and also
                        // reported to auto-track.
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // Publishing first goes through the post-authority check, with this
                        // fragment as host and "myPublishPost" as the source.
                        PublishJumpHelper.getInstance().checkPostAuthority(ZhuanPostAndVideoFragment.this, "myPublishPost");
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                ZZTextView noMore = (ZZTextView) view.findViewById(R.id.evz);
                noMore.setText("没有更多帖子啦");
            }
        };
    }

    /**
     * Copies title, content and URL from itemVo into the proxy's goods share bean, then returns
     * false in every case.
     */
    private boolean productShare(ShareInfoProxy shareInfoProxy, ZhuanVideoItemVo itemVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shareInfoProxy, itemVo}, this, changeQuickRedirect, false, 15476, new Class[]{ShareInfoProxy.class, ZhuanVideoItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ShareInfoProxy.GoodsShareBean bean = shareInfoProxy.getGoodsShareBean();
        bean.title = itemVo.getShareTitle();
        bean.content = itemVo.getShareContent();
        bean.url = itemVo.getShareUrl();
        return false;
    }

    @Override
    public void firstLoadingData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15475, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.firstLoadingData();
    }

    @Override
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets paging before reloading. mCanLoadMore turns true again, and mLastOffset goes to
        // the sentinel "-2", so the "0" request passes the duplicate check even if the last
        // request also used "0".
        mCanLoadMore = true;
        mLastOffset = "-2";
        getZhuanVideoList("0");
    }

    /**
     * Same reset and reload as updateData(). It only adds the busy overlay when showLoading is
     * true.
     */
    private void updateData(boolean showLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(showLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15478, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (showLoading) {
            setOnBusy(true);
        }
        mCanLoadMore = true;
        mLastOffset = "-2";
        getZhuanVideoList("0");
    }

    @Override
    public void loadMoreData(final int currentPage, final int pageSize) {
        if (PatchProxy.proxy(new Object[]{new Integer(currentPage), new Integer(pageSize)}, this, changeQuickRedirect, false, 15479, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // currentPage and pageSize are ignored; paging follows the server offset. If mOffSet
        // equals the last offset sent, getZhuanVideoList drops the call.
        getZhuanVideoList(mOffSet);
    }

    @Override
    public String getEmptyPromptText() {
        // Also used as the empty text of the placeholder built in onCreateView.
        return "竟然一个帖子都没有";
    }

    @Override
    public String getFailPromptText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15462, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Resource string used as the placeholder's error text.
        return getString(R.string.bsn);
    }

    @Override
    public boolean isEnableListViewLoadMore() {
        // Returns false here, although handleZhuanVideoListResponse still calls
        // enableAutoLoadMoreData(true).
        return false;
    }

    /**
     * 获取转帖和视频列表
     */
    private void getZhuanVideoList(final String offset) {
        if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 15480, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The gate drops the request when paging has ended or when offset equals the last one
        // sent. For example, two loadMoreData calls with the same mOffSet: the second finds
        // mLastOffset already equal and returns. After a success, mLastOffset is only cleared by a
        // refresh, a failure or an error.
        if (!mCanLoadMore || UtilRegistry.getStringUtil().isEqual(mLastOffset, offset)) {
            return;
        }
        // Recorded before sending, so a second call for the same offset is blocked while this one
        // is in flight.
        mLastOffset = offset;
        // The offset is also stored as a task extra, so each callback knows which page it answers,
        // whatever later calls changed. The page size is 20.
        MyPostListRequest request = HttpRequestBuilder.create().
                addStringExtra("offset", offset).
                createDefiner(MyPostListRequest.class).
                setPageSize(String.valueOf(20)).
                setOffset(offset);

        request.send(getCancellable(), new IReqWithEntityCaller<ZhuanPostAndVideoVo>() {
            @Override
            public void onSuccess(ZhuanPostAndVideoVo result, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 15501, new Class[]{ZhuanPostAndVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On success: clear busy, end the pull animation, and treat the response as the
                // first page only if its own offset extra is "0".
                setOnBusy(false);
                onRefreshComplete();
                String offset = task.getExtras().getString("offset");
                handleZhuanVideoListResponse(result, "0".equals(offset));
                ZLog.traceFormat(TAG, "GetUserShortVideoReq Success");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 15502, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // The sentinel lets the same offset be requested again. The error placeholder
                // appears only for a failed first page; every failure shows a toast with the
                // server message or the default text.
                mLastOffset = "-2";
                onRefreshComplete();
                String offset = task.getExtras().getString("offset");
                if ("0".equals(offset)) {
                    mDefaultPlaceHolderLayout.showError();
                }
                if (response == null || UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, true)) {
                    Toaster.makeWithStyle("转吧视频获取失败，请稍后重试", ToastStyle.errorStyle).isShowing();
                } else {
                    Toaster.makeWithStyle(response.respMsg, ToastStyle.errorStyle).isShowing();
                }
                ZLog.infoFormat(TAG, new StringBuilder("GetUserShortVideoReq onFail: ").append(response == null ? null : response.respMsg + "," + response.respCode).toString());

            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 15503, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // Same reset as onFail, but without a toast; the error placeholder again appears
                // only for offset "0".
                mLastOffset = "-2";
                onRefreshComplete();
                String offset = task.getExtras().getString("offset");
                if ("0".equals(offset)) {
                    mDefaultPlaceHolderLayout.showError();
                }

                ZLog.infoFormat(TAG, new StringBuilder("GetUserShortVideoReq onError: ").append(task.getCacheKey()).toString());
            }
        });
    }

    /**
     * 处理转帖和视频列表请求成功callback
     *
     * @param responseVo 转帖和视频列表Vo
     */
    private void handleZhuanVideoListResponse(final ZhuanPostAndVideoVo responseVo, final boolean isFirstPage) {
        if (PatchProxy.proxy(new Object[]{responseVo, new Byte(isFirstPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15481, new Class[]{ZhuanPostAndVideoVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A cancelled page or a null body is dropped without changing any state. Busy and refresh
        // were already cleared by the caller.
        if (hasCancelCallback() || responseVo == null) {
            return;
        }
        List<ZhuanPostAndVideoItemVo> tempList = responseVo.getPostInfoList();
        // Saved before the empty check, so even an empty first page updates the next offset.
        mOffSet = responseVo.getOffSet();
        if (isFirstPage) {
            // The tutorial tip is refreshed only with the first page.
            showVideoTutorialInfo(responseVo.getVideoTutorial());
            if (UtilRegistry.getCollectionUtil().isEmpty(tempList)) {
                // Returns before the footer and adapter updates, so the adapter keeps whatever
                // items it had.
                mDefaultPlaceHolderLayout.showEmpty();
                return;
            } else {
                // The first page replaces the list with the response's own list object; later
                // pages addAll into that same object.
                mPostAndVideoList = tempList;
                mCanLoadMore = true;
                // Refill for a short first page. For example, 6 items is under 10, so the next
                // offset is requested at once; mLastOffset is "0", so the gate lets it pass, and
                // its reply is handled as a later page and appended.
                if (UtilRegistry.getCollectionUtil().getSize(tempList) < 10) {
                    getZhuanVideoList(mOffSet);
                }
            }
        } else {
            // An empty later page ends paging. getZhuanVideoList then refuses every call until a
            // refresh or a placeholder retry sets mCanLoadMore again.
            if (UtilRegistry.getCollectionUtil().isEmpty(tempList)) {
                mCanLoadMore = false;
            } else {
                mPostAndVideoList.addAll(tempList);
                mCanLoadMore = true;
            }
        }

        // While more may follow, footer state 1 is hidden and auto load-more is on. At the end,
        // state 1 (the no-more text and publish button) is shown and state 0 is hidden.
        if (mCanLoadMore) {
            mLoadMoreProxy.setStateShown(1, false);
            enableAutoLoadMoreData(true);
        } else {
            mLoadMoreProxy.setStateShown(1, true);
            mLoadMoreProxy.setStateShown(0, false);
        }

        // Runs for every non-empty first page and for every later page, even an empty one, so the
        // list is redrawn from mPostAndVideoList.
        mDefaultPlaceHolderLayout.showSuccess();
        mAdapter.items = mPostAndVideoList;
        mAdapter.notifyDataSetChanged();
    }

    private void shareItem(ZhuanPostAndVideoItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15472, new Class[]{ZhuanPostAndVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // An activity is required because it is cast to BaseActivity below and its support
        // fragment manager hosts the share window.
        if (getActivity() == null || vo == null) {
            return;
        }

        // The first image, passed through UIImageUtils.getImageUrl with 100, goes into the share
        // subtitle field.
        String shareImageUrl = UtilRegistry.getCollectionUtil().getItem(vo.getImageList(), 0);
        ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
        shareInfoProxy.setShareTitle(vo.getShareTitle(), false);
        shareInfoProxy.setShareText(vo.getShareContent());
        shareInfoProxy.setShareSubtitle(UIImageUtils.getImageUrl(shareImageUrl, 100));
        shareInfoProxy.setShareUrl(vo.getShareUrl());
        shareInfoProxy.setActivity((BaseActivity) getActivity());
        // The share URL is reused as shareSource, and jumpWxSpcify is turned off.
        shareInfoProxy.shareSource = vo.getShareUrl();
        shareInfoProxy.jumpWxSpcify = false;
        // Only onComplete acts, logging a share-success event with the item's status; every other
        // callback is empty.
        ShareCallback shareCallback = new ShareCallback() {
            @Override
            public void onPreShare(ShareInfoProxy config) {

            }

            @Override
            public void onPostShare(ShareInfoProxy config) {

            }

            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onCancel(ShareInfoProxy config) {

            }

            @Override
            public void onError(ShareInfoProxy config, String errorMessage) {

            }

            @Override
            public void onComplete(ShareInfoProxy config) {
                if (PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 15500, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                    return;
                }
                LegoLogHelper.logLegoEvent("PageMyPublishVideo", "myPublishVideoShareSuccess", "status", vo.getStatus());
            }
        };
        MenuFactory.showMiddleSharewindow(getActivity().getSupportFragmentManager(), shareCallback, shareInfoProxy);
        // The share click is logged right after the window is requested, whether or not the share
        // finishes.
        LegoLogHelper.logLegoEvent("PageMyPublishVideo", "myPublishVideoShareClick", "status", vo.getStatus());
    }


    private void jumpToVideoEdit(ZhuanPostAndVideoItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15482, new Class[]{ZhuanPostAndVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Routing is skipped when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded() || vo == null) {
            return;
        }
        // Opens the community publish page with this post's id, so the existing post is edited.
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("community")
                .setPageType("publish")
                .setAction("jump")
                .putString("postId", vo.getPostId());
        routeBus.jump2(this);
        LegoLogHelper.logLegoEvent("PageMyPublishVideo", "myPublishVideoEditClick", "status", vo.getStatus());
    }

    private void gotoVideoDetailPage(ZhuanPostAndVideoItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 15471, new Class[]{ZhuanPostAndVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Detail routing comes from the item's own jump URL. The click handler has already dropped
        // null items.
        RouteBus routeBus = RouteHelper.parseRouteBusFromString(item.getJumpUrl());
        routeBus.jump2(this);
        LegoLogHelper.logLegoEvent("PageMyPublishVideo", "myPublishVideoItemClick", "status", item.getStatus());
    }

    private void deleteGoods(ZhuanPostAndVideoItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15483, new Class[]{ZhuanPostAndVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        {
            // Two-button confirm dialog ("取消" then "确定"); deletion only starts from the callback
            // below.
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = "确认删除本视频？";
            args.items = new String[]{"取消", "确定"};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 15505, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    // 1002: 右侧"确定"按钮
                    if (result.code == 1002) {
                        handleDeleteVideoReq(vo);
                    }
                }
            };
            launcher.show(getFragmentManager());
        }
        // Logged as soon as the dialog is shown, outside the callback, so it fires whether or not
        // the user confirms.
        LegoLogHelper.logLegoEvent("PageMyPublishVideo", "myPublishVideoDeleteClick", "status", vo.getStatus());
    }

    private void handleDeleteVideoReq(final ZhuanPostAndVideoItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15484, new Class[]{ZhuanPostAndVideoItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the delete by post id. Each of the three callbacks clears the busy state.
        DeletePostRequest request = HttpRequestBuilder.create().
                createDefiner(DeletePostRequest.class).
                setPostId(vo.getPostId());
        request.send(getCancellable(), new IReqWithEntityCaller<DeleteVideoVo>() {
            @Override
            public void onSuccess(DeleteVideoVo result, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 15506, new Class[]{DeleteVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // Shows the server's tip as the toast when present; a null result or an empty tip
                // shows "删除成功".
                if (result == null || UtilRegistry.getStringUtil().isNullOrEmpty(result.getTip(), true)) {
                    Toaster.makeWithStyle("删除成功", ToastStyle.successStyle).isShowing();
                } else {
                    Toaster.makeWithStyle(result.getTip(), ToastStyle.successStyle).isShowing();
                }
                // Removes the item locally instead of reloading the whole list.
                handleVideoDeleteResponse(vo.getPostId());
                ZLog.traceFormat(TAG, "GetUserShortVideoReq Success");
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 15507, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                if (response == null || UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, true)) {
                    Toaster.makeWithStyle("删除失败", ToastStyle.errorStyle).isShowing();
                } else {
                    Toaster.makeWithStyle(response.respMsg, ToastStyle.errorStyle).isShowing();
                }
                ZLog.infoFormat(TAG, new StringBuilder("GetUserShortVideoReq onFail: ").append(response == null ? null : response.respMsg + "," + response.respCode).toString());
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 15508, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                // A transport error is only logged; no toast is shown.
                ZLog.infoFormat(TAG, new StringBuilder("GetUserShortVideoReq onError: ").append(task == null ? null : task.getCacheKey()).toString());
            }
        });
    }

    /**
     * 删除视频成功处理
     */
    private void handleVideoDeleteResponse(String postId) {
        if (PatchProxy.proxy(new Object[]{postId}, this, changeQuickRedirect, false, 15485, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is done when the list is empty or the id is blank.
        if (UtilRegistry.getCollectionUtil().isEmpty(mPostAndVideoList) || UtilRegistry.getStringUtil().isNullOrEmpty(postId, true)) {
            return;
        }
        // Removes only the first matching item. The break matters, because continuing the for-each
        // after remove would risk a ConcurrentModificationException.
        for (ZhuanPostAndVideoItemVo vo : mPostAndVideoList) {
            if (postId.equals(vo.getPostId())) {
                mPostAndVideoList.remove(vo);
                break;
            }
        }
        // If the last item was removed, the list reloads from offset "0" and shows the busy
        // overlay.
        if (UtilRegistry.getCollectionUtil().isEmpty(mPostAndVideoList)) {
            updateData();
            setOnBusy(true);
        }
        // mAdapter is null after onDestroy, so a late delete reply only updates the list.
        if (mAdapter != null) {
            mAdapter.items = mPostAndVideoList;
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public Intent jump(final Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 15486, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        new JumpingEntrancePublicActivity.Builder().create(context, ZhuanPostAndVideoFragment.class).withTitle("转吧社区").start();
        return new Intent();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15467, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // The page-show event is reported only the first time this instance becomes visible.
        if (isVisibleToUser && !mIsReportZhuanVideoShow) {
            mIsReportZhuanVideoShow = true;
            LegoLogHelper.logLegoEvent("PageMyPublishVideo", "myPublishVideoShow");

        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation session calls bracket the super call so its duration is measured;
        // onStart and onCreateView do the same.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15463, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15465, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The placeholder gets the empty and error texts from the prompt methods and is attached
        // over mDataPtrView.
        mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getContext());
        DefaultPlaceHolderVo placeHolderVo = new DefaultPlaceHolderVo();
        placeHolderVo.setEmptyText(getEmptyPromptText()).setErrorText(getFailPromptText());
        mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(placeHolderVo);
        PlaceHolderAttacher.attachToView(mDataPtrView,
                mDefaultPlaceHolderLayout, new PlaceHolderCallback() {
                    @Override
                    public void onRetry(IPlaceHolderLayout.State currentState) {
                        if (PatchProxy.proxy(new Object[]{currentState}, this, changeQuickRedirect, false, 15497, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Retry turns loading back on, so a gate closed by an earlier empty page
                        // does not block it, then hands off to onPromptClick.
                        mCanLoadMore = true;
                        onPromptClick(mDefaultPlaceHolderLayout);
                    }
                });
        // Looked up in mRootView. showVideoTutorialInfo tolerates it being absent.
        mVideoTipHeaderView = (VideoTutorialTipView) mRootView.findViewById(R.id.fsu);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void showVideoTutorialInfo(ZTabVideoTipVo bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 15474, new Class[]{ZTabVideoTipVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mVideoTipHeaderView == null) {
            return;
        }
        mVideoTipHeaderView.setData(bean);

    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Drops the view, footer and adapter references. The delete path checks mAdapter for null,
        // and list replies are screened by hasCancelCallback.
        mRootView = null;
        mLoadMoreProxy = null;
        mAdapter = null;
    }

    @Override
    public void onPromptClick(View promptView) {
        if (PatchProxy.proxy(new Object[]{promptView}, this, changeQuickRedirect, false, 15466, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates straight to the base prompt handling.
        super.onPromptClick(promptView);
    }
}
