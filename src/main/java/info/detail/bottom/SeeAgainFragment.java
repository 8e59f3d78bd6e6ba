/*
 * Drives the recommended-goods list on the goods detail page. initData registers for events, reads
 * the detail id and request mark from the host activity, and builds the adapter with click
 * handlers. A DetailIdEvent carrying this section's detail id posts a SeeAgainRequest. The reply
 * arrives in eventCallBackMainThread, which stores it in seeAgainVo and hands it to the adapter.
 * Exposure tracking runs on resume and on visibility change, and reports only when the latest
 * exposed metric differs from the last one reported.
 */
package info.detail.bottom;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailRecGoodsAdapter;
import com.dortefen.ralsavex.fragment.info.InfoDetailFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.SeeAgainRequest;
import app.router.RouteHelper;
import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;

/**
 * “再看看” recyclerview.
 */
public class SeeAgainFragment extends InfoDetailBaseFragment2 implements IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;
    public InfoDetailRecGoodsAdapter adapter;
    /**
     * Event carrying a detail id; only events whose id equals this section's detailId trigger a
     * request.
     */
    public static class DetailIdEvent extends CallbackEvent{
        public static ChangeQuickRedirect changeQuickRedirect;

        public long detailId;

    }

    public GoodsDetailActivityRestructure activity;
    /**
     * Copied from the host activity, then sent with the request and reported as "v2" in exposure
     * tracking.
     */
    public long requestMark;
    public SeeAgainVo seeAgainVo;
    public long detailId;
    /**
     * Metric of the last reported exposure, used to skip reporting the same exposure again.
     */
    public String lastMetric;

    private void requestCall() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16681, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        SeeAgainRequest seeAgainRequest = new SeeAgainRequest();
        seeAgainRequest.type = 2;
        seeAgainRequest.setRequestQueue(getRequestQueue());
        // The request is its own reply event: eventCallBackMainThread receives it and reads
        // seeAgainVo from it.
        seeAgainRequest.setCallBack(this);
        seeAgainRequest.infoId = String.valueOf(detailVo.getInfoId());
        // activityFrom is filled only when the parent is an InfoDetailFragment; otherwise it keeps
        // its default.
        if (parentFragment instanceof InfoDetailFragment) {
            seeAgainRequest.activityFrom = ((InfoDetailFragment) parentFragment).getActivityFrom();
        }
        seeAgainRequest.metric = detailVo.getMetric();
        seeAgainRequest.requestMark = requestMark + "";
        seeAgainRequest.extraParam = detailVo.getExtraParam();
        EventProxy.postModuleEvent(seeAgainRequest);
    }

    @Override
    public ChildAdapter createChildAdapter() {
        // Returns null until initData has built the adapter.
        return adapter;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16680, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registration happens before the activity check, so events arrive even when no adapter
        // gets built; cancelRequests is where it unregisters.
        EventProxy.register2(this);
        activity = getGoodsDetailActivity();
        // Without a goods-detail host, no adapter is built and notifyChildInitFinished is not
        // called.
        if (activity==null){
            return;
        }
        detailId = activity.getmDetailId();
        requestMark = activity.getRequestMark();

        adapter = new InfoDetailRecGoodsAdapter(activity, 2);
        adapter.setPageId(detailId);
        adapter.setCallback(new InfoDetailRecGoodsAdapter.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickGoods(int realPositionInList) {
                if (PatchProxy.proxy(new Object[]{new Integer(realPositionInList)}, this, changeQuickRedirect, false, 16689, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                SeeAgainItemVo vo = UtilRegistry.getCollectionUtil().getItem(seeAgainVo == null ? null : seeAgainVo.getInfos(), realPositionInList);
                // With no item at that position, there is no navigation and no tracking.
                if (vo == null) {    return;    }
                // A non-blank jump URL takes priority; otherwise a route to the item's info detail
                // page is built from its id, metric and ad ticket.
                if (!UtilRegistry.getStringUtil().isEmpty(vo.getJumpUrl(), true)) {
                    RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(getGoodsDetailActivity());
                } else {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                            .putParam("infoId", String.valueOf(vo.getInfoId())).putParam("FROM", "46")
                            .putParam("metric", vo.getMetric() != null ? vo.getMetric() : "")
                            .putParam("AD_TICKET", vo.getAdTicket())
                            .navigate(getGoodsDetailActivity());
                }

                // The count is 1-based: a click at list position 0 is reported as "1".
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "choiceGoodsClick",
                        "choiceGoodsMetric", vo.getMetric() != null ? vo.getMetric()
                        : "", "count", String.valueOf(realPositionInList + 1));
            }

            @Override
            public void onClickMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16690, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "moreChoiceClick");
                // The click is tracked either way, but navigation happens only when data with a
                // non-empty more URL exists.
                if (seeAgainVo != null && !TextUtils.isEmpty(seeAgainVo.getMoreUrl())) {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                            .putParam("url", seeAgainVo.getMoreUrl())
                            .navigate(getGoodsDetailActivity());

                }
            }
        });

        notifyChildInitFinished(1);
    }

    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregistering stops later DetailIdEvents and replies from reaching this section after
        // cancellation.
        super.cancelRequests();
        EventProxy.unregister2(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExposure();
    }

    public void onEventMainThread(DetailIdEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16688, new Class[]{DetailIdEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events arriving after the page is cancelled are dropped.
        if (isPageCancelled()) {
            return;
        }
        if (event.detailId != detailId) {
            return;
        }
        requestCall();
    }


    @Override
    public void onVisibleChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportExposure();
    }

    public void reportExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // infosSize is 0 when there is no data or no item list, which suppresses reporting below.
        int infosSize = seeAgainVo != null && seeAgainVo.getInfos() != null ? seeAgainVo.getInfos().size() : 0;
        SeeAgainItemVo lastVo = adapter.getExposedItemVo();
        String startGoodsPage = "0", startGoodsIndex = "0";
        // Nothing is reported until data has loaded and the adapter has an exposed item.
        if (infosSize > 0 && lastVo != null) {
            String metric = lastVo.getMetric();
            SeeAgainItemVo lastExposedVo = adapter.getLastExposedItemVo();
            // The start page and index stay "0" when the exposed position is 0 or 1; for example,
            // at position 5 they come from the last exposed item.
            if (lastExposedVo != null && adapter.mExposedGoodsPos != 0 && adapter.mExposedGoodsPos != 1) {
                startGoodsPage = lastExposedVo.getGoodsPage();
                startGoodsIndex = lastExposedVo.getGoodsIndex();
            }
            // If the metric is empty or the same as the last report, nothing is sent, so repeated
            // resumes without new exposure add no events.
            if (!TextEmptyChecker.isNullOrEmptyString(metric) && !TextEmptyChecker.equalsText(metric, lastMetric)) {
                lastMetric = metric;
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "choiceGoodsExpose",
                        "choiceGoodsMetric", metric, "count", infosSize + "",
                        "incrementIndex", adapter.getDiffPosition() + "",
                        "startGoodsPage", startGoodsPage,
                        "startGoodsIndex", startGoodsIndex,
                        "endGoodsPage", lastVo.getGoodsPage(),
                        "endGoodsIndex", lastVo.getGoodsIndex(),
                        "v2", requestMark + "");
            }
        }
    }


    @Override
    public void onPause() {
        // Does nothing beyond the patch hook.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }


    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16682, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replies of other types are ignored. seeAgainVo is replaced even when the reply carries
        // null, and the adapter must already exist because it is used without a null check.
        if (event instanceof SeeAgainRequest) {
            seeAgainVo = ((SeeAgainRequest) event).seeAgainVo;
            adapter.setData(seeAgainVo);

        }
    }


}
