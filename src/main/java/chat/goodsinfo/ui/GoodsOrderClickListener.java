/*
 * Handles a tap on the goods card in the chat and chooses between the order detail page and the
 * goods detail page for the bound ChatGoodsVo. The choice runs inside the presenter's patchable
 * click method. The order route logs a tracking event, and both routes navigate with the tapped
 * view's context.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;

public final class GoodsOrderClickListener implements View.OnClickListener {
    public final GoodsInfoViewHolder goodsPresenter;
    public final ChatGoodsVo goods;

    public GoodsOrderClickListener(final GoodsInfoViewHolder goodsPresenter, final ChatGoodsVo goods) {
        this.goodsPresenter = goodsPresenter;
        this.goods = goods;
    }

    @Override
    public final void onClick(View v) {
        GoodsInfoViewHolder goodsPresenter = this.goodsPresenter;
        ChatGoodsVo goods = this.goods;
        if (!PatchProxy.proxy(new Object[]{goods, v}, goodsPresenter, GoodsInfoViewHolder.changeQuickRedirect, false,
                58260, new Class[]{ChatGoodsVo.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // goods with an order and customize type "1" open the order detail instead of the goods detail
            if (!UtilExport.STRING.isNullOrEmpty(goods.getOrderId(), false) && "1".equals(goods.getInfoCustomizeType())) {
                // For example, an orderId of "A1" with type "1" takes this route, while an empty
                // orderId or a type of "2" falls to the goods detail. The event records the
                // customize type.
                NetworkLogUtil.logEventWithState("PAGECHAT", "ChatInfoClickGotoOrderDetail", "infoCustomizeType",
                        goods.getInfoCustomizeType());
                RouteHelper.build().setTradeLine("core").setPageType("orderDetail").setAction("jump")
                        .putParam("orderId", goods.getOrderId()).navigate(v.getContext());
            } else {
                // The goods route passes the goods id, its metric and the whole goods object, with
                // "0" as the last argument.
                goodsPresenter.gotoInfoDetail(v.getContext(), goods.getGoodsId(), goods.getMetric(), goods, "0");
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
