/*
 * Drives one paged feed tab. refreshNow builds a POST with location, page, tab, time and filter
 * parameters; the success callback sets the load-more footer and hands the page to
 * handleSuccessData, which replaces or extends mData and refreshes the adapter. An
 * ExposeReportHelper bound in onCreateView reports each newly shown feed row, while reportStayTime
 * and reportInfoExpose log dwell time and card exposures from positions set by
 * calculateLastVisibleItemPosition. getRecommendAfterClickInfo fetches a card that
 * showRecommendAfterClickInfo inserts below the clicked row when the fragment resumes. A
 * main-thread TaskModel event with a usable location triggers the near-people request, and video
 * playback follows fragment visibility.
 */
package com.ralsavex.myself.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.home.bean.myselffeed.FeedNearPeopleModuleVo;
import com.ralsavex.home.bean.myselffeed.FeedVo;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.myself.adapter.MyselfFeedBaseAdapter;
import com.ralsavex.myself.adapter.MyselfFeedCommonAdapter;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.util.interf.CollectionUtil;

import app.event.TaskModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.task.network.LocationCache;
import app.home.request.HomeInfoClickLayerRequest;
import app.util.AppUtil2;
import app.log.ZLog;
import tracking.ErrorMessageUtils;
import app.abtest2.RemoteConfig;
import app.feed.request.FeedInfoRequest;
import app.feed.request.NearPeopleCardRequest;
import app.home.util.LogUtils;
import myself.feed2.FeedExposureReporter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Registered with EventProxy in onCreateView and unregistered in onDestroy, so its two
 * IEventCallBack methods receive events only between those lifecycle steps.
 */
@NBSInstrumented
public class MyselfCommonFeedFragment extends MyselfBaseFeedFragment implements IEventCallBack {

    /**
     * Checked at the top of each method: when PatchProxy reports the call as supported, the method
     * returns at once, handing back the proxied result where it has a return value, instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Guards refreshNow against overlapping requests: set before the request is sent and cleared
     * in each of the three callbacks, so until one of them runs, further refreshNow calls return
     * at once and are not queued.
     */
    public boolean isLoading = false;

    /**
     * Created in onCreate, configured and bound to the recycler views in onCreateView, reset when
     * a first-page request starts, and unbound in onDestroy.
     */
    public ExposeReportHelper exposeReportHelper;

    /**
     * Decides whether refreshNow shows footer state 0. The success callback sets it false once a
     * page after the first comes back empty, so the next request keeps that state hidden.
     */
    public boolean isShowLoading = true;

    /**
     * Sent as lastTime. It is stamped only when a first-page request starts, so every later page
     * carries the same value as the first page it follows.
     */
    public long mLastTime;
    /**
     * Time of the last non-null first-page response, set in the success callback.
     */
    public long mLastRefreshTime;

