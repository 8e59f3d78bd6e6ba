/*
 * Shows the detail page's recommended-goods list as a child section inside the parent fragment's
 * RecyclerView and reports its exposures and clicks. onCreateView installs a goods adapter with an
 * exposure tracer, an ad-impression scroll helper and click callbacks. A ParentPageEvent for the
 * parent page posts a SeeAgainRequest, and its reply in eventCallBackMainThread fills the adapter
 * and turns the section on. The tracer's pre-track callback keeps the adapter's furthest exposed
 * position and ExposureInfo up to date; reportExposure, run from onReady and onPause, reads them
 * to send a metric event, skipping a metric equal to the last one sent. requestMark is shared by
 * the tracer, the request and every reported event.
 */
package app.eagle.detail.top;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleSeeAgainVo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.abtest.MetricAb;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.explosuregoods.ExplosureGoods;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import app.eagle.comment.ExposureTracerFactory;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.exposure.ExposureInfo;
import info.deer.detail.DetailChildFragment;
import app.log.ZLog;
import app.request.goods.SeeAgainRequest;
import app.router.RouteHelper;
import app.ui.text.StatusBarHelper;
import app.util.AdTraceUtils;
import app.util.AppUtil2;
import app.util.GoodsDetailHelper;
import app.util.IntegerListMax;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.Map;

/**
 * 详情页推荐商品列表及其曝光埋点
 */
public class RecGoodsExposeFragment extends DetailChildFragment implements IEventCallBack {

    /**
     * Robust patch hook read by every PatchProxy.proxy call in this class; when a patch reports
     * isSupported, the method returns at once (or returns the patch's result) without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Borrowed from the parent fragment in onCreateView; the section has no list of its own and
     * renders inside the parent's RecyclerView.
     */
    public RecyclerView recyclerView;
    /**
     * Stays null when onCreateView returns early, which makes reportExposure and onDestroy skip
     * all adapter work.
     */
    public EagleInfoDetailRecGoodsAdapter goodsAdapter;
    /**
     * Latest reply from SeeAgainRequest; item clicks, the more button and the exposure count all
     * read from it, so before the first reply they do nothing or report a count of 0.
     */
    public EagleSeeAgainVo seeAgainVo;
    /**
     * 记录最后一次上报的metric，避免连续重复内容的上报
     */
    public String lastMetric;

    /**
     * 列表请求及曝光上报使用的请求标识
     */
    public long requestMark;

