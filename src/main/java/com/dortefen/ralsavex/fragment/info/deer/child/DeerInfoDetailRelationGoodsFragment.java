/*
 * Shows related goods below an item detail page as one child section of a parent fragment's
 * RecyclerView, and reports which of those goods the user has seen. A ParentPageEvent with a
 * matching page id starts the first request. sendRelatedGoodsRequest posts a SeeAgainRequest. Its
 * reply comes back through eventCallBackMainThread, which turns it into rows for goodsAdapter, or
 * asks for the next tab when a page is empty. While the user scrolls, lastItemByTab keeps the
 * furthest row reached in each tab, and the next tab is requested once 70% of the section is
 * passed. reportExposedItems runs from onReady and onPause and reports the range between
 * firstItemByTab and lastItemByTab. onCreateView creates the maps, the adapter and the listeners,
 * so it must run before scrolling or reporting.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.CommonRecommendVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;

import app.util.text.StringUtils2;
import app.request.goods.SeeAgainRequest;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.TextSpanUtils;
import app.util.AdTraceUtils;
import app.util.GoodsDetailHelper;
import app.util.AppUtil2;
import app.ui.text.StatusBarHelper;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import info.deer.detail.DetailChildFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeerInfoDetailRelationGoodsFragment extends DetailChildFragment implements IEventCallBack {

    /**
     * Static redirect read by PatchProxy.proxy at the top of most methods. When PatchProxy reports
     * the call as supported, the method returns at once, or returns the proxied result, and its
     * own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Taken from the parent fragment in onCreateView. Its adapter is expected to be a
     * ParentAdapter that holds goodsAdapter among its child adapters, and both scrolling and
     * exposure code look up rows through it.
     */
    public RecyclerView recyclerView;

    public DeerInfoDetailRelationGoodsAdapter goodsAdapter;

    /**
     * Limit on requests sent through requestRelatedGoods over the fragment's life. It covers the
     * first page and every next-tab request, so with 3 a fourth call is dropped without notice.
     */
    public int maxRequestCount = 3;

    /**
     * Raised only when a request is actually sent, and never reset.
     */
    public int requestCount = 0;

    /**
     * Counts SeeAgainRequest replies; it is never reset.
     */
    public int callbackCount = 0;

    /**
     * 埋点id-
     */
    public long requestMark;

    /**
     * 宝贝id
     */
    public long infoId = 0;

    /**
     * 记录每个tab在列表中停留的最后一个位置
     */
    public LinkedHashMap<String, CommonRecommendVo> lastItemByTab;

    /**
     * 记录每个tab上次上报曝光时的位置
     */
    public LinkedHashMap<String, CommonRecommendVo> firstItemByTab;

    /**
     * Last adapter position seen by onScrolled. It starts at -1, meaning none seen yet, and an
     * unchanged position makes onScrolled return early.
     */
    public int lastVisiblePosition = -1;

    /**
     * Keys are a row's module position plus one, and any stored value means that module was
     * already requested. Every row built in transGoodsRelatedVoToCommonRecommendVo has module
     * position 0, so the key is always 1 and scrolling triggers at most one next-tab request.
     */
    public SparseArray<Boolean> requestedModules;

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onReady() {
        // Reports exposure as soon as the parent says it is ready. Before onCreateView,
        // lastItemByTab is null, and before any scroll it is empty, so nothing is sent in those
        // cases.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExposedItems();
    }

    /**
     * tabName is null for the first page, from onEventMainThread, and is a next-tab value for
     * later pages.
     */
    public final void requestRelatedGoods(String tabName) {
        if (PatchProxy.proxy(new Object[]{tabName}, this, changeQuickRedirect, false, 17812, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (requestCount < maxRequestCount) {
            // The counter goes up before sending, so a request whose reply never arrives still
            // uses up one of the allowed requests.
            requestCount++;
            sendRelatedGoodsRequest(tabName);
        }
    }

    /**
     * Builds the request from the inherited infoVo, which must already be set, and posts it
     * through EventProxy. setCallBack(this) routes the reply to eventCallBackMainThread.
     */
    private void sendRelatedGoodsRequest(String tabName) {
        if (PatchProxy.proxy(new Object[]{tabName}, this, changeQuickRedirect, false, 17810, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String from = null;
        ParentFragment parentFragment = getParentFragment();
        // from and activityFrom are copied only when the parent is a DeerInfoDetailParentFragment.
        // Otherwise from is sent as null and activityFrom keeps the request's default.
        if (parentFragment != null && parentFragment instanceof DeerInfoDetailParentFragment) {
            from = ((DeerInfoDetailParentFragment) parentFragment).from;
        }
        SeeAgainRequest request = new SeeAgainRequest();
        request.type = 3;
        request.setRequestQueue(getRequestQueue2());
        request.setCallBack(this);
        request.infoId = String.valueOf(infoVo.getInfoId());
        if (getParentFragment() instanceof DeerInfoDetailParentFragment) {
            request.activityFrom = ((DeerInfoDetailParentFragment) getParentFragment()).activityFrom;
        }
        request.cateId = infoVo.getCateId();
        request.infoUid = String.valueOf(infoVo.getUid());
        request.pageTab = tabName;
        request.metric = infoVo.getMetric();
        // Turns the long requestMark into its decimal text, for example 123 becomes "123".
        request.requestMark = StringUtils2.newBuilderWithString("").append(requestMark).toString();
        request.extraParam = infoVo.getExtraParam();
        request.from = from;
        EventProxy.postModuleEvent(request);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17811, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only SeeAgainRequest replies are handled; any other event is ignored.
        if (event instanceof SeeAgainRequest) {

            // Because of the pre-increment, an exception report with infoId is filed on the third
            // reply and on every later one.
            if (++callbackCount >= 3) {
                AppUtil2.reportCatchException("InfoDetailRelationGoods", StringUtils2.newBuilderWithString("has request more than 3 times, infoId= ").append(infoId).toString());
            }

            SeeAgainVo seeAgainVo = ((SeeAgainRequest) event).seeAgainVo;
            // The conversion runs before the branch, so its result is thrown away when an empty
            // page chains to the next tab.
            List<CommonRecommendVo> list = transGoodsRelatedVoToCommonRecommendVo(seeAgainVo);
            // An empty page that names a next tab asks for that tab, and this still counts toward
            // maxRequestCount. Every other case appends to the adapter, including a null reply,
            // which gives an empty list.
            if (seeAgainVo != null && ListUtils.isEmpty(seeAgainVo.getInfos()) && !TextUtils.isEmpty(seeAgainVo.getNextPageTab())) {
                //相关列表为空, 继续请求下一页
                requestRelatedGoods(seeAgainVo.getNextPageTab());
            } else {
                goodsAdapter.addData(list);
            }
        }

    }

    /**
     * Flattens one reply into rows: an optional title row of type "2", one row per goods and an
     * optional more row of type "3". All rows share module position 0 and have positions counting
     * up from 0. For example, a title, 4 goods and a more row give positions 0 to 5, and each row
     * gets a module item count of 6.
     */
    private List<CommonRecommendVo> transGoodsRelatedVoToCommonRecommendVo(SeeAgainVo vo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 17813, new Class[]{SeeAgainVo.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<CommonRecommendVo>) proxyResult.result;
        }

        List<CommonRecommendVo> result = new ArrayList<>();

        // With no goods, no title or more row is made either, even if their texts are set.
        if (vo == null || ListUtils.isEmpty(vo.getInfos())) {
            return result;
        }

        // The offset is 1 when a title row exists, so the goods then start at position 1 instead
        // of 0.
        int offset = 0;   //首条偏移量
        if (!TextUtils.isEmpty(vo.getRecTitle())) {
            //商品推荐title
            CommonRecommendVo titleVo = new CommonRecommendVo();
            titleVo.setItemType("2");
            titleVo.setRecTitle(vo.getRecTitle());
            titleVo.setModulePosition(0);
            titleVo.setPositionInModule(0);
            titleVo.setPageTab(vo.getPageTab());
            result.add(titleVo);
            offset++;
        }

        for (int i = 0; i < ListUtils.size(vo.getInfos()); i++) {
            int position = offset + i;
            SeeAgainItemVo goodsInfo = ListUtils.getItem(vo.getInfos(), i);
            CommonRecommendVo commonVo = new CommonRecommendVo();
            commonVo.setItemType(goodsInfo.getItemType());
            commonVo.setTitle(goodsInfo.getTitle());
            commonVo.setArea(goodsInfo.getArea());
            commonVo.setCity(goodsInfo.getCity());
            commonVo.setDistance(goodsInfo.getDistance());
            commonVo.setHotWordInfo(goodsInfo.getHotWordInfo());
            commonVo.setInfoId(goodsInfo.getInfoId());
            commonVo.setMetric(goodsInfo.getMetric());
            commonVo.setLabelPosition(goodsInfo.getLabelPosition());
            commonVo.setLabels(goodsInfo.getLabels());
            commonVo.setNowPrice(goodsInfo.getNowPrice());
            commonVo.setNowPrice_f(goodsInfo.getNowPrice_f());
            commonVo.setParaNames(goodsInfo.getParaNames());
            commonVo.setPic(goodsInfo.getPic());
            commonVo.setTimeTxt(goodsInfo.getTimeTxt());
            commonVo.setModulePosition(0);
            commonVo.setPositionInModule(position);
            commonVo.setPageTab(vo.getPageTab());
            commonVo.setAdTicket(goodsInfo.getAdTicket());
            commonVo.setJumpUrl(goodsInfo.getJumpUrl());
            commonVo.setSpecialUserDesc(goodsInfo.getSpecialUserDesc());
            commonVo.setRedPacketDesc(goodsInfo.getRedPacketDesc());
            result.add(commonVo);
        }

        int positionMore = offset + ListUtils.size(vo.getInfos());
        // The more row needs both a URL and a text; if either is empty, the section ends with the
        // last goods row.
        if (!TextUtils.isEmpty(vo.getMoreUrl()) && !TextUtils.isEmpty(vo.getNowMoreTxt())) {
            CommonRecommendVo moreVo = new CommonRecommendVo();
            moreVo.setItemType("3");
            moreVo.setNowMoreTxt(vo.getNowMoreTxt());
            moreVo.setMoreUrl(vo.getMoreUrl());
            moreVo.setModulePosition(0);
            // The more row sits at positionMore. Example: title plus 4 goods gives
            // positionMore = 5, and the more row gets 5.
            moreVo.setPositionInModule(positionMore);
            moreVo.setPageTab(vo.getPageTab());
            result.add(moreVo);
        }

        //最后附上模块的item总数
        int moduleItemCount = ListUtils.size(result);
        String nextPageTab = vo.getNextPageTab();
        for (int i = 0; i < moduleItemCount; i++) {
            CommonRecommendVo item = ListUtils.getItem(result, i);
            if (item != null) {
                item.setModuleItemCount(moduleItemCount);
                item.setNextPageTab(nextPageTab);
            }
        }

        return result;
    }

    /**
     * 上报曝光item
     */
    public void reportExposedItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (lastItemByTab == null) {
            return;
        }
        for (Map.Entry<String, CommonRecommendVo> entry : lastItemByTab.entrySet()) {
            String tab = entry.getKey();
            CommonRecommendVo lastRelatedVo = entry.getValue();

            int count = 0; //曝光的item个数
            if (lastRelatedVo != null) {
                // count is the section's total rows minus one, not the number of rows seen: 6 rows
                // give 5. A tab with a null entry or a one-row section is skipped.
                count = lastRelatedVo.getModuleItemCount() - 1;
            }
            if (count <= 0) {
                continue;
            }

            CommonRecommendVo endRelatedVo = lastRelatedVo;   //结束位置
            String endMetric = endRelatedVo.getMetric();
            int endPosition = endRelatedVo.getPositionInModule();

            CommonRecommendVo startRelatedVo = firstItemByTab.get(endRelatedVo.getPageTab());   //开始位置
            String startMetric = startRelatedVo == null ? null : startRelatedVo.getMetric();
            // When nothing was reported yet for the tab, the start position is 0 and the start
            // page and index fields are sent empty.
            int startPosition = startRelatedVo == null ? 0 : startRelatedVo.getPositionInModule();

            // Rows gained since the last report. For example, end 4 and start 0 give 4, and a
            // later report with end 5 and start 4 gives 1.
            int incrementIndex = endPosition - startPosition;

            // The check compares metrics, not positions. So an end row without a metric, or one
            // with the same metric as the stored start, sends nothing and leaves the start as it
            // is.
            if (TextUtils.isEmpty(endMetric) || TextSpanUtils.equalsText(endMetric, startMetric)) {
                //可以不用再单独上报
                continue;
            }

            // The start is moved to the end row before the event is sent.
            firstItemByTab.put(endRelatedVo.getPageTab(), endRelatedVo);

            GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "recommendInfoRelationListExpose", "metric", endMetric,
                    "count", String.valueOf(count), "incrementIndex", StringUtils2.concatStringInt("", incrementIndex),
                    "startGoodsPage", startRelatedVo == null ? "" : startRelatedVo.getGoodsPage(), "startGoodsIndex", startRelatedVo == null ? "" : startRelatedVo.getGoodsIndex(),
                    "endGoodsPage", endRelatedVo.getGoodsPage(), "endGoodsIndex", endRelatedVo.getGoodsIndex(),
                    "v2", StringUtils2.appendLongAndString(new StringBuilder(), requestMark, ""), "pageTab", tab, "infoId", String.valueOf(infoId));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17808, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenRelationInfos");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Paired with unregister2 in onDestroy.
        EventProxy.register2(this);

        if (getActivity() instanceof GoodsDetailActivityRestructure) {
            requestMark = ((GoodsDetailActivityRestructure) getActivity()).getRequestMark();
            if (((GoodsDetailActivityRestructure) getActivity()).getInfoDetail() != null) {
                infoId = ((GoodsDetailActivityRestructure) getActivity()).getInfoDetail().getInfoId();
            }
        }

        //初始化埋点数据
        firstItemByTab = new LinkedHashMap<>();
        lastItemByTab = new LinkedHashMap<>();
        requestedModules = new SparseArray<>();

        ExposeReportHelper exposeReportHelper = new ExposeReportHelper();
        recyclerView = getParentFragment().getRecyclerView();
        float displayHeight;
        // Visible height for exposure checks is the display height, plus the status bar height
        // when a translucent status bar is supported, minus a dimension resource, cut to an int.
        // For example, 1920 + 60 - 150 gives 1830.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            displayHeight = StatusBarHelper.getStatusBarHeight() + UtilRegistry.getDeviceUtil().getDisplayHeight();
        } else {
            displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();
        }
        exposeReportHelper.displayHeight = (int) (displayHeight - UtilRegistry.getAppUtil().getDimension(R.dimen.a1x));
        // Receives a range of adapter positions that became visible. Errors inside it are reported
        // with their message and not thrown again.
        exposeReportHelper.bind(recyclerView, new ExposeReportHelper.OnExposeCallback() {
            @Override
            public void onExpose(int startExpose, int endExpose) {
                if (PatchProxy.proxy(new Object[]{new Integer(startExpose), new Integer(endExpose)}, this, changeQuickRedirect, false, 17821, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    if (recyclerView.getAdapter() instanceof ParentAdapter) {
                        // Skips positions that are not in this module; stops the whole range at the
                        // first one with no item. Later positions in the range are not checked.
                        for (int j = startExpose; j <= endExpose; j++) {
                            ZLog.traceFormat("@@@Expose ->> startExpose =%s endExpose =%s", startExpose, endExpose);
                            ParentAdapter adapter = (ParentAdapter) recyclerView.getAdapter();
                            int child = adapter.getInnerPosition(j);
                            // Rows are matched to this section by comparing the child adapter with
                            // goodsAdapter as the same object.
                            if (adapter.getChildAdapter(ParentAdapter.ViewTypeCodec.getIndex(adapter.getItemViewType(j))) == goodsAdapter) {
                                ZLog.traceFormat("@@@Expose relation->> innerPosition =%s DataSize =%s", child, goodsAdapter.getItemCount());
                                CommonRecommendVo vo = ListUtils.getItem(goodsAdapter.getCommonRecommendVoList(), child);
                                if (vo == null) {
                                    return;
                                }
                                // Only rows of type "0" send an ad-show trace with their ad
                                // ticket. Title and more rows never do.
                                if ("0".equals(vo.getItemType())) {
                                    ZLog.traceFormat("@@@Expose relation->> startExpose =%s endExpose =%s", startExpose, endExpose);
                                    AdTraceUtils.traceAdShow(vo, vo.getAdTicket());
                                }
                            } else continue;
                        }
                    }
                } catch (Throwable throwable) {
                    AppUtil2.reportCatchException("ExposeException", throwable.getMessage());
                }
            }
        });
        goodsAdapter = new DeerInfoDetailRelationGoodsAdapter();
        childAdapter = goodsAdapter;
        goodsAdapter.setCallback(new DeerInfoDetailRelationGoodsAdapter.Callback() {
            @Override
            public void onClickGoods(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17822, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                List<CommonRecommendVo> list = goodsAdapter.getCommonRecommendVoList();
                CommonRecommendVo vo = ListUtils.getItem(list, position);
                if (vo != null) {
                    if (!UtilRegistry.getStringUtil().isEmpty(vo.getJumpUrl(), true)) {//跳转链接不为空 使用跳转链接
                        RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(getActivity());
                    } else {
                        RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("infoDetail")
                                .setAction("jump")
                                .putParam("infoId", String.valueOf(vo.getInfoId()))
                                .putParam("FROM", "46")
                                .putParam("metric", vo.getMetric() != null ? vo.getMetric() : "")
                                .putParam("AD_TICKET", vo.getAdTicket())
                                .navigate(getActivity());
                    }
                    // count is position + 1. The title row takes index 0 when present, so the
                    // first goods after a title reports "2".
                    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "recommendInfoRelationListClicked", "metric", vo.getMetric() != null ? vo.getMetric() : "",
                            "count", String.valueOf(position + 1), "pageTab", vo.getPageTab() != null ? vo.getPageTab() : "",
                            "infoId", String.valueOf(infoId));
                }
            }

            @Override
            public void onClickMore(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17823, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                CommonRecommendVo vo = ListUtils.getItem(goodsAdapter.getCommonRecommendVoList(), position);
                if (vo != null && !TextUtils.isEmpty(vo.getMoreUrl())) {
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .putParam("url", vo.getMoreUrl())
                            .navigate(getActivity());
                }
            }
        });

        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 17824, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrolled(recyclerView, dx, dy);
                    // Works on the fragment's recyclerView field, not on the callback's parameter.
                    GridLayoutManager layoutManager = (GridLayoutManager) DeerInfoDetailRelationGoodsFragment.this.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int currentLastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        // lastVisiblePosition is updated only after the full check below. So an
                        // early return for a row outside this section, or for a missing row, lets
                        // the same position be checked again on the next scroll.
                        if (currentLastVisiblePosition == lastVisiblePosition) {
                            return;
                        } else {
                            if (DeerInfoDetailRelationGoodsFragment.this.recyclerView.getAdapter() instanceof ParentAdapter) {//即将显示的父容器
                                ParentAdapter adapter = (ParentAdapter) DeerInfoDetailRelationGoodsFragment.this.recyclerView.getAdapter();
                                int child = adapter.getInnerPosition(currentLastVisiblePosition);
                                // Uses an instanceof test on the child adapter, unlike onExpose,
                                // which compares with goodsAdapter itself.
                                if (!(adapter.getChildAdapter(ParentAdapter.ViewTypeCodec.getIndex(adapter.getItemViewType(currentLastVisiblePosition))) instanceof DeerInfoDetailRelationGoodsAdapter)) {
                                    return;
                                }
                                List<CommonRecommendVo> list = goodsAdapter.getCommonRecommendVoList();
                                CommonRecommendVo vo = ListUtils.getItem(list, child);
                                if (vo == null) {
                                    return;
                                }
                                CommonRecommendVo lastRelatedVo = lastItemByTab.get(vo.getPageTab());   //已记录的最后一个位置
                                // A tab with no entry yet counts as position 0. A row at position
                                // 0 is therefore never stored, and storing starts at position 1.
                                int lastPosition = lastRelatedVo != null ? lastRelatedVo.getPositionInModule() : 0;
                                int curPosition = vo.getPositionInModule();
                                // The stored row only moves forward; scrolling back up leaves the
                                // furthest row in place.
                                if (lastPosition < curPosition) {//增量
                                    lastItemByTab.put(vo.getPageTab(), vo);

                                    int position = vo.getModulePosition();
                                    String nextPageTab = vo.getNextPageTab();
                                    //如果移动到模块的后30%，并且尚未对下一模块发起过请求，就请求下一个模块的内容
                                    if (requestedModules.get(position + 1) == null &&
                                            curPosition >= (vo.getModuleItemCount() - 1) * 0.7 && !TextUtils.isEmpty(nextPageTab)) {
                                        // The module is marked before the request, so later
                                        // scrolls do not ask again, and the request is still
                                        // subject to maxRequestCount. Example: with 6 rows, the
                                        // threshold is (6 - 1) * 0.7 = 3.5, so reaching position 4
                                        // triggers it when a next tab is set.
                                        requestedModules.put(position + 1, true);
                                        requestRelatedGoods(nextPageTab);
                                    }
                                }
                            }
                            lastVisiblePosition = currentLastVisiblePosition;
                        }
                    }
                }
            });
        }
        // Called last, after the adapter, its callbacks and the scroll listener exist.
        notifyInitializeFinish(1);

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Event posted for a parent page. Its pageId is compared with this fragment's parent page id.
     */
    public static class ParentPageEvent extends CallbackEvent {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 父容器的id
         */
        public long pageId;
    }

    /**
     * 父容器请求相关宝贝推荐数据
     */
    public void onEventMainThread(ParentPageEvent event) {
        // Ignored when hasCancelCallback() is true or the event is null. Only an event whose
        // pageId matches the parent starts the first-page request, with a null tab.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17819, new Class[]{ParentPageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }

        if (event != null && event.pageId == getParentPageId()) {//是父容器
            requestRelatedGoods(null);
        }

    }

    @Override
    public void onPause() {
        // Reports exposure when the page pauses, so progress made since onReady or the last pause
        // is sent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        reportExposedItems();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }
}
