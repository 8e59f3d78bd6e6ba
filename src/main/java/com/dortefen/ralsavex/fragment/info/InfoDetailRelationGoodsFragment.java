/*
 * Shows related goods inside the goods detail page and loads them page by page. initData registers
 * for events, builds the adapter with its click handling and watches scrolling of the parent
 * RecyclerView. An InfoIdEvent whose id matches detailId starts the first request through
 * requestGoods. Replies arrive in eventCallBackMainThread, pass through convertGoodList and are
 * appended to the adapter. Meanwhile the scroll listener records the farthest item per pageTab and
 * prefetches the next page once about 70% of the current page has been passed. reportExpose, run
 * on resume and on visibility change, sends exposure events from that per-tab record, and
 * requestCount caps every request at maxRequestCount.
 */
package com.dortefen.ralsavex.fragment.info;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailRelationGoodsAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.CommonRecommendVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;

import app.request.goods.SeeAgainRequest;
import info.detail.bottom.InfoDetailBaseFragment2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.util.AppUtil2;
import app.lib.util.export.UtilExport;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InfoDetailRelationGoodsFragment extends InfoDetailBaseFragment2 implements IEventCallBack {
    /**
     * Used by PatchProxy. Each method that calls PatchProxy.proxy returns at once when the result
     * reports the call as supported, so its body runs only when no patch handles it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This shared cap for requestGoods is spent by the first page, each prefetch and each chained
     * request for an empty page alike. With the value 3, at most three requests go out for the
     * fragment's lifetime.
     */
    public int maxRequestCount = 3;
    public int requestCount = 0;
    /**
     * Counts SeeAgainRequest replies. From the third reply on, each one is reported as a caught
     * exception together with infoId.
     */
    public int replyCount = 0;
    /**
     * Holds the last adapter position seen by the scroll listener, -1 before any scroll. Scroll
     * callbacks whose last visible item has not changed are skipped.
     */
    public int lastVisiblePosition = -1;

    public GoodsDetailActivityRestructure activity;//关联页面
    public InfoDetailRelationGoodsAdapter adapter;//适配器
    public RecyclerView recyclerView;

    public long detailId;//商品详情id
    public long requestMark;//页面标识
    public long infoId;//商品信息id

    /**
     * 曝光上报：按 pageTab 记录已上报的最后一项
     */
    public LinkedHashMap<String, CommonRecommendVo> exposedGoods;
    // 按 pageTab 记录已滑到的最远一项
    public LinkedHashMap<String, CommonRecommendVo> lastItemByTab;
    // 已发起请求的模块位置
    public SparseArray<Boolean> requestedPositions;



    /**
     * 返回本模块的子适配器
     */
    @Override
    public ChildAdapter createChildAdapter() {
        // Is null if initData returned early because no activity was found, since the adapter is
        // built only after that check.
        return adapter;
    }

    /**
     * The maps, adapter and scroll listener are all created here. If getGoodsDetailActivity gives
     * null, it returns before any of them exist and before notifyChildInitFinished is called.
     */
    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Paired with unregister2 in cancelRequests.
        EventProxy.register2(this);
        activity = getGoodsDetailActivity();
        if (activity == null){
            return;
        }
        detailId = activity.getmDetailId();
        requestMark = activity.getRequestMark();
        // infoId stays 0 when the activity has no info detail; it is used only as a tracking
        // value.
        if (activity.getInfoDetail() != null) infoId = activity.getInfoDetail().getInfoId();
        exposedGoods = new LinkedHashMap<>();
        lastItemByTab = new LinkedHashMap<>();
        requestedPositions = new SparseArray<>();
        // The parent's RecyclerView is shared with other modules, so the scroll listener below
        // sees positions of the whole page, not just this module.
        recyclerView = parentFragment.getmRecyclerView();
        adapter = new InfoDetailRelationGoodsAdapter(activity);
        adapter.setCallback(new InfoDetailRelationGoodsAdapter.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickGoods(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16866, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // position indexes this adapter's own list, which includes any title and footer
                // rows. When getItem gives null the click is dropped.
                CommonRecommendVo vo = ListUtils.getItem(adapter.getCommonRecommendVoList(), position);
                if (vo == null) return;
                // A non-empty jump URL from the server wins. Otherwise a jump to the goods detail
                // page is built from the item's infoId, metric and ad ticket.
                if (!UtilExport.getStringUtil().isEmpty(vo.getJumpUrl(),true)){
                    RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(InfoDetailRelationGoodsFragment.this.getGoodsDetailActivity());
                }else {
                    RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("infoDetail")
                        .setAction("jump")
                        .putParam("infoId", String.valueOf(vo.getInfoId()))
                        .putParam("FROM", "46")
                        .putParam("metric", vo.getMetric() == null ? "" : vo.getMetric())
                        .putParam("AD_TICKET" , vo.getAdTicket())
                        .navigate(InfoDetailRelationGoodsFragment.this.getGoodsDetailActivity());
                }
                // count is 1-based, so a click on position 0 is sent as 1. When a title row exists
                // it takes position 0, so the first goods item reports 2.
                GoodsDetailHelper.trackFragmentEvent(
                    parentFragment, "pageGoodsDetail", "recommendInfoRelationListClicked",
                    "metric", vo.getMetric() == null ? "" : vo.getMetric() ,
                    "count", String.valueOf(position + 1) ,
                    "pageTab", vo.getPageTab() == null ? "" : vo.getPageTab(),
                    "infoId", String.valueOf(infoId)
                );
            }

            @Override
            public void onClickMore(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16867, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                CommonRecommendVo vo = ListUtils.getItem(adapter.getCommonRecommendVoList(), position);
                // Only footer rows built with a more URL pass this check, and their URL is opened
                // as a web page.
                if (vo == null || TextUtils.isEmpty(vo.getMoreUrl())) {
                    return;
                }
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", vo.getMoreUrl()).navigate(InfoDetailRelationGoodsFragment.this.getGoodsDetailActivity());
            }
        });


        if(recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 16868, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrolled(recyclerView, dx, dy);
                    GridLayoutManager layoutManager = (GridLayoutManager) InfoDetailRelationGoodsFragment.this.recyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition == InfoDetailRelationGoodsFragment.this.lastVisiblePosition) return; // 检测重复数据
                    // Layout-manager positions are global. ParentAdapter maps them to a child
                    // adapter and a local position, and anything outside this module's adapter
                    // returns early.
                    if ((InfoDetailRelationGoodsFragment.this.recyclerView.getAdapter() instanceof ParentAdapter)) {//来源嵌套类型
                        ParentAdapter parentAdapter = (ParentAdapter) InfoDetailRelationGoodsFragment.this.recyclerView.getAdapter();
                        int itemPosition = parentAdapter.toLocalPosition(lastVisiblePosition);//adapter对应的顺序
                        int viewType = parentAdapter.getItemViewType(lastVisiblePosition);
                        int kind = ParentAdapter.ViewTypeCodec.getAdapterIndex(viewType);
                        ChildAdapter subAdapter = parentAdapter.getChildAdapter(kind);

                        if(! (subAdapter instanceof InfoDetailRelationGoodsAdapter)) return; // 非关联商品模块
                        CommonRecommendVo  vo =  ListUtils.getItem(adapter.getCommonRecommendVoList(), itemPosition);
                        if(vo == null) return ;// index 越界

                        // Progress is tracked per pageTab because positionInModule restarts at 0
                        // on each page. An item is stored only if it lies farther than the stored
                        // one, and a tab with nothing stored compares against 0, so a title row at
                        // 0 is never stored.
                        CommonRecommendVo lastItem = lastItemByTab.get(vo.getPageTab());
                        int lastPosition = 0;
                        if ( lastItem != null) lastPosition = lastItem.getPositionInModule();
                        int nowPosiotion = vo.getPositionInModule();
                        boolean scrollToFarther = lastPosition < nowPosiotion; // 是否向更远滑动，保证去重
                        if(scrollToFarther) {
                            lastItemByTab.put(vo.getPageTab(), vo);
                            int modulePosition = vo.getModulePosition();
                            String nextPageTab = vo.getNextPageTab();
                            // convertGoodList sets modulePosition to 0 for every item, so the key
                            // is taken from the next page tab, letting each page prefetch once.
                            int nextModulePosition = TextUtils.isEmpty(nextPageTab) ? modulePosition + 1 : nextPageTab.hashCode(); // 下一个模块

                            // 滑过本页 70% 且下一页未请求过时预加载
                            boolean canRequest = requestedPositions.get(nextModulePosition) == null
                                            && nowPosiotion >= (vo.getModuleItemCount() - 1) * 0.7
                                            && !TextUtils.isEmpty(nextPageTab);
                            // Example: a title, ten goods and a footer give moduleItemCount 12, so
                            // the threshold is (12 - 1) * 0.7 = 7.7 and reaching position 8
                            // prefetches. A page without nextPageTab never prefetches.
                            if (canRequest) {
                                // Marked before requesting, so later scroll events on the same
                                // page do not ask again, even when requestGoods refuses because
                                // the cap is reached.
                                requestedPositions.put(nextModulePosition, true);
                                requestGoods(nextPageTab);
                            }
                        }
                    }
                    // Reached only when no early return fired above, so a position outside this
                    // module is checked again on the next callback.
                    InfoDetailRelationGoodsFragment.this.lastVisiblePosition = lastVisiblePosition;
                }

            });
        }
        // Tells the parent this child finished initialising; this is skipped when activity was
        // null.
        notifyChildInitFinished(1);
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 16856, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callbackEvent instanceof SeeAgainRequest){
            if (++replyCount >= 3) {
                AppUtil2.reportCatchException("InfoDetailRelationGoods", "has request more than 3 times, infoId= " + infoId);
            }
            SeeAgainVo seeAgainVo = ((SeeAgainRequest) callbackEvent).seeAgainVo;
            List<CommonRecommendVo> newGoodsList = convertGoodList(seeAgainVo);
            // A page with no goods but a next page tab is skipped, and that next page is requested
            // instead, still bound by requestCount. Otherwise the converted list, possibly empty,
            // is appended.
            if (seeAgainVo != null && ListUtils.isEmpty(seeAgainVo.getInfos()) && !TextUtils.isEmpty(seeAgainVo.getNextPageTab())) {
                requestGoods(seeAgainVo.getNextPageTab());
            } else {
                adapter.addData(newGoodsList);
            }
        }

    }

    @Override
    public void onReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * Stops the base class requests and unregisters from events, so no later InfoIdEvent starts
     * new requests.
     */
    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16863, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.cancelRequests();
        EventProxy.unregister2(this);
    }

    /**
     * Exposure is sent only here and in onVisibleChanged, from whatever the scroll listener has
     * recorded so far; scrolling alone sends nothing.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExpose();
    }

    /**
     * Carries the id whose related goods should load; onEventMainThread compares it with detailId.
     */
    public static class InfoIdEvent extends CallbackEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
        public long infoId;
    }
    public void onEventMainThread(InfoIdEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16864, new Class[]{InfoIdEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignored after the page is cancelled or when the id belongs to another detail page. A
        // match asks for the first page, which is a null pageTab.
        if (isPageCancelled()) return;
        if (event == null) return;
        if (event.infoId == detailId) {
            requestGoods(null);
        }
    }


    // 请求关联商品，最多请求 maxRequestCount 次
    public final void requestGoods(String pageTag){
        if (PatchProxy.proxy(new Object[]{pageTag}, this, changeQuickRedirect, false, 16857, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Once requestCount reaches the cap, every call is silently ignored. For example, the
        // first page, one prefetch and one empty-page skip use up a budget of three.
        if (requestCount < maxRequestCount) {
            requestCount++;
            doRequest(pageTag);
        }
    }
    private void doRequest(String pageTag){
        if (PatchProxy.proxy(new Object[]{pageTag}, this, changeQuickRedirect, false, 16855, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Request fields are filled from detailVo. The callback is this fragment, and replies are
        // handled in eventCallBackMainThread, which matches on SeeAgainRequest.
        final SeeAgainRequest request = new SeeAgainRequest();
        request.type  = 3;
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        request.infoId = String.valueOf(detailVo.getInfoId());
        // activityFrom is set only when the parent is an InfoDetailFragment.
        if (parentFragment instanceof InfoDetailFragment) {
            request.activityFrom = ((InfoDetailFragment) parentFragment).getActivityFrom();
        }
        request.cateId = detailVo.getCateId();
        request.infoUid = String.valueOf(detailVo.getUid());
        request.pageTab = pageTag;
        request.metric = detailVo.getMetric();
        // requestMark is sent as a string here and again as v2 in exposure tracking.
        request.requestMark = "" + requestMark;
        request.extraParam = detailVo.getExtraParam();
        EventProxy.postModuleEvent(request);
    }

    // 对数据进行二次处理
    public List<CommonRecommendVo> convertGoodList(SeeAgainVo seeAgainVo){
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{seeAgainVo}, this, changeQuickRedirect, false, 16858, new Class[]{SeeAgainVo.class}, List.class);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
            List<CommonRecommendVo> finalList = new ArrayList<>();
            // A null reply or one with no goods gives an empty list, even if a title or more link
            // was sent, so a page never shows only a title or footer.
            if (seeAgainVo == null || ListUtils.isEmpty(seeAgainVo.getInfos())) return finalList;
            int firstPosition = 0;//第一个item的位置 {若有返回标题则第二个位置从1开始}
            // A title row of item type 2 takes position 0 and makes the goods start at 1; without
            // a title the goods start at 0.
            if (!TextUtils.isEmpty(seeAgainVo.getRecTitle())) {
                CommonRecommendVo  title = new CommonRecommendVo();
                title.setItemType("2");
                title.setRecTitle(seeAgainVo.getRecTitle());
                title.setModulePosition(0);
                title.setPositionInModule(firstPosition);
                title.setPageTab(seeAgainVo.getPageTab());
                finalList.add(title);//保存标题
                firstPosition = 1;
            }

            // Each goods item is copied field by field, keeping the server's item type. Fields of
            // SeeAgainItemVo not listed here are not carried over.
            for (int i = 0 ; i < ListUtils.size(seeAgainVo.getInfos()); i++) {
                int indexToPosition = i + firstPosition;
                SeeAgainItemVo itemVo = ListUtils.getItem(seeAgainVo.getInfos(), i);
                CommonRecommendVo vo = new CommonRecommendVo();
                vo.setItemType(itemVo.getItemType());
                vo.setTitle(itemVo.getTitle());
                vo.setArea(itemVo.getArea());
                vo.setCity(itemVo.getCity());
                vo.setDistance(itemVo.getDistance());
                vo.setHotWordInfo(itemVo.getHotWordInfo());
                vo.setInfoId(itemVo.getInfoId());
                vo.setMetric(itemVo.getMetric());
                vo.setLabelPosition(itemVo.getLabelPosition());
                vo.setLabels(itemVo.getLabels());
                vo.setNowPrice(itemVo.getNowPrice());
                vo.setNowPrice_f(itemVo.getNowPrice_f());
                vo.setParaNames(itemVo.getParaNames());
                vo.setPic(itemVo.getPic());
                vo.setTimeTxt(itemVo.getTimeTxt());
                vo.setModulePosition(0);//只有一个模块；
                vo.setPositionInModule(indexToPosition);//一个模块内的位置
                vo.setPageTab(seeAgainVo.getPageTab());
                vo.setAdTicket(itemVo.getAdTicket());
                vo.setJumpUrl(itemVo.getJumpUrl());
                vo.setSpecialUserDesc(itemVo.getSpecialUserDesc());
                vo.setRedPacketDesc(itemVo.getRedPacketDesc());
                finalList.add(vo);
            }
            //最后一项是更多
            int indexToMore = firstPosition + ListUtils.size(seeAgainVo.getInfos());
            // The footer, of item type 3, is added only when both a more URL and its text are
            // present; onClickMore opens that URL.
            if (!TextUtils.isEmpty(seeAgainVo.getMoreUrl()) && !TextUtils.isEmpty(seeAgainVo.getNowMoreTxt())) {
                CommonRecommendVo vo = new  CommonRecommendVo();
                vo.setItemType("3");
                vo.setNowMoreTxt(seeAgainVo.getNowMoreTxt());
                vo.setMoreUrl(seeAgainVo.getMoreUrl());
                vo.setModulePosition(0);
                // The footer sits at indexToMore. Worked example: title plus 5 goods gives
                // indexToMore 6, so the footer gets position 6.
                vo.setPositionInModule(indexToMore);
                vo.setPageTab(seeAgainVo.getPageTab());
                finalList.add(vo);
            }

            // Every row gets the full list size, title and footer included, plus the page's
            // nextPageTab, and the scroll listener uses both for its 70% check. Example: a title,
            // 5 goods and a footer give itemCount 7 on every row.
            int itemCount =  ListUtils.size(finalList);
            String  nextPageTab = seeAgainVo.getNextPageTab();
            for(int i = 0; i < itemCount; i++) {
               CommonRecommendVo item = ListUtils.getItem(finalList, i);
               if(item != null) {
                   item.setModuleItemCount(itemCount);
                   item.setNextPageTab(nextPageTab);
               }
            }
           return finalList;
    }

    @Override
    public void onVisibleChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExpose();
    }

    // 根据每一个标签的最后一个对象
    public void reportExpose(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (lastItemByTab == null) return;
        for (Map.Entry<String, CommonRecommendVo> item : lastItemByTab.entrySet()) {
            String tag = item.getKey();//标签
            CommonRecommendVo vo = item.getValue();//最后一个对象
            int lastPosition = 0;//最后一个对象的下标
            // count is the page's last index, moduleItemCount - 1, not the position actually
            // reached.
            if (vo != null) lastPosition = vo.getModuleItemCount() - 1;
            if (lastPosition <= 0) continue; // 为空或不足两项

            String metric = vo.getMetric();
            int index = vo.getPositionInModule();//位置
            CommonRecommendVo compareVo = exposedGoods.get(vo.getPageTab());//同标签的vo
            String exposedMetric = null;
            if (compareVo != null ) exposedMetric = compareVo.getMetric();

            // incrementIndex is how many positions were newly passed since the last report. A
            // stored position of 3 and a current one of 8 give 5, and with no earlier report the
            // start is 0.
            int startIndex = 0;
            if (compareVo != null) startIndex = compareVo.getPositionInModule();
            int incrementIndex = index - startIndex;

            // An item without a metric is never reported. An item whose metric equals the one
            // already reported for its tab is skipped, so the same exposure is not sent twice.
            if (TextUtils.isEmpty(metric) || TextSpanUtils.equalsText(metric, exposedMetric)) continue;
                // Stored before tracking, so this item becomes the start point of the next report
                // for its tab.
                exposedGoods.put(vo.getPageTab(), vo);
                GoodsDetailHelper.trackFragmentEvent(
                        parentFragment, "pageGoodsDetail", "recommendInfoRelationListExpose",
                        "metric", metric,
                        "count", String.valueOf(lastPosition),
                        "incrementIndex", "" + incrementIndex,
                        "startGoodsPage", compareVo==null?"":compareVo.getGoodsPage(),
                        "startGoodsIndex",compareVo==null?"":compareVo.getGoodsIndex(),
                        "endGoodsPage", vo.getGoodsPage(),
                        "endGoodsIndex", vo.getGoodsIndex(),
                        "v2", requestMark + "",
                        "pageTab" , tag,
                        "infoId", String.valueOf(infoId)
                );

        }
    }
}
