/*
 * Drives a goods-list section that shares its parent fragment's RecyclerView and moves it through
 * loading, load-failed and loaded states. The states are held in the inherited columnCount, which
 * getCustomAdapter maps to one of three child adapters. onCreateView connects the parent's
 * RecyclerView and ParentAdapter to an exposure tracer, an ExposeReportHelper and the goods
 * adapter. A count-4 CountVo for this page then calls requestRecommend, which posts a
 * SeeAgainRequest whose result returns through eventCallBackMainThread; loadPending, requested and
 * columnCount together keep the request from being sent twice and decide when reloadData may send
 * again. Most methods, callbacks included, first ask PatchProxy and return early with its result
 * when it reports the call as supported.
 */
package app.eagle.detail.top;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailAnchorLocateController;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInDetailRecLoadFailedAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInDetailRecLoadingAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleSeeAgainVo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.abtest.MetricAb;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.explosuregoods.ExplosureGoods;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import app.util.core.UtilExport;
import app.util.AdTraceUtils;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.GoodsDetailHelper;
import app.util.IntegerListMax;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.ui.text.StatusBarHelper;
import app.router.RouteHelper;
import app.exposure.ExposureInfo;
import app.eagle.comment.ExposureTracerFactory;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.request.goods.SeeAgainRequest;
import app.model.request.CountVo;
import info.deer.detail.DetailChildFragment;

import java.util.List;
import java.util.Map;

/**
 * Registers with EventProxy in onCreateView and unregisters in onDestroy; between the two it
 * receives the SeeAgainRequest result, CountVo and ParentPageEvent on the main thread.
 */