    /**
     * Browse records from the last response. They are cleared at the start of each first-page
     * request and sent back as browseRecords only on the Recommend tab.
     */
    public String mBrowseRecords;

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The session begin and end calls bracket super.onStart so the whole base-class start
        // falls inside them.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 77310, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The helper must exist before onCreateView, which sets its display height and binds it.
        exposeReportHelper = new ExposeReportHelper();
        // Reads homeClickRecommend from the remote config, with "1" used when no value is set.
        enableRecommendAfterClickInfo(RemoteConfig.getInstance().getString("homeClickRecommend", "1"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The redirect can supply the whole view; otherwise the base class builds it and this
        // method adds event registration, adapter padding and exposure binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 77312, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Registration here pairs with unregister2 in onDestroy.
        EventProxy.register2(this);
        ((MyselfFeedCommonAdapter) this.mAdapter).setPaddingTopFromScreen(topBarHeight);
        ((MyselfFeedCommonAdapter) this.mAdapter).setPaddingBottomFromScreen(mBaseLineY);
        // Receives an inclusive range of adapter positions. Each position past the header rows
        // maps to mData index i - headNum, and a non-null item with a non-null type is reported.
        // For headNum 2 and range 1..4, position 1 is skipped and positions 2..4 report items
        // 0..2.
        ExposeReportHelper.OnExposeCallback range = new ExposeReportHelper.OnExposeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onExpose(int fromIndex, int toIndex) {
                Object[] objArr = {new Integer(fromIndex), new Integer(toIndex)};
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                Class[] clsArr = new Class[2];
                clsArr[0] = Integer.TYPE;
                clsArr[1] = Integer.TYPE;
                if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 77336, clsArr, Void.TYPE).isSupported) {
                    return;
                }
                int headNum = MyselfCommonFeedFragment.this.mAdapter.getmHeadNum();
                for (int i = fromIndex; i <= toIndex; i++) {
                    // A failure on one row is caught and reported, so the rest of the range is
                    // still processed.
                    try {
                        // Header rows are not feed items
                        if (i + 1 > headNum) {
                            CollectionUtil collectionUtil = UtilRegistry.getCollectionUtil();
                            int position = i - headNum;
                            FeedItemVo itemVo = collectionUtil.getItem(MyselfCommonFeedFragment.this.mData, position);
                            if (itemVo != null) {
                                String type = itemVo.getType();
                                if (type != null) {
                                    FeedExposureReporter.reportFeedShow(itemVo, type, MyselfCommonFeedFragment.this.getTabId(), position, MyselfCommonFeedFragment.this.getFeedFilterParams(), MyselfCommonFeedFragment.this.getPageType(), MyselfCommonFeedFragment.this.getTabPosition());
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        AppUtil2.reportCatchException("ExposeException", throwable.getMessage());
                    }
                }
            }
        };
        // The feed list is bound on its own, and bound again with parentRecyclerView when both
        // exist, using the same callback.
        if (this.exposeReportHelper != null) {
            this.exposeReportHelper.displayHeight = mBaseLineY;
            if (this.mRecyclerView != null) {
                this.exposeReportHelper.bind(this.mRecyclerView, range);
            }
            if (this.parentRecyclerView != null && this.mRecyclerView != null) {
                this.exposeReportHelper.bindScrollAndView(this.parentRecyclerView, this.mRecyclerView, range);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public MyselfFeedBaseAdapter getFeedAdapter() {
        // Builds a new adapter on each call, tied to this fragment and given the current tab id
        // and page type; the casts of mAdapter elsewhere in this class expect this adapter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77311, new Class[0], MyselfFeedBaseAdapter.class);
        if (result.isSupported) {
            return (MyselfFeedBaseAdapter) result.result;
        }
        MyselfFeedCommonAdapter adapter = new MyselfFeedCommonAdapter(getContext(), this);
        adapter.setParentFragment(this).setParentAdapter(adapter).setTabId(getTabId());
        adapter.setParentFragment(this).setParentAdapter(adapter).setPageType(getPageType());
        return adapter;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Video release and helper unbinding here pair with the playback start and the binding
        // done earlier in the fragment's life.
        if (this.mAdapter != null && (this.mAdapter instanceof MyselfFeedCommonAdapter)) {
            ((MyselfFeedCommonAdapter) this.mAdapter).releaseVideo();
        }
        if (this.exposeReportHelper != null) {
            this.exposeReportHelper.unbind();
        }
        EventProxy.unregister2(this);
    }

    @Override
    public void loadFirstPageIfNeed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77316, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs at most once per pending refresh: the flag is cleared before the request, so a
        // second call before the response does nothing, and the view must already exist.
        if (this.mView == null || !this.mNeedRefreshLayBack) {
            return;
        }
        ZLog.i("@@@FirstPage 首页第一次请求");
        this.mNeedRefreshLayBack = false;
        // Forcing page 1 makes refreshNow reset browse records, the exposure helper and lastTime,
        // and makes handleSuccessData replace mData rather than append to it.
        this.mPageNum = 1;
        showLoading();
        refreshNow();
    }

    @Override
    public void refreshNow() {
        // Overlapping calls are dropped while a request is in flight, not queued.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77315, new Class[0], Void.TYPE).isSupported || this.isLoading) {
            return;
        }
        this.isLoading = true;
        // Only a first-page request resets the paging context; later pages reuse mLastTime and
        // send the browse records of the previous response.
        if (this.mPageNum == 1) {
            this.mBrowseRecords = null;
            if (this.exposeReportHelper != null) {
                this.exposeReportHelper.reset();
            }
            this.mLastTime = System.currentTimeMillis();
        }
        // Footer state 0 follows isShowLoading and state 1 is hidden while the request runs; the
        // callbacks set both again.
        if (this.mLoadMoreProxy != null) {
            if (this.isShowLoading) {
                this.mLoadMoreProxy.setStateShown(0, true);
            } else {
                this.mLoadMoreProxy.setStateShown(0, false);
            }
            this.mLoadMoreProxy.setStateShown(1, false);
        }
        // Without a cached location both coordinates are sent as "0.0".
        LocationVo locationVo = LocationCache.getLocation();
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.POST;
        FeedInfoRequest homeInfoRequest = builder.createEntity(FeedInfoRequest.class);
        // Each request parameter is set behind its own patch hook
        String lng = String.valueOf(locationVo == null ? 0.0d : locationVo.getLongitude());
        // When the redirect handles the setter, its returned request replaces homeInfoRequest;
        // otherwise the value is added directly to the entity, and a null entity drops it. The
        // same pattern repeats for each parameter below.
        PatchProxyResult lngResult = PatchProxy.proxy(new Object[]{lng}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45575, new Class[]{String.class}, FeedInfoRequest.class);
        if (lngResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) lngResult.result;
        } else if (homeInfoRequest.entity != null) {
            homeInfoRequest.entity.addParam("lng", lng);
        }
        String lat = String.valueOf(locationVo == null ? 0.0d : locationVo.getLatitude());
        PatchProxyResult latResult = PatchProxy.proxy(new Object[]{lat}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45574, new Class[]{String.class}, FeedInfoRequest.class);
        if (latResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) latResult.result;
        } else if (homeInfoRequest.entity != null) {
            homeInfoRequest.entity.addParam("lat", lat);
        }
        String pageNum = String.valueOf(this.mPageNum);
        PatchProxyResult pageNumResult = PatchProxy.proxy(new Object[]{pageNum}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45577, new Class[]{String.class}, FeedInfoRequest.class);
        if (pageNumResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) pageNumResult.result;
        } else if (homeInfoRequest.entity != null) {
            homeInfoRequest.entity.addParam("pageNum", pageNum);
        }
        // The page size is fixed at 10 for every page.
        String pageSize = String.valueOf(10L);
        PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{pageSize}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45576, new Class[]{String.class}, FeedInfoRequest.class);
        if (pageSizeResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) pageSizeResult.result;
        } else if (homeInfoRequest.entity != null) {
            homeInfoRequest.entity.addParam("pageSize", pageSize);
        }
        String tabId = getTabId();
        PatchProxyResult tabIdResult = PatchProxy.proxy(new Object[]{tabId}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45578, new Class[]{String.class}, FeedInfoRequest.class);
        if (tabIdResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) tabIdResult.result;
        } else if (homeInfoRequest.entity != null) {
            // The tab id goes out under the name feedFlowType.
            homeInfoRequest.entity.addParam("feedFlowType", tabId);
        }
        String lastTime = String.valueOf(this.mLastTime);
        PatchProxyResult lastTimeResult = PatchProxy.proxy(new Object[]{lastTime}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45580, new Class[]{String.class}, FeedInfoRequest.class);
        if (lastTimeResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) lastTimeResult.result;
        } else if (homeInfoRequest.entity != null) {
            homeInfoRequest.entity.addParam("lastTime", lastTime);
        }
        String browseRecords = this.mBrowseRecords;
        String currentTabId = getTabId();
        // browseRecords is sent only on the Recommend tab and only after a response has supplied a
        // value; a first page never carries it, because refreshNow clears mBrowseRecords just
        // before building it.
        if (homeInfoRequest.entity != null && "Recommend".equals(currentTabId) && browseRecords != null) {
            homeInfoRequest.entity.addParam("browseRecords", browseRecords);
        }
        PatchProxyResult uiTypeResult = PatchProxy.proxy(new Object[]{"1"}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45585, new Class[]{String.class}, FeedInfoRequest.class);
        if (uiTypeResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) uiTypeResult.result;
        } else if (homeInfoRequest.entity != null && !TextUtils.isEmpty("1")) {
            homeInfoRequest.entity.addParam("uiType", "1");
        }
        String feedFilterParams = getFeedFilterParams();
        // Empty or null filter params are left out of the request.
        PatchProxyResult filterResult = PatchProxy.proxy(new Object[]{feedFilterParams}, homeInfoRequest, FeedInfoRequest.changeQuickRedirect, false, 45586, new Class[]{String.class}, FeedInfoRequest.class);
        if (filterResult.isSupported) {
            homeInfoRequest = (FeedInfoRequest) filterResult.result;
        } else if (homeInfoRequest.entity != null && !TextUtils.isEmpty(feedFilterParams)) {
            homeInfoRequest.entity.addParam("feedFilterParams", feedFilterParams);
        }
        // The request is tied to getCancellable, and each of its callbacks clears isLoading so the
        // next refresh can run.
        homeInfoRequest.send(getCancellable(), new IReqWithEntityCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 77339, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clears the in-flight flag, then handleReqFailState hides footer state 0 and, for
                // an empty first page, shows the failure state before the toast.
                MyselfCommonFeedFragment.this.isLoading = false;
                MyselfCommonFeedFragment.this.handleReqFailState();
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.NETWORK_ERROR).isShowing();
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 77338, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                MyselfCommonFeedFragment.this.isLoading = false;
                MyselfCommonFeedFragment.this.handleReqFailState();
                // The toast text is taken from the failed response through ErrorMessageUtils.
                Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(response), ToastStyle.ERROR).isShowing();
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(Object data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 77340, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                FeedVo feedVo = (FeedVo) data;
                // A second redirect check on the typed value can still take over the success
                // handling.
                if (PatchProxy.proxy(new Object[]{feedVo, task}, this, changeQuickRedirect, false, 77337, new Class[]{FeedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Footer state 1 is shown only when a page after the first comes back empty; then
                // isShowLoading goes false, so the next refreshNow keeps state 0 hidden. Any other
                // result hides state 1 and restores isShowLoading.
                if (MyselfCommonFeedFragment.this.mLoadMoreProxy != null) {
                    MyselfCommonFeedFragment.this.mLoadMoreProxy.setStateShown(0, false);
                    if (MyselfCommonFeedFragment.this.mPageNum > 1 && feedVo != null) {
                        if (feedVo.getInfoData() == null || feedVo.getInfoData().size() == 0) {
                            MyselfCommonFeedFragment.this.mLoadMoreProxy.setStateShown(1, true);
                            MyselfCommonFeedFragment.this.isShowLoading = false;
                        } else {
                            MyselfCommonFeedFragment.this.mLoadMoreProxy.setStateShown(1, false);
                            MyselfCommonFeedFragment.this.isShowLoading = true;
                        }
                    } else {
                        MyselfCommonFeedFragment.this.mLoadMoreProxy.setStateShown(1, false);
                        MyselfCommonFeedFragment.this.isShowLoading = true;
                    }
                }
                if (MyselfCommonFeedFragment.this.mPageNum == 1 && feedVo != null) {
                    MyselfCommonFeedFragment.this.mLastRefreshTime = System.currentTimeMillis();
                }
                // The next request sends these records back; a null value keeps browseRecords out
                // of it.
                if (feedVo != null) {
                    MyselfCommonFeedFragment.this.mBrowseRecords = feedVo.getBrowseRecords();
                }
                // isLoading is cleared only after handleSuccessData has merged the page, so no
                // second request starts while mData and mPageNum are being updated.
                MyselfCommonFeedFragment.this.handleSuccessData(feedVo, MyselfCommonFeedFragment.this.mPageNum);
                MyselfCommonFeedFragment.this.isLoading = false;
            }
        });
    }

    @Override
    public void handleSuccessData(FeedVo data, int pageNum) {
        List<FeedItemVo> list;
        String[] title;
        if (PatchProxy.proxy(new Object[]{data, new Integer(pageNum)}, this, changeQuickRedirect, false, 77317, new Class[]{FeedVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without a host activity the result is dropped and neither the list nor the page number
        // changes.
        if (getHomeActivity() == null) {
            return;
        }
        // clickInfoIDS is emptied on every result that reaches this point, including null or empty
        // pages.
        this.clickInfoIDS.clear();
        if (data != null) {
            String propertyBar = data.getRedirectUrlPrefix();
            String title2 = null;
            String subTitle = null;
            // The interest title array supplies the title at index 0 and the subtitle at index 1,
            // so a non-null array must hold at least two entries.
            if ((title = data.getInterestTitle()) != null) {
                title2 = title[0];
                subTitle = title[1];
            }
            ((MyselfFeedCommonAdapter) this.mAdapter).setMelteVioExtInfo(propertyBar, title2, subTitle);
            list = data.getInfoData();
        } else {
            list = null;
        }
        // An empty page never changes mData or mPageNum. Only an empty first page over an empty
        // list shows the empty state, so a refresh that returns nothing keeps the old items on
        // screen.
        if (UtilRegistry.getCollectionUtil().isEmpty(list)) {
            if (pageNum == 1 && this.mData.isEmpty()) {
                showEmpty();
                return;
            }
            return;
        }
        // A first page replaces the list, ends the loading state, resets the click-recommend state
        // and starts video playback 500 ms later.
        if (pageNum == 1) {
            this.mData.clear();
            loadSucceed();
            resetRecommendAfterClickInfoStatus();
            this.mRecyclerView.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77341, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    MyselfCommonFeedFragment.this.startPlayVideo();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 500L);
        }
        // Cached responses append items but leave mPageNum unchanged, so the next request asks for
        // the same page again; a fresh page 1 sets mPageNum to 2, and a fresh page 3 to 4.
        if (data != null && !data.isCache()) {
            int lastPageNum = pageNum;
            this.mPageNum = lastPageNum;
            this.mPageNum = lastPageNum + 1;
        }
        // For page 1 the list was just cleared, so mData then holds exactly this page; later pages
        // accumulate behind it.
        this.mData.addAll(list);
        ZLog.traceFormat("@@@ List =%s", this.mData);
        if (this.mAdapter != null) {
            ((MyselfFeedCommonAdapter) this.mAdapter).refreshView(this.mData);
        }
        if (this.mView != null) {
            // Stay-time tracking starts from a task posted to the view's queue, so it runs after
            // the adapter refresh above.
            this.mView.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77342, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    MyselfCommonFeedFragment.this.startStayTimeIfNeed();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
        // Only a first page scrolls back to the top; appended pages keep the current scroll
        // position.
        if (this.mRecyclerView != null && pageNum == 1) {
            this.mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Always hides footer state 0, but shows the failure state only when the first page failed and
     * nothing is loaded, so a failed later page leaves the existing list as it is.
     */
    public void handleReqFailState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mLoadMoreProxy != null) {
            this.mLoadMoreProxy.setStateShown(0, false);
        }
        if (getHomeActivity() == null) {
            return;
        }
        if (this.mPageNum == 1 && this.mData.isEmpty()) {
            loadFailed();
        }
    }

    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the base class empty state with a fixed message.
        loadEmpty("没有商品哦，逛逛别的吧～");
    }

    public void getNearPeopleCardInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // GET request with no parameters set here; errors and failures only show a toast, and a
        // result goes to handleNearPeopleCardInfoSuccess.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createEntity(NearPeopleCardRequest.class).send(getCancellable(), new IReqWithEntityCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 77345, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.NETWORK_ERROR).isShowing();
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 77344, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(error), ToastStyle.ERROR).isShowing();
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(Object result, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 77346, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                FeedNearPeopleModuleVo data = (FeedNearPeopleModuleVo) result;
                // A second redirect check on the typed result can take over the handling.
                if (!PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 77343, new Class[]{FeedNearPeopleModuleVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    MyselfCommonFeedFragment.this.handleNearPeopleCardInfoSuccess(data);
                }
            }
        });
    }

    public void handleNearPeopleCardInfoSuccess(FeedNearPeopleModuleVo data) {
        // Nothing happens without an adapter, a result, or at least one loaded item.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 77325, new Class[]{FeedNearPeopleModuleVo.class}, Void.TYPE).isSupported || this.mAdapter == null || data == null || UtilRegistry.getCollectionUtil().isEmpty(this.mData)) {
            return;
        }
        // Only the first near-people card (type "4") is updated
        for (int i = 0; i < this.mData.size(); i++) {
            FeedItemVo itemVo = UtilRegistry.getCollectionUtil().getItem(this.mData, i);
            if (itemVo == null || !"4".equals(itemVo.getType())) {
                continue;
            }
            FeedNearPeopleModuleVo nearPeople = itemVo.getNearPeople();
            // The fields are copied into the existing module object rather than replacing it; a
            // row without a module keeps its data, yet the adapter is refreshed in both cases and
            // the loop ends.
            if (nearPeople != null) {
                nearPeople.setIsAuthorization(data.getIsAuthorization());
                nearPeople.setBgImage(data.getBgImage());
                nearPeople.setUnBgImage(data.getUnBgImage());
                nearPeople.setUserPhotos(data.getUserPhotos());
                nearPeople.setDesc(data.getDesc());
                nearPeople.setJumpUrl(data.getJumpUrl());
                nearPeople.setMarqueeInfo(data.getMarqueeInfo());
                nearPeople.setTitle(data.getTitle());
                nearPeople.setNearCount(data.getNearCount());
            }
            this.mAdapter.notifyDataSetChanged();
            return;
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 77322, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events on this path are only logged; the work happens in eventCallBackMainThread.
        ZLog.i("event =" + event);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        LocationVo locationVo;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 77323, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only TaskModel events are acted on; every other event is ignored.
        if (event instanceof TaskModel) {
            // The event data must be a com.dortefen.ralsavex.vo.LocationVo, or the cast throws. If
            // the data is null, the cached location is used.
            LocationVo vo = (com.dortefen.ralsavex.vo.LocationVo) event.getData();
            if (vo == null) {
                locationVo = LocationCache.getLocation();
            } else {
                locationVo = vo;
            }
            // A location at 0,0 counts as no location, so the near-people request needs at least
            // one non-zero coordinate.
            if (locationVo != null && (locationVo.getLatitude() != 0.0d || locationVo.getLongitude() != 0.0d)) {
                getNearPeopleCardInfo();
            }
        }
    }

    @Override
    public void onTabChanged(int position) {
    }

    /**
     * Returns an empty string when the item, its post content module or its post is null;
     * otherwise whatever id the post holds.
     */
    public String getPostId(FeedItemVo data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 77321, new Class[]{FeedItemVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (data == null || data.getPostContentModule() == null || data.getPostContentModule().getPost() == null) {
            return "";
        }
        return data.getPostContentModule().getPost().getPostId();
    }

    /**
     * Maps four tab ids to fixed section ids and every other tab id, null included, to "0"; it
     * reads the tabId field rather than calling getTabId.
     */
    public String getZPMSectionId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77313, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if ("Recommend".equals(tabId)) {
            return "13";
        }
        if ("BestChoice".equals(tabId)) {
            return "14";
        }
        if ("FleaMarket".equals(tabId)) {
            return "15";
        }
        if ("ShowOrder".equals(tabId)) {
            return "21";
        }
        return "0";
    }

    @Override
    public void enterDetail(LemonFeedItemVo itemVo) {
    }

    @Override
    public void reportStayTime(long duration) {
        String postId;
        String metric;
        FeedItemVo feedItemVo;
        if (PatchProxy.proxy(new Object[]{new Long(duration)}, this, changeQuickRedirect, false, 77320, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The deepest shown position is recomputed before it is read.
        calculateLastVisibleItemPosition();
        // Nothing is logged without a host activity or while mMaxShowItemPosition is negative; a
        // position outside mData or a null item sends empty metric and post id.
        if (getHomeActivity() != null && this.mMaxShowItemPosition >= 0) {
            List<FeedItemVo> list = this.mData;
            int size = list == null ? 0 : list.size();
            if (size <= 0 || this.mMaxShowItemPosition >= size || (feedItemVo = this.mData.get(this.mMaxShowItemPosition)) == null) {
                postId = "";
                metric = "";
            } else {
                postId = getPostId(feedItemVo);
                metric = feedItemVo.getMetric();
            }
            LogUtils.logEventArray("homeTab", "categoryTimeDuration", "duration", String.valueOf(duration), "tabId", getTabId(), "metric", metric, "postId", postId);
        }
    }

    @Override
    public void reportInfoExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The shown positions are recomputed first. If mData is empty the shown-position set is
        // kept, because only reportEveryOneExpose clears it; exceptions from the two report steps
        // are logged, not thrown.
        calculateLastVisibleItemPosition();
        if (getHomeActivity() != null && this.mItemShowSet.size() > 0) {
            try {
                int count = this.mData == null ? 0 : this.mData.size();
                if (count <= 0) {
                    return;
                }
                reportLastExpose(count);
                reportEveryOneExpose(count);
            } catch (Exception e) {
                ZLog.infoError("report recommend info expose error", e);
            }
        }
    }

    /**
     * Moves the stored last-metric position only when the item at mMaxShowItemPosition has a
     * non-empty metric that differs from mLastMetric. Example: items 0..5 share metric "a" and
     * item 6 has "b"; reaching 6 sets mLastMetricPosition to 6 and mLastMetric to "b", while
     * scrolling within 0..5 changes nothing.
     */
    public void reportLastExpose(int count) {
        String curMetric;
        FeedItemVo lastVisibleItem;
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 77334, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.mMaxShowItemPosition < 0 || this.mMaxShowItemPosition >= count || (lastVisibleItem = this.mData.get(this.mMaxShowItemPosition)) == null || TextUtils.isEmpty(curMetric = lastVisibleItem.getMetric()) || curMetric.equals(mLastMetric)) {
            return;
        }
        if (this.mLastMetricPosition != -1) {
            FeedItemVo lastMetricItem = ListUtils.getItem(this.mData, this.mLastMetricPosition);
            if (!(lastMetricItem == null || this.mMaxShowItemPosition == 0)) {
                lastMetricItem.getLegoPage();
                lastMetricItem.getLegoIndex();
                getPostId(lastMetricItem);
            }
        }
        this.mLastMetricPosition = this.mMaxShowItemPosition;
        mLastMetric = curMetric;
    }

    /**
     * Logs one cardInfoExpose event per recorded position inside mData, skipping positions at or
     * past count, then empties the set so each exposure is logged once per report.
     */
    public void reportEveryOneExpose(int count) {
        FeedItemVo itemVo;
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 77335, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator<Integer> it = this.mItemShowSet.iterator();
        while (it.hasNext()) {
            int next = it.next().intValue();
            if (next < count && next >= 0 && (itemVo = this.mData.get(next)) != null) {
                LogUtils.logEventArray("METRIC", "cardInfoExpose", "type", itemVo.getType(), "metric", itemVo.getMetric(), "post", getPostId(itemVo), "infoId", itemVo.getInfoId());
            }
        }
        this.mItemShowSet.clear();
    }

    public void getRecommendAfterClickInfo(FeedCommonGoodsModuleVo commonGoods, int position) {
        // The feature switch is checked before anything else, so with it off no click state is
        // recorded.
        if (PatchProxy.proxy(new Object[]{commonGoods, new Integer(position)}, this, changeQuickRedirect, false, 77331, new Class[]{FeedCommonGoodsModuleVo.class, Integer.TYPE}, Void.TYPE).isSupported || !mClickRecommendEnable) {
            return;
        }
        // The clicked position and info id are recorded and any pending card is dropped even when
        // the request is then skipped, so showRecommendAfterClickInfo cannot insert stale data; an
        // info id that already got a card returns here without a request.
        this.mLastClickInfoPosition = position;
        mLastClickInfoId = commonGoods.getInfoId();
        String filterItems = null;
        mClickRecommendData = null;
        if (this.mClickRecommendInfoIds != null && this.mClickRecommendInfoIds.contains(commonGoods.getInfoId())) {
            return;
        }
        // Position 0 or a null list sends no filter list at all.
        if (position > 0 && this.mData != null) {
            // Collect the filter items of the block of ten items the clicked item belongs to
            int start = ((position - 1) / 10) * 10;
            // Example: position 23 gives start 20 and end 29, and with 25 items end is clamped to
            // 24; position 10 gives start 0 and end 9.
            int end = (start + 10) - 1;
            if (end + 1 > this.mData.size()) {
                end = this.mData.size() - 1;
            }
            ZLog.traceFormat("JetHomeFeed -- curPoisition = %s, start = %s, end = %s", Integer.valueOf(position), Integer.valueOf(start), Integer.valueOf(end));
            while (start <= end) {
                FeedItemVo itemVo = UtilExport.ARRAY.getItem(this.mData, start);
                if (!(itemVo == null || itemVo.getRecSomeInfos() == null)) {
                    RecommendCardInfoResp recSomeInfos = itemVo.getRecSomeInfos();
                    JsonElement filterItem = recSomeInfos.filterItem;
                    if (filterItem != null) {
                        StringUtil stringUtil = UtilExport.STRING;
                        if (!stringUtil.isEmpty(filterItem.toString())) {
                            // Each non-empty filter item is followed by "|", so three items read
                            // a|b|c| before the last separator is cut.
                            if (stringUtil.isEmpty(filterItems)) {
                                filterItems = recSomeInfos.filterItem.toString() + "|";
                            } else {
                                filterItems = new StringBuilder().append(filterItems).append(recSomeInfos.filterItem.toString()).append("|").toString();
                            }
                        }
                    }
                }
                start++;
            }
            if (!UtilExport.STRING.isEmpty(filterItems)) {
                // Drop the trailing separator
                filterItems = filterItems.substring(0, filterItems.length() - 1);
            }
        }
        // Sends the tab, info id, running click count, position and filter list; errors and
        // failures are only logged, so no card becomes pending.
        HttpRequestBuilder.create().createEntity(HomeInfoClickLayerRequest.class).setTabId(getTabId()).setInfoId(commonGoods.getInfoId()).setClickCount(mClickCount).setPosition(this.mLastClickInfoPosition).setFilterList(filterItems).send(getCancellable(), new IReqWithEntityCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 77349, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceError("RequestRecommendSomeInfos onError, %s", error);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 77348, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.traceFormat("RequestRecommendSomeInfos onFail, %s", response == null ? "NULL" : response.rawData);
            }

            @Override
            public void onSuccess(@Nullable Object data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 77350, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                RecommendCardInfoResp response = (RecommendCardInfoResp) data;
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 77347, new Class[]{RecommendCardInfoResp.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (response != null) {
                    MyselfBaseFeedFragment fragment = MyselfCommonFeedFragment.this;
                    fragment.mClickCount = UtilExport.PARSE.parseInt(response.clickCount, fragment.mClickCount);
                }
                // Module id "1" with a recommendCard becomes a type "1000" row and "2" with a
                // rankDetailCard becomes "1001"; any other or incomplete response leaves no
                // pending card.
                if (response != null && !UtilRegistry.getStringUtil().isEmpty(response.moduleId, false)) {
                    if ("1".equals(response.moduleId) && response.recommendCard != null) {
                        FeedItemVo simulateItem = new FeedItemVo();
                        simulateItem.setRecSomeInfos(response);
                        simulateItem.setType("1000");
                        MyselfCommonFeedFragment.this.mClickRecommendData = simulateItem;
                    } else if ("2".equals(response.moduleId) && response.rankDetailCard != null) {
                        FeedItemVo simulateItem2 = new FeedItemVo();
                        simulateItem2.setRecSomeInfos(response);
                        simulateItem2.setType("1001");
                        MyselfCommonFeedFragment.this.mClickRecommendData = simulateItem2;
                    }
                }
            }
        });
    }

    public void showRecommendAfterClickInfo() {
        // Called from onResume; without a pending card nothing is scheduled.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77332, new Class[0], Void.TYPE).isSupported || mClickRecommendData == null) {
            return;
        }
        // Insert the recommendation card after the clicked item with a short delay, on the main thread
        rx.Observable.just("").delay(300L, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 77352, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (!PatchProxy.proxy(new Object[]{(String) o}, this, changeQuickRedirect, false, 77351, new Class[]{String.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // The card is inserted only if the row at the clicked position still has the
                    // clicked info id, so a list refreshed in the meantime gets no card. Example:
                    // click position 5 with one header row checks mData index 4 and inserts the
                    // card at index 5, right below it.
                    if (!MyselfCommonFeedFragment.this.hasCancelCallback() && MyselfCommonFeedFragment.this.isFragmentVisible()
                            && MyselfCommonFeedFragment.this.mData != null && MyselfCommonFeedFragment.this.mLastClickInfoId != null
                            && MyselfCommonFeedFragment.this.mClickRecommendData != null) {
                        if (MyselfCommonFeedFragment.this.mAdapter != null) {
                            FeedItemVo itemvo = UtilRegistry.getCollectionUtil().getItem(MyselfCommonFeedFragment.this.mData, MyselfCommonFeedFragment.this.mLastClickInfoPosition - MyselfCommonFeedFragment.this.mAdapter.getmHeadNum());
                            if (itemvo != null && itemvo.getCommonGoods() != null && UtilRegistry.getStringUtil().isEqual(itemvo.getCommonGoods().getInfoId(), MyselfCommonFeedFragment.this.mLastClickInfoId)) {
                                MyselfCommonFeedFragment.this.mData.add((MyselfCommonFeedFragment.this.mLastClickInfoPosition - MyselfCommonFeedFragment.this.mAdapter.getmHeadNum()) + 1, MyselfCommonFeedFragment.this.mClickRecommendData);
                                MyselfCommonFeedFragment.this.mAdapter.notifyItemInserted((MyselfCommonFeedFragment.this.mLastClickInfoPosition - MyselfCommonFeedFragment.this.mAdapter.getmHeadNum()) + 1);
                                // Recording the id makes later clicks on the same item skip the
                                // request in getRecommendAfterClickInfo.
                                if (MyselfCommonFeedFragment.this.mClickRecommendInfoIds == null) {
                                    MyselfCommonFeedFragment.this.mClickRecommendInfoIds = new ArrayList<>();
                                }
                                MyselfCommonFeedFragment.this.mClickRecommendInfoIds.add(MyselfCommonFeedFragment.this.mLastClickInfoId);
                                LogUtils.logEventArray("homeTab", "clickRecommendItemShow");
                            }
                        }
                        // Pending state is cleared whenever the checks above pass, even when the
                        // row no longer matches or there is no adapter, so each card is tried at
                        // most once.
                        MyselfCommonFeedFragment.this.mLastClickInfoId = null;
                        MyselfCommonFeedFragment.this.mLastClickInfoPosition = -1;
                        MyselfCommonFeedFragment.this.mClickRecommendData = null;
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    @Override
    public void startPlayVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.startPlayVideo();
        // The adapter starts video only while the fragment is visible and the root parent's top is
        // at or below topBarHeight; a parent scrolled under the top bar skips playback.
        if (this.mAdapter != null && (this.mAdapter instanceof MyselfFeedCommonAdapter) && isVisibility() && this.rootParentView != null) {
            if (this.rootParentView.getTop() < topBarHeight) {
                return;
            }
            ((MyselfFeedCommonAdapter) this.mAdapter).startPlayVideo();
        }
    }

    public void stopPlayVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77330, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instanceof check also covers a null adapter, so stopping is safe to call before the
        // adapter exists.
        if (this.mAdapter instanceof MyselfFeedCommonAdapter) {
            ((MyselfFeedCommonAdapter) this.mAdapter).stopPlayVideo();
        }
    }

    @Override
    public void fragmentInvisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Becoming invisible stops video; becoming visible runs the same checks as startPlayVideo
        // before playing again.
        stopPlayVideo();
    }

    @Override
    public void fragmentVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startPlayVideo();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 77326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The pending click card is checked on every resume, after the base class has resumed.
        showRecommendAfterClickInfo();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
