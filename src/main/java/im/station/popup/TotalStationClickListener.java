/*
 * Handles clicks on the station-wide popup. It logs the click, sends the user to a page chosen by
 * the popup info's type string, and removes the popup from its parent. Routing happens only when
 * neither PatchProxy redirect checked first handles the call. The popup is removed whenever info
 * is present and the popup is attached, even if routing was skipped or the type is unknown. The
 * static TotalStationHelper.popup reference is cleared only in that case.
 */
package im.station.popup;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.view.popup.TotalStationInfoVo;
import com.ralsavex.module.im.view.popup.TotalStationPop;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import im.support.StringUtils2;
import app.activity.tracker.NetworkLogUtil;
import app.chat.goods.ChatMetricModel;
import app.router.RouteHelper;

@NBSInstrumented
public class TotalStationClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TotalStationPop pop;

    public TotalStationClickListener(TotalStationPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        // An early return here also skips the click instrumentation enter and exit calls.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62383, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This is paired with onClickEventExit at the end, which runs on every path below.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        TotalStationPop pop = this.pop;
        // With null info the click does nothing but instrumentation, and the popup stays attached.
        TotalStationInfoVo info = pop.info;
        if (info != null) {
            // Both the static and the instance redirect must report unsupported before any type
            // routing runs.
            if (!PatchProxy.proxy(new Object[]{pop, info}, null, TotalStationPop.changeQuickRedirect, true, 62377,
                    new Class[]{TotalStationPop.class, TotalStationInfoVo.class}, Void.TYPE).isSupported
                    && !PatchProxy.proxy(new Object[]{info}, pop, TotalStationPop.changeQuickRedirect, false, 62370,
                    new Class[]{TotalStationInfoVo.class}, Void.TYPE).isSupported) {
                // 按消息类型跳转到对应页面
                if ("cmt".equals(info.getType())) {
                    // Only "cmt" and "msg" check for a context. The other types hand pop.getContext()
                    // to the router even when it is null.
                    if (pop.getContext() != null) {
                        // The click is logged before the infoId check, so it is logged even when
                        // no jump follows.
                        NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", "commit");
                        if (info.getValueVo() != null && !StringUtils2.isEmpty(info.getValueVo().getInfoId())) {
                            String infoId = info.getValueVo().getInfoId();
                            String metric = info.getValueVo().getMetric();
                            // The detail page opens only when this redirect does not take over.
                            // The route carries infoId, FROM "35" and the metric from the info.
                            if (!PatchProxy.proxy(new Object[]{infoId, metric}, pop, TotalStationPop.changeQuickRedirect,
                                    false, 62371, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                                RouteHelper.create().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                                        .putString("infoId", infoId).putString("FROM", "35").putString("metric", metric).jump3(pop.getContext());
                            }
                        }
                    }
                } else if ("msg".equals(info.getType())) {
                    if (pop.getContext() != null) {
                        NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", "message");
                        if (info.getValueVo() != null) {
                            UserBaseVo user = new UserBaseVo();
                            GoodsBaseVo goods = new GoodsBaseVo();
                            // If a number fails to parse, the failure is printed and the id is
                            // left unset, and routing to the chat page still continues.
                            try {
                                user.setUserId(Long.valueOf(info.getValueVo().getUid()));
                                goods.setGoodsId(Long.valueOf(info.getValueVo().getInfoId()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            RouteBus bus = RouteHelper.create().setTradeLine("core").setPageType("chat").setAction("jump")
                                    .putParcelable("CHAT_USER_INSTANCE", user).putParcelable("CHAT_GOODS_INSTANCE", goods)
                                    .putString("CHAT_LANROTIX_ID", info.getValueVo().getCid());
                            String uid = String.valueOf(user.getUserId());
                            String goodsId = String.valueOf(goods.getGoodsId());
                            // Without a redirect, the metric becomes "im_" + goodsId + "_" + uid +
                            // "_totalalert". For example, goodsId 5 and uid 7 give
                            // im_5_7_totalalert.
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{uid, goodsId, "totalalert"}, null,
                                    ChatMetricModel.changeQuickRedirect, true, 57342,
                                    new Class[]{String.class, String.class, String.class}, String.class);
                            bus.putString("metric",
                                    result.isSupported ? (String) result.result : "im_" + goodsId + "_" + uid + "_totalalert")
                                    .jump3(pop.getContext());
                        }
                    }
                } else if ("smmsg".equals(info.getType())) {
                    if (info.getValueVo() != null) {
                        // This branch needs no context check and no click log. The uid is parsed
                        // with Long.valueOf outside any try block.
                        RouteHelper.create().setTradeLine("core").setPageType("chatSm").setAction("jump")
                                .putLongObject("mUid", Long.valueOf(info.getValueVo().getUid())).jump3(pop.getContext());
                    }
                } else if ("order".equals(info.getType())) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", "order");
                    if (info.getValueVo() != null && !StringUtils2.isEmpty(info.getValueVo().getId())) {
                        String orderId = info.getValueVo().getId();
                        // Order jumps go through ApiRouter with a null callback and do not use
                        // pop.getContext().
                        ApiRequest request = ApiRouter.getInstance().createRequest();
                        request.module = "main";
                        request.target = "ApiBradge";
                        request.action = "jumpToOrderDetailOrRefresh";
                        request.putParam("orderId", orderId).enqueue(null);
                    }
                } else if ("buyed".equals(info.getType())) {
                    // Bought-list clicks are logged with type "order", the same as the selled and
                    // order branches.
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", "order");
                    RouteHelper.create().setTradeLine("core").setPageType("myBuyList").setAction("jump").jump3(pop.getContext());
                } else if ("selled".equals(info.getType())) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", "order");
                    RouteHelper.create().setTradeLine("core").setPageType("mySellList").setAction("jump").jump3(pop.getContext());
                } else if ("sendFailed".equals(info.getType())) {
                    // The logged value here is the station id, not a fixed type name.
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", info.getStationId());
                    RouteHelper.fromUri(info.getJumpUri()).jump3(pop.getContext());
                } else if ("autoReply".equals(info.getType())) {
                    // The trace value is logged only when a trace map exists. Otherwise null is
                    // passed.
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoClick", "type", "autoReply", "trace",
                            info.getTraceMap() != null ? info.getTraceMap().get("trace") : null);
                    RouteHelper.fromUri(info.getJumpUri()).jump3(pop.getContext());
                } else if ("httpContactsMsg".equals(info.getType()) && info.getJumpUri() != null) {
                    RouteHelper.fromUri(info.getJumpUri()).jump3(pop.getContext());
                }
            }
            // The popup is detached and the helper reference cleared only when the popup is still
            // attached. If it has already been removed, TotalStationHelper.popup is left
            // unchanged.
            if (this.pop.getParent() != null) {
                ((ViewGroup)this.pop.getParent()).removeView(this.pop);
                TotalStationHelper.popup = null;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
