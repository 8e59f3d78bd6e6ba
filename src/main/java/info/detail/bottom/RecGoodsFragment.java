/*
 * Loads and shows the recommended goods list on the goods detail page and reports clicks and
 * exposure. initData joins the event bus and builds the adapter with its goods, more and feed-word
 * callbacks. A RecGoodsEvent then posts a SeeAgainRequest. Its result comes back through
 * eventCallBackMainThread, which stores it in seeAgainVo and fills the adapter. Exposure is
 * reported on pause and on visibility change, and cancelRequests leaves the bus again. seeAgainVo,
 * lastMetric and requestMark are shared across these paths.
 */
package info.detail.bottom;

import android.content.Context;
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

import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.SeeAgainRequest;
import app.main.core.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;

public class RecGoodsFragment extends InfoDetailBaseFragment2 implements IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public InfoDetailRecGoodsAdapter recGoodsAdapter;

    /**
     * Latest recommendation result; it is null until the request returns, and the click handlers
     * and the exposure report read it.
     */
    public SeeAgainVo seeAgainVo;
    /**
     * Metric of the last exposure sent, used to skip sending the same report again.
     */
    public String lastMetric;
    /**
     * Stays 0 unless the host is GoodsDetailActivityRestructure; it is sent with the request and
     * with the exposure event.
     */
    public long requestMark;

    @Override
    public ChildAdapter createChildAdapter() {
        // Returns null until initData has created the adapter.
        return recGoodsAdapter;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16842, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registration must come before a RecGoodsEvent arrives, or no request is sent;
        // cancelRequests undoes it.
        EventProxy.register2(this);

        Context context = getGoodsDetailActivity();
        // Falls back to the application context when no detail activity is attached.
        if (context == null) {
            context = AppHelper.appContext;
        }
        if (context instanceof GoodsDetailActivityRestructure) {
            requestMark = ((GoodsDetailActivityRestructure) context).getRequestMark();
        }

        recGoodsAdapter = new InfoDetailRecGoodsAdapter(context, 1);
        recGoodsAdapter.setCallback(new InfoDetailRecGoodsAdapter.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickGoods(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16850, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }

                // getItem is given null when no result has arrived yet; any null item ends the
                // click with no jump and no tracking.
                SeeAgainItemVo itemVo = UtilRegistry.getCollectionUtil().getItem(seeAgainVo == null ? null : seeAgainVo.getInfos(), position);
                if (itemVo == null) {
                    return;
                }

                // A non-empty jump URL wins; otherwise the detail page is opened by infoId with
                // FROM "31", and a null metric is sent as an empty string.
                if (!UtilRegistry.getStringUtil().isEmpty(itemVo.getJumpUrl(), true)) {
                    RouteHelper.parseRouteBusFromString(itemVo.getJumpUrl()).jump(getGoodsDetailActivity());
                } else {
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("infoDetail")
                            .setAction("jump")
                            .putParam("infoId", String.valueOf(itemVo.getInfoId()))
                            .putParam("FROM", "31")
                            .putParam("metric", itemVo.getMetric() == null ? "" : itemVo.getMetric())
                            .jump(getGoodsDetailActivity());
                }
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "recGoodsClick",
                        "infoId", itemVo.getInfoId(), "recGoodsMetric", itemVo.getMetric() == null ? "" : itemVo.getMetric());
            }

            @Override
            public void onClickMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16851, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "moreSimilarClick");
                // Without a result or a more URL, the click is only tracked.
                if (seeAgainVo != null && !TextUtils.isEmpty(seeAgainVo.getMoreUrl())) {
                    RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("web")
                            .setAction("jump")
                            .putParam("url", seeAgainVo.getMoreUrl())
                            .jump(getGoodsDetailActivity());
                }
            }
        });

        // 增加lego相关回调
        recGoodsAdapter.setLegoCallback(new InfoDetailRecGoodsAdapter.LegoCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void feedWordShow(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16852, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "infoDetailRecommendFeedShow",
                        "position", String.valueOf(position));
            }

            @Override
            public void feedWordClick(String feedWord, int position, String requestWord) {
                if (PatchProxy.proxy(new Object[]{feedWord, position, requestWord}, this, changeQuickRedirect, false, 16853, new Class[]{String.class, int.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "infoDetailRecommendFeedClick",
                        "sf", feedWord, "position", String.valueOf(position), "requestWord", requestWord);
            }
        });
        notifyChildInitFinished(1);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Exposure is reported each time the fragment pauses.
        reportRecGoodsExpose();
    }

    public void onEventMainThread(RecGoodsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16848, new Class[]{RecGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A cancelled page sends no request.
        if (isPageCancelled()) {
            return;
        }
        // 请求推荐商品
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SeeAgainRequest seeAgainRequest = new SeeAgainRequest();
        seeAgainRequest.type = 1;
        seeAgainRequest.setRequestQueue(getRequestQueue());
        seeAgainRequest.setCallBack(this);
        // The request carries this item's id, metric, category and extra params, plus the activity
        // source when the parent is InfoDetailFragment; setCallBack routes the reply back to this
        // fragment.
        seeAgainRequest.infoId = String.valueOf(detailVo.getInfoId());

        if (parentFragment instanceof InfoDetailFragment){
            seeAgainRequest.activityFrom = ((InfoDetailFragment)parentFragment).getActivityFrom();
        }

        seeAgainRequest.metric = detailVo.getMetric();
        seeAgainRequest.cateId = detailVo.getCateId();
        // requestMark is sent as decimal text, so 42 becomes "42".
        seeAgainRequest.requestMark = new StringBuilder("").append(requestMark).toString();
        seeAgainRequest.extraParam = detailVo.getExtraParam();
        EventProxy.postModuleEvent(seeAgainRequest);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16849, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only SeeAgainRequest results are taken; the stored result also feeds the click handlers
        // and the exposure report.
        if (event instanceof SeeAgainRequest) {
            this.seeAgainVo = ((SeeAgainRequest) event).seeAgainVo;
            recGoodsAdapter.setData(seeAgainVo);
        }
    }

    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16847, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Base requests are cancelled first, and then the fragment leaves the event bus that
        // initData joined.
        super.cancelRequests();
        EventProxy.unregister2(this);
    }

    @Override
    public void onVisibleChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportRecGoodsExpose();
    }

    /**
     * Empty marker event; receiving it on the main thread starts the recommendation request.
     */
    public static class RecGoodsEvent extends CallbackEvent {

    }

    public void reportRecGoodsExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16846, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // count is 0 when there is no result or no list, and then nothing is reported.
        int count = seeAgainVo != null && seeAgainVo.getInfos() != null ? seeAgainVo.getInfos().size() : 0;
        SeeAgainItemVo lastExposedItem = recGoodsAdapter.getExposedItemVo();
        if (count > 0 && lastExposedItem != null) {

            String metric = lastExposedItem.getMetric();
            SeeAgainItemVo preLastExposedItem = recGoodsAdapter.getLastExposedItemVo();

            String startGoodsPage = "0";
            String startGoodsIndex = "0";

            // Start page and index stay "0" unless a previously exposed item exists and the
            // adapter's exposed position is neither 0 nor 1.
            if(preLastExposedItem != null && recGoodsAdapter.mExposedGoodsPos != 0 && recGoodsAdapter.mExposedGoodsPos != 1){
                startGoodsPage = preLastExposedItem.getGoodsPage();
                startGoodsIndex = preLastExposedItem.getGoodsIndex();
            }

            // An empty metric, or the same metric as the last report, sends nothing, so repeated
            // pauses on the same last item report only once.
            if (TextSpanUtils.isNullOrEmptyString(metric) || TextSpanUtils.equalsText(metric, lastMetric)) {
                return;
            }
            // lastMetric is updated before tracking, so the next call compares against this
            // report.
            lastMetric = metric;
            // The event records the total count, the adapter's diff position, the start and end
            // page and index of the exposed range, and requestMark as v2.
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "recGoodsExpose", "recGoodsMetric", metric, "count", String.valueOf(count),
                    "incrementIndex", new StringBuilder("").append(recGoodsAdapter.getDiffPosition()).toString(),
                    "startGoodsPage",startGoodsPage,
                    "startGoodsIndex",startGoodsIndex,
                    "endGoodsPage",lastExposedItem.getGoodsPage(),
                    "endGoodsIndex",lastExposedItem.getGoodsIndex(),
                    "v2", new StringBuilder().append(requestMark).append("").toString());
        }
    }

}
