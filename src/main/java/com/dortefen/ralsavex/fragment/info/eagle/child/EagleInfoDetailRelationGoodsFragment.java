/*
 * Shows a recommended-goods list as one child section inside the parent fragment's shared
 * RecyclerView, loads more pages of recommendations, and reports clicks and exposure for tracking.
 * initChild must run first: it reads keys from the host activity, creates the tracking maps,
 * attaches an exposure helper and a scroll listener to the parent's RecyclerView, and installs the
 * adapter callbacks. A RelationEvent starts the first request while nothing has loaded yet. Later
 * pages are requested from the scroll listener once the deepest row seen passes 70% of a page, or
 * right away when a page comes back with no goods but with a next tab. Each SeeAgainEvent result
 * goes through convert into rows appended to the adapter, and reportExpose turns the deepest
 * scrolled row of each page tab into an exposure trace on pause and on stop.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRelationGoodsAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.CommonRecommendVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.zpm.ZPMManager;

import shared.app.base.debug.log.print.DebugLog;
import shared.app.base.fragment.info.child.BaseChildFragment;
import shared.app.base.framework.event.BaseEvent;
import shared.app.base.framework.event.EventProxy;
import shared.app.base.module.detail.SeeAgainEvent;
import shared.app.base.util.LogUtil;
import shared.app.base.util.PangleAdTracker;
import shared.app.base.util.StringUtil;
import shared.app.base.util.TraceUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import shared.lib.ui.screen.ScreenUtil;
import shared.lib.util.api.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works as the parent's child section: childAdapter is set to relationAdapter, and the section
 * reports one child through setChildCount.
 */
@Deprecated
public class EagleInfoDetailRelationGoodsFragment extends BaseChildFragment implements IEventCallBack {

    /**
     * Static hook checked by every PatchProxy call in this class; when a patch reports the call as
     * supported, the patched body runs and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The background-thread callback does nothing, because results are handled only in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    /**
     * Marker event with no fields; receiving one through onEventMainThread starts the first page
     * request.
     */
    public static class RelationEvent extends BaseEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Created in initChild; its recommendList is the single store of rows that the click, exposure
     * and scroll handlers read by inner position.
     */
    public EagleInfoDetailRelationGoodsAdapter relationAdapter;

    /**
     * Not owned here: it is the parent fragment's RecyclerView, so positions in it are parent
     * positions and must be mapped to inner positions.
     */
    public RecyclerView recyclerView;

    /**
     * Keyed by module index; a non-null entry means the next-page request for that module has
     * already been sent, so scrolling never repeats it.
     */
    public SparseArray<Boolean> requestedModules;

    /**
     * Both are copied from the host activity in initChild and stay 0 if the activity is of another
     * type or has no goods info.
     */
    public long v2Key;
    public long infoId;

    /**
     * 埋点统计 exposedByTab 每个pageTab已上报的位置 scrolledByTab 每个pageTab已滑到的最远位置
     */
    public LinkedHashMap<String, CommonRecommendVo> exposedByTab;
    public LinkedHashMap<String, CommonRecommendVo> scrolledByTab;
    /**
     * requestPage sends at most this many requests; requestCount is never reset here, so the cap
     * covers the whole life of the fragment.
     */
    public int maxRequestCount = 3;
    public int requestCount = 0;
    /**
     * Counts results received; it only drives a log line once it reaches 3.
     */
    public int callbackCount = 0;
    /**
     * Last-visible position of the first span at the previous scroll event; -1 lets the first
     * event through.
     */
    public int lastVisiblePosition=-1;

    @Override
    public void onCreateChild(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12515, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tag under which the parent fragment identifies this child section.
        this.childTag = "childrenRelationInfos";
    }

    @Override
    public void initChild() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12516, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Registration here is paired with unregister in onDestroyChild; it is what delivers
        // RelationEvent to onEventMainThread.
        EventProxy.register(this);

        // If the host isn't this activity type, v2Key and infoId keep their default 0 and are
        // traced as "0".
        if (getActivity() instanceof EagleGoodsDetailActivityRestructure) {
            this.v2Key = ((EagleGoodsDetailActivityRestructure) this.getActivity()).v2Key;
            if (((EagleGoodsDetailActivityRestructure) this.getActivity()).goodsInfo != null) {
                this.infoId = ((EagleGoodsDetailActivityRestructure) this.getActivity()).goodsInfo.getInfoId();
            }
        }

        // Both maps start empty on each init, so exposure deltas restart from zero after
        // re-initialisation.
        exposedByTab = new LinkedHashMap<>();
        scrolledByTab = new LinkedHashMap<>();

