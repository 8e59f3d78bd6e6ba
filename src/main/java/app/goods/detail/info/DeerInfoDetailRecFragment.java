/*
 * Shows the recommended-goods section of a goods detail page as a child of a parent list fragment,
 * and switches between loading, failed and loaded adapters as a request progresses. A count event
 * or a parent page event for the same page calls requestRecommend, which posts a SeeAgainRequest.
 * Its reply comes back through eventCallBackMainThread and fills the goods adapter. Item exposure
 * in the parent's RecyclerView is tracked by an ExposeReportHelper set up in onCreateView, and
 * onReady and onPause send a summary exposure event. The requesting flag and the state kept in
 * columnCount are shared by these paths, so no new request is sent while one is pending or after
 * data has arrived.
 */
package app.goods.detail.info;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInDetailRecLoadFailedAdapter;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInDetailRecLoadingAdapter;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailAnchorLocateController;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.util.interf.CollectionUtil;

import app.util.text.StringBuilderHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.AdTraceUtils;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilExport;
import app.ui.text.StatusBarHelper;
import app.router.RouteHelper;
import app.log.ZLog;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.SeeAgainRequest;
import app.model.request.CountVo;
import info.deer.detail.DetailChildFragment;

public class DeerInfoDetailRecFragment extends DetailChildFragment implements IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public DeerInfoDetailRecGoodsAdapter recAdapter;
    /**
     * True until the first matching count event or the first reply arrives. Only the first count
     * event puts the goods adapter into its loading state, moves the parent's anchor and marks the
     * parent busy.
     */
    public boolean firstLoad = true;
    /**
     * Guards requestRecommend. It is set when a request is posted and stays true after a non-null
     * reply, so no further request is sent. Only a reply with no data clears it, which lets a
     * retry go out.
     */
    public boolean requesting = false;
    /**
     * Latest reply data; the click, more and exposure paths all read their items and URLs from it,
     * and it may be null before a reply or after a failed one.
     */
    public SeeAgainVo seeAgainVo;
    /**
     * Read from the hosting activity in onCreateView and stays 0 when the activity is another
     * type. It is sent as text with both the request and the summary exposure event.
     */
    public long requestMark;
    public Paint paint;
    public ExposeReportHelper exposeHelper;
    public RecyclerView recyclerView;
    /**
     * Metric of the last summary exposure sent by reportExposure, so the same metric is not
     * reported twice in a row.
     */
    public String lastExposeMetric;
    /**
     * Set to null in onDestroyView, so every user must check it for null.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public DeerInDetailRecLoadingAdapter loadingAdapter;
    public DeerInDetailRecLoadFailedAdapter loadFailedAdapter;

    /**
     * Static bridge that lets the anonymous retry callbacks reach requestRecommend, which still
     * drops the call while requesting is true.
     */
    public static void retryRequest(DeerInfoDetailRecFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 17768, new Class[]{DeerInfoDetailRecFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.requestRecommend();
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public ChildAdapter getCustomAdapter() {
        ChildAdapter childAdapter;
        // Each method here starts with the patch-proxy check: when a patch handles the call, its
        // result is used and the body below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17755, new Class[0], ChildAdapter.class);
        if (proxy.isSupported) {
            return (ChildAdapter) proxy.result;
        }
        // 1: loading, 2: load failed, 3: loaded
        int state = this.columnCount;
        if (state == 1) {
            // The loading and failed adapters are built lazily on first use and then reused, so
            // the retry callback is attached only once.
            if (this.loadingAdapter == null) {
                this.loadingAdapter = new DeerInDetailRecLoadingAdapter(AppHelper.getString4(R.string.aep));
            }
            return this.loadingAdapter;
        } else if (state == 2) {
            if (this.loadFailedAdapter == null) {
                DeerInDetailRecLoadFailedAdapter deerInDetailRecLoadFailedAdapter = new DeerInDetailRecLoadFailedAdapter(AppHelper.getString4(R.string.sg));
                this.loadFailedAdapter = deerInDetailRecLoadFailedAdapter;
                // A tap on retry in the failed state sends the request again. It goes out because
                // the null reply that led to this state cleared requesting.
                deerInDetailRecLoadFailedAdapter.setReTryLoad(new DeerInDetailRecLoadFailedAdapter.ReTryLoad() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void reTryLoad() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17769, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        DeerInfoDetailRecFragment.retryRequest(DeerInfoDetailRecFragment.this);
                    }
                });
            }
            return this.loadFailedAdapter;
        } else if (state != 3) {
            return null;
        } else {
            childAdapter = this.recAdapter;
        }
        return childAdapter;
    }

    @Override
    public void onReady() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17760, new Class[0], Void.TYPE).isSupported) {
            reportExposure();
        }
    }

    public void onEventMainThread(CountVo countVo) {
        if (!PatchProxy.proxy(new Object[]{countVo}, this, changeQuickRedirect, false, 17765, new Class[]{CountVo.class}, Void.TYPE).isSupported && !hasCancelCallback()) {
            CollectionUtil collectionUtil = UtilExport.collection();
            // Reacts only when the first item of the event's token equals this page's parent id as
            // text and the count is 4. For example, a token starting with "123" matches parent
            // page id 123.
            if (UtilExport.string().isEqual(collectionUtil.getItem(countVo.getToken(), 0), "" + getParentPageId()) && countVo.count == 4) {
                // These side effects run once: the goods adapter shows loading, the parent's
                // anchor controller moves to the recommend tag's item count, and the parent is
                // marked busy until the reply clears it.
                if (this.firstLoad) {
                    this.firstLoad = false;
                    DeerInfoDetailRecGoodsAdapter deerInfoDetailRecGoodsAdapter = this.recAdapter;
                    if (deerInfoDetailRecGoodsAdapter != null) {
                        deerInfoDetailRecGoodsAdapter.setIsLoading(true);
                        if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
                            DeerInfoDetailParentFragment deerInfoDetailParentFragment = (DeerInfoDetailParentFragment) getParentFragment();
                            DeerInfoDetailAnchorLocateController anchorController = deerInfoDetailParentFragment.getAnchorController();
                            if (anchorController != null) {
                                anchorController.moveToPosition(deerInfoDetailParentFragment.getRecommendTagItemCount());
                            }
                        }
                    }
                    if (getParentFragment() != null) {
                        getParentFragment().setOnBusy(true);
                    }
                }
                // Runs on every matching event, but requestRecommend ignores the call while
                // requesting is true.
                requestRecommend();
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 17766, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only SeeAgainRequest replies are handled here; any other event is ignored.
        if (callbackEvent instanceof SeeAgainRequest) {
            SeeAgainVo loadedVo = ((SeeAgainRequest) callbackEvent).seeAgainVo;
            this.seeAgainVo = loadedVo;
            this.firstLoad = false;
            // Clears the busy flag set by the first count event, whether or not data came back.
            if (getParentFragment() != null) {
                getParentFragment().setOnBusy(false);
            }
            DeerInfoDetailRecGoodsAdapter deerInfoDetailRecGoodsAdapter = this.recAdapter;
            if (deerInfoDetailRecGoodsAdapter != null) {
                deerInfoDetailRecGoodsAdapter.setIsLoading(false);
                this.recAdapter.setIsLoaded(true);
                this.recAdapter.setData(this.seeAgainVo);
            }
            SeeAgainVo currentVo = this.seeAgainVo;
            // A non-null result moves to the loaded state (3). A null result moves to the failed
            // state (2), whose adapter offers a retry.
            if (currentVo != null) {
                this.columnCount = 3;
            } else {
                this.columnCount = 2;
            }
            // Stays true after data arrives, so later count or page events send nothing more. It
            // is cleared only on a null result.
            this.requesting = currentVo != null;
            Handler handler = this.mainHandler;
            // The handler is null once the view is destroyed, and the delayed dispatch is then
            // skipped.
            if (handler != null) {
                // Dispatches exposure for the visible range 600 ms after the data is set.
                // onDestroyView removes it if it is still pending.
                handler.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17778, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        ExposeReportHelper exposeReportHelper = DeerInfoDetailRecFragment.this.exposeHelper;
                        if (exposeReportHelper != null) {
                            exposeReportHelper.dispatchExpose();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 600);
            }
            // Reported after the state change, as requestRecommend and onCreateView also do after
            // changing what getCustomAdapter returns.
            notifyInitializeFinish(1);
        }
    }

    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17762, new Class[0], Void.TYPE).isSupported) {
            super.onStop();
        }
    }

    /**
     * Sends one summary exposure event carrying the total item count, the adapter's diff position,
     * the start and end goods page and index of the exposed range, and the request mark.
     */
    public void reportExposure() {
        int size;
        String startGoodsIndex;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17761, new Class[0], Void.TYPE).isSupported) {
            SeeAgainVo currentVo = this.seeAgainVo;
            // A missing result or list counts as size 0, and then nothing is reported.
            if (currentVo == null || currentVo.getInfos() == null) {
                size = 0;
            } else {
                size = this.seeAgainVo.getInfos().size();
            }
            SeeAgainItemVo exposedItemVo = this.recAdapter.getExposedItemVo();
            if (size > 0 && exposedItemVo != null) {
                String metric = exposedItemVo.getMetric();
                SeeAgainItemVo lastExposedItemVo = this.recAdapter.getLastExposedItemVo();
                String startGoodsPage = "0";
                // The range starts at page "0", index "0" when there is no earlier exposed item or
                // the adapter's exposed position is 0 or 1. Otherwise it starts at the last
                // exposed item's page and index.
                if (lastExposedItemVo == null || this.recAdapter.mExposedGoodsPos == 0 || this.recAdapter.mExposedGoodsPos == 1) {
                    startGoodsIndex = "0";
                } else {
                    startGoodsPage = lastExposedItemVo.getGoodsPage();
                    startGoodsIndex = lastExposedItemVo.getGoodsIndex();
                }
                // Skips an empty metric and one equal to the last reported metric. For example,
                // onReady and then onPause with metric m1 send one event, and a later m2 sends
                // another.
                if (!TextSpanUtils.isNullOrEmptyString(metric) && !TextSpanUtils.equalsText(metric, this.lastExposeMetric)) {
                    this.lastExposeMetric = metric;
                    StringBuilder incrementIndex = StringBuilderHelper.newBuilderWithString("").append(this.recAdapter.getDiffPosition());
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "recGoodsExpose", "recGoodsMetric", metric, "count", String.valueOf(size), "incrementIndex", incrementIndex.toString(), "startGoodsPage", startGoodsPage, "startGoodsIndex", startGoodsIndex, "endGoodsPage", exposedItemVo.getGoodsPage(), "endGoodsIndex", exposedItemVo.getGoodsIndex(), "v2", StringBuilderHelper.newBuilderWithString("").append(this.requestMark).toString());
                }
            }
        }
    }

    public void onEventMainThread(ParentPageEvent parentPageEvent) {
        if (!PatchProxy.proxy(new Object[]{parentPageEvent}, this, changeQuickRedirect, false, 17764, new Class[]{ParentPageEvent.class}, Void.TYPE).isSupported) {
            if (!hasCancelCallback()) {
                // Only an event for this fragment's parent page triggers a retry. The post defers
                // the call to a later turn of the current thread's looper instead of running it
                // inside the event dispatch.
                if (parentPageEvent.pageId == getParentPageId()) {
                    new Handler().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17777, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            DeerInfoDetailRecFragment.retryRequest(DeerInfoDetailRecFragment.this);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }
        }
    }

    public final void requestRecommend() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17758, new Class[0], Void.TYPE).isSupported) {
            boolean isRequesting = this.requesting;
            // Nothing is sent while requesting is true, so at most one request is outstanding.
            if (!isRequesting) {
                // Switches to the loading adapter before the request is posted.
                this.columnCount = 1;
                notifyInitializeFinish(1);
                this.requesting = true;
                ParentFragment parentFragment = getParentFragment();
                String str = null;
                // from stays null unless the parent is a DeerInfoDetailParentFragment.
                if (parentFragment != null && (parentFragment instanceof DeerInfoDetailParentFragment)) {
                    str = ((DeerInfoDetailParentFragment) parentFragment).from;
                }
                SeeAgainRequest seeAgainRequest = new SeeAgainRequest();
                seeAgainRequest.type = 1;
                seeAgainRequest.setRequestQueue(getRequestQueue2());
                // The reply is delivered to eventCallBackMainThread through this callback.
                seeAgainRequest.setCallBack(this);
                seeAgainRequest.infoId = String.valueOf(this.infoVo.getInfoId());
                if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
                    seeAgainRequest.activityFrom = ((DeerInfoDetailParentFragment) getParentFragment()).activityFrom;
                }
                seeAgainRequest.metric = this.infoVo.getMetric();
                seeAgainRequest.cateId = this.infoVo.getCateId();
                // requestMark is sent as its decimal text, so 42 becomes "42".
                seeAgainRequest.requestMark = StringBuilderHelper.newBuilderWithString("").append(this.requestMark).toString();
                seeAgainRequest.extraParam = this.infoVo.getExtraParam();
                seeAgainRequest.from = str;
                EventProxy.postModuleEvent(seeAgainRequest);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 17756, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            setMark("childrenRecommendInfos");
        }
    }

    @Override
    public void onCreateView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17757, new Class[0], Void.TYPE).isSupported) {
            super.onCreateView();
            // Registered here and unregistered in onDestroy; this must happen before either event
            // handler can fire.
            EventProxy.register2(this);
            Paint newPaint = new Paint();
            this.paint = newPaint;
            newPaint.setColor(ContextCompat.getColor(getActivity(), R.color.ahp));
            if (getActivity() instanceof GoodsDetailActivityRestructure) {
                this.requestMark = ((GoodsDetailActivityRestructure) getActivity()).getRequestMark();
            }
            this.exposeHelper = new ExposeReportHelper();
            // Exposure is measured on the parent fragment's list, because this section's rows live
            // in the parent's adapter.
            this.recyclerView = getParentFragment().getRecyclerView();
            // The visible height is the display height, plus the status bar height when the status
            // bar can be translucent, minus a dimension resource. For example, 2000 + 80 - 150
            // gives 1930 px.
            this.exposeHelper.displayHeight = (int) (((float) (StatusBarHelper.isStatusBarSupportTranslucent() ? UtilExport.device().getDisplayHeight() + StatusBarHelper.getStatusBarHeight() : UtilExport.device().getDisplayHeight())) - UtilExport.app().getDimension(R.dimen.a1x));
            this.exposeHelper.bind(this.recyclerView, new ExposeReportHelper.OnExposeCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.ralsavex.uilib.adtrace.ExposeReportHelper.OnExposeCallback
                public void onExpose(int startPosition, int endPosition) {
                    Object[] objArr = {new Integer(startPosition), new Integer(endPosition)};
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    Class[] clsArr = new Class[2];
                    Class cls = Integer.TYPE;
                    clsArr[0] = cls;
                    clsArr[1] = cls;
                    if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 17770, clsArr, Void.TYPE).isSupported) {
                        try {
                            // Positions are parent-adapter positions. Each one is decoded to its
                            // child adapter and inner position, and only rows owned by recAdapter
                            // are handled.
                            if (DeerInfoDetailRecFragment.this.recyclerView.getAdapter() instanceof ParentAdapter) {
                                for (int position = startPosition; position <= endPosition; position++) {
                                    ZLog.traceFormat("@@@Expose ->> startExpose =%s endExpose =%s", Integer.valueOf(startPosition), Integer.valueOf(endPosition));
                                    ParentAdapter parentAdapter = (ParentAdapter) DeerInfoDetailRecFragment.this.recyclerView.getAdapter();
                                    int innerPosition = parentAdapter.getInnerPosition(position);
                                    if (parentAdapter.getChildAdapter(ParentAdapter.ViewTypeDecoder.decode(parentAdapter.getItemViewType(position))) == DeerInfoDetailRecFragment.this.recAdapter) {
                                        SeeAgainItemVo dataInPosition = DeerInfoDetailRecFragment.this.recAdapter.getDataInPosition(innerPosition);
                                        ZLog.traceFormat("@@@Expose recommend->> innerPosition =%s DataSize =%s", Integer.valueOf(innerPosition), Integer.valueOf(DeerInfoDetailRecFragment.this.recAdapter.getItemCount()));
                                        if (dataInPosition == null) {
                                            return;
                                        }
                                        // Item type "0" reports an ad show with the item's ticket
                                        // plus an exposure event with the seller and item ids.
                                        // Type "10" reports a game ad show, and only when its
                                        // padding data exists.
                                        if ("0".equals(dataInPosition.getItemType())) {
                                            ZLog.traceFormat("@@@Expose recommend ->> ticket %s", dataInPosition.getAdTicket());
                                            AdTraceUtils.traceAdShow(dataInPosition, dataInPosition.getAdTicket());
                                            GoodsDetailHelper.trackFragmentEvent(DeerInfoDetailRecFragment.this.getParentFragment(), "METRIC", "newRecGoodsExpose", "sellerUid", dataInPosition.getSellerUid(), "recInfoId", dataInPosition.getInfoId());
                                        } else if ("10".equals(dataInPosition.getItemType()) && dataInPosition.getMiAd() != null && dataInPosition.getMiAd().getMiAdPadding() != null) {
                                            LegoUtils2.sendTraceWithParam("pageGoodsDetail", "gameAdShow", "postId", dataInPosition.getMiAd().getMiAdPadding().getPostId());
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                            // Any exception in the loop is reported under "ExposeException" rather
                            // than escaping the callback.
                            AppUtil2.reportCatchException("ExposeException", throwable.getMessage());
                        }
                    }
                }
            });
            // Created here rather than in getCustomAdapter, so it exists before the first count
            // event or reply touches it.
            this.recAdapter = new DeerInfoDetailRecGoodsAdapter(1);
            this.recAdapter.setPageId(getParentPageId());
            this.recAdapter.setCallback(new DeerInfoDetailRecGoodsAdapter.Callback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter.Callback
                public void onClickGoods(int position) {
                    String reportMetric;
                    if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17771, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        // Looks up the clicked item in the loaded list; when no item is found, the
                        // click does nothing.
                        SeeAgainItemVo seeAgainItemVo = UtilExport.collection().getItem(DeerInfoDetailRecFragment.this.seeAgainVo == null ? null : DeerInfoDetailRecFragment.this.seeAgainVo.getInfos(), position);
                        if (seeAgainItemVo != null) {
                            // A non-blank jump URL wins. Otherwise the item's detail page opens
                            // with its id, source "31", its metric (empty when null) and its ad
                            // ticket.
                            if (!UtilExport.string().isEmpty(seeAgainItemVo.getJumpUrl(), true)) {
                                RouteHelper.fromUrl(seeAgainItemVo.getJumpUrl()).navigate(DeerInfoDetailRecFragment.this.getActivity());
                            } else {
                                RouteHelper.build().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                                        .putParam("infoId", String.valueOf(seeAgainItemVo.getInfoId())).putParam("FROM", "31")
                                        .putParam("metric", seeAgainItemVo.getMetric() != null ? seeAgainItemVo.getMetric() : "")
                                        .putParam("AD_TICKET", seeAgainItemVo.getAdTicket()).navigate(DeerInfoDetailRecFragment.this.getActivity());
                            }
                            ParentFragment parentFragment = DeerInfoDetailRecFragment.this.getParentFragment();
                            if (seeAgainItemVo.getMetric() == null) {
                                reportMetric = "";
                            } else {
                                reportMetric = seeAgainItemVo.getMetric();
                            }
                            // The click is tracked after navigation in both cases, with a null
                            // metric sent as an empty string.
                            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "recGoodsClick", "infoId", seeAgainItemVo.getInfoId(), "recGoodsMetric", reportMetric);
                        }
                    }
                }

                @Override // com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter.Callback
                public void onClickMore() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17772, new Class[0], Void.TYPE).isSupported) {
                        GoodsDetailHelper.trackFragmentEvent(DeerInfoDetailRecFragment.this.getParentFragment(), "pageGoodsDetail", "moreSimilarClick");
                        // The more link opens in a web page only when a result with a non-empty
                        // more URL is loaded. The click event is tracked either way.
                        if (DeerInfoDetailRecFragment.this.seeAgainVo != null && !TextUtils.isEmpty(DeerInfoDetailRecFragment.this.seeAgainVo.getMoreUrl())) {
                            RouteHelper.build().setTradeLine("core").setPageType("web").setAction("jump")
                                    .putParam("url", DeerInfoDetailRecFragment.this.seeAgainVo.getMoreUrl()).navigate(DeerInfoDetailRecFragment.this.getActivity());
                        }
                    }
                }
            });
            // These callbacks only send tracking events for the feed words and goods
            // recommendation shown by the adapter.
            this.recAdapter.setLegoCallback(new DeerInfoDetailRecGoodsAdapter.LegoCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter.LegoCallback
                public void feedWordShow(int position) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17773, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        GoodsDetailHelper.trackFragmentEvent(DeerInfoDetailRecFragment.this.getParentFragment(), "pageGoodsDetail", "infoDetailRecommendFeedShow", "position", String.valueOf(position));
                    }
                }

                @Override // com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter.LegoCallback
                public void feedWordClick(String sf, int position, String requestWord) {
                    if (!PatchProxy.proxy(new Object[]{sf, new Integer(position), requestWord}, this, changeQuickRedirect, false, 17774, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        GoodsDetailHelper.trackFragmentEvent(DeerInfoDetailRecFragment.this.getParentFragment(), "pageGoodsDetail", "infoDetailRecommendFeedClick", "sf", sf, "position", String.valueOf(position), "requestWord", requestWord);
                    }
                }

                @Override // com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter.LegoCallback
                public void goodsRecommendShow() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17775, new Class[0], Void.TYPE).isSupported) {
                        GoodsDetailHelper.trackFragmentEvent(DeerInfoDetailRecFragment.this.getParentFragment(), "pageGoodsDetail", "infoDetailRecommendGoodRecommendShow");
                    }
                }

                @Override // com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRecGoodsAdapter.LegoCallback
                public void goodsRecommendClick(String showWord) {
                    if (!PatchProxy.proxy(new Object[]{showWord}, this, changeQuickRedirect, false, 17776, new Class[]{String.class}, Void.TYPE).isSupported) {
                        GoodsDetailHelper.trackFragmentEvent(DeerInfoDetailRecFragment.this.getParentFragment(), "pageGoodsDetail", "infoDetailRecommendGoodRecommendClick", "showWord", showWord);
                    }
                }
            });
            notifyInitializeFinish(1);
        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17759, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            // Sends the summary exposure when the page pauses, as onReady does when it becomes
            // ready; the repeated-metric check keeps the two from duplicating.
            reportExposure();
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17763, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            DeerInfoDetailRecGoodsAdapter deerInfoDetailRecGoodsAdapter = this.recAdapter;
            if (deerInfoDetailRecGoodsAdapter != null) {
                deerInfoDetailRecGoodsAdapter.onDestory();
            }
            // Pairs with the registration in onCreateView, so no event reaches the fragment after
            // it is destroyed.
            EventProxy.unregister2(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17767, new Class[0], Void.TYPE).isSupported) {
            super.onDestroyView();
            // Drops any pending delayed exposure dispatch before the handler is cleared.
            this.mainHandler.removeCallbacksAndMessages(null);
            this.mainHandler = null;
        }
    }

    /**
     * Posted to ask for a retry; only a fragment whose parent page id equals pageId reacts.
     */
    public static class ParentPageEvent extends CallbackEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
        public long pageId;
    }
}