public class EagleRecommendFragment extends DetailChildFragment implements IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Carries a parent page id; onEventMainThread(ParentPageEvent) schedules reloadData on this
     * fragment only when the id equals getParentPageId().
     */
    public static class ParentPageEvent extends CallbackEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
        public long pageId;
    }

    public RecyclerView recyclerView;
    public EagleInDetailRecLoadingAdapter loadingAdapter;

    public EagleInDetailRecLoadFailedAdapter loadFailedAdapter;
    public EagleInfoDetailRecGoodsAdapter recGoodsAdapter;
    /**
     * Stays true until the first count-4 CountVo for this page or a SeeAgainRequest result clears
     * it; only while it is true does the CountVo path switch the goods adapter to loading and mark
     * the parent busy.
     */
    public boolean loadPending = true;
    /**
     * Guards requestRecommend against duplicate sends: set when a request goes out, kept true
     * after a non-null result, set false after a null result, and reset by reloadData whenever
     * columnCount is not the loading state.
     */
    public boolean requested = false;
    public ExposeReportHelper exposeHelper;
    /**
     * Latest result, null until a response arrives and null again after a response without data;
     * onClickGoods and onClickMore check it for null before reading it.
     */
    public EagleSeeAgainVo seeAgainVo;
    /**
     * Bound to the main looper; onDestroyView empties it and sets it to null, so code that posts
     * to it must check for null first.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the request, the exposure tracer and the recGoodsExpose report; taken from the
     * host activity when that activity is an EagleGoodsDetailActivityRestructure, otherwise from
     * the exposure goods clock.
     */
    public long requestMark;
    public Paint paint;

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public ChildAdapter getCustomAdapter() {
        // Creates the loading and load-failed adapters lazily on first use and then reuses them.
        // The goods adapter is built in onCreateView instead, so the loaded state returns null
        // when onCreateView returned early, and any columnCount other than 1, 2 or 3 also yields
        // null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19104, new Class[0], ChildAdapter.class);
        if (result.isSupported) {
            return (ChildAdapter) result.result;
        }
        // 1: loading, 2: load failed, 3: loaded
        switch (columnCount) {
            case 1:
                if (loadingAdapter == null) {
                    loadingAdapter = new EagleInDetailRecLoadingAdapter(
                            AppHelper.getString4(R.string.aep));
                }
                return loadingAdapter;
            case 2:
                if (loadFailedAdapter == null) {
                    loadFailedAdapter = new EagleInDetailRecLoadFailedAdapter(AppHelper.getString4(R.string.sg));
                    // A retry happens only from the failed state, where columnCount is 2, so
                    // reloadData resets requested and a fresh request is sent.
                    loadFailedAdapter.setReTryLoad(new EagleInDetailRecLoadFailedAdapter.ReTryLoad() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void reTryLoad() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19120, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            reloadData(EagleRecommendFragment.this);
                        }
                    });
                }
                return loadFailedAdapter;
            case 3:
                return recGoodsAdapter;
        }
        return null;
    }

    @Override
    public void onReady() {
        // Reports exposure when the parent marks this child ready; onPause sends the same report
        // again.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19109, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExposure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 19105, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenRecommendInfos");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19106, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Events can arrive from this point on, before the adapters below exist, which is why the
        // event handlers check recGoodsAdapter for null.
        EventProxy.register2(this);

        paint = new Paint();

        paint.setColor(ContextCompat.getColor(getActivity(), com.rich.oauth.R.color.white));

        if (getActivity() instanceof EagleGoodsDetailActivityRestructure) {
            requestMark = ((EagleGoodsDetailActivityRestructure) getActivity()).getRequestMark();
        }

        // A zero or negative mark, including the default left when the host activity is of another
        // type, falls back to the current time from the exposure goods clock.
        if (requestMark <= 0) {
            requestMark = ZPMManager.instance.getExplosureGoods().getCurrentTime();
        }

        // Without the parent's RecyclerView or its ParentAdapter the method returns here, leaving
        // recGoodsAdapter and exposeHelper null and skipping notifyInitializeFinish.
        recyclerView = getParentFragment().getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        ParentAdapter adapter = (ParentAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // The pre-track hook does its work only when MetricAb.isDetailEnabled() is true, and
        // onExpose below sends newRecGoodsExpose only when it is false, so that event comes from
        // the tracer in one mode and from the helper in the other.
        final ExposureTracer exposureTracer = ExposureTracerFactory.createExposureTracer("125", recyclerView, requestMark, new ExplosureGoods.OnTrackExposureListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemExposure(@NonNull View view, @Nullable Object data, @NonNull ExposureInfo info) {
            }

            @Override
            public void onPreTrackExposure(@NonNull List<Integer> visibleIndices, @NonNull List<ExposureInfo> exposureInfoList, @NonNull Map<String, String> exposeFromMap) {

                if (PatchProxy.proxy(new Object[]{visibleIndices, exposureInfoList, exposeFromMap}, this, changeQuickRedirect, false, 19121, new Class[]{List.class, List.class, Map.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!MetricAb.isDetailEnabled()) return;
                if (recGoodsAdapter == null) {
                    return;
                }
                // visibleIndices are positions across the whole parent adapter, and subtracting
                // this section's outer start gives a position inside it. For example, visible [7,
                // 9, 12] with start 5 gives 7, which replaces a stored 4 but not a stored 8, so
                // the stored value only grows.
                Integer maxPosition = IntegerListMax.findMax(visibleIndices);
                if (maxPosition != null) {
                    int startPosition = adapter.getOuterPosition(getFragmentId(), 1);
                    int currentMaxPosition = maxPosition - startPosition;
                    if (currentMaxPosition > recGoodsAdapter.mExposedGoodsPosNew) {
                        recGoodsAdapter.mExposedGoodsPosNew = currentMaxPosition;
                    }
                }

                for (ExposureInfo info : exposureInfoList) {
                    // info.position indexes the infos of seeAgainVo; an item that comes back null
                    // is not tracked.
                    SearchResultVo vo = ListUtils.getItem(seeAgainVo.getInfos(), info.position);
                    if (vo != null) {
                        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "METRIC", "newRecGoodsExpose",
                                "sellerUid", vo.getUid() + "", "recInfoId", vo.getInfoId() + "");
                    }
                }
            }
        });
        exposureTracer.setPositionCorrector(new ListPositionCorrector(this, adapter));

        exposeHelper = new ExposeReportHelper();
        float realDisplayHeight;
        // Translucent status bars add the status bar height to the display height, and the a1x
        // dimension is then subtracted. For example, 2000 plus 60 minus 100 gives a displayHeight
        // of 1960, while without translucency the same numbers give 1900.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            final int truelDHeight = UtilExport.getDeviceUtil().getDisplayHeight();
            realDisplayHeight = truelDHeight + StatusBarHelper.getStatusBarHeight();
        } else {
            realDisplayHeight = UtilExport.getDeviceUtil().getDisplayHeight();
        }

        float realDiff = UtilExport.getAppUtil().getDimension(R.dimen.a1x);

        exposeHelper.displayHeight = (int) (realDisplayHeight - realDiff);
        exposeHelper.bind(recyclerView, new ExposeReportHelper.OnExposeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onExpose(final int startExpose, final int endExpose) {

                if (PatchProxy.proxy(new Object[]{new Integer(startExpose), new Integer(endExpose)}, this, changeQuickRedirect, false, 19122, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Any throwable inside the loop is reported as ExposeException with its message
                // and is not passed on to the caller.
                try {
                    if (!(recyclerView.getAdapter() instanceof ParentAdapter)) {
                        return;
                    }
                    // The range is inclusive and uses parent-adapter positions; each is mapped to
                    // its child adapter through the decoded view type, and only rows owned by
                    // recGoodsAdapter are handled. A null item returns from the whole callback, so
                    // later positions in the range are not traced.
                    for (int recommendPosition = startExpose; recommendPosition <= endExpose; recommendPosition++) {
                        ZLog.traceFormat("@@@Expose ->> startExpose =%s endExpose =%s", startExpose, endExpose);
                        int innerPosition = adapter.getInnerPosition(recommendPosition);
                        int type = ParentAdapter.ViewTypeDecoder.decodeChildIndex(adapter.getItemViewType(recommendPosition));
                        ChildAdapter itemAdapter = adapter.getChildAdapter(type);
                        if (itemAdapter != recGoodsAdapter) {
                            continue;
                        }
                        SearchResultVo itemVo = recGoodsAdapter.getDataInPosition(innerPosition);
                        ZLog.traceFormat("@@@Expose recommend->> innerPosition =%s DataSize =%s", innerPosition, recGoodsAdapter.getItemCount());
                        if (itemVo == null) return;
                        // Item types 0 and 12 send an ad-show trace with the item's ticket; type
                        // 14 sends gameAdShow with the post id only when getMiAd() and its padding
                        // are non-null; other types send nothing.
                        if (itemVo.getItemType() == 0 || 12 == itemVo.getItemType()) {
                            ZLog.traceFormat("@@@Expose recommend ->> ticket %s", itemVo.getAdTicket());
                            AdTraceUtils.traceAdShow(itemVo, itemVo.getAdTicket());
                            if (!MetricAb.isDetailEnabled()) {
                                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "METRIC", "newRecGoodsExpose",
                                        "sellerUid", itemVo.getUid() + "", "recInfoId", itemVo.getInfoId() + "");
                            }
                        } else if (14 == itemVo.getItemType() && itemVo.getMiAd() != null && itemVo.getMiAd().getMiAdPadding() != null) {
                            LegoUtils2.sendTraceWithParam("pageGoodsDetail", "gameAdShow", "postId", itemVo.getMiAd().getMiAdPadding().getPostId());
                        }
                    }

                } catch (Throwable ignore) {
                    AppUtil2.reportCatchException("ExposeException", ignore.getMessage());
                }
            }
        });

        // Built last because it takes the tracer created above; its page id comes from the parent
        // page.
        recGoodsAdapter = new EagleInfoDetailRecGoodsAdapter(1, exposureTracer);
        recGoodsAdapter.setPageId(getParentPageId());
        recGoodsAdapter.setCallback(new EagleInfoDetailRecGoodsAdapter.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickGoods(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 19123, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // The clicked position indexes the infos of seeAgainVo, and a null list is passed
                // when there is no result; a null item ends the click with no navigation and no
                // tracking.
                SearchResultVo item = UtilExport.getCollectionUtil().getItem(seeAgainVo == null ? null : seeAgainVo.getInfos(), position);

                if (item == null) return;
                // A non-empty jump URL takes priority; otherwise a detail-page jump is built from
                // the item's id, its metric (empty when null) and its ad ticket.
                if (!UtilExport.getStringUtil().isEmpty(item.getJumpUrl(), true)) {
                    RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(getActivity());
                } else {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                            .setParam("infoId", String.valueOf(item.getInfoId()))
                            .setParam("FROM", "31")
                            .setParam("metric", item.getMetric() != null ? item.getMetric() : "")
                            .setParam("AD_TICKET", item.getAdTicket())
                            .navigate(getActivity());
                }

                // Tracked after navigation on both routes, with a null metric again sent as an
                // empty string.
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "recGoodsClick", "infoId", "" + item.getInfoId()
                        , "recGoodsMetric", item.getMetric() != null ? item.getMetric() : "");
            }

            @Override
            public void onClickMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19124, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // The click is tracked even when nothing opens; navigation needs a non-null result
                // with a non-empty more-URL.
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "moreSimilarClick");
                if (seeAgainVo != null && !TextUtils.isEmpty(seeAgainVo.getMoreUrl())) {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                            .setParam("url", seeAgainVo.getMoreUrl()).navigate(getActivity());
                }

            }
        });
        // Each callback here only forwards its arguments as a pageGoodsDetail tracking event, with
        // positions sent as decimal strings.
        recGoodsAdapter.setLegoCallback(new EagleInfoDetailRecGoodsAdapter.LegoCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void goodsRecommendShow() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19127, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail",
                        "infoDetailRecommendGoodRecommendShow");
            }

            @Override
            public void goodsRecommendClick(String serializeString) {
                if (PatchProxy.proxy(new Object[]{serializeString}, this, changeQuickRedirect, false, 19128, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail",
                        "infoDetailRecommendGoodRecommendClick", "showWord", serializeString);
            }

            @Override
            public void feedWordShow(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 19125, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail",
                        "infoDetailRecommendFeedShow", "position", String.valueOf(position));

            }

            @Override
            public void feedWordClick(String sf, int position, String requestWord) {

                if (PatchProxy.proxy(new Object[]{sf, new Integer(position), requestWord}, this, changeQuickRedirect, false, 19126, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail",
                        "infoDetailRecommendFeedClick", "sf", sf, "position", String.valueOf(position)
                        , "requestWord", requestWord);
            }
        });
        // Reached only when the RecyclerView and ParentAdapter exist; columnCount is not changed
        // here, so getCustomAdapter keeps serving whichever state was already set.
        notifyInitializeFinish(1);
    }

    /**
     * Sends recGoodsExpose for the currently exposed item only when its metric is non-empty and
     * differs from lastMetric, so repeated calls from onReady and onPause with no new exposure
     * send nothing. MetricAb.isDetailEnabled() picks between the adapter's New getters and
     * counters and the older ones; both branches build the same event.
     */
    public void reportExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19110, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (recGoodsAdapter == null) {
            return;
        }

        // trackExposure runs before the size check, so it also runs when the result is missing or
        // empty.
        recGoodsAdapter.trackExposure();
        int size = getSeeAgainListSize();
        if (size > 0) {

            if (MetricAb.isDetailEnabled()) {

                SearchResultVo current = recGoodsAdapter.getExposedItemVoNew();

                if (current == null) {
                    return;
                }

                String currentMetric = current.getMetric();
                SearchResultVo last = recGoodsAdapter.getLastExposedItemVoNew();

                // Start page and index stay "0" unless a previous item exists and the exposed
                // position is past 1. For example, mExposedGoodsPosNew 1 keeps "0" and "0" even
                // with a non-null last, while 5 copies the goodsPage and goodsIndex of last.
                String lastPage = "0";
                String lastIndex = "0";


                if (last != null && recGoodsAdapter.mExposedGoodsPosNew != 0 && recGoodsAdapter.mExposedGoodsPosNew != 1) {
                    lastPage = last.goodsPage;
                    lastIndex = last.goodsIndex;
                }

                // lastMetric is updated just before sending and only on this path, so a null,
                // empty or repeated metric produces no event and leaves lastMetric unchanged.
                if (!TextSpanUtils.isNullOrEmptyString(currentMetric) && !TextSpanUtils.equalsText(currentMetric, lastMetric)) {

                    lastMetric = currentMetric;

                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "recGoodsExpose",
                            "recGoodsMetric", currentMetric, "count", String.valueOf(size), "incrementIndex",
                            recGoodsAdapter.getDiffPositionNew() + "",
                            "startGoodsPage", lastPage, "startGoodsIndex", lastIndex,
                            "endGoodsPage", current.goodsPage, "endGoodsIndex", current.goodsIndex, "v2", requestMark + "");

                    LegoUtils2.sendTraceWithParam("METRIC", "O1046", "metric", currentMetric);
                }
            } else {
                // Same steps as the branch above, using getExposedItemVo, getLastExposedItemVo,
                // mExposedGoodsPos and getDiffPosition.
                SearchResultVo current = recGoodsAdapter.getExposedItemVo();

                if (current == null) {
                    return;
                }

                String currentMetric = current.getMetric();
                SearchResultVo last = recGoodsAdapter.getLastExposedItemVo();

                String lastPage = "0";
                String lastIndex = "0";


                if (last != null && recGoodsAdapter.mExposedGoodsPos != 0 && recGoodsAdapter.mExposedGoodsPos != 1) {
                    lastPage = last.goodsPage;
                    lastIndex = last.goodsIndex;
                }

                if (!TextSpanUtils.isNullOrEmptyString(currentMetric) && !TextSpanUtils.equalsText(currentMetric, lastMetric)) {

                    lastMetric = currentMetric;

                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "recGoodsExpose",
                            "recGoodsMetric", currentMetric, "count", String.valueOf(size), "incrementIndex",
                            recGoodsAdapter.getDiffPosition() + "",
                            "startGoodsPage", lastPage, "startGoodsIndex", lastIndex,
                            "endGoodsPage", current.goodsPage, "endGoodsIndex", current.goodsIndex, "v2", requestMark + "");

                    LegoUtils2.sendTraceWithParam("METRIC", "O1046", "metric", currentMetric);
                }
            }
        }
    }

    private int getSeeAgainListSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19111, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null result or null infos counts as 0, which makes reportExposure skip everything
        // after trackExposure.
        return seeAgainVo != null && seeAgainVo.getInfos() != null ? seeAgainVo.getInfos().size() : 0;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19108, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Exposure is reported after the base pause handling, so items seen before leaving the
        // page are still recorded.
        reportExposure();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The adapter is null when onCreateView returned early, hence the check.
        if (recGoodsAdapter != null) {
            recGoodsAdapter.onDestory();
        }
        EventProxy.unregister2(this);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Removing all callbacks cancels a pending delayed dispatchExpose, and nulling the handler
        // makes eventCallBackMainThread skip scheduling a new one once the view is gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Left empty; results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    /**
     * Metric of the last recGoodsExpose sent by reportExposure, compared against to suppress
     * repeats.
     */
    public String lastMetric;

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19116, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // The SeeAgainRequest posted by requestRecommend comes back through this callback, with
        // its result in eagleSeeAgainVo.
        if (event instanceof SeeAgainRequest) {
            SeeAgainRequest event0 = (SeeAgainRequest) event;
            seeAgainVo = event0.eagleSeeAgainVo;
            // Clearing loadPending here stops a later count-4 CountVo from repeating the loading
            // setup.
            loadPending = false;
            if (getParentFragment() != null) {
                getParentFragment().setOnBusy(false);
            }
            if (recGoodsAdapter != null) {
                recGoodsAdapter.setIsLoading(false);
                recGoodsAdapter.setIsLoaded(true);
                recGoodsAdapter.setData(seeAgainVo);
            }
            // A null result selects the failed state and leaves requested false so a retry can
            // send again; a non-null one selects the loaded state and keeps requested true. Both
            // are set before notifyInitializeFinish below.
            columnCount = seeAgainVo == null ? 2 : 3;
            requested = seeAgainVo != null;
            if (this.handler != null) {
                // Exposure is dispatched 600 ms after the data is set, and only if exposeHelper is
                // non-null when the runnable runs.
                this.handler.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19130, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (exposeHelper != null) {
                            exposeHelper.dispatchExpose();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 600);
            }
            notifyInitializeFinish(1);
        }
    }

    public void onEventMainThread(CountVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19115, new Class[]{CountVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (hasCancelCallback()) {
            return;
        }
        // Only events whose first token equals this page id written as a string are handled; for
        // page id 42 the token must be "42".
        String logTag = UtilExport.getCollectionUtil().getItem(event.getToken(), 0);
        if (!UtilExport.getStringUtil().isEqual(logTag, "" + getParentPageId())) {
            return;
        }
        // Count 4 starts the request. The first such event also shows loading, asks a
        // DeerInfoDetailParentFragment parent's anchor controller to move to the recommend tag
        // count, and marks the parent busy; later count-4 events go straight to requestRecommend,
        // which its requested flag guards.
        if (event.count == 4) {
            if (loadPending) {
                loadPending = false;
                if (recGoodsAdapter != null) {
                    recGoodsAdapter.setIsLoading(true);
                    if (getParentFragment() instanceof DeerInfoDetailParentFragment){
                        DeerInfoDetailParentFragment fragment = (DeerInfoDetailParentFragment) getParentFragment();
                        DeerInfoDetailAnchorLocateController controller = fragment.getAnchorController();
                        if (controller != null){
                            controller.moveToPosition(fragment.getRecommendTagItemCount());
                        }
                    }

                }
                if (getParentFragment() != null) {
                    getParentFragment().setOnBusy(true);
                }
            }
            requestRecommend();
        }
    }

    /**
     * Sends at most one request until requested is reset; the flag is set right after columnCount
     * switches to loading and notifyInitializeFinish is called. from and activityFrom are filled
     * only when the parent is an EagleInfoDetailParentFragment and stay null otherwise.
     */
    public final void requestRecommend() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (requested) {
            return;
        }
        columnCount = 1;
        notifyInitializeFinish(1);
        requested = true;
        final ParentFragment fragment = getParentFragment();
        String from = null;
        if (fragment != null && fragment instanceof EagleInfoDetailParentFragment) {
            from = ((EagleInfoDetailParentFragment) fragment).getFrom();
        }

        SeeAgainRequest request = new SeeAgainRequest();
        request.pageNum = 1;
        request.setRequestQueue(getRequestQueue2());
        request.setCallBack(this);
        // infoVo must be set before this runs; its id is sent as a string, and its metric,
        // category and extra params are copied as they are.
        request.infoId = infoVo.getInfoId() + "";

        if (getParentFragment() instanceof EagleInfoDetailParentFragment) {
            request.activityFrom = ((EagleInfoDetailParentFragment) getParentFragment()).getActivityFrom();
        }
        request.metric = infoVo.getMetric();
        request.cateId = infoVo.getCateId();
        request.requestMark = requestMark + "";
        request.extraParam = infoVo.getExtraParam();
        request.from = from;
        request.isEagle = true;
        // Posted as a module event with this fragment as callback; the result arrives later in
        // eventCallBackMainThread.
        EventProxy.postModuleEvent(request);
    }

    /**
     * Static entry used by the retry callback and by ParentPageEvent. It does nothing while a
     * request is pending.
     */
    public static void reloadData(EagleRecommendFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 19119, new Class[]{EagleRecommendFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // A request still in flight shows the loading state; otherwise a reload may request again.
        if (fragment.columnCount != 1) {
            fragment.requested = false;
        }
        fragment.requestRecommend();
    }

    public void onEventMainThread(ParentPageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 19114, new Class[]{ParentPageEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Returns early when hasCancelCallback() is true, as the CountVo handler does.
        if (hasCancelCallback()) {
            return;
        }
        if (event.pageId == getParentPageId()) {
            // The reload is posted to a Handler on the current thread's looper instead of being
            // run inline, so it runs after the current event handling returns.
            new Handler().post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19129, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    EagleRecommendFragment.reloadData(EagleRecommendFragment.this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

}