        requestedModules = new SparseArray<>();

        ExposeReportHelper helper = new ExposeReportHelper();
        // The helper and the scroll listener are bound to the parent's RecyclerView, so they see
        // every section's rows, not just this one.
        recyclerView = this.parentFragment.recyclerView;

        // Display height plus any extra screen height, less the offset dimension, gives the lowest
        // pixel row that still counts as exposed.
        float height = AppUtils.display().getDisplayHeight();
        if (ScreenUtil.hasExtraHeight()) {
            height += ScreenUtil.getExtraHeight();
        }

        // 曝光区域的底部边界
        helper.visibleBottom = (int) (height -
                AppUtils.resources().getDimension(R.dimen.expose_bottom_offset));
        // Called with a range of parent positions; only rows that belong to relationAdapter and
        // have item type "0" are sent to PangleAdTracker.
        helper.attach(recyclerView, new ExposeReportHelper.OnExposeCallback() {
            @Override
            public void onExpose(int startExpose, int endExpose) {
                if (PatchProxy.proxy(new Object[]{new Integer(startExpose), new Integer(endExpose)}, this, changeQuickRedirect, false, 12528, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    if (recyclerView.getAdapter() instanceof ParentAdapter) {
                        for (int i = startExpose; i <= endExpose; ++i) {
                            DebugLog.print("@@@Expose ->> startExpose =%s endExpose =%s", startExpose, endExpose);
                            ParentAdapter parentAdapter = (ParentAdapter) recyclerView.getAdapter();
                            // Maps the parent position to a position inside the child adapter that
                            // owns the row.
                            int childPosition = parentAdapter.getInnerPosition(i);
                            // The owning adapter is found from the view type's adapter key; rows
                            // from other sections are skipped.
                            if (parentAdapter.getChildAdapter(ParentAdapter.ViewTypeHelper.getAdapterKey(parentAdapter.getItemViewType(i))) != relationAdapter) {
                                continue;
                            }
                            DebugLog.print("@@@Expose relation->> innerPosition =%s DataSize =%s", childPosition, relationAdapter.getItemCount());
                            CommonRecommendVo vo = ListUtils.getItem(relationAdapter.recommendList, childPosition);
                            if (vo == null) {
                                // A null row ends the whole callback, so later positions in the
                                // same range aren't checked.
                                return;
                            }
                            String itemType = vo.getItemType();
                            // Item type "0" marks goods rows from the server; convert builds title
                            // rows as "2" and "more" rows as "3", so those never reach the
                            // tracker.
                            if ("0".equals(itemType)) {
                                DebugLog.print("@@@Expose relation->> startExpose =%s endExpose =%s", startExpose, endExpose);
                                PangleAdTracker.trackExpose(vo, vo.getAdTicket());
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure during exposure handling is logged and swallowed, so scrolling
                    // continues.
                    LogUtil.log("ExposeException", e.getMessage());
                }
            }
        });

        relationAdapter = new EagleInfoDetailRelationGoodsAdapter();
        childAdapter = relationAdapter;

        // Both callbacks receive a position inside relationAdapter, not a parent position.
        relationAdapter.callback = new EagleInfoDetailRelationGoodsAdapter.Callback() {
            @Override
            public void onClickGoods(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12529, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                CommonRecommendVo vo = ListUtils.getItem(relationAdapter.recommendList, position);
                if (vo == null) {
                    return;
                }
                // A non-blank jump URL is routed as is; otherwise the detail page is opened from
                // the row's infoId, metric and ad ticket, with FROM set to 46.
                if (!AppUtils.text().isEmpty(vo.getJumpUrl(),true)) {
                    RouterBuilder.parse(vo.getJumpUrl()).navigate(getActivity());
                } else {
                    RouterBuilder.create()
                            .setTradeLine("core")
                            .setPageType("infoDetail")
                            .setAction("jump")
                            .putParam("infoId", String.valueOf(vo.getInfoId()))
                            .putParam("FROM", "46")
                            .putParam("metric", vo.getMetric() != null ? vo.getMetric() : "")
                            .putParam("AD_TICKET", vo.getAdTicket())
                            .navigate(getActivity());
                }
                // count is 1-based: a click on position 0 is traced as "1".
                TraceUtil.trace(parentFragment,
                        "pageGoodsDetail",
                        "recommendInfoRelationListClicked",
                        "metric", vo.getMetric() != null ? vo.getMetric() : "",
                        "count", String.valueOf(position + 1),
                        "pageTab", vo.getPageTab() != null ? vo.getPageTab() : "",
                        "infoId", String.valueOf(infoId));
            }

            @Override
            public void onClickMore(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12530, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                CommonRecommendVo vo = ListUtils.getItem(relationAdapter.recommendList, position);
                if (vo == null) {
                    return;
                }
                // Rows without a more URL do nothing when "more" is tapped.
                if (!TextUtils.isEmpty(vo.getMoreUrl())) {
                    RouterBuilder.create()
                            .setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .putParam("url", vo.getMoreUrl())
                            .navigate(getActivity());
                }
            }
        };

        // Drives paging and records the deepest position reached per page tab for reportExpose.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 12531, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrolled(recyclerView, dx, dy);
                    // The cast requires the parent list to use a StaggeredGridLayoutManager; any
                    // other manager type throws here.
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) EagleInfoDetailRelationGoodsFragment.this.recyclerView.getLayoutManager();

                    if (layoutManager == null) {
                        return;
                    }

                    // Passing null makes the layout manager allocate the array; only the first
                    // span's entry is used below.
                    int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                    // Skips scroll events that didn't change the last visible position, so each
                    // new row is handled once.
                    if (lastPositions[0]==lastVisiblePosition){
                        return;
                    }
                    if (EagleInfoDetailRelationGoodsFragment.this.recyclerView.getAdapter() instanceof ParentAdapter) {
                        ParentAdapter parentAdapter = (ParentAdapter) EagleInfoDetailRelationGoodsFragment.this.recyclerView.getAdapter();
                        int childPosition = parentAdapter.getInnerPosition(lastPositions[0]);
                        // Continues only when the row's child adapter is a
                        // DeerInfoDetailRelationGoodsAdapter; the row is then looked up in
                        // relationAdapter's list by its inner position.
                        if (!(parentAdapter.getChildAdapter(ParentAdapter.ViewTypeHelper.getAdapterKey(parentAdapter.getItemViewType(lastPositions[0]))) instanceof DeerInfoDetailRelationGoodsAdapter)) {
                            return;
                        }
                        CommonRecommendVo vo = ListUtils.getItem(relationAdapter.recommendList, childPosition);
                        if (vo == null) {
                            return;
                        }
                        // A tab with nothing recorded yet counts as position 0, so a row at
                        // position 0 never replaces it and only deeper rows are stored.
                        CommonRecommendVo scVo = scrolledByTab.get(vo.getPageTab());
                        int sc = scVo != null ? scVo.getPositionInModule() : 0;
                        int cc = vo.getPositionInModule();
                        // Records only forward progress: scrolling back up never lowers the stored
                        // position for the tab.
                        if (sc < cc) {
                            scrolledByTab.put(vo.getPageTab(), vo);

                            // 是否已经滚动了总数7成以上
                            int moduleIndex = vo.getModulePosition();
                            String nextPageTab = vo.getNextPageTab();
                            // Example: with a module of 8 rows the threshold is (8 - 1) * 0.7 =
                            // 4.9, so position 5 or later triggers the request. Rows built by
                            // convert all carry module position 0, so the marker checked here is
                            // key 1.
                            if (requestedModules.get(moduleIndex + 1) == null &&
                                    cc >= (vo.getModuleItemCount() - 1) * 0.7 &&
                                    !TextUtils.isEmpty(nextPageTab)) {
                                // Marked before the request, so a later scroll can't send the same
                                // request again even if this one is dropped by the cap in
                                // requestPage.
                                requestedModules.put(moduleIndex + 1, true);
                                requestPage(nextPageTab);
                            }
                        }
                    }
                    // Updated on every path that reaches here, including rows from other sections.
                    lastVisiblePosition = lastPositions[0];
                }
            });
        }

        this.setChildCount(1);
    }

    /**
     * Always false, so reload decisions leave this section alone.
     */
    @Override
    public boolean needReload() {
        return false;
    }

    @Override
    public void onChildResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onDestroyChild() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Matches the register in initChild; without it events would keep reaching a destroyed
        // fragment.
        EventProxy.unregister(this);
    }

    @Override
    public void onChildPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reported on both pause and stop; the metric check in reportExpose stops the second call
        // from repeating the same trace.
        reportExpose();
    }

    @Override
    public void onChildStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12522, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExpose();
    }

    /**
     * Walks every page tab in scroll order and traces one exposure per tab whose deepest row has a
     * new metric, then remembers that row as exposed.
     */
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (scrolledByTab != null) {
            Iterator<Map.Entry<String, CommonRecommendVo>> iterator = scrolledByTab.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, CommonRecommendVo> entry = iterator.next();
                String pageTab = entry.getKey();
                CommonRecommendVo vo = entry.getValue();
                // moduleItemCount - 1 is the last position in the module; a tab whose row is null
                // or whose module has one row or fewer is skipped.
                int count = vo == null ? 0 : vo.getModuleItemCount() - 1;
                if (count <= 0) {
                    continue;
                }
                String metric = vo.getMetric();
                int currentCount = vo.getPositionInModule();

                // The previously exposed row for the tab gives the start of this report; with
                // none, the start fields are empty and the delta counts from 0.
                CommonRecommendVo evo = exposedByTab.get(vo.getPageTab());
                String prevMetric = evo == null ? null : evo.getMetric();
                int prevCount = evo == null ? 0 : evo.getPositionInModule();
                // Example: previous exposed position 3 and current deepest position 7 give
                // incrementIndex 4.
                int incrementIndex = currentCount - prevCount;
                // An empty metric, or one equal to the last reported metric, means nothing new to
                // report for this tab.
                if (TextUtils.isEmpty(metric) || StringUtil.isEqual(metric, prevMetric)) {
                    continue;
                }
                // Stored before tracing, so the next report measures from this row.
                exposedByTab.put(vo.getPageTab(), vo);

                TraceUtil.trace(parentFragment, "pageGoodsDetail",
                        "recommendInfoRelationListExpose",
                        "metric", metric,
                        "count", String.valueOf(count),
                        "incrementIndex", incrementIndex + "",
                        "startGoodsPage", evo == null ? "" : evo.getGoodsPage(),
                        "startGoodsIndex", evo == null ? "" : evo.getGoodsIndex(),
                        "endGoodsPage", vo.getGoodsPage(),
                        "endGoodsIndex", vo.getGoodsIndex(),
                        "v2", this.v2Key + "",
                        "pageTab", pageTab,
                        "infoId", String.valueOf(infoId));
            }
        }
    }

    /**
     * Starts loading only while the inherited loadTime is 0 and the fragment is still valid; later
     * pages come from scrolling and empty results.
     */
    public void onEventMainThread(RelationEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12526, new Class[]{RelationEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isInvalid()) {
            return;
        }
        if (event != null && 0 == this.loadTime) {
            this.requestPage(null);
        }
    }

    /**
     * Every request goes through here so the maxRequestCount cap applies; requests past the cap
     * are dropped without notice.
     */
    public final void requestPage(String pageTab) {
        if (PatchProxy.proxy(new Object[]{pageTab}, this, changeQuickRedirect, false, 12519, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (requestCount < maxRequestCount) {
            ++requestCount;
            requestRelation(pageTab);
        }
    }

    /**
     * Builds a type 3 SeeAgainEvent from the parent's infoDetail and posts it; the result comes
     * back to eventCallBackMainThread through setCallBack(this).
     */
    private void requestRelation(String pageTab) {
        if (PatchProxy.proxy(new Object[]{pageTab}, this, changeQuickRedirect, false, 12517, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String from = null;
        // from stays null unless the parent is an EagleInfoDetailParentFragment; pageParam below
        // is likewise set only for that parent type.
        if (parentFragment != null && parentFragment instanceof EagleInfoDetailParentFragment) {
            from = ((EagleInfoDetailParentFragment) parentFragment).getFrom();
        }
        SeeAgainEvent request = new SeeAgainEvent();
        request.type = 3;
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        // infoDetail must already be set by the parent; this method reads it without a null check.
        request.infoId = String.valueOf(infoDetail.getInfoId());
        if (parentFragment instanceof EagleInfoDetailParentFragment) {
            request.pageParam = ((EagleInfoDetailParentFragment) parentFragment).getPageParam();
        }
        request.cateId = infoDetail.getCateId();
        request.uid = String.valueOf(infoDetail.getUid());
        // A null pageTab asks for the first page; later calls pass the next tab taken from a
        // result.
        request.pageTab = pageTab;
        request.metric = infoDetail.getMetric();
        request.v2 = "" + v2Key;
        request.extraParam = infoDetail.getExtraParam();
        request.zpmInfo = ZPMManager.instance.getZpmInfo(getActivity());
        request.from = from;
        EventProxy.post(request);
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12518, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof SeeAgainEvent) {
            // Logs once the count reaches 3 and on every result after that.
            ++callbackCount;
            if (callbackCount >= 3) {
                LogUtil.log("InfoDetailRelationGoods", "has request more than 3 times, infoId= " + infoId);
            }
            SeeAgainVo vo = ((SeeAgainEvent) event).result;
            List<CommonRecommendVo> recommendVos = convert(vo);

            // A page with no goods but a next tab is skipped by requesting the next one, within
            // the request cap. Otherwise, unless the adapter-side patch hook reports support, the
            // converted rows are appended and the whole list is redrawn.
            if (vo != null && ListUtils.isEmpty(vo.getInfos()) &&
                    !TextUtils.isEmpty(vo.getNextPageTab())) {
                requestPage(vo.getNextPageTab());
            } else if (!PatchProxy.proxy(new Object[]{recommendVos}, relationAdapter,
                    EagleInfoDetailRelationGoodsAdapter.changeQuickRedirect, false, 12494,
                    new Class[]{List.class}, Void.TYPE).isSupported && recommendVos != null) {
                relationAdapter.recommendList.addAll(recommendVos);
                relationAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 将推荐数据转换为列表项：标题、商品、查看更多
     */
    private List<CommonRecommendVo> convert(SeeAgainVo vo) {
        // A supporting patch supplies the list, and the body below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 12520, new Class[]{SeeAgainVo.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<CommonRecommendVo>) proxyResult.result;
        }
        int index = 0;
        List<CommonRecommendVo> list = new ArrayList<>();
        // Returns an empty, mutable list for a null result or one without goods, so callers can
        // append it safely.
        if (vo == null || ListUtils.isEmpty(vo.getInfos())) {
            return list;
        }
        // A title row takes position 0 and moves every goods row down by one.
        if (!TextUtils.isEmpty(vo.getRecTitle())) {
            CommonRecommendVo rvo = new CommonRecommendVo();
            rvo.setItemType("2");
            rvo.setRecTitle(vo.getRecTitle());
            rvo.setModulePosition(0);
            rvo.setPositionInModule(0);
            rvo.setPageTab(vo.getPageTab());
            list.add(rvo);
            index = 1;
        }
        // Each goods row copies the display, price, tracking and routing fields of its item and
        // gets position i + index, counting from 0 without a title and from 1 with one.
        for (int i = 0; i < ListUtils.getSize(vo.getInfos()); ++i) {
            int tag = i + index;
            SeeAgainItemVo sa = ListUtils.getItem(vo.getInfos(), i);
            CommonRecommendVo rvo = new CommonRecommendVo();
            rvo.setItemType(sa.getItemType());
            rvo.setTitle(sa.getTitle());
            rvo.setArea(sa.getArea());
            rvo.setCity(sa.getCity());
            rvo.setDistance(sa.getDistance());
            rvo.setHotWordInfo(sa.getHotWordInfo());
            rvo.setInfoId(sa.getInfoId());
            rvo.setMetric(sa.getMetric());
            rvo.setLabelPosition(sa.getLabelPosition());
            rvo.setLabels(sa.getLabels());
            rvo.setNowPrice(sa.getNowPrice());
            rvo.setNowPrice_f(sa.getNowPrice_f());
            rvo.setParaNames(sa.getParaNames());
            rvo.setPic(sa.getPic());
            rvo.setTimeTxt(sa.getTimeTxt());

            // All rows get module position 0, so each converted page counts as module 0 for
            // paging.
            rvo.setModulePosition(0);
            rvo.setPositionInModule(tag);
            rvo.setPageTab(vo.getPageTab());

            rvo.setAdTicket(sa.getAdTicket());
            rvo.setJumpUrl(sa.getJumpUrl());

            rvo.setSpecialUserDesc(sa.getSpecialUserDesc());
            rvo.setRedPacketDesc(sa.getRedPacketDesc());
            list.add(rvo);
        }
        index += ListUtils.getSize(vo.getInfos());
        // The "more" row is added only when both the URL and its text are present.
        if (!TextUtils.isEmpty(vo.getMoreUrl())
                && !TextUtils.isEmpty(vo.getNowMoreTxt())) {
            CommonRecommendVo rvo = new CommonRecommendVo();
            rvo.setItemType("3");
            rvo.setNowMoreTxt(vo.getNowMoreTxt());
            rvo.setMoreUrl(vo.getMoreUrl());
            rvo.setModulePosition(0);
            // The "more" item takes index, its own slot. With a title and 5 goods, index is 6,
            // the goods sit at 1 to 5, and "more" gets 6.
            rvo.setPositionInModule(index);
            rvo.setPageTab(vo.getPageTab());
            list.add(rvo);
        }

        // Every row, including the title and "more" rows, carries the total row count and next
        // tab; the scroll listener uses them for the 70% check and reportExpose for its count.
        int count = ListUtils.getSize(list);
        String nextTab = vo.getNextPageTab();
        for (int i = 0; i < count; ++i) {
            CommonRecommendVo item = ListUtils.getItem(list, i);
            if (item != null) {
                item.setModuleItemCount(count);
                item.setNextPageTab(nextTab);
            }
        }
        return list;

    }
}