    /**
     * The mark set here names this child section to the parent framework.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 18834, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        setMark("childrenChoiceInfos");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18835, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onCreateView();
        // Registration must come before the request is posted so the reply can reach
        // eventCallBackMainThread; onDestroy undoes it.
        EventProxy.register2(this);

        // The activity's request mark is preferred so this list's exposures share an identifier
        // with the rest of the detail page.
        if (getActivity() instanceof EagleGoodsDetailActivityRestructure) {
            requestMark = ((EagleGoodsDetailActivityRestructure) getActivity()).getRequestMark();
        }

        // A missing or non-positive mark falls back to the exposure manager's current time, so
        // requestMark is always set before the tracer and request use it.
        if (requestMark <= 0) {
            requestMark = ZPMManager.INSTANCE.getExplosureGoods().getCurrentTime();
        }

        this.recyclerView = getParentFragment().getRecyclerView();
        // Without a RecyclerView or a ParentAdapter the method stops here, leaving goodsAdapter
        // null and no tracer, helper or callbacks bound.
        if (recyclerView == null) {
            return;
        }

        ParentAdapter parentAdapter = (ParentAdapter) recyclerView.getAdapter();
        if (parentAdapter == null) {
            return;
        }

        // Tracer "131" watches the shared RecyclerView under requestMark; only onPreTrackExposure
        // carries logic, and it only runs when the detail metric experiment is on.
        ExposureTracer exposureTracer = ExposureTracerFactory.createExposureTracer("131", this.recyclerView, requestMark, new ExplosureGoods.OnTrackExposureListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemExposure(@NonNull View view, @Nullable Object data, @NonNull ExposureInfo exposureInfo) {
            }

            @Override
            public void onPreTrackExposure(@NonNull List<Integer> groupPositions, @NonNull List<ExposureInfo> exposureInfos, @NonNull Map<String, String> reportParams) {
                if (PatchProxy.proxy(new Object[]{groupPositions, exposureInfos, reportParams}, this, changeQuickRedirect, false, 18848, new Class[]{List.class, List.class, Map.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (!MetricAb.isDetailEnabled()) {
                    return;
                }

                if (goodsAdapter != null) {
                    // Group positions are positions in the parent list, so the largest one is
                    // shifted by this section's outer offset to become an index inside the goods
                    // list.
                    Integer maxExp = IntegerListMax.findMax(groupPositions);
                    ExposureInfo exposureInfo = getMaxExposureInfo(RecGoodsExposeFragment.this, exposureInfos);
                    if (exposureInfo != null) {
                        final int parentOuterIndex = parentAdapter.getOuterPosition(getFragmentId(), 1);
                        // 转换为推荐列表内的位置
                        final int innerIndex = maxExp - parentOuterIndex;
                        // Both fields below only ever grow, so scrolling back up never lowers the
                        // furthest exposed position or replaces mMax with an earlier item.
                        if (innerIndex > goodsAdapter.mExposedGoodsPosNew) {
                            goodsAdapter.mExposedGoodsPosNew = innerIndex;
                        }
                        if (goodsAdapter.mMax == null || exposureInfo.position > goodsAdapter.mMax.position) {
                            goodsAdapter.mMax = exposureInfo;
                        }
                    }
                }
            }
        });
        // The corrector lets the tracer map parent-list positions back to this section through
        // parentAdapter.
        exposureTracer.setPositionCorrector(new CommentPositionCorrector(this, parentAdapter));

        // Assigning childAdapter is what makes the parent render this adapter for the section.
        goodsAdapter = new EagleInfoDetailRecGoodsAdapter(2, exposureTracer);
        childAdapter = goodsAdapter;
        goodsAdapter.setPageId(getParentPageId());

        ExposeReportHelper helper = new ExposeReportHelper();
        float displayHeight;
        // With a translucent status bar the content can extend under it, so its height is added to
        // the visible height.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight() + StatusBarHelper.getStatusBarHeight();
        } else {
            displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();
        }
        // The dimension is subtracted and the float result is truncated; for example 2000 + 60 −
        // 150.5 = 1909.5 becomes 1909.
        helper.displayHeight = (int)(displayHeight - UtilRegistry.getAppUtil().getDimension(R.dimen.a1x));

        // This helper drives ad impression traces for the visible range of the parent list,
        // separately from the metric tracer.
        helper.bind(this.recyclerView, new ExposeReportHelper.OnExposeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onExpose(int startExpose, int endExpose) {
                if (PatchProxy.proxy(new Object[]{startExpose, endExpose}, this, changeQuickRedirect, false, 18849, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // The parent list may have swapped its adapter since binding, so the callback
                    // re-checks before mapping positions.
                    if (!(recyclerView.getAdapter() instanceof ParentAdapter)) {
                        return;
                    }
                    // Positions whose child adapter is not goodsAdapter are skipped; scanning ends
                    // at the first missing item, and later positions in that range are not traced.
                    for (int i = startExpose; i <= endExpose; i++) {
                        ZLog.traceFormat("@@@Expose choice ->> startExpose =%s endExpose =%s",startExpose,endExpose);
                        // Each parent position is decoded to its inner position and owning child
                        // adapter, so only rows belonging to goodsAdapter are traced.
                        int innerPosition = parentAdapter.getInnerPosition(i);
                        int viewType = ParentAdapter.ViewTypeDecoder.decode(parentAdapter.getItemViewType(i));
                        ChildAdapter childAdapter = parentAdapter.getChildAdapter(viewType);
                        if (childAdapter != goodsAdapter) {
                            continue;
                        }
                        SearchResultVo searchResultVo = goodsAdapter.getDataInPosition(innerPosition);
                        ZLog.traceFormat("@@@Expose choice ->> innerPosition =%s DataSize =%s",innerPosition,goodsAdapter.getItemCount());
                        if (searchResultVo == null) {
                            return;
                        }
                        // Item type 0 reports an ad show with its ad ticket; type 14 reports a
                        // game ad show only when its MiAd padding is present, and other types are
                        // not traced.
                        if (searchResultVo.getItemType()==0){
                            ZLog.traceFormat("@@@Expose choice ->> startExpose =%s endExpose =%s",startExpose,endExpose);
                            AdTraceUtils.traceAdShow(searchResultVo, searchResultVo.getAdTicket());
                        }else if (14 == searchResultVo.getItemType() && null != searchResultVo.getMiAd() && null != searchResultVo.getMiAd().getMiAdPadding()){
                            LegoUtils2.sendTraceWithParam("pageGoodsDetail","gameAdShow","postId",searchResultVo.getMiAd().getMiAdPadding().getPostId());
                        }
                    }
                } catch (Throwable t) {
                    // Any failure while tracing is reported with its message and swallowed, so
                    // scrolling continues.
                    AppUtil2.reportCatchException("ExposeException", t.getMessage());
                }
            }
        });

        goodsAdapter.setCallback(new EagleInfoDetailRecGoodsAdapter.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClickGoods(int pos) {
                if (PatchProxy.proxy(new Object[]{pos}, this, changeQuickRedirect, false, 18850, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The click position indexes seeAgainVo's infos; a null reply or an out-of-range
                // position is expected to yield null and end the click.
                SearchResultVo searchResultVo = UtilRegistry.getCollectionUtil().getItem(seeAgainVo == null ? null : seeAgainVo.getInfos(), pos);
                if (searchResultVo == null) {
                    return;
                }
                // A non-empty jump URL wins; otherwise the route to the info detail page is built
                // from the item's id, metric (empty when null) and ad ticket with FROM "46".
                if (!UtilRegistry.getStringUtil().isEmpty(searchResultVo.getJumpUrl(), true)) {
                    RouteHelper.parseRouteBusFromString(searchResultVo.getJumpUrl()).navigate(getActivity());
                } else {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                            .putString("infoId", String.valueOf(searchResultVo.getInfoId()))
                            .putString("FROM", "46")
                            .putString("metric", searchResultVo.getMetric() == null ? "" : searchResultVo.getMetric())
                            .putString("AD_TICKET", searchResultVo.getAdTicket())
                            .navigate(getActivity());
                }

                // The click event reports a one-based count, so pos 0 is sent as "1".
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "choiceGoodsClick",
                        "choiceGoodsMetric", searchResultVo.getMetric() == null ? "" : searchResultVo.getMetric(),
                        "count", String.valueOf(pos + 1));
            }

            @Override
            public void onClickMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18851, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // The "more" click is tracked even when there is no more URL; navigation to the
                // web page happens only when one is present.
                GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "moreChoiceClick");
                if (seeAgainVo != null && !TextUtils.isEmpty(seeAgainVo.getMoreUrl())) {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                            .putString("url", seeAgainVo.getMoreUrl())
                            .navigate(getActivity());
                }
            }
        });

        // The section starts hidden and is shown only once a reply with items arrives in
        // eventCallBackMainThread.
        setUseMainAdapter(false);
    }

    /**
     * Static bridge to findMax that the tracer callback uses, with its own patch id.
     */
    private static ExposureInfo getMaxExposureInfo(RecGoodsExposeFragment fragment, List<ExposureInfo> exposureInfos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment, exposureInfos}, null, changeQuickRedirect, true, 18846, new Class[]{RecGoodsExposeFragment.class, List.class}, ExposureInfo.class);
        if (result.isSupported) {
            return (ExposureInfo) result.result;
        }

        return fragment.findMax(exposureInfos);
    }

    /**
     * 取位置最大的曝光信息
     */
    private ExposureInfo findMax(List<ExposureInfo> exposureInfos) {
        // Scans for the entry with the largest position, skipping null entries; ties keep the
        // first one found, and a null or empty list gives null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{exposureInfos}, this, changeQuickRedirect, false, 18836, new Class[]{List.class}, ExposureInfo.class);
        if (result.isSupported) {
            return (ExposureInfo) result.result;
        }

        ExposureInfo max = null;
        if (exposureInfos != null && !exposureInfos.isEmpty()) {
            for (ExposureInfo info : exposureInfos) {
                if (info != null && (max == null || info.position > max.position)) {
                    max = info;
                }
            }
        }
        return max;
    }

    /**
     * Reports exposure as soon as the section is ready, and again on every pause.
     */
    @Override
    public void onReady() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18840, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        reportExposure();
    }

    /**
     * Returning false tells the parent the page does not depend on this section.
     */
    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18839, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onPause();
        reportExposure();
    }

    /**
     * First flushes the new tracer, then sends one "choiceGoodsExpose" metric event. Under the
     * experiment the metric comes from mMax; otherwise it comes from the adapter's exposed item.
     * In both branches nothing is sent when the reply has no items, the metric is empty, or it
     * equals lastMetric.
     */
    public void reportExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18841, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (goodsAdapter == null) {
            return;
        }

        // 上报新的tracer
        goodsAdapter.trackExposure();
        // 上报老的metric
        final int count = seeAgainVo == null || seeAgainVo.getInfos() == null ? 0 : seeAgainVo.getInfos().size();
        // count is the number of goods in the reply and is reported as is, not the number exposed.
        if (count > 0) {
            if (MetricAb.isDetailEnabled()) {
                String startGoodsPage = "0";
                String startGoodsIndex = "0";
                String endGoodsPage = "0";
                String endGoodsIndex = "0";
                // 以曝光到的最大位置作为一次metric上报
                EagleInfoDetailRecGoodsAdapter choiceAdapter = goodsAdapter;
                // mMax is filled by the tracer's pre-track callback, so this branch sends nothing
                // until the tracer has seen at least one exposure.
                ExposureInfo max = choiceAdapter.mMax;
                if (max != null) {
                    String choiceMetric = max.metric;

                    // 本次流程曝光的是哪一个位置
                    SearchResultVo exposingVo = choiceAdapter.getExposedItemVo();
                    SearchResultVo startSearchVo = choiceAdapter.getLastExposedItemVo();
                    // Exposed positions 0 and 1, or no earlier exposed item, mean the range starts
                    // at page "0", index "0"; otherwise it starts at the last exposed item's page
                    // and index.
                    if (choiceAdapter.mExposedGoodsPos == 0 || choiceAdapter.mExposedGoodsPos == 1 || startSearchVo == null) {
                        startGoodsPage = "0";
                        startGoodsIndex = "0";
                    } else {
                        startGoodsPage = startSearchVo.goodsPage;
                        startGoodsIndex = startSearchVo.goodsIndex;
                    }
                    // Without an exposed item the end of the range stays at page "0", index "0".
                    if (exposingVo != null) {
                        endGoodsPage = exposingVo.goodsPage;
                        endGoodsIndex = exposingVo.goodsIndex;
                    }

                    // Empty metrics and a repeat of the last metric are dropped, so pausing twice
                    // without new exposure sends one event.
                    if (TextEmptyChecker.isNullOrEmptyString(choiceMetric) || TextEmptyChecker.equalsText(choiceMetric, lastMetric)) {
                        return;
                    }
                    // lastMetric is shared by both branches, so switching branches does not resend
                    // the same metric.
                    lastMetric = choiceMetric;
                    // v2 carries requestMark, tying this event to the SeeAgainRequest and the
                    // tracer that used the same mark.
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "choiceGoodsExpose",
                            "choiceGoodsMetric", choiceMetric, "count", String.valueOf(count),
                            "incrementIndex", "" + choiceAdapter.getDiffPosition(),
                            "startGoodsPage", startGoodsPage,
                            "startGoodsIndex", startGoodsIndex,
                            "endGoodsPage", endGoodsPage,
                            "endGoodsIndex", endGoodsIndex,
                            "v2", String.valueOf(requestMark));
                    // The same metric is also sent as a METRIC trace with key "metric".
                    LegoUtils2.sendTraceWithParam("METRIC", "O1046", "metric", choiceMetric);
                }
            } else {
                // 老的规则
                SearchResultVo exposingVo = goodsAdapter.getExposedItemVo();
                // In this branch the metric and the end of the range both come from the exposed
                // item, so no exposed item means no event.
                if (exposingVo != null) {
                    String choiceMetric = exposingVo.getMetric();

                    // 本次流程曝光的是哪一个位置
                    SearchResultVo startSearchVo = goodsAdapter.getLastExposedItemVo();
                    String startGoodsPage = "0";
                    String startGoodsIndex = "0";
                    if (goodsAdapter.mExposedGoodsPos == 0 || goodsAdapter.mExposedGoodsPos == 1 || startSearchVo == null) {
                        startGoodsPage = "0";
                        startGoodsIndex = "0";
                    } else {
                        startGoodsPage = startSearchVo.goodsPage;
                        startGoodsIndex = startSearchVo.goodsIndex;
                    }

                    // Same dedupe rule as the experiment branch, checked against the same
                    // lastMetric.
                    if (TextEmptyChecker.isNullOrEmptyString(choiceMetric) || TextEmptyChecker.equalsText(choiceMetric, lastMetric)) {
                        return;
                    }
                    lastMetric = choiceMetric;
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "choiceGoodsExpose",
                            "choiceGoodsMetric", choiceMetric, "count", String.valueOf(count),
                            "incrementIndex", "" + goodsAdapter.getDiffPosition(),
                            "startGoodsPage", startGoodsPage,
                            "startGoodsIndex", startGoodsIndex,
                            "endGoodsPage", exposingVo.goodsPage,
                            "endGoodsIndex", exposingVo.goodsIndex,
                            "v2", String.valueOf(requestMark));
                    LegoUtils2.sendTraceWithParam("METRIC", "O1046", "metric", choiceMetric);
                }
            }
        }
    }

    /**
     * Stopping adds no reporting; exposure is flushed in onPause, which runs before onStop.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18842, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onStop();
    }

    /**
     * Releases the adapter and unregisters from EventProxy, the counterpart of onCreateView's
     * registration.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18843, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        if (goodsAdapter != null) {
            goodsAdapter.onDestory();
        }
        EventProxy.unregister2(this);
    }

    /**
     * Handles the reply to the request posted by startRequestTask, which set this fragment as its
     * callback.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 18838, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (obj instanceof SeeAgainRequest) {
            SeeAgainRequest request = (SeeAgainRequest) obj;
            // The reply's data is stored even if goodsAdapter is null, so clicks and counts read
            // the newest reply.
            seeAgainVo = request.eagleSeeAgainVo;
            if (goodsAdapter != null) {
                // Loading state is cleared and marked loaded before the data is set.
                goodsAdapter.setIsLoading(false);
                goodsAdapter.setIsLoaded(true);
                goodsAdapter.setData(seeAgainVo);
            }
            // The section is shown only for a reply whose infos list is non-empty; a null reply or
            // empty list hides it.
            setUseMainAdapter(!(seeAgainVo == null || UtilRegistry.getCollectionUtil().isEmpty(seeAgainVo.getInfos())));
        }
    }

    /**
     * Off-main-thread callbacks are ignored; all reply handling happens on the main thread.
     */
    @Override
    public void eventCallBack(CallbackEvent obj) {
    }

    /**
     * Triggers the goods request when the parent page announces itself.
     */
    public void onEventMainThread(ParentPageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18844, new Class[]{ParentPageEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // A cancelled callback state stops the request from being sent.
        if (hasCancelCallback()) {
            return;
        }
        // Only an event whose pageId matches this fragment's parent page posts the request, on the
        // next turn of the current thread's message queue.
        if (event.pageId == getParentPageId()) {
            // post到主线程消息队列后再请求
            new Handler().post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18852, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The NBS pre and post calls wrap the request so the runnable is measured.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    requestDataAgain(RecGoodsExposeFragment.this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
               }
            });
        }
    }

    /**
     * Static bridge used by the posted runnable, with its own patch id.
     */
    private static void requestDataAgain(RecGoodsExposeFragment startFragment) {
        if (PatchProxy.proxy(new Object[]{startFragment}, null, changeQuickRedirect, true, 18847, new Class[]{RecGoodsExposeFragment.class}, Void.TYPE).isSupported) {
            return;
        }

        startFragment.startRequestTask();
    }

    /**
     * Builds a type 2 SeeAgainRequest for the current info and posts it through EventProxy; the
     * reply returns to eventCallBackMainThread.
     */
    private void startRequestTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18837, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ParentFragment parentFragment = getParentFragment();
        String activityFrom = null;
        // from is read from the parent's getFrom(), while activityFrom below comes from
        // getActivityFrom(); they are separate values.
        if (parentFragment != null && parentFragment instanceof EagleInfoDetailParentFragment) {
            activityFrom = ((EagleInfoDetailParentFragment) parentFragment).getFrom();
        }

        SeeAgainRequest request = new SeeAgainRequest();
        request.type = 2;
        request.setRequestQueue(getRequestQueue2());
        request.setCallBack(this);
        // infoVo is inherited and must be set before this runs, since its id, metric and extra
        // parameters are read without a null check.
        request.infoId = String.valueOf(infoVo.getInfoId());
        if (getParentFragment() instanceof EagleInfoDetailParentFragment) {
            request.activityFrom = ((EagleInfoDetailParentFragment) getParentFragment()).getActivityFrom();
        }
        request.metric = infoVo.getMetric();
        // The same requestMark goes into the request and into the v2 field of exposure events.
        request.requestMark = String.valueOf(requestMark);
        request.extraParam = infoVo.getExtraParam();
        request.from = activityFrom;
        request.isEagle = true;
        EventProxy.postModuleEvent(request);
    }

    /**
     * Event that the parent page posts; pageId selects which child fragments respond.
     */
    public static class ParentPageEvent extends CallbackEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Compared with getParentPageId() in onEventMainThread; any other value is ignored.
         */
        public long pageId;
    }

}
